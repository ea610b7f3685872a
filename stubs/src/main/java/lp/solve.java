/*
 * Stand-in for lp_solve's old Java API (lp.solve): only the calls the Dieta
 * applets and DietaServlet make, each handed on to the served pure-Java
 * lp_solve port (com.cflex.util.lpSolve). Constraint types and results are
 * that port's: LE=0, GE=2, OPTIMAL=0; solutions are indexed rows first, then
 * columns. No checked exception reaches the caller.
 */
package lp;

import java.io.PrintStream;

import com.cflex.util.lpSolve.LpSolver;

public class solve
  {
  // lower amounts are float noise, not food
  static final double EPSILON = 1e-9;

  public void set_int(lprec lp, int column, short must_be_int)
    {
    try
      {
      lp.model.setInt(column, must_be_int);
      }
    catch (Exception e)
      {
      throw new IllegalArgumentException(e);
      }
    }

  public void set_upbo(lprec lp, int column, double value)
    {
    try
      {
      lp.model.setUpperBound(column, value);
      }
    catch (Exception e)
      {
      throw new IllegalArgumentException(e);
      }
    }

  public void set_obj_fn(lprec lp, double[] row)
    {
    try
      {
      lp.model.setObjFn(row);
      }
    catch (Exception e)
      {
      throw new IllegalArgumentException(e);
      }
    }

  // a new LpModel already minimises
  public void set_minim(lprec lp)
    {
    }

  public void add_constraint(lprec lp, double[] row, short constr_type, double rh)
    {
    try
      {
      lp.model.addConstraint(row, constr_type, rh);
      }
    catch (Exception e)
      {
      throw new IllegalArgumentException(e);
      }
    }

  public void write_LP(lprec lp, PrintStream output)
    {
    try
      {
      lp.model.writeLp(output);
      }
    catch (Exception e)
      {
      throw new IllegalStateException(e);
      }
    output.flush();
    }

  public int solve(lprec lp)
    {
    lp.model.debug = lp.debug;
    try
      {
      return new LpSolver(lp.model).solve();
      }
    catch (Exception e)
      {
      throw new IllegalStateException(e);
      }
    }

  public int get_lpcolumns(lprec lp)
    {
    return lp.model.getColumns();
    }

  public int get_lprows(lprec lp)
    {
    return lp.model.getRows();
    }

  public double get_lpsolution(lprec lp, int index)
    {
    return Util.round(lp.model.getBestSolution(index), EPSILON);
    }
  }
