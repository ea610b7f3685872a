/*
 * Checks that JButtonGroupPanel keeps a single toggle button selected and relays each click as an
 * ActionEvent whose source is the panel and whose command is the button's text. It also checks
 * that a button stops relaying once it is removed from the panel.
 */
package com.lanretro.itools.javax.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

class JButtonGroupPanelTest
{
	@Test
	void selectsOneButtonAndRelaysTheClickAsAnAction()
	{
		JButtonGroupPanel panel = new JButtonGroupPanel();
		JToggleButton vyras = new JToggleButton("Vyras");
		JToggleButton moteris = new JToggleButton("Moteris");
		panel.add(vyras);
		panel.add(moteris);
		List<ActionEvent> events = new ArrayList<>();
		panel.addActionListener(events::add);

		vyras.doClick();
		moteris.doClick();
		assertTrue(panel.isSelected("Moteris"));
		assertFalse(vyras.isSelected());
		assertEquals(2, events.size());
		assertSame(panel, events.get(1).getSource());
		assertEquals("Moteris", events.get(1).getActionCommand());

		// After removal, the button's click adds no event.
		panel.remove(vyras);
		assertEquals(1, panel.getComponentCount());
		vyras.doClick();
		assertEquals(2, events.size());
	}
}
