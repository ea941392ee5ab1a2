/*
 * Builds a three-row form for a project's name, code and permission, and ties each text field to
 * the ApplicationAPI in both directions. Every field gets a StringFieldEditor, attached for action
 * and focus events and bound in connectToAPI. Every field also gets a TextFieldAspectAdaptor on
 * its document, which connectToAPI registers as a data observer; disconnectToAPI undoes both
 * steps. The editor and adaptor of one field share an aspect string. One panel is created lazily
 * through getInstance, with the name field set as its first component.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This singleton class is capable to display project name data.
 * When the user enters a value in one of the corresponding fields, this panel will pass the data to the connected API.
 * This panel will observe the API for changes and will update its displayed components accordingly.
 * 
 * This class keeps track of the resource bundle of the current locale.
 * 
 */
public class ProjectInfoNameInputPanel extends JPanelView {

	/**
	 * These bundle keys are read from resourceBundle when the labels are created.
	 */
	private static final String NAME = "label.project.name";
	private static final String CODE = "label.project.code";
	private static final String PERMISSION = "label.project.permission";
	
	private JLabel nameLabel;
	private JTextField nameField;
	private JLabel codeLabel;
	private JTextField codeField;
	private JLabel permissionLabel;
	private JTextField permissionField;
	private JLabel fillerLabel;
	
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor codeAdaptor;
	private TextFieldAspectAdaptor permissionAdaptor;
	
	private StringFieldEditor nameListener;
	private StringFieldEditor codeListener;
	private StringFieldEditor permissionListener;

	/**
	 * Stays null until getInstance first runs.
	 */
	private static ProjectInfoNameInputPanel instance;
	
	/**
	 * initComponents must run first, since layout, the adaptors, the editors and setFirstComponent
	 * all use the fields it creates.
	 */
	private ProjectInfoNameInputPanel(JFrame frame) {
		super(frame);
		
		initComponents();
		layoutComponents();
		
		createAspectAdaptors();
		createListeners();
		
		setFirstComponent(nameField);
	}

	private void initComponents() {
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab06);
		nameField = new DTextField();
		nameField.setPreferredSize(Vak06);
		
		codeLabel = new JLabel(resourceBundle.getString(CODE));
		codeLabel.setPreferredSize(Lab06);
		codeField = new DTextField();
		codeField.setPreferredSize(Vak06);
		
		permissionLabel = new JLabel(resourceBundle.getString(PERMISSION));
		permissionLabel.setPreferredSize(Lab06);
		permissionField = new DTextField();
		permissionField.setPreferredSize(Vak06);
		
		fillerLabel = new JLabel();
	}
	
	/**
	 * Reading the arguments as column, row and span, each row puts a label in column 0 and its
	 * field in column 1. The filler in column 2 of the last row carries a horizontal weight, so
	 * spare width lands to the right of the fields.
	 */
	private void layoutComponents() {
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints rowData = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(nameLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(nameField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(codeLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(codeField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(permissionLabel, rowData);
		rowData = ConstraintsFactory.createNewConstraints(1, 2, 1);
		this.add(permissionField, rowData);
		
		rowData = ConstraintsFactory.createNewConstraints(2, 2, 1);
		rowData.weightx = 1.0;
		this.add(fillerLabel, rowData);
	}
	private void createAspectAdaptors() {
		
		// The name aspect is the string "setName", unlike the other two, and createListeners
		// passes the same string to the name editor; the two must stay identical.
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
		codeAdaptor = new TextFieldAspectAdaptor(codeField.getDocument(), "code");
		permissionAdaptor= new TextFieldAspectAdaptor(permissionField.getDocument(), "permission");
	}
	/**
	 * Every editor is registered as both action and focus listener on its own field, using the
	 * bundle held at construction.
	 */
	private void createListeners() {
		
		nameListener = new StringFieldEditor(resourceBundle, nameField, "setName");
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);
		
		codeListener = new StringFieldEditor(resourceBundle, codeField, "code");
		codeField.addActionListener(codeListener);
		codeField.addFocusListener(codeListener);
		
		permissionListener = new StringFieldEditor(resourceBundle, permissionField, "permission");
		permissionField.addActionListener(permissionListener);
		permissionField.addFocusListener(permissionListener);
	}
	
	/**
	 * Creates the panel on the first call; later calls return it and ignore parent.
	 */
	public static ProjectInfoNameInputPanel getInstance(JFrame parent) {
		if (instance == null)
			instance = new ProjectInfoNameInputPanel(parent);
		
		return instance;
	}
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		nameListener.setStatusReporter(statusReporter);
		codeListener.setStatusReporter(statusReporter);
		permissionListener.setStatusReporter(statusReporter);
	}
	/**
	 * Binds the three editors first, then registers the three adaptors with the API as data
	 * observers.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		nameListener.bind(api);
		codeListener.bind(api);
		permissionListener.bind(api);
		
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(codeAdaptor);
		api.registerDataObserver(permissionAdaptor);
	}
	/**
	 * Reverses connectToAPI: it unbinds each editor and disconnects each adaptor.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		nameListener.unbind();
		codeListener.unbind();
		permissionListener.unbind();
		
		nameAdaptor.disconnect();
		codeAdaptor.disconnect();
		permissionAdaptor.disconnect();
	}
	/**
	 * Bundles are compared by reference; only a different bundle replaces the stored one.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		if (event.getResourceBundle() == resourceBundle)
			return; // we don't need to repeat ourself here
		
		resourceBundle = event.getResourceBundle(); // the locale is changed, keep its resource bundle
	}
}
