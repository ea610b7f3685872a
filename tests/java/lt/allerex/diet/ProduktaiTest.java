/*
 * Drives the product tab: it fills the entry fields from a comma-separated product line, adds,
 * shows, updates and deletes rows, and checks how "Toliau >>" validates the table. A product line
 * has 23 fields, one per table column, and eilute reads a table row back in the same form so it
 * can be compared with the line that was typed in.
 */
package lt.allerex.diet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import com.lanretro.itools.javax.swing.models.StringTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The first tab: products typed in, edited, deleted, and "Toliau >>". */
class ProduktaiTest
{
	// the fields in the order of a product line, taste and dish aside
	static final String[] LAUKAI = {"txtfldName", "txtfldProteins", "txtfldFats", "txtfldCarbohydrates",
			"txtfldCalories", "txtfldVitaminC", "txtfldVitaminA", "txtfldMineralCa", "txtfldMineralNa",
			"txtfldVitaB2", "txtfldVitaB3", "txtfldVitaB6", "txtfldVitaB12", "txtfldVitaPP", "txtfldMCA",
			"txtfldMNa", "txtfldMS", "txtfldMP", "txtfldMJ", null, null, "txtfldPrice", "txtfldFluids"};
	/**
	 * Field 19 is the taste, 20 the dish flag (0 here), 21 the price and 22 the liquid.
	 */
	static final String MORKOS = "Morkos,0.9,0.2,9.6,41,0.83,0.66,5.9,0.07,0.06,0.27,0.14,0,1,33,69,6,35,0.005,7,0,0.1,88";
	static final String OBUOLIAI = "Obuoliai,0.3,0.2,14,52,0.003,0.18,4.6,0.02,0.03,0.06,0.04,0,0.1,6,1,5,11,0.002,9,0,0.15,86";
	AppletHarness h;
	JTable table;

	@BeforeEach
	void start() throws Exception
	{
		h = new AppletHarness();
		table = h.get("tblLentele");
	}

	@AfterEach
	void close() throws Exception
	{
		h.close();
	}

	void ivesti(String produktas) throws Exception
	{
		String[] v = produktas.split(",");
		for (int i = 0; i < LAUKAI.length; i++)
			if (LAUKAI[i] != null)
				h.set(LAUKAI[i], v[i]);
		// The taste is chosen by combo box index and the dish flag through the check box, since
		// LAUKAI has no text field for them.
		h.select("cmbbxTaste", Integer.parseInt(v[19]));
		h.tick("chkbxDish", v[20].equals("1"));
	}

	String eilute(int row) throws Exception
	{
		StringTableModel model = h.get("tblmdlLentele");
		return AppletHarness.onEdt(() -> model.getRow(row, ','));
	}

	@Test
	void addsClicksUpdatesAndDeletesAProduct() throws Exception
	{
		ivesti(MORKOS);
		h.click("btnNew");
		assertEquals(MORKOS, eilute(0));
		assertEquals("", h.text("txtfldName"));

		AppletHarness.onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			// A click on the selected row copies it back into the entry fields.
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			return null;
		});
		for (int i = 0; i < LAUKAI.length; i++)
			if (LAUKAI[i] != null)
				assertEquals(MORKOS.split(",")[i], h.text(LAUKAI[i]), LAUKAI[i]);

		h.set("txtfldPrice", "0.12");
		h.click("btnUpdate");
		assertEquals(1, table.getRowCount());
		// Update replaces the selected row in place rather than adding a new one.
		assertEquals(MORKOS.replace(",0.1,88", ",0.12,88"), eilute(0));

		AppletHarness.onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			return null;
		});
		h.click("btnDelete");
		assertEquals(0, table.getRowCount());
	}

	@Test
	void asksForAllFieldsWhenNoTasteIsChosen() throws Exception
	{
		ivesti(MORKOS);
		// Index -1 clears the taste choice, leaving that one field empty.
		h.select("cmbbxTaste", -1);
		h.click("btnNew");
		assertEquals("Please enter all product fields!!!", h.text("lblStatus"));
		assertEquals(0, table.getRowCount());
	}

	@Test
	void updateWithoutATasteKeepsTheRow() throws Exception
	{
		ivesti(MORKOS);
		h.click("btnNew");
		AppletHarness.onEdt(() -> {
			table.setRowSelectionInterval(0, 0);
			return null;
		});
		// The click goes through clickLater, the harness's way for a button that opens a modal
		// window, and the row must stay as it was.
		h.clickLater("btnUpdate");
		assertEquals(MORKOS, eilute(0));
	}

	@Test
	void keepsBothProductsAddedToAnEmptyTable() throws Exception
	{
		ivesti(MORKOS);
		h.click("btnNew");
		ivesti(OBUOLIAI);
		h.click("btnNew");
		assertEquals(2, table.getRowCount());
		assertEquals(23, table.getColumnCount());
		assertEquals(OBUOLIAI, eilute(1));
		h.click("btnNext1");
		assertEquals("", h.text("lblStatus"));
		assertEquals(1, ((JTabbedPane) h.get("tbdpnlBendras")).getSelectedIndex());
	}

	@Test
	void nextChecksTheTable() throws Exception
	{
		h.click("btnNext1");
		assertEquals("No data", h.text("lblStatus"));
		StringTableModel model = h.get("tblmdlLentele");
		// Three bad rows: dish flag 2, taste 11, and a word in place of the protein value. Each
		// one, placed alone beside a good row, must give "Wrong data.".
		String[] blogi = {MORKOS.replace(",7,0,0.1,", ",7,2,0.1,"), MORKOS.replace(",7,0,0.1,", ",11,0,0.1,"),
				MORKOS.replace("Morkos,0.9,", "Morkos,daug,")};
		for (String blogas : blogi)
		{
			AppletHarness.onEdt(() -> {
				model.setItems(new String[] {OBUOLIAI, blogas});
				return null;
			});
			h.click("btnNext1");
			assertEquals("Wrong data.", h.text("lblStatus"), blogas);
		}
	}
}
