/*
 * Checks StringTableModel, which takes rows and headers as comma-separated text. Short rows are
 * padded with empty cells up to the column count, and per-cell editable flags move with their rows
 * when rows are added or removed.
 */
package com.lanretro.itools.javax.swing.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringTableModelTest
{
	@Test
	void padsShortRowsNamesColumnsAndRemovesRows()
	{
		StringTableModel model = new StringTableModel();
		model.setColumnHeaders("Pavadinimas,Kaina,Skonis");
		model.setItems(new String[] {"Pienas,0.09,8", "Vanduo"});
		assertEquals(3, model.getColumnCount());
		assertEquals("Kaina", model.getColumnName(1));
		assertEquals("", model.getValueAt(1, 2));
		model.removeRow(0);
		assertEquals(1, model.getRowCount());
		assertEquals("Vanduo", model.getValueAt(0, 0));
	}

	@Test
	void keepsTheEditableFlagsAndPaddingInStepWithTheRows()
	{
		StringTableModel model = new StringTableModel();
		model.setEditable(true);
		model.setItems(new String[] {"Pienas,0.09,8"});
		model.setItems(new String[] {"Duona", "Vanduo,0,10"});
		assertTrue(model.isCellEditable(0, 2));
		model.addRow("Sviestas");
		assertEquals("", model.getValueAt(2, 1));
		// The flag set on row 2 moves to row 1 once row 0 is removed, while the other rows keep
		// the editable default.
		model.setCellEditable(2, 0, false);
		model.removeRow(0);
		assertFalse(model.isCellEditable(1, 0));
		assertTrue(model.isCellEditable(0, 0));
	}
}
