package lt.allerex.diet.common;

public class Constants {
	//Patiekalu maksimalus kiekis
	public static double maxPatiekaluKiekis = 2;
	//Patiekalu maksimalus kiekis g
	public static double maxGramuKiekis = 10;
	
        public static double lowerTolCalories = 0.9;
	public static double lowerTolProteins = 0.9;
	public static double lowerTolFats = 0.9;
	public static double lowerTolCarbohydrates = 0.9;

	public static double lowerTolVitA = 1;	
	public static double lowerTolVitB1 = 1;	
	public static double lowerTolVitB2 = 1;	
	public static double lowerTolVitB3 = 1;	
	public static double lowerTolVitB6 = 1;	
	public static double lowerTolVitB12 = 1;
        public static double lowerTolVitC = 0.8;
        public static double lowerTolVitE = 1;
        public static double lowerTolVitPP = 1;
        public static double lowerTolMikrelCa = 1;
        public static double lowerTolMikrelNa = 1;
        public static double lowerTolMikrelS = 1;
        public static double lowerTolMikrelP = 1;
        public static double upperTolCalories = 1.1;
	public static double upperTolProteins = 1;
	public static double upperTolFats = 1;
	public static double upperTolCarbohydrates = 1;

	public static double upperTolVitA = 3;	
	public static double upperTolVitB1 = 3;	
	public static double upperTolVitB2 = 3;	
	public static double upperTolVitB3 = 3;	
	public static double upperTolVitB6 = 3;	
	public static double upperTolVitB12 = 3;
        public static double upperTolVitC = 3;
        public static double upperTolVitE = 3;
        public static double upperTolVitPP = 3;
        public static double upperTolMikrelCa = 5;
        public static double upperTolMikrelNa = 3;
        public static double upperTolMikrelS = 5;
        public static double upperTolMikrelP = 5;
                
	//String format
	public static String doublePattern = "#.##";
        //taste index
        public static double tasteIndex = 0.1;
        public static short Debug = 0;
}
