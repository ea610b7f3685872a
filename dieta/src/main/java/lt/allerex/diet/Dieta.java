/*
 * Swing applet that plans a diet by linear programming, choosing amounts that minimise a score
 * built from price, taste, calories and variety while meeting daily nutrient norms. The first tab
 * edits comma-separated product rows, typed in or loaded from a file next to the applet, and
 * btnNext1 parses them into Product objects through formProduct. The second tab gathers the norms:
 * a standard row from pageidavimaiStandartiniai picked by sex, age, activity and weight, plus an
 * optional supplementary row, copied into the requirement fields by jbtnTekstas. btnNext2 then
 * builds and solves an lp_solve model locally, or sends the same inputs as a serialized Exchange
 * to a servlet. Either path fills the third tab with amounts and totals. Each step reads state the
 * previous one left in fields, so the buttons must be pressed in tab order for fresh data to reach
 * the solver.
 */
package lt.allerex.diet;

import com.lanretro.itools.javax.swing.borders.LineBorder;
import com.lanretro.itools.javax.swing.models.StringComboBoxModel;
import com.lanretro.itools.javax.swing.models.StringTableModel;
import com.lanretro.itools.lang.Context;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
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
 * Handlers share all state through instance fields. The three tabs of tbdpnlBendras are reached
 * only by index, 0, 1 and 2, in the order init adds them, so every setSelectedIndex call depends
 * on that order.
 */
public class Dieta extends javax.swing.JApplet {
	private static final long serialVersionUID = 1L;
	/**
	 * productCount is the row count seen by the last formProduct call. activProdCnt is how many of
	 * those rows passed the taste filter in SetProdOnTaste, and it equals the number of LP
	 * columns.
	 */
	int productCount, activProdCnt;
	/**
	 * produktai is 0-based, one entry per table row. produktaiPagalSkoni is a 0-based scratch
	 * array that callers size to productCount before SetProdOnTaste. prodActiv is 1-based with
	 * slot 0 unused, so prodActiv[i] matches lp_solve column i.
	 */
	Product produktai[], prodActiv[], produktaiPagalSkoni[];
	/**
	 * btnNext2 also checks this flag, so neither solve path runs on a produktai array that a
	 * failed parse left partly filled.
	 */
	private boolean duomenuKlaida; //nustatoma true jei duomenyse nuskaitant TableModel yra klaida
	/**
	 * Holds the data file name relative to the applet code base. btnOK copies it from the dialog,
	 * and btnLoad reads it once the modal dialog has closed.
	 */
	private String failas;
    /**
     * The modal dialog asks for the file name; btnLoad shows it and btnOK disposes it.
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
	 * Backing model for the product table. Each row is one comma-separated string whose 23 fields
	 * follow the headers set in init, and formProduct, btnNew, btnUpdate and
	 * tblLentele_mouseClicked all address cells by those column numbers.
	 */
	private StringTableModel tblmdlLentele;
	private StringComboBoxModel cmbbxmdlTaste;
	private StringComboBoxModel cmbbxmdlProteinsW;
	private StringComboBoxModel cmbbxmdlfatsW;
	private StringComboBoxModel cmbbxmdlCarbohydratesW;
	private StringComboBoxModel cmbbxmdlCaloriesW;
	private LineBorder lineBorder1;
	/**
	 * Result table model. Both solve paths fill it with 'name,amount' strings, one per product
	 * with a nonzero amount, and an empty array clears it when no diet is found.
	 */
	private StringTableModel tblmdlRezultatai;
	private StringComboBoxModel cmbbxmdlOptimize;
	private StringComboBoxModel cmbbxmdlBias;
	/**
	 * One status line shared by every handler for progress, warnings and errors. Each message
	 * overwrites the previous one, and useApplet and useServlet change its colour for the overflow
	 * warning.
	 */
	private JLabel lblStatus;
	private StringComboBoxModel cmbbxmdlITaste;
	private StringComboBoxModel cmbbxmdlIPrice;
	private StringComboBoxModel cmbbxmdlImportance;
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
     * Sets the minimum taste a product needs before it enters the model. Its items are "0" to "10"
     * in index order, so SetProdOnTaste uses the selected index directly as the threshold value.
     */
    JComboBox cmbbxIAddTaste;
    // Kriterijai
    private String[] dienosReikalavimai; // 17 elementu
    /**
     * Supplementary adjustment rows for the male (_V) and female (_M) lists. Each entry holds 17
     * space-separated numbers that jbtnTekstas adds token by token to the standard row. Index i
     * lines up with the name at index i of sPavPapildomi and with combo item i. Entry 0 is always
     * the built-in all-zero row.
     */
    private String[] papildomiReikalavimai_V;
    private String[] papildomiReikalavimai_M;
    /**
     * jrbtgrTipai keeps exactly one of these buttons selected after init. The choice picks the
     * adult or child block of pageidavimaiStandartiniai and decides whether macronutrient bounds
     * are multiplied by body weight.
     */
    private JRadioButton jrbtVyras;
    private JRadioButton jrbtMoteris;
    private JRadioButton jrbtVaikas;
    private ButtonGroup jrbtgrTipai;
    private JCheckBox jchbPapildimai;
    private JComboBox jcbPapildomosSalygos_V;
    private JComboBox jcbPapildomosSalygos_M;
    private JButton jbtnPasirinkimas;
    private JButton jbtnTekstas;
    /**
     * The item order of the activity, age and child-age combos is part of the row formula in
     * kuriDuomenuEilute. Reordering, adding or removing items shifts which standard norm row is
     * chosen.
     */
    private JComboBox cmbbxAktyvumas;
    private JComboBox cmbbxAmzius;
    private JComboBox cmbbxVaikoAmzius;
    /**
     * init hides this box and leaves it selected. As a result, jbtnTekstas always takes the
     * additive path and pasirinktasPapildomas always fills tfldPapildomi from the chosen list.
     */
    private JCheckBox chkbxPapildoma;
    private JLabel jLabelAktyvumas;
    private JLabel jLabelAmzius;
    private JLabel jLabelPapildoma;
    private JLabel jLabelPaklaida;
    /**
     * Holds the 17 norm values as text. The person-profile handlers fill it from a standard row,
     * and jbtnTekstas parses it into the requirement fields.
     */
    private JTextField jReikalavimuTekstas;
    /**
     * Relative tolerance applied to every bound: lower limits use value·(1 − Paklaida) and upper
     * limits use value·(1 + Paklaida).
     */
    private JTextField jPaklaida;
    /**
     * Variety weight. useApplet subtracts it once from the objective coefficient of every dish
     * column, which makes dishes cheaper for the solver as the value grows.
     */
    private JTextField jIvairove;
	private JLabel jLabelIvairovesIvedimas;
    private JLabel jLabelIvairovesSprendimas;
    private JLabel jLabelIvairovesSprendimas2;
    private String[] sPavPapildomi_V;
    private String[] sPavPapildomi_M;
    /**
     * Text form of the supplementary row added to jReikalavimuTekstas. While chkbxPapildoma is
     * selected it must hold at least 17 space-separated numbers, because jbtnTekstas pulls one
     * token for each norm value.
     */
    private JTextField tfldPapildomi;    
    /**
     * Variety weight parsed from jIvairove. useApplet assigns it and reads it in its coefficient
     * loop, and nothing else in the class uses it.
     */
    private Double fMaistoIvairumas;
      
    private JPanel jpnlIkrautiReikalavimus;
    private JButton jIkrautiReikalavimus;

    /**
     * 55 rows of 17 space-separated numbers, in the order atnaujintiPageidavimus assigns them:
     * calories, proteins, fats, carbohydrates, Ca, P, Na, J, C, A, E, B1, B2, B6, PP, B12, liquid.
     * Rows 0 to 47 are adults in four blocks of 12, one block per activity level; inside each
     * block, rows 0–5 are men and 6–11 are women. Rows 48 to 54 are children by age band.
     * kuriDuomenuEilute computes indexes into this layout, so the row order must stay as it is.
     */
    private String[] pageidavimaiStandartiniai={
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
	
	" 1400 70 31 210 500 800 1500 20 40 0.40 5 0.7 0.8 0.9 9 2 1000",
	" 1700 85 38 255 800 800 1500 20 45 0.50 6 0.9 1 1.0 11 2.5 1500",
	" 2030 102 45 305 900 800 1500 20 45 0.60 7 1.1 1.4 1.1 13 3 1700",
	" 2420 121 54 363 1300 1200 1500 30 50 0.70 8 1.2 1.6 1.2 15 3 1800",
	" 2200 110 49 330 1300 1200 1500 30 50 0.60 8 1.2 1.3 1.2 13 3 1800",
	" 2890 145 64 435 1300 1200 1500 40 60 0.80 10 1.3 1.7 1.4 16 3 2000",
	" 2400 120 53 360 1300 1200 1500 40 60 0.70 8 1.3 1.3 1.3 15 3 2000"
    };


    /**
     * Relation codes passed as the third argument of add_constraint: LE adds a ≤ row and GE a ≥
     * row to the lp_solve model.
     */
    private final static short LE=0;
    private final static short GE=2;


	/**
	 * Routes item events by source. Adult-profile widgets and the supplementary controls go to
	 * rbSuaugusieji_itemStateChanged, and child widgets go to rbVaikai_itemStateChanged. Combos
	 * fire a deselect and a select event for each change, and a radio switch fires one event per
	 * button. The handlers rebuild everything from current widget state, so these repeated calls
	 * give the same final result.
	 */
	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();
			if (object == cmbbxOptimization)
				cmbbxOptimization_itemStateChanged(event);
                        else if(object==jrbtVyras ||
                                object==jrbtMoteris ||
                                object==cmbbxAmzius ||
                                object==cmbbxAktyvumas ||
				object==jcbPapildomosSalygos_V||
				object==jcbPapildomosSalygos_M||
				object==chkbxPapildoma)
                                rbSuaugusieji_itemStateChanged(event);
                        else if(object==jrbtVaikas ||
                                object==cmbbxVaikoAmzius)
                                rbVaikai_itemStateChanged(event);
		}
	}



	/**
	 * Dispatches button clicks by source. The first chain covers btnLoad and btnNext2, the second
	 * covers the remaining buttons. Each source is a single button, so at most one handler runs
	 * per click.
	 */
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();

			if (object == btnLoad)
				btnLoad_actionPerformed(event);
			else if(object==btnNext2)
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
                        else if(object==jbtnTekstas)
                                jbtnTekstas_actionPerformed(event);

		}
	}



	/**
	 * Only clicks on the product table are handled; each one loads the clicked row into the edit
	 * fields.
	 */
	class SymMouse extends java.awt.event.MouseAdapter
	{
		public void mouseClicked(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			if (object == tblLentele)
				tblLentele_mouseClicked(event);
		}
	}



	/**
	 * Empties every product edit field and removes the taste selection. With no taste selected,
	 * getSelectedItem returns null in btnNew and the status line asks for all fields, so a taste
	 * must be chosen again for every new product.
	 */
	void Clear()
	{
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



	/**
	 * Removes the highlighted row from the model and empties the edit fields. produktai is not
	 * touched, so the deletion reaches the solver only after btnNext1 runs again.
	 */
	void btnDelete_actionPerformed(java.awt.event.ActionEvent event)
	{
		int n=tblLentele.getSelectedRow();
		tblmdlLentele.removeRow(n);
		Clear();
	}



	/**
	 * Shows the modal file-name dialog. setVisible blocks here until btnOK stores failas and
	 * disposes the dialog, then the file is read from the applet code base. Its first line is the
	 * row count n, followed by n comma-separated product rows. Closing the dialog without OK keeps
	 * the previous failas, so the last file is read again.
	 */
	void btnLoad_actionPerformed(java.awt.event.ActionEvent event)
	{
        dlgFailas.setVisible( true );
            URL u;
            InputStream in= null;
            BufferedReader br=null;
            String sLine=null;
            String[] fIsvestas=null;
            int i=0;
            try
            {
		// The name is appended to the code base text, so it is resolved as a path beside the
		// applet, for example vartotojas02.txt in the applet's directory.
		u = new URL( getCodeBase() + failas );
            	in = u.openStream();
                br=new BufferedReader(new InputStreamReader(in));
		lblStatus.setText("File " + u.toString() + " opened");
		sLine = br.readLine();
		// The count decides how many lines are read. Lines after the n-th are ignored, and if the
		// file ends early, readLine returns null and those slots of fIsvestas stay null.
		int n = new Integer(sLine).intValue();
                fIsvestas=new String[n];

		for (i = 0; i < n; i++)
                    fIsvestas[i]=br.readLine();

                // The raw lines go to the model unparsed. Numeric checks are left to formProduct
                // when btnNext1 is pressed.
                tblmdlLentele.setItems(fIsvestas);
            }

		catch (MalformedURLException me)
		{
			me.printStackTrace();
		}

		catch (IOException ioe)
		{
			// If the file cannot be found or read, only the status line changes and the table
			// keeps whatever rows it had before.
			lblStatus.setText("Error while reading file " + failas);
			ioe.printStackTrace();
		}
		finally
		{
			// br wraps the URL stream, so closing br closes the stream too. If opening the URL
			// failed, br is still null and nothing needs closing.
			try
			{
				if (br != null) br.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}

        // skaitome papildomu reikalavimu sarasa is duomenu failo
    private void ikrautiPapildomuReikalavimuSarasa_V(String senasFailas){
		// Reads the male supplementary list. The first line gives the count n, then n pairs of
		// lines follow: a display name and its 17 adjustment values. The arrays get n+1 slots
		// because slot 0 is reserved for the built-in zero row. On an IOException both arrays fall
		// back to that zero row alone, so the combo built from them always has at least one item.
		URL u;
		InputStream in= null;
		BufferedReader br=null;
		String sLine=null;
		String[] fIsvestas=null;
		int i=0;
		try
		{
			u = new URL( getCodeBase() + senasFailas );
			in = u.openStream();
			br=new BufferedReader(new InputStreamReader(in));

			sLine = br.readLine();
			// Example: a first line of 3 gives n = 4. Index 0 holds the zero row, and the three
			// name/value pairs from the file land at indexes 1, 2 and 3.
			int n = new Integer(sLine).intValue()+1;


        papildomiReikalavimai_V=new String[n];
        sPavPapildomi_V=new String[n];
        // Komentaras - bendri reikalavimai
        sPavPapildomi_V[0] = "sveikas";
        papildomiReikalavimai_V[0] = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";
        for(i=1 ;i<n; i++){
            sPavPapildomi_V[i] = br.readLine();
            papildomiReikalavimai_V[i] = br.readLine();
            }

        }

		catch (IOException ioe)
		{
			lblStatus.setText("Error while reading file " + senasFailas);
			// The fallback keeps the one-entry shape that rbVaikai_itemStateChanged and
			// pasirinktasPapildomas expect, where index 0 is the zero row.
			papildomiReikalavimai_V = new String[] {"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0"};
			sPavPapildomi_V = new String[] {"sveikas"};
			ioe.printStackTrace();
		}
		finally
		{
			try
			{
				if (br != null) br.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}
        
    /**
     * Same file format and IOException fallback as the male loader, but fills the female arrays
     * that jcbPapildomosSalygos_M is built from.
     */
    private void ikrautiPapildomuReikalavimuSarasa_M(String senasFailas){
		URL u;
		InputStream in= null;
		BufferedReader br=null;
		String sLine=null;
		String[] fIsvestas=null;
		int i=0;
		try
		{
			u = new URL( getCodeBase() + senasFailas );
			in = u.openStream();
			br=new BufferedReader(new InputStreamReader(in));

			sLine = br.readLine();
			int n = new Integer(sLine).intValue()+1;


        papildomiReikalavimai_M=new String[n];
        sPavPapildomi_M=new String[n];
        // Komentaras - bendri reikalavimai
        sPavPapildomi_M[0] = "sveika";
        papildomiReikalavimai_M[0] = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";
        for(i=1 ;i<n; i++){
            sPavPapildomi_M[i] = br.readLine();
            papildomiReikalavimai_M[i] = br.readLine();
            }

        }
		catch (IOException ioe)
		{
			lblStatus.setText("Error while reading file " + senasFailas);
			papildomiReikalavimai_M = new String[] {"0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0"};
			sPavPapildomi_M = new String[] {"sveika"};
			ioe.printStackTrace();
		}
		finally
		{
			try
			{
				if (br != null) br.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}
        
        
	/**
	 * Joins the edit fields into one comma-separated row in table column order: name, proteins,
	 * fats, carbohydrates, calories, fourteen vitamin and mineral fields for columns 5 to 18,
	 * taste, dish flag, price and fluids. No value is checked here; formProduct validates each
	 * cell later. The catch handles a missing taste selection, whose null item fails at toString.
	 */
	void btnNew_actionPerformed(java.awt.event.ActionEvent event)
	{
            String[] naujasProd=new String[1];
            String sCHDish;
            try
            {
                if(chkbxDish.isSelected())
                    sCHDish="1";
                else
                    sCHDish="0";

                // Field names do not match the columns they fill. txtfldVitaminC goes to column 5,
                // which sits beside the vitamin A label and which formProduct stores as vitA.
                // Likewise txtfldVitaminA, txtfldMineralCa and txtfldMineralNa fill columns 6, 7
                // and 8, stored as vitE, vitC and vitB1. btnUpdate and tblLentele_mouseClicked use
                // this same order.
                naujasProd[0]=txtfldName.getText()+","+
                    txtfldProteins.getText()+","+
                    txtfldFats.getText()+","+
                    txtfldCarbohydrates.getText()+","+
                    txtfldCalories.getText()+","+
                    txtfldVitaminC.getText()+","+
                    txtfldVitaminA.getText()+","+
                    txtfldMineralCa.getText()+","+
                    txtfldMineralNa.getText()+","+
                    txtfldVitaB2.getText()+","+
                    txtfldVitaB3.getText()+","+
                    txtfldVitaB6.getText()+","+
                    txtfldVitaB12.getText()+","+
                    txtfldVitaPP.getText()+","+
                    txtfldMCA.getText()+","+
                    txtfldMNa.getText()+","+
                    txtfldMS.getText()+","+
                    txtfldMP.getText()+","+
                    txtfldMJ.getText()+","+
                    cmbbxTaste.getSelectedItem().toString() +","+
                    sCHDish.toString()+","+
                    txtfldPrice.getText()+","+
                    txtfldFluids.getText();

                    // When the table is empty the one-row array goes in through setItems;
                    // otherwise the row is appended with addRow.
                    if(tblLentele.getRowCount()==0)
                        tblmdlLentele.setItems(naujasProd);
                    else
                        tblmdlLentele.addRow(naujasProd[0]);
                    Clear();
            }
            catch(NullPointerException np)
            {
                lblStatus.setText("Please enter all product fields!!!");
            }
	}



	/**
	 * Parses the table into produktai. It switches to the Parametrai tab (index 1) only when at
	 * least one row exists and every row parsed. Otherwise the status line says why and the
	 * product tab stays in front.
	 */
	void btnNext1_actionPerformed(java.awt.event.ActionEvent event)
	{
            //duomenys is lenteles perkeliami i kintamaji produktai
            formProduct(tblmdlLentele);
            //jei lentele tuscia
            if(productCount==0)
                lblStatus.setText("No data");
            //kitu atveju jei duomenu nuskaitymas is lenteles vyko sekmingai
            //atverima sekanti kortele
            else if(duomenuKlaida==false)
            {
                lblStatus.setText("");
                pnlPageidavimai.setEnabled(true);
                //pereinama i kortele Parametrai
                tbdpnlBendras.setSelectedIndex(1);
            }
            else
            {
                lblStatus.setText("Wrong data.");
            }
        }
        
        /**
         * Keeps the products whose taste is at least the threshold chosen in cmbbxIAddTaste, then
         * renumbers them from 1 for the solver. Example: tastes 3, 7 and 5 with threshold 5 give
         * activProdCnt 2, with prodActiv[1] the taste-7 product and prodActiv[2] the taste-5 one.
         * When nothing passes, prodActiv keeps its old contents and callers detect the case
         * through activProdCnt 0.
         */
        private void SetProdOnTaste ()
        {
            int nr=0,idx=0;
            float price=0;
            activProdCnt=0;
            // Items "0" to "10" are in index order, so the index equals the threshold. With no
            // selection the index is -1, and since formProduct only admits tastes of 0 or more,
            // every product then passes.
            idx=cmbbxIAddTaste.getSelectedIndex();

            for(int i=0; i<productCount; i++)
            //ciklas sudaro produktu dali kuri maitinimo cikle reiks panaudoti
            if (produktai[i].getTaste()>=idx)
            {
                activProdCnt++;
                // Survivors are packed at the front of produktaiPagalSkoni in table order, so slot
                // activProdCnt-1 holds the latest one.
                produktaiPagalSkoni[activProdCnt-1]=produktai[i];
            }
            if(activProdCnt!=0)
            {
                 // prodActiv indeksuojamas nuo 1
                 prodActiv=new Product[activProdCnt+1];
                 // The copy shifts each product up by one, so prodActiv[i] matches LP column i and
                 // slot 0 stays null.
                 for(int i=1; i<=activProdCnt;i++)
                    prodActiv[i]=produktaiPagalSkoni[i-1];
            }

        }
        
    /**
     * Runs the optimisation remotely. It applies the taste filter, copies the products and every
     * norm field into an Exchange, posts it as a serialized Java object to the address in
     * txtfldServletAddress, and reads one Exchange back. The reply's opt_func_salyga, rez and
     * totals then drive the same result display that useApplet produces. Any exception along the
     * way ends in the catch, which puts its text in the status line.
     */
    private void useServlet() {
        //jei lentele tuscia
        if (productCount == 0) {
            // productCount comes from the last btnNext1 run. A value of 0 means no parsed
            // products, so the user is sent back to the product tab.
            lblStatus.setText("No data");
            tbdpnlBendras.setSelectedIndex(0);
        } else {
            try {
                // Sized for every product, because SetProdOnTaste may copy any subset into it.
                produktaiPagalSkoni = new Product[productCount];
                SetProdOnTaste();
                // No product met the taste threshold. The product tab comes back without a status
                // message and nothing is sent.
                if (activProdCnt == 0) {
                    tbdpnlBendras.setSelectedIndex(0);
                } else {
                    Exchange exchange=new Exchange();
                    exchange.productCount=productCount;
                    exchange.produktai=produktai;
                    exchange.activProdCnt=activProdCnt;
                    exchange.prodActiv=prodActiv;
                    // tmpDienos carries the same 7-or-1 day count that useApplet calls dienosSk.
                    if(chkbxDay.isSelected())
                        exchange.tmpDienos=7;
                    else
                        exchange.tmpDienos=1;
                    exchange.weight=Converter.stringToDouble(txtfldWeight.getText());
                    // Children get weight factor 1 and adults their body weight from txtfldWeight.
                    // The norm values themselves are sent unscaled.
                    if(jrbtVaikas.isSelected())
                        exchange.weightFactor=1;
                    else
                        exchange.weightFactor=exchange.weight;
                    exchange.data=new double[activProdCnt+1];
                    exchange.Cal= Converter.stringToDouble(ReikiaKal.getText());
                    exchange.Fat =Converter.stringToDouble(ReikiaRieb.getText());
                    exchange.Pro=Converter.stringToDouble(ReikiaBalt.getText());
                    exchange.Car = Converter.stringToDouble(ReikiaAngl.getText());
                    // Apatinės ribos
                    exchange.VitA = Converter.stringToDouble(ReikiaVitA.getText());
                    exchange.VitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
                    exchange.VitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
                    exchange.VitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
                    exchange.VitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
                    exchange.VitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
                    exchange.VitC = Converter.stringToDouble(ReikiaVitC.getText());
                    exchange.VitE = Converter.stringToDouble(ReikiaVitE.getText());
                    exchange.VitPP = Converter.stringToDouble(ReikiaVitPP.getText());
                    exchange.MinCa = Converter.stringToDouble(ReikiaKalc.getText());
                    exchange.MinNa = Converter.stringToDouble(ReikiaNatr.getText());
                    exchange.Fosf = Converter.stringToDouble(ReikiaFosf.getText());
                    exchange.Siera = Converter.stringToDouble(ReikiaSer.getText());
                    exchange.J = Converter.stringToDouble(ReikiaJ.getText());

                    // Viršutinės ribos
                    exchange.UpVitA = Converter.stringToDouble(ReikiaVitA.getText());
                    exchange.UpVitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
                    exchange.UpVitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
                    exchange.UpVitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
                    exchange.UpVitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
                    exchange.UpVitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
                    exchange.UpVitC = Converter.stringToDouble(ReikiaVitC.getText());
                    exchange.UpVitE = Converter.stringToDouble(ReikiaVitE.getText());
                    exchange.UpVitPP = Converter.stringToDouble(ReikiaVitPP.getText());
                    exchange.UpMinCa = Converter.stringToDouble(ReikiaKalc.getText());
                    exchange.UpMinNa = Converter.stringToDouble(ReikiaNatr.getText());
                    exchange.UpFosf = Converter.stringToDouble(ReikiaFosf.getText());
                    exchange.UpSiera = Converter.stringToDouble(ReikiaSer.getText());
                    exchange.BeautyFactor = Converter.stringToDouble(txtfldImportance.getText());
                    
                    // Liquid sends the ReikiaLiquid value as both its upper and its lower value.
                    exchange.UpLiquid = Converter.stringToDouble(ReikiaLiquid.getText());
                    exchange.Liquid = Converter.stringToDouble(ReikiaLiquid.getText());

                    // The variety weight and the tolerance travel as plain doubles, next to the
                    // norm values.
                    exchange.fMaistoIvairumas=Converter.stringToDouble(this.jIvairove.getText());

                    exchange.Paklaida=Converter.stringToDouble(this.jPaklaida.getText());



                    // The two-argument URL constructor resolves the address against the code base.
                    // A relative path is taken from the applet's host; a complete URL is used as
                    // given.
                    URLConnection urlCon = new URL(this.getCodeBase(),this.txtfldServletAddress.getText()).openConnection();
                    // Caching is off so every press reaches the servlet. Output is enabled so the
                    // request can carry a body, and the content type tells the receiver that body
                    // is a serialized Java object.
                    urlCon.setUseCaches(false);
                    urlCon.setDoInput(true);
                    urlCon.setDoOutput(true);
                    urlCon.setRequestProperty("Content-Type",
                    "application/x-java-serialized-object");
                    OutputStream os = urlCon.getOutputStream();
                    // writeObject serialises the whole object graph, including the produktai and
                    // prodActiv arrays. flush sends it before the response stream is opened.
                    ObjectOutputStream oosServer = new ObjectOutputStream(os);
                    oosServer.writeObject(exchange);
                    oosServer.flush();

                    InputStream is = urlCon.getInputStream();
                    // resolveClass is overridden so every class named in the reply is checked with
                    // isExchangeClass before it is loaded. Any other name aborts the read with
                    // InvalidClassException, and the outer catch shows it in the status line.
                    ObjectInputStream oisServer = new ObjectInputStream(is) {
                        protected Class<?> resolveClass(ObjectStreamClass desc)
                                throws IOException, ClassNotFoundException {
                            if (!isExchangeClass(desc.getName()))
                                throw new InvalidClassException(desc.getName(), "Unexpected class in servlet response");
                            return super.resolveClass(desc);
                        }
                    };
                    // The totals shown below come from this returned Exchange, not from the object
                    // that was sent.
                    Exchange exchange1 = (Exchange) oisServer.readObject();
                    // opt_func_salyga 1 shows the same warning text as useApplet's uzsilieso case.
                    // Unlike the local path, the results tab is still selected afterwards.
                    if(exchange1.opt_func_salyga==1)
                    {
                        lblStatus.setForeground(new Color(204, 102, 0));
                        lblStatus.setText("Dieta neskai\ufffdiuojama - mirsit nuo persivalgymo");
                    }
                    else if(exchange1.rez==0)
                    {
                        // rez 0 is treated as success, the same value useApplet checks on
                        // lp_solve's return code. rezai goes to the result table unchanged.
                        lblStatus.setText("Servlet: Optimali dieta rasta, skliaustuose prie vitamin\ufffd ir mikroelement\ufffd nurodyta did\ufffdiausia rekomenduojama doz\ufffd");
                        tblmdlRezultatai.setItems(exchange1.rezai);
                        DecimalFormat df;

                        // Constants.doublePattern fixes the number format for every total on the
                        // results tab.
                        df = new DecimalFormat(Constants.doublePattern);

                        lblCaloriesTotal.setText(" ");
                        lblProteinsTotal.setText(" ");
                        lblFatsTotal.setText(" ");
                        lblCarbohydratesTotal.setText(" ");
                        lblPriceTotal.setText(" ");
                        lblPriceTotalS.setText(" ");

                        lblVitATotal.setText(" ");
                        lblVitB1Total.setText(" ");
                        lblVitB2Total.setText(" ");
                        lblVitB3Total.setText(" ");
                        lblVitB6Total.setText( " ");
                        lblVitB12Total.setText(" ");
                        lblVitCTotal.setText( " ");
                        lblVitETotal.setText(" ");
                        lblVitPPTotal.setText( " ");
                        lblMinCaTotal.setText( " ");
                        lblMinNaTotal.setText(" ");
                        lblMinSTotal.setText( " ");
                        lblMinPTotal.setText(" ");
                        lblMinJTotal.setText(" ");
                        lblMinLiquidTotal.setText(" ");
                        jLabelIvairovesSprendimas2.setText(" ");


                        lblCaloriesTotal.setText(df.format(exchange1.sumcal));
                        lblProteinsTotal.setText(df.format(exchange1.sumpro));
                        lblFatsTotal.setText(df.format(exchange1.sumfat));
                        lblCarbohydratesTotal.setText(df.format(exchange1.sumcar));
                        lblPriceTotal.setText(df.format(exchange1.sumak));

                        lblPriceTotalS.setText(df.format(exchange1.sumaks));
                        // Each vitamin and mineral total is followed by the reply's upper value in
                        // parentheses. Iodine has no upper value, so a fixed text is appended
                        // instead.
                        lblVitATotal.setText(df.format(exchange1.VitA)+" ("+df.format(exchange1.UpVitA)+")");
                        lblVitB1Total.setText(df.format(exchange1.VitB1)+" ("+df.format(exchange1.UpVitB1)+")");
                        lblVitB2Total.setText(df.format(exchange1.VitB2)+" ("+df.format(exchange1.UpVitB2)+")");
                        lblVitB3Total.setText(df.format(exchange1.VitB3)+" ("+df.format(exchange1.UpVitB3)+")");
                        lblVitB6Total.setText(df.format(exchange1.VitB6)+" ("+df.format(exchange1.UpVitB6)+")");
                        lblVitB12Total.setText(df.format(exchange1.VitB12)+" ("+df.format(exchange1.UpVitB12)+")");
                        lblVitCTotal.setText(df.format(exchange1.VitC)+" ("+df.format(exchange1.UpVitC)+")");
                        lblVitETotal.setText(df.format(exchange1.VitE)+" ("+df.format(exchange1.UpVitE)+")");
                        lblVitPPTotal.setText(df.format(exchange1.VitPP)+" ("+df.format(exchange1.UpVitPP)+")");
                        lblMinCaTotal.setText(df.format(exchange1.MinCa)+" ("+df.format(exchange1.UpMinCa)+")");
                        lblMinNaTotal.setText(df.format(exchange1.MinNa)+" ("+df.format(exchange1.UpMinNa)+")");
                        lblMinSTotal.setText(df.format(exchange1.Siera)+" ("+df.format(exchange1.UpSiera)+")");
                        lblMinPTotal.setText(df.format(exchange1.Fosf)+" ("+df.format(exchange1.UpFosf)+")");
                        lblMinJTotal.setText(df.format(exchange1.J)+" (ne\ufffdinoma)");

                        lblMinLiquidTotal.setText(df.format(exchange1.Liquid)+" ("+df.format(exchange1.UpLiquid)+")");
                        // sprendimas:
                        jLabelIvairovesSprendimas2.setText(String.valueOf(exchange1.ivairove));

                     }
                   else
                   {
                       // Any other rez counts as no solution: the result table is emptied, every
                       // total is blanked, the variety count is set to 0 and the status line
                       // reports that the norms cannot be met.
                       String[] paverstiTbl;

                        paverstiTbl=new String[0];


                        tblmdlRezultatai.setItems(paverstiTbl);
                        lblCaloriesTotal.setText("");
                        lblProteinsTotal.setText("");
                        lblFatsTotal.setText("");
                        lblCarbohydratesTotal.setText("");
                        lblPriceTotal.setText("");
                        lblPriceTotalS.setText("");
                        lblVitATotal.setText("");
                        lblVitB1Total.setText("");
                        lblVitB2Total.setText("");
                        lblVitCTotal.setText("");
                        lblVitB3Total.setText("");
                        lblVitETotal.setText("");
                        lblVitB6Total.setText("");
                        lblVitPPTotal.setText("");
                        lblVitB12Total.setText("");
                        lblMinCaTotal.setText("");
                        lblMinNaTotal.setText("");
                        lblMinSTotal.setText("");
                        lblMinPTotal.setText("");
                        lblMinJTotal.setText("");
                        lblMinLiquidTotal.setText("");
                        // sprendimas:
                        jLabelIvairovesSprendimas2.setText("0");
                        lblStatus.setText("Ne\ufffdmanoma patenkinti sanitarini\ufffd norm\ufffd!");
                   }
                        // Reached after all three reply cases, so the results tab (index 2) opens
                        // even after the overflow warning.
                        pnlRezultatai.setEnabled(true);
                        //pereinama i kortele Optimali dieta
                        tbdpnlBendras.setSelectedIndex(2);

                    oisServer.close();
                    oosServer.close();
                    }
                }
            catch (Exception e) {
                // e.toString() includes the exception class, so the user sees, for example, an
                // InvalidClassException from the reply filter or a connection error.
                lblStatus.setText("Error: " + e.toString());
                e.printStackTrace();
                }
            }
	}


    /**
     * Decides which class names the servlet reply may contain. Leading '[' array prefixes are
     * stripped. Arrays of primitives pass. Classes in lt.allerex.diet and its subpackages pass,
     * and java.lang classes pass only when they sit directly in that package. Examples: "[D"
     * passes; "[Llt.allerex.diet.Product;" reduces to lt.allerex.diet.Product and passes;
     * "java.lang.Double" passes; "java.lang.reflect.Proxy" and "java.util.HashMap" are rejected.
     */
    private static boolean isExchangeClass(String name) {
        String n = name;
        boolean array = false;
        while (n.startsWith("[")) {
            n = n.substring(1);
            array = true;
        }
        // After stripping, a one-character name can only be a primitive type code such as D or I,
        // because object element types keep their L...; wrapper.
        if (array && n.length() == 1)
            return true;
        // Object arrays name their element as L<name>;, so the wrapper is removed before the
        // package test.
        if (array && n.startsWith("L") && n.endsWith(";"))
            n = n.substring(1, n.length() - 1);
        // The prefix test also admits subpackages such as lt.allerex.diet.common.
        if (n.startsWith("lt.allerex.diet."))
            return true;
        // The indexOf search starts right after "java.lang.", so any further dot means a
        // subpackage and the name is rejected.
        return n.startsWith("java.lang.") && n.indexOf('.', "java.lang.".length()) < 0;
    }

    /**
     * Builds and solves the diet model locally with lp_solve. There is one column per product that
     * passed the taste filter: dish columns are integers capped by Constants.maxPatiekaluKiekis,
     * and the other columns are continuous. Calories, proteins, fats, carbohydrates and liquid are
     * bounded from both sides; nine vitamins and four minerals are bounded from below; all bounds
     * are scaled by the day count. A coefficient below -10000 stops the run before solving.
     * Otherwise the solution becomes result rows and totals on the third tab.
     */
    private void useApplet() {
            //jei lentele tuscia
            if (productCount == 0) {
                lblStatus.setText("No data");
                tbdpnlBendras.setSelectedIndex(0);
            } else {
                produktaiPagalSkoni = new Product[productCount];
                SetProdOnTaste();
                // Set to 1 when any objective coefficient falls below -10000; that blocks the
                // solve for this run.
                int uzsilieso=0;
                // nr counts the nonzero columns of the solution and idx walks the result rows;
                // both start at 0 on each call.
                int i, nr = 0, idx = 0;
                if (activProdCnt == 0) {
                    tbdpnlBendras.setSelectedIndex(0);
                } else {
                    int dienosSk;// trukmei apivalgyti

                    // A week plan multiplies every bound by 7. The single model then covers the
                    // seven-day total, not seven separate days.
                    if(chkbxDay.isSelected())
                        dienosSk=7;
                    else
                        dienosSk=1;
                    double weight,weightFactor;
                    weight=Converter.stringToDouble(txtfldWeight.getText());
                    // Only adult macronutrient bounds are multiplied by body weight. Children use
                    // factor 1, and the vitamin, mineral and liquid bounds never use the factor.
                    if(jrbtVaikas.isSelected())
                        weightFactor=1;
                    else
                        weightFactor=weight;
                    idx = 0;
                    // Starts a model with no rows and one column per active product. Columns are
                    // numbered from 1, which is why prodActiv is indexed from 1.
                    solve lpsolve = new solve();
                    lprec lp = new lprec(0, activProdCnt);
                    lp.debug = Constants.Debug;
                    //Initiate the constraints and variables
                    for (i = 1; i <= activProdCnt; i++) {
                        // Dishes are counted in whole servings: the column is integer with an
                        // upper bound of Constants.maxPatiekaluKiekis. Other products stay
                        // continuous and get no upper bound here.
                        if (prodActiv[i].getDish() == 1) {
                            lpsolve.set_int(lp, i, (short) 1);
                            lpsolve.set_upbo(lp, i, Constants.maxPatiekaluKiekis);
                        } else {
                            lpsolve.set_int(lp, i, (short) 0);
                        }
                    }


                    // data is reused for the objective and for every constraint row. The loops
                    // only write slots 1 to activProdCnt, so slot 0 stays 0.
                    double[] data = new double[activProdCnt + 1];
                    // Apatinės ribos
                    double Cal = Converter.stringToDouble(ReikiaKal.getText());
                    double Fat = Converter.stringToDouble(ReikiaRieb.getText());
                    double Pro = Converter.stringToDouble(ReikiaBalt.getText());
                    double Car = Converter.stringToDouble(ReikiaAngl.getText());
                    double VitA = Converter.stringToDouble(ReikiaVitA.getText());
                    double VitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
                    double VitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
                    double VitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
                    double VitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
                    double VitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
                    double VitC = Converter.stringToDouble(ReikiaVitC.getText());
                    double VitE = Converter.stringToDouble(ReikiaVitE.getText());
                    double VitPP = Converter.stringToDouble(ReikiaVitPP.getText());
                    double MinCa = Converter.stringToDouble(ReikiaKalc.getText());
                    double MinNa = Converter.stringToDouble(ReikiaNatr.getText());
                    double Fosf = Converter.stringToDouble(ReikiaFosf.getText());
                    double Siera = Converter.stringToDouble(ReikiaSer.getText());
                    double MinJ = Converter.stringToDouble(ReikiaJ.getText());

                    // Viršutinės ribos
                    double UpVitA = Converter.stringToDouble(ReikiaVitA.getText());
                    double UpVitB1 = Converter.stringToDouble(ReikiaVitB1.getText());
                    double UpVitB2 = Converter.stringToDouble(ReikiaVitB2.getText());
                    double UpVitB3 = Converter.stringToDouble(ReikiaVitB3.getText());
                    double UpVitB6 = Converter.stringToDouble(ReikiaVitB6.getText());
                    double UpVitB12 = Converter.stringToDouble(ReikiaVitB12.getText());
                    double UpVitC = Converter.stringToDouble(ReikiaVitC.getText());
                    double UpVitE = Converter.stringToDouble(ReikiaVitE.getText());
                    double UpVitPP = Converter.stringToDouble(ReikiaVitPP.getText());
                    double UpMinCa = Converter.stringToDouble(ReikiaKalc.getText());
                    double UpMinNa = Converter.stringToDouble(ReikiaNatr.getText());
                    double UpFosf = Converter.stringToDouble(ReikiaFosf.getText());
                    double UpSiera = Converter.stringToDouble(ReikiaSer.getText());
                    // BeautyFactor comes from txtfldImportance and scales the calorie term of each
                    // objective coefficient.
                    double BeautyFactor = Converter.stringToDouble(txtfldImportance.getText());
                    double UpLiquid = Converter.stringToDouble(ReikiaLiquid.getText());
                    
                    
                    double Liquid = Converter.stringToDouble(ReikiaLiquid.getText());
                    
                    // Stored in the field rather than a local; its only reader is the coefficient
                    // loop below.
                    fMaistoIvairumas=Converter.stringToDouble(this.jIvairove.getText());

                   // Paklaida widens every bound. With the default 0.0001 and 34.7 kcal, the lower
                   // and upper base values are 34.69653 and 34.70347, before the day, weight and
                   // tolerance factors.
                   double Paklaida=Converter.stringToDouble(this.jPaklaida.getText());

                    double coef_obj=0.0f, sumak=0;

                    for (i = 1; i <= activProdCnt; i++) {
                    	double correction;
                        // correction scales the calorie term: 1.0 for dishes and 0.1 for products.
                        // formProduct already multiplied product values by 10, so 0.1 brings their
                        // calorie term back to the entered per-100 g figure.
                        if(prodActiv[i].getDish()==1)
                            correction=1.0;
                        else
                        	correction=0.1;

                        // Coefficient = price·(1 − Taste·tasteIndex) +
                        // correction·BeautyFactor·calories − fMaistoIvairumas·dish. Example,
                        // product with price field 20, calories field 2500, BeautyFactor 1 and
                        // variety 1: 20 − 20·Taste·tasteIndex + 250 − 0 = 270 −
                        // 20·Taste·tasteIndex. Example, dish with price 5 and calories 600: 5 −
                        // 5·Taste·tasteIndex + 600 − 1 = 604 − 5·Taste·tasteIndex.
                        coef_obj = (
                            (prodActiv[i].price - prodActiv[i].price * prodActiv[i].Taste * Constants.tasteIndex) + correction
                            * BeautyFactor *
                            prodActiv[i].calories
                            - fMaistoIvairumas*prodActiv[i].getDish()
                            );

                        // Prisiminem visas kainas bendrai:
                        sumak= sumak+(prodActiv[i].price - prodActiv[i].price * prodActiv[i].Taste * Constants.tasteIndex);
                        // A large variety weight can push a dish below the limit. In the dish
                        // example above, a variety of 20000 gives about 604 − 20000 = −19396. The
                        // loop still finishes every column before the flag is checked.
                        if(coef_obj<-10000)
                            uzsilieso=1;
                        data[i] = coef_obj;
                    }
                    // When flagged, the status line changes colour and shows a warning, the solve
                    // is skipped, and the tab is not switched, so the user stays on Parametrai.
                    if(uzsilieso==1)
                    {
                        lblStatus.setForeground(new Color(204, 102, 0));
                        lblStatus.setText("Dieta neskai\ufffdiuojama - mirsit nuo persivalgymo");
                    }
                    else
                    {
                        // The objective is installed before any row is added. set_minim makes
                        // lp_solve look for the smallest objective value.
                        lpsolve.set_obj_fn(lp, data);

                        lpsolve.set_minim(lp);

                        // Every nutrient follows the same pattern. data[i] is filled with that
                        // nutrient per unit of column i, then one or two rows are added whose
                        // right-hand side is the scaled requirement.
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getCalories();
                        }
                        // Calorie lower bound: (Cal −
                        // Cal·Paklaida)·dienosSk·weightFactor·lowerTolCalories. Example: Cal 34.7,
                        // Paklaida 0.0001, one day and 70 kg give 2428.7571·lowerTolCalories.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Cal -
                                                   Cal * Paklaida) *
                                               dienosSk * weightFactor * Constants.lowerTolCalories);

                        // The matching upper bound uses + Paklaida and upperTolCalories, so
                        // calories must land in a band rather than on one value.
                        lpsolve.add_constraint(lp, data, LE,
                                               (
                                                   Cal +
                                                   Cal * Paklaida) *
                                               dienosSk * weightFactor * Constants.upperTolCalories);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getProteins();
                        }
                        // Proteins, fats and carbohydrates repeat the calorie band, each with its
                        // own pair of tolerance constants from Constants.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Pro -
                                                   Pro * Paklaida) *
                                               dienosSk * weightFactor * Constants.lowerTolProteins);

                        lpsolve.add_constraint(lp, data, LE,
                                               (
                                                   Pro +
                                                   Pro * Paklaida) *
                                               dienosSk * weightFactor * Constants.upperTolProteins);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getFats();
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Fat -
                                                   Fat * Paklaida) *
                                               dienosSk * weightFactor *
                                               Constants.lowerTolFats);
                        lpsolve.add_constraint(lp, data, LE,
                                               (
                                                   Fat +
                                                   Fat * Paklaida) *
                                               dienosSk * weightFactor *
                                               Constants.upperTolFats);
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getCarbohydrates();
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Car -
                                                   Car * Paklaida) *
                                               dienosSk * weightFactor *
                                               Constants.lowerTolCarbohydrates);
                        lpsolve.add_constraint(lp, data, LE,
                                               (
                                                   Car +
                                                   Car * Paklaida) *
                                               dienosSk * weightFactor *
                                               Constants.upperTolCarbohydrates);

                        // VITAMINAI IR MIKROELEMENTAI


                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getVitA();
                        }
                        // Vitamins get only a lower bound, and without the weight factor, so an
                        // adult's body weight does not change them.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitA -
                                                   VitA * Paklaida) *
                                               dienosSk * Constants.lowerTolVitA);

                        for (i = 1; i <= activProdCnt; i++) {
                            // vitB1, vitB2, vitB3, vitB6, vitE, vitPP, minS and minP are read
                            // directly as fields; the others go through getters.
                            data[i] = prodActiv[i].vitB1;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitB1 -
                                                   VitB1 * Paklaida) *
                                               dienosSk * Constants.lowerTolVitB1);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitB2;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitB2 -
                                                   VitB2 * Paklaida) *
                                               dienosSk * Constants.lowerTolVitB2);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitB3;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitB3 -
                                                   VitB3 * Paklaida) *
                                               dienosSk * Constants.lowerTolVitB3);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitB6;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitB6 -
                                                   VitB6 * Paklaida) *
                                               dienosSk * Constants.lowerTolVitB6);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitB12;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitB12 -
                                                   VitB12 * Paklaida) *
                                               dienosSk * Constants.lowerTolVitB12);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getVitC();
                        }
                        // Example: VitC 60 over seven days with Paklaida 0.0001 gives (60 −
                        // 0.006)·7 = 419.958 times lowerTolVitC.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitC -
                                                   VitC * Paklaida) *
                                               dienosSk * Constants.lowerTolVitC);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitE;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitE -
                                                   VitE * Paklaida) *
                                               dienosSk * Constants.lowerTolVitE);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].vitPP;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   VitPP -
                                                   VitPP * Paklaida) *
                                               dienosSk * Constants.lowerTolVitPP);

                        // MIKROELEMENTAI
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getMinCa();
                        }
                        // Minerals follow the vitamin pattern, each with its own lowerTolMikrel
                        // constant and no weight factor.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   MinCa -
                                                   MinCa * Paklaida) *
                                               dienosSk *
                                               Constants.lowerTolMikrelCa);

                        // MIKROELEMENTAI
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getMinNa();
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   MinNa -
                                                   MinNa * Paklaida) *
                                               dienosSk *
                                               Constants.lowerTolMikrelNa);

                        // MIKROELEMENTAI
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].minS;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Siera -
                                                   Siera * Paklaida) *
                                               dienosSk *
                                               Constants.lowerTolMikrelS);

                        // MIKROELEMENTAI
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].minP;
                        }
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   Fosf -
                                                   Fosf * Paklaida) *
                                               dienosSk *
                                               Constants.lowerTolMikrelP);
                        // SKYSCIAI
                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getLiquid();
                        }
                        // Liquid gets a two-sided band like the macronutrients but without the
                        // weight factor. Both sides are built from UpLiquid, whose text field is
                        // the same one Liquid reads.
                        lpsolve.add_constraint(lp, data, GE,
                                               (
                                                   UpLiquid -
                                                   UpLiquid * Paklaida) *
                                               dienosSk * Constants.lowerTolLiquid);

                        for (i = 1; i <= activProdCnt; i++) {
                            data[i] = prodActiv[i].getLiquid();
                        }

                        lpsolve.add_constraint(lp, data, LE, (UpLiquid + UpLiquid * Paklaida) * dienosSk * Constants.upperTolLiquid);
                        // Viršutinės ribos, rodomos prie rezultatu:
                        UpVitC = dienosSk * UpVitC * Constants.upperTolVitC;
                        UpVitA = dienosSk * UpVitA * Constants.upperTolVitA;
                        UpMinCa =dienosSk * UpMinCa * Constants.upperTolMikrelCa;
                        UpMinNa =dienosSk * UpMinNa * Constants.upperTolMikrelNa;

                        UpVitE = dienosSk * UpVitE * Constants.upperTolVitE;
                        UpVitB1 = dienosSk * UpVitB1 * Constants.upperTolVitB1;
                        UpVitB2 = dienosSk * UpVitB2 * Constants.upperTolVitB2;
                        UpVitB3 = dienosSk * UpVitB3 * Constants.upperTolVitB3;
                        UpVitB6 = dienosSk * UpVitB6 * Constants.upperTolVitB6;
                        UpVitB12 = dienosSk * UpVitB12 * Constants.upperTolVitB12;
                        UpVitPP = dienosSk * UpVitPP * Constants.upperTolVitPP;
                        UpFosf = dienosSk * UpFosf * Constants.upperTolMikrelP;
                        UpSiera = dienosSk * UpSiera * Constants.upperTolMikrelS;
                        UpLiquid = dienosSk * UpLiquid * Constants.upperTolLiquid;
                        // Writes the model in LP text format to a fixed local file before solving.
                        // Any failure, such as a missing directory or a SecurityException inside
                        // an applet sandbox, only prints a message and the solve still runs.
                        try {
                                                FileOutputStream out=new FileOutputStream("E:\\Inbox\\write_LP_old.txt");
                                                PrintStream ps1 = new PrintStream(out);
                                                lpsolve.write_LP(lp, ps1);
                                                ps1.close();
                        }

                        catch (Exception e) {
                            System.err.println("Error in writing to file");
                        }
                        // lp_solve returns 0 for an optimal solution; every other return code is
                        // handled as "no feasible diet".
                        if (lpsolve.solve(lp) == 0) {
                            lblStatus.setText("Applet: Optimali dieta rasta, skliaustuose prie vitamin\ufffd ir mikroelement\ufffd nurodyta did\ufffdiausia rekomenduojama doz\ufffd");

                            double sumcal = 0, sumpro = 0, sumfat = 0, sumcar = 0;
                            // Reset because the coefficient loop already added the taste-adjusted
                            // price of every active product. From here on, sumak sums only chosen
                            // amounts times the plain price.
                            sumak = 0;
                            double sumaks = 0;
                            double sumvitc = 0, sumvita = 0, summca = 0,
                                   summna = 0, summs = 0,
                                   summp = 0, summj = 0, sumskys=0;
                            double sumvite = 0, sumvitb1 = 0, sumvitb2 = 0,
                                   sumvitb3 = 0, sumvitb6 = 0, sumvitb12 = 0,
                                   sumvitpp = 0;
                            // patiek counts dish servings in the solution and is shown as the
                            // diet's variety figure.
                            int patiek=0;
                            double tsum=0.0;

                            //we need a count of the not null variables
                            for (i = 1; i <= lpsolve.get_lpcolumns(lp); i++) {
                                // The solution vector holds column i at index get_lprows + i. This
                                // first pass only counts nonzero columns so that str2 can be
                                // sized.
                                if (lpsolve.get_lpsolution(lp,
                                                           lpsolve.get_lprows(lp) +
                                                           i) != 0.0)
                                    nr++;
                            }
                            // str2 has exactly nr entries. The second pass tests the same nonzero
                            // condition, so it fills one entry per counted column in the same
                            // order.
                            String[] str2 = new String[nr];
                            idx = 0;
                            for (i = 1; i <= lpsolve.get_lpcolumns(lp);
                                 i++) {
                                if (lpsolve.get_lpsolution(lp,
                                                           lpsolve.get_lprows(lp) +
                                                           i) != 0.0) {
                                    // Dishes are shown as whole servings, truncated by the int
                                    // cast: 2.0 prints "2 vnt". Products print the value times 10
                                    // with unit 100g, because one column unit is ten entered 100 g
                                    // portions: 0.4 prints "4.0 100g".
                                    if(prodActiv[i].getDish() == 1){
                                        str2[idx] =
                                            prodActiv[i].getName() + "," +
                                            Integer.toString((int)lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i))+" vnt";

                                   }
                                   else {
                                       str2[idx] =
                                            prodActiv[i].getName() + "," +
                                            Double.toString(   lpsolve.get_lpsolution(lp,
                                lpsolve.get_lprows(lp) +
                                i)*10)+" 100g";

                                    }
                                    // Each total multiplies the column value by the scaled
                                    // per-unit nutrient, which gives the diet total in the units
                                    // entered. Example: a product entered at 250 kcal per 100 g
                                    // has calories 2500 per unit, so a value of 0.4 adds 1000
                                    // kcal.
                                    sumcal += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getCalories();

                                    sumpro += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getProteins();
                                    sumfat += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getFats();
                                    sumcar += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getCarbohydrates();
                                    // sumak is the plain price of the chosen amounts. sumaks
                                    // applies the same taste discount the objective uses.
                                    sumak += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getPrice();
                                    sumaks += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            (prodActiv[i].getPrice() -
                                     (double) prodActiv[i].getPrice() *
                                     prodActiv[i].getTaste() *
                                     Constants.tasteIndex);
                                    sumvitc += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitC();
                                    sumvita += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitA();

                                    summca += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getMinCa();
                                    summna += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getMinNa();
                                    sumvite += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitE();
                                    sumvitb1 += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitB1();
                                    sumvitb2 += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitB2();
                                    sumvitb3 += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitB3();
                                    sumvitb6 += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitB6();
                                    sumvitb12 += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitB12();

                                    sumvitpp += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getVitPP();

                                    summp += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getMinP();
                                    summs += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getMinS();
                                    summj += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getMinJ();
                                    sumskys += lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getLiquid();
                                    
                                    // The int cast runs after each addition, so patiek stays a
                                    // whole count of dish servings. Products add 0 because their
                                    // dish flag is 0.
                                    patiek=(int)(patiek+lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i) *
                                            prodActiv[i].getDish());
                                    idx++;
                                    tsum=tsum+lpsolve.get_lpsolution(lp,
                                            lpsolve.get_lprows(lp) + i);

                                }
                            }
                            // Rows use the 'name,amount' form that matches the two column headers
                            // set in init.
                            tblmdlRezultatai.setItems(str2);
                            DecimalFormat df = new DecimalFormat(Constants.
                                    doublePattern);
                            lblCaloriesTotal.setText(" ");
                            lblProteinsTotal.setText(" ");
                            lblFatsTotal.setText(" ");
                            lblCarbohydratesTotal.setText(" ");
                            lblPriceTotal.setText(" ");
                            lblPriceTotalS.setText(" ");

                            lblVitATotal.setText(" ");
                            lblVitB1Total.setText(" ");
                            lblVitB2Total.setText(" ");
                            lblVitB3Total.setText(" ");
                            lblVitB6Total.setText( " ");
                            lblVitB12Total.setText(" ");
                            lblVitCTotal.setText( " ");
                            lblVitETotal.setText(" ");
                            lblVitPPTotal.setText( " ");
                            lblMinCaTotal.setText( " ");
                            lblMinNaTotal.setText(" ");
                            lblMinSTotal.setText( " ");
                            lblMinPTotal.setText(" ");
                            lblMinJTotal.setText(" ");
                            lblMinLiquidTotal.setText(" ");
                            jLabelIvairovesSprendimas2.setText(" ");


                            lblCaloriesTotal.setText(df.format(sumcal));
                            lblProteinsTotal.setText(df.format(sumpro));
                            lblFatsTotal.setText(df.format(sumfat));
                            lblCarbohydratesTotal.setText(df.format(sumcar));
                            lblPriceTotal.setText(df.format(sumak));
                            lblPriceTotalS.setText(df.format(sumaks));
                            // Each vitamin and mineral total is followed by its scaled upper value
                            // in parentheses. Iodine gets a fixed text instead.
                            lblVitATotal.setText(df.format(sumvita)+" ("+df.format(UpVitA)+")");
                            lblVitB1Total.setText(df.format(sumvitb1)+" ("+df.format(UpVitB1)+")");
                            lblVitB2Total.setText(df.format(sumvitb2)+" ("+df.format(UpVitB2)+")");
                            lblVitB3Total.setText(df.format(sumvitb3)+" ("+df.format(UpVitB3)+")");
                            lblVitB6Total.setText(df.format(sumvitb6)+" ("+df.format(UpVitB6)+")");
                            lblVitB12Total.setText(df.format(sumvitb12)+" ("+df.format(UpVitB12)+")");
                            lblVitCTotal.setText(df.format(sumvitc)+" ("+df.format(UpVitC)+")");
                            lblVitETotal.setText(df.format(sumvite)+" ("+df.format(UpVitE)+")");
                            lblVitPPTotal.setText(df.format(sumvitpp)+" ("+df.format(UpVitPP)+")");
                            lblMinCaTotal.setText(df.format(summca)+" ("+df.format(UpMinCa)+")");
                            lblMinNaTotal.setText(df.format(summna)+" ("+df.format(UpMinNa)+")");
                            lblMinSTotal.setText(df.format(summs)+" ("+df.format(UpSiera)+")");
                            lblMinPTotal.setText(df.format(summp)+" ("+df.format(UpFosf)+")");
                            lblMinJTotal.setText(df.format(summj)+" (ne\ufffdinoma)");
                            lblMinLiquidTotal.setText(df.format(sumskys)+" ("+df.format(UpLiquid)+")");
                            // sprendimas:
                            jLabelIvairovesSprendimas2.setText(String.valueOf(patiek));
                        } else {
                            // No solution: the result table is emptied, all totals are blanked,
                            // variety is set to 0 and the status line reports that the norms
                            // cannot be met.
                            String[] paverstiTbl;

                            paverstiTbl = new String[0];
                            tblmdlRezultatai.setItems(paverstiTbl);

                            lblCaloriesTotal.setText("");
                            lblProteinsTotal.setText("");
                            lblFatsTotal.setText("");
                            lblCarbohydratesTotal.setText("");
                            lblPriceTotal.setText("");
                            lblPriceTotalS.setText("");
                            lblVitATotal.setText("");
                            lblVitB1Total.setText("");
                            lblVitB2Total.setText("");
                            lblVitCTotal.setText("");
                            lblVitB3Total.setText("");
                            lblVitETotal.setText("");
                            lblVitB6Total.setText("");
                            lblVitPPTotal.setText("");
                            lblVitB12Total.setText("");
                            lblMinCaTotal.setText("");
                            lblMinNaTotal.setText("");
                            lblMinSTotal.setText("");
                            lblMinPTotal.setText("");
                            lblMinJTotal.setText("");
                            lblMinLiquidTotal.setText("");
                            // sprendimas:
                            jLabelIvairovesSprendimas2.setText("0");
                            lblStatus.setText("Ne\ufffdmanoma patenkinti sanitarini\ufffd norm\ufffd!");
                        }
                        // Both solve outcomes end on the results tab, index 2, but the overflow
                        // case above never reaches this line.
                        pnlRezultatai.setEnabled(true);
                        //pereinama i kortele Optimali dieta
                        tbdpnlBendras.setSelectedIndex(2);
                    }
                }
        }
    }
    
	/**
	 * Checks the parse flag left by btnNext1, then runs the servlet or the local solver depending
	 * on chkbxServlet. It does not call formProduct, so product edits made after the last btnNext1
	 * reach neither path until that button is pressed again.
	 */
	private void btnNext2_actionPerformed(ActionEvent event)
	{
            // After a failed parse the user is sent back to the product tab, whichever solver is
            // selected.
            if (duomenuKlaida) {
                lblStatus.setText("Wrong data.");
                tbdpnlBendras.setSelectedIndex(0);
            }
            else if (this.chkbxServlet.isSelected())
                useServlet();
            else
                useApplet();
	}



	void btnOK_actionPerformed(java.awt.event.ActionEvent event)
	{
            // Storing the name before dispose matters: disposing ends the modal wait in btnLoad,
            // which then reads failas.
            failas=txtfldFailas.getText();
            dlgFailas.dispose();
	}



	/**
	 * Rebuilds the selected row from the edit fields in the same column order as btnNew, then
	 * swaps it in by removing the old row and adding the new one through addRow. The taste combo
	 * must have a selection, because its item is converted with toString.
	 */
	void btnUpdate_actionPerformed(java.awt.event.ActionEvent event)
	{
            String sCHDish;
            if(chkbxDish.isSelected())
                sCHDish="1";
            else
                sCHDish="0";
            int n=tblLentele.getSelectedRow();
            String atnaujintasProd=txtfldName.getText()+","+
                txtfldProteins.getText()+","+
                txtfldFats.getText()+","+
                txtfldCarbohydrates.getText()+","+
                txtfldCalories.getText()+","+
                txtfldVitaminC.getText()+","+
                txtfldVitaminA.getText()+","+
                txtfldMineralCa.getText()+","+
                txtfldMineralNa.getText()+","+
                txtfldVitaB2.getText()+","+
                txtfldVitaB3.getText()+","+
                txtfldVitaB6.getText()+","+
                txtfldVitaB12.getText()+","+
                txtfldVitaPP.getText()+","+
                txtfldMCA.getText()+","+
                txtfldMNa.getText()+","+
                txtfldMS.getText()+","+
                txtfldMP.getText()+","+
                txtfldMJ.getText()+","+
                cmbbxTaste.getSelectedItem().toString() +","+
                sCHDish.toString()+","+
                txtfldPrice.getText()+","+
                txtfldFluids.getText();
            // n is read before the removal, so it still indexes the old row.
            tblmdlLentele.removeRow(n);
            tblmdlLentele.addRow(atnaujintasProd);
            Clear();
	}



	/**
	 * Parses the 17 values in jReikalavimuTekstas into dienosReikalavimai and copies them into the
	 * requirement fields. While chkbxPapildoma is selected, each value is the sum of the matching
	 * tokens from both text fields, clamped at 0 and rounded to two decimals. Examples: 41.21 +
	 * 2.5 gives 43.71, and 1.2 + -3 gives -1.8, stored as 0.0. Without the box, the tokens are
	 * copied unchanged.
	 */
	void jbtnTekstas_actionPerformed(java.awt.event.ActionEvent event)
	{
            // trim removes the leading space that every standard row starts with. Tokens are split
            // on spaces only, so commas or tabs do not separate values.
            StringTokenizer st=new StringTokenizer(jReikalavimuTekstas.getText().trim()," ");
            int n=17;
            // With a wrong token count a message dialog appears, and dienosReikalavimai and the
            // fields keep their previous values.
            if(st.countTokens()!=n)
                JOptionPane.showMessageDialog(this,"Turi b\ufffdti 17 elementai!");
            else
            {
                dienosReikalavimai=new String[n];
                // tfldPapildomi must then hold at least 17 tokens, because one is taken for each
                // main token in the same position.
                if(chkbxPapildoma.isSelected())
                {
                    StringTokenizer stPapildomi=new StringTokenizer(tfldPapildomi.getText().trim()," ");
                    for(int i=0;i<n;i++)
                    {
                        Double reiksme=Double.valueOf(st.nextToken())+Double.valueOf(stPapildomi.nextToken());
                        if(reiksme<0.0)
                            reiksme=0.0;
                        // apvalinama iki dvieju skaitmenu po kablelio
                        Double apvalinta=new Double(Math.round(reiksme.doubleValue()*100.0)/100.0);
                        dienosReikalavimai[i]=apvalinta.toString();
                    }
                }
                else
                {
                    for(int i=0;i<n;i++)
                        dienosReikalavimai[i]=st.nextToken();
                }
                atnaujintiPageidavimus();
            }
	}



	// dienos reikalavimai perkeliami i atitinkamus laukus
	void atnaujintiPageidavimus()
	{
            // The index order here defines every position of pageidavimaiStandartiniai and of the
            // supplementary rows: 0 calories, 1 proteins, 2 fats, 3 carbohydrates, 4 Ca, 5 P, 6
            // Na, 7 J, 8 C, 9 A, 10 E, 11 B1, 12 B2, 13 B6, 14 PP, 15 B12, 16 liquid.
            // dienosReikalavimai must hold 17 entries, which jbtnTekstas ensures.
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
	 * Copies the clicked row back into the edit fields by column number, the reverse of the row
	 * built in btnNew, so btnUpdate can rebuild it. The same column-to-field mapping applies, for
	 * example column 5 into txtfldVitaminC.
	 */
	void tblLentele_mouseClicked(java.awt.event.MouseEvent event)
	{
            		txtfldName.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),0).toString());
			txtfldCalories.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),4).toString());
			txtfldProteins.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),1).toString());
			txtfldFats.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),2).toString());
			txtfldCarbohydrates.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),3).toString());
			txtfldVitaminC.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),5).toString());
                        txtfldVitaminA.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),6).toString());
                        txtfldMineralCa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),7).toString());
                        txtfldMineralNa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),8).toString());
                        txtfldVitaB2.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),9).toString());
                        txtfldVitaB3.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),10).toString());
                        txtfldVitaB6.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),11).toString());
                        txtfldVitaB12.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),12).toString());
                        txtfldVitaPP.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),13).toString());
                        txtfldMCA.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),14).toString());
                        txtfldMNa.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),15).toString());
                        txtfldMS.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),16).toString());
                        txtfldMP.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),17).toString());
                        txtfldMJ.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),18).toString());

			// The taste cell is matched by equality against the combo items "0" to "10".
			cmbbxTaste.setSelectedItem(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),19));
			// Column 20 must parse as an integer: 1 ticks the dish box and any other number clears
			// it.
			if(Integer.valueOf(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),20).toString()).intValue()==1)
			chkbxDish.setSelected(true);
			else chkbxDish.setSelected(false);
			txtfldPrice.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),21).toString());
                        txtfldFluids.setText(tblmdlLentele.getValueAt(tblLentele.getSelectedRow(),22).toString());
	}



	void cmbbxOptimization_itemStateChanged(java.awt.event.ItemEvent event)
	{
	}



    /**
     * Enables the adult controls, writes the standard norm row chosen by kuriDuomenuEilute into
     * jReikalavimuTekstas, enables the supplementary list for the selected sex and refreshes
     * tfldPapildomi. The requirement fields change only when jbtnTekstas copies the text into
     * them.
     */
    void rbSuaugusieji_itemStateChanged(java.awt.event.ItemEvent event)
    {
        // Tik suaugusiems leidziamas svorio keitimas:
        this.txtfldWeight.setEnabled(true);
        this.cmbbxAktyvumas.setEnabled(true);
        this.cmbbxAmzius.setEnabled(true);
        this.cmbbxVaikoAmzius.setEnabled(false);

        int kuriDuomenuEilute;

	 kuriDuomenuEilute=kuriDuomenuEilute();
         // If the weight does not parse, kuriDuomenuEilute treats it as 0 and picks the
         // lighter-weight row.
         this.jReikalavimuTekstas.setText(pageidavimaiStandartiniai[kuriDuomenuEilute]);

        // Reguliuojamas papildomu salygu prieinamumas
        if(this.jrbtVyras.isSelected())
        {
            jcbPapildomosSalygos_V.setEnabled(true);
            jcbPapildomosSalygos_M.setEnabled(false);
            pasirinktasPapildomas();
        }
        else
        {
            // Any state other than the man button selected, including a moment during a switch to
            // the child button, enables the female list. The following rbVaikai_itemStateChanged
            // call disables it again.
            jcbPapildomosSalygos_M.setEnabled(true);
            jcbPapildomosSalygos_V.setEnabled(false);
            pasirinktasPapildomas();
        }
    }

    /**
     * Switches to child mode. Weight, adult age and activity are disabled, the row comes from the
     * child block, and both supplementary lists are disabled. tfldPapildomi gets entry 0 of the
     * male list, the all-zero row, so jbtnTekstas adds nothing.
     */
    void rbVaikai_itemStateChanged(java.awt.event.ItemEvent event)
    {
        int kuriDuomenuEilute=0;
        this.txtfldWeight.setEnabled(false);
        this.cmbbxAktyvumas.setEnabled(false);
        this.cmbbxAmzius.setEnabled(false);
        this.cmbbxVaikoAmzius.setEnabled(true);

	kuriDuomenuEilute=kuriDuomenuEilute();
         this.jReikalavimuTekstas.setText(pageidavimaiStandartiniai[kuriDuomenuEilute]);
        // Vaikams papildomu salygu parinkti negalima:
       this.jcbPapildomosSalygos_M.setEnabled(false);
       this.jcbPapildomosSalygos_V.setEnabled(false);
       // Entry 0 is the zero row whether the list was read from the file or fell back after a read
       // error.
       tfldPapildomi.setText(papildomiReikalavimai_V[0]);
    }

    /**
     * Puts the supplementary row for the current sex and list selection into tfldPapildomi, or
     * clears the field while chkbxPapildoma is off. A combo index maps straight into its array
     * because each combo was built from a name array of the same length. A combo built from a
     * non-empty array starts with item 0 selected, so the index is never negative here.
     */
    void pasirinktasPapildomas(){
            if(chkbxPapildoma.isSelected() ){
                // Paimam pasirinkto elemento indeksa papildomu reikalavimu sarase
                if(this.jrbtVyras.isSelected())
                    tfldPapildomi.setText(papildomiReikalavimai_V[jcbPapildomosSalygos_V.getSelectedIndex()]);
                else
                    tfldPapildomi.setText(papildomiReikalavimai_M[jcbPapildomosSalygos_M.getSelectedIndex()]);
            }
            else
            {
                //tekstinis laukas tuscias
                tfldPapildomi.setText("");
            }
    }

    // grazina eilutes indeksa masyve pageidavimaiStandartiniai
    int kuriDuomenuEilute(){
        // Adult row = offset (0 for man, 6 for woman) + activity index·12 + age index·2 + weight
        // part. The weight part is 1 from 80 kg for men or 65 kg for women, else 0. Example:
        // woman, activity 1.7 (index 1), age 35-49 (index 1), 70 kg gives 6 + 12 + 2 + 1 = 21.
        // Children use 48 + age index, which gives rows 48 to 54.
        int partI=0;
        int lentPoslinkis=0;
        double dSvoris = 0;
        try {
            // An unparseable weight leaves dSvoris at 0 and only shows a status message, so the
            // lighter-weight row is chosen.
            dSvoris = Double.valueOf(txtfldWeight.getText()).doubleValue();
        }
        catch (NumberFormatException nfe) {
            lblStatus.setText("Wrong weight.");
        }
        int svorioRib=80; // VYRAS
        boolean Vaikas=false, Vyras=false, Moteris=false;

        if(jrbtVaikas.isSelected()){
            lentPoslinkis=48;
            Vaikas=true;
        }
        else{
        // Du galimi tipai yra - vyras  ir moteris
            Vyras=jrbtVyras.isSelected();
            Moteris=jrbtMoteris.isSelected();
            if(Vyras){
                partI=0;
                lentPoslinkis=0;
                svorioRib=80; partI=0;
             }
             else{
                lentPoslinkis=6;
                partI=1;
                Moteris=true;
                svorioRib=65;
             }
        }

        if(Vaikas){
            partI=lentPoslinkis+cmbbxVaikoAmzius.getSelectedIndex();
        }
        else{
            int amziausDal=cmbbxAmzius.getSelectedIndex();
            int svorioDalis;
            if(dSvoris<svorioRib)
                svorioDalis=0;
            else
                svorioDalis=1;
            // The largest adult index is 6 + 3·12 + 2·2 + 1 = 47, the last row of the adult block.
            partI=lentPoslinkis+cmbbxAktyvumas.getSelectedIndex()*12+amziausDal*2+svorioDalis;
        }
        return partI;
    }


	/**
	 * Turns each table row into a Product and checks it. The dish flag must be 0 or 1 and taste
	 * must lie in [0, 11). A bad flag, taste or number sets duomenuKlaida and stops the loop,
	 * leaving later produktai slots null while productCount still equals the row count. For
	 * products (dish 0), every amount, the price and the liquid are multiplied by 10; dishes keep
	 * factor 1. Example: a product entered at 250 kcal becomes calories 2500.
	 */
	void formProduct(StringTableModel oModel)
	{

            Integer pcost;
            Float nrflt;
            // Reset on every call, so a previous failure does not linger once the table is fixed.
            duomenuKlaida=false;
            String str2="";
            productCount=oModel.getRowCount();
            produktai=new Product[productCount];
            int a=1;
            for(int i = 0; i < productCount; i++)
            {
                //kuriamas naujas produkto objektas
                produktai[i]=new Product();
                produktai[i].setName(oModel.getElementAt(i,0).toString());
                // a is the 1-based row number shown in the error text.
                a=i+1;
                try
                {
                    // Column 20, the dish flag, is read first because it decides the multiplier
                    // for all the other numeric columns.
                    pcost=Integer.valueOf(oModel.getElementAt(i,20).toString());
                    if(pcost.intValue()!=0 && pcost.intValue()!=1)
                    {
                        // A bad flag sets no status text of its own, so btnNext1 shows its general
                        // "Wrong data." message.
                        duomenuKlaida=true;
                        break;
                    }
                    produktai[i].setDish(pcost);
                    // koeficientas 10 perskaiciuoja is 100 g reiksmiu.
                    float Kon=0;
                    // Konstanta priklauso nuo to, ar ivestas patiekalas ar produktas
                    if(produktai[i].getDish()==0)
                       Kon=10;
                    else
                        Kon=1;
                    // Columns 1 to 4 are proteins, fats, carbohydrates and calories, in the order
                    // btnNew writes them.
                    nrflt=Float.valueOf(oModel.getElementAt(i,1).toString());
                        produktai[i].proteins=Kon*nrflt;
                    nrflt=Float.valueOf(oModel.getElementAt(i,2).toString());
                        produktai[i].fats=Kon*nrflt;
                    nrflt=Float.valueOf(oModel.getElementAt(i,3).toString());
                        produktai[i].carbohydrates=Kon*nrflt;
                    nrflt=Float.valueOf(oModel.getElementAt(i,4).toString());
                        produktai[i].calories=Kon*nrflt;
	            // Column 5 goes to vitA, 6 to vitE, 7 to vitC and 8 to vitB1, following the column
	            // headers rather than the edit field names used in btnNew.
	            nrflt=Float.valueOf(oModel.getElementAt(i,5).toString());
                        produktai[i].vitA=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,6).toString());
                        produktai[i].vitE=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,7).toString());
                        produktai[i].vitC=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,8).toString());
                        produktai[i].vitB1=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,9).toString());
                        produktai[i].vitB2=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,10).toString());
                        produktai[i].vitB3=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,11).toString());
                        produktai[i].vitB6=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,12).toString());
                        produktai[i].vitB12=Kon*nrflt;

	            nrflt=Float.valueOf(oModel.getElementAt(i,13).toString());
                        produktai[i].vitPP=Kon*nrflt;

	            nrflt=Float.valueOf(oModel.getElementAt(i,14).toString());
                        produktai[i].minCa=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,15).toString());
                        produktai[i].minNa=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,16).toString());
                        produktai[i].minS=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,17).toString());
                        produktai[i].minP=Kon*nrflt;
	            nrflt=Float.valueOf(oModel.getElementAt(i,18).toString());
                        produktai[i].minJ=Kon*nrflt;
                    // Price and liquid are scaled too. A product entered at 2.00 per 100 g
                    // therefore costs 20 per model unit, which matches the objective's calorie
                    // term after its 0.1 correction.
                    nrflt=Float.valueOf(oModel.getElementAt(i,21).toString());
                        produktai[i].price=Kon*nrflt;
                        
                        nrflt=Float.valueOf(oModel.getElementAt(i,22).toString());
                        produktai[i].liquid=Kon*nrflt;

                    // Taste is checked last, after the other columns are stored. Values such as
                    // 10.5 are accepted, while 11 and -1 are rejected.
                    nrflt=Float.valueOf(oModel.getElementAt(i,19).toString());
                    //tikrinama ar skonio reiksme yra nuo 0 iki 10
                        if(nrflt>=0 && nrflt<11)
                            produktai[i].setTaste(nrflt);
                        else
                        {
                            duomenuKlaida=true;
                            break;
                        }
                }
                catch(NumberFormatException nfe)
                {
                    //parodoma klaidos priezastis ir jos vieta statuso eiluteje
                    lblStatus.setText("Wrong data file."+"Error: "+nfe.toString()+"Error data line: "+a);
                    // Blank cells also land here, because Float.valueOf and Integer.valueOf reject
                    // empty text.
                    duomenuKlaida=true;
                    break;
                }
            }
	}



	/**
	 * Builds all three tabs, the status line and the file dialog, loads both supplementary lists,
	 * wires the listeners and finally selects the man button. Creation order matters:
	 * pnlPageidavimai must exist before initComponents adds the requirement fields to it,
	 * pnlRezultatai before initTotals, and the supplementary arrays before the combos built from
	 * them. Selecting jrbtVyras last fires rbSuaugusieji_itemStateChanged, which reads widgets
	 * created throughout init.
	 */
	public void init()
	{
		productCount=0;
                
                txtfldVitaB2=new JTextField();
                txtfldVitaB3=new JTextField();
                txtfldVitaB6=new JTextField();
                txtfldVitaB12=new JTextField();
                txtfldVitaPP=new JTextField();
                txtfldMCA=new JTextField();
                txtfldMNa=new JTextField();
                txtfldMS=new JTextField();
                txtfldMP=new JTextField();
                txtfldMJ=new JTextField();
                
                
                JLabelB22=new JLabel();
                JLabelB33=new JLabel();
                JLabelB66=new JLabel();
                JLabelB122=new JLabel();
                JLabelPP=new JLabel();
                JLabelCa2=new JLabel();
                JLabelNa2=new JLabel();
                JLabelS2=new JLabel();
                JLabelP2=new JLabel();
                JLabelJ2=new JLabel();
                
                
                duomenuKlaida=false;

                // Default data file name; the dialog's text field starts with the same value, so
                // pressing OK unchanged keeps it.
                failas="vartotojas02.txt";

                        dlgFailas= new javax.swing.JDialog();

                        lblFailas = new javax.swing.JLabel("\ufffdveskite duomen\ufffd failo vard\ufffd");
                        txtfldFailas = new javax.swing.JTextField("vartotojas02.txt");
                        btnOK = new javax.swing.JButton("OK");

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

		// Runs here because it adds the requirement fields to pnlPageidavimai, which was created
		// just above.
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
		// Null layouts are used throughout, so every component is placed by its explicit setBounds
		// coordinates.
		getContentPane().setLayout(null);

		setSize(780,650);
		getContentPane().add(tbdpnlBendras);
		tbdpnlBendras.setBounds(12,12,760,560);
		pnlDuomenys.setLayout(null);
		// Tabs are added in the order products, parameters, results, which gives the indexes 0, 1
		// and 2 used by setSelectedIndex and setTitleAt.
		tbdpnlBendras.add(pnlDuomenys);
		pnlDuomenys.setBounds(2,27,727,474);
		pnlDuomenys.setVisible(false);
		scrlpnLentele.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrlpnLentele.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrlpnLentele.setOpaque(true);
		pnlDuomenys.add(scrlpnLentele);
		scrlpnLentele.setBounds(10,33,708,168);
		tblLentele.setModel(tblmdlLentele);
		scrlpnLentele.getViewport().add(tblLentele);
		tblLentele.setBounds(0,0,690,0);
		lblLentelesPav.setText("Produktai");
		pnlDuomenys.add(lblLentelesPav);
		lblLentelesPav.setBounds(10,9,200,12);
		lblRedagavimas.setText("Duomen\ufffd apie produkt\ufffd \ufffdvedimas");
		pnlDuomenys.add(lblRedagavimas);
		lblRedagavimas.setBounds(20,213,300,24);
		lblName.setText("Pavadinimas");
		pnlDuomenys.add(lblName);
		lblName.setForeground(new Color(102, 102, 153));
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
                lblFluids.setText("Skys\ufffdiai");
		pnlDuomenys.add(lblFluids);
		lblFluids.setBounds(22,430,96,24);
		pnlDuomenys.add(txtfldFluids);
		txtfldFluids.setBounds(130,430,50,24);
		lblTaste.setText("Skonis *");
		pnlDuomenys.add(lblTaste);
		lblTaste.setBounds(530,400,110,24);
		// Taste items are the strings "0" to "10". The chosen string is written into column 19,
		// and formProduct parses it as a float.
		cmbbxTaste.setModel(new DefaultComboBoxModel(new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}));
		pnlDuomenys.add(cmbbxTaste);
		cmbbxTaste.setBounds(620,400,50,24);
		btnLoad.setText("Duomen\ufffd \ufffdvedimas i\ufffd failo");
		btnLoad.setActionCommand("Atidaryti fail\ufffd");
		pnlDuomenys.add(btnLoad);
		btnLoad.setBounds(10,500,200,24);
		btnNew.setText("Naujas produktas");
		btnNew.setActionCommand("Naujas produktas");
		pnlDuomenys.add(btnNew);
		btnNew.setBounds(215,500,150,24);
		btnUpdate.setText("Atnaujinti/Irasyti");
		btnUpdate.setActionCommand("Atnaujinti produkt\ufffd");
		pnlDuomenys.add(btnUpdate);
		btnUpdate.setBounds(370,500,150,24);
		btnNext1.setText("Toliau >>");
		btnNext1.setActionCommand("Toliau >>");
		pnlDuomenys.add(btnNext1);
		btnNext1.setBounds(664,500,85,23);
		btnDelete.setText("I\ufffdtrinti produkt\ufffd");
		btnDelete.setActionCommand("I\ufffdtrinti produkt\ufffd");
		pnlDuomenys.add(btnDelete);
		btnDelete.setBounds(527,500,132,24);
		pnlDuomenys.add(chkbxDish);
		chkbxDish.setForeground(new Color(102, 102, 153));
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




		pnlPageidavimai.setLayout(null);
		tbdpnlBendras.add(pnlPageidavimai);

		// The parameters panel starts disabled, and btnNext1 enables it after a successful parse.
		pnlPageidavimai.setEnabled(false);
		pnlPageidavimai.setBounds(2,27,727,474);
		pnlPageidavimai.setVisible(false);

                // With the defaults this selects row 0 of the standard table at startup: man,
                // first activity, first age band, weight under 80 kg.
                txtfldWeight.setText("70");
		pnlPageidavimai.add(txtfldWeight);
		txtfldWeight.setBounds(22,171,159,24);
		lblWeight.setText("\ufffdmogaus svoris, kg");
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

                
                lblImportance.setText("Gro\ufffdio Faktorius**");
		pnlPageidavimai.add(lblImportance);
                lblImportance.setBounds(22,199,240,24);
		JLabel9.setText("j\ufffds\ufffd nuo\ufffdi\ufffdra");
		pnlPageidavimai.add(JLabel9);
		JLabel9.setBounds(22,213,162,26);
                // The default importance of 1 keeps the full calorie term in every objective
                // coefficient.
                txtfldImportance.setText("1");
		pnlPageidavimai.add(txtfldImportance);
                txtfldImportance.setBounds(22,237,159,29);
                
		lblDay.setText("Sudaryti diet\ufffd visai savaitei");
		pnlPageidavimai.add(lblDay);
		lblDay.setBounds(140,450,200,19);
		pnlPageidavimai.add(chkbxDay);
		chkbxDay.setForeground(new Color(102, 102, 153));
		chkbxDay.setBounds(340,450,30,19);
		lblServlet.setText("Skai\ufffdiavimams naudoti servlet\ufffd");
		pnlPageidavimai.add(lblServlet);
		lblServlet.setBounds(140,470,200,19);
		pnlPageidavimai.add(chkbxServlet);
		chkbxServlet.setForeground(new Color(102, 102, 153));
		chkbxServlet.setBounds(340,470,30,19);
		txtfldServletAddress.setText("http://localhost:8080/examples/servlets/servlet/DietaServlet");
		pnlPageidavimai.add(txtfldServletAddress);
		txtfldServletAddress.setBounds(370,465,159,24);
		lblServletAddress.setText("Servleto adresas:");
		pnlPageidavimai.add(lblServletAddress);
		lblServletAddress.setBounds(370,440,140,35);
                JLabelAddOnTaste.setText("\ufffdtraukti pagal skon\ufffd nuo");
		pnlPageidavimai.add(JLabelAddOnTaste);
		JLabelAddOnTaste.setBounds(22,275,162,26);
                // Items in index order; SetProdOnTaste relies on the index equalling the value.
                cmbbxIAddTaste.setModel(new DefaultComboBoxModel(new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9","10"}));
		pnlPageidavimai.add(cmbbxIAddTaste);
                cmbbxIAddTaste.setBounds(22,300,159,29);
		pnlRezultatai.setLayout(null);
		pnlRezultatai.setEnabled(false);
		tbdpnlBendras.add(pnlRezultatai);
		pnlRezultatai.setBounds(2,27,727,474);
		pnlRezultatai.setVisible(false);
		scrlpnRezultatai.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrlpnRezultatai.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrlpnRezultatai.setOpaque(true);
		pnlRezultatai.add(scrlpnRezultatai);
		scrlpnRezultatai.setBounds(10,57,408,168);



		tblRezultatai.setModel(tblmdlRezultatai);
		tblRezultatai.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
		scrlpnRezultatai.getViewport().add(tblRezultatai);
		tblRezultatai.setBounds(0,0,390,0);
		JLabel1.setText("Kalorij\ufffd kiekis (kcal):");
		pnlRezultatai.add(JLabel1);
		JLabel1.setBounds(15,249,150,25);
		JLabel2.setText("Protein\ufffd kiekis (g):");
		pnlRezultatai.add(JLabel2);
		JLabel2.setBounds(15,276,150,25);
		JLabel3.setText("Riebal\ufffd kiekis (g):");
		pnlRezultatai.add(JLabel3);
		JLabel3.setBounds(15,303,150,25);
		JLabel4.setText("Angliavandeni\ufffd kiekis (g):");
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
		tbdpnlBendras.setTitleAt(0, "Produktai");
		tbdpnlBendras.setTitleAt(1, "Parametrai");
		tbdpnlBendras.setTitleAt(2, "Optimali dieta");
		// These 23 headers fix the column numbers used by btnNew, btnUpdate,
		// tblLentele_mouseClicked and formProduct.
		tblmdlLentele.setColumnHeaders("Pavadinimas,Baltymai,Riebalai,Angliavandeniai,kCal,A,E,C,B1,B2,B3,B6,B12,PP,Ca,Na,S,P,J,Skonis,Patiekalas,Kaina,Skys\ufffdiai");
		// Two columns, matching the 'name,amount' strings built by both solve paths.
		tblmdlRezultatai.setColumnHeaders("Name, Amount");
		lblStatus.setBorder(lineBorder1);
		getContentPane().add(lblStatus);
		lblStatus.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12));
		lblStatus.setBounds(12,560,732,60);

                // Modal, so btnLoad's setVisible call waits until btnOK disposes the dialog.
                dlgFailas.setModal(true);
                dlgFailas.setBounds(200, 200, 225, 170);
                dlgFailas.setName("Data file name input");
                dlgFailas.getContentPane().setLayout(null);
                lblFailas.setBounds(10, 10, 200, 30);
                dlgFailas.getContentPane().add(lblFailas);
                txtfldFailas.setBounds(10, 40, 200, 30);
                dlgFailas.getContentPane().add(txtfldFailas);
                btnOK.setBounds(80, 80, 60, 30);
                dlgFailas.getContentPane().add(btnOK);

		SymMouse aSymMouse = new SymMouse();
		tblLentele.addMouseListener(aSymMouse);
		SymAction lSymAction = new SymAction();
		btnLoad.addActionListener(lSymAction);
                // One SymItem instance serves the optimisation combo and every person-profile
                // control.
                SymItem lSymItem=new SymItem();
		btnNext2.addActionListener(lSymAction);
		btnNext1.addActionListener(lSymAction);
		cmbbxOptimization.addItemListener(lSymItem);
		btnNew.addActionListener(lSymAction);
		btnUpdate.addActionListener(lSymAction);
		btnDelete.addActionListener(lSymAction);
		btnOK.addActionListener(lSymAction);


                // Zmogaus tipas: vaikas, vyras, moteris
                jrbtVyras=new JRadioButton("Vyras");
                jrbtVyras.setActionCommand("vyras");
                jrbtVyras.setBounds(10, 35, 70, 16);
                pnlPageidavimai.add(jrbtVyras);
                jrbtVyras.addItemListener(lSymItem);

                jrbtMoteris=new JRadioButton("Moteris");
                jrbtMoteris.setActionCommand("moteris");
                jrbtMoteris.setBounds(10, 55, 70, 16);
                pnlPageidavimai.add(jrbtMoteris);
                jrbtMoteris.addItemListener(lSymItem);

                jrbtVaikas=new JRadioButton("Vaikas");
                jrbtVaikas.setActionCommand("vaikas");
                jrbtVaikas.setBounds(10, 75, 70, 16);
                pnlPageidavimai.add(jrbtVaikas);
                jrbtVaikas.addItemListener(lSymItem);

                // The group keeps at most one button selected. None is selected until the last
                // line of init.
                jrbtgrTipai=new ButtonGroup();
                jrbtgrTipai.add(jrbtVyras);
                jrbtgrTipai.add(jrbtMoteris);
                jrbtgrTipai.add(jrbtVaikas);

                jReikalavimuTekstas=new JTextField();
                jReikalavimuTekstas.setBounds(140, 400, 600, 26);
                pnlPageidavimai.add(jReikalavimuTekstas);

                jPaklaida=new JTextField();
                jPaklaida.setBounds(620, 20, 40, 26);
                pnlPageidavimai.add(jPaklaida);
                // Default tolerance: every bound moves by this fraction of its base value.
                jPaklaida.setText("0.0001");

                
                jLabelPaklaida=new JLabel();
                jLabelPaklaida.setText("Skai\ufffdiavimo paklaida");
                pnlPageidavimai.add(jLabelPaklaida);
                jLabelPaklaida.setBounds(620, 5, 150, 13);


                // Mygtukas teksto lauko reikalavimams perkelti i laukus:
                jbtnTekstas=new JButton();
                jbtnTekstas.setText("\ufffdvesti");
                jbtnTekstas.setActionCommand("IvestiTeksta");
                jbtnTekstas.setBounds(20, 410, 100, 26);
                jbtnTekstas.addActionListener(lSymAction);
                pnlPageidavimai.add(jbtnTekstas);

                cmbbxAktyvumas=new JComboBox();
                // Four activity levels. The index times 12 picks the block in
                // pageidavimaiStandartiniai, so each block must hold six rows for men followed by
                // six for women.
                cmbbxAktyvumas.setModel(new DefaultComboBoxModel(new String[] {"1.5", "1.7", "2.0", "2.2"}));
                pnlPageidavimai.add(cmbbxAktyvumas);
                cmbbxAktyvumas.setBounds(160, 45, 50, 26);
                cmbbxAktyvumas.addItemListener(lSymItem);

                cmbbxAmzius=new JComboBox();
                // Three age bands, each taking two rows inside a sex group: below and at or above
                // the weight threshold.
                cmbbxAmzius.setModel(new DefaultComboBoxModel(new String[] {"19-34", "35-49", "50-64"}));
                pnlPageidavimai.add(cmbbxAmzius);
                cmbbxAmzius.setBounds(90, 45, 60, 26);
                cmbbxAmzius.addItemListener(lSymItem);

                cmbbxVaikoAmzius=new JComboBox();
		// Seven child bands, mapped to rows 48 to 54 in this order.
		cmbbxVaikoAmzius.setModel(new DefaultComboBoxModel(new String[] {"1-3", "4-6", "7-10", "11-14 berniukai", "11-14 mergait\ufffds", "15-18 berniukai", "15-18 mergait\ufffds"}));
                pnlPageidavimai.add(cmbbxVaikoAmzius);
                cmbbxVaikoAmzius.setBounds(90, 75, 100, 26);
                cmbbxVaikoAmzius.addItemListener(lSymItem);

                jLabelAktyvumas=new JLabel();
                jLabelAktyvumas.setText("Aktyvumas");
                pnlPageidavimai.add(jLabelAktyvumas);
                jLabelAktyvumas.setBounds(160, 25, 70, 20);

                jLabelAmzius=new JLabel();
                jLabelAmzius.setText("Am\ufffdius");
                pnlPageidavimai.add(jLabelAmzius);
                jLabelAmzius.setBounds(90, 25, 70, 20);


                tfldPapildomi=new JTextField();
                tfldPapildomi.setBounds(140, 370, 600, 26);
                pnlPageidavimai.add(tfldPapildomi);

                // Loaded before the combos below, because those combos take the name arrays in
                // their constructors.
                this.ikrautiPapildomuReikalavimuSarasa_V("papild_V");
                this.ikrautiPapildomuReikalavimuSarasa_M("papild_M");

                jcbPapildomosSalygos_V=new JComboBox(sPavPapildomi_V);
                jcbPapildomosSalygos_V.addItemListener(lSymItem);
                pnlPageidavimai.add(jcbPapildomosSalygos_V);
                jcbPapildomosSalygos_V.setBounds(430, 5, 170, 20);
                jcbPapildomosSalygos_V.setEnabled(false);

                jcbPapildomosSalygos_M=new JComboBox(sPavPapildomi_M);
                jcbPapildomosSalygos_M.addItemListener(lSymItem);
                pnlPageidavimai.add(jcbPapildomosSalygos_M);
                jcbPapildomosSalygos_M.setBounds(430, 25, 170, 20);
                jcbPapildomosSalygos_M.setEnabled(false);

                
                chkbxPapildoma=new JCheckBox();
                // Selected before its listener is attached, so this call does not trigger
                // rbSuaugusieji_itemStateChanged.
                chkbxPapildoma.setSelected(true);
                chkbxPapildoma.setVisible(false); // checkbox paslepiamas
                
                chkbxPapildoma.setBounds(230, 30, 20, 20);
                pnlPageidavimai.add(chkbxPapildoma);
                chkbxPapildoma.addItemListener(lSymItem);
                jLabelPapildoma=new JLabel();
                jLabelPapildoma.setBounds(280, 5, 300, 20);
                jLabelPapildoma.setText("Papildomi reikalavimai");
                pnlPageidavimai.add(jLabelPapildoma);


                    jLabelIvairovesIvedimas=new JLabel();
                    jLabelIvairovesIvedimas.setText("Maisto ivairov\ufffd");
                    jLabelIvairovesIvedimas.setBounds(22, 100, 100,20);
                    pnlPageidavimai.add(jLabelIvairovesIvedimas);



                jIvairove=new JTextField();
                // The default variety weight of 1 lowers each dish coefficient by 1.
                jIvairove.setText("1.0");
                jIvairove.setBounds(22, 125, 40,20);
                pnlPageidavimai.add(jIvairove);

                jLabelIvairovesSprendimas=new JLabel();
                jLabelIvairovesSprendimas.setText("Dietos maisto \ufffdvairumas:");
                pnlRezultatai.add(jLabelIvairovesSprendimas);
                jLabelIvairovesSprendimas.setBounds(15, 418, 152, 24);

                jLabelIvairovesSprendimas2=new JLabel();
                jLabelIvairovesSprendimas2.setText("0");
                pnlRezultatai.add(jLabelIvairovesSprendimas2);
                jLabelIvairovesSprendimas2.setBounds(180, 418, 252, 24);

                // Must follow the creation of pnlRezultatai, which it fills with total labels.
                initTotals();

		// Fires the first profile event. Every widget the handler reads exists by now, and the
		// default man row goes into jReikalavimuTekstas.
		jrbtVyras.setSelected(true);

	}



	/**
	 * Creates the requirement text fields and their labels on the parameters tab, with starting
	 * values. These values stay in effect until jbtnTekstas copies a norm row over them; the
	 * startup profile event only fills jReikalavimuTekstas.
	 */
	private void initComponents () {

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

            jLabel17.setText("Vienam \ufffdmogaus mas\ufffds kg reikia:");
            pnlPageidavimai.add(jLabel17);
            jLabel17.setBounds(240, 50, 240, 20);

            jLabel1.setText("Kalorij\ufffd kiekis, kCal");
            pnlPageidavimai.add(jLabel1);
            jLabel1.setBounds(240, 70, 120, 20);

            // For adults, useApplet multiplies calories, carbohydrates, proteins and fats by body
            // weight; the vitamin, mineral and liquid values below are used without that factor.
            ReikiaKal.setText("34.7");
            pnlPageidavimai.add(ReikiaKal);
            ReikiaKal.setBounds(240, 90, 80, 20);

            jLabel2.setText("Angliavandeniai, g");
            pnlPageidavimai.add(jLabel2);
            jLabel2.setBounds(360, 70, 120, 20);

            ReikiaAngl.setText("6.5");
            pnlPageidavimai.add(ReikiaAngl);
            ReikiaAngl.setBounds(360, 90, 80, 20);

            jLabel4.setText("Baltym\ufffd kiekis, g");
            pnlPageidavimai.add(jLabel4);
            jLabel4.setBounds(480, 70, 120, 20);

            ReikiaBalt.setText("1.3");
            pnlPageidavimai.add(ReikiaBalt);
            ReikiaBalt.setBounds(480, 90, 80, 20);

            jLabel5.setText("Riebal\ufffd kiekis, g");
            pnlPageidavimai.add(jLabel5);
            jLabel5.setBounds(600, 70, 110, 20);

            ReikiaRieb.setText("1.3");
            pnlPageidavimai.add(ReikiaRieb);
            ReikiaRieb.setBounds(600, 90, 80, 20);

            jLabel18.setText("Paros norma:");
            pnlPageidavimai.add(jLabel18);
            jLabel18.setBounds(240, 120, 200, 20);

            jLabel19.setText("Vitaminai");
            pnlPageidavimai.add(jLabel19);
            jLabel19.setBounds(260, 140, 200, 20);

            jLabel6.setText("Vitaminas A, mg");
            pnlPageidavimai.add(jLabel6);
            jLabel6.setBounds(240, 160, 110, 20);

            ReikiaVitA.setText("0.8");
            pnlPageidavimai.add(ReikiaVitA);
            ReikiaVitA.setBounds(240, 180, 80, 20);

            jLabel9.setText("Vitamimas B1, mg");
            pnlPageidavimai.add(jLabel9);
            jLabel9.setBounds(240, 200, 110, 20);

            ReikiaVitB1.setText("1.5");
            pnlPageidavimai.add(ReikiaVitB1);
            ReikiaVitB1.setBounds(240, 220, 80, 20);

            jLabel10.setText("Vitaminas B2, mg");
            pnlPageidavimai.add(jLabel10);
            jLabel10.setBounds(240, 240, 110, 20);

            ReikiaVitB2.setText("1.7");
            pnlPageidavimai.add(ReikiaVitB2);
            ReikiaVitB2.setBounds(240, 260, 80, 20);

            jLabel11.setText("Vitaminas B3, mg");
            pnlPageidavimai.add(jLabel11);
            jLabel11.setBounds(240, 280, 110, 20);

            ReikiaVitB3.setText("1.8");
            pnlPageidavimai.add(ReikiaVitB3);
            ReikiaVitB3.setBounds(240, 300, 80, 20);

            jLabel12.setText("Vitaminas B6, mg");
            pnlPageidavimai.add(jLabel12);
            jLabel12.setBounds(360, 160, 110, 20);

            ReikiaVitB6.setText("2");
            pnlPageidavimai.add(ReikiaVitB6);
            ReikiaVitB6.setBounds(360, 180, 80, 20);

            jLabel8.setText("Vitaminas B12, mkrg");
            pnlPageidavimai.add(jLabel8);
            jLabel8.setBounds(360, 200, 120, 20);

            ReikiaVitB12.setText("6");
            pnlPageidavimai.add(ReikiaVitB12);
            ReikiaVitB12.setBounds(360, 220, 80, 20);

            jLabel7.setText("Vitaminas C, mg");
            pnlPageidavimai.add(jLabel7);
            jLabel7.setBounds(360, 240, 110, 20);

            ReikiaVitC.setText("60");
            pnlPageidavimai.add(ReikiaVitC);
            ReikiaVitC.setBounds(360, 260, 80, 20);

            jLabel3.setText("Vitaminas E, mg");
            pnlPageidavimai.add(jLabel3);
            jLabel3.setBounds(360, 280, 110, 20);

            ReikiaVitE.setText("10");
            pnlPageidavimai.add(ReikiaVitE);
            ReikiaVitE.setBounds(360, 300, 80, 20);

            jLabel21.setText("Vitaminas PP, mg");
            pnlPageidavimai.add(jLabel21);
            jLabel21.setBounds(240, 320, 110, 20);

            ReikiaVitPP.setText("17");
            pnlPageidavimai.add(ReikiaVitPP);
            ReikiaVitPP.setBounds(240, 340, 80, 20);

            jLabel20.setText("Mikroelementai");
            pnlPageidavimai.add(jLabel20);
            jLabel20.setBounds(500, 140, 200, 20);

            jLabel16.setText("Fosforas, mg");
            pnlPageidavimai.add(jLabel16);
            jLabel16.setBounds(490, 160, 110, 20);

            ReikiaFosf.setText("900");
            pnlPageidavimai.add(ReikiaFosf);
            ReikiaFosf.setBounds(490, 180, 80, 20);

            jLabel15.setText("Mikroel. S, mg");
            pnlPageidavimai.add(jLabel15);
            jLabel15.setBounds(490, 200, 110, 20);

            ReikiaSer.setText("1000");
            pnlPageidavimai.add(ReikiaSer);
            ReikiaSer.setBounds(490, 220, 80, 20);

            jLabel14.setText("Mikroel. Na, mg");
            pnlPageidavimai.add(jLabel14);
            jLabel14.setBounds(490, 240, 110, 20);

            ReikiaNatr.setText("1500");
            pnlPageidavimai.add(ReikiaNatr);
            ReikiaNatr.setBounds(490, 260, 80, 20);

            jLabel13.setText("Mikroel. Ca, mg");
            pnlPageidavimai.add(jLabel13);
            jLabel13.setBounds(490, 280, 110, 20);

            ReikiaKalc.setText("1000");
            pnlPageidavimai.add(ReikiaKalc);
            ReikiaKalc.setBounds(490, 300, 80, 20);

            jLabel22.setText("Mikroel. J, mg");
            pnlPageidavimai.add(jLabel22);
            jLabel22.setBounds(610, 160, 110, 20);

            ReikiaJ.setText("17");
            pnlPageidavimai.add(ReikiaJ);
            ReikiaJ.setBounds(610, 180, 80, 20);

            jLabel23.setText("Skys\ufffdiai, ml");
            pnlPageidavimai.add(jLabel23);
            jLabel23.setBounds(610, 200, 110, 20);

            ReikiaLiquid.setText("2000");
            pnlPageidavimai.add(ReikiaLiquid);
            ReikiaLiquid.setBounds(610, 220, 80, 20);

        }

        /**
         * Creates the price, vitamin, mineral and liquid total labels on the results tab, each
         * with text "0" and a caption label beside it. The solve paths overwrite only the value
         * labels. Price appears twice: plain, and adjusted by taste as in the objective.
         */
        private void initTotals () {

            lblPriceTotal=new javax.swing.JLabel();
            lblPriceTTlbl=new javax.swing.JLabel();
            lblPriceTotalS=new javax.swing.JLabel();
            lblPriceTTlblS=new javax.swing.JLabel();


            lblVitATotal=new javax.swing.JLabel();
            lblVitCTotal=new javax.swing.JLabel();
            lblVitB1Total=new javax.swing.JLabel();
            lblVitB2Total=new javax.swing.JLabel();
            lblVitB3Total=new javax.swing.JLabel();
            lblVitB6Total=new javax.swing.JLabel();
            lblVitB12Total=new javax.swing.JLabel();
            lblVitETotal=new javax.swing.JLabel();
            lblVitPPTotal=new javax.swing.JLabel();
            lblMinCaTotal=new javax.swing.JLabel();
            lblMinNaTotal=new javax.swing.JLabel();
            lblMinSTotal=new javax.swing.JLabel();
            lblMinPTotal=new javax.swing.JLabel();
            lblMinJTotal=new javax.swing.JLabel();
            lblMinLiquidTotal=new javax.swing.JLabel();

            
            lblVitATTlbl=new javax.swing.JLabel();
            lblVitB1TTlbl=new javax.swing.JLabel();
            lblVitB2TTlbl=new javax.swing.JLabel();
            lblVitB3TTlbl=new javax.swing.JLabel();
            lblVitB6TTlbl=new javax.swing.JLabel();
            lblVitB12TTlbl=new javax.swing.JLabel();
            lblVitCTTlbl=new javax.swing.JLabel();
            lblVitETTlbl=new javax.swing.JLabel();
            lblVitPPTTlbl=new javax.swing.JLabel();
            lblMinCaTTlbl=new javax.swing.JLabel();
            lblMinNaTTlbl=new javax.swing.JLabel();
            lblMinSTTlbl=new javax.swing.JLabel();
            lblMinPTTlbl=new javax.swing.JLabel();
            lblMinJTTlbl=new javax.swing.JLabel();
            lblMinLiquidTTlbl=new javax.swing.JLabel();
            
            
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

            // Vitamin and mineral totals form a second column on the right of the results tab, one
            // row every 27 pixels from y 27 to y 405.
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

            lblMinLiquidTTlbl.setText("Skys\ufffdiai (ml) :");
	    pnlRezultatai.add(lblMinLiquidTTlbl);
	    lblMinLiquidTTlbl.setBounds(480,405,200,24);
            lblMinLiquidTotal.setText("0");
	    pnlRezultatai.add(lblMinLiquidTotal);
	    lblMinLiquidTotal.setBounds(640,405,200,24);
            
        }

}
