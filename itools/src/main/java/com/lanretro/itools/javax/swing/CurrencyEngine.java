package com.lanretro.itools.javax.swing;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A class used to handle formatting/compression of currency.
 **/


public class CurrencyEngine {

    /**
     * Default Constructor
     * use the current locale for the default separator and decimal
     **/
    public CurrencyEngine() {
	// Separators come from the default locale captured when the class loaded.
	this(getDefaultDecimalSeparator(), getDefaultGroupingSeparator());
    }

    /**
     * This constructor takes a decimal point and separator character to use.
     * @param decimalPoint the character used to divide whole number values from fractionals.
     * @param separator the character used to demarake place values in the whole number portion of the value.
     **/  
    public CurrencyEngine(char decimalPoint, char separator) {
	setDecimalPoint(decimalPoint);
	setSeparator(separator);
    }
    
    //////////////////////////////////////////////////////////////////////////////
    // the public getters/setters 


    /**
     * This method is used to set whether or not the engine should put in the comma separators for separating
     * place values (i.e. thousands). The separator character defaults to the one defined by the current locale.
     **/
    public void setCommas(boolean c) {
        _commas = c;
    }

    
    /**
     * This method is used to set whether or not the currency symbol should lead or tail the data.
     **/
    public void setCurrencyLeading(boolean b) {
        _currencySymbolLeads = b;
    }

    
    /**
     * This method is used to set whether or not the currency engine should operate in an "ATM Like" mode. This means that
     * the cursor position is handled specially. The cursor will automatically skip over the decimal point as it's moved.
     **/
    public void setATMmode(boolean b) {
        _ATMmode = b;	
    }


    /**
     * This method is used to set the currency symbol which will be leading or tailing.
     **/
    public void setCurrencySymbol(String s) {
        _currencySymbol = s;
    }


    /**
     * This method is used to set the type of character used as the decimal point. This defaults 
     * to the character specified by the current locale.
     **/
    public void setDecimalPoint(char c) {
        _decimalPoint = c;
    }

    
    /**
     * This method is used to set the type of character used as the separator. This defaults 
     * to the character specified by the current locale.
     **/
    public void setSeparator(char c) {
        _separator = c;
    }


    public void setDigitsAfterDecimal(int digits) {
	_digitsAfterDecimal = digits;
    }


    /**
     * This method will return the state of the separator character used in formatting. That is, if true, then
     * the use of the specified separation character value is used when formatting the number, false no separation
     * character is displayed.
     **/
    public boolean getCommas() {
        return _commas;
    }


    /**
     * This method will return the state of the currency symbol leading property of the currency engine
     **/
    public boolean getCurrencyLeading() {
        return _currencySymbolLeads;
    }


    /**
     * This method will return the state of the ATM mode property of the engine.
     **/
    public boolean getATMmode() {
        return _ATMmode;
    }


    /**
     * This method will return the currency symbol which will be leading or tailing.
     **/
    public String getCurrencySymbol() {
        return _currencySymbol;
    }


    /**
     * This method will return the currently set decimal point character used in formatting.
     **/
    public char getDecimalPoint() {
        return _decimalPoint;
    }
    

    /**
     * This method will return the currently set separator character used in formatting.
     **/
    public char getSeparator() {
        return _separator;
    }


    /**
     * This method will return the number of digits shown after the decimal point.
     **/
    public int getDigitsAfterDecimal() {
        return _digitsAfterDecimal;
    }
    
    
    //////////////////////////////////////////////////////////////////////////////
    // the other protocol

    /**
     * This method will initialize the display. This includes putting in the leading decimal point, and any 
     * zeros after the definted decimal point. 
     * If the translated text is empty (zero length), then we need to "init" the display to have a zero there.
     * This method also appends the formatted string into the currencyText string buffer and returns the correct
     * cursor index. You must begin with a non-null currencyText buffer.
     *
     **/
    public int initDisplay(String translatedText, StringBuffer currencyText) {
        if (translatedText.length() == 0) {
            normalize(currencyText);
        } else {
            currencyText.append(translatedText);
            scale(currencyText);
        }    
        
        // In ATM mode the cursor goes to the end of the text, otherwise to the start.
        return (_ATMmode ? currencyText.length() : 0);
    }


    /**
     * This is the driver to handle the processing keys. You must pass the KeyEvent for
     * for processing. The input is getting key from the KeyEvent, 
     * compressed value represents the text of the component, and last the currency
     * text buffer and selection range. The method 
     * returns the new cursor location within the StringBuffer, or -1 if no action taken.
     *
     **/
    public int processKey(KeyEvent event, int currentCursor, String compressed, StringBuffer currencyText, int selectStart, int selectEnd) {
        // currencyText should arrive empty, because compressed is appended to it and the indexes
        // below are measured on compressed.
        char key = event.getKeyChar();
	currencyText.append(compressed);
        int decimalIndex = compressed.indexOf(_decimalPoint);
        int maxIndex = compressed.length();


        int keyCode = event.getKeyCode();


        if (_ATMmode) {
            switch (keyCode) {
                case KeyEvent.VK_DELETE:
                case KeyEvent.VK_BACK_SPACE:
		{
		    // In ATM mode the decimal point itself cannot be deleted.
		    if (currentCursor == decimalIndex) {
			return -1;	    
		    } 

		    int newCursor;

		    // note : there is no need to call deleteChar here because we will
		    // immediately call normalization if we have a selection range.
		    if (selectStart < selectEnd) {
			clearSelectedText(selectStart, selectEnd, currencyText, true);
			newCursor = selectStart;
		    } else {
			// Delete at the very end removes the last character. Backspace just after the point
			// skips it: with "12.34" and the cursor at 3, '2' at index 1 is removed.
			int deleteIndex = (currentCursor == (maxIndex) ? currentCursor-1 : currentCursor);
			if (keyCode == KeyEvent.VK_BACK_SPACE) {
			    deleteIndex = (currentCursor == decimalIndex+1 ? decimalIndex : currentCursor) - 1;
			}
			deleteChar(currencyText, deleteIndex);
			normalize(currencyText);

			// normalize may pad or strip zeros, so the cursor shifts by the net change in length.
			int offset = currencyText.length() - maxIndex;
			if (keyCode == KeyEvent.VK_DELETE && (currentCursor == decimalIndex-1)) {
			    if (offset == 0) {
				newCursor = decimalIndex + 1;
			    } else {
				newCursor = decimalIndex;
			    }
			} else {
			    newCursor = currentCursor + offset;
			}
		    }
		    
        	    return newCursor;
		}
                case KeyEvent.VK_LEFT: {
                    int newCursor;
                    if (currentCursor == 0) {
                        newCursor = 0;
                    } else if (currentCursor == (decimalIndex+1)) {
                        // Moving left from just after the point jumps over it.
                        newCursor = currentCursor - 2;
                    } else {
                        newCursor = currentCursor - 1;
                    } 

		    return newCursor;
                }
		case KeyEvent.VK_RIGHT: {
		    int newCursor;
		    if (currentCursor == (maxIndex)) {
			newCursor = currentCursor;
		    } else if (currentCursor == (decimalIndex-1)) {
			newCursor = currentCursor + 2;
		    } else {
			newCursor = currentCursor + 1;
		    }


		    return newCursor;

                }
            }
        } else {
            switch (keyCode) {
                case KeyEvent.VK_DELETE: {
		    // With no selection, Delete removes the character after the cursor.
		    if ((selectEnd == selectStart) && (currentCursor < maxIndex)) {
			clearSelectedText(currentCursor, currentCursor + 1, currencyText, false);
		    } else {
			clearSelectedText(selectStart, selectEnd, currencyText, false);
		    }

		    return currentCursor;
                }
                case KeyEvent.VK_BACK_SPACE: {
		    if ((selectEnd==selectStart) && (currentCursor > 0)) {
			clearSelectedText(currentCursor - 1, currentCursor, currencyText, false);
			return currentCursor - 1;
		    } else {	
			clearSelectedText(selectStart, selectEnd, currencyText, false);
			return currentCursor;
		    }
                }
            }
        }

        // if we get this far it must be just an entering of a new character.

	if (!Character.isDigit(key)) {
	    // Outside ATM mode the decimal point is the only non-digit accepted. ATM mode accepts
	    // digits only.
	    if ((key != _decimalPoint) || _ATMmode) {
		return -1;
	    }
	    // a second decimal point only moves the cursor past the existing one
	    if (decimalIndex != -1) {
		return (currentCursor <= decimalIndex ? decimalIndex + 1 : -1);
	    }
	}

        clearSelectedText(selectStart, selectEnd, currencyText, true);
	if (_ATMmode) {
	    if (selectStart < selectEnd) {
		currencyText.insert(selectStart+1, key);
	    } else {
		currencyText.insert(currentCursor, key);
	    }
	    
	    normalize(currencyText);
	    
	    int newCursor = 0;
	    
	    // reset cursor if not delecting with cursor in middlie of area
	    if (selectStart <selectEnd) {
		newCursor = selectStart + 1;
	    } else {
		// Digits typed in ATM mode shift the existing digits, so the cursor follows the change in
		// length.
		newCursor = currentCursor + (currencyText.length() - maxIndex);
	    }		    
	
	    return newCursor;
	} else {
	    if (selectStart < selectEnd) {
		currentCursor = selectStart;
		currencyText.insert(selectStart, key);
	    } else {	
		currencyText.insert(currentCursor, key);
	    }

	    return currentCursor + 1;
	}
    }
    

    public boolean isHandledKey(KeyEvent event) 
    {
	char key = event.getKeyChar();
	// Every printable character counts as handled, and processKey rejects non-digits itself.
	if (key != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(key)) return true;
	
        int keyCode = event.getKeyCode();
	switch (keyCode) {
	case KeyEvent.VK_LEFT :
	case KeyEvent.VK_RIGHT :
	    // Arrows are taken only in ATM mode without Shift, which leaves selection extension to the
	    // component.
	    return _ATMmode && !event.isShiftDown();
        case KeyEvent.VK_DELETE: 
	case KeyEvent.VK_BACK_SPACE:
	    return true;
	}
	
	return false;
    }


    /**
     * This method is used to decompose the formatted text into actually characters
     * that represent a compressed value. It first scales the string, converts the
     * decimal point to the default one, and then removes trailing '0's to the right
     * of the decimal; if all of them are '0', the decimal point is removed as well.
     **/ 
    public String compress(String origString) {
	StringBuffer sb = new StringBuffer(origString);
	scale(sb);

	String compVal = sb.toString();
	compVal = compVal.replace(getDecimalPoint(), getDefaultDecimalSeparator());

	// do a quick check here. If we end with a bunch of '0's then remove the decimal point
	for (int i=_digitsAfterDecimal; i >= 1; --i) {
	    boolean found = true;
	    for (int j = compVal.length() - i; j < compVal.length(); ++j) {
		if (compVal.charAt(j) != '0') {
		    found = false;
		    break;
		}
	    }

	    if (found) {
		compVal = compVal.substring(0, compVal.length() - i - (i != _digitsAfterDecimal ? 0 : 1));
		break;
	    }	
	}

	return compVal;
    }



    //////////////////////////////////////////////////////////////////////////////
    // the specialized processing protocol

    /**
     * This method is used to process events when a "formatting" event happens. A
     * formatting event is usually issued when the focus leaves the component, and
     * we need to "format" the data according to the properties of this engine. For example,
     * is the number is 1234.65, with a currency symbol of "$", the decimal point of '.', 
     * a comma separator, and a currency symbol tail, then the formatted string would be
     * "1,234.65$". This method requires the compressed text and the currency text buffer
     * which we will store the data in.
     **/
    public void postFormat(String compress, StringBuffer currencyText) 
    {
        currencyText.append(compress);
	scale(currencyText);

	String temp = currencyText.toString();
        currencyText.setLength(0);	
        
        if (_currencySymbolLeads) {
            currencyText.append(_currencySymbol);
        }

	int newMarkValue = 0;
	
        newMarkValue = currencyText.length();
        currencyText.append(temp);

        if (!_currencySymbolLeads) {
            currencyText.append(_currencySymbol);
        }
	
	int decimalIndex = temp.indexOf(_decimalPoint);
	
	// index of the first digit in the scaled value
	int firstDigit = 0;  

	
	if (decimalIndex == -1)
	    decimalIndex = temp.length();

	int maxIndex = temp.length();
	while (firstDigit < maxIndex && !Character.isDigit(temp.charAt(firstDigit))) 
	    firstDigit++;
	
	// reset the comma locations here
	for (int i = 0; i < decimalIndex; ++i) {		
	    // A separator goes where the distance to the decimal point is a multiple of the grouping
	    // size, never before the first digit. With grouping 3, "1234.65" becomes "1,234.65".
	    if (_commas 
		&& i > firstDigit 
		&& (i%defDecimalFormat.getGroupingSize() == decimalIndex%defDecimalFormat.getGroupingSize()) )
            {
	        currencyText.insert(newMarkValue++, _separator);
            }	

	    // newMarkValue tracks the same character in currencyText, offset by a leading symbol and
	    // by the separators already inserted.
	    ++newMarkValue;
        }

	if (debug) { 
            System.out.println("postformat : "+currencyText);
        }
    }


    /**
     * This method is used to process cut events. This method takes care of the
     * de-selecting code, the only needed args
     * for this method is the StringBuffer holding the text and the selection range.
     **/
    public void cut(StringBuffer sb, int selectStart, int selectEnd) {
        clearSelectedText(selectStart, selectEnd, sb, true);
    }


    public void paste(StringBuffer sb, String pasteText, int currentCursor, int selectStart, int selectEnd) {
        clearSelectedText(selectStart, selectEnd, sb, false);
        if (selectStart < selectEnd) {
            currentCursor = selectStart;
        }

        String text = sb.toString();
        int decimalIndex = text.indexOf(_decimalPoint);

        sb.setLength(0);
        StringBuffer filterText = new StringBuffer();

        int maxIndex = pasteText.length();
        for (int index = 0; index < maxIndex; index++) {
           char currentChar = pasteText.charAt(index);
           // Only digits are kept from pasted text. The decimal point is kept only when the
           // existing text has none. The caller's cursor is not updated.
           if ( Character.isDigit(currentChar) || 
	        (decimalIndex == -1 && _decimalPoint == currentChar) ) {
              filterText.append(currentChar);
           }
        }

        sb.append(text.substring(0, currentCursor) + filterText.toString() + text.substring(currentCursor, text.length()) );

        if (_ATMmode) { 
            normalize(sb);
        }
    }





    //////////////////////////////////////////////////////////////////////////////
    // the internal processing methods

    void clearSelectedText(int selectStart, int selectEnd, StringBuffer currencyText, boolean normalizeIfATM) {

        int selRange = selectEnd - selectStart;
        if (selRange > 0) {
            int currLen = currencyText.length();
            String sbString = currencyText.toString();
            
            // The text is rebuilt inside the same StringBuffer so the caller's reference still
            // sees the result. Example: "12345" with selection 1..3 becomes "145".
            currencyText.insert(0, sbString.substring(0, selectStart) + sbString.substring(selectEnd) );
            currencyText.setLength(currLen - selRange);
            
            if (_ATMmode && normalizeIfATM) {
                normalize(currencyText);
            }
        }
    }

    
    /**
     * This method will make sure that we have the correct number of digits 
     * after the decimal.
     **/
    private void normalize(StringBuffer sb) {
        int decimalIndex = sb.toString().indexOf(_decimalPoint);
	// Index where the point belongs given the digit count. With 2 digits, "5" is padded to "005"
	// and becomes "0.05", and "1234" becomes "12.34".
	int decimalExpected = sb.toString().length() - 1 - _digitsAfterDecimal;
        
        if (decimalIndex != decimalExpected || decimalIndex < 1) {
            if (decimalIndex != -1) {
                deleteChar(sb, decimalIndex);
                decimalExpected--;
            }

            while (decimalExpected++ < 0) {
                sb.insert(0, '0');
            }

            sb.insert(sb.length()-_digitsAfterDecimal, _decimalPoint);
        }

	// Extra leading zeros are removed, keeping one before the point.
	while (sb.charAt(0)=='0' && sb.charAt(1)!=_decimalPoint) 
	    deleteChar(sb, 0);
    }


    
    /**
     * This method is used to "fill out" the number as being translated. This
     * would add any necessary "0"'s before or after the decimal point.
     **/
    private void scale(StringBuffer sb) {
        // Empty text scales to zero, so the parse below never sees an empty string.
        if (sb.length() == 0) {
            sb.append('0');
        }

        String noActual = sb.toString();
        // The placeholder lets custom separators be swapped with the locale ones without
        // collisions. Custom '.'/',' under a locale using ','/'.' would otherwise merge into one
        // character.
        final char tempChar = '~';

	if (_separator != getDefaultGroupingSeparator()) {
	    noActual = noActual.replace(_separator, tempChar);
        }

	if (_decimalPoint != getDefaultDecimalSeparator()) {
	    noActual = noActual.replace(_decimalPoint, getDefaultDecimalSeparator());
        }

        if (_separator != getDefaultGroupingSeparator()) {
            noActual = noActual.replace(tempChar, getDefaultGroupingSeparator());
        }

        Number pa = null;
        try {
            // The parse stops at the first character it cannot read. Text with no readable number
            // becomes a NumberFormatException.
            pa = defDecimalFormat.parse(noActual);
        } catch (Exception e) {
            throw new NumberFormatException(e.getMessage());
        }
	noActual = numberToString(pa);
	
        
	BigDecimal bigD = new BigDecimal(noActual);
	// Half-up rounding, so "2.345" becomes "2.35" with 2 digits.
	bigD = bigD.setScale(_digitsAfterDecimal , BigDecimal.ROUND_HALF_UP);
	    
	noActual = bigD.toString();
	int decimalIndex = noActual.indexOf('.');
	if (decimalIndex==-1) {
	    // With 0 digits BigDecimal prints no point, so a trailing one is added: "12" becomes
	    // "12.".
	    noActual += '.';
	    decimalIndex = noActual.indexOf('.');
	}
	while ((noActual.length() - decimalIndex) <= _digitsAfterDecimal) {
	    noActual+=0;
	}

	if (_decimalPoint != '.') 
	    noActual = noActual.replace('.', _decimalPoint);

	if (debug) 
	    System.out.println("scale : "+noActual);

        sb.setLength(0);
        sb.append(noActual);
    }
  

    /**
     * Expands exponent notation to plain digits: "1.5E10" becomes "15000000000" and "1.5E-3"
     * becomes "0.0015". The mantissa must contain a '.'.
     */
    public static String numberToString(Number number) {
	String str = number.toString().toUpperCase();
	
	int foundIndex = str.indexOf('E');
	if (foundIndex != -1) {
	    int decimalIndex = str.indexOf('.');
	    
	    // the exponent follows the 'E'
	    String eStr = str.substring(foundIndex+1);
	    int exponent = new Integer(eStr).intValue();
	    StringBuffer sb = new StringBuffer();
	    if (exponent >= 0) {
		sb.append(str.substring(0, decimalIndex));

		
		String dStr = str.substring(decimalIndex+1, foundIndex);

		while (exponent > dStr.length()) {
		    dStr += 0;
		}

		sb.append(dStr.substring(0, exponent));
		if (dStr.length() > exponent) {
		    sb.append('.');
		    sb.append(dStr.substring(exponent));
		}
	    } else {
		sb.append(0);
		sb.append('.');
		
		int pZeros = Math.abs(exponent);
		StringBuffer zeroBuf = new StringBuffer();
		while ((pZeros-1) > zeroBuf.length()) {
		    zeroBuf.append(0);
		}
		sb.append(zeroBuf);

		sb.append(str.substring(0, decimalIndex));
		sb.append(str.substring(decimalIndex+1, foundIndex));
	    }

	    str = sb.toString();
	}

	return str;
    }   

    /**
     * This simply deletes the character from the barray at the passed
     * index.
     **/
    void deleteChar(StringBuffer sb, int index) {
	int currLen = sb.length();
	// An out-of-range index is ignored rather than thrown.
	if (index< 0 || index >= currLen) return;

	String sbString = sb.toString();
	sb.insert(0, sbString.substring(0, index) + (index >= currLen - 1 ? "" : sbString.substring(index+1)) );
	sb.setLength(currLen - 1);
    }

    public static char getDefaultDecimalSeparator() {
	return defDecimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
    }

    public static char getDefaultGroupingSeparator() {
	return defDecimalFormat.getDecimalFormatSymbols().getGroupingSeparator();
    }



    /**
     * One DecimalFormat is shared by every instance and thread. DecimalFormat is not thread-safe.
     */
    private static DecimalFormat defDecimalFormat = (DecimalFormat)NumberFormat.getNumberInstance();
    private static boolean debug = false;

    boolean _commas = true;                 // do we want comma separator
    boolean _currencySymbolLeads = true;    // do we want currency symbol leading
    boolean _ATMmode = false;               // are we ATM like? (i.e. cursor skips over the decimal point)
    String _currencySymbol = "$";           // the currency symbol
    char _decimalPoint = getDefaultDecimalSeparator();   // the decimal point character

    char _separator = getDefaultGroupingSeparator();               // the separator (i.e the , for US locale)
    int _digitsAfterDecimal = 2;         // how many decimal places.
}
