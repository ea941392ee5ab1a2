/*
 * Builds a Swing panel where the user enters the reporting party's details in a grid of eleven
 * text fields: firm, name, first name, street, house and box number, country, postal number, city,
 * phone and e-mail. The constructor creates the components and places them in a GridBagLayout. It
 * then wraps each field's document in a TextFieldAspectAdaptor and attaches a StringFieldEditor to
 * the field, giving both objects of a field the same key string. Nothing reaches the application
 * until connectToAPI binds the editors to the API and registers the adaptors as data observers,
 * and disconnectToAPI undoes both. setStatusReporter hands one reporter to every editor, and label
 * texts come from the inherited res, looked up by the key constants.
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

public class ReporterInputView extends JPanelView {

	/**
	 * Keys looked up in res for label text. TITLE goes to the panel border and each other key
	 * labels one field; no key is used for the country field, which shares the POST label with the
	 * postal number.
	 */
	private static final String TITLE = "label.project.reporter.title";
	private static final String FIRM_NAME = "label.project.responsible.firmname";
	private static final String NAME = "label.project.responsible.name";
	private static final String FIRST_NAME = "label.project.responsible.frontname";
	private static final String CITY = "project.info.label.city";
	private static final String POST = "project.info.label.post";
	private static final String STREET = "project.info.label.street";
	private static final String HOUSENR = "project.info.label.housenr";
	private static final String BOXNR = "project.info.label.boxnr";
	private static final String TEL_NR = "label.project.responsible.telnr";
	private static final String EMAIL = "label.project.responsible.email";

	/**
	 * Filled in by the create...Row methods during initComponents. layoutComponents,
	 * createAdaptors and createListeners all read these fields, so they must be set before those
	 * methods run.
	 */
	private JLabel firmNameLabel;
	private JTextField firmNameField;
	private JLabel nameLabel;
	private JTextField nameField;
	private JLabel frontNameLabel;
	private JTextField frontNameField;
	private JLabel streetLabel;
	private JTextField streetField;
	private JLabel houseNrLabel;
	private JTextField houseNrField;
	private JLabel boxNrLabel;
	private JTextField boxNrField;
	private JLabel postLabel;
	private JTextField postNrField;
	private JTextField countryField;
	private JLabel separatorLabel;
	private JLabel cityLabel;
	private JTextField cityField;
	private JLabel telNrLabel;
	private JTextField telNrField;
	private JLabel emailLabel;
	private JTextField emailField;
	private JPanel borderPanel;
	private JPanel spacerPanel;
	private JLabel spareLabel;

	/**
	 * One adaptor per text field, each holding that field's Document and its key string.
	 * connectToAPI registers them with the API and disconnectToAPI disconnects them.
	 */
	private TextFieldAspectAdaptor firmAdaptor;
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor frontNameAdaptor;
	private TextFieldAspectAdaptor streetAdaptor;
	private TextFieldAspectAdaptor houseNrAdaptor;
	private TextFieldAspectAdaptor boxNrAdaptor;
	private TextFieldAspectAdaptor postNrAdaptor;
	private TextFieldAspectAdaptor countryAdaptor;
	private TextFieldAspectAdaptor cityAdaptor;
	private TextFieldAspectAdaptor telNrAdaptor;
	private TextFieldAspectAdaptor emailAdaptor;

	/**
	 * One editor per text field, added to it as both action and focus listener. Its key must equal
	 * the key of that field's adaptor; for example, both city objects use reportingcity.
	 */
	private StringFieldEditor firmListener;
	private StringFieldEditor nameListener;
	private StringFieldEditor frontNameListener;
	private StringFieldEditor streetListener;
	private StringFieldEditor houseNrListener;
	private StringFieldEditor boxNrListener;
	private StringFieldEditor postNrListener;
	private StringFieldEditor countryListener;
	private StringFieldEditor cityListener;
	private StringFieldEditor telNrListener;
	private StringFieldEditor emailListener;

	/**
	 * The steps must run in this order. createAdaptors and createListeners call methods on the
	 * text fields, so initComponents must have created the fields first, or those calls throw
	 * NullPointerException. res is read in the first step, so it must already be available when
	 * the superclass constructor returns.
	 */
	protected ReporterInputView(JFrame f) {
		super(f);
		// Create all the components
		initComponents();
		// Connect them to a panel and lay them out
		layoutComponents();

		// First create all the aspect listeners
		createAdaptors();

		// Then create all the action listeners
		createListeners();
	}

	/**
	 * Compares by reference: if the event carries the same resource object already held, the
	 * method returns at once; otherwise res is replaced for any later lookup made through it.
	 */
	public void localeChanged(LocalChangeEvent LCE) {

		// Don't do anything if not needed
		if (LCE.getResources() == res)
			return;

		// Otherwise update the resources
		res = LCE.getResources();
	}

	/**
	 * Compound border with the TITLE text outside and, inside it, 8 pixels of empty space left and
	 * right and 6 at the bottom, with none on top (EmptyBorder takes top, left, bottom, right).
	 */
	private void initComponents() {
		// Create the border for this panel
		this.setBorder(BorderFactory.createCompoundBorder(
		// Titled one
				new TitledBorder(res.getString(TITLE)),
				// And extra empty
				new EmptyBorder(0, 8, 6, 8)));

		// Create all needed objects
		createFirmRow();
		createNameRow();
		createFrontNameRow();
		createAddressRows();
		createTelRow();
		createEmailRow();
	}

	/**
	 * Each component gets fresh constraints from ConstraintsFactory. The second argument is shared
	 * by every component of one row, from 0 for the firm row to 4 for the phone and e-mail row,
	 * and the first argument grows left to right within a row.
	 */
	private void layoutComponents() {

		// Use a grid bag layout for this panel
		this.setLayout(new GridBagLayout());

		// Add the used components in the main panel
		GridBagConstraints GBC;

		// Add first row components
		// Label 1
		GBC = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(firmNameLabel, GBC);
		// Field 1
		GBC = ConstraintsFactory.createNewConstraints(1, 0, 9);
		// The third argument here is 9, the largest used. In the rows below, positions 1 to 7 are
		// split among several components, e.g. name field (1, 3), first-name label (4, 1),
		// first-name field (5, 3).
		this.add(firmNameField, GBC);

		// Add second row components
		// Label 2
		GBC = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(nameLabel, GBC);
		// Field 2
		GBC = ConstraintsFactory.createNewConstraints(1, 1, 3);
		this.add(nameField, GBC);
		// Label 2
		GBC = ConstraintsFactory.createNewConstraints(4, 1, 1);
		this.add(frontNameLabel, GBC);
		// Field 2
		GBC = ConstraintsFactory.createNewConstraints(5, 1, 3);
		this.add(frontNameField, GBC);

		// Add third row
		// Label 3
		GBC = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(streetLabel, GBC);
		// Field 3
		GBC = ConstraintsFactory.createNewConstraints(1, 2, 3);
		this.add(streetField, GBC);

		// Label 3
		GBC = ConstraintsFactory.createNewConstraints(4, 2, 1);
		this.add(houseNrLabel, GBC);
		// Field 3
		GBC = ConstraintsFactory.createNewConstraints(5, 2, 1);
		this.add(houseNrField, GBC);
		
		// Label 3
		GBC = ConstraintsFactory.createNewConstraints(6, 2, 1);
		this.add(boxNrLabel, GBC);
		// Field 3
		GBC = ConstraintsFactory.createNewConstraints(7, 2, 1);
		this.add(boxNrField, GBC);

		// Add fourth row components
		// Label 4
		GBC = ConstraintsFactory.createNewConstraints(0, 3, 1);
		// Read left to right, this row is: post label, country field, the " - " separator label,
		// postal number field, city label, city field. The country field and postal number
		// therefore share one label.
		this.add(postLabel, GBC);
		// Field 4
		GBC = ConstraintsFactory.createNewConstraints(1, 3, 1);
		this.add(countryField, GBC);
		// Seperator
		GBC = ConstraintsFactory.createNewConstraints(2, 3, 1);
		this.add(separatorLabel, GBC);
		// Field 4
		GBC = ConstraintsFactory.createNewConstraints(3, 3, 1);
		this.add(postNrField, GBC);

		// Label 4
		GBC = ConstraintsFactory.createNewConstraints(4, 3, 1);
		this.add(cityLabel, GBC);
		// Field 4
		GBC = ConstraintsFactory.createNewConstraints(5, 3, 3);
		this.add(cityField, GBC);

		// Add fifth row components
		// Label 5
		GBC = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(telNrLabel, GBC);
		// Field 5
		GBC = ConstraintsFactory.createNewConstraints(1, 4, 3);
		this.add(telNrField, GBC);

		// Label 5
		GBC = ConstraintsFactory.createNewConstraints(4, 4, 1);
		this.add(emailLabel, GBC);
		// Field 5
		GBC = ConstraintsFactory.createNewConstraints(5, 4, 3);
		this.add(emailField, GBC);
	}

	/**
	 * Lab05 and Vak07 are inherited size values used as preferred sizes. Labels that open a row
	 * use Lab05, while labels placed after a field use Lab03 plus side padding.
	 */
	private void createFirmRow() {
		// Create the label
		firmNameLabel = new JLabel(res.getString(FIRM_NAME));
		firmNameLabel.setPreferredSize(Lab05);
		// Create the field
		firmNameField = new DTextField();
		firmNameField.setPreferredSize(Vak07);
	}

	private void createNameRow() {
		// Create the label
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		// Create the field
		nameField = new DTextField();
		nameField.setPreferredSize(Vak07);
	}

	private void createFrontNameRow() {
		// Create the label
		frontNameLabel = new JLabel(res.getString(FIRST_NAME));
		// The 5-pixel empty border on the left and right keeps this label apart from the name
		// field before it and the first-name field after it.
		frontNameLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		frontNameLabel.setPreferredSize(Lab03);
		// Create the field
		frontNameField = new DTextField();
		frontNameField.setPreferredSize(Vak07);
	}

	private void createAddressRows() {
		streetLabel = new JLabel(res.getString(STREET));
		streetField = new DTextField();
		streetLabel.setPreferredSize(Lab05);
		streetField.setPreferredSize(Vak07);

		houseNrLabel = new JLabel(res.getString(HOUSENR));
		houseNrLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		houseNrLabel.setPreferredSize(Lab03);
		houseNrField = new DTextField();
		// House and box number get the shorter Vak02 size, unlike the street field before them,
		// which gets Vak07.
		houseNrField.setPreferredSize(Vak02);
		
		boxNrLabel = new JLabel(res.getString(BOXNR));
		boxNrLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		boxNrLabel.setPreferredSize(Lab03);
		boxNrField = new DTextField();
		boxNrField.setPreferredSize(Vak02);		

		postLabel = new JLabel(res.getString(POST));
		postLabel.setPreferredSize(Lab05);
		postNrField = new DTextField();
		postNrField.setPreferredSize(Vak02);
		countryField = new DTextField();
		// The country field gets Vak01, and the postal number field beside it gets Vak02.
		countryField.setPreferredSize(Vak01);
		separatorLabel = new JLabel(" - ");
		// The separator has a fixed 10 by 20 pixel size instead of an inherited size value. Its
		// text is not read from res, so it is the same in every locale.
		separatorLabel.setPreferredSize(new Dimension(10, 20));
		cityLabel = new JLabel(res.getString(CITY));
		cityLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		cityLabel.setPreferredSize(Lab03);
		cityField = new DTextField();
		cityField.setPreferredSize(Vak07);
	}

	private void createTelRow() {
		// Create the label
		telNrLabel = new JLabel(res.getString(TEL_NR));
		telNrLabel.setPreferredSize(Lab05);
		// Create the field
		telNrField = new DTextField();
		telNrField.setPreferredSize(Vak07);

	}

	private void createEmailRow() {
		emailLabel = new JLabel(res.getString(EMAIL));
		// Padding as for the other labels placed after a field; this one sits after the phone
		// field in the last row.
		emailLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		emailLabel.setPreferredSize(Lab03);

		emailField = new DTextField();
		emailField.setPreferredSize(Vak07);
	}

	/**
	 * Each adaptor is built from the field's Document, not from the field itself. Its key string
	 * must match the one given to the same field's StringFieldEditor in createListeners, so keep
	 * the two lists in step when adding or renaming a field.
	 */
	private void createAdaptors() {
		firmAdaptor = new TextFieldAspectAdaptor(firmNameField.getDocument(),
				"reportingfirm");
		nameAdaptor = new TextFieldAspectAdaptor(
				nameField.getDocument(), "reportingname");
		frontNameAdaptor = new TextFieldAspectAdaptor(frontNameField.getDocument(),
				"reportingfrontname");
		streetAdaptor = new TextFieldAspectAdaptor(streetField.getDocument(),
				"reportingstreet");
		houseNrAdaptor = new TextFieldAspectAdaptor(houseNrField.getDocument(),
				"reportinghousenr");
		boxNrAdaptor = new TextFieldAspectAdaptor(boxNrField.getDocument(),
				"reportingboxnr");
		postNrAdaptor = new TextFieldAspectAdaptor(postNrField.getDocument(),
				"reportingpostnr");
		countryAdaptor = new TextFieldAspectAdaptor(countryField.getDocument(),
				"reportingcountry");
		cityAdaptor = new TextFieldAspectAdaptor(cityField.getDocument(),
				"reportingcity");
		telNrAdaptor = new TextFieldAspectAdaptor(telNrField.getDocument(),
				"reportingtelnr");
		emailAdaptor = new TextFieldAspectAdaptor(emailField.getDocument(),
				"reportingemail");
	}

	/**
	 * Each editor is registered twice on its field: as ActionListener, which a JTextField fires
	 * when Enter is pressed, and as FocusListener. So an edit reaches the editor both on Enter and
	 * on a focus change. Each editor also receives the res held at construction time.
	 */
	private void createListeners() {
		firmListener = new StringFieldEditor(res,
				firmNameField, "reportingfirm");
		firmNameField.addActionListener(firmListener);
		firmNameField.addFocusListener(firmListener);

		nameListener = new StringFieldEditor(
				res, nameField, "reportingname");
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);

		frontNameListener = new StringFieldEditor(res,
				frontNameField, "reportingfrontname");
		frontNameField.addActionListener(frontNameListener);
		frontNameField.addFocusListener(frontNameListener);

		streetListener = new StringFieldEditor(res,
				streetField, "reportingstreet");
		streetField.addActionListener(streetListener);
		streetField.addFocusListener(streetListener);
		
		houseNrListener = new StringFieldEditor(res,
				houseNrField, "reportinghousenr");
		houseNrField.addActionListener(houseNrListener);
		houseNrField.addFocusListener(houseNrListener);
		
		boxNrListener = new StringFieldEditor(res,
				boxNrField, "reportingboxnr");
		boxNrField.addActionListener(boxNrListener);
		boxNrField.addFocusListener(boxNrListener);		

		postNrListener = new StringFieldEditor(res,
				postNrField, "reportingpostnr");
		postNrField.addActionListener(postNrListener);
		postNrField.addFocusListener(postNrListener);

		countryListener = new StringFieldEditor(res,
				countryField, "reportingcountry");
		countryField.addActionListener(countryListener);
		countryField.addFocusListener(countryListener);

		cityListener = new StringFieldEditor(res,
				cityField, "reportingcity");
		cityField.addActionListener(cityListener);
		cityField.addFocusListener(cityListener);

		telNrListener = new StringFieldEditor(res,
				telNrField, "reportingtelnr");
		telNrField.addActionListener(telNrListener);
		telNrField.addFocusListener(telNrListener);

		emailListener = new StringFieldEditor(res,
				emailField, "reportingemail");
		emailField.addActionListener(emailListener);
		emailField.addFocusListener(emailListener);
	}

	/**
	 * Passes the same reporter to all eleven editors. The constructor always creates the editors,
	 * so this can be called at any time after construction.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		firmListener.setStatusReporter(reporter);
		nameListener.setStatusReporter(reporter);
		frontNameListener.setStatusReporter(reporter);
		streetListener.setStatusReporter(reporter);
		houseNrListener.setStatusReporter(reporter);
		boxNrListener.setStatusReporter(reporter);
		postNrListener.setStatusReporter(reporter);
		countryListener.setStatusReporter(reporter);
		cityListener.setStatusReporter(reporter);
		telNrListener.setStatusReporter(reporter);
		emailListener.setStatusReporter(reporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI API) {
		// The superclass is connected first, then each editor is bound to the API, then each
		// adaptor is registered as a data observer. A field added to this view needs its editor
		// and adaptor added here and in disconnectToAPI.
		super.connectToAPI(API);
		firmListener.bind(API);
		nameListener.bind(API);
		frontNameListener.bind(API);
		streetListener.bind(API);
		houseNrListener.bind(API);
		boxNrListener.bind(API);
		postNrListener.bind(API);
		countryListener.bind(API);
		cityListener.bind(API);
		telNrListener.bind(API);
		emailListener.bind(API);

		API.registerDataObserver(firmAdaptor);
		API.registerDataObserver(nameAdaptor);
		API.registerDataObserver(frontNameAdaptor);
		API.registerDataObserver(streetAdaptor);
		API.registerDataObserver(houseNrAdaptor);
		API.registerDataObserver(boxNrAdaptor);
		API.registerDataObserver(postNrAdaptor);
		API.registerDataObserver(countryAdaptor);
		API.registerDataObserver(cityAdaptor);
		API.registerDataObserver(telNrAdaptor);
		API.registerDataObserver(emailAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		// Follows the same order as connectToAPI: superclass first, then every editor is unbound,
		// then every adaptor is disconnected through its own disconnect call rather than through
		// the API.
		super.disconnectToAPI();
		firmListener.unbind();
		nameListener.unbind();
		frontNameListener.unbind();
		streetListener.unbind();
		houseNrListener.unbind();
		boxNrListener.unbind();
		postNrListener.unbind();
		countryListener.unbind();
		cityListener.unbind();
		telNrListener.unbind();
		emailListener.unbind();

		firmAdaptor.disconnect();
		nameAdaptor.disconnect();
		frontNameAdaptor.disconnect();
		streetAdaptor.disconnect();
		houseNrAdaptor.disconnect();
		boxNrAdaptor.disconnect();
		postNrAdaptor.disconnect();
		countryAdaptor.disconnect();
		cityAdaptor.disconnect();
		telNrAdaptor.disconnect();
		emailAdaptor.disconnect();
	}
}
