/*
 * Drives the whole applet through AppletHarness. The product file named by the produktuFailas
 * system property is loaded through the file dialog, the Next buttons move through the tabs, and
 * the tests check the status label, the results table and the totals. Each test gets a fresh
 * applet, and all its windows are closed afterwards.
 */
package lt.allerex.diet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs every applet version offers, through its own Dieta. */
class DietaTest
{
	static final String PRODUKTAI = System.getProperty("produktuFailas");
	AppletHarness h;

	@BeforeEach
	void start() throws Exception
	{
		h = new AppletHarness();
	}

	@AfterEach
	void close() throws Exception
	{
		h.close();
	}

	@Test
	void startsWithThreeTabsAndTheExtraConditions() throws Exception
	{
		JTabbedPane tabs = h.get("tbdpnlBendras");
		assertEquals(3, tabs.getTabCount());
		assertTrue(tabs.getTitleAt(2).startsWith("Optimali dieta"));
		JComboBox<?> vyrams = h.get("jcbPapildomosSalygos_V");
		JComboBox<?> moterims = h.get("jcbPapildomosSalygos_M");
		assertTrue(vyrams.getItemCount() > 1, "papild_V read");
		assertTrue(moterims.getItemCount() > 1, "papild_M read");
		assertEquals(17, h.text("tfldPapildomi").trim().split(" +").length);
	}

	@Test
	void startsWithTheBuiltInConditionWhenItsFilesAreMissing(@TempDir File tuscias) throws Exception
	{
		h.close();
		// An empty temporary folder as code base has none of the condition files, so each list
		// keeps only its built-in item.
		h = new AppletHarness(tuscias.toURI().toURL());
		assertEquals(1, ((JComboBox<?>) h.get("jcbPapildomosSalygos_V")).getItemCount());
		assertEquals(1, ((JComboBox<?>) h.get("jcbPapildomosSalygos_M")).getItemCount());
		assertEquals("Error while reading file papild_M", h.text("lblStatus"));
	}

	@Test
	void loadsTheDefaultProductFileThroughTheDialog() throws Exception
	{
		h.load(PRODUKTAI);
		JTable table = h.get("tblLentele");
		assertEquals(23, table.getColumnCount());
		assertTrue(h.text("lblStatus").endsWith(PRODUKTAI + " opened"));
	}

	@Test
	void computesTheCheapestDietLocally() throws Exception
	{
		h.load(PRODUKTAI);
		h.click("btnNext1");
		h.click("btnNext2");
		assertTrue(h.text("lblStatus").contains("Optimali dieta rasta"), h.text("lblStatus"));
		JTable foods = h.get("tblRezultatai");
		assertTrue(foods.getRowCount() > 0);
		double kcal = Double.parseDouble(h.text("lblCaloriesTotal"));
		// 34.7 is the default kcal need per kg and 70 kg the default weight, as PageidavimaiTest
		// shows, so the total must lie within 10% of 2429 kcal: 2186.1 to 2671.9.
		assertTrue(kcal >= 0.9 * 34.7 * 70 && kcal <= 1.1 * 34.7 * 70, "kcal " + kcal);
		// A found diet switches the applet to the third tab.
		assertEquals(2, ((JTabbedPane) h.get("tbdpnlBendras")).getSelectedIndex());
	}

	@Test
	void saysWhenNoDietFits() throws Exception
	{
		h.load(PRODUKTAI);
		h.click("btnNext1");
		// A vitamin C need of 100000 cannot be met; the status is matched with wildcards in place
		// of its Lithuanian letters.
		h.set("ReikiaVitC", "100000");
		h.click("btnNext2");
		assertTrue(h.text("lblStatus").matches("Ne.manoma patenkinti sanitarini. norm. ?!"), h.text("lblStatus"));
		assertEquals(0, ((JTable) h.get("tblRezultatai")).getRowCount());
	}

	@Test
	void leavesOutFoodsBelowTheTasteThreshold() throws Exception
	{
		h.load(PRODUKTAI);
		JTable produktai = h.get("tblLentele");
		h.click("btnNext1");
		// Index 7 is read as taste threshold 7 and compared against column 19 of the product
		// table, which holds each product's taste.
		h.select("cmbbxIAddTaste", 7);
		h.click("btnNext2");
		assertTrue(h.text("lblStatus").contains("Optimali dieta rasta"), h.text("lblStatus"));
		JTable foods = h.get("tblRezultatai");
		for (int i = 0; i < foods.getRowCount(); i++)
			for (int j = 0; j < produktai.getRowCount(); j++)
				if (produktai.getValueAt(j, 0).equals(foods.getValueAt(i, 0)))
					assertTrue(Integer.parseInt((String) produktai.getValueAt(j, 19)) >= 7, foods.getValueAt(i, 0) + " taste");
	}

	@Test
	void aWeekTakesSevenDaysOfNeeds() throws Exception
	{
		h.load(PRODUKTAI);
		h.click("btnNext1");
		// With the week box ticked, the kcal bounds are seven times larger: 15302.7 to 18703.3.
		h.tick("chkbxDay", true);
		h.click("btnNext2");
		double kcal = Double.parseDouble(h.text("lblCaloriesTotal"));
		assertTrue(kcal >= 7 * 0.9 * 34.7 * 70 && kcal <= 7 * 1.1 * 34.7 * 70, "kcal " + kcal);
		assertTrue(h.text("lblVitATotal").endsWith("(16.8)"), h.text("lblVitATotal"));
	}

	@Test
	void stopsWhenADishWouldPayToOvereat() throws Exception
	{
		h.load(PRODUKTAI);
		h.click("btnNext1");
		// A variety bonus of 100000 gives each dish a cost far below -10000, so the calculation
		// stops before solving and no foods are listed.
		h.set("jIvairove", "100000");
		h.click("btnNext2");
		assertTrue(h.text("lblStatus").endsWith("mirsit nuo persivalgymo"), h.text("lblStatus"));
		assertEquals(0, ((JTable) h.get("tblRezultatai")).getRowCount());
	}
}
