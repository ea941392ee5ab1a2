/*
 * An abstract panel that places a word-wrapping description text area above a nested
 * ResponsibleInputView held in a protected field. It binds the description to the "description"
 * data key. The constructor creates the label, area and spacer, lays them out, then creates the
 * description's TextFieldAspectAdaptor and StringFieldEditor. setStatusReporter, connectToAPI and
 * disconnectToAPI each handle the description's editor or adaptor and then forward the same call
 * to the nested view, so that view follows this panel's connection state.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Input view for a description, followed by the responsible input view supplied by subclasses.
 */
public abstract class ClaimInfoInputView extends JPanelView {
	
//	********** Constant Fields 	********************************************
	private static final String SUBPROJECT_DESCRIPTION = "label.subproject.description";
	
//	********** Explicit Fields 	********************************************
	private JLabel descriptionLabel;
	private JTextArea descriptionArea;
	protected ResponsibleInputView responsibleInputView; 
	private JPanel spacerPanel;
	
//	********** Internal Fields 	********************************************
	private TextFieldAspectAdaptor descriptionAdaptor;
	private StringFieldEditor descriptionBinder;
	
//	********** Constructors 		********************************************
	protected ClaimInfoInputView(JFrame aFrame) {
		// The fields must exist before layoutComponents adds them and before the adaptor and
		// editor read the area's Document.
		super(aFrame);
		createFields();
		layoutComponents();
		createDescriptionAdaptor();
		createDescriptionBinder();
	}
	
	protected void createFields() {
		descriptionLabel = new JLabel(resourceBundle.getString(SUBPROJECT_DESCRIPTION));
		descriptionLabel.setPreferredSize(Lab05_UP2);
		
		descriptionArea = new DTextArea();
		descriptionArea.setPreferredSize(Vak17);
		// With line wrap and word-style wrapping, long text breaks at word boundaries instead of
		// extending sideways, and setRows asks for two rows.
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
	    descriptionArea.setRows(2);
		descriptionArea.setMargin(InsetsFactory.createInsetsTextField());;
		descriptionArea.setBorder(BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));
		spacerPanel = SpacingFactory.createHorizontalSpacingType2();
	}

	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		add(descriptionLabel, ConstraintsFactory.createNewConstraints(0, 0, 1));
		add(descriptionArea, ConstraintsFactory.createNewConstraints(1, 0, 1));
		add(spacerPanel, ConstraintsFactory.createNewConstraints(0, 1, 1));
		// The nested view goes in row 2 at column 0 and spans two columns, under the label and
		// area in row 0 and the spacer in row 1.
		add(responsibleInputView, ConstraintsFactory.createNewConstraints(0, 2, 2));
	}
	
	private void createDescriptionAdaptor() {
		descriptionAdaptor = new TextFieldAspectAdaptor(descriptionArea.getDocument(), "description");
	}

	private void createDescriptionBinder() {
		descriptionBinder = new StringFieldEditor(resourceBundle, descriptionArea, "description");
		// Only a FocusListener is added: JTextArea has no action listener, and Enter inserts a
		// line break there, so the editor is notified only on focus changes.
		descriptionArea.addFocusListener(descriptionBinder);
	}
	
//	********** Getters/Setters 	********************************************

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		
		descriptionBinder.setStatusReporter(reporter);
		responsibleInputView.setStatusReporter(reporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI applicationAPI){
		super.connectToAPI(applicationAPI);
		
		descriptionBinder.bind(applicationAPI);
		
		applicationAPI.registerDataObserver(descriptionAdaptor);
		
		responsibleInputView.connectToAPI(applicationAPI);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		descriptionBinder.unbind();
		
		descriptionAdaptor.disconnect();
		
		responsibleInputView.disconnectToAPI();
	}

	@Override
	public void localeChanged(LocaleChangeEvent localeChangeEvent) {
		
		// When the event carries the bundle already held, nothing changes; otherwise only the
		// resourceBundle reference is replaced.
		if (localeChangeEvent.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = localeChangeEvent.getResourceBundle();
	}
}
