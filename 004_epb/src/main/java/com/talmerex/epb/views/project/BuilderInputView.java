/*
 * Builds a titled panel with two labelled text fields, the builder's name and registration number,
 * each tied to a data item by a string key. Construction creates the components and lays them out
 * in a two-row grid with a spacer panel after the name field. It then makes one
 * TextFieldAspectAdaptor and one StringFieldEditor per field under the same key. connectToAPI
 * binds both editors and registers both adaptors with the ApplicationAPI, and disconnectToAPI
 * unbinds and disconnects them.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class BuilderInputView extends JPanelView {
	
//	********** Constant Fields 	********************************************
	private static final String TITLE = "label.project.builder.title";
	private static final String NAME = "label.project.builder.name";
	private static final String REGISTRATION = "label.project.builder.registration";
	
//	********** Explicit Fields 	********************************************
	private JLabel builderNameLabel;
	private JTextField builderNameField;
	private JLabel registrationLabel;
	private JTextField registrationField;
	private JPanel spacerPanel;
	
//	********** Internal Fields 	********************************************
	private TextFieldAspectAdaptor builderNameAdaptor;
	private TextFieldAspectAdaptor registrationAdaptor;
	private StringFieldEditor builderNameBinder;
	private StringFieldEditor registrationBinder;
	
//	********** Constructors 		********************************************

	protected BuilderInputView(JFrame aFrame) {
		// Components must exist before layoutComponents adds them and before the adaptors and
		// editors read their Documents and register as listeners.
		super(aFrame);
		initComponents();
		layoutComponents();
		createAdaptors();
		createBinders();
	}
	
//	********** Implemented Methods 		*****************************************
	protected void initComponents() {
		// The next line sets the compound border.
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));
		// Creating the horizontal BuilderNameField.
		createNameFields();
		createRegistrationFields();
	}

	/**
	 * Both rows put the label in column 0 and the field in column 1, each spanning one column.
	 * Only row 0 has the spacer, in column 2.
	 */
	protected void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints builderNameLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(builderNameLabel, builderNameLabelConstraints);
		
		GridBagConstraints builderNameFieldConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(builderNameField, builderNameFieldConstraints);
		
		GridBagConstraints spacerPanelConstraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(spacerPanel, spacerPanelConstraints);
		
		GridBagConstraints registrationLabelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(registrationLabel, registrationLabelConstraints);
		
		GridBagConstraints registrationFieldConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(registrationField, registrationFieldConstraints);
		
	}
	
	protected void createNameFields(){
		builderNameLabel = new JLabel(res.getString(NAME));
		builderNameLabel.setPreferredSize(Lab05);
		
		builderNameField = new DTextField();
		builderNameField.setPreferredSize(Vak09);
		
		// The spacer is made with the name pair because layoutComponents adds it on the name row.
		// Its preferred size reuses Lab08.
		spacerPanel = SpacingFactory.createHorizontalSpacingType2();
		spacerPanel.setPreferredSize(Lab08);
	}
	
	protected void createRegistrationFields(){
		registrationLabel = new JLabel(res.getString(REGISTRATION));
		registrationLabel.setPreferredSize(Lab05);
		
		registrationField = new DTextField();
		registrationField.setPreferredSize(Vak09);
	}
	
	protected void createAdaptors() {
		// The keys "buildername" and "builderregistrationnr" must match the ones given to the
		// editors in createBinders.
		builderNameAdaptor = new TextFieldAspectAdaptor(builderNameField.getDocument(), "buildername");
		registrationAdaptor = new TextFieldAspectAdaptor(registrationField.getDocument(), "builderregistrationnr");
		
	}

	protected void createBinders() {

		// Registered as ActionListener and FocusListener, each editor is notified when Enter is
		// pressed in its field and when focus changes.
		builderNameBinder = new StringFieldEditor(res, builderNameField, "buildername");
		builderNameField.addActionListener(builderNameBinder);
		builderNameField.addFocusListener(builderNameBinder);	

		registrationBinder = new StringFieldEditor(res, registrationField, "builderregistrationnr");
		registrationField.addActionListener(registrationBinder);
		registrationField.addFocusListener(registrationBinder);			
	}
	
//	********** Getters/Setters 	********************************************

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		// Only the two editors receive the reporter.
		builderNameBinder.setStatusReporter(reporter);
		registrationBinder.setStatusReporter(reporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI applicationAPI){
		super.connectToAPI(applicationAPI);
		
		builderNameBinder.bind(applicationAPI);
		registrationBinder.bind(applicationAPI);
		
		applicationAPI.registerDataObserver(builderNameAdaptor);
		applicationAPI.registerDataObserver(registrationAdaptor);
	}
	
	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		builderNameBinder.unbind();
		registrationBinder.unbind();
		
		builderNameAdaptor.disconnect();
		registrationAdaptor.disconnect();
	}

	@Override
	public void localeChanged(LocalChangeEvent localeChangeEvent) {
		
		// When the event carries the bundle already held, nothing changes. Otherwise only the res
		// reference is replaced; existing labels and editors are not touched here.
		if (localeChangeEvent.getResources() == res){
			return;
		}
		res = localeChangeEvent.getResources();
	}	
}
