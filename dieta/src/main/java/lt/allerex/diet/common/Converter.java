package lt.allerex.diet.common;

public class Converter {
	
    public static double stringToDouble (String strValue) {
    	double dblValue=0;
    	Double d = Double.valueOf(strValue);
    	dblValue= d.doubleValue();
    	return dblValue;
    }
}
