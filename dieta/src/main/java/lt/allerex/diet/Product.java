/*
 * Serializable value object for one food item: a name, a price, float amounts for calories,
 * macronutrients, vitamins, minerals, Taste and liquid, and an int dish field. Each field has a
 * plain getter and setter that read or write it directly, with no validation and no derived
 * values. The fields are package-private, so classes in lt.allerex.diet can also read and write
 * them without going through the accessors.
 */
package lt.allerex.diet;

import java.io.Serializable;

public class Product implements Serializable
  {

    /**
     * Starts as an empty string, not null, and the constructor leaves it that way; setName stores
     * whatever it is given, null included.
     */
    String name = "";
    float price;
    float calories;
    float proteins;
    float fats;
    float carbohydrates;
    float vitA;
    float vitE;
    float vitC;
    float vitB1;
    float vitB2;
    float vitB3 = 0;
    float vitB6;
    float vitB12;
    float vitPP;
    float minCa;
    float minNa;
    float minS;
    float minP;
    float minJ;
    /**
     * Capitalised, unlike its accessors; getTaste and setTaste read and write this field.
     */
    float Taste;
    float liquid;
    /**
     * The only int among the numeric fields; every other amount is a float.
     */
    int dish = 0;

    /**
     * Getters return the stored field unchanged; none of them computes, rounds or converts a
     * value.
     */
    public float getCalories()
      {
      return calories;
      }

    public float getCarbohydrates()
      {
      return carbohydrates;
      }

    public int getDish()
      {
      return dish;
      }

    public float getFats()
      {
      return fats;
      }

    public float getTaste()
      {
      return Taste;
      }

    public float getMinCa()
      {
      return minCa;
      }

    public float getMinNa()
      {
      return minNa;
      }

    public String getName()
      {
      return name;
      }

    public float getPrice()
      {
      return price;
      }

    public float getProteins()
      {
      return proteins;
      }

    public float getVitA()
      {
      return vitA;
      }

    public float getVitC()
      {
      return vitC;
      }

    public float getVitE()
      {
      return vitE;
      }

    public float getVitB1()
      {
      return vitB1;
      }

    public float getVitB2()
      {
      return vitB2;
      }

    public float getVitB3()
      {
      return vitB3;
      }

    public float getVitB6()
      {
      return vitB6;
      }

    public float getVitB12()
      {
      return vitB12;
      }

    public float getVitPP()
      {
      return vitPP;
      }

    public float getMinS()
      {
      return minS;
      }

    public float getMinP()
      {
      return minP;
      }

    public float getMinJ()
      {
      return minJ;
      }

    public float getLiquid()
      {
      return liquid;
      }

    /**
     * Setters store the value as given, with no range, sign or NaN check.
     */
    public void setCalories(float calories)
      {
      this.calories = calories;
      }

    public void setCarbohydrates(float carbohydrates)
      {
      this.carbohydrates = carbohydrates;
      }

    public void setDish(int dish)
      {
      this.dish = dish;
      }

    public void setFats(float fats)
      {
      this.fats = fats;
      }

    public void setTaste(float taste)
      {
      this.Taste = taste;
      }

    public void setMinCa(float minCa)
      {
      this.minCa = minCa;
      }

    public void setMinNa(float minNa)
      {
      this.minNa = minNa;
      }

    public void setName(String name)
      {
      this.name = name;
      }

    public void setPrice(float price)
      {
      this.price = price;
      }

    public void setProteins(float proteins)
      {
      this.proteins = proteins;
      }

    public void setVitA(float vitA)
      {
      this.vitA = vitA;
      }

    public void setVitC(float vitC)
      {
      this.vitC = vitC;
      }

    public void setVitB1(float vitB1)
      {
      this.vitB1 = vitB1;
      }

    public void setVitB2(float vitB2)
      {
      this.vitB2 = vitB2;
      }

    public void setVitB3(float vitB3)
      {
      this.vitB3 = vitB3;
      }

    public void setVitB6(float vitB6)
      {
      this.vitB6 = vitB6;
      }

    public void setVitB12(float vitB12)
      {
      this.vitB12 = vitB12;
      }

    public void setVitPP(float vitPP)
      {
      this.vitPP = vitPP;
      }

    public void setVitE(float vitE)
      {
      this.vitE = vitE;
      }

    public void setMinS(float minS)
      {
      this.minS = minS;
      }

    public void setMinP(float minP)
      {
      this.minP = minP;
      }

    public void setMinJ(float minJ)
      {
      this.minJ = minJ;
      }

    public void setLiquid(float liquid)
      {
      this.liquid = liquid;
      }

    public Product()
      {
      // Field initialisers run before this body, so every float is already 0 here; the chained
      // assignment stores 0 (the int literal widened to float) into each listed field, right to
      // left, while vitB3 keeps the 0 from its own initialiser.
      vitB2 = vitB1 = vitC = vitE = vitA = carbohydrates = fats = proteins = calories = price = liquid = Taste = minJ = minP = minS = minNa= minCa= vitPP = vitB12 = vitB6 = 0;
      dish = 0;
      }

  }
