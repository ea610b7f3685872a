package com.lanretro.itools.javax.swing.models;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
}
