package com.lanretro.itools.javax.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CurrencyEngineTest
{
	CurrencyEngine engine = new CurrencyEngine('.', ',');

	String postFormat(String compressed)
	{
		StringBuffer sb = new StringBuffer();
		engine.postFormat(compressed, sb);
		return sb.toString();
	}

	String key(int code, char c, String text, int cursor)
	{
		StringBuffer sb = new StringBuffer();
		int at = engine.processKey(new KeyEvent(new JTextField(), KeyEvent.KEY_PRESSED, 0, 0, code, c), cursor, text, sb,
				cursor, cursor);
		return sb + "|" + at;
	}

	@Test
	void postFormatsWithSeparatorAndSymbolLeadingOrTrailing()
	{
		assertEquals("$1,234,567.50", postFormat("1234567.5"));
		engine.setCurrencyLeading(false);
		engine.setCurrencySymbol(" Lt");
		assertEquals("1,234.50 Lt", postFormat("1234.5"));
		engine.setCommas(false);
		assertEquals("1234.50 Lt", postFormat("1234.5"));
	}

	@Test
	void compressesFormattedText()
	{
		assertEquals("1234.5", engine.compress("1,234.50"));
		assertEquals("1234", engine.compress("1,234.00"));
	}

	@Test
	void editsByKeyInNormalAndAtmMode()
	{
		assertEquals("125.3|3", key(KeyEvent.VK_5, '5', "12.3", 2));
		assertEquals("1.3|1", key(KeyEvent.VK_BACK_SPACE, '\b', "12.3", 2));
		assertEquals("12.3|-1", key(KeyEvent.VK_A, 'a', "12.3", 2));
		engine.setATMmode(true);
		assertEquals("12.35|5", key(KeyEvent.VK_5, '5', "1.23", 4));
		assertEquals("0.01|4", key(KeyEvent.VK_BACK_SPACE, '\b', "0.12", 4));
	}
}
