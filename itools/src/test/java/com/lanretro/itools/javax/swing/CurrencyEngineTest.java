/*
 * Checks CurrencyEngine with '.' as the decimal point and ',' as the grouping separator. The tests
 * cover formatting a compressed number for display, compressing formatted text back, editing by
 * key press in normal and ATM mode, and pasting over a selection. JUnit builds a new test instance
 * per test, so setters called inside a test affect only that test's later asserts.
 */
package com.lanretro.itools.javax.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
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
		// The caret stands at cursor with no selection (start and end equal). The result joins the
		// buffer's text with the returned caret, e.g. "125.3|3"; an unhandled key returns -1 and
		// leaves the text as it was.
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
		// In ATM mode digits enter from the right with two decimals fixed, so "1.23" plus 5
		// becomes "12.35"; a backspace just after the point removes the digit before it.
		assertEquals("12.35|5", key(KeyEvent.VK_5, '5', "1.23", 4));
		assertEquals("0.01|4", key(KeyEvent.VK_BACK_SPACE, '\b', "0.12", 4));
		assertEquals("13.45|1", key(KeyEvent.VK_BACK_SPACE, '\b', "123.45", 2));
		assertEquals("12.45|3", key(KeyEvent.VK_BACK_SPACE, '\b', "123.45", 4));
	}

	@Test
	void pastesOverTheSelectionAndLeavesShiftArrowsToTheField()
	{
		StringBuffer sb = new StringBuffer("12345");
		engine.paste(sb, "9", 5, 3, 5);
		assertEquals("1239", sb.toString());
		engine.setATMmode(true);
		JTextField field = new JTextField();
		assertTrue(engine.isHandledKey(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
		assertFalse(engine.isHandledKey(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, InputEvent.SHIFT_DOWN_MASK,
				KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED)));
	}
}
