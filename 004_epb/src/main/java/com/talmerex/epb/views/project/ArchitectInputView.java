/*
 * Builds a titled Swing panel of labelled text fields for an architect's firm, name, first name,
 * address, phone and email, and ties each field to a data item named by a string key. The
 * constructor creates the labels and fields and lays them out in a five-row grid. It then wraps
 * each field's Document in a TextFieldAspectAdaptor and gives each field a StringFieldEditor under
 * the same key. connectToAPI binds every editor to the ApplicationAPI and registers every adaptor
 * as a data observer, and disconnectToAPI unbinds the editors and disconnects the adaptors.
 * Because editors and adaptors exist from construction, setStatusReporter and connectToAPI can be
 * called as soon as the constructor returns.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Input view for the architect's firm, name, address, phone number and email.
 * <p />
 * Each text field is observed by a <code>TextFieldAspectAdaptor</code> and edited through a
 * <code>StringFieldEditor</code>, both bound to the same data key.
 */
public class ArchitectInputView extends JPanelView {
// 	********** Constant Fields 	********************************************
	private static final String TITLE = "label.project.architect.title";
	/**
	 * Resource keys for the label texts, each passed to res.getString once, when its label is
	 * created. They come from three groups of the bundle: architect, responsible and project info.
	 */
	private static final String ARCHITECT_FIRM = "label.project.architect.architectname";
	private static final String NAME = "label.project.responsible.name";
	private static final String FIRST_NAME = "label.project.responsible.frontname";
	private static final String CITY = "project.info.label.city";
	private static final String POST = "project.info.label.post";
	private static final String STREET = "project.info.label.street";
	private static final String HOUSENR = "project.info.label.housenr";
	private static final String BOXNR = "project.info.label.boxnr";
	private static final String TEL_NR = "label.project.responsible.telnr";
	private static final String EMAIL = "label.project.responsible.email";

// 	********** Explicit Fields 	********************************************
	private JLabel architectFirmLabel;
	/**
	 * Each label and field pair is created by one create method and placed by layoutComponents.
	 * The fields are DTextField instances held as JTextField, so the rest of the class uses only
	 * JTextField methods such as getDocument and addActionListener.
	 */
	private JTextField architectFirmField;
	private JLabel nameLabel;
	private JTextField nameField;
	private JLabel firstNameLabel;
	private JTextField firstNameField;
	private JLabel streetLabel;
	private JTextField streetField;
	private JLabel houseNrLabel;
	private JTextField houseNrField;
	private JLabel boxNrLabel;
	private JTextField boxNrField;
	private JLabel postNrLabel;
	/**
	 * Declared in the order the postal row shows them: postNrLabel, countryField, the dash
	 * separatorLabel, then postNrField, so a single postal label heads both the country and the
	 * postal-number fields.
	 */
	private JTextField countryField;
	private JLabel separatorLabel;
	private JTextField postNrField;
	private JLabel cityLabel;
	private JTextField cityField;
	private JLabel phoneLabel;
	private JTextField phoneField;
	private JLabel emailLabel;
	private JTextField emailField;
	// These spacing panels and this label are not used.
	private JPanel spacerPanelA;
	private JPanel spacerPanelB;
	private JLabel placeholderLabel;
// 	********** Internal Fields 	********************************************
	// Each Text Field on this view need an aspect adaptor.
	private TextFieldAspectAdaptor firmAdaptor;
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor firstNameAdaptor;
	private TextFieldAspectAdaptor streetAdaptor;
	private TextFieldAspectAdaptor houseNrAdaptor;
	private TextFieldAspectAdaptor boxNrAdaptor;
	private TextFieldAspectAdaptor postNrAdaptor;
	private TextFieldAspectAdaptor countryAdaptor;
	private TextFieldAspectAdaptor cityAdaptor;
	private TextFieldAspectAdaptor phoneAdaptor;
	private TextFieldAspectAdaptor emailAdaptor;
	// Each Text Field needs a aspect binder to tie it to the API.
	private StringFieldEditor firmBinder;
	private StringFieldEditor nameBinder;
	private StringFieldEditor firstNameBinder;
	private StringFieldEditor streetBinder;
	private StringFieldEditor houseNrBinder;
	private StringFieldEditor boxNrBinder;
	private StringFieldEditor postNrBinder;
	private StringFieldEditor countryBinder;
	private StringFieldEditor cityBinder;
	private StringFieldEditor phoneBinder;
	private StringFieldEditor emailBinder;

// 	********** Constructors 		********************************************
	/**
	 * Constructor.
	 * 
	 * Creates a new architect input view.
	 * <p /> 
	 * 
	 * @param aFrame <code>JFrame</code>
	 * The parent frame for which this view will be linked to.
	 */
	protected ArchitectInputView(JFrame aFrame) {
		// Every step after super depends on the one before it: layoutComponents adds the
		// components that initComponents created, and createAdaptors and createBinders read those
		// fields. Any other order would hand null components or a null Document to these calls.
		super(aFrame);
		// initComponents reads res, so the bundle must be available as soon as the
		// superclass constructor returns.
		initComponents();
		layoutComponents();
		createAdaptors();
		createBinders();
	}

// 	********** Implemented Methods *******************************************

	/**
	 * Initialising the view.
	 * <p />
	 * Sets the titled border and creates all labels and text fields.
	 */
	protected void initComponents() {
		// The next line sets the compound border.
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));
		// Creating the wrapper fields: architectfirm field; architect name; architect first name.
		createFirmFields();
		createNameFields();
		createFirstNameFields();
		// Creating the address fields: street; housenr; boxnr; country; separator; postnr; city.
		createAddressFields();
		// Creating the telnr. and email fields.
		createPhoneFields();
		createEmailFields();
	}

	/**
	 * Layout the components.
	 */
	private void layoutComponents() {
		// The layout must be set before the add calls, because add hands each GridBagConstraints
		// to the current layout manager. Rows are firm (0), name and first name (1), street, house
		// and box number (2), country, postal number and city (3), and phone and email (4).
		setLayout(new GridBagLayout());

		// Architect Firm first.
		GridBagConstraints firmLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(architectFirmLabel, firmLabelConstraints);
		// The three arguments act as column, row and column span. The firm field starts at column
		// 1 and spans 9 columns, the widest span in the grid, so it runs past the first-name field
		// below, which ends at column 7.
		GridBagConstraints firmFieldConstraints = ConstraintsFactory.createNewConstraints(1, 0, 9);
		add(architectFirmField, firmFieldConstraints);

		// The wrapper fields: architect name; architect first name.
		GridBagConstraints nameLabelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(nameLabel, nameLabelConstraints);
		GridBagConstraints nameFieldConstraints = ConstraintsFactory.createNewConstraints(1, 1, 3);
		add(nameField, nameFieldConstraints);
		// Column 4 follows the name field, which starts at column 1 and spans 3 (columns 1 to 3).
		// The first-name field then takes columns 5 to 7, starting at 5 with a span of 3.
		GridBagConstraints firstNameLabelConstraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
		add(firstNameLabel, firstNameLabelConstraints);
		GridBagConstraints firstNameFieldConstraints = ConstraintsFactory.createNewConstraints(5, 1, 3);
		add(firstNameField, firstNameFieldConstraints);

		// The address fields: street, housenr, boxnr, country, separator, postnr, city.
		GridBagConstraints streetLabelConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(streetLabel, streetLabelConstraints);
		GridBagConstraints streetFieldConstraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
		add(streetField, streetFieldConstraints);

		// The house-number pair takes columns 4 and 5 and the box-number pair takes columns 6 and
		// 7, each one column wide. Together they cover the same columns 4 to 7 as the first-name
		// pair in row 1.
		GridBagConstraints houseNrLabelConstraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
		add(houseNrLabel, houseNrLabelConstraints);
		GridBagConstraints houseNrFieldConstraints = ConstraintsFactory.createNewConstraints(5, 2, 1);
		add(houseNrField, houseNrFieldConstraints);

		GridBagConstraints boxNrLabelConstraints = ConstraintsFactory.createNewConstraints(6, 2, 1);
		add(boxNrLabel, boxNrLabelConstraints);
		GridBagConstraints boxNrFieldConstraints = ConstraintsFactory.createNewConstraints(7, 2, 1);
		add(boxNrField, boxNrFieldConstraints);

		// In row 3 a single postal label sits at column 0. Country is at column 1, the dash at 2
		// and the postal number at 3, so the three fill columns 1 to 3 like the street field
		// above, and city starts at column 4.
		GridBagConstraints postNrLabelConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(postNrLabel, postNrLabelConstraints);

		GridBagConstraints countryFieldConstraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(countryField, countryFieldConstraints);

		GridBagConstraints separatorLabelConstraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		add(separatorLabel, separatorLabelConstraints);

		GridBagConstraints postNrFieldConstraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
		add(postNrField, postNrFieldConstraints);

		GridBagConstraints cityLabelConstraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
		add(cityLabel, cityLabelConstraints);
		GridBagConstraints cityFieldConstraints = ConstraintsFactory.createNewConstraints(5, 3, 3);
		add(cityField, cityFieldConstraints);

		// The telnr. and email fields.
		GridBagConstraints phoneLabelConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(phoneLabel, phoneLabelConstraints);
		// Together with the email pair at columns 4 and 5, row 4 repeats row 1's pattern: a span-3
		// field from column 1, a label at 4, and a span-3 field from 5.
		GridBagConstraints phoneFieldConstraints = ConstraintsFactory.createNewConstraints(1, 4, 3);
		add(phoneField, phoneFieldConstraints);

		GridBagConstraints emailLabelConstraints = ConstraintsFactory.createNewConstraints(4, 4, 1);
		add(emailLabel, emailLabelConstraints);
		GridBagConstraints emailFieldConstraints = ConstraintsFactory.createNewConstraints(5, 4, 3);
		add(emailField, emailFieldConstraints);
	}

	/**
	 * Creates the label and textfield responsible for editing the firm name.
	 */
	private void createFirmFields() {
		// Label text is read from res here, so each label shows the bundle held when the
		// constructor runs.
		architectFirmLabel = new JLabel(res.getString(ARCHITECT_FIRM));
		// Labels in column 0 (firm, name, street, postal, phone) use Lab05 and no border. Labels
		// that start in the middle of a row use Lab03 instead.
		architectFirmLabel.setPreferredSize(Lab05);
		
		architectFirmField = new DTextField();
		// Long free-text fields use Vak07. The house, box and postal-number fields use Vak02, and
		// the country field uses Vak01.
		architectFirmField.setPreferredSize(Vak07);
	}

	/**
	 * Creates the label and textfield responsible for editing the architect's name.
	 */
	private void createNameFields() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		
		nameField = new DTextField();
		nameField.setPreferredSize(Vak07);
	}
		
	/**
	 * Creates the label and textfield responsible for editing the architect's first name.
	 */	
	private void createFirstNameFields() {
		firstNameLabel = new JLabel(res.getString(FIRST_NAME));
		// The 5-pixel empty border on the left and right separates a mid-row label from the field
		// before it. The house-number, box-number, city and email labels get the same border.
		firstNameLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		firstNameLabel.setPreferredSize(Lab03);
		
		firstNameField = new DTextField();
		firstNameField.setPreferredSize(Vak07);
	}

	/**
	 * Creates the labels and textfields responsible for editing the address of the architect.
	 */		
	private void createAddressFields() {
		
		streetLabel = new JLabel(res.getString(STREET));
		streetLabel.setPreferredSize(Lab05);
		
		streetField = new DTextField();
		streetField.setPreferredSize(Vak07);	
		
		houseNrLabel = new JLabel(res.getString(HOUSENR));
		houseNrLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		houseNrLabel.setPreferredSize(Lab03);
		
		houseNrField = new DTextField();
		houseNrField.setPreferredSize(Vak02);
		
		boxNrLabel = new JLabel(res.getString(BOXNR));
		boxNrLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		boxNrLabel.setPreferredSize(Lab03);
		
		boxNrField = new DTextField();
		boxNrField.setPreferredSize(Vak02);
		
		postNrLabel = new JLabel(res.getString(POST));
		postNrLabel.setPreferredSize(Lab05);
		
		// Country and postal number share the postal row, separated by a dash.
		countryField = new DTextField();
		// Vak01 is used only for the country field in this view.
		countryField.setPreferredSize(Vak01);
		
		separatorLabel = new JLabel(" - ");
		// A fixed preferred size of 10 by 20 pixels keeps the dash column narrow between the
		// country and postal-number fields.
		separatorLabel.setPreferredSize(new Dimension(10,20));
		
		postNrField = new DTextField();
		postNrField.setPreferredSize(Vak02);
		
		cityLabel = new JLabel(res.getString(CITY));
		cityLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		cityLabel.setPreferredSize(Lab03);
		
		cityField = new DTextField();
		cityField.setPreferredSize(Vak07);
		
	}

	/**
	 * Creates the label and textfield responsible for editing the architect's phone.
	 */		
	private void createPhoneFields() {
		
		phoneLabel = new JLabel(res.getString(TEL_NR));
		phoneLabel.setPreferredSize(Lab05);
		
		phoneField = new DTextField();
		phoneField.setPreferredSize(Vak07);
	}
	
	/**
	 * Creates the label and textfield responsible for editing the architect's email.
	 */			
	private void createEmailFields() {
		
		emailLabel = new JLabel(res.getString(EMAIL));
		emailLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
		emailLabel.setPreferredSize(Lab03);
		
		emailField = new DTextField();
		emailField.setPreferredSize(Vak07);
	}

	/**
	 * Creates the aspect adaptors of the text fields.
	 * <p />
	 * Each adaptor observes the <code>Document</code> of a text field under a key identifier for the value.
	 */
	private void createAdaptors() {
		// The keys are literal strings repeated in createBinders. For example, both the adaptor
		// and the editor of the firm field use "architectfirm", and a mismatch would make the two
		// address different data items.
		firmAdaptor = new TextFieldAspectAdaptor(architectFirmField.getDocument(), "architectfirm"); 
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "architectname");
		// The first-name key is "architectfrontname", not a form of the field name. Only the
		// matching key in createBinders has to agree with it.
		firstNameAdaptor = new TextFieldAspectAdaptor(firstNameField.getDocument(), "architectfrontname");
		streetAdaptor = new TextFieldAspectAdaptor(streetField.getDocument(), "architectstreet");
		houseNrAdaptor = new TextFieldAspectAdaptor(houseNrField.getDocument(), "architecthousenr");		
		boxNrAdaptor = new TextFieldAspectAdaptor(boxNrField.getDocument(), "architectboxnr");
		postNrAdaptor = new TextFieldAspectAdaptor(postNrField.getDocument(), "architectpostnr");
		countryAdaptor = new TextFieldAspectAdaptor(countryField.getDocument(), "architectcountry");
		cityAdaptor = new TextFieldAspectAdaptor(cityField.getDocument(), "architectcity");
		phoneAdaptor = new TextFieldAspectAdaptor(phoneField.getDocument(), "architecttelnr");
		emailAdaptor = new TextFieldAspectAdaptor(emailField.getDocument(), "architectemail");
	}

	/**
	 * Creates the editors of the text fields.
	 * <p />
	 * Each editor is registered on its text field as action and focus listener.
	 */
	private void createBinders() {
		// Each editor is added as an ActionListener, so pressing Enter in the JTextField notifies
		// it, and as a FocusListener, so focus changes on the field notify it.
		firmBinder = new StringFieldEditor(res, architectFirmField, "architectfirm");
		architectFirmField.addActionListener(firmBinder);
		architectFirmField.addFocusListener(firmBinder);
		
		nameBinder = new StringFieldEditor(res, nameField, "architectname");
		nameField.addActionListener(nameBinder);
		nameField.addFocusListener(nameBinder);	

		firstNameBinder = new StringFieldEditor(res, firstNameField, "architectfrontname");
		firstNameField.addActionListener(firstNameBinder);
		firstNameField.addFocusListener(firstNameBinder);	

		streetBinder = new StringFieldEditor(res, streetField, "architectstreet");
		streetField.addActionListener(streetBinder);
		streetField.addFocusListener(streetBinder);
		
		houseNrBinder = new StringFieldEditor(res, houseNrField, "architecthousenr");
		houseNrField.addActionListener(houseNrBinder);
		houseNrField.addFocusListener(houseNrBinder);		

		boxNrBinder = new StringFieldEditor(res, boxNrField, "architectboxnr");
		boxNrField.addActionListener(boxNrBinder);
		boxNrField.addFocusListener(boxNrBinder);

		postNrBinder = new StringFieldEditor(res, postNrField, "architectpostnr");
		postNrField.addActionListener(postNrBinder);
		postNrField.addFocusListener(postNrBinder);

		countryBinder = new StringFieldEditor(res, countryField, "architectcountry");
		countryField.addActionListener(countryBinder);
		countryField.addFocusListener(countryBinder);			

		cityBinder = new StringFieldEditor(res, cityField, "architectcity");
		cityField.addActionListener(cityBinder);
		cityField.addFocusListener(cityBinder);
		
		phoneBinder = new StringFieldEditor(res, phoneField, "architecttelnr");
		phoneField.addActionListener(phoneBinder);
		phoneField.addFocusListener(phoneBinder);

		emailBinder = new StringFieldEditor(res, emailField, "architectemail");
		emailField.addActionListener(emailBinder);
		emailField.addFocusListener(emailBinder);
	}

// 	********** Getters/Setters 	********************************************
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The same reporter object goes to every editor, and the adaptors take none. The editors
		// exist from construction, so this works before or after connectToAPI.
		firmBinder.setStatusReporter(statusReporter);
		nameBinder.setStatusReporter(statusReporter);
		firstNameBinder.setStatusReporter(statusReporter);
		streetBinder.setStatusReporter(statusReporter);
		houseNrBinder.setStatusReporter(statusReporter);
		boxNrBinder.setStatusReporter(statusReporter);
		postNrBinder.setStatusReporter(statusReporter);
		countryBinder.setStatusReporter(statusReporter);
		cityBinder.setStatusReporter(statusReporter);
		phoneBinder.setStatusReporter(statusReporter);
		emailBinder.setStatusReporter(statusReporter);
	}

// 	********** Overriding Methods	********************************************
	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		// super.connectToAPI runs first, then every editor is bound, then every adaptor is
		// registered as a data observer. The fields are handled in the same order in each list.
		super.connectToAPI(applicationAPI);
		firmBinder.bind(applicationAPI);
		nameBinder.bind(applicationAPI);
		firstNameBinder.bind(applicationAPI);
		streetBinder.bind(applicationAPI);
		houseNrBinder.bind(applicationAPI);
		boxNrBinder.bind(applicationAPI);
		postNrBinder.bind(applicationAPI);
		countryBinder.bind(applicationAPI);
		cityBinder.bind(applicationAPI);
		phoneBinder.bind(applicationAPI);
		emailBinder.bind(applicationAPI);

		applicationAPI.registerDataObserver(firmAdaptor);
		applicationAPI.registerDataObserver(nameAdaptor);
		applicationAPI.registerDataObserver(firstNameAdaptor);
		applicationAPI.registerDataObserver(streetAdaptor);
		applicationAPI.registerDataObserver(houseNrAdaptor);
		applicationAPI.registerDataObserver(boxNrAdaptor);
		applicationAPI.registerDataObserver(postNrAdaptor);
		applicationAPI.registerDataObserver(countryAdaptor);
		applicationAPI.registerDataObserver(cityAdaptor);
		applicationAPI.registerDataObserver(phoneAdaptor);
		applicationAPI.registerDataObserver(emailAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI in the same order: super first, then every editor is unbound, then
		// every adaptor is disconnected.
		super.disconnectToAPI();
		firmBinder.unbind();
		nameBinder.unbind();
		firstNameBinder.unbind();
		streetBinder.unbind();
		houseNrBinder.unbind();
		boxNrBinder.unbind();
		postNrBinder.unbind();
		countryBinder.unbind();
		cityBinder.unbind();
		phoneBinder.unbind();
		emailBinder.unbind();
		
		firmAdaptor.disconnect();
		nameAdaptor.disconnect();
		firstNameAdaptor.disconnect();
		streetAdaptor.disconnect();
		houseNrAdaptor.disconnect();
		boxNrAdaptor.disconnect();
		postNrAdaptor.disconnect();
		countryAdaptor.disconnect();
		cityAdaptor.disconnect();
		phoneAdaptor.disconnect();
		emailAdaptor.disconnect();
	}
	
	@Override
	public void localeChanged(LocalChangeEvent localeChangeEvent) {
		// The identity check skips the event when it carries the bundle already held. Otherwise
		// only the res reference is replaced; labels already built and editors already given res
		// are not touched here.
		if (localeChangeEvent.getResources() == res){
			return;
		}
		res = localeChangeEvent.getResources();
	}
}
