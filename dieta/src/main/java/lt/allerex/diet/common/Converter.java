/*
 * Parses text to a double; null or malformed input throws an exception.
 */
package lt.allerex.diet.common;

public class Converter {
	
    public static double stringToDouble (String strValue) {
    	return Double.parseDouble(strValue);
    }
}
