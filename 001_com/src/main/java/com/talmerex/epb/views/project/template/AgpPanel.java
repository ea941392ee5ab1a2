/*
 * Builds and runs a Swing form for one numbered Aangifteplichtige, with a natural-person part and
 * a legal-person part, laid out with JGoodies FormLayout. The constructor creates every component,
 * fills the country and nationality combos from the CountryHome bean, and sets component names. It
 * adds nothing to the panel. makeAgpPanel must then be called once to set the labels from the
 * MessageSource, place the components, rename them for the panel number and reset them. Values
 * flow in through setAangifteplichtige or the individual setters and are read back through getters
 * that read the live component state. getKboNummer also normalises the KBO text and reports errors
 * through the StatusReporter.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.CountryHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utilities.AutoCompletion;
import com.talmerex.epb.views.project.admin.Rechtsvorm;
import com.talmerex.utilities.spring.SpringApplicationContext;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Date;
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
 * Holds no copy of the entered values: each getter reads its Swing component directly, so edits
 * are visible at once without any save step.
 */
public class AgpPanel extends DeepMarkableComponentPanelView
{
	/**
	 * One instance is reused for every add call; each xy or xywh call reconfigures it just before
	 * it is passed as the constraint for that component.
	 */
	private CellConstraints cc = new CellConstraints();
	private MessageSource messageSource;
	private Locale locale;
	/**
	 * Looked up from the Spring context by bean name in the constructor and used there to load the
	 * country lists for cboLand and cboNation.
	 */
	private CountryHome countryHome;
	/**
	 * Holds only a country code, "BE", and no other data. initializeView selects it in cboLand and
	 * cboNation, so a match depends on how Country compares instances.
	 */
	protected Country country;
	/**
	 * Set only by setAangifteplichtige and never updated from later edits in the form, so it still
	 * holds the values as they were loaded.
	 */
	private Aangifteplichtige aangifteplichtige;
	/**
	 * Used by validateKboNummer to show or clear messages, so it must be set before getKboNummer
	 * is called while the KBO field holds text.
	 */
	private StatusReporter statusReporter;

	@Override
	public StatusReporter getStatusReporter()
	{
		return statusReporter;
	}

	/**
	 * Returns null until setAangifteplichtige has been called, and afterwards whatever object,
	 * possibly null, was passed there last.
	 */
	public Aangifteplichtige getAangifteplichtige1()
	{
		return aangifteplichtige;
	}

	/**
	 * Message keys, not display texts: makeAgpPanel and the two sub-panel builders resolve each
	 * one through messageSource with the locale given to the constructor.
	 */
	protected static final String AGP_TITLE = "label.project.responsible.title";
	protected static final String AGP_FIRM = "label.project.responsible.firmname";
	protected static final String AGP_ACHTERNAAM = "label.project.responsible.name";
	protected static final String AGP_VOORNAAM = "label.project.responsible.frontname";
	protected static final String AGP_TELNR = "label.project.responsible.telnr";
	protected static final String AGP_FUNCTION = "label.project.responsible.function";
	protected static final String AGP_CITY = "project.info.label.city";
	protected static final String AGP_COUNTRYPOST = "project.info.label.landandpost";
	protected static final String AGP_STREET = "project.info.label.street";
	protected static final String AGP_BOX = "project.info.label.boxnr";
	protected static final String AGP_NUMMER = "project.info.label.housenr";
	protected static final String AGP_KBONUMMER = "project.info.label.kbonummer";
	protected static final String AGP_GESLACHT = "project.info.label.geslacht";
	protected static final String AGP_GEBOORTEDATUM = "project.info.label.geboortedatum";
	protected static final String AGP_GEBOORTEPLAATS = "project.info.label.geboorteplaats";
	protected static final String AGP_RECHTSVORM = "label.project.responsible.rechtsvorm";
	protected static final String AGP_TYPE = "label.project.responsible.type";
	protected static final String AGP_RIJKSREGISTERNUMMER = "label.project.responsible.rijksregisternummer";
	protected static final String AGP_BUITENLANDSEFIRMA = "label.project.responsible.buitenlandsefirma";
	protected static final String AGP_NATIONALITEIT = "label.project.responsible.nationaliteit";
	protected static final String AGP_EIGENAAR = "label.project.responsible.eigenaar";
	/**
	 * Used both to clear text fields and, in getKboNummer, to turn an empty KBO field into a null
	 * result.
	 */
	public static final String EMPTY = "";


	//TOP PANEL
	protected JPanel natEnRechtsPanel;
	/**
	 * Titled panels built by createNatuurlijkpersoonPanel and createRechtspersoonPanel and placed
	 * side by side inside natEnRechtsPanel.
	 */
	protected JPanel natuurlijkPersoonPanel;
	protected JPanel rechtspersoonPanel;

	protected JTextField txtAchternaam;
	protected JLabel lblAchternaam;
	protected JLabel lblVoornaam;
	protected JTextField txtVoornaam;
	protected JLabel lblKboNummer;
	protected JTextField txtKboNummer;

	//RECHTSPERSOON
	protected JLabel lblFirma;
	protected JTextField txtFirma;

	protected JLabel lblFunctie;
	protected JTextField txtFunctie;

	protected JLabel lblRechtsvorm;

	/**
	 * Editable, unlike the other combos, so setSelectedItem also accepts a value that is not in
	 * its list, and the user can type free text.
	 */
	protected JComboBox cboRechtsvorm;
	protected JLabel lblStraat;

	protected JTextField txtStraat;
	protected JLabel lblNummer;
	protected JTextField txtNummer;

	protected JLabel lblBusnummer;
	protected JTextField txtBusnummer;

	protected JLabel lblLandCode;
	/**
	 * The address country. It has its own list of Country objects, separate from the one in
	 * cboNation.
	 */
	protected JComboBox cboLand;
	protected JTextField txtPostcode;
	protected JLabel lblGemeente;
	protected JTextField txtGemeente;

	protected JLabel lblTelnummer;
	protected JTextField txtTelnummer;
	protected JLabel lblGeslacht;
	/**
	 * Offers the three fixed entries "NVT", "M" and "V". The getter and setter exchange these
	 * strings as they are.
	 */
	protected JComboBox cboGeslacht;

	protected JLabel lblGeboortedatum;
	//date picker
	protected TalmerexDatePicker ddpGeboortedatum;

	protected JLabel lblGeboorteplaats;
	protected JTextField txtGeboorteplaats;

	protected JLabel lblType;
	/**
	 * Its first entry is the empty string. initializeView selects null instead, so a freshly reset
	 * form shows no selection rather than that entry.
	 */
	protected JComboBox cboType;

	protected JCheckBox checkBuitelandseFirma;

	protected JLabel lblRrn;
	protected JTextField txtRrn;

	protected JLabel lblNation;
	protected JComboBox cboNation;

	protected JCheckBox checkEigenaar;

	/**
	 * Exposes the component itself, not its text, so callers can work with the postcode field
	 * directly.
	 */
	public JTextField getTxtPostcode()
	{
		return txtPostcode;
	}

	/**
	 *
	 * @param messageSource
	 * @param locale
	 * @param frame van waaruit de view wordt opgeroepen
	 */

	public AgpPanel(final MessageSource messageSource, final Locale locale, JFrame frame)
	{
		// The frame is passed straight to the superclass. Everything below only creates
		// components; labels stay empty and nothing is added to the panel until makeAgpPanel runs.
		super(frame);

		//init panels
		natEnRechtsPanel = new JPanel();
		// The wrapper panel and both titled panels are made non-opaque so the background of the
		// outer panel shows through.
		natEnRechtsPanel.setOpaque(false);

		natuurlijkPersoonPanel = new JPanel();
		natuurlijkPersoonPanel.setBorder(new TitledBorder("Natuurlijk persoon"));
		natuurlijkPersoonPanel.setOpaque(false);

		rechtspersoonPanel = new JPanel();
		rechtspersoonPanel.setBorder(new TitledBorder("Rechtspersoon"));
		rechtspersoonPanel.setOpaque(false);

		//init workers
		countryHome = (CountryHome) SpringApplicationContext.getBean("countryHome");
		// A bare Country carrying only its code serves as the default selection for both country
		// combos whenever initializeView runs.
		country = new Country();
		country.setCtry_cde("BE");

		//init fields
		lblAchternaam = new JLabel();
		txtAchternaam = new JTextField();
		// Every component gets a "declaring1" name here. makeAgpPanel overwrites these only for
		// panel numbers 3 to 15, through setFieldNamesAgp.
		txtAchternaam.setName("declaring1name");

		lblVoornaam = new JLabel();
		txtVoornaam = new JTextField();
		txtVoornaam.setName("declaring1frontname");

		lblKboNummer = new JLabel();
		txtKboNummer = new JTextField();
		txtKboNummer.setName("declaring1kbonummer");

		lblFirma = new JLabel();
		txtFirma = new JTextField();
		txtFirma.setName("declaring1firm");

		lblFunctie = new JLabel();
		txtFunctie = new JTextField();
		txtFunctie.setName("declaring1function");

		lblRechtsvorm = new JLabel();
		// The entries come from Rechtsvorm.getOmschrijvingen(). Making the combo editable before
		// enabling AutoCompletion lets the user type a value and have it completed against that
		// list.
		cboRechtsvorm = new JComboBox<>(Rechtsvorm.getOmschrijvingen());
		cboRechtsvorm.setName("declaring1rechtsvorm");
		cboRechtsvorm.setEditable(true);
		AutoCompletion.enable(cboRechtsvorm);

		lblStraat = new JLabel();
		txtStraat = new JTextField();
		txtStraat.setName("declaring1street");

		lblNummer = new JLabel();
		txtNummer = new JTextField();
		txtNummer.setName("declaring1housenr");

		lblBusnummer = new JLabel();
		txtBusnummer = new JTextField();
		txtBusnummer.setName("declaring1boxnr");

		lblLandCode = new JLabel();
		// findByExample is called with an empty Country, and its result is wrapped in a new Vector
		// that becomes the combo model's list.
		cboLand = new JComboBox<>((new Vector<>(countryHome.findByExample(new Country()))));
		cboLand.setName("declaring1country");
		txtPostcode = new JTextField();
		txtPostcode.setName("declaring1postnr");

		lblGemeente = new JLabel();
		txtGemeente = new JTextField();
		txtGemeente.setName("declaring1city");

		lblTelnummer = new JLabel();
		txtTelnummer = new JTextField();
		txtTelnummer.setName("declaring1telnr");

		lblGeslacht = new JLabel();
		// Built from a fixed array, so the model has exactly these three entries and setGeslacht
		// can only select one of them.
		cboGeslacht = new JComboBox<>(new String[]{"NVT","M","V"});
		cboGeslacht.setName("declaring1geslacht");

		lblGeboortedatum = new JLabel();
		ddpGeboortedatum = new TalmerexDatePicker();
		ddpGeboortedatum.setPreferredDateFieldSize(GuiDimensions.Vak03);
		// res is not declared in this class; it comes from the superclass and gives the date
		// picker its resource bundle.
		ddpGeboortedatum.setResourceBundle(res);
		ddpGeboortedatum.setName("declaring1geboortedatum");

		lblGeboorteplaats = new JLabel();
		txtGeboorteplaats = new JTextField();
		txtGeboorteplaats.setName("declaring1geboorteplaats");

		lblType = new JLabel();
		// setType and setAangifteplichtige select entries by string, so a type value only shows
		// when it equals one of these three strings exactly.
		cboType = new JComboBox<>(new String[]{"", "Natuurlijk persoon", "Rechtspersoon"});
		cboType.setName("declaring1type");

		checkBuitelandseFirma = new JCheckBox();
		checkBuitelandseFirma.setName("declaring1buitenlandsefirma");

		lblRrn = new JLabel();
		txtRrn = new JTextField();
		txtRrn.setName("declaring1rijksregisternummer");

		lblNation = new JLabel();
		// A second findByExample call fills a separate Vector, so cboLand and cboNation have
		// independent models and selecting in one does not change the other.
		cboNation = new JComboBox<>(new Vector<>(countryHome.findByExample(new Country())));
		cboNation.setName("declaring1nationaliteit");

		checkEigenaar = new JCheckBox();
		checkEigenaar.setName("declaring1eigenaar");


		// Stored only here, at the end. The constructor itself never uses them; only makeAgpPanel
		// and the sub-panel builders read them, so this ordering is enough.
		this.messageSource = messageSource;
		this.locale        = locale;
	}


	/**
	 *
	 * @param numberOfAgp is the number of the aangifteplichtige
	 */
	public JPanel makeAgpPanel(Integer numberOfAgp)
	{
		// The border title is the resolved title text, a space and the panel number. For
		// numberOfAgp 3 it reads "<title> 3". numberOfAgp must be non-null, because the comparison
		// further down unboxes it.
		setBorder(new TitledBorder(messageSource.getMessage(AGP_TITLE, null, locale) + " " + numberOfAgp));
		// Fourteen columns and seventeen rows. Odd rows hold content and even rows are line gaps.
		// Column 9 is zero wide, so a component spanning columns 5 to 9 ends flush with column 8.
		setLayout(new FormLayout(
				new ColumnSpec[] {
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
						new ColumnSpec(Sizes.dluX(45)),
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
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
				}));

		lblType.setText(messageSource.getMessage(AGP_TYPE, null, locale));
		// The label spans columns 1 to 4 and the type combo spans columns 5 to 9, so this first
		// row is laid out differently from the label-plus-field rows below it.
		add(lblType, cc.xywh(1, 1, 4, 1));
		add(cboType, cc.xywh(5, 1, 5, 1));

		lblAchternaam.setText(messageSource.getMessage(AGP_ACHTERNAAM, null, locale));
		add(lblAchternaam, cc.xy(1, 3));
		// Last name and first name share row 3. Each label sits in its own column (1 and 8) and
		// each field spans five columns to its right.
		add(txtAchternaam, cc.xywh(2, 3, 5, 1));

		lblVoornaam.setText(messageSource.getMessage(AGP_VOORNAAM, null, locale));
		add(lblVoornaam, cc.xy(8, 3));
		add(txtVoornaam, cc.xywh(10, 3, 5, 1));

		lblStraat.setText(messageSource.getMessage(AGP_STREET, null, locale));
		add(lblStraat, cc.xy(1, 5));
		add(txtStraat, cc.xywh(2, 5, 5, 1));

		lblNummer.setText(messageSource.getMessage(AGP_NUMMER, null, locale));
		add(lblNummer, cc.xy(8, 5));
		add(txtNummer, cc.xy(10, 5));

		lblBusnummer.setText(messageSource.getMessage(AGP_BOX, null, locale));
		add(lblBusnummer, cc.xy(12, 5));
		add(txtBusnummer, cc.xy(14, 5));

		// Only panel numbers above 2 are renamed. For 1 or 2 the "declaring1" names from the
		// constructor stay, and setFieldNamesAgp ignores numbers above 15.
		if(numberOfAgp>2)
		{
			setFieldNamesAgp(numberOfAgp);
		}

		lblLandCode.setText(messageSource.getMessage(AGP_COUNTRYPOST, null, locale));
		add(lblLandCode, cc.xy(1, 7));
		// Country and postcode sit in separate narrow cells of row 7 under a single label, which
		// reads the combined country-and-postcode key.
		add(cboLand, cc.xy(2, 7));
		add(txtPostcode, cc.xy(4, 7));

		lblGemeente.setText(messageSource.getMessage(AGP_CITY, null, locale));
		add(lblGemeente, cc.xy(8, 7));
		add(txtGemeente, cc.xywh(10, 7, 5, 1));

		lblTelnummer.setText(messageSource.getMessage(AGP_TELNR, null, locale));
		add(lblTelnummer, cc.xy(1, 9));
		add(txtTelnummer, cc.xywh(2, 9, 5, 1));


		// The nested panel spans all fourteen columns of row 11. Building it here also resolves
		// the labels of both sub-panels and adds their components.
		add(createNatuurlijkEnRechtspersoonPanel(), cc.xywh(1,11,14,1));

		checkEigenaar.setText(messageSource.getMessage(AGP_EIGENAAR, null, locale));
		checkEigenaar.setOpaque(false);
		// Row 13 is left empty as extra spacing before the owner checkbox in row 15. Row 17 stays
		// unused.
		add(checkEigenaar, cc.xywh(1, 15, 13, 1));

		setOpaque(false);

		// init the view
		initializeView();

		// initializeView runs last, after every component is placed, so each new panel starts with
		// cleared fields and the default country selected in both country combos.
		return this;
	}

	/**
	 * Renames twenty components of this panel for the given number, using names made of
	 * "declaring", the number and a field suffix. Only the cases 3 to 15 exist, so any other index
	 * leaves every name unchanged.
	 */
	private void setFieldNamesAgp(int index)
	{
		switch (index)
		{
			case 3:
				cboType.setName("declaring3type");
				txtAchternaam.setName("declaring3name");
				txtVoornaam.setName("declaring3frontname");
				txtKboNummer.setName("declaring3kbonummer");
				txtFirma.setName("declaring3firm");
				txtFunctie.setName("declaring3function");
				txtTelnummer.setName("declaring3telnr");
				cboRechtsvorm.setName("declaring3rechtsvorm");
				txtStraat.setName("declaring3street");
				txtNummer.setName("declaring3housenr");
				txtBusnummer.setName("declaring3boxnr");
				txtPostcode.setName("declaring3postnr");
				txtGemeente.setName("declaring3city");
				cboLand.setName("declaring3country");
				cboGeslacht.setName("declaring3geslacht");
				ddpGeboortedatum.setName("declaring3geboortedatum");
				txtGeboorteplaats.setName("declaring3geboorteplaats");
				txtRrn.setName("declaring3rijksregisternummer");
				checkBuitelandseFirma.setName("declaring3buitenlandsefirma");
				checkEigenaar.setName("declaring3eigenaar");
				break;
			case 4:
				cboType.setName("declaring4type");
				txtAchternaam.setName("declaring4name");
				txtVoornaam.setName("declaring4frontname");
				txtKboNummer.setName("declaring4kbonummer");
				txtFirma.setName("declaring4firm");
				txtFunctie.setName("declaring4function");
				txtTelnummer.setName("declaring4telnr");
				cboRechtsvorm.setName("declaring4rechtsvorm");
				txtStraat.setName("declaring4street");
				txtNummer.setName("declaring4housenr");
				txtBusnummer.setName("declaring4boxnr");
				txtPostcode.setName("declaring4postnr");
				txtGemeente.setName("declaring4city");
				cboLand.setName("declaring4country");
				cboGeslacht.setName("declaring4geslacht");
				ddpGeboortedatum.setName("declaring4geboortedatum");
				txtGeboorteplaats.setName("declaring4geboorteplaats");
				txtRrn.setName("declaring4rijksregisternummer");
				checkBuitelandseFirma.setName("declaring4buitenlandsefirma");
				checkEigenaar.setName("declaring4eigenaar");
				break;
			case 5:
				cboType.setName("declaring5type");
				txtAchternaam.setName("declaring5name");
				txtVoornaam.setName("declaring5frontname");
				txtKboNummer.setName("declaring5kbonummer");
				txtFirma.setName("declaring5firm");
				txtFunctie.setName("declaring5function");
				txtTelnummer.setName("declaring5telnr");
				cboRechtsvorm.setName("declaring5rechtsvorm");
				txtStraat.setName("declaring5street");
				txtNummer.setName("declaring5housenr");
				txtBusnummer.setName("declaring5boxnr");
				txtPostcode.setName("declaring5postnr");
				txtGemeente.setName("declaring5city");
				cboLand.setName("declaring5country");
				cboGeslacht.setName("declaring5geslacht");
				ddpGeboortedatum.setName("declaring5geboortedatum");
				txtGeboorteplaats.setName("declaring5geboorteplaats");
				txtRrn.setName("declaring5rijksregisternummer");
				checkBuitelandseFirma.setName("declaring5buitenlandsefirma");
				checkEigenaar.setName("declaring5eigenaar");
				break;
			case 6:
				cboType.setName("declaring6type");
				txtAchternaam.setName("declaring6name");
				txtVoornaam.setName("declaring6frontname");
				txtKboNummer.setName("declaring6kbonummer");
				txtFirma.setName("declaring6firm");
				txtFunctie.setName("declaring6function");
				txtTelnummer.setName("declaring6telnr");
				cboRechtsvorm.setName("declaring6rechtsvorm");
				txtStraat.setName("declaring6street");
				txtNummer.setName("declaring6housenr");
				txtBusnummer.setName("declaring6boxnr");
				txtPostcode.setName("declaring6postnr");
				txtGemeente.setName("declaring6city");
				cboLand.setName("declaring6country");
				cboGeslacht.setName("declaring6geslacht");
				ddpGeboortedatum.setName("declaring6geboortedatum");
				txtGeboorteplaats.setName("declaring6geboorteplaats");
				txtRrn.setName("declaring61rijksregisternummer");
				checkBuitelandseFirma.setName("declaring6buitenlandsefirma");
				checkEigenaar.setName("declaring6eigenaar");
				break;
			case 7:
				cboType.setName("declaring7type");
				txtAchternaam.setName("declaring7name");
				txtVoornaam.setName("declaring7frontname");
				txtKboNummer.setName("declaring7kbonummer");
				txtFirma.setName("declaring7firm");
				txtFunctie.setName("declaring7function");
				txtTelnummer.setName("declaring7telnr");
				cboRechtsvorm.setName("declaring7rechtsvorm");
				txtStraat.setName("declaring7street");
				txtNummer.setName("declaring7housenr");
				txtBusnummer.setName("declaring7boxnr");
				txtPostcode.setName("declaring7postnr");
				txtGemeente.setName("declaring7city");
				cboLand.setName("declaring7country");
				cboGeslacht.setName("declaring7geslacht");
				ddpGeboortedatum.setName("declaring7geboortedatum");
				txtGeboorteplaats.setName("declaring7geboorteplaats");
				txtRrn.setName("declaring7rijksregisternummer");
				checkBuitelandseFirma.setName("declaring7buitenlandsefirma");
				checkEigenaar.setName("declaring7eigenaar");
				break;
			case 8:
				cboType.setName("declaring8type");
				txtAchternaam.setName("declaring8name");
				txtVoornaam.setName("declaring8frontname");
				txtKboNummer.setName("declaring8kbonummer");
				txtFirma.setName("declaring8firm");
				txtFunctie.setName("declaring8function");
				txtTelnummer.setName("declaring8telnr");
				cboRechtsvorm.setName("declaring8rechtsvorm");
				txtStraat.setName("declaring8street");
				txtNummer.setName("declaring8housenr");
				txtBusnummer.setName("declaring8boxnr");
				txtPostcode.setName("declaring8postnr");
				txtGemeente.setName("declaring8city");
				cboLand.setName("declaring8country");
				cboGeslacht.setName("declaring8geslacht");
				ddpGeboortedatum.setName("declaring8geboortedatum");
				txtGeboorteplaats.setName("declaring8geboorteplaats");
				txtRrn.setName("declaring8rijksregisternummer");
				checkBuitelandseFirma.setName("declaring8buitenlandsefirma");
				checkEigenaar.setName("declaring8eigenaar");
				break;
			case 9:
				cboType.setName("declaring9type");
				txtAchternaam.setName("declaring9name");
				txtVoornaam.setName("declaring9frontname");
				txtKboNummer.setName("declaring9kbonummer");
				txtFirma.setName("declaring9firm");
				txtFunctie.setName("declaring9function");
				txtTelnummer.setName("declaring9telnr");
				cboRechtsvorm.setName("declaring9rechtsvorm");
				txtStraat.setName("declaring9street");
				txtNummer.setName("declaring9housenr");
				txtBusnummer.setName("declaring9boxnr");
				txtPostcode.setName("declaring9postnr");
				txtGemeente.setName("declaring9city");
				cboLand.setName("declaring9country");
				cboGeslacht.setName("declaring9geslacht");
				ddpGeboortedatum.setName("declaring9geboortedatum");
				txtGeboorteplaats.setName("declaring9geboorteplaats");
				txtRrn.setName("declaring9rijksregisternummer");
				checkBuitelandseFirma.setName("declaring9buitenlandsefirma");
				checkEigenaar.setName("declaring9eigenaar");
				break;
			case 10:
				cboType.setName("declaring10type");
				txtAchternaam.setName("declaring10name");
				txtVoornaam.setName("declaring10frontname");
				txtKboNummer.setName("declaring10kbonummer");
				txtFirma.setName("declaring10firm");
				txtFunctie.setName("declaring10function");
				txtTelnummer.setName("declaring10telnr");
				cboRechtsvorm.setName("declaring10rechtsvorm");
				txtStraat.setName("declaring10street");
				txtNummer.setName("declaring10housenr");
				txtBusnummer.setName("declaring10boxnr");
				txtPostcode.setName("declaring10postnr");
				txtGemeente.setName("declaring10city");
				cboLand.setName("declaring10country");
				cboGeslacht.setName("declaring10geslacht");
				ddpGeboortedatum.setName("declaring10geboortedatum");
				txtGeboorteplaats.setName("declaring10geboorteplaats");
				txtRrn.setName("declaring10rijksregisternummer");
				checkBuitelandseFirma.setName("declaring10buitenlandsefirma");
				checkEigenaar.setName("declaring10eigenaar");
				break;
			case 11:
				cboType.setName("declaring11type");
				txtAchternaam.setName("declaring11name");
				txtVoornaam.setName("declaring11frontname");
				txtKboNummer.setName("declaring11kbonummer");
				txtFirma.setName("declaring11firm");
				txtFunctie.setName("declaring11function");
				txtTelnummer.setName("declaring11telnr");
				cboRechtsvorm.setName("declaring11rechtsvorm");
				txtStraat.setName("declaring11street");
				txtNummer.setName("declaring11housenr");
				txtBusnummer.setName("declaring11boxnr");
				txtPostcode.setName("declaring11postnr");
				txtGemeente.setName("declaring11city");
				cboLand.setName("declaring11country");
				cboGeslacht.setName("declaring11geslacht");
				ddpGeboortedatum.setName("declaring11geboortedatum");
				txtGeboorteplaats.setName("declaring11geboorteplaats");
				txtRrn.setName("declaring11rijksregisternummer");
				checkBuitelandseFirma.setName("declaring11buitenlandsefirma");
				checkEigenaar.setName("declaring11eigenaar");
				break;
			case 12:
				cboType.setName("declaring12type");
				txtAchternaam.setName("declaring12name");
				txtVoornaam.setName("declaring12frontname");
				txtKboNummer.setName("declaring12kbonummer");
				txtFirma.setName("declaring12firm");
				txtFunctie.setName("declaring12function");
				txtTelnummer.setName("declaring12telnr");
				cboRechtsvorm.setName("declaring12rechtsvorm");
				txtStraat.setName("declaring12street");
				txtNummer.setName("declaring12housenr");
				txtBusnummer.setName("declaring12boxnr");
				txtPostcode.setName("declaring12postnr");
				txtGemeente.setName("declaring12city");
				cboLand.setName("declaring12country");
				cboGeslacht.setName("declaring12geslacht");
				ddpGeboortedatum.setName("declaring12geboortedatum");
				txtGeboorteplaats.setName("declaring12geboorteplaats");
				txtRrn.setName("declaring12rijksregisternummer");
				checkBuitelandseFirma.setName("declaring12buitenlandsefirma");
				checkEigenaar.setName("declaring12eigenaar");
				break;
			case 13:
				cboType.setName("declaring13type");
				txtAchternaam.setName("declaring13name");
				txtVoornaam.setName("declaring13frontname");
				txtKboNummer.setName("declaring13kbonummer");
				txtFirma.setName("declaring13firm");
				txtFunctie.setName("declaring13function");
				txtTelnummer.setName("declaring13telnr");
				cboRechtsvorm.setName("declaring13rechtsvorm");
				txtStraat.setName("declaring13street");
				txtNummer.setName("declaring13housenr");
				txtBusnummer.setName("declaring13boxnr");
				txtPostcode.setName("declaring13postnr");
				txtGemeente.setName("declaring13city");
				cboLand.setName("declaring13country");
				cboGeslacht.setName("declaring13geslacht");
				ddpGeboortedatum.setName("declaring13geboortedatum");
				txtGeboorteplaats.setName("declaring13geboorteplaats");
				txtRrn.setName("declaring13rijksregisternummer");
				checkBuitelandseFirma.setName("declaring13buitenlandsefirma");
				checkEigenaar.setName("declaring13eigenaar");
				break;
			case 14:
				cboType.setName("declaring14type");
				txtAchternaam.setName("declaring14name");
				txtVoornaam.setName("declaring14frontname");
				txtKboNummer.setName("declaring14kbonummer");
				txtFirma.setName("declaring14firm");
				txtFunctie.setName("declaring14function");
				txtTelnummer.setName("declaring14telnr");
				cboRechtsvorm.setName("declaring14rechtsvorm");
				txtStraat.setName("declaring14street");
				txtNummer.setName("declaring14housenr");
				txtBusnummer.setName("declaring14boxnr");
				txtPostcode.setName("declaring14postnr");
				txtGemeente.setName("declaring14city");
				cboLand.setName("declaring14country");
				cboGeslacht.setName("declaring14geslacht");
				ddpGeboortedatum.setName("declaring14geboortedatum");
				txtGeboorteplaats.setName("declaring14geboorteplaats");
				txtRrn.setName("declaring14rijksregisternummer");
				checkBuitelandseFirma.setName("declaring14buitenlandsefirma");
				checkEigenaar.setName("declaring14eigenaar");
				break;
			case 15:
				cboType.setName("declaring15type");
				txtAchternaam.setName("declaring15name");
				txtVoornaam.setName("declaring15frontname");
				txtKboNummer.setName("declaring15kbonummer");
				txtFirma.setName("declaring15firm");
				txtFunctie.setName("declaring15function");
				txtTelnummer.setName("declaring15telnr");
				cboRechtsvorm.setName("declaring15rechtsvorm");
				txtStraat.setName("declaring15street");
				txtNummer.setName("declaring15housenr");
				txtBusnummer.setName("declaring15boxnr");
				txtPostcode.setName("declaring15postnr");
				txtGemeente.setName("declaring15city");
				cboLand.setName("declaring15country");
				cboGeslacht.setName("declaring15geslacht");
				ddpGeboortedatum.setName("declaring15geboortedatum");
				txtGeboorteplaats.setName("declaring15geboorteplaats");
				txtRrn.setName("declaring15rijksregisternummer");
				checkBuitelandseFirma.setName("declaring15buitenlandsefirma");
				checkEigenaar.setName("declaring15eigenaar");
				break;
		}
	}

	protected JPanel createNatuurlijkEnRechtspersoonPanel()
	{

		// Six columns: the natural-person panel spans columns 1 to 2, column 3 is a 20-dlu gap,
		// and the legal-person panel spans columns 4 to 6. The second row spec is a trailing line
		// gap.
		natEnRechtsPanel.setLayout(new FormLayout(
				new ColumnSpec[]{
						new ColumnSpec(Sizes.dluX(140)),
						new ColumnSpec(Sizes.DLUX3),
						new ColumnSpec(Sizes.dluX(20)),
						new ColumnSpec(Sizes.dluX(277)),
						new ColumnSpec(Sizes.DLUX3),
						new ColumnSpec(Sizes.DLUX3),
				},
				new RowSpec[]{
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
				}));

		// Each call below sets a new layout on its sub-panel and adds its components before the
		// sub-panel is placed here.
		natEnRechtsPanel.add(createNatuurlijkpersoonPanel(),cc.xywh(1,1,2,1));
		natEnRechtsPanel.add(createRechtspersoonPanel(),cc.xywh(4,1,3,1));
		return natEnRechtsPanel;
	}

	protected JPanel createNatuurlijkpersoonPanel()
	{
		// Two columns for label and field plus a narrow trailing column. Five of the six content
		// rows are used; each field spans columns 2 and 3.
		natuurlijkPersoonPanel.setLayout(new FormLayout(
				new ColumnSpec[]{
						new ColumnSpec(Sizes.dluX(70)),
						new ColumnSpec(Sizes.dluX(65)),
						new ColumnSpec(Sizes.DLUX3),
				},
				new RowSpec[]{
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
						FormFactory.DEFAULT_ROWSPEC,
				}));

		//RIJKSREGISTERNUMMER
		lblRrn.setText(messageSource.getMessage(AGP_RIJKSREGISTERNUMMER, null, locale));
		natuurlijkPersoonPanel.add(lblRrn, cc.xy(1,1));
		// The national register number comes first, followed by birth date, birth place,
		// nationality and gender in the later odd rows.
		natuurlijkPersoonPanel.add(txtRrn, cc.xywh(2, 1, 2, 1));

		//GEBOORTEDATUM
		lblGeboortedatum.setText(messageSource.getMessage(AGP_GEBOORTEDATUM, null, locale));
		natuurlijkPersoonPanel.add(lblGeboortedatum, cc.xy(1,3));
		natuurlijkPersoonPanel.add(ddpGeboortedatum, cc.xywh(2,3,2,1));

		//GEBOORTEPLAATS
		lblGeboorteplaats.setText(messageSource.getMessage(AGP_GEBOORTEPLAATS, null, locale));
		natuurlijkPersoonPanel.add(lblGeboorteplaats, cc.xy(1,5));
		natuurlijkPersoonPanel.add(txtGeboorteplaats, cc.xywh(2,5,2,1));

		//NATIONALITEIT
		lblNation.setText(messageSource.getMessage(AGP_NATIONALITEIT, null, locale));
		natuurlijkPersoonPanel.add(lblNation, cc.xy(1,7));
		natuurlijkPersoonPanel.add(cboNation, cc.xywh(2,7,2,1));

		//GESLACHT
		lblGeslacht.setText(messageSource.getMessage(AGP_GESLACHT, null, locale));
		natuurlijkPersoonPanel.add(lblGeslacht, cc.xy(1,9));
		natuurlijkPersoonPanel.add(cboGeslacht, cc.xywh(2,9,2,1));

		return natuurlijkPersoonPanel;
	}

	protected JPanel createRechtspersoonPanel()
	{

		// Columns for label, a short field and a wide extension. Fields spanning columns 2 to 4
		// are wide, and fields in column 2 alone are short.
		rechtspersoonPanel.setLayout(new FormLayout(
				new ColumnSpec[]{
						new ColumnSpec(Sizes.dluX(65)),
						new ColumnSpec(Sizes.dluX(70)),
						new ColumnSpec(Sizes.dluX(140)),
						new ColumnSpec(Sizes.DLUX3),
				},
				new RowSpec[]{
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
						FormFactory.DEFAULT_ROWSPEC,
				}
		));
		//FIRM
		lblFirma.setText(messageSource.getMessage(AGP_FIRM, null, locale));
		rechtspersoonPanel.add(lblFirma, cc.xy(1,1));
		// The firm name spans columns 2 to 4, while the function field in the next row stays in
		// column 2 only.
		rechtspersoonPanel.add(txtFirma, cc.xywh(2, 1,3,1));

		//FUNCTIE
		lblFunctie.setText(messageSource.getMessage(AGP_FUNCTION, null, locale));
		rechtspersoonPanel.add(lblFunctie, cc.xy(1,3));
		// The function field takes only column 2, so it is narrower than the firm and legal-form
		// fields around it.
		rechtspersoonPanel.add(txtFunctie, cc.xy(2, 3));

		//RECHTSVORM
		lblRechtsvorm.setText(messageSource.getMessage(AGP_RECHTSVORM, null, locale));
		rechtspersoonPanel.add(lblRechtsvorm, cc.xy(1,5));
		rechtspersoonPanel.add(cboRechtsvorm, cc.xywh(2,5,3,1));

		//KBO
		lblKboNummer.setText(messageSource.getMessage(AGP_KBONUMMER, null, locale));
		rechtspersoonPanel.add(lblKboNummer, cc.xy(1,7));
		rechtspersoonPanel.add(txtKboNummer, cc.xy(2,7));

		//BUITENLANDSEFIRMA
		checkBuitelandseFirma.setText(messageSource.getMessage(AGP_BUITENLANDSEFIRMA, null, locale));
		checkBuitelandseFirma.setOpaque(false);
		// The foreign-firm checkbox carries its own text instead of a separate label, so it spans
		// columns 1 to 3 of row 9.
		rechtspersoonPanel.add(checkBuitelandseFirma, cc.xywh(1,9,3,1));

		return rechtspersoonPanel;
	}

	/**
	 *
	 * @return the panel itself
	 */
	public AgpPanel getAgpPanel()
	{
		return this;
	}

	/**
	 *
	 * @return the content of the last name
	 */
	public String getAchternaam()
	{
		// Returns the current text of the field, not the value loaded through
		// setAangifteplichtige.
		return txtAchternaam.getText();
	}

	/**
	 *
	 * @param achternaam
	 */
	public void setAchterNaam(final String achternaam)
	{
		txtAchternaam.setText(achternaam);
	}

	/**
	 *
	 * @return the content of the first name
	 */
	public String getVoornaam()
	{
		return txtVoornaam.getText();
	}

	/**
	 *
	 * @param voornaam
	 */
	public void setVoornaam(final String voornaam)
	{
		txtVoornaam.setText(voornaam);
	}

	/**
	 *
	 * @return the content of the kbonummer
	 */
	public String getKboNummer()
	{
		// Has side effects: validation may rewrite or clear the field, update the status bar and
		// set kboError before the text is read back. Example: "123.456.789" becomes "0123456789"
		// and is returned; "12345" clears the field, so null is returned.
		validateKboNummer();
		String kboNummerFromTextField = txtKboNummer.getText();
		// An empty field gives null rather than an empty string. This covers both a field the user
		// left blank and one that validation just cleared.
		return kboNummerFromTextField.equals(EMPTY) ? null : kboNummerFromTextField;
	}

	/**
	 *
	 * @param kbo
	 */
	public void setKboNummer(final String kbo)
	{
		txtKboNummer.setText(kbo);
	}

	/**
	 *
	 * @return the content of tne firm
	 */
	public String getFirm()
	{
		return txtFirma.getText();
	}

	/**
	 *
	 * @param firm
	 */
	public void setFirm(final String firm)
	{
		txtFirma.setText(firm);
	}
	/**
	 *
	 * @return the content of the function
	 */
	public String getFunction()
	{
		return txtFunctie.getText();
	}


	/**
	 *
	 * @param telNummer the phone number
	 */
	public void setTelNr(final String telNummer)
	{
		txtTelnummer.setText(telNummer);
	}

	/**
	 *
	 * @return the selected legal form
	 */
	public String getRechtsvorm()
	{
		// Returns whatever the editable combo holds, which may be text the user typed rather than
		// a list entry. The cast assumes that value is a String.
		return (String)cboRechtsvorm.getSelectedItem();
	}

	/**
	 *
	 * @param rechtsvorm
	 */
	public void setRechtsvorm(final String rechtsvorm)
	{
		// The combo is editable, so a value that is not in the list is still shown as the current
		// item.
		cboRechtsvorm.setSelectedItem(rechtsvorm);
	}

	/**
	 *
	 * @return the content of the city text field
	 */
	public String getCity()
	{
		return txtGemeente.getText();
	}

	/**
	 *
	 * @param city
	 */
	public void setCity(final String city)
	{
		txtGemeente.setText(city);
	}

	/**
	 *
	 * @return the selected country from the combo
	 */
	public String getCountry()
	{
		// Returns the selected Country rendered through its toString, or null when nothing is
		// selected. Use getLand for the Country object itself.
		if(cboLand.getSelectedItem() != null)
		{
			Object selectedObject = cboLand.getSelectedItem();
			return selectedObject.toString();
		}
		else return null;
	}

	/**
	 *
	 * @param countryCode
	 */
	public void setCountry(final String countryCode)
	{
		// Selects through a new Country that carries only the code, so a list entry is selected
		// only if Country considers the two equal; otherwise the non-editable combo keeps its
		// current selection.
		final Country country = new Country();
		country.setCtry_cde(countryCode);
		cboLand.setSelectedItem(country);
	}

	/**
	 *
	 * @return the content of the street text field
	 */
	public String getStreet()
	{
		return txtStraat.getText();
	}

	/**
	 *
	 * @param street sets the street text field content
	 */
	public void setStreet(final String street)
	{
		txtStraat.setText(street);
	}

	/**
	 *
	 * @return the content of the number text field
	 */
	public String getNummer()
	{
		return txtNummer.getText();
	}

	/**
	 *
	 * @param nummer
	 */
	public void setNummer(final String nummer)
	{
		txtNummer.setText(nummer);
	}

	public String getBusnummer() {
		return txtBusnummer.getText();
	}

	public String getGemeente() {
		return txtGemeente.getText();
	}

	public Country getLand() {
		// Same selection as getCountry but returned as the Country object, possibly null when
		// nothing is selected.
		return (Country) cboLand.getSelectedItem();
	}

	public String getPostnummer() {
		return txtPostcode.getText();
	}

	public String getStraat() {
		return txtStraat.getText();
	}

	public String getGeboorteplaats() {
		return txtGeboorteplaats.getText();
	}
	public void setGeboorteplaats(final String geboorteplaats)
	{this.txtGeboorteplaats.setText(geboorteplaats);}

	public Date getGeboortedatum() {
		// Returns whatever the date picker currently holds; initializeView sets it to null.
		return ddpGeboortedatum.getDate();
	}

	public void setGeboortedatum(final Date geboortedatum)
	{ this.ddpGeboortedatum.setDate(geboortedatum);}

    public String getGeslacht()
    {
        // Gives null when nothing is selected, which is the state after initializeView.
        return (String)cboGeslacht.getSelectedItem();
    }

    public void setGeslacht(final String geslacht)
    {this.cboGeslacht.setSelectedItem(geslacht);}

	/**
	 * Replaces the whole form content. Clearing the form first means that fields the new object
	 * leaves out do not keep values from an earlier load. A null argument just leaves the form
	 * cleared and stores null.
	 */
	public void setAangifteplichtige(final Aangifteplichtige agp)
	{
		// eerst het view initialiseren en dan pas de inhoud toekennen
		initializeView();
		this.aangifteplichtige = agp;
		if(aangifteplichtige != null)
		{
			// Without an address the address fields keep their reset values: empty text, with the
			// default country selected in cboLand.
			if(aangifteplichtige.getAdres() != null)
			{
				this.txtBusnummer.setText(aangifteplichtige.getAdres().getBusnummer());
				this.txtGemeente.setText(aangifteplichtige.getAdres().getGemeente());
				this.txtNummer.setText(aangifteplichtige.getAdres().getNummer());
				this.txtPostcode.setText(aangifteplichtige.getAdres().getPostNummer());
				this.txtStraat.setText(aangifteplichtige.getAdres().getStraat());
				// Selection relies on the address's country matching one of the entries that were
				// loaded from CountryHome.
				this.cboLand.setSelectedItem(aangifteplichtige.getAdres().getLand());
			}
			this.txtAchternaam.setText(aangifteplichtige.getAchternaam());
			this.txtFirma.setText(aangifteplichtige.getFirma());
			this.txtFunctie.setText(aangifteplichtige.getFunctie());
			// Because cboRechtsvorm is editable, a legal form missing from the list is still
			// displayed.
			this.cboRechtsvorm.setSelectedItem(aangifteplichtige.getRechtsvorm());
			this.txtTelnummer.setText(aangifteplichtige.getTelefoonnummer());
			this.txtVoornaam.setText(aangifteplichtige.getVoornaam());
			this.txtKboNummer.setText(aangifteplichtige.getKBOnummer());
			this.txtGeboorteplaats.setText(aangifteplichtige.getGeboorteplaats());
			this.ddpGeboortedatum.setDate(aangifteplichtige.getGeboortedatum());
			this.cboGeslacht.setSelectedItem(aangifteplichtige.getGeslacht());
			this.cboType.setSelectedItem(aangifteplichtige.getType());
			this.txtRrn.setText(aangifteplichtige.getRijksregisterNummer());
			// The null Boolean flags map to an unchecked box. checkEigenaar below is handled the
			// same way.
			this.checkBuitelandseFirma.setSelected(aangifteplichtige.getBuitendlandseFirma()!=null?aangifteplichtige.getBuitendlandseFirma():false);
			// A null nationality is skipped, so cboNation keeps the default country chosen by
			// initializeView.
			if(aangifteplichtige.getNationaliteit()!=null)
			{
				this.cboNation.setSelectedItem(aangifteplichtige.getNationaliteit());
			}
			this.checkEigenaar.setSelected(aangifteplichtige.getEigenaar()!=null?aangifteplichtige.getEigenaar():false);

		}
	}

	/**
	 * initalizes the view
	 */
	protected void initializeView()
	{

		// Resets every editable component to a known state: empty texts, no date, the default
		// Country in both country combos, no selection in the other combos, and both checkboxes
		// unchecked.
		this.txtAchternaam.setText(EMPTY);
		this.txtBusnummer.setText(EMPTY);
		this.txtGemeente.setText(EMPTY);
		this.txtNummer.setText(EMPTY);
		this.txtPostcode.setText(EMPTY);
		this.txtStraat.setText(EMPTY);
		// Combos fire an ActionEvent on setSelectedItem, so action listeners already registered on
		// a combo also run during this reset and during setAangifteplichtige.
		this.cboLand.setSelectedItem(country);
		this.txtFirma.setText(EMPTY);
		this.txtFunctie.setText(EMPTY);
		// Selecting null clears the selection of a combo. The same is done for cboGeslacht and
		// cboType below.
		this.cboRechtsvorm.setSelectedItem(null);
		this.txtTelnummer.setText(EMPTY);
		this.txtVoornaam.setText(EMPTY);
		this.txtKboNummer.setText(EMPTY);
		this.txtGeboorteplaats.setText(EMPTY);
		this.cboGeslacht.setSelectedItem(null);
		this.ddpGeboortedatum.setDate(null);
		this.cboType.setSelectedItem(null);
		this.txtRrn.setText(EMPTY);
		this.checkBuitelandseFirma.setSelected(false);
		this.cboNation.setSelectedItem(country);
		this.checkEigenaar.setSelected(false);
	}


	/**
	 * Returns the same field text as getFunction. Two names read the same component.
	 */
	public String getFunctie() {
		return txtFunctie.getText();
	}
	public String getTelefoonnummer() {
		return txtTelnummer.getText();
	}

	/**
	 * Must be called before getKboNummer reads a non-empty KBO field, because validation reports
	 * through this reporter.
	 */
	@Override
	public void setStatusReporter(final StatusReporter statusReporter)
	{
		this.statusReporter = statusReporter;
	}
	public void setPostnummer(final String postNummer)
	{
		this.txtPostcode.setText(postNummer);
	}
	public void setFunction(final String functie)
	{
		this.txtFunctie.setText(functie);
	}
	public void setBusnummer(final String busnummer)
	{
		this.txtBusnummer.setText(busnummer);
	}
	/**
	 * Each addListenerTo method registers a listener on a single component. Text fields take
	 * FocusListeners, while the combos, checkboxes and date picker take ActionListeners.
	 */
	public void addListenerToTxtAchternaam(FocusListener listener)
	{
		this.txtAchternaam.addFocusListener(listener);
	}
	public void addListenerToTxtVoornaam(FocusListener listener)
	{
		this.txtVoornaam.addFocusListener(listener);
	}
	public void addListenerToTxtKboNummer(FocusListener listener)
	{
		this.txtKboNummer.addFocusListener(listener);
	}
	public void addListenerToTxtGemeente(FocusListener listener)
	{
		this.txtGemeente.addFocusListener(listener);
	}
	/**
	 * Combo action listeners also fire on programmatic selection changes, for example from
	 * initializeView. Checkbox action listeners do not fire on setSelected.
	 */
	public void addListenerToCboLand(ActionListener listener)
	{
		this.cboLand.addActionListener(listener);
	}
	public void addListenerToTxtFirma(FocusListener listener)
	{
		this.txtFirma.addFocusListener(listener);
	}
	public void addListenerToCboRecthsvorm(ActionListener listener)
	{
		this.cboRechtsvorm.addActionListener(listener);
	}
	public void addListenerToTxtFunctie(FocusListener listener)
	{
		this.txtFunctie.addFocusListener(listener);
	}
	public void addListenerToTxtNummer(FocusListener listener)
	{
		this.txtNummer.addFocusListener(listener);
	}
	public void addListenerToTxtBusnummer(FocusListener listener)
	{
		this.txtBusnummer.addFocusListener(listener);
	}
	public void addListenerToTxtStraat(FocusListener listener)
	{
		this.txtStraat.addFocusListener(listener);
	}
	public void addListenerToTxtTelnummer(FocusListener listener)
	{
		this.txtTelnummer.addFocusListener(listener);
	}
	public void addListenerToTxtPostcode(FocusListener listener)
	{
		this.txtPostcode.addFocusListener(listener);
	}

	public void addListenerToTxtGeboorteplaats(FocusListener listener) {
		this.txtGeboorteplaats.addFocusListener(listener);
	}

	public void addActionListenerToDdpGeboortedatum(ActionListener listener) {
		this.ddpGeboortedatum.addActionListener(listener);
	}

	public void addListenerToCboGeslacht(ActionListener listener) {
		this.cboGeslacht.addActionListener(listener);
	}

	public void addActionListenerToCboType(ActionListener listener) {
		this.cboType.addActionListener(listener);
	}

	public void addListenerToTxtRrn(FocusListener listener) {
		this.txtRrn.addFocusListener(listener);
	}

	public void addActionListenerToCheckBuitenlandseFirma(ActionListener listener) {
		this.checkBuitelandseFirma.addActionListener(listener);
	}

	public void addActionListenerToCheckEigenaar(ActionListener listener) {
		this.checkEigenaar.addActionListener(listener);
	}

	public void addActionListenerToCboNation(ActionListener listener) {
		this.cboNation.addActionListener(listener);
	}

	/**
	 * Starts as FALSE and is changed only by setKboError, which validateKboNummer calls. An empty
	 * KBO field leaves the previous value as it is.
	 */
	private Boolean kboError = Boolean.FALSE;

	public void setKboError(Boolean kboError)
	{
		this.kboError = kboError;
	}

	public Boolean getKboError()
	{
		return kboError;
	}

	/**
	 * Normalises the KBO field in place and records the outcome in kboError and the status
	 * reporter. Only the length after stripping decides the outcome: over 10 or under 9 is an
	 * error and the field is cleared, 10 is kept, and 9 gets a leading "0".
	 */
	private void validateKboNummer()
	{
		String kboNummerFromTextField = txtKboNummer.getText();
		// An empty field is not validated, so the status bar and kboError keep their previous
		// state.
		if (kboNummerFromTextField.length() == 0) return;
		// Inside the character class the '+' is literal, so plus signs survive the stripping and
		// count towards the length. Example: "0123.456.789" becomes "0123456789", which is 10
		// long.
		String cleanKbo = kboNummerFromTextField.replaceAll("[^\\d+]", ""); // strip all characters except digits and '+'
		if (cleanKbo.length() > 10) {
			txtKboNummer.setText("");
			statusReporter.displayStatus("Het KBO nummer mag maximaal 10 numerieke karakters bevatten.");
			setKboError(Boolean.TRUE);
		} else if (cleanKbo.length() == 10) {
			// The field is rewritten with the stripped form, so separators the user typed
			// disappear once getKboNummer is called.
			txtKboNummer.setText(cleanKbo);
			statusReporter.clear();
			setKboError(Boolean.FALSE);
		} else if (cleanKbo.length() == 9) {
			// Nine remaining characters get a leading zero. Example: "123456789" becomes
			// "0123456789".
			txtKboNummer.setText("0" + cleanKbo);
			statusReporter.clear();
			setKboError(Boolean.FALSE);
		} else {
			// Fewer than nine remaining characters, for example "12345", clear the field and show
			// the length message.
			txtKboNummer.setText("");
			statusReporter.displayStatus("Het KBO nummer moet 10 numerieke karakters bevatten.");
			setKboError(Boolean.TRUE);
		}
	}

	public void setRijksregisternummer(String rijksregisternummer) {
		txtRrn.setText(rijksregisternummer);
	}

	public void setType(String type) {
		cboType.setSelectedItem(type);
	}

	public void setNationaliteit(String nationaliteit) {
		Country country = new Country();
		country.setCtry_cde(nationaliteit);
		cboNation.setSelectedItem(country);
	}

	public void setBuitenlandseFirma(String buitenlandseFirma) {
		// Boolean.valueOf is true only for "true" ignoring case. Any other text, including null,
		// unchecks the box.
		checkBuitelandseFirma.setSelected(Boolean.valueOf(buitenlandseFirma));
	}

	public void setEigenaar(String eigenaar) {
		checkEigenaar.setSelected(Boolean.valueOf(eigenaar));
	}

	public String getRijksregisternummer() {
		return txtRrn.getText();
	}

	public String getType() {
		return (String) cboType.getSelectedItem();
	}

	public String getNationaliteit() {
		// Returns the code of the selected nationality Country. The cast assumes the selection is
		// a Country, as the list entries and the default are.
		return ((Country) cboNation.getSelectedItem()).getCtry_cde();
	}

	public String getEigenaar() {
		// Gives "true" or "false", which setEigenaar accepts back, so the two round-trip.
		// getBuitenlandseFirma below works the same way.
		return String.valueOf(checkEigenaar.isSelected());
	}

	public String getBuitenlandseFirma() {
		return String.valueOf(checkBuitelandseFirma.isSelected());
	}
}
