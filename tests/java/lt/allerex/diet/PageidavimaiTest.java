/*
 * Each test sets controls through the harness and compares the needs text or the Reikia* fields
 * with fixed figures. REIKIA lists those fields so that position i of the needs text lands in
 * REIKIA[i].
 */
package lt.allerex.diet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The second tab: the needs row, the extra condition and "Įvesti". */
class PageidavimaiTest
{
	// the fields "Įvesti" fills, in the order of the needs text
	static final String[] REIKIA = {"ReikiaKal", "ReikiaBalt", "ReikiaRieb", "ReikiaAngl", "ReikiaKalc", "ReikiaFosf",
			"ReikiaNatr", "ReikiaJ", "ReikiaVitC", "ReikiaVitA", "ReikiaVitE", "ReikiaVitB1", "ReikiaVitB2",
			"ReikiaVitB6", "ReikiaVitPP", "ReikiaVitB12", "ReikiaLiquid"};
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
	void personChoosesTheRowOfTheNeedsTable() throws Exception
	{
		// The needs text follows the controls as they change; no button is pressed.
		h.set("txtfldWeight", "80");
		h.select("cmbbxAmzius", 1);
		h.select("cmbbxAktyvumas", 2);
		assertEquals(" 48.99 3.06 0.82 7.35 1000 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000", h.text("jReikalavimuTekstas"));

		h.set("txtfldWeight", "64");
		h.tick("jrbtMoteris", true);
		h.select("cmbbxAmzius", 2);
		h.select("cmbbxAktyvumas", 1);
		assertEquals(" 41.32 2.58 0.69 6.20 1200 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000", h.text("jReikalavimuTekstas"));

		h.tick("jrbtVaikas", true);
		h.select("cmbbxVaikoAmzius", 3);
		assertEquals(" 2420 121 54 363 1300 1200 1500 30 50 0.70 8 1.2 1.6 1.2 15 3 1800", h.text("jReikalavimuTekstas"));
	}

	@Test
	void ivestiAddsTheExtraConditionToTheNeeds() throws Exception
	{
		// vyras, 19-34 m., aktyvumas 1.5, 70 kg, "sunkus fizinis darbas"
		h.select("jcbPapildomosSalygos_V", 1);
		assertEquals("8 0.3 0.2 1.2 200 300 500 0 20 0.1 2 0.4 0.4 0.3 3 0 1000", h.text("tfldPapildomi"));
		h.click("jbtnTekstas");
		// Each need is the base row plus the extra condition, e.g. kcal 41.21 + 8 = 49.21 and
		// calcium 1000 + 200 = 1200.
		double[] reikia = {49.21, 2.88, 0.89, 7.38, 1200, 1200, 2000, 40, 80, 1, 12, 1.9, 2.1, 1.7, 20, 3, 3000};
		for (int i = 0; i < REIKIA.length; i++)
			assertEquals(reikia[i], Double.parseDouble(h.text(REIKIA[i])), 1e-9, REIKIA[i]);
	}

	@Test
	void aChildTakesNoAdultExtraCondition() throws Exception
	{
		h.tick("jrbtMoteris", true);
		// The woman's extra condition is chosen first and the child button after it, so the kcal
		// need must still equal the figure from the child's needs text.
		h.select("jcbPapildomosSalygos_M", 1);
		h.tick("jrbtVaikas", true);
		h.click("jbtnTekstas");
		double kcal = Double.parseDouble(h.text("jReikalavimuTekstas").trim().split(" +")[0]);
		assertEquals(kcal, Double.parseDouble(h.text("ReikiaKal")), 1e-9);
	}

	@Test
	void ivestiWantsSeventeenNumbers() throws Exception
	{
		h.set("jReikalavimuTekstas", "41.21 2.58 0.69");
		// The message box is modal, so the click is not awaited; once the box is closed, the kcal
		// need still holds its default 34.7.
		h.clickLater("jbtnTekstas");
		assertTrue(h.message().matches("Turi b.ti 17 elementai!"));
		assertEquals("34.7", h.text("ReikiaKal"));
	}
}
