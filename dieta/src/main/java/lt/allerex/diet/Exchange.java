/*
 * Serializable holder of public fields with no methods of its own, so other code reads and writes
 * its state directly: product arrays and counts, weight values, nutrient amounts (most with a
 * matching Up-prefixed field) and running sums.
 */
package lt.allerex.diet;

import java.io.Serializable;

public class Exchange implements Serializable
  {

  public int productCount;
  /**
   * Neither array is allocated here; both stay null until assigned.
   */
  public Product[] produktai;
  public int tmpDienos;
  public double weight;
  public double weightFactor;
  public int activProdCnt;
  public Product[] prodActiv;
  public double[] data;
  public double Cal;
  public double Fat;
  public double Pro;
  public double Car;
  public double VitA;
  public double VitB1;
  public double VitB2;
  public double VitB3;
  public double VitB6;
  public double VitB12;
  public double VitC;
  public double VitE;
  public double VitPP;
  public double MinCa;
  public double MinNa;
  public double Fosf;
  public double Siera;
  public double J;
  public double UpVitA;
  public double UpVitB1;
  public double UpVitB2;
  public double UpVitB3;
  public double UpVitB6;
  public double UpVitB12;
  public double UpVitC;
  public double UpVitE;
  public double UpVitPP;
  public double UpMinCa;
  public double UpMinNa;
  public double UpFosf;
  public double UpSiera;
  public double BeautyFactor;
  public double UpLiquid;
  public double Liquid;
  /**
   * Boxed, unlike the other numeric fields, so it starts as null, and unboxing it before
   * assignment throws NullPointerException.
   */
  public Double fMaistoIvairumas;
  public double Paklaida;
  public String[] rezai;
  public double sumcal = 0.0D;
  public double sumpro = 0.0D;
  public double sumfat = 0.0D;
  public double sumcar = 0.0D;
  public double sumak = 0.0D;
  public double sumaks = 0.0D;
  public double mase = 0.0D;
  public int ivairove = 0;
  public int opt_func_salyga = 0;
  /**
   * Has no initialiser but, as a field, still starts at 0 like the others.
   */
  public int rez;

  }
