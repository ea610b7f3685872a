/*
 * Holds tuning values shared by the diet code as public static fields; none is final, so any class
 * can reassign them at run time. Most are per-nutrient lower and upper tolerance factors; the rest
 * set quantity limits, a number format pattern, a taste value and a debug flag.
 */
package lt.allerex.diet.common;

public class Constants {
	public static double maxPatiekaluKiekis = 2;
    public static double maxGramuKiekis = 10;
    
    // K d reikia, jei norima nustatyti apatin rib = 90%
    public static double lowerTolCalories = 0.9;
    /**
     * Proteins, fats and carbohydrates share the 0.9 lower factor used for calories.
     */
    public static double lowerTolProteins = 0.9;
    public static double lowerTolFats = 0.9;
    public static double lowerTolCarbohydrates = 0.9;
    public static double lowerTolVitA = 1.0; 
    public static double lowerTolVitB1 = 1.0; 
    public static double lowerTolVitB2 = 1.0;
    public static double lowerTolVitB3 = 1.0; 
    public static double lowerTolVitB6 = 1.0;
    public static double lowerTolVitB12 = 1.0; 
    /**
     * Vitamin C is the only vitamin allowed below 1.0.
     */
    public static double lowerTolVitC = 0.8; 
    public static double lowerTolVitE = 1.0;
    public static double lowerTolVitPP = 1.0;
    public static double lowerTolMikrelCa = 1.0; 
    public static double lowerTolMikrelNa = 1.0;
    public static double lowerTolMikrelS = 1.0; 
    public static double lowerTolMikrelP = 1.0; 
    public static double lowerTolLiquid = 1.0;

    
    // K d reikia, jei norima nustatyti viršutin rib = 110%
    public static double upperTolCalories = 1.1;
    /**
     * Proteins, fats and carbohydrates cap at 1.0, so their window is 0.9 to 1.0, narrower than
     * the calories window of 0.9 to 1.1.
     */
    public static double upperTolProteins = 1.0;
    public static double upperTolFats = 1.0;
    public static double upperTolCarbohydrates = 1.0;
    public static double upperTolVitA = 3.0; 
    public static double upperTolVitB1 = 3.0; 
    public static double upperTolVitB2 = 3.0;
    public static double upperTolVitB3 = 3.0; 
    public static double upperTolVitB6 = 3.0;
    public static double upperTolVitB12 = 3.0; 
    public static double upperTolVitC = 3.0; 
    public static double upperTolVitE = 3.0;
    public static double upperTolVitPP = 3.0;
    /**
     * Calcium, sulphur and phosphorus allow five times the target; sodium allows three.
     */
    public static double upperTolMikrelCa = 5.0; 
    public static double upperTolMikrelNa = 3.0;
    public static double upperTolMikrelS = 5.0; 
    public static double upperTolMikrelP = 5.0; 
    public static double upperTolLiquid = 1.5;
    
	/**
	 * In DecimalFormat syntax this prints at most two decimals, so 3.14159 becomes "3.14".
	 */
	public static String doublePattern = "#.##"; 
    public static double tasteIndex = 0.1;
    public static short Debug = 0;
}
