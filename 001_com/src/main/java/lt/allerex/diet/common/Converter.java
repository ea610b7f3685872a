package lt.allerex.diet.common;

public class Converter {
    public static double stringToDouble(String number){
        return Double.valueOf(number);
    }
    
}
