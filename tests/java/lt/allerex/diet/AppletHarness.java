/*
 * Every Swing call runs on the event thread through onEdt, and waitFor polls from the caller. The
 * helpers must therefore be called from the test thread, never from the event thread, where
 * invokeAndWait throws. get reads a private field of the Dieta by reflection, and the other
 * helpers act on what it returns; close disposes every open window, including dialogs the applet
 * left open.
 */
package lt.allerex.diet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Hosts a Dieta applet as a browser's plug-in does: a stub whose code base is
 * the webapp folder, init(), the applet in a window. Components are reached by
 * the applet's own field names; clicks go through the buttons.
 */
class AppletHarness implements AppletStub
{
	static final URL CODE_BASE = codeBase();
	final Dieta applet;
	private final JFrame frame;
	private final URL codeBase;

	private static URL codeBase()
	{
		try
		{
			// The codeBase system property names the webapp folder; if it is unset, the static
			// initialiser fails and no harness can be built.
			return new File(System.getProperty("codeBase")).toURI().toURL();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	AppletHarness() throws Exception
	{
		this(CODE_BASE);
	}

	AppletHarness(URL codeBase) throws Exception
	{
		this.codeBase = codeBase;
		applet = onEdt(Dieta::new);
		frame = onEdt(() -> {
			JFrame f = new JFrame("Dieta");
			// The stub is set before init() so the applet can read its code base while it
			// initialises; the other constructor lets a test point it at a different folder.
			applet.setStub(this);
			f.getContentPane().add(applet);
			applet.init();
			f.setSize(800, 700);
			f.setVisible(true);
			return f;
		});
	}

	void close() throws Exception
	{
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}

	@SuppressWarnings("unchecked")
	<T> T get(String name) throws Exception
	{
		// The caller's target type decides T, so a wrong type fails with ClassCastException at the
		// assignment, not here.
		Field f = Dieta.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(applet);
	}

	String text(String name) throws Exception
	{
		Object c = get(name);
		return onEdt(() -> c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText());
	}

	void set(String name, String text) throws Exception
	{
		JTextComponent c = get(name);
		onEdt(() -> {
			c.setText(text);
			return null;
		});
	}

	void click(String name) throws Exception
	{
		AbstractButton b = get(name);
		onEdt(() -> {
			b.doClick();
			return null;
		});
	}

	/** Clicks without waiting, for a button that opens a modal window. */
	void clickLater(String name) throws Exception
	{
		AbstractButton b = get(name);
		// doClick on a button that opens a modal window would not return until the window closed,
		// so going through onEdt would block the test.
		SwingUtilities.invokeLater(b::doClick);
	}

	/** "Duomenų įvedimas iš failo": the file name typed in the dialog, OK pressed. */
	void load(String file) throws Exception
	{
		JDialog d = get("dlgFailas");
		clickLater("btnLoad");
		// The dialog must be showing before its field is typed into; the last wait ends only once
		// the dialog has closed and the table has rows.
		waitFor(d::isShowing);
		set("txtfldFailas", file);
		click("btnOK");
		JTable table = get("tblLentele");
		waitFor(() -> !d.isShowing() && table.getRowCount() > 0);
	}

	/** Closes the message box the applet shows and returns its text. */
	String message() throws Exception
	{
		AtomicReference<JOptionPane> pane = new AtomicReference<>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog)
					for (Component c : ((JDialog) w).getContentPane().getComponents())
						if (c instanceof JOptionPane)
						{
							pane.set((JOptionPane) c);
							// The pane is kept for its message, and the window is disposed after
							// this check has returned.
							SwingUtilities.invokeLater(w::dispose);
							return true;
						}
			return false;
		});
		return pane.get().getMessage().toString();
	}

	void select(String name, int index) throws Exception
	{
		JComboBox<?> c = get(name);
		onEdt(() -> {
			c.setSelectedIndex(index);
			return null;
		});
	}

	void tick(String name, boolean selected) throws Exception
	{
		AbstractButton b = get(name);
		onEdt(() -> {
			b.setSelected(selected);
			return null;
		});
	}

	static <T> T onEdt(Callable<T> call) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				result.set(call.call());
			}
			catch (Exception e)
			{
				failure.set(e);
			}
		});
		// An Exception thrown by call is rethrown on the calling thread instead of staying on the
		// event thread.
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	static void waitFor(BooleanSupplier condition) throws Exception
	{
		// The condition is tried 200 times, 50 ms apart, about 10 s, and is evaluated on the event
		// thread each time.
		for (int i = 0; i < 200; i++)
		{
			if (onEdt(condition::getAsBoolean))
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("the applet did not get there in 10 s");
	}

	public boolean isActive()
	{
		return true;
	}

	public URL getDocumentBase()
	{
		return codeBase;
	}

	public URL getCodeBase()
	{
		return codeBase;
	}

	/**
	 * There are no parameters and no applet context, so this answers null.
	 */
	public String getParameter(String name)
	{
		return null;
	}

	public AppletContext getAppletContext()
	{
		return null;
	}

	public void appletResize(int width, int height)
	{
	}
}
