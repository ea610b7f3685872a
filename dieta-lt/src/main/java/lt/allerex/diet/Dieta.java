/*
 * Builds a daily or weekly diet as a linear program inside a Swing applet with three tabs:
 * products, parameters and results. Product rows are typed in or read from a text file at the
 * applet's code base, and kept in the table model as 23-column comma-joined strings. formProduct
 * parses them into the shared produktai array when the first "Toliau" is pressed. The parameter
 * tab fills the norm fields from the built-in table row chosen by kuriDuomenuEilute, plus optional
 * extra requirements loaded at start. The second "Toliau" filters products by taste through
 * SetProdOnTaste, then either solves locally with lp_solve in useApplet or sends an Exchange
 * object to a servlet in useServlet; both write the result tab, and each step reads the
 * productCount, produktai, prodActiv and activProdCnt fields set by the step before it.
 */
package lt.allerex.diet;

import com.lanretro.itools.javax.swing.borders.LineBorder;
import com.lanretro.itools.javax.swing.models.StringComboBoxModel;
import com.lanretro.itools.javax.swing.models.StringTableModel;
import com.lanretro.itools.lang.Context;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import lp.lprec;
import lp.solve;

import lt.allerex.diet.common.Constants;
import lt.allerex.diet.common.Converter;

/**
 * The applet keeps every widget and the parsed product data in fields; the listener classes at the
 * end call the handler methods, which pass work to each other through these fields rather than
 * through return values.
 */
public class Dieta extends JApplet
{
	private static final long serialVersionUID = 1L;
	/**
	 * Row type code passed to add_constraint for upper-bound rows, where the sum of coefficient
	 * times amount must not exceed the right-hand side.
	 */
	private static final short LE = 0;
	/**
	 * Row type code for lower-bound rows; every constrained nutrient gets one, while only
	 * calories, proteins, fats, carbohydrates and fluids also get an upper-bound row.
	 */
	private static final short GE = 2;
	/**
	 * productCount is the number of rows in the product table, set by formProduct; activProdCnt is
	 * how many of them pass the taste filter in SetProdOnTaste. produktai is indexed from 0, while
	 * prodActiv is indexed from 1 to activProdCnt with slot 0 left empty, so entry i is lp_solve
	 * column i. produktaiPagalSkoni is scratch space that the caller must size to productCount
	 * before each filter run.
	 */
	int 			productCount, activProdCnt;	// kiek is iš viso produktų ir
	// aktyvių (t.y. tinkamų dietai) produktų
	Product[] 		produktai, prodActiv, produktaiPagalSkoni;
	// patys produktai, aktyvūs produktai,
	// laikinas saugojimui

	private boolean	duomenuKlaida;
	/**
	 * Name of the product file, relative to the applet code base; it starts as produktai01.txt and
	 * is replaced by the dialog's text when OK is pressed.
	 */
	private String failas;
	/**
	 * Modal dialog, so setVisible(true) in btnLoad_actionPerformed blocks until
	 * btnOK_actionPerformed disposes it, and failas is current before the URL is built.
	 */
	private JDialog dlgFailas;
	private JLabel lblFailas;
	private JTextField txtfldFailas;
	private JButton btnOK;

	private JTabbedPane tbdpnlBendras;
	private JPanel pnlDuomenys;
	private JScrollPane scrlpnLentele;
	private JTable tblLentele;
	private JLabel lblLentelesPav;
	private JLabel lblRedagavimas;
	private JLabel lblName;
	private JTextField txtfldName;
	private JLabel lblPrice;
	private JTextField txtfldPrice;
	private JLabel lblCalories;
	private JTextField txtfldCalories;
	private JLabel lblProteins;
	private JTextField txtfldProteins;
	private JLabel lblFats;
	private JTextField txtfldFats;
	private JLabel lblCarbohydrates;
	private JTextField txtfldCarbohydrates;
	private JLabel lblFluids;
	private JTextField txtfldFluids;
	private JLabel lblTaste;
	private JComboBox cmbbxTaste;
	private JButton btnLoad;
	private JButton btnNew;
	private JButton btnUpdate;
	private JButton btnNext1;
	private JButton btnDelete;
	private JCheckBox chkbxDish;
	private JCheckBox chkbxDay;
	private JCheckBox chkbxServlet;
	private JLabel lblDish;
	private JLabel lblDay;
	private JLabel lblServlet;
	private JLabel JLabel5;
	private JLabel JLabel6;
	private JLabel JLabel7;
	private JLabel JLabel8;

	private JLabel JLabelB22;
	private JLabel JLabelB33;
	private JLabel JLabelB66;
	private JLabel JLabelB122;
	private JLabel JLabelPP;
	private JLabel JLabelCa2;
	private JLabel JLabelNa2;
	private JLabel JLabelS2;
	private JLabel JLabelP2;
	private JLabel JLabelJ2;
	private JTextField txtfldVitaminC;
	private JTextField txtfldVitaminA;
	private JTextField txtfldMineralCa;
	private JTextField txtfldMineralNa;
	private JPanel pnlPageidavimai;
	private JTextField txtfldWeight;
	private JTextField txtfldServletAddress;
	private JLabel lblWeight;
	private JLabel lblServletAddress;
	private JButton btnNext2;
	private JComboBox cmbbxOptimization;
	private JLabel lblOptimization;
	private JTextField txtfldVitaB2;
	private JTextField txtfldVitaB3;
	private JTextField txtfldVitaB6;
	private JTextField txtfldVitaB12;
	private JTextField txtfldVitaPP;

	private JTextField txtfldMCA;
	private JTextField txtfldMNa;
	private JTextField txtfldMS;
	private JTextField txtfldMP;
	private JTextField txtfldMJ;

	private JLabel lblImportance;
	private JTextField txtfldImportance;
	private JLabel JLabel9;

	private JLabel JLabel10;
	private JLabel JLabel11;
	private JLabel JLabel12;
	private JLabel JLabel13;
	private JLabel JLabel14;
	private JLabel JLabel15;
	private JPanel pnlRezultatai;
	private JScrollPane scrlpnRezultatai;
	private JTable tblRezultatai;
	private JLabel JLabel1;
	private JLabel JLabel2;
	private JLabel JLabel3;
	private JLabel JLabel4;
	private JLabel lblCaloriesTotal;
	private JLabel lblProteinsTotal;
	private JLabel lblFatsTotal;
	private JLabel lblCarbohydratesTotal;
	private JLabel lblPriceTTlbl;
	private JLabel lblPriceTotal;
	private JLabel lblPriceTTlblS;
	private JLabel lblPriceTotalS;
	private JLabel lblVitATotal;
	private JLabel lblVitCTotal;
	private JLabel lblVitB1Total;
	private JLabel lblVitB2Total;
	private JLabel lblVitB3Total;
	private JLabel lblVitB6Total;
	private JLabel lblVitB12Total;
	private JLabel lblVitETotal;
	private JLabel lblVitPPTotal;
	private JLabel lblMinCaTotal;
	private JLabel lblMinNaTotal;
	private JLabel lblMinSTotal;
	private JLabel lblMinPTotal;
	private JLabel lblMinJTotal;
	private JLabel lblMinLiquidTotal;
	private JLabel lblVitATTlbl;
	private JLabel lblVitB1TTlbl;
	private JLabel lblVitB2TTlbl;
	private JLabel lblVitB3TTlbl;
	private JLabel lblVitB6TTlbl;
	private JLabel lblVitB12TTlbl;
	private JLabel lblVitCTTlbl;
	private JLabel lblVitETTlbl;
	private JLabel lblVitPPTTlbl;
	private JLabel lblMinCaTTlbl;
	private JLabel lblMinNaTTlbl;
	private JLabel lblMinSTTlbl;
	private JLabel lblMinPTTlbl;
	private JLabel lblMinJTTlbl;
	private JLabel lblMinLiquidTTlbl;
	/**
	 * Product table model; each row is one string of 23 comma-separated columns in the order of
	 * the headers set in init, with taste at column 19, the dish flag at 20, price at 21 and
	 * fluids at 22. The editor buttons, tblLentele_mouseClicked and formProduct all address
	 * columns by these fixed indices, so a change of order has to be made in each of them.
	 */
	private StringTableModel tblmdlLentele;
	private StringComboBoxModel cmbbxmdlTaste;
	private StringComboBoxModel cmbbxmdlProteinsW;
	private StringComboBoxModel cmbbxmdlfatsW;
	private StringComboBoxModel cmbbxmdlCarbohydratesW;
	private StringComboBoxModel cmbbxmdlCaloriesW;
	private LineBorder lineBorder1;
	/**
	 * Result table model; each row is a "name,amount" string matching the two headers, where the
	 * amount ends in " vnt" for dishes and " 100g" for other products.
	 */
	private StringTableModel tblmdlRezultatai;
	private StringComboBoxModel cmbbxmdlOptimize;
	private StringComboBoxModel cmbbxmdlBias;
	/**
	 * Single status line under the tabs; the handlers report missing data, results and errors
	 * here, and only the token-count check in jbtnTekstas_actionPerformed uses a message box
	 * instead.
	 */
	private JLabel lblStatus;
	private StringComboBoxModel cmbbxmdlITaste;
	private StringComboBoxModel cmbbxmdlIPrice;
	private StringComboBoxModel cmbbxmdlImportance;

	/**
	 * Norm fields read by both solvers. For adults the calorie, protein, fat and carbohydrate
	 * values are per kg of body weight and get multiplied by the entered weight; all the other
	 * norms are daily amounts used as they stand.
	 */
	private JTextField ReikiaAngl;
	private JTextField ReikiaBalt;
	private JTextField ReikiaFosf;
	private JTextField ReikiaKal;
	private JTextField ReikiaKalc;
	private JTextField ReikiaNatr;
	private JTextField ReikiaRieb;
	private JTextField ReikiaSer;
	private JTextField ReikiaJ;
	private JTextField ReikiaLiquid;
	private JTextField ReikiaVitA;
	private JTextField ReikiaVitB1;
	private JTextField ReikiaVitB2;
	private JTextField ReikiaVitB3;
	private JTextField ReikiaVitB6;
	private JTextField ReikiaVitB12;
	private JTextField ReikiaVitC;
	private JTextField ReikiaVitE;
	private JTextField ReikiaVitPP;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel19;
	private JLabel jLabel20;
	private JLabel jLabel21;
	private JLabel jLabel22;
	private JLabel jLabel23;

	JLabel JLabelAddOnTaste;
	/**
	 * The selected index of this combo is the minimum taste score a product needs to enter the
	 * model; its items are "0" to "10", so index and value coincide.
	 */
	JComboBox cmbbxIAddTaste;

	// ikeliamu pageidavimu tekstas
	private JTextField jReikalavimuTekstas;

	// paklaida
	private JTextField jPaklaida;
	// ivairove
	private JTextField jIvairove;
	private JPanel		jpnlIkrautiReikalavimus;
	private JButton		jIkrautiReikalavimus;
	/**
	 * Seventeen norm values produced by jbtnTekstas_actionPerformed and written into the norm
	 * fields by atnaujintiPageidavimus; the position of each value decides which field it fills.
	 */
	private String[]	dienosReikalavimai;

	/**
	 * Per-condition additions for men, each entry a line of 17 space-separated numbers, parallel
	 * to sPavPapildomi_V so that one combo index picks both name and numbers; entry 0 is the
	 * built-in all-zero case.
	 */
	private String[] 	papildomiReikalavimai_V;
	/**
	 * The women's counterpart of papildomiReikalavimai_V, parallel to sPavPapildomi_M, with the
	 * same all-zero entry 0.
	 */
	private String[]	papildomiReikalavimai_M;
	// vyras
	private JRadioButton 		jrbtVyras;
	// moteris
	private JRadioButton    	jrbtMoteris;
	// vaikas iki 18 metu
	private JRadioButton		jrbtVaikas;
	/**
	 * Groups the three person-type radio buttons so that selecting one deselects the others;
	 * kuriDuomenuEilute treats any state that is neither child nor man as woman.
	 */
	private ButtonGroup			jrbtgrTipai;
	private JCheckBox	 		jchbPapildimai;
	// salygos vyrams
	private JComboBox			jcbPapildomosSalygos_V;
	// salygos moterims
	private JComboBox			jcbPapildomosSalygos_M;
	private JButton				jbtnPasirinkimas;
	private JButton				jbtnTekstas;
	/**
	 * The selected indices of the activity, adult age and child age combos feed kuriDuomenuEilute
	 * directly as row offsets.
	 */
	private JComboBox			cmbbxAktyvumas;
	private JComboBox			cmbbxAmzius;
	private JComboBox			cmbbxVaikoAmzius;
	private JCheckBox			chkbxPapildoma;
	private JLabel				jLabelAktyvumas;
	private JLabel				jLabelAmzius;
	private JLabel				jLabelPapildoma;
	private JLabel				jLabelPaklaida;
	private JLabel				jLabelIvairovesIvedimas;
	private JLabel				jLabelIvairovesSprendimas;
	private JLabel				jLabelIvairovesSprendimas2;
	/**
	 * Condition names shown in the men's combo; created together with papildomiReikalavimai_V and
	 * always of the same length.
	 */
	private String[]			sPavPapildomi_V;
	private String[]			sPavPapildomi_M;
	/**
	 * Holds the additions that jbtnTekstas_actionPerformed adds token by token to the template
	 * text; it is emptied when the extra box is off and set to the all-zero line for children.
	 */
	private JTextField			tfldPapildomi;
	/**
	 * Weight of the variety bonus, read from jIvairove in useApplet; each dish column's cost is
	 * lowered by this amount, so a larger value steers the minimizing solver towards dishes.
	 */
	private Double				fMaistoIvairumas;

	// suaugusiems eilute = aktyvumas*12 + lytis*6 + amzius*2 + svoris (zr. kuriDuomenuEilute)
	private String[] pageidavimaiStandartiniai = {
			" 41.21 2.58 0.69 6.18 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",
			" 38.94 2.43 0.65 5.84 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",
			" 38.79 2.42 0.65 5.82 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",
			" 36.75 2.29 0.61 5.51 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",
			" 36.39 2.27 0.61 5.46 1200 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",
			" 34.65 2.17 0.58 5.20 1200 900 1500 40 60 0.90 10 1.5 1.7 1.4 17 3 2000",

			" 41.16 2.57 0.69 6.17 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",
			" 37.22 2.33 0.62 5.58 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",
			" 38.96 2.44 0.65 5.84 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",
			" 35.40 2.12 0.59 5.31 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",
			" 36.85 2.30 0.61 5.53 1200 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",
			" 33.62 2.10 0.56 5.04 1200 900 1500 40 60 0.70 10 1.3 1.4 1.2 16 3 2000",

			" 44.23 2.89 0.77 6.93 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",
			" 43.64 2.73 0.73 6.55 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",
			" 50.60 3.16 0.84 7.59 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",
			" 42.20 2.64 0.70 6.33 1000 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",
			" 35.00 2.19 0.58 5.25 1200 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",
			" 38.85 2.43 0.65 5.83 1200 900 1500 40 60 0.90 10 1.5 1.7 1.4 18 3 2000",

			" 46.13 2.88 0.77 6.92 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",
			" 41.75 2.61 0.70 6.26 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",
			" 43.68 2.73 0.73 6.55 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",
			" 39.68 2.48 0.66 5.90 1000 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",
			" 41.32 2.58 0.69 6.20 1200 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",
			" 36.78 2.30 0.61 5.12 1200 900 1500 40 60 0.70 10 1.3 1.4 1.2 17 3 2000",

			" 54.98 3.44 0.92 8.25 1000 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",
			" 51.89 3.24 0.86 7.78 1000 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",
			" 51.68 3.23 0.87 7.75 1000 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",
			" 48.99 3.06 0.82 7.35 1000 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",
			" 48.48 3.03 0.81 7.27 1200 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",
			" 46.21 2.89 0.77 6.93 1200 900 1500 40 60 0.90 10 1.7 1.7 1.5 19 3 2000",

			" 54.85 3.43 0.91 8.23 1000 900 1500 40 60 0.70 10 1.6 1.4 1.5 18 3 2000",
			" 49.65 3.10 0.83 7.45 1000 900 1500 40 60 0.70 10 1.6 1.4 1.3 18 3 2000",
			" 51.95 3.25 0.87 7.79 1000 900 1500 40 60 0.70 10 1.6 1.4 1.3 18 3 2000",
			" 47.19 2.95 0.79 7.08 1000 900 1500 40 60 0.70 10 1.6 1.4 1.3 18 3 2000",
			" 49.14 3.07 0.82 7.37 1200 900 1500 40 60 0.70 10 1.6 1.4 1.3 18 3 2000",
			" 44.82 2.80 0.75 6.72 1200 900 1500 40 60 0.70 10 1.6 1.4 1.3 18 3 2000",

			" 59.97 3.75 1.00 9.00 1000 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",
			" 56.60 3.54 0.94 8.49 1000 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",
			" 56.37 3.52 0.94 8.46 1000 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",
			" 53.45 3.34 0.89 8.02 1000 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",
			" 52.89 3.31 0.88 7.93 1200 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",
			" 50.40 3.15 0.84 7.56 1200 900 1500 40 60 0.90 10 1.9 1.7 1.6 20 3 2000",

			" 59.84 3.74 1.00 8.98 1000 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",
			" 54.16 3.39 0.90 8.12 1000 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",
			" 56.67 3.54 0.94 8.50 1000 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",
			" 51.48 3.22 0.86 7.72 1000 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",
			" 53.61 3.35 0.89 8.04 1200 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",
			" 48.89 3.06 0.81 7.33 1200 900 1500 40 60 0.70 10 1.7 1.4 1.5 19 3 2000",

			" 1400 70 31 210 500 800 1500 20 40 0.40 5 0.7 0.8 0.9 9 2 1000",			// 48 vaikai 1 iki 3 metu
			" 1700 85 38 255 800 800 1500 20 45 0.50 6 0.9 1 1.0 11 2.5 1500",			// 49 vaikai 4 iki 6 metu
			" 2030 102 45 305 900 800 1500 20 45 0.60 7 1.1 1.4 1.1 13 3 1700",			// 50 vaikai 7 iki 10 metu
			" 2420 121 54 363 1300 1200 1500 30 50 0.70 8 1.2 1.6 1.2 15 3 1800",		// 51 vaikai berniukai 11 iki 14 metu
			" 2200 110 49 330 1300 1200 1500 30 50 0.60 8 1.2 1.3 1.2 13 3 1800",		// 52 vaikai mergaites 11 iki 14 metu
			" 2890 145 64 435 1300 1200 1500 40 60 0.80 10 1.3 1.7 1.4 16 3 2000",		// 53 vaikai berniukai 15 iki 18 metu
			" 2400 120 53 360 1300 1200 1500 40 60 0.70 8 1.3 1.3 1.3 15 3 2000"		// 54 vaikai mergaites 15 iki 18 metu
	};

	// ************************ Methods **********************

	void Clear()
	{
		// Empties every editor field. The taste combo is set to no selection, so until a taste is
		// chosen again getSelectedItem() returns null and btnNew_actionPerformed ends in its
		// NullPointerException branch with the "enter all product fields" message.
		txtfldName.setText("");
		txtfldPrice.setText("");
		txtfldCalories.setText("");
		txtfldProteins.setText("");
		txtfldFats.setText("");
		txtfldCarbohydrates.setText("");
		txtfldVitaminC.setText("");
		txtfldVitaminA.setText("");
		txtfldMineralCa.setText("");
		txtfldMineralNa.setText("");
		txtfldVitaB2.setText("");
		txtfldVitaB3.setText("");
		txtfldVitaB6.setText("");
		txtfldVitaB12.setText("");
		txtfldMCA.setText("");
		txtfldMNa.setText("");
		txtfldMS.setText("");
		txtfldVitaPP.setText("");
		txtfldMP.setText("");
		txtfldMJ.setText("");
		txtfldFluids.setText("");
		cmbbxTaste.setSelectedIndex(-1);
		chkbxDish.setSelected(false);
	}

	void btnDelete_actionPerformed(ActionEvent event)
	{
		// Removes the row highlighted in the table, then empties the editor so that values from
		// the deleted product do not stay in the fields.
		int nr = tblLentele.getSelectedRow();
		tblmdlLentele.removeRow(nr);
		Clear();
	}

	/**
	 * Reads a product file whose first line is the row count n, followed by n lines, each one
	 * comma-joined product row in table column order; setItems replaces whatever the table held.
	 * The modal file dialog is shown first, so the name typed there is the one opened.
	 */
	void btnLoad_actionPerformed(ActionEvent event)
	{
		//*** duomenu ikelimas is failo
		dlgFailas.setVisible(true);

		URL fileURL = null;
		BufferedReader dataStream = null;
		int  n=0;

		try
		{
			// The file name is appended to the code base URL as text, so a plain name such as
			// produktai01.txt resolves to the applet's own directory.
			fileURL = new URL(getCodeBase() + failas);
			InputStream input = fileURL.openStream();
			dataStream = new BufferedReader(new InputStreamReader(input));
			lblStatus.setText("File " + fileURL.toString() + " opened");

			String s = dataStream.readLine();
			// The first line must be a bare integer; Integer parsing does not strip surrounding
			// spaces.
			Integer sk = new Integer(s);
			n = sk.intValue();
			String[] strduom = new String[n];
			for (int i=0; i<n; i++)
			{
				strduom[i]= dataStream.readLine();
			}
			tblmdlLentele.setItems(strduom);
		}
		catch (MalformedURLException e)			// jei toks URL nekorektiskas
		{
			e.printStackTrace();
		}
		catch (IOException e)					// jei nepavyko nuskaityti failo
		{
			// Only input/output failures reach the status line; a malformed URL is just printed to
			// the error stream.
			lblStatus.setText("Error while reading file " + failas);
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// The reader is closed in finally whether or not reading succeeded; it is still
				// null when opening failed, hence the check.
				if (dataStream != null) dataStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	// ikrauname papildomu reikalavimu sarasa
	private void ikrautiPapildomuReikalavimuSarasa_V(String failas){
		// Loads the men's condition list from a file at the code base: the first line is the entry
		// count k, then k pairs of lines, a name followed by a line of 17 numbers. The arrays get
		// k+1 slots because slot 0 always holds the built-in "sveikas" entry with all zeros, which
		// adds nothing when chosen. For k = 2 both arrays have length 3, and the file's pairs fill
		// slots 1 and 2.
		URL fileURL = null;
		BufferedReader dataStream = null;
		int  n=0;
		try
		{
			fileURL = new URL(getCodeBase() + failas);
			InputStream input = fileURL.openStream();
			dataStream = new BufferedReader(new InputStreamReader(input));

			String s = dataStream.readLine();
			Integer sk = new Integer(s);
			n = sk.intValue() + 1;
			papildomiReikalavimai_V = new String[n];
			sPavPapildomi_V = new String[n];
			sPavPapildomi_V[0] = "sveikas";
			papildomiReikalavimai_V[0] = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";
			for (int i=1; i<n; i++)
			{
				sPavPapildomi_V[i]= dataStream.readLine();
				papildomiReikalavimai_V[i]= dataStream.readLine();
			}
		}
		catch (IOException e)					// jei nepavyko nuskaityti failo
		{
			// On a read failure both arrays fall back to the single zero entry, so the combo built
			// from them in init still has one item and pasirinktasPapildomas can index slot 0.
			lblStatus.setText("Error while reading file " + failas);
			papildomiReikalavimai_V = new String[] {"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0"};
			sPavPapildomi_V = new String[] {"sveikas"};
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (dataStream != null) dataStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same file format and fallback as the men's loader, filling the women's arrays with "sveika"
	 * as the zero entry in slot 0.
	 */
	private void ikrautiPapildomuReikalavimuSarasa_M(String failas){
		URL fileURL = null;
		BufferedReader dataStream = null;
		int  n=0;

		try
		{
			fileURL = new URL(getCodeBase() + failas);
			InputStream input = fileURL.openStream();
			dataStream = new BufferedReader(new InputStreamReader(input));

			String s = dataStream.readLine();
			Integer sk = new Integer(s);
			n = sk.intValue() + 1;
			papildomiReikalavimai_M = new String[n];
			sPavPapildomi_M = new String[n];
			sPavPapildomi_M[0] = "sveika";
			papildomiReikalavimai_M[0] = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";
			for (int i=1; i<n; i++)
			{
				sPavPapildomi_M[i]= dataStream.readLine();
				papildomiReikalavimai_M[i]= dataStream.readLine();
			}
		}
		catch (IOException e)					// jei nepavyko nuskaityti failo
		{
			lblStatus.setText("Error while reading file " + failas);
			papildomiReikalavimai_M = new String[] {"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0"};
			sPavPapildomi_M = new String[] {"sveika"};
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (dataStream != null) dataStream.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	void btnNew_actionPerformed(ActionEvent event)
	{
		// Joins the editor fields into one row string in the table's column order, storing the
		// dish checkbox as "1" or "0". An empty table is filled through setItems with a
		// one-element array, and later rows go through addRow. Only a missing taste selection is
		// caught here, through the NullPointerException from getSelectedItem(); empty or
		// non-numeric fields are detected later, when formProduct parses the row.
		String temp[] = new String[1];
		String tmpPatiekalas;
		try
		{
			if (this.chkbxDish.isSelected()) tmpPatiekalas = "1";
			else tmpPatiekalas = "0";

			temp[0]  = txtfldName.getText()
					+","+txtfldProteins.getText()
					+","+txtfldFats.getText()
					+","+txtfldCarbohydrates.getText()
					+","+txtfldCalories.getText()
					+","+txtfldVitaminC.getText()
					+","+txtfldVitaminA.getText()
					+","+txtfldMineralCa.getText()
					+","+txtfldMineralNa.getText()
					+","+txtfldVitaB2.getText()
					+","+txtfldVitaB3.getText()
					+","+txtfldVitaB6.getText()
					+","+txtfldVitaB12.getText()
					+","+txtfldVitaPP.getText()
					+","+txtfldMCA.getText()
					+","+txtfldMNa.getText()
					+","+txtfldMS.getText()
					+","+txtfldMP.getText()
					+","+txtfldMJ.getText()
					+","+cmbbxTaste.getSelectedItem().toString()
					+","+tmpPatiekalas.toString()
					+","+txtfldPrice.getText()
					+","+txtfldFluids.getText();
			if(tblLentele.getRowCount() == 0)
			{
				tblmdlLentele.setItems(temp);
			}
			else
			{
				tblmdlLentele.addRow(temp[0]);
			}
			Clear();
		}
		catch(NullPointerException ex)
		{
			lblStatus.setText("Please enter all product fields!!!");
		}
	}

	// *** toliau, į antrą puslapį ***
	void btnNext1_actionPerformed(ActionEvent event)
	{
		// Parses the table before leaving the first tab; formProduct sets productCount and
		// duomenuKlaida. The parameter tab is enabled and shown only when there is at least one
		// row and every row parsed. On a parse error the detailed text formProduct put on the
		// status line is replaced by "Wrong data.".
		formProduct(tblmdlLentele);
		if(productCount == 0) lblStatus.setText("No data");
		else if (duomenuKlaida == false)
		{
			lblStatus.setText("");
			pnlPageidavimai.setEnabled(true);
			tbdpnlBendras.setSelectedIndex(1);
		}
		else lblStatus.setText("Wrong data.");
	}

	// privati procedura, atnaujinanti masyva activProd[] atrinktais produktai
	private void	SetProdOnTaste()
	{
		// Copies each product whose taste is at least the chosen threshold into
		// produktaiPagalSkoni, then into prodActiv starting at index 1. With tastes 3, 7 and 5 and
		// threshold 5, prodActiv[1] is the second product, prodActiv[2] the third, and
		// activProdCnt is 2. When no product passes, activProdCnt stays 0 and prodActiv keeps the
		// array from the previous run, so callers test activProdCnt before using it.
		int			j = 0, sv;
		float		sko = 0;

		// The combo holds "0" to "10", so its index equals the threshold; formProduct only accepts
		// tastes from 0 up to below 11, so threshold 0 admits every product.
		sv = cmbbxIAddTaste.getSelectedIndex();		// naudotojo nurodytas skonis
		activProdCnt = 0;
		// jei produkto skonis yra lygus arba didesnis uz naudotojo norima, vadinasi tinka, todel pridedam
		for (int i=0; i<productCount; i++)
		{
			sko = produktai[i].getTaste();
			if (sko >= sv)
			{
				j++;
				produktaiPagalSkoni[j-1] = produktai[i];
			}
		}
		if (j != 0)
		{
			activProdCnt = j;
			// One slot more than the count, so that lp_solve's 1-based column numbers index the
			// array directly.
			prodActiv = new Product[activProdCnt+1];
			for (int i=1; i<j+1; i++)
			{
				prodActiv[i] = produktaiPagalSkoni[i-1];
			}
		}
	}

	/**
	 * Does the same job as useApplet on a server: it packs the products, the taste-filtered list
	 * and every norm into an Exchange, posts it as a serialized object, and reads back an Exchange
	 * carrying the result code, result rows and totals. Any failure in building, sending or
	 * reading lands in the catch, which prints the exception text on the status line and leaves
	 * the result tab as it was.
	 */
	private void useServlet()
	{
		if (this.productCount == 0)
		{
			lblStatus.setText("No data");
			this.tbdpnlBendras.setSelectedIndex(0);
		}
		else
		{
			try
			{
				// Sized to the full product count because SetProdOnTaste may place every product
				// in it.
				produktaiPagalSkoni = new Product[productCount];

				SetProdOnTaste();
				if ( this.activProdCnt == 0)
				{
					// When no product meets the taste threshold the user is sent back to the
					// product tab.
					this.tbdpnlBendras.setSelectedIndex(0);
				}
				else
				{
					Exchange data = new Exchange();
					data.productCount = this.productCount;
					data.produktai = this.produktai;
					data.activProdCnt = this.activProdCnt;
					data.prodActiv = this.prodActiv;

					// 7 turns every requirement into a weekly total, 1 keeps it daily, the same as
					// tmpDienos in useApplet.
					if (chkbxDay.isSelected()) data.tmpDienos = 7; else data.tmpDienos = 1;
					data.weight =  Converter.stringToDouble(txtfldWeight.getText());
					// Mirrors dWeight2 in useApplet: 1 for a child, whose template norms are
					// absolute amounts, and the entered weight for an adult, whose calorie and
					// macronutrient norms are per kg.
					if (jrbtVaikas.isSelected()) data.weightFactor = 1; else data.weightFactor = data.weight;
					data.data = new double[activProdCnt+1];
					data.Cal = Converter.stringToDouble(ReikiaKal.getText());
					data.Fat = Converter.stringToDouble(ReikiaRieb.getText());
					data.Pro = Converter.stringToDouble(ReikiaBalt.getText());
					data.Car = Converter.stringToDouble(ReikiaAngl.getText());
					data.VitA = Converter.stringToDouble(ReikiaVitA.getText());
					data.VitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
					data.VitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
					data.VitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
					data.VitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
					data.VitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
					data.VitC = Converter.stringToDouble(ReikiaVitC.getText());
					data.VitE = Converter.stringToDouble(ReikiaVitE.getText());
					data.VitPP = Converter.stringToDouble(ReikiaVitPP.getText());
					data.MinCa = Converter.stringToDouble(ReikiaKalc.getText());
					data.MinNa = Converter.stringToDouble(ReikiaNatr.getText());
					data.Fosf = Converter.stringToDouble(ReikiaFosf.getText());
					data.Siera = Converter.stringToDouble(ReikiaSer.getText());
					data.J = Converter.stringToDouble(ReikiaJ.getText());
					// The Up fields start equal to the norms; the values later shown in brackets
					// are whatever the returned Exchange carries in them.
					data.UpVitA = Converter.stringToDouble(ReikiaVitA.getText());
					data.UpVitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
					data.UpVitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
					data.UpVitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
					data.UpVitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
					data.UpVitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
					data.UpVitC = Converter.stringToDouble(ReikiaVitC.getText());
					data.UpVitE = Converter.stringToDouble(ReikiaVitE.getText());
					data.UpVitPP = Converter.stringToDouble(ReikiaVitPP.getText());
					data.UpMinCa = Converter.stringToDouble(ReikiaKalc.getText());
					data.UpMinNa = Converter.stringToDouble(ReikiaNatr.getText());
					data.UpFosf = Converter.stringToDouble(ReikiaFosf.getText());
					data.UpSiera = Converter.stringToDouble(ReikiaSer.getText());
					data.BeautyFactor = Converter.stringToDouble(txtfldImportance.getText());
					data.UpLiquid = Converter.stringToDouble(ReikiaLiquid.getText());
					data.Liquid= Converter.stringToDouble(ReikiaLiquid.getText());
					data.fMaistoIvairumas = Converter.stringToDouble(jIvairove.getText());

					data.Paklaida  = Converter.stringToDouble(jPaklaida.getText());

					// A relative servlet address is resolved against the code base; an absolute
					// one, such as the default http address, is used as it stands.
					URL url = new URL(getCodeBase(),txtfldServletAddress.getText());

					URLConnection con = url.openConnection();
					con.setUseCaches(false);
					con.setDoInput(true);
					// Asking for output makes the HTTP connection send a request body, so the
					// request becomes a POST carrying the serialized Exchange.
					con.setDoOutput(true);
					con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
					OutputStream out = con.getOutputStream();
					ObjectOutputStream oos = new ObjectOutputStream(out);
					oos.writeObject(data);
					// flush pushes the whole object out before getInputStream, which completes the
					// request and waits for the reply.
					oos.flush();

					InputStream in = con.getInputStream();
					// resolveClass is overridden so that only class names accepted by
					// isExchangeClass can be loaded from the reply; any other name raises
					// InvalidClassException, which the outer catch reports on the status line.
					ObjectInputStream ois = new ObjectInputStream(in)
					{
						protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
						{
							if (!isExchangeClass(desc.getName()))
								throw new InvalidClassException(desc.getName(), "Unexpected class in servlet response");
							return super.resolveClass(desc);
						}
					};
					data = (Exchange)ois.readObject();

					// The outcomes match useApplet: flag 1 means an objective coefficient fell
					// below -10000 and no diet is shown, rez 0 means an optimum with totals, and
					// any other code means the norms could not be met.
					if (data.opt_func_salyga == 1)
					{
						this.lblStatus.setForeground(new java.awt.Color(0xcc, 0x66, 0x00));
						this.lblStatus.setText("Dieta neskaičiuojama - mirsit nuo persivalgymo");
					}
					else if (data.rez == 0)
					{
						this.lblStatus.setText("Servlet: Optimali dieta rasta, skliaustuose prie vitaminų ir mikroelementų nurodyta didžiausia rekomenduojama dozė");
						this.tblmdlRezultatai.setItems(data.rezai);
						java.text.DecimalFormat nf  = new java.text.DecimalFormat(Constants.doublePattern);

						// Each total label is first blanked and then given its new text; the
						// bracketed number after each vitamin and mineral is the upper amount
						// carried in the reply, and J shows "nežinoma" there instead.
						this.lblCaloriesTotal.setText(" ");
						this.lblProteinsTotal.setText(" ");
						this.lblFatsTotal.setText(" ");
						this.lblCarbohydratesTotal.setText(" ");
						this.lblPriceTotal.setText(" ");
						this.lblPriceTotalS.setText(" ");
						this.lblVitATotal.setText(" ");
						this.lblVitB1Total.setText(" ");
						this.lblVitB2Total.setText(" ");
						this.lblVitB3Total.setText(" ");
						this.lblVitB6Total.setText(" ");
						this.lblVitB12Total.setText(" ");
						this.lblVitCTotal.setText(" ");
						this.lblVitETotal.setText(" ");
						this.lblVitPPTotal.setText(" ");
						this.lblMinCaTotal.setText(" ");
						this.lblMinNaTotal.setText(" ");
						this.lblMinSTotal.setText(" ");
						this.lblMinPTotal.setText(" ");
						this.lblMinJTotal.setText(" ");
						this.lblMinLiquidTotal.setText(" ");
						this.jLabelIvairovesSprendimas2.setText(" ");

						this.lblCaloriesTotal.setText(nf.format(data.sumcal));
						this.lblProteinsTotal.setText(nf.format(data.sumpro));
						this.lblFatsTotal.setText(nf.format(data.sumfat));
						this.lblCarbohydratesTotal.setText(nf.format(data.sumcar));
						this.lblPriceTotal.setText(nf.format(data.sumak));
						this.lblPriceTotalS.setText(nf.format(data.sumaks));

						this.lblVitATotal.setText(""+nf.format(data.VitA)+" ("+nf.format(data.UpVitA)+")");
						this.lblVitB1Total.setText(""+nf.format(data.VitB1)+" ("+nf.format(data.UpVitB1)+")");
						this.lblVitB2Total.setText(""+nf.format(data.VitB2)+" ("+nf.format(data.UpVitB2)+")");
						this.lblVitB3Total.setText(""+nf.format(data.VitB3)+" ("+nf.format(data.UpVitB3)+")");
						this.lblVitB6Total.setText(""+nf.format(data.VitB6)+" ("+nf.format(data.UpVitB6)+")");
						this.lblVitB12Total.setText(""+nf.format(data.VitB12)+" ("+nf.format(data.UpVitB12)+")");
						this.lblVitCTotal.setText(""+nf.format(data.VitC)+" ("+nf.format(data.UpVitC)+")");
						this.lblVitETotal.setText(""+nf.format(data.VitE)+" ("+nf.format(data.UpVitE)+")");
						this.lblVitPPTotal.setText(""+nf.format(data.VitPP)+" ("+nf.format(data.UpVitPP)+")");
						this.lblMinCaTotal.setText(""+nf.format(data.MinCa)+" ("+nf.format(data.UpMinCa)+")");
						this.lblMinNaTotal.setText(""+nf.format(data.MinNa)+" ("+nf.format(data.UpMinNa)+")");
						this.lblMinSTotal.setText(""+nf.format(data.Siera)+" ("+nf.format(data.UpSiera)+")");
						this.lblMinPTotal.setText(""+nf.format(data.Fosf)+" ("+nf.format(data.UpFosf)+")");
						this.lblMinJTotal.setText(""+nf.format(data.J)+" ("+"nežinoma"+")");
						this.lblMinLiquidTotal.setText(""+nf.format(data.Liquid)+" ("+nf.format(data.UpLiquid)+")");
						this.jLabelIvairovesSprendimas2.setText(""+data.ivairove);
					}
					else
					{
						// An empty result table, blank totals and a variety count of 0 signal that
						// no diet meeting the norms was found.
						String [] tuscias = new String [0];
						this.tblmdlRezultatai.setItems(tuscias);
						this.lblCaloriesTotal.setText("");
						this.lblProteinsTotal.setText("");
						this.lblFatsTotal.setText("");
						this.lblCarbohydratesTotal.setText("");
						this.lblPriceTotal.setText("");
						this.lblPriceTotalS.setText("");
						this.lblVitATotal.setText("");
						this.lblVitB1Total.setText("");
						this.lblVitB2Total.setText("");
						this.lblVitCTotal.setText("");
						this.lblVitB3Total.setText("");
						this.lblVitETotal.setText("");
						this.lblVitB6Total.setText("");
						this.lblVitPPTotal.setText("");
						this.lblVitB12Total.setText("");
						this.lblMinCaTotal.setText("");
						this.lblMinNaTotal.setText("");
						this.lblMinSTotal.setText("");
						this.lblMinPTotal.setText("");
						this.lblMinJTotal.setText("");
						this.lblMinLiquidTotal.setText("");
						this.jLabelIvairovesSprendimas2.setText("0");
						this.lblStatus.setText("Neįmanoma patenkinti sanitarinių normų!");
					}
					// Reached after all three outcomes, so the result tab is enabled and shown
					// even for the overeating flag, unlike the local solver, which returns first.
					this.pnlRezultatai.setEnabled(true);
					this.tbdpnlBendras.setSelectedIndex(2);
					ois.close();
					oos.close();
				}
			}
			catch (Exception e)
			{
				lblStatus.setText("Error: " + e.toString());
				e.printStackTrace();
			}
		}
	}

	// klases, kurios gali buti servleto atsakyme
	private static boolean isExchangeClass(String name)
	{
		// Decides which class names the servlet reply may contain. Serialization names arrays with
		// one leading [ per dimension, then a one-letter code for a primitive or L<name>; for
		// objects. "[[D" gives start 2 and element "D", a primitive array, and is accepted;
		// "[Ljava.lang.String;" yields "java.lang.String" once L and ; are stripped. A name
		// without [ keeps start 0 and is checked whole. Number is listed because a serialized
		// Integer or Double also carries its Number superclass descriptor, which passes through
		// resolveClass too.
		int start = name.lastIndexOf('[') + 1;
		String element = name.substring(start);
		if (start > 0)
		{
			if (element.length() == 1) return true;		// primityviu tipu masyvas
			if (element.startsWith("L") && element.endsWith(";"))
				element = element.substring(1, element.length() - 1);
		}
		return element.startsWith("lt.allerex.diet.")
				|| element.equals("java.lang.String")
				|| element.equals("java.lang.Number")
				|| element.equals("java.lang.Integer")
				|| element.equals("java.lang.Long")
				|| element.equals("java.lang.Short")
				|| element.equals("java.lang.Byte")
				|| element.equals("java.lang.Double")
				|| element.equals("java.lang.Float")
				|| element.equals("java.lang.Boolean")
				|| element.equals("java.lang.Character");
	}

	/**
	 * Builds and solves the diet model locally with lp_solve. Column i is the amount of active
	 * product i: a whole number of servings for dishes, capped at Constants.maxPatiekaluKiekis,
	 * and a continuous amount for other products. The objective is minimized, while the rows hold
	 * calories, proteins, fats, carbohydrates and fluids inside a band and the listed vitamins and
	 * minerals above a floor. The solution is then read back into the result table and total
	 * labels.
	 */
	private void useApplet()
	{
		if (this.productCount == 0)
		{
			lblStatus.setText("No data");
			this.tbdpnlBendras.setSelectedIndex(0);
		}
		else
		{
			// Same sizing as in useServlet: SetProdOnTaste may place every product in this array.
			produktaiPagalSkoni = new Product[productCount];
			SetProdOnTaste();		// atrenkami produktai, kurie naudotojui skanus
			int opt_func_salyga = 0;

			if (this.activProdCnt == 0)
			{
				// No product meets the taste threshold, so the user is sent back to the product
				// tab.
				this.tbdpnlBendras.setSelectedIndex(0);
			}
			else
			{	// Get data for calculations
				double 		Cal, Fat, Pro, Car;
				double 		VitA, VitB1, VitB2, VitB3, VitB6, VitB12, VitC, VitE, VitPP;
				double 		MinCa, MinNa, Fosf, Siera, J;
				double		UpVitA, UpVitB1, UpVitB2, UpVitB3, UpVitB6, UpVitB12, UpVitE, UpVitC, UpVitPP;
				double 		UpMinCa, UpMinNa, UpFosf, UpSiera, BeautyFactor;
				double		dWeight, dWeight2, Liquid, UpLiquid;
				double		Paklaida;			// papildoma permesta apvalinimo paklaida
				int			tmpDienos;			// laikinai dienų skaičius
				// 1 bendrai dietai, 7 savaiteliniam meniu.

				tmpDienos = (this.chkbxDay.isSelected() ? 7 : 1);
				dWeight = Converter.stringToDouble(txtfldWeight.getText());
				// 1 for a child, whose template norms are absolute, and the entered weight for an
				// adult, whose calorie and macronutrient norms are per kg; only those four
				// nutrients' rows use this factor.
				dWeight2 = ((jrbtVaikas.isSelected()) ? 1 : dWeight);
				solve lpSolve = new solve();
				// The model starts with no rows and one column per active product; each
				// add_constraint call below appends one row.
				lprec lpRec = new lprec(0, activProdCnt);
				lpRec.debug = lt.allerex.diet.common.Constants.Debug;
				// set int or float variables
				for (int i=1;i<=activProdCnt;i++)
				{
					// Dishes are counted in whole servings because their values are per serving;
					// other products keep the per-unit values that formProduct scaled by 10 and
					// may take any non-negative amount.
					if (this.prodActiv[i].getDish() == 1)			// patiekalai
					{
						lpSolve.set_int(lpRec, i, (short)1);
						lpSolve.set_upbo(lpRec, i, Constants.maxPatiekaluKiekis);
						//set_upbo numatuoja maksimalų patiekalo skaičių racione
					}
					else
						lpSolve.set_int(lpRec, i, (short)0);
				}

				// set objective function
				double[] data = new double[activProdCnt + 1];
				//******* Get data and calculate
				Cal = Converter.stringToDouble(this.ReikiaKal.getText());
				Fat = Converter.stringToDouble(this.ReikiaRieb.getText());
				Pro = Converter.stringToDouble(this.ReikiaBalt.getText());
				Car = Converter.stringToDouble(this.ReikiaAngl.getText());
				VitA = Converter.stringToDouble(this.ReikiaVitA.getText());
				VitB1 = Converter.stringToDouble(this.ReikiaVitB1.getText());
				VitB2 = Converter.stringToDouble(this.ReikiaVitB2.getText());
				VitB3 = Converter.stringToDouble(this.ReikiaVitB3.getText());
				VitB6 = Converter.stringToDouble(this.ReikiaVitB6.getText());
				VitB12 = Converter.stringToDouble(this.ReikiaVitB12.getText());
				VitC = Converter.stringToDouble(this.ReikiaVitC.getText());
				VitE = Converter.stringToDouble(this.ReikiaVitE.getText());
				VitPP = Converter.stringToDouble(this.ReikiaVitPP.getText());
				MinCa = Converter.stringToDouble(this.ReikiaKalc.getText());
				MinNa = Converter.stringToDouble(this.ReikiaNatr.getText());
				Fosf = Converter.stringToDouble(this.ReikiaFosf.getText());
				Siera = Converter.stringToDouble(this.ReikiaSer.getText());
				J = Converter.stringToDouble(this.ReikiaJ.getText());
				UpVitA = Converter.stringToDouble(this.ReikiaVitA.getText());
				UpVitB1 = Converter.stringToDouble(this.ReikiaVitB1.getText());
				UpVitB2 = Converter.stringToDouble(this.ReikiaVitB2.getText());
				UpVitB3 = Converter.stringToDouble(this.ReikiaVitB3.getText());
				UpVitB6 = Converter.stringToDouble(this.ReikiaVitB6.getText());
				UpVitB12 = Converter.stringToDouble(this.ReikiaVitB12.getText());
				UpVitC = Converter.stringToDouble(this.ReikiaVitC.getText());
				UpVitE = Converter.stringToDouble(this.ReikiaVitE.getText());
				UpVitPP = Converter.stringToDouble(this.ReikiaVitPP.getText());
				UpMinCa = Converter.stringToDouble(this.ReikiaKalc.getText());
				UpMinNa = Converter.stringToDouble(this.ReikiaNatr.getText());
				UpFosf = Converter.stringToDouble(this.ReikiaFosf.getText());
				UpSiera = Converter.stringToDouble(this.ReikiaSer.getText());
				BeautyFactor = Converter.stringToDouble(this.txtfldImportance.getText());
				UpLiquid = Converter.stringToDouble(this.ReikiaLiquid.getText());
				Liquid = Converter.stringToDouble(this.ReikiaLiquid.getText());

				fMaistoIvairumas = Converter.stringToDouble(jIvairove.getText());
				Paklaida  = Converter.stringToDouble(this.jPaklaida.getText());
				double correction = 0;

				// tikslo funkcijos koeficientai kiekvienam aktyviam produktui
				for (int i=1;i<=activProdCnt;i++)
				{
					if (prodActiv[i].getDish() == 1) correction=1; else correction=0.1;
					// Cost of one unit of product i: the price minus a taste discount of price
					// times taste times Constants.tasteIndex, plus BeautyFactor times calories
					// (full weight for dishes, a tenth for other products), minus the variety
					// weight for dishes. For a dish with price 3, 400 calories, BeautyFactor 1 and
					// variety 1 this is 3 − 3 × taste × tasteIndex + 400 − 1; since the objective
					// is minimized, tastier products and dishes become cheaper to include.
					data[i] = (prodActiv[i].price -
							prodActiv[i].price * prodActiv[i].Taste * Constants.tasteIndex +
							correction*BeautyFactor * prodActiv[i].calories
							- fMaistoIvairumas * prodActiv[i].getDish()			// taskas uz pavieni produkta
					);
					// The flag is only set here; the loop still computes every coefficient, and
					// the check after the loop acts on the flag once.
					if (data[i] < -10000)
					{
						opt_func_salyga = 1;
					}
				}

				// Any such coefficient stops the run before solving: the status turns orange with
				// the overeating message, and the method returns without changing tabs or result
				// labels.
				if (opt_func_salyga == 1)
				{
					this.lblStatus.setForeground(new java.awt.Color(0xcc, 0x66, 0x00));
					this.lblStatus.setText("Dieta neskaičiuojama - mirsit nuo persivalgymo");
					return;
				}
				// The objective and minimization are set before any row is added; the same data
				// array is then refilled with one nutrient value per product for each row.
				lpSolve.set_obj_fn(lpRec, data);

				// minimize objective function
				lpSolve.set_minim(lpRec);

				// calorijoms
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getCalories();
				}
				double rhs;
				// Lower calorie bound: the norm minus Paklaida of itself, times days, times
				// dWeight2, times the lower tolerance constant. With norm 34.7, Paklaida 0.0001, a
				// 7-day diet and 70 kg this is 34.69653 × 7 × 70 ≈ 17001.3 before the tolerance
				// factor.
				rhs = (Cal - Cal*Paklaida)*tmpDienos*dWeight2* Constants.lowerTolCalories;
				lpSolve.add_constraint(lpRec, data, GE, rhs);
				// vidutinis calorijų kiekis dietoje negali viršyti iš anksto nustatytos ribos
				rhs = (Cal + Cal*Paklaida)*tmpDienos*dWeight2* Constants.upperTolCalories;
				lpSolve.add_constraint(lpRec, data, LE, rhs);

				// baltymams
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getProteins();
				}
				// Proteins, fats and carbohydrates follow the same two-sided pattern as calories,
				// each with its own pair of tolerance constants.
				rhs = (Pro - Pro*Paklaida)*tmpDienos* dWeight2* Constants.lowerTolProteins;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				rhs = (Pro + Pro*Paklaida)*tmpDienos* dWeight2* Constants.upperTolProteins;
				lpSolve.add_constraint(lpRec, data, LE, rhs);

				// riebalams
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getFats();
				}
				rhs = (Fat - Fat*Paklaida)*tmpDienos* dWeight2* Constants.lowerTolFats;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				rhs = (Fat + Fat*Paklaida)*tmpDienos* dWeight2* Constants.upperTolFats;
				lpSolve.add_constraint(lpRec, data, LE, rhs);

				// anglevandeniams
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getCarbohydrates();
				}
				rhs = (Car - Car*Paklaida)*tmpDienos* dWeight2* Constants.lowerTolCarbohydrates;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				rhs = (Car + Car*Paklaida)*tmpDienos* dWeight2* Constants.upperTolCarbohydrates;
				lpSolve.add_constraint(lpRec, data, LE, rhs);

				// vit A
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getVitA();
				}
				// Vitamin and mineral rows have only a lower bound and no weight factor, since
				// their norms are daily amounts; vitamin C at 60 mg over 7 days needs at least (60
				// − 0.006) × 7 = 419.958 mg times lowerTolVitC.
				rhs = (VitA - VitA*Paklaida)*tmpDienos* Constants.lowerTolVitA;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit B1
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitB1;
				}
				rhs = (VitB1 - VitB1*Paklaida)*tmpDienos* Constants.lowerTolVitB1;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit B2
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitB2;
				}
				rhs = (VitB2 - VitB2*Paklaida)*tmpDienos* Constants.lowerTolVitB2;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit B3
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitB3;
				}
				rhs = (VitB3 - VitB3*Paklaida)*tmpDienos* Constants.lowerTolVitB3;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit B6
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitB6;
				}
				rhs = (VitB6 - VitB6*Paklaida)*tmpDienos* Constants.lowerTolVitB6;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit B12
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitB12;
				}
				rhs = (VitB12 - VitB12*Paklaida)*tmpDienos* Constants.lowerTolVitB12;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit C
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getVitC();
				}
				rhs = (VitC - VitC*Paklaida)*tmpDienos* Constants.lowerTolVitC;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit E
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitE;
				}
				rhs = (VitE - VitE*Paklaida)*tmpDienos* Constants.lowerTolVitE;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// vit PP
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].vitPP;
				}
				rhs = (VitPP - VitPP*Paklaida)*tmpDienos* Constants.lowerTolVitPP;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// mikroel Ca
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getMinCa();
				}
				rhs = (MinCa - MinCa*Paklaida)*tmpDienos* Constants.lowerTolMikrelCa;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// mikroel Na
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getMinNa();
				}
				rhs = (MinNa - MinNa*Paklaida)*tmpDienos* Constants.lowerTolMikrelNa;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// mikroel S
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].minS;
				}
				rhs = (Siera - Siera*Paklaida)*tmpDienos* Constants.lowerTolMikrelS;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// mikroel P
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].minP;
				}
				rhs = (Fosf - Fosf*Paklaida)*tmpDienos* Constants.lowerTolMikrelP;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				// skysčiams
				for (int i=1;i<=activProdCnt;i++)
				{
					data[i] = prodActiv[i].getLiquid();
				}
				// Fluids get both bounds like calories but without the weight factor; J gets no
				// row at all, so its total is only reported.
				rhs = (Liquid - Liquid*Paklaida)*tmpDienos* Constants.lowerTolLiquid;
				lpSolve.add_constraint(lpRec, data, GE, rhs);

				rhs = (Liquid + Liquid*Paklaida)*tmpDienos* Constants.upperTolLiquid;
				lpSolve.add_constraint(lpRec, data, LE, rhs);

				// The Up values are overwritten here only for display: days times norm times an
				// upper tolerance constant, shown in brackets beside each total; none of them
				// becomes a constraint.
				UpVitC = tmpDienos*VitC*Constants.upperTolVitC;
				UpVitA = tmpDienos*VitA*Constants.upperTolVitA;
				UpMinCa = tmpDienos*MinCa*Constants.upperTolMikrelCa;
				UpMinNa = tmpDienos*MinNa*Constants.upperTolMikrelNa;
				UpVitE = tmpDienos*VitE*Constants.upperTolVitE;
				UpVitB1 = tmpDienos*VitB1*Constants.upperTolVitB1;
				UpVitB2 = tmpDienos*VitB2*Constants.upperTolVitB2;
				UpVitB3 = tmpDienos*VitB3*Constants.upperTolVitB3;
				UpVitB6 = tmpDienos*VitB6*Constants.upperTolVitB6;
				UpVitB12= tmpDienos*VitB12*Constants.upperTolVitB12;
				UpVitPP= tmpDienos*VitPP*Constants.upperTolVitPP;
				UpFosf= tmpDienos*Fosf*Constants.upperTolMikrelP;
				UpSiera= tmpDienos*Siera*Constants.upperTolMikrelS;
				UpLiquid= tmpDienos*Liquid*Constants.upperTolLiquid;

				PrintStream ps;
				// Writes the finished model in LP text form to a fixed local path; a failure only
				// prints a line to the error stream and solving goes on.
				try
				{
					FileOutputStream out = new FileOutputStream("E:\\Inbox\\write_LP_old.txt");
					ps = new PrintStream(out);
					lpSolve.write_LP(lpRec, ps);
					ps.close();
				}
				catch (Exception e)
				{
					System.err.println("Error in writing to file");
				}

				// rez 0 means an optimal solution was found; any other code leads to the branch
				// reporting that the norms cannot be met.
				int rez = lpSolve.solve(lpRec);
				if (rez==0)
				{
					lblStatus.setText("Applet: Optimali dieta rasta, skliaustuose prie vitaminų ir mikroelementų nurodyta didžiausia rekomenduojama dozė");
					double nn = 0;
					int sk=0;
					// In this solution vector the column values follow the row values, so column i
					// sits at index rows + i; this first pass only counts nonzero columns to size
					// the result array.
					for (int i=1;i<=lpSolve.get_lpcolumns(lpRec);i++)
					{
						if ( lpSolve.get_lpsolution(lpRec, lpSolve.get_lprows(lpRec) + i) != nn ) sk++;
					}
					String[] rezai = new String[sk];
					double sumcal = 0, sumpro = 0,
							sumfat = 0, sumcar=0;
					int nr=0;
					double sumak = 0, sumaks = 0;
					double mase = 0;
					int ivairove = 0;
					// imam tik reiksmes, kurios nera lygios 0
					Liquid = 0; J = 0;  Siera = 0; Fosf = 0; VitPP = 0; VitB12 = 0; VitB6 = 0; VitB3 = 0; VitB2 = 0;
					// The norm variables are reused as accumulators, so from here on they hold the
					// diet's actual totals rather than the requirements.
					VitB1 = 0; VitE = 0; MinNa = 0; MinCa = 0; VitA = 0; VitC = 0;
					for (int i=1;i<=lpSolve.get_lpcolumns(lpRec);i++)
					{
						int rows = lpSolve.get_lprows(lpRec);
						if (lpSolve.get_lpsolution(lpRec,rows+i) != nn )
						{
							// Dish amounts are shown as whole servings ("vnt") by truncating the
							// value to int; other products show the value times 10 with "100g", so
							// 0.35 becomes "3.5 100g", matching the ×10 scaling formProduct
							// applied to their values.
							if (this.prodActiv[i].getDish() == 1)
								rezai[nr] =
										this.prodActiv[i].getName()+
												","+Integer.toString((int)lpSolve.get_lpsolution(lpRec,rows+i))+" vnt";
							else
								rezai[nr] =
										this.prodActiv[i].getName()+
												","+Double.toString(lpSolve.get_lpsolution(lpRec,rows+i)*10)+" 100g";

							// Each total is amount times per-unit value; because formProduct
							// already scaled plain products by 10, 0.35 units of a product with
							// 2.5 g protein in the table add 0.35 × 25 = 8.75 g.
							sumcal += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getCalories();
							sumpro += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getProteins();
							sumfat += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getFats();
							sumcar += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getCarbohydrates();
							sumak  += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getPrice();
							// sumak is the plain price, while sumaks uses the taste-discounted
							// price from the objective and is shown as the subjective cost.
							sumaks += lpSolve.get_lpsolution(lpRec,rows+i)*(this.prodActiv[i].getPrice() -
									(double)this.prodActiv[i].getPrice()*this.prodActiv[i].getTaste()*Constants.tasteIndex);
							VitC += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitC();
							VitA += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitA();
							MinCa += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getMinCa();
							MinNa += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getMinNa();
							VitE += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitE();
							VitB1 += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitB1();
							VitB2 += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitB2();
							VitB3 += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitB3();
							VitB6 += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitB6();
							VitB12 += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitB12();
							VitPP += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getVitPP();
							Fosf += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getMinP();
							Siera += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getMinS();
							J += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getMinJ();
							Liquid += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getLiquid();
							// patiekalu skaicius (getDish() yra 0 arba 1)
							ivairove += lpSolve.get_lpsolution(lpRec,rows+i)*this.prodActiv[i].getDish();
							// nr counts filled result rows under the same nonzero test as the
							// first pass, so it ends equal to sk and rezai has no empty slots.
							// ivairove, updated just above, is an int, so the compound assignment
							// truncates after each addition; only dish columns add to it and they
							// are whole numbers, so it ends as the total count of dish servings.
							nr++;
							mase += lpSolve.get_lpsolution(lpRec,rows+i);
						}
					}

					// setItems replaces the previous run's result rows with this run's rows.
					this.tblmdlRezultatai.setItems(rezai);
					java.text.DecimalFormat nf  = new java.text.DecimalFormat(Constants.doublePattern);

					this.lblCaloriesTotal.setText(" ");
					this.lblProteinsTotal.setText(" ");
					this.lblFatsTotal.setText(" ");
					this.lblCarbohydratesTotal.setText(" ");
					this.lblPriceTotal.setText(" ");
					this.lblPriceTotalS.setText(" ");
					this.lblVitATotal.setText(" ");
					this.lblVitB1Total.setText(" ");
					this.lblVitB2Total.setText(" ");
					this.lblVitB3Total.setText(" ");
					this.lblVitB6Total.setText(" ");
					this.lblVitB12Total.setText(" ");
					this.lblVitCTotal.setText(" ");
					this.lblVitETotal.setText(" ");
					this.lblVitPPTotal.setText(" ");
					this.lblMinCaTotal.setText(" ");
					this.lblMinNaTotal.setText(" ");
					this.lblMinSTotal.setText(" ");
					this.lblMinPTotal.setText(" ");
					this.lblMinJTotal.setText(" ");
					this.lblMinLiquidTotal.setText(" ");
					this.jLabelIvairovesSprendimas2.setText(" ");

					// Totals are formatted with Constants.doublePattern; the bracketed values are
					// the display limits computed before solving, and J shows "nežinoma" in their
					// place.
					this.lblCaloriesTotal.setText(nf.format(sumcal));
					this.lblProteinsTotal.setText(nf.format(sumpro));
					this.lblFatsTotal.setText(nf.format(sumfat));
					this.lblCarbohydratesTotal.setText(nf.format(sumcar));
					this.lblPriceTotal.setText(nf.format(sumak));
					this.lblPriceTotalS.setText(nf.format(sumaks));
					// skliaustuose - didžiausia rekomenduojama dozė
					this.lblVitATotal.setText(""+nf.format(VitA)+" ("+nf.format(UpVitA)+")");
					this.lblVitB1Total.setText(""+nf.format(VitB1)+" ("+nf.format(UpVitB1)+")");
					this.lblVitB2Total.setText(""+nf.format(VitB2)+" ("+nf.format(UpVitB2)+")");
					this.lblVitB3Total.setText(""+nf.format(VitB3)+" ("+nf.format(UpVitB3)+")");
					this.lblVitB6Total.setText(""+nf.format(VitB6)+" ("+nf.format(UpVitB6)+")");
					this.lblVitB12Total.setText(""+nf.format(VitB12)+" ("+nf.format(UpVitB12)+")");
					this.lblVitCTotal.setText(""+nf.format(VitC)+" ("+nf.format(UpVitC)+")");
					this.lblVitETotal.setText(""+nf.format(VitE)+" ("+nf.format(UpVitE)+")");
					this.lblVitPPTotal.setText(""+nf.format(VitPP)+" ("+nf.format(UpVitPP)+")");
					this.lblMinCaTotal.setText(""+nf.format(MinCa)+" ("+nf.format(UpMinCa)+")");
					this.lblMinNaTotal.setText(""+nf.format(MinNa)+" ("+nf.format(UpMinNa)+")");
					this.lblMinSTotal.setText(""+nf.format(Siera)+" ("+nf.format(UpSiera)+")");
					this.lblMinPTotal.setText(""+nf.format(Fosf)+" ("+nf.format(UpFosf)+")");
					this.lblMinJTotal.setText(""+nf.format(J)+" ("+"nežinoma"+")");
					this.lblMinLiquidTotal.setText(""+nf.format(Liquid)+" ("+nf.format(UpLiquid)+")");

					this.jLabelIvairovesSprendimas2.setText(""+ivairove);

				}
				else
				{
					// An empty table, blank totals and variety 0 mark that the norms cannot be met
					// with the active products.
					String [] tuscias = new String [0];

					this.tblmdlRezultatai.setItems(tuscias);
					this.lblCaloriesTotal.setText("");
					this.lblProteinsTotal.setText("");
					this.lblFatsTotal.setText("");
					this.lblCarbohydratesTotal.setText("");
					this.lblPriceTotal.setText("");
					this.lblPriceTotalS.setText("");
					this.lblVitATotal.setText("");
					this.lblVitB1Total.setText("");
					this.lblVitB2Total.setText("");
					this.lblVitCTotal.setText("");
					this.lblVitB3Total.setText("");
					this.lblVitETotal.setText("");
					this.lblVitB6Total.setText("");
					this.lblVitPPTotal.setText("");
					this.lblVitB12Total.setText("");
					this.lblMinCaTotal.setText("");
					this.lblMinNaTotal.setText("");
					this.lblMinSTotal.setText("");
					this.lblMinPTotal.setText("");
					this.lblMinJTotal.setText("");
					this.lblMinLiquidTotal.setText("");
					this.jLabelIvairovesSprendimas2.setText("0");
					this.lblStatus.setText("Neįmanoma patenkinti sanitarinių normų!");
				}
				// The result tab is shown after both the optimal and the unsatisfiable outcome.
				this.pnlRezultatai.setEnabled(true);
				this.tbdpnlBendras.setSelectedIndex(2);
			}
		}
	}

	/**
	 * Rechecks duomenuKlaida from the last parse, then picks the servlet or the local solver by
	 * checkbox. Both use the products parsed when the first tab was left, so table edits made
	 * since then take effect only after "Toliau" on the first tab is pressed again.
	 */
	private void btnNext2_actionPerformed(ActionEvent event)
	{
		if (duomenuKlaida)
		{
			lblStatus.setText("Wrong data.");
			this.tbdpnlBendras.setSelectedIndex(0);
		}
		else if (chkbxServlet.isSelected())
		{
			useServlet();
		}
		else
		{
			useApplet();
		}

	}

	/**
	 * Takes the file name typed in the dialog and closes it; disposing the modal dialog is what
	 * lets btnLoad_actionPerformed continue.
	 */
	void btnOK_actionPerformed(ActionEvent event)
	{
		failas = txtfldFailas.getText();
		dlgFailas.dispose();
	}

	/**
	 * Rebuilds the row string from the editor in the same column order as btnNew_actionPerformed
	 * and replaces the selected row by removing it and adding the new string.
	 */
	void btnUpdate_actionPerformed(ActionEvent event)
	{
		String tmpPatiekalas;
		if (this.chkbxDish.isSelected()) tmpPatiekalas = "1";
		else tmpPatiekalas = "0";
		int nr = tblLentele.getSelectedRow();
		String temp  = txtfldName.getText()
				+","+txtfldProteins.getText()
				+","+txtfldFats.getText()
				+","+txtfldCarbohydrates.getText()
				+","+txtfldCalories.getText()
				+","+txtfldVitaminC.getText()
				+","+txtfldVitaminA.getText()
				+","+txtfldMineralCa.getText()
				+","+txtfldMineralNa.getText()
				+","+txtfldVitaB2.getText()
				+","+txtfldVitaB3.getText()
				+","+txtfldVitaB6.getText()
				+","+txtfldVitaB12.getText()
				+","+txtfldVitaPP.getText()
				+","+txtfldMCA.getText()
				+","+txtfldMNa.getText()
				+","+txtfldMS.getText()
				+","+txtfldMP.getText()
				+","+txtfldMJ.getText()
				+","+cmbbxTaste.getSelectedItem().toString()
				+","+tmpPatiekalas.toString()
				+","+txtfldPrice.getText()
				+","+txtfldFluids.getText();
		tblmdlLentele.removeRow(nr);
		tblmdlLentele.addRow(temp);
		Clear();
	}

	/**
	 * Turns the template text into the 17 norm values. The text must split on spaces into exactly
	 * 17 tokens, otherwise a message box reports it and nothing changes. With the extra box on,
	 * each token is added to the matching token of tfldPapildomi, which must then hold at least 17
	 * numbers; a negative sum becomes 0 and the result keeps two decimals. For example, 41.21 +
	 * 0.5 gives 41.71 and 2.58 + (-3) gives 0.0.
	 */
	void jbtnTekstas_actionPerformed(ActionEvent event)
	{
		StringTokenizer strtkPageidavimai = new StringTokenizer(jReikalavimuTekstas.getText().trim(), " ");
		int elCount = 17;
		if(strtkPageidavimai.countTokens() != elCount)
		{
			JOptionPane.showMessageDialog(this,"Turi būti "+elCount+" elementai!");
		}
		else
		{
			dienosReikalavimai = new String[elCount];
			// chkbxPapildoma is selected and hidden in init, so this branch is the one normally
			// taken; for children tfldPapildomi holds the all-zero line, so the template comes
			// through unchanged apart from rounding.
			if(chkbxPapildoma.isSelected())
			{
				StringTokenizer strtkPapildomos = new StringTokenizer(tfldPapildomi.getText().trim(), " ");
				for (int i=0; i<elCount; i++)
				{

					Double suma = Double.valueOf(strtkPageidavimai.nextToken()) + Double.valueOf(strtkPapildomos.nextToken());
					if(suma<0) suma = 0.0;
					// Multiplying by 100, rounding and dividing by 100.0 keeps two decimals: 1.236
					// becomes 1.24.
					suma = new Double( Math.round(suma*100) / 100.0);
					dienosReikalavimai[i] = suma.toString();
				}
			}
			else
			{
				for (int i=0; i<elCount; i++)
				{
					dienosReikalavimai[i] = strtkPageidavimai.nextToken();
				}
			}
			atnaujintiPageidavimus();
		}
	}

	/**
	 * Copies the 17 values into the norm fields by position: 0 calories, 1 proteins, 2 fats, 3
	 * carbohydrates, 4 Ca, 5 P, 6 Na, 7 J, 8 vitamin C, 9 A, 10 E, 11 B1, 12 B2, 13 B6, 14 PP, 15
	 * B12, 16 fluids. The S and B3 fields are not in the list, so they keep whatever they held.
	 */
	void atnaujintiPageidavimus()
	{
		ReikiaKal.setText(dienosReikalavimai[0]);
		ReikiaBalt.setText(dienosReikalavimai[1]);
		ReikiaRieb.setText(dienosReikalavimai[2]);
		ReikiaAngl.setText(dienosReikalavimai[3]);
		ReikiaKalc.setText(dienosReikalavimai[4]);
		ReikiaFosf.setText(dienosReikalavimai[5]);
		ReikiaNatr.setText(dienosReikalavimai[6]);
		ReikiaJ.setText(dienosReikalavimai[7]);
		ReikiaVitC.setText(dienosReikalavimai[8]);
		ReikiaVitA.setText(dienosReikalavimai[9]);
		ReikiaVitE.setText(dienosReikalavimai[10]);
		ReikiaVitB1.setText(dienosReikalavimai[11]);
		ReikiaVitB2.setText(dienosReikalavimai[12]);
		ReikiaVitB6.setText(dienosReikalavimai[13]);
		ReikiaVitPP.setText(dienosReikalavimai[14]);
		ReikiaVitB12.setText(dienosReikalavimai[15]);
		ReikiaLiquid.setText(dienosReikalavimai[16]);
	}

	/**
	 * Forwards clicks on the product table only, so selecting a row loads it into the editor.
	 */
	class SymMouse extends MouseAdapter
	{
		public void mouseClicked(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == tblLentele)
				tblLentele_mouseClicked(event);
		}
	}

	/**
	 * Copies the selected row back into the editor using the same column indices the row was built
	 * with; the taste combo is selected by the stored string, and the dish box is ticked only when
	 * column 20 parses to 1.
	 */
	void tblLentele_mouseClicked(MouseEvent event)
	{
		txtfldName.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 0).toString());
		txtfldCalories.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 4).toString());
		txtfldProteins.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 1).toString());
		txtfldFats.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 2).toString());
		txtfldCarbohydrates.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 3).toString());
		txtfldVitaminC.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 5).toString());
		txtfldVitaminA.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 6).toString());
		txtfldMineralCa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 7).toString());
		txtfldMineralNa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 8).toString());
		txtfldVitaB2.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 9).toString());
		txtfldVitaB3.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 10).toString());
		txtfldVitaB6.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 11).toString());
		txtfldVitaB12.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 12).toString());
		txtfldVitaPP.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 13).toString());
		txtfldMCA.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 14).toString());
		txtfldMNa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 15).toString());
		txtfldMS.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 16).toString());
		txtfldMP.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 17).toString());
		txtfldMJ.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 18).toString());
		cmbbxTaste.setSelectedItem(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 19));
		Integer tt = Integer.valueOf(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 20).toString());
		if (tt.intValue() == 1) this.chkbxDish.setSelected(true);
		else  this.chkbxDish.setSelected(false);
		txtfldPrice.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 21).toString());
		txtfldFluids.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(), 22).toString());
	}

	/**
	 * Routes item events by source: sex, adult age, activity, the condition combos and the extra
	 * box go to the adult handler, while the child type and child age go to the child handler.
	 * Item events arrive on deselection as well as selection, so one radio switch can run two
	 * handlers; each handler rebuilds its output from the current widget states rather than from
	 * the event.
	 */
	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if (object == cmbbxOptimization)
				cmbbxOptimization_itemStateChanged(event);
			else if (object == jrbtVyras || object == jrbtMoteris || object == cmbbxAmzius
					|| object == cmbbxAktyvumas || object == jcbPapildomosSalygos_V
					|| object == jcbPapildomosSalygos_M || object == chkbxPapildoma)
				rbSuaugusieji_itemStateChanged(event);
			else if (object == jrbtVaikas || object == cmbbxVaikoAmzius)
				rbVaikai_itemStateChanged(event);
		}
	}

	/**
	 * No action is taken when this combo changes.
	 */
	void cmbbxOptimization_itemStateChanged(ItemEvent itemevent)
	{	}

	/**
	 * Enables the adult inputs, picks the template row for the current choices and shows it in the
	 * template field, then enables only the condition combo of the chosen sex and refreshes the
	 * additions. The norm fields themselves change only when "Įvesti" is pressed.
	 */
	void rbSuaugusieji_itemStateChanged(ItemEvent itemevent)
	{
		txtfldWeight.setEnabled(true);
		cmbbxAktyvumas.setEnabled(true);
		cmbbxAmzius.setEnabled(true);
		cmbbxVaikoAmzius.setEnabled(false);
		int kuris = kuriDuomenuEilute();
		jReikalavimuTekstas.setText(pageidavimaiStandartiniai[kuris]);
		if( jrbtVyras.isSelected() )
		{
			jcbPapildomosSalygos_V.setEnabled(true);
			jcbPapildomosSalygos_M.setEnabled(false);
			pasirinktasPapildomas();
		}else{
			jcbPapildomosSalygos_M.setEnabled(true);
			jcbPapildomosSalygos_V.setEnabled(false);
			pasirinktasPapildomas();
		}
	}

	/**
	 * Child counterpart: the weight, activity and adult age inputs are disabled, both condition
	 * combos are switched off, and the additions become the all-zero line, so "Įvesti" uses the
	 * child template unchanged.
	 */
	void rbVaikai_itemStateChanged(ItemEvent itemevent)
	{
		txtfldWeight.setEnabled(false);
		cmbbxAktyvumas.setEnabled(false);
		cmbbxAmzius.setEnabled(false);
		cmbbxVaikoAmzius.setEnabled(true);
		int kuris = kuriDuomenuEilute();
		jReikalavimuTekstas.setText(pageidavimaiStandartiniai[kuris]);
		jcbPapildomosSalygos_M.setEnabled(false);
		jcbPapildomosSalygos_V.setEnabled(false);
		tfldPapildomi.setText(papildomiReikalavimai_V[0]);
	}

	/**
	 * The condition combos are built from the name arrays, so their selected index is also the
	 * index into the matching additions array; with the box off the field is emptied.
	 */
	void pasirinktasPapildomas(){
		if(chkbxPapildoma.isSelected())
		{
			if( jrbtVyras.isSelected() )
			{
				tfldPapildomi.setText(papildomiReikalavimai_V[jcbPapildomosSalygos_V.getSelectedIndex()]);
			}else{
				tfldPapildomi.setText(papildomiReikalavimai_M[jcbPapildomosSalygos_M.getSelectedIndex()]);
			}
		}else{
			tfldPapildomi.setText("");
		}
	}

	/**
	 * Picks a row of pageidavimaiStandartiniai. Adults get activity × 12 + sex × 6 + age × 2 +
	 * weight flag, where sex is 0 for a man and 1 for a woman, and the flag is 1 from 80 kg for
	 * men or 65 kg for women. A 70 kg woman aged 35-49 with activity "2.0" gets 2 × 12 + 6 + 2 + 1
	 * = 33. Adult rows span 0 to 47, while children get 48 plus the child age index, rows 48 to
	 * 54.
	 */
	int kuriDuomenuEilute(){
		int lytis = 0;
		int svorioRiba = 80;
		double svoris = 0;
		try
		{
			// An unparsable weight leaves svoris at 0, which selects the lighter row and puts
			// "Wrong weight." on the status line.
			svoris = Double.valueOf(txtfldWeight.getText()).doubleValue();
		}
		catch (NumberFormatException e)
		{
			lblStatus.setText("Wrong weight.");
		}
		boolean vaikas;
		boolean vyras;
		boolean moteris;
		if( jrbtVaikas.isSelected() )
		{
			vaikas = true;
			vyras = false;
			moteris = false;
		}else{
			vaikas = false;
			if( jrbtVyras.isSelected() )
			{
				vyras = true;
				moteris = false;
				lytis = 0;
				svorioRiba = 80;
			}else{
				vyras = false;
				moteris = true;
				lytis = 1;
				svorioRiba = 65;
			}
		}
		if (vaikas)
		{
			int amzius = cmbbxVaikoAmzius.getSelectedIndex();
			return 48 + amzius;
		}
		else {
			int amzius = cmbbxAmzius.getSelectedIndex();
			int weight;
			if(svoris < svorioRiba) weight = 0;
			else weight = 1;
			int aktyvumas = cmbbxAktyvumas.getSelectedIndex();
			return aktyvumas*12+lytis*6+amzius*2+weight;
		}
	}

	/**
	 * Rebuilds produktai from the table, one Product per row. Column 20 must be 0 or 1. For 0, a
	 * plain product, every numeric column including price is multiplied by 10, so 2.5 in the
	 * protein column is stored as 25; for 1, a dish, values are kept as they are. Taste in column
	 * 19 is not scaled and must lie from 0 up to below 11. The first bad row sets duomenuKlaida
	 * and stops the loop, leaving later entries null while productCount still counts every row.
	 */
	void formProduct(StringTableModel model)
	{
		Integer vienetu;
		String temp = "";
		Float v;
		duomenuKlaida = false;
		productCount = model.getRowCount();
		produktai = new Product[productCount];

		int i, j;
		float dg;
		for (i=0;i<productCount;i++)
		{
			produktai[i] = new Product();
			produktai[i].setName(model.getElementAt(i, 0).toString());
			j = i+1;
			try
			{
				temp = model.getElementAt(i, 20).toString();
				vienetu = Integer.valueOf(temp);
				if (vienetu.intValue() == 0 || vienetu.intValue() == 1)
				{
					produktai[i].setDish(vienetu);
					if (produktai[i].getDish() == 0) dg = 10;
					else dg = 1;

					temp = model.getElementAt(i, 1).toString();
					v = Float.valueOf(temp);
					produktai[i].proteins = dg*v.floatValue();
					temp = model.getElementAt(i, 2).toString();
					v = Float.valueOf(temp);
					produktai[i].fats = dg*v.floatValue();
					temp = model.getElementAt(i, 3).toString();
					v = Float.valueOf(temp);
					produktai[i].carbohydrates = dg*v.floatValue();
					temp = model.getElementAt(i, 4).toString();
					v = Float.valueOf(temp);
					produktai[i].calories = dg*v.floatValue();
					temp = model.getElementAt(i, 5).toString();
					v = Float.valueOf(temp);
					produktai[i].vitA = dg*v.floatValue();
					temp = model.getElementAt(i, 6).toString();
					v = Float.valueOf(temp);
					produktai[i].vitE = dg*v.floatValue();
					temp = model.getElementAt(i, 7).toString();
					v = Float.valueOf(temp);
					produktai[i].vitC = dg*v.floatValue();
					temp = model.getElementAt(i, 8).toString();
					v = Float.valueOf(temp);
					produktai[i].vitB1 = dg*v.floatValue();
					temp = model.getElementAt(i, 9).toString();
					v = Float.valueOf(temp);
					produktai[i].vitB2 = dg*v.floatValue();
					temp = model.getElementAt(i, 10).toString();
					v = Float.valueOf(temp);
					produktai[i].vitB3 = dg*v.floatValue();
					temp = model.getElementAt(i, 11).toString();
					v = Float.valueOf(temp);
					produktai[i].vitB6 = dg*v.floatValue();
					temp = model.getElementAt(i, 12).toString();
					v = Float.valueOf(temp);
					produktai[i].vitB12 = dg*v.floatValue();
					temp = model.getElementAt(i, 13).toString();
					v = Float.valueOf(temp);
					produktai[i].vitPP = dg*v.floatValue();
					temp = model.getElementAt(i, 14).toString();
					v = Float.valueOf(temp);
					produktai[i].minCa = dg*v.floatValue();
					temp = model.getElementAt(i, 15).toString();
					v = Float.valueOf(temp);
					produktai[i].minNa = dg*v.floatValue();
					temp = model.getElementAt(i, 16).toString();
					v = Float.valueOf(temp);
					produktai[i].minS = dg*v.floatValue();
					temp = model.getElementAt(i, 17).toString();
					v = Float.valueOf(temp);
					produktai[i].minP = dg*v.floatValue();
					temp = model.getElementAt(i, 18).toString();
					v = Float.valueOf(temp);
					produktai[i].minJ = dg*v.floatValue();
					temp = model.getElementAt(i, 21).toString();
					v = Float.valueOf(temp);
					produktai[i].price = dg*v.floatValue();
					temp = model.getElementAt(i, 22).toString();
					v = Float.valueOf(temp);
					produktai[i].liquid = dg*v.floatValue();
					temp = model.getElementAt(i, 19).toString();
					v = Float.valueOf(temp);
					if( v.floatValue()>=0 && v.floatValue()<11 )
					{
						produktai[i].setTaste(v.floatValue());
					}
					else
					{
						duomenuKlaida = true;
						break;
					}
				}
				else
				{
					duomenuKlaida = true;
					break;
				}
			}
			catch(NumberFormatException ex)
			{
				// A non-numeric value puts the exception text and row number on the status line
				// and stops parsing.
				lblStatus.setText("Wrong data file."+"Error: "+ex.toString()+"Error data line: "+j);
				duomenuKlaida = true;
				break;
			}
		}
	}

	/**
	 * Creates every widget, lays them out with fixed coordinates and wires the listeners.
	 * pnlPageidavimai is created before initComponents, which places the norm fields on it, and
	 * pnlRezultatai before initTotals; the condition files are loaded before the combos built from
	 * their name arrays. Selecting jrbtVyras comes last because its item event runs
	 * rbSuaugusieji_itemStateChanged, which needs the template field, the condition combos and
	 * tfldPapildomi to exist already.
	 */
	public void init()
	{
		productCount = 0;
		txtfldVitaB2 = new JTextField();

		txtfldVitaB3 = new JTextField();

		txtfldVitaB6 = new JTextField();

		txtfldVitaB12 = new JTextField();

		txtfldVitaPP = new JTextField();


		txtfldMCA = new JTextField();

		txtfldMNa = new JTextField();

		txtfldMS = new JTextField();

		txtfldMP = new JTextField();

		txtfldMJ = new JTextField();

		JLabelB22 = new JLabel();

		JLabelB33 = new JLabel();

		JLabelB66 = new JLabel();

		JLabelB122 = new JLabel();

		JLabelPP = new JLabel();

		JLabelCa2 = new JLabel();

		JLabelNa2 = new JLabel();

		JLabelS2 = new JLabel();

		JLabelP2 = new JLabel();

		JLabelJ2 = new JLabel();

		duomenuKlaida = false;
		failas = "produktai01.txt";
		dlgFailas = new JDialog();
		lblFailas = new JLabel("Įveskite duomenų failo vardą");
		txtfldFailas = new JTextField("produktai01.txt");
		btnOK = new JButton("OK");
		tbdpnlBendras = new JTabbedPane();

		pnlDuomenys = new JPanel();

		scrlpnLentele = new JScrollPane();

		tblLentele = new JTable();

		lblLentelesPav = new JLabel();

		lblRedagavimas = new JLabel();

		lblName = new JLabel();

		txtfldName = new JTextField();

		lblPrice = new JLabel();

		txtfldPrice = new JTextField();

		lblCalories = new JLabel();

		txtfldCalories = new JTextField();

		lblProteins = new JLabel();

		txtfldProteins = new JTextField();

		lblFats = new JLabel();

		txtfldFats = new JTextField();

		lblCarbohydrates = new JLabel();

		txtfldCarbohydrates = new JTextField();

		lblFluids = new JLabel();

		txtfldFluids = new JTextField();

		lblTaste = new JLabel();

		cmbbxTaste = new JComboBox();

		btnLoad = new JButton();

		btnNew = new JButton();

		btnUpdate = new JButton();

		btnNext1 = new JButton();

		btnDelete = new JButton();

		chkbxDish = new JCheckBox();

		chkbxDay = new JCheckBox();

		chkbxServlet = new JCheckBox();

		lblDish = new JLabel();

		JLabel5 = new JLabel();

		JLabel6 = new JLabel();

		JLabel7 = new JLabel();

		JLabel8 = new JLabel();

		lblDay = new JLabel();

		lblServlet = new JLabel();

		txtfldVitaminC = new JTextField();

		txtfldVitaminA = new JTextField();

		txtfldMineralCa = new JTextField();

		txtfldMineralNa = new JTextField();

		pnlPageidavimai = new JPanel();

		txtfldWeight = new JTextField();

		lblWeight = new JLabel();

		lblServletAddress = new JLabel();

		txtfldServletAddress = new JTextField();

		btnNext2 = new JButton();

		cmbbxOptimization = new JComboBox();

		lblOptimization = new JLabel();

		initComponents();
		lblImportance = new JLabel();

		txtfldImportance = new JTextField();

		JLabel9 = new JLabel();


		JLabel10 = new JLabel();

		JLabel11 = new JLabel();

		JLabel12 = new JLabel();

		JLabel13 = new JLabel();

		JLabel14 = new JLabel();

		JLabel15 = new JLabel();

		pnlRezultatai = new JPanel();

		scrlpnRezultatai = new JScrollPane();

		tblRezultatai = new JTable();

		JLabel1 = new JLabel();

		JLabel2 = new JLabel();

		JLabel3 = new JLabel();

		JLabel4 = new JLabel();

		lblCaloriesTotal = new JLabel();

		lblProteinsTotal = new JLabel();

		lblFatsTotal = new JLabel();

		lblCarbohydratesTotal = new JLabel();

		tblmdlLentele = new StringTableModel();
		cmbbxmdlTaste = new StringComboBoxModel();

		cmbbxmdlTaste = new StringComboBoxModel();

		cmbbxmdlProteinsW = new StringComboBoxModel();

		cmbbxmdlfatsW = new StringComboBoxModel();

		cmbbxmdlCarbohydratesW = new StringComboBoxModel();

		cmbbxmdlCaloriesW = new StringComboBoxModel();

		lineBorder1 = new LineBorder();
		tblmdlRezultatai = new StringTableModel();

		cmbbxmdlOptimize = new StringComboBoxModel();

		cmbbxmdlBias = new StringComboBoxModel();
		lblStatus = new JLabel();
		cmbbxmdlITaste = new StringComboBoxModel();


		cmbbxmdlIPrice = new StringComboBoxModel();

		cmbbxmdlImportance = new StringComboBoxModel();

		cmbbxIAddTaste = new JComboBox();

		JLabelAddOnTaste = new JLabel();

		Context.setApplet(this);
		getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);
		getContentPane().setLayout(null);
		setSize(780,650);
		getContentPane().add(tbdpnlBendras);
		tbdpnlBendras.setBounds(12,12,760,560);

		// produktu puslapis
		pnlDuomenys.setLayout(null);
		// Tabs take indices in the order they are added: products 0, parameters 1, results 2;
		// setTitleAt and every setSelectedIndex call rely on that order.
		tbdpnlBendras.add(pnlDuomenys);
		pnlDuomenys.setBounds(2,27,727,474);
		pnlDuomenys.setVisible(false);
		scrlpnLentele.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrlpnLentele.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrlpnLentele.setOpaque(true);
		pnlDuomenys.add(scrlpnLentele);
		scrlpnLentele.setBounds(10,33,708,168);
		tblLentele.setModel(tblmdlLentele);
		scrlpnLentele.getViewport().add(tblLentele);
		tblLentele.setBounds(0,0,690,0);

		lblLentelesPav.setText("Produktai");
		pnlDuomenys.add(lblLentelesPav);
		lblLentelesPav.setBounds(10,9,200,12);

		lblRedagavimas.setText("Duomenų apie produktą įvedimas");
		pnlDuomenys.add(lblRedagavimas);
		lblRedagavimas.setBounds(20,213,300,24);

		lblName.setText("Pavadinimas");
		pnlDuomenys.add(lblName);
		lblName.setForeground(new Color(102,102,153));
		lblName.setBounds(240,249,100,24);
		pnlDuomenys.add(txtfldName);
		txtfldName.setBounds(320,249,130,24);

		lblPrice.setText("Kaina");
		pnlDuomenys.add(lblPrice);
		lblPrice.setBounds(22,280,100,24);
		pnlDuomenys.add(txtfldPrice);
		txtfldPrice.setBounds(130,280,50,24);

		lblCalories.setText("Kalorijos");
		pnlDuomenys.add(lblCalories);
		lblCalories.setBounds(22,370,96,24);
		pnlDuomenys.add(txtfldCalories);
		txtfldCalories.setBounds(130,370,50,24);

		lblProteins.setText("Baltymai");
		pnlDuomenys.add(lblProteins);
		lblProteins.setBounds(22,310,96,24);
		pnlDuomenys.add(txtfldProteins);
		txtfldProteins.setBounds(130,310,50,24);

		lblFats.setText("Riebalai");
		pnlDuomenys.add(lblFats);
		lblFats.setBounds(22,340,96,24);
		pnlDuomenys.add(txtfldFats);
		txtfldFats.setBounds(130,340,50,24);

		lblCarbohydrates.setText("Angliavandeniai");
		pnlDuomenys.add(lblCarbohydrates);
		lblCarbohydrates.setBounds(22,400,96,24);
		pnlDuomenys.add(txtfldCarbohydrates);
		txtfldCarbohydrates.setBounds(130,400,50,24);

		lblFluids.setText("Skysčiai");
		pnlDuomenys.add(lblFluids);
		lblFluids.setBounds(22,430,96,24);
		pnlDuomenys.add(txtfldFluids);
		txtfldFluids.setBounds(130,430,50,24);

		lblTaste.setText("Skonis *");
		pnlDuomenys.add(lblTaste);
		lblTaste.setBounds(530,400,110,24);
		// Items 0 to 10 match the taste range that formProduct accepts.
		cmbbxTaste.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
				"10"}));
		pnlDuomenys.add(cmbbxTaste);
		cmbbxTaste.setBounds(620,400,50,24);

		btnLoad.setText("Duomenų įvedimas iš failo");
		btnLoad.setActionCommand("Atidaryti failą");
		pnlDuomenys.add(btnLoad);
		btnLoad.setBounds(10,500,200,24);

		btnNew.setText("Naujas produktas");
		btnNew.setActionCommand("Naujas produktas");
		pnlDuomenys.add(btnNew);
		btnNew.setBounds(215,500,150,24);

		btnUpdate.setText("Atnaujinti/Irasyti");
		btnUpdate.setActionCommand("Atnaujinti produktą");
		pnlDuomenys.add(btnUpdate);
		btnUpdate.setBounds(370,500,150,24);

		btnNext1.setText("Toliau >>");
		btnNext1.setActionCommand("Toliau >>");
		pnlDuomenys.add(btnNext1);
		btnNext1.setBounds(664,500,85,23);

		btnDelete.setText("Ištrinti produktą");
		btnDelete.setActionCommand("Ištrinti produktą");
		pnlDuomenys.add(btnDelete);
		btnDelete.setBounds(527,500,132,24);

		pnlDuomenys.add(chkbxDish);
		chkbxDish.setForeground(new Color(102,102,153));
		chkbxDish.setBounds(340,450,72,19);
		lblDish.setText("Tai patiekalas");
		pnlDuomenys.add(lblDish);
		lblDish.setBounds(240,450,90,19);

		JLabel5.setText("Vitaminas A");
		pnlDuomenys.add(JLabel5);
		JLabel5.setBounds(210,280,98,26);
		JLabel6.setText("Vitaminas E");
		pnlDuomenys.add(JLabel6);
		JLabel6.setBounds(210,310,100,25);
		JLabel7.setText("Vitaminas C");
		pnlDuomenys.add(JLabel7);
		JLabel7.setBounds(210,340,107,26);
		JLabel8.setText("Vitaminas B1");
		pnlDuomenys.add(JLabel8);
		JLabel8.setBounds(210,370,99,27);
		pnlDuomenys.add(txtfldVitaminC);
		txtfldVitaminC.setBounds(300,280,50,24);
		pnlDuomenys.add(txtfldVitaminA);
		txtfldVitaminA.setBounds(300,310,50,24);
		pnlDuomenys.add(txtfldMineralCa);
		txtfldMineralCa.setBounds(300,340,50,24);
		pnlDuomenys.add(txtfldMineralNa);
		txtfldMineralNa.setBounds(300,370,50,24);

		JLabelB22.setText("Vitaminas B2");
		pnlDuomenys.add(JLabelB22);
		JLabelB22.setBounds(210,400,98,26);
		JLabelB33.setText("Vitaminas B3");
		pnlDuomenys.add(JLabelB33);
		JLabelB33.setBounds(370,280,100,25);
		JLabelB66.setText("Vitaminas B6");
		pnlDuomenys.add(JLabelB66);
		JLabelB66.setBounds(370,310,107,26);
		JLabelB122.setText("Vitaminas B12");
		pnlDuomenys.add(JLabelB122);
		JLabelB122.setBounds(370,340,99,27);
		pnlDuomenys.add(txtfldVitaB2);
		txtfldVitaB2.setBounds(300,400,50,24);
		pnlDuomenys.add(txtfldVitaB3);
		txtfldVitaB3.setBounds(460,280,50,24);
		pnlDuomenys.add(txtfldVitaB6);
		txtfldVitaB6.setBounds(460,310,50,24);
		pnlDuomenys.add(txtfldVitaB12);
		txtfldVitaB12.setBounds(460,340,50,24);

		JLabelPP.setText("Vitaminas PP");
		pnlDuomenys.add(JLabelPP);
		JLabelPP.setBounds(370,370,98,26);
		JLabelCa2.setText("Mikroel. Ca");
		pnlDuomenys.add(JLabelCa2);
		JLabelCa2.setBounds(370,400,100,25);
		JLabelNa2.setText("Mikroel. Na");
		pnlDuomenys.add(JLabelNa2);
		JLabelNa2.setBounds(530,280,107,26);
		JLabelS2.setText("Mikroel. S");
		pnlDuomenys.add(JLabelS2);
		JLabelS2.setBounds(530,310,99,27);
		pnlDuomenys.add(txtfldVitaPP);
		txtfldVitaPP.setBounds(460,370,50,24);
		pnlDuomenys.add(txtfldMCA);
		txtfldMCA.setBounds(460,400,50,24);
		pnlDuomenys.add(txtfldMNa);
		txtfldMNa.setBounds(620,280,50,24);
		pnlDuomenys.add(txtfldMS);
		txtfldMS.setBounds(620,310,50,24);
		JLabelP2.setText("Mikroel. P");
		pnlDuomenys.add(JLabelP2);
		JLabelP2.setBounds(530,340,98,26);
		JLabelJ2.setText("Mikroel. J");
		pnlDuomenys.add(JLabelJ2);
		JLabelJ2.setBounds(530,370,100,25);
		pnlDuomenys.add(txtfldMP);
		txtfldMP.setBounds(620,340,50,24);
		pnlDuomenys.add(txtfldMJ);
		txtfldMJ.setBounds(620,370,50,24);

		// parametru puslapis
		pnlPageidavimai.setLayout(null);
		tbdpnlBendras.add(pnlPageidavimai);
		pnlPageidavimai.setEnabled(false);
		pnlPageidavimai.setBounds(2,27,727,474);
		pnlPageidavimai.setVisible(false);
		txtfldWeight.setText("70");
		pnlPageidavimai.add(txtfldWeight);
		txtfldWeight.setBounds(22,171,159,24);
		lblWeight.setText("Žmogaus svoris, kg");
		pnlPageidavimai.add(lblWeight);
		lblWeight.setBounds(22,146,140,35);

		btnNext2.setText("Toliau >>");
		btnNext2.setActionCommand("Toliau >>");
		pnlPageidavimai.add(btnNext2);
		btnNext2.setBounds(634,441,90,24);

		cmbbxOptimization.setModel(cmbbxmdlOptimize);
		cmbbxOptimization.setBounds(22,69,161,24);
		lblOptimization.setText("Optimizacijos parametrai");
		pnlPageidavimai.add(lblOptimization);
		lblOptimization.setBounds(10,10,150,24);

		lblImportance.setText("Grožio Faktorius**");
		pnlPageidavimai.add(lblImportance);
		lblImportance.setBounds(22,199,240,24);
		JLabel9.setText("jūsų nuožiūra");
		pnlPageidavimai.add(JLabel9);
		JLabel9.setBounds(22,213,162,26);
		txtfldImportance.setText("1");
		pnlPageidavimai.add(txtfldImportance);
		txtfldImportance.setBounds(22,237,159,29);

		lblDay.setText("Sudaryti dietą visai savaitei");
		pnlPageidavimai.add(lblDay);
		lblDay.setBounds(140,450,200,19);
		pnlPageidavimai.add(chkbxDay);
		chkbxDay.setForeground(new Color(102,102,153));
		chkbxDay.setBounds(340,450,30,19);

		lblServlet.setText("Skaičiavimams naudoti servletą");
		pnlPageidavimai.add(lblServlet);
		lblServlet.setBounds(140,470,200,19);
		pnlPageidavimai.add(chkbxServlet);
		chkbxServlet.setForeground(new Color(102,102,153));
		chkbxServlet.setBounds(340,470,30,19);
		// The default address is absolute, so useServlet's URL constructor does not combine it
		// with the code base.
		txtfldServletAddress.setText("http://localhost:8080/examples/servlets/servlet/DietaServlet");
		pnlPageidavimai.add(txtfldServletAddress);
		txtfldServletAddress.setBounds(370,465,159,24);
		lblServletAddress.setText("Servleto adresas:");
		pnlPageidavimai.add(lblServletAddress);
		lblServletAddress.setBounds(370,440,140,35);

		JLabelAddOnTaste.setText("Įtraukti pagal skonį nuo");
		pnlPageidavimai.add(JLabelAddOnTaste);
		JLabelAddOnTaste.setBounds(22,275,162,26);
		cmbbxIAddTaste.setModel(new DefaultComboBoxModel(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8",
				"9", "10"}));
		pnlPageidavimai.add(cmbbxIAddTaste);
		cmbbxIAddTaste.setBounds(22,300,159,29);

		// rezultatu puslapis
		pnlRezultatai.setLayout(null);
		pnlRezultatai.setEnabled(false);
		tbdpnlBendras.add(pnlRezultatai);
		pnlRezultatai.setBounds(2,27,727,474);
		pnlRezultatai.setVisible(false);
		scrlpnRezultatai.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrlpnRezultatai.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrlpnRezultatai.setOpaque(true);
		pnlRezultatai.add(scrlpnRezultatai);
		scrlpnRezultatai.setBounds(10,57,408,168);
		tblRezultatai.setModel(tblmdlRezultatai);
		tblRezultatai.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		scrlpnRezultatai.getViewport().add(tblRezultatai);
		tblRezultatai.setBounds(0,0,390,0);

		JLabel1.setText("Kalorijų kiekis (kcal):");
		pnlRezultatai.add(JLabel1);
		JLabel1.setBounds(15,249,150,25);
		JLabel2.setText("Proteinų kiekis (g):");
		pnlRezultatai.add(JLabel2);
		JLabel2.setBounds(15,276,150,25);
		JLabel3.setText("Riebalų kiekis (g):");
		pnlRezultatai.add(JLabel3);
		JLabel3.setBounds(15,303,150,25);
		JLabel4.setText("Angliavandenių kiekis (g):");
		pnlRezultatai.add(JLabel4);
		JLabel4.setBounds(15,330,150,25);

		lblCaloriesTotal.setText("0");
		pnlRezultatai.add(lblCaloriesTotal);
		lblCaloriesTotal.setBounds(180,249,252,24);
		lblProteinsTotal.setText("0");
		pnlRezultatai.add(lblProteinsTotal);
		lblProteinsTotal.setBounds(180,276,252,24);
		lblFatsTotal.setText("0");
		pnlRezultatai.add(lblFatsTotal);
		lblFatsTotal.setBounds(180,303,252,24);
		lblCarbohydratesTotal.setText("0");
		pnlRezultatai.add(lblCarbohydratesTotal);
		lblCarbohydratesTotal.setBounds(180,330,252,24);

		tbdpnlBendras.setSelectedComponent(pnlDuomenys);
		tbdpnlBendras.setSelectedIndex(0);
		tbdpnlBendras.setTitleAt(0,"Produktai");
		tbdpnlBendras.setTitleAt(1,"Parametrai");
		tbdpnlBendras.setTitleAt(2,"Optimali dieta");
		// This comma list fixes the 23 columns; the row strings built in btnNew_actionPerformed
		// and read in formProduct must keep the same order.
		tblmdlLentele.setColumnHeaders("Pavadinimas,Baltymai,Riebalai,Angliavandeniai,kCal,A,E,C,B1,B2,B3,B6,B12,PP,Ca,Na,S,P,J,Skonis,Patiekalas,Kaina,Skysčiai");
		// Two columns, matching the "name,amount" strings the solvers put in the result table.
		tblmdlRezultatai.setColumnHeaders("Name, Amount");
		lblStatus.setBorder(lineBorder1);
		getContentPane().add(lblStatus);
		lblStatus.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		lblStatus.setBounds(12,560,732,60);

		// failo vardo ivedimo dialogas
		dlgFailas.setModal(true);
		dlgFailas.setBounds(200,200,225,170);
		dlgFailas.setName("Data file name input");
		dlgFailas.getContentPane().setLayout(null);
		lblFailas.setBounds(10,10,200,30);
		dlgFailas.getContentPane().add(lblFailas);
		txtfldFailas.setBounds(10,40,200,30);
		dlgFailas.getContentPane().add(txtfldFailas);
		btnOK.setBounds(80,80,60,30);
		dlgFailas.getContentPane().add(btnOK);

		SymMouse aSymMouse = new SymMouse();
		tblLentele.addMouseListener(aSymMouse);
		// One SymAction and one SymItem instance serve all buttons and item sources, dispatching
		// by event source.
		SymAction lSymAction = new SymAction();
		btnLoad.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		btnNext2.addActionListener(lSymAction);
		btnNext1.addActionListener(lSymAction);
		cmbbxOptimization.addItemListener(lSymItem);
		btnNew.addActionListener(lSymAction);
		btnUpdate.addActionListener(lSymAction);
		btnDelete.addActionListener(lSymAction);
		btnOK.addActionListener(lSymAction);

		jrbtVyras = new JRadioButton("Vyras");
		jrbtVyras.setActionCommand("vyras");
		jrbtVyras.setBounds(10,35,70,16);
		pnlPageidavimai.add(jrbtVyras);
		jrbtVyras.addItemListener(lSymItem);
		jrbtMoteris = new JRadioButton("Moteris");
		jrbtMoteris.setActionCommand("moteris");
		jrbtMoteris.setBounds(10,55,70,16);
		pnlPageidavimai.add(jrbtMoteris);
		jrbtMoteris.addItemListener(lSymItem);
		jrbtVaikas = new JRadioButton("Vaikas");
		jrbtVaikas.setActionCommand("vaikas");
		jrbtVaikas.setBounds(10,75,70,16);
		pnlPageidavimai.add(jrbtVaikas);
		jrbtVaikas.addItemListener(lSymItem);
		jrbtgrTipai = new ButtonGroup();
		jrbtgrTipai.add(jrbtVyras);
		jrbtgrTipai.add(jrbtMoteris);
		jrbtgrTipai.add(jrbtVaikas);

		jReikalavimuTekstas = new JTextField();
		jReikalavimuTekstas.setBounds(140,400,600,26);
		pnlPageidavimai.add(jReikalavimuTekstas);
		jPaklaida = new JTextField();
		jPaklaida.setBounds(620,20,40,26);
		pnlPageidavimai.add(jPaklaida);
		// Default relative tolerance: each norm is widened by this fraction, so calories of 34.7
		// become a band from 34.69653 to 34.70347 before days, weight and tolerance constants
		// apply.
		jPaklaida.setText("0.0001");
		jLabelPaklaida = new JLabel();
		jLabelPaklaida.setText("Skaičiavimo paklaida");
		pnlPageidavimai.add(jLabelPaklaida);
		jLabelPaklaida.setBounds(620,5,150,13);

		jbtnTekstas = new JButton();
		jbtnTekstas.setText("Įvesti");
		jbtnTekstas.setActionCommand("IvestiTeksta");
		jbtnTekstas.setBounds(20,410,100,26);
		jbtnTekstas.addActionListener(lSymAction);
		pnlPageidavimai.add(jbtnTekstas);

		cmbbxAktyvumas = new JComboBox();
		// Four activity levels give indices 0 to 3, three adult age ranges give 0 to 2, and the
		// seven child groups 0 to 6, which kuriDuomenuEilute turns into rows 48 to 54.
		cmbbxAktyvumas.setModel(new DefaultComboBoxModel(new String[]{"1.5", "1.7", "2.0", "2.2"}));
		pnlPageidavimai.add(cmbbxAktyvumas);
		cmbbxAktyvumas.setBounds(160,45,50,26);
		cmbbxAktyvumas.addItemListener(lSymItem);
		cmbbxAmzius = new JComboBox();
		cmbbxAmzius.setModel(new DefaultComboBoxModel(new String[]{"19-34", "35-49", "50-64"}));
		pnlPageidavimai.add(cmbbxAmzius);
		cmbbxAmzius.setBounds(90,45,60,26);
		cmbbxAmzius.addItemListener(lSymItem);
		cmbbxVaikoAmzius = new JComboBox();
		cmbbxVaikoAmzius.setModel(new DefaultComboBoxModel(new String[]{"1-3", "4-6", "7-10", "11-14 berniukai",
				"11-14 mergait\u013c\u00e6\u00bds", "15-18 berniukai", "15-18 mergait\u013c\u00e6\u00bds"}));
		pnlPageidavimai.add(cmbbxVaikoAmzius);
		cmbbxVaikoAmzius.setBounds(90,75,100,26);
		cmbbxVaikoAmzius.addItemListener(lSymItem);

		jLabelAktyvumas = new JLabel();
		jLabelAktyvumas.setText("Aktyvumas");
		pnlPageidavimai.add(jLabelAktyvumas);
		jLabelAktyvumas.setBounds(160,25,70,20);
		jLabelAmzius = new JLabel();
		jLabelAmzius.setText("Amžius");
		pnlPageidavimai.add(jLabelAmzius);
		jLabelAmzius.setBounds(90,25,70,20);

		tfldPapildomi = new JTextField();
		tfldPapildomi.setBounds(140,370,600,26);
		pnlPageidavimai.add(tfldPapildomi);
		// Loaded synchronously from the code base, before the condition combos are created from
		// the name arrays.
		ikrautiPapildomuReikalavimuSarasa_V("papild_V");
		ikrautiPapildomuReikalavimuSarasa_M("papild_M");
		jcbPapildomosSalygos_V = new JComboBox(sPavPapildomi_V);
		jcbPapildomosSalygos_V.addItemListener(lSymItem);
		pnlPageidavimai.add(jcbPapildomosSalygos_V);
		jcbPapildomosSalygos_V.setBounds(430,5,170,20);
		jcbPapildomosSalygos_V.setEnabled(false);
		jcbPapildomosSalygos_M = new JComboBox(sPavPapildomi_M);
		jcbPapildomosSalygos_M.addItemListener(lSymItem);
		pnlPageidavimai.add(jcbPapildomosSalygos_M);
		jcbPapildomosSalygos_M.setBounds(430,25,170,20);
		jcbPapildomosSalygos_M.setEnabled(false);

		chkbxPapildoma = new JCheckBox();
		// Kept selected and hidden, so the additions in tfldPapildomi are applied whenever the
		// template is entered.
		chkbxPapildoma.setSelected(true);
		chkbxPapildoma.setVisible(false);
		chkbxPapildoma.setBounds(230,30,20,20);
		pnlPageidavimai.add(chkbxPapildoma);
		chkbxPapildoma.addItemListener(lSymItem);
		jLabelPapildoma = new JLabel();
		jLabelPapildoma.setBounds(280,5,300,20);
		jLabelPapildoma.setText("Papildomi reikalavimai");
		pnlPageidavimai.add(jLabelPapildoma);

		jLabelIvairovesIvedimas = new JLabel();
		jLabelIvairovesIvedimas.setText("Maisto ivairovė");
		jLabelIvairovesIvedimas.setBounds(22,100,100,20);
		pnlPageidavimai.add(jLabelIvairovesIvedimas);
		jIvairove = new JTextField();
		// Default variety weight, lowering each dish column's cost by 1.
		jIvairove.setText("1.0");
		jIvairove.setBounds(22,125,40,20);
		pnlPageidavimai.add(jIvairove);

		jLabelIvairovesSprendimas = new JLabel();
		jLabelIvairovesSprendimas.setText("Dietos maisto įvairumas:");
		pnlRezultatai.add(jLabelIvairovesSprendimas);
		jLabelIvairovesSprendimas.setBounds(15,418,152,24);
		jLabelIvairovesSprendimas2 = new JLabel();
		jLabelIvairovesSprendimas2.setText("0");
		pnlRezultatai.add(jLabelIvairovesSprendimas2);
		jLabelIvairovesSprendimas2.setBounds(180,418,252,24);

		// Creates the total labels on the result tab; both solvers write to them, so they must
		// exist before any run.
		initTotals();
		// Fires the item event that fills the template field for a man with the current weight,
		// age and activity.
		jrbtVyras.setSelected(true);
	}

	/**
	 * Creates the norm fields with starting values and their labels on the parameter tab; it adds
	 * to pnlPageidavimai, so init calls it only after that panel exists. The starting values apply
	 * only until "Įvesti" copies a template into the fields.
	 */
	private void initComponents()
	{
		ReikiaKal = new JTextField();

		ReikiaAngl = new JTextField();

		ReikiaBalt = new JTextField();

		ReikiaRieb = new JTextField();

		ReikiaVitA = new JTextField();

		ReikiaVitB1 = new JTextField();

		ReikiaVitB2 = new JTextField();

		ReikiaVitB3 = new JTextField();

		ReikiaVitB6 = new JTextField();

		ReikiaVitB12 = new JTextField();

		ReikiaVitC = new JTextField();

		ReikiaVitE = new JTextField();

		ReikiaVitPP = new JTextField();

		ReikiaFosf = new JTextField();

		ReikiaSer = new JTextField();

		ReikiaNatr = new JTextField();

		ReikiaKalc = new JTextField();

		ReikiaJ = new JTextField();

		ReikiaLiquid = new JTextField();

		jLabel1 = new JLabel();

		jLabel2 = new JLabel();

		jLabel3 = new JLabel();

		jLabel4 = new JLabel();

		jLabel5 = new JLabel();

		jLabel6 = new JLabel();

		jLabel7 = new JLabel();

		jLabel8 = new JLabel();

		jLabel9 = new JLabel();

		jLabel10 = new JLabel();

		jLabel11 = new JLabel();

		jLabel12 = new JLabel();

		jLabel13 = new JLabel();

		jLabel14 = new JLabel();

		jLabel15 = new JLabel();

		jLabel16 = new JLabel();

		jLabel17 = new JLabel();

		jLabel18 = new JLabel();

		jLabel19 = new JLabel();

		jLabel20 = new JLabel();

		jLabel21 = new JLabel();

		jLabel22 = new JLabel();

		jLabel23 = new JLabel();

		getContentPane().setLayout(null);
		pnlPageidavimai.setLayout(null);

		// Calories, carbohydrates, proteins and fats under this heading are per kg of body weight;
		// the solvers multiply them by the weight for adults.
		jLabel17.setText("Vienam žmogaus masės kg reikia:");
		pnlPageidavimai.add(jLabel17);
		jLabel17.setBounds(240,50,240,20);

		jLabel1.setText("Kalorijų kiekis, kCal");
		pnlPageidavimai.add(jLabel1);
		jLabel1.setBounds(240,70,120,20);

		ReikiaKal.setText("34.7");
		pnlPageidavimai.add(ReikiaKal);
		ReikiaKal.setBounds(240,90,80,20);

		jLabel2.setText("Angliavandeniai, g");
		pnlPageidavimai.add(jLabel2);
		jLabel2.setBounds(360,70,120,20);

		ReikiaAngl.setText("6.5");
		pnlPageidavimai.add(ReikiaAngl);
		ReikiaAngl.setBounds(360,90,80,20);

		jLabel4.setText("Baltymų kiekis, g");
		pnlPageidavimai.add(jLabel4);
		jLabel4.setBounds(480,70,120,20);

		ReikiaBalt.setText("1.3");
		pnlPageidavimai.add(ReikiaBalt);
		ReikiaBalt.setBounds(480,90,80,20);

		jLabel5.setText("Riebalų kiekis, g");
		pnlPageidavimai.add(jLabel5);
		jLabel5.setBounds(600,70,110,20);

		ReikiaRieb.setText("1.3");
		pnlPageidavimai.add(ReikiaRieb);
		ReikiaRieb.setBounds(600,90,80,20);

		// Fields under this heading are daily amounts that the solvers use without the weight
		// factor.
		jLabel18.setText("Paros norma:");
		pnlPageidavimai.add(jLabel18);
		jLabel18.setBounds(240,120,200,20);

		jLabel19.setText("Vitaminai");
		pnlPageidavimai.add(jLabel19);
		jLabel19.setBounds(260,140,200,20);

		jLabel6.setText("Vitaminas A, mg");
		pnlPageidavimai.add(jLabel6);
		jLabel6.setBounds(240,160,110,20);

		ReikiaVitA.setText("0.8");
		pnlPageidavimai.add(ReikiaVitA);
		ReikiaVitA.setBounds(240,180,80,20);

		jLabel9.setText("Vitamimas B1, mg");
		pnlPageidavimai.add(jLabel9);
		jLabel9.setBounds(240,200,110,20);

		ReikiaVitB1.setText("1.5");
		pnlPageidavimai.add(ReikiaVitB1);
		ReikiaVitB1.setBounds(240,220,80,20);

		jLabel10.setText("Vitaminas B2, mg");
		pnlPageidavimai.add(jLabel10);
		jLabel10.setBounds(240,240,110,20);

		ReikiaVitB2.setText("1.7");
		pnlPageidavimai.add(ReikiaVitB2);
		ReikiaVitB2.setBounds(240,260,80,20);

		jLabel11.setText("Vitaminas B3, mg");
		pnlPageidavimai.add(jLabel11);
		jLabel11.setBounds(240,280,110,20);

		ReikiaVitB3.setText("1.8");
		pnlPageidavimai.add(ReikiaVitB3);
		ReikiaVitB3.setBounds(240,300,80,20);

		jLabel12.setText("Vitaminas B6, mg");
		pnlPageidavimai.add(jLabel12);
		jLabel12.setBounds(360,160,110,20);

		ReikiaVitB6.setText("2");
		pnlPageidavimai.add(ReikiaVitB6);
		ReikiaVitB6.setBounds(360,180,80,20);

		jLabel8.setText("Vitaminas B12, mkrg");
		pnlPageidavimai.add(jLabel8);
		jLabel8.setBounds(360,200,120,20);

		ReikiaVitB12.setText("6");
		pnlPageidavimai.add(ReikiaVitB12);
		ReikiaVitB12.setBounds(360,220,80,20);

		jLabel7.setText("Vitaminas C, mg");
		pnlPageidavimai.add(jLabel7);
		jLabel7.setBounds(360,240,110,20);

		ReikiaVitC.setText("60");
		pnlPageidavimai.add(ReikiaVitC);
		ReikiaVitC.setBounds(360,260,80,20);

		jLabel3.setText("Vitaminas E, mg");
		pnlPageidavimai.add(jLabel3);
		jLabel3.setBounds(360,280,110,20);

		ReikiaVitE.setText("10");
		pnlPageidavimai.add(ReikiaVitE);
		ReikiaVitE.setBounds(360,300,80,20);

		jLabel21.setText("Vitaminas PP, mg");
		pnlPageidavimai.add(jLabel21);
		jLabel21.setBounds(240,320,110,20);

		ReikiaVitPP.setText("17");
		pnlPageidavimai.add(ReikiaVitPP);
		ReikiaVitPP.setBounds(240,340,80,20);

		jLabel20.setText("Mikroelementai");
		pnlPageidavimai.add(jLabel20);
		jLabel20.setBounds(500,140,200,20);

		jLabel16.setText("Fosforas, mg");
		pnlPageidavimai.add(jLabel16);
		jLabel16.setBounds(490,160,110,20);

		ReikiaFosf.setText("900");
		pnlPageidavimai.add(ReikiaFosf);
		ReikiaFosf.setBounds(490,180,80,20);

		jLabel15.setText("Mikroel. S, mg");
		pnlPageidavimai.add(jLabel15);
		jLabel15.setBounds(490,200,110,20);

		ReikiaSer.setText("1000");
		pnlPageidavimai.add(ReikiaSer);
		ReikiaSer.setBounds(490,220,80,20);

		jLabel14.setText("Mikroel. Na, mg");
		pnlPageidavimai.add(jLabel14);
		jLabel14.setBounds(490,240,110,20);

		ReikiaNatr.setText("1500");
		pnlPageidavimai.add(ReikiaNatr);
		ReikiaNatr.setBounds(490,260,80,20);

		jLabel13.setText("Mikroel. Ca, mg");
		pnlPageidavimai.add(jLabel13);
		jLabel13.setBounds(490,280,110,20);

		ReikiaKalc.setText("1000");
		pnlPageidavimai.add(ReikiaKalc);
		ReikiaKalc.setBounds(490,300,80,20);

		jLabel22.setText("Mikroel. J, mg");
		pnlPageidavimai.add(jLabel22);
		jLabel22.setBounds(610,160,110,20);

		ReikiaJ.setText("17");
		pnlPageidavimai.add(ReikiaJ);
		ReikiaJ.setBounds(610,180,80,20);

		jLabel23.setText("Skysčiai, ml");
		pnlPageidavimai.add(jLabel23);
		jLabel23.setBounds(610,200,110,20);

		ReikiaLiquid.setText("2000");
		pnlPageidavimai.add(ReikiaLiquid);
		ReikiaLiquid.setBounds(610,220,80,20);

	}

	/**
	 * Creates the result-tab labels for both prices and for every vitamin and mineral total, each
	 * caption paired with a value label showing "0" until a solver writes it. The real price is
	 * the plain sum of prices, and the subjective one is reduced by the taste discount used in the
	 * objective.
	 */
	private void initTotals()
	{
		lblPriceTotal = new JLabel();

		lblPriceTTlbl = new JLabel();

		lblPriceTotalS = new JLabel();

		lblPriceTTlblS = new JLabel();

		lblVitATotal = new JLabel();

		lblVitCTotal = new JLabel();

		lblVitB1Total = new JLabel();

		lblVitB2Total = new JLabel();

		lblVitB3Total = new JLabel();

		lblVitB6Total = new JLabel();

		lblVitB12Total = new JLabel();

		lblVitETotal = new JLabel();

		lblVitPPTotal = new JLabel();

		lblMinCaTotal = new JLabel();

		lblMinNaTotal = new JLabel();

		lblMinSTotal = new JLabel();

		lblMinPTotal = new JLabel();

		lblMinJTotal = new JLabel();

		lblMinLiquidTotal = new JLabel();

		lblVitATTlbl = new JLabel();

		lblVitB1TTlbl = new JLabel();

		lblVitB2TTlbl = new JLabel();

		lblVitB3TTlbl = new JLabel();

		lblVitB6TTlbl = new JLabel();

		lblVitB12TTlbl = new JLabel();

		lblVitCTTlbl = new JLabel();

		lblVitETTlbl = new JLabel();

		lblVitPPTTlbl = new JLabel();

		lblMinCaTTlbl = new JLabel();

		lblMinNaTTlbl = new JLabel();

		lblMinSTTlbl = new JLabel();

		lblMinPTTlbl = new JLabel();

		lblMinJTTlbl = new JLabel();

		lblMinLiquidTTlbl = new JLabel();

		lblPriceTTlbl.setText("Dietos kaina(reali) Lt:");
		pnlRezultatai.add(lblPriceTTlbl);
		lblPriceTTlbl.setBounds(15,357,252,24);

		lblPriceTotal.setText("0");
		pnlRezultatai.add(lblPriceTotal);
		lblPriceTotal.setBounds(180,357,200,24);

		lblPriceTTlblS.setText("Dietos kaina(subj.) Lt:");
		pnlRezultatai.add(lblPriceTTlblS);
		lblPriceTTlblS.setBounds(15,384,252,24);

		lblPriceTotalS.setText("0");
		pnlRezultatai.add(lblPriceTotalS);
		lblPriceTotalS.setBounds(180,384,200,24);

		lblVitATTlbl.setText("Vitamino A (mg) :");
		pnlRezultatai.add(lblVitATTlbl);
		lblVitATTlbl.setBounds(480,27,200,24);

		lblVitATotal.setText("0");
		pnlRezultatai.add(lblVitATotal);
		lblVitATotal.setBounds(640,27,200,24);

		lblVitB1TTlbl.setText("Vitamino B1 (mg) :");
		pnlRezultatai.add(lblVitB1TTlbl);
		lblVitB1TTlbl.setBounds(480,54,200,24);

		lblVitB1Total.setText("0");
		pnlRezultatai.add(lblVitB1Total);
		lblVitB1Total.setBounds(640,54,252,24);

		lblVitB2TTlbl.setText("Vitamino B2 (mg) :");
		pnlRezultatai.add(lblVitB2TTlbl);
		lblVitB2TTlbl.setBounds(480,81,200,24);

		lblVitB2Total.setText("0");
		pnlRezultatai.add(lblVitB2Total);
		lblVitB2Total.setBounds(640,81,200,24);

		lblVitB3TTlbl.setText("Vitamino B3 (mg) :");
		pnlRezultatai.add(lblVitB3TTlbl);
		lblVitB3TTlbl.setBounds(480,108,200,24);

		lblVitB3Total.setText("0");
		pnlRezultatai.add(lblVitB3Total);
		lblVitB3Total.setBounds(640,108,200,24);

		lblVitB6TTlbl.setText("Vitamino B6 (mg) :");
		pnlRezultatai.add(lblVitB6TTlbl);
		lblVitB6TTlbl.setBounds(480,135,200,24);

		lblVitB6Total.setText("0");
		pnlRezultatai.add(lblVitB6Total);
		lblVitB6Total.setBounds(640,135,200,24);

		lblVitB12TTlbl.setText("Vitamino B12(mkrg):");
		pnlRezultatai.add(lblVitB12TTlbl);
		lblVitB12TTlbl.setBounds(480,162,200,24);

		lblVitB12Total.setText("0");
		pnlRezultatai.add(lblVitB12Total);
		lblVitB12Total.setBounds(640,162,200,24);

		lblVitCTTlbl.setText("Vitamino C (mg) :");
		pnlRezultatai.add(lblVitCTTlbl);
		lblVitCTTlbl.setBounds(480,189,200,24);

		lblVitCTotal.setText("0");
		pnlRezultatai.add(lblVitCTotal);
		lblVitCTotal.setBounds(640,189,200,24);

		lblVitETTlbl.setText("Vitamino E (mg) :");
		pnlRezultatai.add(lblVitETTlbl);
		lblVitETTlbl.setBounds(480,216,200,24);

		lblVitETotal.setText("0");
		pnlRezultatai.add(lblVitETotal);
		lblVitETotal.setBounds(640,216,200,24);

		lblVitPPTTlbl.setText("Vitamino PP (mg) :");
		pnlRezultatai.add(lblVitPPTTlbl);
		lblVitPPTTlbl.setBounds(480,243,200,24);

		lblVitPPTotal.setText("0");
		pnlRezultatai.add(lblVitPPTotal);
		lblVitPPTotal.setBounds(640,243,200,24);

		lblMinCaTTlbl.setText("Mikroelemento Ca (mg) :");
		pnlRezultatai.add(lblMinCaTTlbl);
		lblMinCaTTlbl.setBounds(480,270,200,24);

		lblMinCaTotal.setText("0");
		pnlRezultatai.add(lblMinCaTotal);
		lblMinCaTotal.setBounds(640,270,200,24);

		lblMinNaTTlbl.setText("Mikroelemento Na (mg) :");
		pnlRezultatai.add(lblMinNaTTlbl);
		lblMinNaTTlbl.setBounds(480,297,200,24);

		lblMinNaTotal.setText("0");
		pnlRezultatai.add(lblMinNaTotal);
		lblMinNaTotal.setBounds(640,297,200,24);

		lblMinSTTlbl.setText("Mikroelemento S (mg) :");
		pnlRezultatai.add(lblMinSTTlbl);
		lblMinSTTlbl.setBounds(480,324,200,24);

		lblMinSTotal.setText("0");
		pnlRezultatai.add(lblMinSTotal);
		lblMinSTotal.setBounds(640,324,200,24);

		lblMinPTTlbl.setText("Mikroelemento P (mg) :");
		pnlRezultatai.add(lblMinPTTlbl);
		lblMinPTTlbl.setBounds(480,351,200,24);

		lblMinPTotal.setText("0");
		pnlRezultatai.add(lblMinPTotal);
		lblMinPTotal.setBounds(640,351,200,24);

		lblMinJTTlbl.setText("Mikroelemento J (mg) :");
		pnlRezultatai.add(lblMinJTTlbl);
		lblMinJTTlbl.setBounds(480,378,200,24);

		lblMinJTotal.setText("0");
		pnlRezultatai.add(lblMinJTotal);
		lblMinJTotal.setBounds(640,378,200,24);

		lblMinLiquidTTlbl.setText("Skysčiai (ml) :");
		pnlRezultatai.add(lblMinLiquidTTlbl);
		lblMinLiquidTTlbl.setBounds(480,405,200,24);

		lblMinLiquidTotal.setText("0");
		pnlRezultatai.add(lblMinLiquidTotal);
		lblMinLiquidTotal.setBounds(640,405,200,24);
	}

	/**
	 * Dispatches button clicks by source: the load and second "Toliau" buttons sit in one if-chain
	 * and the rest in a second, and since each event has a single source, at most one branch runs.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == btnLoad)
				btnLoad_actionPerformed(event);
			else if (object == btnNext2)
				btnNext2_actionPerformed(event);

			if (object == btnNext1)
				btnNext1_actionPerformed(event);
			else if (object == btnOK)
				btnOK_actionPerformed(event);
			else if (object == btnNew)
				btnNew_actionPerformed(event);
			else if (object == btnUpdate)
				btnUpdate_actionPerformed(event);
			else if (object == btnDelete)
				btnDelete_actionPerformed(event);
			else if (object == jbtnTekstas)
				jbtnTekstas_actionPerformed(event);
		}
	}
}
