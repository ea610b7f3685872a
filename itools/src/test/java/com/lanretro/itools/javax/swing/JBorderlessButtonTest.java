/*
 * Checks that JBorderlessButton paints its border only while the mouse is over it, drops the
 * border on exit and on being disabled, and does not paint it when the mouse enters a disabled
 * button.
 */
package com.lanretro.itools.javax.swing;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class JBorderlessButtonTest
{
	@Test
	void paintsTheBorderOnlyUnderTheMouseAndNeverWhenDisabled()
	{
		JBorderlessButton button = new JBorderlessButton("OK");
		MouseEvent mouse = new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false);
		assertFalse(button.isBorderPainted());
		button.mouseEntered(mouse);
		assertTrue(button.isBorderPainted());
		button.mouseExited(mouse);
		assertFalse(button.isBorderPainted());

		button.mouseEntered(mouse);
		button.setEnabled(false);
		assertFalse(button.isBorderPainted());
		button.mouseEntered(mouse);
		assertFalse(button.isBorderPainted());
	}
}
