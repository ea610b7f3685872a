/*
 * Starts an embedded Jetty server with DietaServlet mounted, points an AppletHarness at it, loads
 * the DietaTest product list and presses the first Next button before each test. One test computes
 * a diet locally, then turns the servlet checkbox on and recomputes, requiring identical table
 * rows and total labels. The other sets an unreachable vitamin C requirement and checks the
 * servlet's status message. The harness closes before the server stops.
 */
package lt.allerex.diet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** "Skaičiavimams naudoti servletą": the same diet, computed by DietaServlet. */
class DietaServletTest
{
	/**
	 * Label names whose texts rezultatas appends after the table rows, so the comparison covers
	 * the totals as well as the rows.
	 */
	static final String[] SUMOS = {"lblCaloriesTotal", "lblProteinsTotal", "lblFatsTotal", "lblCarbohydratesTotal",
			"lblPriceTotal", "lblPriceTotalS", "lblVitATotal", "lblVitB1Total", "lblVitB2Total", "lblVitB3Total",
			"lblVitB6Total", "lblVitB12Total", "lblVitCTotal", "lblVitETotal", "lblVitPPTotal", "lblMinCaTotal",
			"lblMinNaTotal", "lblMinSTotal", "lblMinPTotal", "lblMinJTotal", "lblMinLiquidTotal",
			"jLabelIvairovesSprendimas2"};
	Server server;
	AppletHarness h;

	@BeforeEach
	void start() throws Exception
	{
		// Port 0 lets the system pick a free port, which can only be read back after start.
		server = new Server(0);
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(DietaServlet.class, "/servlets/servlet/DietaServlet");
		server.setHandler(context);
		server.start();
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		h = new AppletHarness();
		h.set("txtfldServletAddress", "http://localhost:" + port + "/servlets/servlet/DietaServlet");
		h.load(DietaTest.PRODUKTAI);
		h.click("btnNext1");
	}

	@AfterEach
	void close() throws Exception
	{
		h.close();
		server.stop();
	}

	/**
	 * Each table row becomes its first two cells joined by a space, followed by each SUMOS label's
	 * text in order, so lists are equal only with the same rows in the same order.
	 */
	List<String> rezultatas() throws Exception
	{
		List<String> r = new ArrayList<>();
		JTable t = h.get("tblRezultatai");
		for (int i = 0; i < t.getRowCount(); i++)
			r.add(t.getValueAt(i, 0) + " " + t.getValueAt(i, 1));
		for (String s : SUMOS)
			r.add(h.text(s));
		return r;
	}

	void servletu(boolean taip) throws Exception
	{
		JCheckBox box = h.get("chkbxServlet");
		// The checkbox is changed through AppletHarness.onEdt rather than directly from the test
		// thread.
		AppletHarness.onEdt(() -> {
			box.setSelected(taip);
			return null;
		});
	}

	@Test
	void computesTheSameDietAsTheApplet() throws Exception
	{
		h.click("btnNext2");
		List<String> vietoje = rezultatas();
		servletu(true);
		h.click("btnNext2");
		// The status text also serves as the failure message.
		assertTrue(h.text("lblStatus").startsWith("Servlet:"), h.text("lblStatus"));
		assertEquals(vietoje, rezultatas());
	}

	@Test
	void saysWhenNoDietFits() throws Exception
	{
		h.set("ReikiaVitC", "100000");
		servletu(true);
		h.click("btnNext2");
		// Each dot matches any one character, and the space before "?!" is optional.
		assertTrue(h.text("lblStatus").matches("Ne.manoma patenkinti sanitarini. norm. ?!"), h.text("lblStatus"));
	}
}
