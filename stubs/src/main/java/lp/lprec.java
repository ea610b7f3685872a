/*
 * Stand-in for lp_solve's old Java API (lp.lprec): only what the Dieta applets
 * and DietaServlet call. The model itself is the served pure-Java lp_solve port,
 * com.cflex.util.lpSolve.LpModel.
 */
package lp;

import com.cflex.util.lpSolve.LpModel;

public class lprec
  {
  public short debug;
  final LpModel model;

  public lprec(int rows, int columns)
    {
    try
      {
      model = new LpModel(rows, columns);
      }
    catch (Exception e)
      {
      throw new IllegalArgumentException(e);
      }
    }
  }
