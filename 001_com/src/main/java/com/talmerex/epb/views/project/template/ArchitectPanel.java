package com.talmerex.epb.views.project.template;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.CountryHome;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.utilities.spring.SpringApplicationContext;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.springframework.context.MessageSource;

/**
 * The Class ArchitectPanel.
 */
public class ArchitectPanel extends DeepMarkableComponentPanelView{
	
	/** The cc. */
	private CellConstraints cc = new CellConstraints();

	/** The message source. */
	private MessageSource messageSource;

	/** The locale. */
	private Locale locale;

	/** The statusreporter. */
	private StatusReporter statusreporter;
	
	/** The country home. */
	private CountryHome countryHome;

	
	/** The country. */
	private Country country;
	
	/** The architect. */
	private Architect architect;


	/** The Constant A_TITLE. */
	private static final String A_TITLE = "label.project.architect.title";
	
	/** The Constant A_IS_VG. */
	private static final String A_IS_VG = "label.project.architect.alsoreporter";
	
	/** The Constant A_ACHTERNAAM. */
	private static final String A_ACHTERNAAM = "label.project.responsible.name";
	
	/** The Constant A_VOORNAAM. */
	private static final String A_VOORNAAM = "label.project.responsible.frontname";
	
	/** The Constant A_TELNR. */
	private static final String A_TELNR = "label.project.responsible.telnr";
	
	/** The Constant A_FIRM. */
	private static final String A_FIRM = "label.project.responsible.firmname";
	
	/** The Constant A_CITY. */
	private static final String A_CITY = "project.info.label.city";
	
	/** The Constant A_COUNTRYPOST. */
	private static final String A_COUNTRYPOST = "project.info.label.landandpost";
	
	/** The Constant A_STREET. */
	private static final String A_STREET = "project.info.label.street";
	
	/** The Constant A_BOX. */
	private static final String A_BOX = "project.info.label.boxnr";
	
	/** The Constant A_NUMMER. */
	private static final String A_NUMMER = "project.info.label.housenr";


	/** The Constant EMPTY. */
	public static final String EMPTY = "";

	
	/** The chb architect is vg. */
	private JCheckBox chbArchitectIsVg;

	/** The lbl architect achternaam. */
	private JLabel lblArchitectAchternaam;

	/** The txt architect achternaam. */
	private JTextField txtArchitectAchternaam;

	/** The lbl architect voornaam. */
	private JLabel lblArchitectVoornaam;

	/** The txt architect voornaam. */
	private JTextField txtArchitectVoornaam;

	/** The lbl architect firma. */
	private JLabel lblArchitectFirma;

	/** The txt architect firma. */
	private JTextField txtArchitectFirma;

	/** The lbl architect straat. */
	private JLabel lblArchitectStraat;

	/** The txt architect straat. */
	private JTextField txtArchitectStraat;

	/** The lbl architect nummer. */
	private JLabel lblArchitectNummer;

	/** The txt architect nummer. */
	private JTextField txtArchitectNummer;

	/** The lbl architect busnummer. */
	private JLabel lblArchitectBusnummer;

	/** The txt architect busnummer. */
	private JTextField txtArchitectBusnummer;

	/** The lbl architect landcode. */
	private JLabel lblArchitectLandcode;

	/** The cbo architect landcode. */
	private JComboBox cboArchitectLandcode;

	/** The txt architect postcode. */
	private JTextField txtArchitectPostcode;

	/** The lbl architect gemeente. */
	private JLabel lblArchitectGemeente;

	/** The txt architect gemeente. */
	private JTextField txtArchitectGemeente;

	/** The lbl architect telnummer. */
	private JLabel lblArchitectTelnummer;

	/** The txt architect telnummer. */
	private JTextField txtArchitectTelnummer;
	

	/**
	 * Instantiates a new architect panel.
	 */
	public ArchitectPanel() {
		// This constructor builds no components and leaves messageSource, locale, countryHome and
		// country null. Before any other method runs, setCountryHome must be called and then
		// init(). makeAPanel still needs a non-null messageSource, which this path never sets.
		super(null, true);
	}

	/**
	 * Instantiates a new architect panel.
	 * 
	 * @param messageSource
	 *            the messageSource
	 * @param locale
	 *            the locale
	 * @param parent
	 *            the parent
	 */
	public ArchitectPanel(MessageSource messageSource, Locale locale, JFrame parent) {
		super(parent);
		this.messageSource = messageSource;
		this.locale = locale;
		// countryHome must be set before init(), because init queries it to fill the country
		// combo.
		countryHome = (CountryHome) SpringApplicationContext.getBean("countryHome");
		country = new Country();
		// Belgium is the default country, selected by makeAPanel, initializeView and the disable
		// path of enableAllComponents.
		country.setCtry_cde("BE");
		init();
	}
	
	/**
	 * Sets the country home.
	 * 
	 * @param countryHome
	 *            the new country home
	 */
	public void setCountryHome(CountryHome countryHome) {
		this.countryHome = countryHome;
	}

	/**
	 * Inits the.
	 */
	public void init() {
		chbArchitectIsVg = new JCheckBox();
		chbArchitectIsVg.setName("architectisreporting");
		lblArchitectAchternaam = new JLabel();
		txtArchitectAchternaam = new JTextField();
		txtArchitectAchternaam.setName("architectname");
		lblArchitectVoornaam = new JLabel();
		txtArchitectVoornaam = new JTextField();
		txtArchitectVoornaam.setName("architectfrontname");
		lblArchitectFirma = new JLabel();
		txtArchitectFirma = new JTextField();
		txtArchitectFirma.setName("architectfirm");
		lblArchitectStraat = new JLabel();
		txtArchitectStraat = new JTextField();
		txtArchitectStraat.setName("architectstreet");
		lblArchitectNummer = new JLabel();
		txtArchitectNummer = new JTextField();
		txtArchitectNummer.setName("architecthousenr");
		lblArchitectBusnummer = new JLabel();
		txtArchitectBusnummer = new JTextField();
		txtArchitectBusnummer.setName("architectboxnr");
		lblArchitectLandcode = new JLabel();
		// The list is a snapshot of whatever findByExample returns for a blank Country when init
		// runs. Countries added later do not appear until init is called again.
		cboArchitectLandcode = new JComboBox(new Vector(countryHome.findByExample(new Country())));
		cboArchitectLandcode.setName("architectcountry");
		txtArchitectPostcode = new JTextField();
		txtArchitectPostcode.setName("architectpostnr");
		lblArchitectGemeente = new JLabel();
		txtArchitectGemeente = new JTextField();
		txtArchitectGemeente.setName("architectcity");
		lblArchitectTelnummer = new JLabel();
		txtArchitectTelnummer = new JTextField();
		txtArchitectTelnummer.setName("architecttelnr");
		
		chbArchitectIsVg.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Ticking the box disables the fields and also blanks them and resets the country
				// through enableAllComponents(false). Unticking re-enables them but leaves them
				// empty.
				enableAllComponents(!isAlsoReporter());
			}
		});
	}
	 
	/**
	 * Extra method to add a listener to the chb of is architect.
	 * 
	 * @param actionListener
	 *            the new listenter to chb is architect
	 */
	public void addListenterToChbIsArchitect(ActionListener actionListener) {
		 // This has the same effect as addListenerToCboArchitectIsVg; both register on the
		 // checkbox.
		 chbArchitectIsVg.addActionListener(actionListener);
	}
	
	
	/**
	 * Creates the panel.
	 * 
	 * @return the j panel
	 */
	public JPanel makeAPanel() {

		// This is a non-editable JComboBox, so setSelectedItem only changes the selection when
		// some list entry equals the given Country; otherwise the previous selection stays.
		// Whether a probe with only a code set matches depends on Country.equals.
		cboArchitectLandcode.setSelectedItem(country);
		setBorder(new TitledBorder(messageSource.getMessage(A_TITLE, null,
				locale)));
		// There are 14 columns. Column 1 (100 dlu) holds the left labels and column 8 (50 dlu) the
		// right labels. Column 9 is 0 dlu wide. Odd rows carry content and even rows are line
		// gaps, so content sits on rows 1, 3, 5, 7, 9 and 11.
		setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(100)),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.dluX(0)),
				new ColumnSpec(Sizes.dluX(45)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(50)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(45))
			},
			new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC
			}));

		chbArchitectIsVg.setText(messageSource.getMessage(
				A_IS_VG, null, locale));
		// The checkbox spans columns 1 and 2: 100 + 45 = 145 dlu.
		add(chbArchitectIsVg, cc.xywh(1, 1, 2, 1));

		lblArchitectAchternaam.setText(messageSource.getMessage(A_ACHTERNAAM,
				null, locale));
		add(lblArchitectAchternaam, cc.xy(1, 3));
		// A span of 5 from column 2 covers columns 2 to 6: 45 + 3 + 50 + 3 + 45 = 146 dlu. The
		// right-hand span over columns 10 to 14 has the same width.
		add(txtArchitectAchternaam, cc.xywh(2, 3, 5, 1));

		lblArchitectVoornaam.setText(messageSource.getMessage(A_VOORNAAM, null,
				locale));
		add(lblArchitectVoornaam, cc.xy(8, 3));
		add(txtArchitectVoornaam, cc.xywh(10, 3, 5, 1));

		lblArchitectFirma.setText(messageSource.getMessage(A_FIRM, null,
				locale));
		add(lblArchitectFirma, cc.xy(1, 5));
		add(txtArchitectFirma, cc.xywh(2, 5, 5, 1));

		lblArchitectStraat.setText(messageSource.getMessage(A_STREET, null,
				locale));
		add(lblArchitectStraat, cc.xy(1, 7));
		add(txtArchitectStraat, cc.xywh(2, 7, 5, 1));

		lblArchitectNummer.setText(messageSource.getMessage(A_NUMMER, null,
				locale));
		add(lblArchitectNummer, cc.xy(8, 7));
		// The house number has only column 10 (45 dlu), so the box label and field fit into
		// columns 12 and 14 on the same row.
		add(txtArchitectNummer, cc.xy(10, 7));

		lblArchitectBusnummer.setText(messageSource.getMessage(A_BOX, null,
				locale));
		add(lblArchitectBusnummer, cc.xy(12, 7));
		add(txtArchitectBusnummer, cc.xy(14, 7));

		lblArchitectLandcode.setText(messageSource.getMessage(A_COUNTRYPOST,
				null, locale));
		add(lblArchitectLandcode, cc.xy(1, 9));
		// The country and the postcode share one label. The combo gets column 2 (45 dlu) and the
		// postcode column 4 (50 dlu).
		add(cboArchitectLandcode, cc.xy(2, 9));
		add(txtArchitectPostcode, cc.xy(4, 9));

		lblArchitectGemeente.setText(messageSource.getMessage(A_CITY, null,
				locale));
		add(lblArchitectGemeente, cc.xy(8, 9));
		add(txtArchitectGemeente, cc.xywh(10, 9, 5, 1));

		lblArchitectTelnummer.setText(messageSource.getMessage(A_TELNR, null,
				locale));
		add(lblArchitectTelnummer, cc.xy(1, 11));
		add(txtArchitectTelnummer, cc.xywh(2, 11, 5, 1));
		// The panel and the checkbox are transparent so that the parent's background shows
		// through.
		setOpaque(false);
		chbArchitectIsVg.setOpaque(false);

		return this;
	}

	/**
	 * Sets the view to a imputed architect to begin from
	 * 
	 * @param architect
	 *            the new architect
	 */
	public void setArchitect(Architect architect) {
		// The view is cleared first so values from a previous architect do not survive. When
		// getAdres() is null, the address fields stay empty and the country stays on the default.
		// The argument must not be null.
		initializeView();
		this.architect = architect;
		if(architect.getAdres()!=null){
			txtArchitectBusnummer.setText(architect.getAdres().getBusnummer());
			txtArchitectGemeente.setText(architect.getAdres().getGemeente());
			txtArchitectNummer.setText(architect.getAdres().getNummer());
			txtArchitectPostcode.setText(architect.getAdres().getPostNummer());
			txtArchitectStraat.setText(architect.getAdres().getStraat());
			// A null land clears the selection, so getLand and getCountry then return null. A land
			// with no equal entry leaves the default country from initializeView selected.
			cboArchitectLandcode.setSelectedItem(architect.getAdres().getLand());
		}
		txtArchitectAchternaam.setText(architect.getAchternaam());
		txtArchitectFirma.setText(architect.getFirma());
		txtArchitectTelnummer.setText(architect.getTelefoonnummer());
		txtArchitectVoornaam.setText(architect.getVoornaam());
		
		chbArchitectIsVg.setSelected(architect.isVg());
		// setSelected does not fire ActionEvents, so the checkbox listener from init never runs
		// here; the fields are enabled or disabled explicitly instead. When isVg() is true, this
		// also blanks every field just filled above.
		enableAllComponents(!architect.isVg());
	}

	/**
	 * Initialize view, set all field to EMPTY.
	 */
	private void initializeView() {
		txtArchitectAchternaam.setText(EMPTY);
		txtArchitectBusnummer.setText(EMPTY);
		txtArchitectGemeente.setText(EMPTY);
		txtArchitectNummer.setText(EMPTY);
		txtArchitectPostcode.setText(EMPTY);
		txtArchitectStraat.setText(EMPTY);
		cboArchitectLandcode.setSelectedItem(country);
		txtArchitectFirma.setText(EMPTY);
		txtArchitectTelnummer.setText(EMPTY);
		txtArchitectVoornaam.setText(EMPTY);	
	}

	/**
	 * Returns this object
	 * 
	 * @return this
	 */
	public ArchitectPanel getArchitectPanel() {
		return this;
	}

	/**
	 * Add listener to chb architect is vg.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToCboArchitectIsVg(ActionListener listener) {
		chbArchitectIsVg.addActionListener(listener);
	}

	/**
	 * Add listener to txt architect achternaam.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectAchternaam(FocusListener listener) {
		txtArchitectAchternaam.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect voornaam.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerTotxtArchitectVoornaam(FocusListener listener) {
		txtArchitectVoornaam.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect firma.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectFirma(FocusListener listener) {
		txtArchitectFirma.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect straat.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectStraat(FocusListener listener) {
		txtArchitectStraat.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect nummer.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectNummer(FocusListener listener) {
		txtArchitectNummer.addFocusListener(listener);
	}

	/**
	 * Add listener to txt busnummer.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtBusnummer(FocusListener listener) {
		txtArchitectBusnummer.addFocusListener(listener);
	}

	/**
	 * Add listener to cbo architect landcode.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToCboArchitectLandcode(ActionListener listener) {
		cboArchitectLandcode.addActionListener(listener);
	}

	/**
	 * Add listener to txt architect postcode.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectPostcode(FocusListener listener) {
		txtArchitectPostcode.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect gemeente.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectGemeente(FocusListener listener) {
		txtArchitectGemeente.addFocusListener(listener);
	}

	/**
	 * Add listener to txt architect telnummer.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListenerToTxtArchitectTelnummer(FocusListener listener) {
		txtArchitectTelnummer.addFocusListener(listener);
	}

	/**
	 * Gets the postcode.
	 * 
	 * @return the postcode
	 */
	public String getPostcode() {
		return txtArchitectPostcode.getText();
	}

	/**
	 * Gets the gemeente.
	 * 
	 * @return the gemeente
	 */
	public String getGemeente() {
		return txtArchitectGemeente.getText();
	}

	/**
	 * Gets the land.
	 * 
	 * @return the land
	 */
	public String getLand() {
		// Returns null when nothing is selected, for example after a null land or with an empty
		// list; otherwise it returns the entry's toString().
		if(cboArchitectLandcode.getSelectedItem()!=null)
			return cboArchitectLandcode.getSelectedItem().toString();
		return null;
	}

	/**
	 * Gets the country object (selected value).
	 * 
	 * @return the country
	 */
	public Country getCountry(){
		// Returns the list entry itself, not a probe passed to setSelectedItem, or null when
		// nothing is selected.
		return (Country) cboArchitectLandcode.getSelectedItem();
	}

	/**
	 * Gets the firma.
	 * 
	 * @return the firma
	 */
	public String getFirm() {
		return txtArchitectFirma.getText();
	}

	/**
	 * Gets the voornaam.
	 * 
	 * @return the voornaam
	 */
	public String getVoornaam() {
		return txtArchitectVoornaam.getText();
	}

	/**
	 * Gets the nummer.
	 * 
	 * @return the nummer
	 */
	public String getNummer() {
		return txtArchitectNummer.getText();
	}

	/**
	 * Gets the achternaam.
	 * 
	 * @return the achternaam
	 */
	public String getAchternaam() {
		return txtArchitectAchternaam.getText();
	}

	/**
	 * Gets the telnummer.
	 * 
	 * @return the telnummer
	 */
	public String getTelnummer() {
		return txtArchitectTelnummer.getText();
	}

	/**
	 * Gets the straat.
	 * 
	 * @return the straat
	 */
	public String getStraat() {
		return txtArchitectStraat.getText();
	}

	/**
	 * Checks if is architect is reporter.
	 * 
	 * @return the boolean
	 */
	public Boolean isAlsoReporter() {
		return chbArchitectIsVg.isSelected();
	}

	/**
	 * Sets the architect is reporter.
	 * 
	 * @param architectIsReporter
	 *            the new architect is reporter
	 */
	public void setArchitectIsReporter(Boolean architectIsReporter) {
		// A null argument throws NullPointerException on unboxing. setSelected fires no
		// ActionEvent, so the fields are not enabled or disabled by this call.
		chbArchitectIsVg.setSelected(architectIsReporter);
	}

	/**
	 * Sets the gemeente.
	 * 
	 * @param city
	 *            the new gemeente
	 */
	public void setGemeente(String city) {
		txtArchitectGemeente.setText(city);
	}

	/**
	 * Sets the land.
	 * 
	 * @param countryCode
	 *            the new land
	 */
	public void setLand(String countryCode) {
		// The local variable shadows the field, so the shared default country is left unchanged.
		// The selection moves only if a list entry equals this probe.
		Country country = new Country();
		country.setCtry_cde(countryCode);
		cboArchitectLandcode.setSelectedItem(country);
	}

	/**
	 * Sets the firma.
	 * 
	 * @param firm
	 *            the new firma
	 */
	public void setFirm(String firm) {
		txtArchitectFirma.setText(firm);
	}

	/**
	 * Sets the voornaam.
	 * 
	 * @param firstName
	 *            the new voornaam
	 */
	public void setVoornaam(String firstName) {
		txtArchitectVoornaam.setText(firstName);		
	}

	/**
	 * Sets the nummer.
	 * 
	 * @param houseNumber
	 *            the new nummer
	 */
	public void setNummer(String houseNumber) {
		txtArchitectNummer.setText(houseNumber);
		
	}

	/**
	 * Sets the achternaam.
	 * 
	 * @param lastName
	 *            the new achternaam
	 */
	public void setAchternaam(String lastName) {
		txtArchitectAchternaam.setText(lastName);
		
	}

	/**
	 * Sets the telnummer.
	 * 
	 * @param phoneNumber
	 *            the new telnummer
	 */
	public void setTelnummer(String phoneNumber) {
		txtArchitectTelnummer.setText(phoneNumber);
		
	}

	/**
	 * Sets the straat.
	 * 
	 * @param street
	 *            the new straat
	 */
	public void setStraat(String street) {
		txtArchitectStraat.setText(street);	
	}

	/**
	 * Sets the postcode.
	 * 
	 * @param zipcode
	 *            the new postcode
	 */
	public void setPostcode(String zipcode) {
		txtArchitectPostcode.setText(zipcode);
	}

	/**
	 * Enable all components.
	 * 
	 * @param enable
	 *            the enable
	 */
	public void enableAllComponents(Boolean enable) {
		txtArchitectVoornaam.setEnabled(enable);
		txtArchitectAchternaam.setEnabled(enable);
		txtArchitectBusnummer.setEnabled(enable);
		txtArchitectGemeente.setEnabled(enable);
		cboArchitectLandcode.setEnabled(enable);
		txtArchitectFirma.setEnabled(enable);
		txtArchitectNummer.setEnabled(enable);
		txtArchitectPostcode.setEnabled(enable);
		txtArchitectStraat.setEnabled(enable);
		txtArchitectTelnummer.setEnabled(enable);
		// Only disabling resets the contents; enabling keeps whatever text is present. A null
		// argument throws NullPointerException on unboxing at the first setEnabled call.
		if(!enable){
			// The code is reset because country is the shared default also selected by makeAPanel
			// and initializeView.
			country.setCtry_cde("BE");
			cboArchitectLandcode.setSelectedItem(country);
			txtArchitectVoornaam.setText("");
			txtArchitectAchternaam.setText("");
			txtArchitectBusnummer.setText("");
			txtArchitectGemeente.setText("");
			txtArchitectFirma.setText("");
			txtArchitectNummer.setText("");
			txtArchitectPostcode.setText("");
			txtArchitectStraat.setText("");
			txtArchitectTelnummer.setText("");
		}
	}

	/**
	 * Sets the the busnummer.
	 * 
	 * @param box
	 *            the new the busnummer
	 */
	public void setBusnummer(String box) {
		txtArchitectBusnummer.setText(box);
	}

	/**
	 * Gets the statusreporter.
	 * 
	 * @return the statusreporter
	 */
	public StatusReporter getStatusreporter() {
		return statusreporter;
	}

	/**
	 * Gets the architect.
	 * 
	 * @return the architect
	 */
	public Architect getArchitect() {
		return architect;
	}

	/**
	 * Gets the busnummer.
	 * 
	 * @return the busnummer
	 */
	public String getBusnummer() {
		return this.txtArchitectBusnummer.getText();
	}

	@Override
	public void setStatusReporter(StatusReporter statusreporter) {
		this.statusreporter = statusreporter;		
	}
}
