/*
 * Answers the applet's server-side calculation. doPost deserialises an Exchange from the request
 * body, skaiciuoti builds and solves a linear programme over its active products, and the same
 * Exchange is serialised back as the response, now carrying the status and result fields. The
 * Exchange is both input and output: its need fields are read as right-hand sides and then
 * overwritten with the diet's totals, and its data array is reused for the objective and then for
 * every constraint row in turn. riba builds one nutrient row per call, so the objective has to be
 * set before the first riba call and the solve has to follow the last one.
 */
package lt.allerex.diet;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.function.ToDoubleFunction;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lp.lprec;
import lp.solve;

import lt.allerex.diet.common.Constants;

/**
 * Computes the diet for the applet's "Skaičiavimams naudoti servletą": reads
 * the Exchange the applet posts, solves the same model as the applet's local
 * calculation and writes the Exchange back with the result.
 */
public class DietaServlet extends HttpServlet
  {
  private static final long serialVersionUID = 1L;
  /**
   * Constraint types as the lp.solve wrapper takes them: at most (LE) and at least (GE) the
   * right-hand side.
   */
  private static final short LE = 0;
  private static final short GE = 2;

  protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
    Exchange d;
    // The filter admits only classes under lt.allerex.diet and java.lang and rejects the rest; a
    // rejected class makes readObject throw InvalidClassException, an IOException that leaves
    // doPost uncaught rather than becoming the 400 below.
    ObjectInputStream ois = new ObjectInputStream(request.getInputStream());
    // tik klases, kurias siuncia appletas
    ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("lt.allerex.diet.*;java.lang.*;!*"));
    try
      {
      d = (Exchange) ois.readObject();
      }
    catch (ClassNotFoundException | ClassCastException e)
      {
      // An unknown class or a body that is not an Exchange gets 400 with the exception text, and
      // nothing is solved.
      response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
      return;
      }
    // skaiciuoti fills d in place, so the object read is the object written back, whether or not a
    // diet was found.
    skaiciuoti(d);
    response.setContentType("application/x-java-serialized-object");
    ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());
    oos.writeObject(d);
    oos.flush();
    }

  void skaiciuoti(Exchange d)
    {
    Product[] p = d.prodActiv;
    solve lpSolve = new solve();
    // The model starts with zero rows and one column per active product; products sit in prodActiv
    // from index 1, matching the solver's 1-based columns.
    lprec lpRec = new lprec(0, d.activProdCnt);
    lpRec.debug = Constants.Debug;
    for (int i = 1; i <= d.activProdCnt; i++)
      {
      // Dishes are whole portions capped at maxPatiekaluKiekis; other products are continuous
      // amounts with no upper bound set here.
      if (p[i].getDish() == 1)
        {
        lpSolve.set_int(lpRec, i, (short) 1);
        lpSolve.set_upbo(lpRec, i, Constants.maxPatiekaluKiekis);
        }
      else
        lpSolve.set_int(lpRec, i, (short) 0);
      }
    for (int i = 1; i <= d.activProdCnt; i++)
      {
      // Cost per unit is price minus the taste discount, plus BeautyFactor times calories (a tenth
      // as strongly for non-dishes), minus fMaistoIvairumas for each dish. E.g. with BeautyFactor
      // 0 and fMaistoIvairumas 100000, a dish priced 1 gets about 1 - 100000 = -99999 before the
      // taste term.
      double correction = p[i].getDish() == 1 ? 1.0 : 0.1;
      d.data[i] = p[i].price - p[i].price * p[i].Taste * Constants.tasteIndex
          + correction * d.BeautyFactor * p[i].calories - d.fMaistoIvairumas * p[i].getDish();
      // Below -10000, every extra unit of that product lowers the minimised cost, so the model is
      // not solved at all: the flag is set, and rez and the results go back as they were received.
      if (d.data[i] < -10000)
        d.opt_func_salyga = 1;
      }
    if (d.opt_func_salyga == 1)
      return;
    // d.data holds these costs only until the first riba call overwrites it with a constraint row.
    lpSolve.set_obj_fn(lpRec, d.data);
    lpSolve.set_minim(lpRec);

    // Calories, proteins, fats, carbohydrates and liquid get both a lower and an upper row;
    // vitamins and minerals get only a lower one. Only the macronutrients are scaled by
    // weightFactor; the rest pass 1.
    riba(lpSolve, lpRec, d, Product::getCalories, GE, d.Cal, d.weightFactor, Constants.lowerTolCalories);
    riba(lpSolve, lpRec, d, Product::getCalories, LE, d.Cal, d.weightFactor, Constants.upperTolCalories);
    riba(lpSolve, lpRec, d, Product::getProteins, GE, d.Pro, d.weightFactor, Constants.lowerTolProteins);
    riba(lpSolve, lpRec, d, Product::getProteins, LE, d.Pro, d.weightFactor, Constants.upperTolProteins);
    riba(lpSolve, lpRec, d, Product::getFats, GE, d.Fat, d.weightFactor, Constants.lowerTolFats);
    riba(lpSolve, lpRec, d, Product::getFats, LE, d.Fat, d.weightFactor, Constants.upperTolFats);
    riba(lpSolve, lpRec, d, Product::getCarbohydrates, GE, d.Car, d.weightFactor, Constants.lowerTolCarbohydrates);
    riba(lpSolve, lpRec, d, Product::getCarbohydrates, LE, d.Car, d.weightFactor, Constants.upperTolCarbohydrates);
    riba(lpSolve, lpRec, d, Product::getVitA, GE, d.VitA, 1, Constants.lowerTolVitA);
    riba(lpSolve, lpRec, d, Product::getVitB1, GE, d.VitB1, 1, Constants.lowerTolVitB1);
    riba(lpSolve, lpRec, d, Product::getVitB2, GE, d.VitB2, 1, Constants.lowerTolVitB2);
    riba(lpSolve, lpRec, d, Product::getVitB3, GE, d.VitB3, 1, Constants.lowerTolVitB3);
    riba(lpSolve, lpRec, d, Product::getVitB6, GE, d.VitB6, 1, Constants.lowerTolVitB6);
    riba(lpSolve, lpRec, d, Product::getVitB12, GE, d.VitB12, 1, Constants.lowerTolVitB12);
    riba(lpSolve, lpRec, d, Product::getVitC, GE, d.VitC, 1, Constants.lowerTolVitC);
    riba(lpSolve, lpRec, d, Product::getVitE, GE, d.VitE, 1, Constants.lowerTolVitE);
    riba(lpSolve, lpRec, d, Product::getVitPP, GE, d.VitPP, 1, Constants.lowerTolVitPP);
    riba(lpSolve, lpRec, d, Product::getMinCa, GE, d.MinCa, 1, Constants.lowerTolMikrelCa);
    riba(lpSolve, lpRec, d, Product::getMinNa, GE, d.MinNa, 1, Constants.lowerTolMikrelNa);
    riba(lpSolve, lpRec, d, Product::getMinS, GE, d.Siera, 1, Constants.lowerTolMikrelS);
    riba(lpSolve, lpRec, d, Product::getMinP, GE, d.Fosf, 1, Constants.lowerTolMikrelP);
    riba(lpSolve, lpRec, d, Product::getLiquid, GE, d.Liquid, 1, Constants.lowerTolLiquid);
    riba(lpSolve, lpRec, d, Product::getLiquid, LE, d.Liquid, 1, Constants.upperTolLiquid);

    // Viršutinės ribos, rodomos prie rezultatu
    d.UpVitC = d.tmpDienos * d.UpVitC * Constants.upperTolVitC;
    // These upper limits are not constraints. Each Up* value is scaled in place by the day count
    // and its upper tolerance, and this happens before solving, so the scaled values go back even
    // when no diet is found.
    d.UpVitA = d.tmpDienos * d.UpVitA * Constants.upperTolVitA;
    d.UpMinCa = d.tmpDienos * d.UpMinCa * Constants.upperTolMikrelCa;
    d.UpMinNa = d.tmpDienos * d.UpMinNa * Constants.upperTolMikrelNa;
    d.UpVitE = d.tmpDienos * d.UpVitE * Constants.upperTolVitE;
    d.UpVitB1 = d.tmpDienos * d.UpVitB1 * Constants.upperTolVitB1;
    d.UpVitB2 = d.tmpDienos * d.UpVitB2 * Constants.upperTolVitB2;
    d.UpVitB3 = d.tmpDienos * d.UpVitB3 * Constants.upperTolVitB3;
    d.UpVitB6 = d.tmpDienos * d.UpVitB6 * Constants.upperTolVitB6;
    d.UpVitB12 = d.tmpDienos * d.UpVitB12 * Constants.upperTolVitB12;
    d.UpVitPP = d.tmpDienos * d.UpVitPP * Constants.upperTolVitPP;
    d.UpFosf = d.tmpDienos * d.UpFosf * Constants.upperTolMikrelP;
    d.UpSiera = d.tmpDienos * d.UpSiera * Constants.upperTolMikrelS;
    d.UpLiquid = d.tmpDienos * d.UpLiquid * Constants.upperTolLiquid;

    // rez is the solver's status. Only 0, optimal per the lp.solve wrapper, goes on to read the
    // solution; any other value returns with the need fields untouched.
    d.rez = lpSolve.solve(lpRec);
    if (d.rez != 0)
      return;
    // toliau VitA ... Liquid - dietos sumos
    d.VitA = d.VitB1 = d.VitB2 = d.VitB3 = d.VitB6 = d.VitB12 = d.VitC = d.VitE = d.VitPP = 0;
    d.MinCa = d.MinNa = d.Fosf = d.Siera = d.J = d.Liquid = 0;
    ArrayList<String> rezai = new ArrayList<String>();
    int rows = lpSolve.get_lprows(lpRec);
    for (int i = 1; i <= lpSolve.get_lpcolumns(lpRec); i++)
      {
      // The solution vector lists rows first, then columns, so column i is at rows + i.
      double x = lpSolve.get_lpsolution(lpRec, rows + i);
      // Products the solver left at 0 are neither listed nor summed.
      if (x == 0)
        continue;
      // A dish is listed as a whole count, e.g. x = 2.0 gives "Name,2 vnt"; any other product is
      // listed as x * 10 in 100 g units, e.g. x = 0.5 gives "Name,5.0 100g".
      if (p[i].getDish() == 1)
        rezai.add(p[i].getName() + "," + Integer.toString((int) x) + " vnt");
      else
        rezai.add(p[i].getName() + "," + Double.toString(x * 10) + " 100g");
      d.sumcal += x * p[i].getCalories();
      d.sumpro += x * p[i].getProteins();
      d.sumfat += x * p[i].getFats();
      d.sumcar += x * p[i].getCarbohydrates();
      d.sumak += x * p[i].getPrice();
      // sumaks applies the same taste discount the objective uses; sumak is the plain price.
      d.sumaks += x * (p[i].getPrice() - (double) p[i].getPrice() * p[i].getTaste() * Constants.tasteIndex);
      d.VitC += x * p[i].getVitC();
      d.VitA += x * p[i].getVitA();
      d.MinCa += x * p[i].getMinCa();
      d.MinNa += x * p[i].getMinNa();
      d.VitE += x * p[i].getVitE();
      d.VitB1 += x * p[i].getVitB1();
      d.VitB2 += x * p[i].getVitB2();
      d.VitB3 += x * p[i].getVitB3();
      d.VitB6 += x * p[i].getVitB6();
      d.VitB12 += x * p[i].getVitB12();
      d.VitPP += x * p[i].getVitPP();
      d.Fosf += x * p[i].getMinP();
      d.Siera += x * p[i].getMinS();
      d.J += x * p[i].getMinJ();
      d.Liquid += x * p[i].getLiquid();
      // ivairove adds x times getDish(), so it counts dish units; mase adds every amount whatever
      // its unit.
      d.ivairove += x * p[i].getDish();
      d.mase += x;
      }
    // rezai is set only after a successful solve.
    d.rezai = rezai.toArray(new String[0]);
    }

  // apribojimas: (reikia -/+ paklaida) * dienos * svoris * tolerancija
  private void riba(solve lpSolve, lprec lpRec, Exchange d, ToDoubleFunction<Product> kiekis,
      short tipas, double reikia, double svoris, double tol)
    {
    // Each call fills d.data[1..activProdCnt] with one nutrient per product, and that row is
    // handed to add_constraint before the next call writes over the array.
    for (int i = 1; i <= d.activProdCnt; i++)
      d.data[i] = kiekis.applyAsDouble(d.prodActiv[i]);
    // Paklaida widens the range: GE lowers the need by that fraction and LE raises it. E.g. need
    // 34.7, Paklaida 0.1, 7 days, weight 70 and tol 0.9 give a GE right side of (34.7 - 3.47) * 7
    // * 70 * 0.9 = 13772.43.
    double paklaida = tipas == GE ? -reikia * d.Paklaida : reikia * d.Paklaida;
    lpSolve.add_constraint(lpRec, d.data, tipas, (reikia + paklaida) * d.tmpDienos * svoris * tol);
    }
  }
