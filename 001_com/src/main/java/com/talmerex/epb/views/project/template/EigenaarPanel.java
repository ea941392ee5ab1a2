/*
 * Builds and manages a titled Swing form for one owner (eigenaar): last name, first name, firm,
 * legal form, street, house and box number, country, postcode and city. The constructor creates
 * every widget and loads the country list. makeEigenaarPanel then lays the widgets out, labels
 * them from the message source and clears them, so it must run before the panel is shown.
 * setEigenaar copies an Eigenaar's values into the widgets, while the many get/set pairs read and
 * write the widgets directly and never touch the stored Eigenaar. Callers attach focus and action
 * listeners to single widgets to react to edits.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.CountryHome;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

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
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.springframework.context.MessageSource;

/**
 * Being a DeepMarkableComponentPanelView, the panel is itself the JPanel that makeEigenaarPanel
 * fills and returns.
 */
public class EigenaarPanel extends DeepMarkableComponentPanelView {

    private static final long serialVersionUID = 1L;
    /**
     * One instance serves every add call below; FormLayout keeps its own copy of the constraints
     * on each add.
     */
    private CellConstraints cc = new CellConstraints();
    private MessageSource messageSource;
    private Locale locale;
    /**
     * Looked up from the Spring context while fields are initialised, before the constructor body
     * runs, so the context must be ready when the panel is built; the constructor uses it once to
     * fill cboLand.
     */
    private CountryHome countryHome = (CountryHome) SpringApplicationContext.getBean("countryHome");
    /**
     * Default country for cboLand; the constructor gives it the code "BE" and initializeView
     * reselects it on every reset.
     */
    protected Country country = new Country();
    /**
     * The owner last passed to setEigenaar, possibly null; edits in the widgets are not written
     * back to it.
     */
    private Eigenaar eigenaar;
    /**
     * Null until setStatusReporter is called; nothing else in this class assigns it.
     */
    private StatusReporter statusReporter;
    /**
     * Message keys for the border title and label texts, resolved against messageSource and locale
     * in makeEigenaarPanel.
     */
    protected static final String EIGENAAR_TITLE = "label.project.eigenaar.title";
    protected static final String EIGENAAR_ACHTERNAAM = "label.project.eigenaar.name";
    protected static final String EIGENAAR_VOORNAAM = "label.project.eigenaar.frontname";
    protected static final String EIGENAAR_STREET = "project.info.label.street";
    protected static final String EIGENAAR_NUMMER = "project.info.label.housenr";
    protected static final String EIGENAAR_BOX = "project.info.label.boxnr";
    protected static final String EIGENAAR_COUNTRYPOST = "project.info.label.landandpost";
    protected static final String EIGENAAR_CITY = "project.info.label.city";
    protected static final String EIGENAAR_FIRM = "label.project.eigenaar.firmname";
    protected static final String EIGENAAR_RECHTSVORM = "label.project.eigenaar.rechtsvorm";
    /**
     * Text that initializeView writes into every text field to clear it.
     */
    public static final String EMPTY = "";
    /**
     * Protected widgets, all created in the constructor; each input also carries a component name
     * of the form eigenaarN..., set by the constructor or by setFieldNamesEigenaar.
     */
    protected JTextField txtAchternaam;
    protected JLabel lblAchternaam;
    protected JLabel lblVoornaam;
    protected JTextField txtVoornaam;
    protected JLabel lblStraat;
    protected JTextField txtStraat;
    protected JLabel lblNummer;
    protected JTextField txtNummer;
    protected JLabel lblBusnummer;
    protected JTextField txtBusnummer;
    protected JLabel lblLandCode;
    /**
     * Holds only Country objects and is not editable, so setSelectedItem changes the selection
     * only when the model contains an equal Country.
     */
    protected JComboBox cboLand;
    protected JTextField txtPostcode;
    protected JLabel lblGemeente;
    protected JTextField txtGemeente;
    protected JLabel lblFirma;
    protected JTextField txtFirma;
    protected JLabel lblRechtsvorm;
    /**
     * Editable legal-form combo; because it is editable, setSelectedItem can show a value that is
     * not in its list.
     */
    protected JComboBox cboRechtsvorm;

    /***********************************************************************
     *
     * EigenaarPanel
     *
     **********************************************************************/
    public EigenaarPanel(MessageSource messageSource, Locale locale, JFrame frame) {
        // Widgets are created here but not placed or labelled; that happens in makeEigenaarPanel.
        super(frame);
        // Only the code is filled in; whether initializeView can select this object depends on how
        // Country compares it with the loaded entries.
        country.setCtry_cde("BE");

        lblAchternaam = new JLabel();
        txtAchternaam = new JTextField();
        // Names default to owner 1; makeEigenaarPanel renames them for owners 2 to 5.
        txtAchternaam.setName("eigenaar1name");
        lblVoornaam = new JLabel();
        txtVoornaam = new JTextField();
        txtVoornaam.setName("eigenaar1firstname");
        lblFirma = new JLabel();
        txtFirma = new JTextField();
        txtFirma.setName("eigenaar1firm");
        lblRechtsvorm = new JLabel();
        cboRechtsvorm = new JComboBox(Rechtsvorm.getOmschrijvingen());
        cboRechtsvorm.setName("eigenaar1rechtsvorm");
        // Made editable before AutoCompletion.enable is applied, so the user can type into it as
        // well as pick from the list.
        cboRechtsvorm.setEditable(true);
        AutoCompletion.enable(cboRechtsvorm);
        lblStraat = new JLabel();
        txtStraat = new JTextField();
        txtStraat.setName("eigenaar1street");
        lblNummer = new JLabel();
        txtNummer = new JTextField();
        txtNummer.setName("eigenaar1housenr");
        lblBusnummer = new JLabel();
        txtBusnummer = new JTextField();
        txtBusnummer.setName("eigenaar1boxnr");
        lblLandCode = new JLabel();
        // An empty Country is passed as the example; the combo lists whatever countryHome returns
        // for it, copied into a Vector for the combo model.
        cboLand = new JComboBox(new Vector<Country>(countryHome.findByExample(new Country())));
        cboLand.setName("eigenaar1country");
        txtPostcode = new JTextField();
        txtPostcode.setName("eigenaar1postnr");
        lblGemeente = new JLabel();
        txtGemeente = new JTextField();
        txtGemeente.setName("eigenaar1city");

        // Stored for makeEigenaarPanel, the only method that reads them.
        this.messageSource = messageSource;
        this.locale = locale;
    }

    /***********************************************************************
     *
     * makeEigenaarPanel
     *
     * @param numberOfEigenaar the number of this eigenaar
     *
     **********************************************************************/
    public JPanel makeEigenaarPanel(Integer numberOfEigenaar) {
        // The title is the translated owner title, a space and the number, e.g. owner 2 gives
        // "<title> 2"; a null number would print as "null" here and then fail with a
        // NullPointerException when unboxed in the check further down.
        setBorder(new TitledBorder(messageSource.getMessage("label.project.eigenaar.title", null, locale) + " "
            + numberOfEigenaar));
        // Fourteen columns: column 1 (100 dlu) holds the row labels, the DLUX3 columns are 3-dlu
        // gaps and column 9 has zero width. Rows alternate content and line gaps, so content goes
        // in the odd rows 1, 3, 5, 7 and 9.
        setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(Sizes.dluX(100)), new ColumnSpec(Sizes.dluX(45)),
                new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(50)), new ColumnSpec(Sizes.DLUX3),
                new ColumnSpec(Sizes.dluX(45)), new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(50)),
                new ColumnSpec(Sizes.dluX(0)), new ColumnSpec(Sizes.dluX(45)), new ColumnSpec(Sizes.DLUX3),
                new ColumnSpec(Sizes.dluX(50)), new ColumnSpec(Sizes.DLUX3), new ColumnSpec(Sizes.dluX(45)), },
            new RowSpec[] { FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC,
                    FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
                    FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC,
                    FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, }));

        // Each label text is looked up for the constructor's locale; a key missing from the
        // message source makes getMessage throw NoSuchMessageException.
        lblAchternaam.setText(messageSource.getMessage(EIGENAAR_ACHTERNAAM, null, locale));
        add(lblAchternaam, cc.xy(1, 1));

        // xywh(2, 1, 5, 1) spans columns 2 to 6, that is 45 + 3 + 50 + 3 + 45 = 146 dlu wide.
        add(txtAchternaam, cc.xywh(2, 1, 5, 1));

        lblVoornaam.setText(messageSource.getMessage(EIGENAAR_VOORNAAM, null, locale));
        add(lblVoornaam, cc.xy(8, 1));

        // Spans columns 10 to 14, also 45 + 3 + 50 + 3 + 45 = 146 dlu, so both name fields are
        // equally wide.
        add(txtVoornaam, cc.xywh(10, 1, 5, 1));

        lblFirma.setText(messageSource.getMessage(EIGENAAR_FIRM, null, locale));
        add(lblFirma, cc.xy(1, 3));

        add(txtFirma, cc.xywh(2, 3, 5, 1));

        lblRechtsvorm.setText(messageSource.getMessage(EIGENAAR_RECHTSVORM, null, locale));
        add(lblRechtsvorm, cc.xy(1, 5));

        // Spans all 13 columns from 2 to 14, so the legal form takes the full width right of the
        // labels.
        add(cboRechtsvorm, cc.xywh(2, 5, 13, 1));

        lblStraat.setText(messageSource.getMessage(EIGENAAR_STREET, null, locale));
        add(lblStraat, cc.xy(1, 7));
        add(txtStraat, cc.xywh(2, 7, 5, 1));

        lblNummer.setText(messageSource.getMessage(EIGENAAR_NUMMER, null, locale));
        add(lblNummer, cc.xy(8, 7));

        // House number sits in column 10 and box number in column 14, each 45 dlu, with the box
        // label between them in column 12.
        add(txtNummer, cc.xy(10, 7));

        lblBusnummer.setText(messageSource.getMessage(EIGENAAR_BOX, null, locale));
        add(lblBusnummer, cc.xy(12, 7));

        add(txtBusnummer, cc.xy(14, 7));

        lblLandCode.setText(messageSource.getMessage(EIGENAAR_COUNTRYPOST, null, locale));
        add(lblLandCode, cc.xy(1, 9));

        // Country and postcode share row 9 under one label: combo in column 2 (45 dlu), postcode
        // in column 4 (50 dlu).
        add(cboLand, cc.xy(2, 9));

        add(txtPostcode, cc.xy(4, 9));

        lblGemeente.setText(messageSource.getMessage(EIGENAAR_CITY, null, locale));
        add(lblGemeente, cc.xy(8, 9));

        add(txtGemeente, cc.xywh(10, 9, 5, 1));

        // Owner 1 keeps the names set in the constructor; owners 2 to 5 get their own names, and a
        // number above 5 matches no case and keeps the owner 1 names.
        if (numberOfEigenaar > 1) {
            setFieldNamesEigenaar(numberOfEigenaar);
        }
        // Not opaque, so whatever lies behind the panel shows through.
        setOpaque(false);

        // Clears every field and selects the default country, so a freshly built panel starts
        // empty.
        initializeView();
        return this;
    }

    /**
     * Renames all ten input widgets to the eigenaarN pattern for the given number; a value outside
     * 1 to 5 matches no case and changes nothing.
     */
    private void setFieldNamesEigenaar(int dossier) {
        switch (dossier) {
        case 1:
            txtAchternaam.setName("eigenaar1name");
            txtVoornaam.setName("eigenaar1firstname");
            txtFirma.setName("eigenaar1firm");
            cboRechtsvorm.setName("eigenaar1rechtsvorm");
            txtStraat.setName("eigenaar1street");
            txtNummer.setName("eigenaar1housenr");
            txtBusnummer.setName("eigenaar1boxnr");
            txtGemeente.setName("eigenaar1city");
            txtPostcode.setName("eigenaar1postnr");
            cboLand.setName("eigenaar1country");
            break;
        case 2:
            txtAchternaam.setName("eigenaar2name");
            txtVoornaam.setName("eigenaar2firstname");
            txtFirma.setName("eigenaar2firm");
            cboRechtsvorm.setName("eigenaar2rechtsvorm");
            txtStraat.setName("eigenaar2street");
            txtNummer.setName("eigenaar2housenr");
            txtBusnummer.setName("eigenaar2boxnr");
            txtGemeente.setName("eigenaar2city");
            txtPostcode.setName("eigenaar2postnr");
            cboLand.setName("eigenaar2country");
            break;
        case 3:
            txtAchternaam.setName("eigenaar3name");
            txtVoornaam.setName("eigenaar3firstname");
            txtFirma.setName("eigenaar3firm");
            cboRechtsvorm.setName("eigenaar3rechtsvorm");
            txtStraat.setName("eigenaar3street");
            txtNummer.setName("eigenaar3housenr");
            txtBusnummer.setName("eigenaar3boxnr");
            txtGemeente.setName("eigenaar3city");
            txtPostcode.setName("eigenaar3postnr");
            cboLand.setName("eigenaar3country");
            break;
        case 4:
            txtAchternaam.setName("eigenaar4name");
            txtVoornaam.setName("eigenaar4firstname");
            txtFirma.setName("eigenaar4firm");
            cboRechtsvorm.setName("eigenaar4rechtsvorm");
            txtStraat.setName("eigenaar4street");
            txtNummer.setName("eigenaar4housenr");
            txtBusnummer.setName("eigenaar4boxnr");
            txtGemeente.setName("eigenaar4city");
            txtPostcode.setName("eigenaar4postnr");
            cboLand.setName("eigenaar4country");
            break;
        case 5:
            txtAchternaam.setName("eigenaar5name");
            txtVoornaam.setName("eigenaar5firstname");
            txtFirma.setName("eigenaar5firm");
            cboRechtsvorm.setName("eigenaar5rechtsvorm");
            txtStraat.setName("eigenaar5street");
            txtNummer.setName("eigenaar5housenr");
            txtBusnummer.setName("eigenaar5boxnr");
            txtGemeente.setName("eigenaar5city");
            txtPostcode.setName("eigenaar5postnr");
            cboLand.setName("eigenaar5country");
            break;
        }
    }

    /***********************************************************************
     *
     * getEigenaarPanel
     *
     **********************************************************************/
    public EigenaarPanel getEigenaarPanel() {
        return this;
    }

    /***********************************************************************
     *
     * setEigenaar
     *
     * @param eigenaar
     *            to use
     *
     **********************************************************************/
    public void setEigenaar(Eigenaar eigenaar) {
        // Cleared first so that anything the new owner leaves unset, such as the whole address
        // when getAdres is null, does not keep the previous owner's values; a null eigenaar leaves
        // the panel cleared.
        initializeView();
        // Stored as given, including null; getEigenaar returns this object, not the widget
        // contents.
        this.eigenaar = eigenaar;
        if (eigenaar != null) {
            txtAchternaam.setText(eigenaar.getAchternaam());
            txtVoornaam.setText(eigenaar.getVoornaam());
            if (eigenaar.getAdres() != null) {
                txtBusnummer.setText(eigenaar.getAdres().getBusnummer());
                txtGemeente.setText(eigenaar.getAdres().getGemeente());
                txtNummer.setText(eigenaar.getAdres().getNummer());
                txtPostcode.setText(eigenaar.getAdres().getPostNummer());
                txtStraat.setText(eigenaar.getAdres().getStraat());
                // The country combo is not editable, so the selection only moves if its model
                // holds an item equal to the value from getLand(); otherwise the default chosen by
                // initializeView stays.
                cboLand.setSelectedItem(eigenaar.getAdres().getLand());
            }
            txtFirma.setText(eigenaar.getFirma());
            // The legal-form combo is editable, so this value is shown even when it is not one of
            // the listed descriptions.
            cboRechtsvorm.setSelectedItem(eigenaar.getRechtsvorm());
        }
    }

    /***********************************************************************
     *
     * initializeView
     *
     **********************************************************************/
    protected void initializeView() {
        txtAchternaam.setText(EMPTY);
        txtVoornaam.setText(EMPTY);
        txtStraat.setText(EMPTY);
        txtNummer.setText(EMPTY);
        txtBusnummer.setText(EMPTY);
        txtGemeente.setText(EMPTY);
        txtPostcode.setText(EMPTY);
        // setSelectedItem also fires the combo's action listeners, so listeners added through
        // addListenerToCboLand can run during this reset.
        cboLand.setSelectedItem(country);
        txtFirma.setText(EMPTY);
        // Null clears the legal-form selection, so getRechtsvorm returns null until something is
        // chosen.
        cboRechtsvorm.setSelectedItem(null);
    }

    /***********************************************************************
     *
     * getStatusReporter
     *
     **********************************************************************/
    @Override
    public StatusReporter getStatusReporter() {
        // Returns null unless setStatusReporter was called first.
        return statusReporter;
    }

    /***********************************************************************
     *
     * getEigenaar
     *
     **********************************************************************/
    public Eigenaar getEigenaar() {
        // The object last given to setEigenaar; current typed values are read through the field
        // getters instead.
        return eigenaar;
    }

    /***********************************************************************
     *
     * getTxtPostcode
     *
     **********************************************************************/
    public JTextField getTxtPostcode() {
        // Exposes the postcode widget itself, so callers can work on the component and not only
        // its text.
        return txtPostcode;
    }

    /***********************************************************************
     *
     * getAchternaam
     *
     **********************************************************************/
    public String getAchternaam() {
        return txtAchternaam.getText();
    }

    /***********************************************************************
     *
     * setAchterNaam
     *
     **********************************************************************/
    public void setAchterNaam(String achternaam) {
        txtAchternaam.setText(achternaam);
    }

    /***********************************************************************
     *
     * getVoornaam
     *
     **********************************************************************/
    public String getVoornaam() {
        return txtVoornaam.getText();
    }

    /***********************************************************************
     *
     * setVoornaam
     *
     **********************************************************************/
    public void setVoornaam(String voornaam) {
        txtVoornaam.setText(voornaam);
    }

    /***********************************************************************
     *
     * getFirm
     *
     **********************************************************************/
    public String getFirm() {
        return txtFirma.getText();
    }

    /***********************************************************************
     *
     * setFirm
     *
     **********************************************************************/
    public void setFirm(String firm) {
        txtFirma.setText(firm);
    }

    /***********************************************************************
     *
     * getRechtsvorm
     *
     **********************************************************************/
    public String getRechtsvorm() {
        // The cast assumes the selected item is a String; after initializeView the selection is
        // null and so is the result.
        return (String) cboRechtsvorm.getSelectedItem();
    }

    /***********************************************************************
     *
     * setRechtsvorm
     *
     **********************************************************************/
    public void setRechtsvorm(String rechtsvorm) {
        cboRechtsvorm.setSelectedItem(rechtsvorm);
    }

    /***********************************************************************
     *
     * getCity
     *
     **********************************************************************/
    public String getCity() {
        // Reads the same field as getGemeente.
        return txtGemeente.getText();
    }

    /***********************************************************************
     *
     * setCity
     *
     **********************************************************************/
    public void setCity(String city) {
        txtGemeente.setText(city);
    }

    /***********************************************************************
     *
     * getCountry
     *
     **********************************************************************/
    public String getCountry() {
        if (cboLand.getSelectedItem() != null) {
            // The text comes from the selected Country's toString; with nothing selected the
            // result is null.
            return cboLand.getSelectedItem().toString();
        }
        return null;
    }

    /***********************************************************************
     *
     * setCountry
     *
     **********************************************************************/
    public void setCountry(String countryCode) {
        // A new local Country holding only the code, leaving the default country field untouched;
        // as in initializeView, the uneditable combo switches only if an equal Country is in its
        // list, so an unknown code leaves the selection unchanged.
        Country country = new Country();
        country.setCtry_cde(countryCode);
        cboLand.setSelectedItem(country);
    }

    /***********************************************************************
     *
     * getStreet
     *
     **********************************************************************/
    public String getStreet() {
        // Reads the same field as getStraat.
        return txtStraat.getText();
    }

    /***********************************************************************
     *
     * setStreet
     *
     **********************************************************************/
    public void setStreet(String street) {
        txtStraat.setText(street);
    }

    /***********************************************************************
     *
     * getNummer
     *
     **********************************************************************/
    public String getNummer() {
        return txtNummer.getText();
    }

    /***********************************************************************
     *
     * setNummer
     *
     **********************************************************************/
    public void setNummer(String nummer) {
        txtNummer.setText(nummer);
    }

    /***********************************************************************
     *
     * getBusnummer
     *
     **********************************************************************/
    public String getBusnummer() {
        return txtBusnummer.getText();
    }

    /***********************************************************************
     *
     * getGemeente
     *
     **********************************************************************/
    public String getGemeente() {
        // Reads the same field as getCity.
        return txtGemeente.getText();
    }

    /***********************************************************************
     *
     * getLand
     *
     **********************************************************************/
    public Country getLand() {
        // The model holds only the Country objects loaded in the constructor, so any selection
        // casts cleanly; null when nothing is selected.
        return (Country) cboLand.getSelectedItem();
    }

    /***********************************************************************
     *
     * getPostnummer
     *
     **********************************************************************/
    public String getPostnummer() {
        return txtPostcode.getText();
    }

    /***********************************************************************
     *
     * getStraat
     *
     **********************************************************************/
    public String getStraat() {
        // Reads the same field as getStreet.
        return txtStraat.getText();
    }

    /***********************************************************************
     *
     * setStatusReporter
     *
     **********************************************************************/
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Stored only; this class never calls the reporter itself.
        this.statusReporter = statusReporter;
    }

    /***********************************************************************
     *
     * setPostnummer
     *
     **********************************************************************/
    public void setPostnummer(String postNummer) {
        txtPostcode.setText(postNummer);
    }

    /***********************************************************************
     *
     * setBusnummer
     *
     * @param busnummer
     *
     **********************************************************************/
    public void setBusnummer(String busnummer) {
        txtBusnummer.setText(busnummer);
    }

    /***********************************************************************
     *
     * addListenerToTxtAchternaam
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtAchternaam(FocusListener listener) {
        // Focus listeners run when the field gains or loses focus, not on each keystroke, so a
        // listener sees the text as it stands when focus changes.
        txtAchternaam.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtVoornaam
     *
     * @param listener
     *            for Voornaam
     *
     **********************************************************************/
    public void addListenerToTxtVoornaam(FocusListener listener) {
        txtVoornaam.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtGemeente
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtGemeente(FocusListener listener) {
        txtGemeente.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToCboLand
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToCboLand(ActionListener listener) {
        // Action listeners on the combo also run on programmatic setSelectedItem calls, as in
        // initializeView, setEigenaar and setCountry.
        cboLand.addActionListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtFirma
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtFirma(FocusListener listener) {
        txtFirma.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToCboRecthsvorm
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToCboRecthsvorm(ActionListener listener) {
        // As with cboLand, the resets in initializeView, setEigenaar and setRechtsvorm can notify
        // this listener too.
        cboRechtsvorm.addActionListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtNummer
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtNummer(FocusListener listener) {
        txtNummer.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtBusnummer
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtBusnummer(FocusListener listener) {
        txtBusnummer.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtStraat
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtStraat(FocusListener listener) {
        txtStraat.addFocusListener(listener);
    }

    /***********************************************************************
     *
     * addListenerToTxtPostcode
     *
     * @param listener
     *
     **********************************************************************/
    public void addListenerToTxtPostcode(FocusListener listener) {
        // Every text field has such a method except txtGemeente's city setters; listeners stay
        // attached for the life of the widget.
        txtPostcode.addFocusListener(listener);
    }

}
