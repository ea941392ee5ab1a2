/*
 * Shows a titled panel with four labelled degree fields for shadowing angles and binds each field
 * to an ApplicationAPI model under the aspects alphah, alphav, alphasl and alphasr. The
 * constructor creates the components, lays them out, and then builds adaptors and bindings;
 * createBindings already attaches the Swing listeners at construction. connectToAPI registers the
 * adaptors and connects the shared AnglesDataObserver and the four editors, and disconnectToAPI
 * undoes those connections while the Swing listeners stay on the fields. The two subclasses only
 * add a singleton accessor.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.observers.AnglesDataObserver;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Detail panel with the shadowing angle inputs of a PV panel.
 */
public abstract class PVPanelDetailedView extends JPanelView{
	/**
	 * Bundle keys read once in createComponents; DEGREE_UNIT is the unit text of all four fields.
	 */
	protected static final String BORDER_TITLE = "label.pvpanel.detailinformation";
	protected static final String SHADOWING_ANGLES = "label.pvpanel.shadowingangles";
	protected static final String ALPHA_H = "label.pvpanel.alphah";
	protected static final String ALPHA_V = "label.pvpanel.alphav";
	protected static final String ALPHA_SL = "label.pvpanel.alphasl";
	protected static final String ALPHA_SR = "label.pvpanel.alphasr";
	protected static final String DEGREE_UNIT = "unit.degrees";

	/**
	 * Heading shown on the first row above the four angle rows.
	 */
	protected JLabel shadowingAnglesLabel;

	protected JLabel alphaHLabel;
	protected DNumberField alphaHField;
	
	protected JLabel alphaVLabel;
	protected DNumberField alphaVField;
	
	protected JLabel alphaSLLabel;
	protected DNumberField alphaSLField;
	
	protected JLabel alphaSRLabel;
	protected DNumberField alphaSRField;
	
	/**
	 * Empty panel on the last row that reserves height below the fields.
	 */
	protected JPanel spacerPanel;
	
    /**
     * Editors pass field input on under the same aspect names that the adaptors use.
     */
    protected TextFieldEditor alphaHBinder;
    protected TextFieldEditor alphaVBinder;
    protected TextFieldEditor alphaSLBinder;
    protected TextFieldEditor alphaSRBinder;
    
    /**
     * One per field; each holds that field's editor and the shared anglesDataObserver, and is
     * added to the field as both action and focus listener.
     */
    protected ActionListenerMulticaster  alphaHListeners;
    protected ActionListenerMulticaster  alphaVListeners;
    protected ActionListenerMulticaster  alphaSLListeners;
    protected ActionListenerMulticaster  alphaSRListeners;
    
	/**
	 * A single instance shared by all four multicasters.
	 */
	protected AnglesDataObserver anglesDataObserver;
	protected TextFieldAspectAdaptor	 alphaHAdaptor;
	protected TextFieldAspectAdaptor	 alphaVAdaptor;
	protected TextFieldAspectAdaptor	 alphaSLAdaptor;
	protected TextFieldAspectAdaptor	 alphaSRAdaptor;

	/**
	 * Creates a new shading angles detail panel.
	 * @param frame the owning frame
	 */
	protected PVPanelDetailedView(JFrame frame) {
		super(frame);
		// These methods are protected and called from the constructor, so an override in a
		// subclass runs before that subclass's own field initialisers.
		this.createComponents();
		this.layoutComponents();
		// Adaptors and bindings read the fields made by createComponents, so they must come after
		// it.
		this.createAdaptors(); 
		this.createBindings();
	}
	/**
	 * builds all used components
	 */
		
	protected void createComponents() {
		this.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(BORDER_TITLE)), 
				new EmptyBorder(0, 8, 6, 8))); //top, left, bottom, right

		this.shadowingAnglesLabel = new JLabel(resourceBundle.getString(SHADOWING_ANGLES));
		// Lab07 and Lab05 are size constants that are not declared in this class.
		this.shadowingAnglesLabel.setPreferredSize(Lab07);
		this.createAlphaHFields();
		this.createAlphaVFields();
		this.createAlphaSLFields();
		this.createAlphaSRFields();
		//spacer under the components
		this.spacerPanel = SpacingFactory.createHorizontalSpacingType2();
		// Replaces the factory's preferred size with 0 wide and 80 high, so the spacer adds room
		// below the rows without widening its column.
		this.spacerPanel.setPreferredSize(new Dimension(0,80));
	}

	/**
	 * create fields
	 */
	protected void createAlphaHFields() {
		// Each create...Fields method makes a fixed-width label and a DNumberField; they are
		// protected so a subclass can change a single row.
		this.alphaHLabel = new JLabel(resourceBundle.getString(ALPHA_H));
		this.alphaHLabel.setPreferredSize(Lab05);
		this.alphaHField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));		
	}
	protected void createAlphaVFields() {
		this.alphaVLabel = new JLabel(resourceBundle.getString(ALPHA_V));
		this.alphaVLabel.setPreferredSize(Lab05);
		this.alphaVField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));		
	}
	protected void createAlphaSLFields() {
		this.alphaSLLabel = new JLabel(resourceBundle.getString(ALPHA_SL));
		this.alphaSLLabel.setPreferredSize(Lab05);
		this.alphaSLField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));		
	}
	protected void createAlphaSRFields() {
		this.alphaSRLabel = new JLabel(resourceBundle.getString(ALPHA_SR));
		this.alphaSRLabel.setPreferredSize(Lab05);
		this.alphaSRField = new DNumberField(resourceBundle.getString(DEGREE_UNIT));		
	}

	/**
	 * lays out the label and field rows
	 */
	protected void layoutComponents() {
		// Each angle takes one row, with its label before its field, in the order H, V, SL, SR;
		// adding a row means moving the spacer's row down.
		this.setLayout(new GridBagLayout());
		// 1st row, first slot
		GridBagConstraints shadowingAnglesLabelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 0, 3);
		this.add(shadowingAnglesLabel, shadowingAnglesLabelConstraint);
		
		// 2nd row
		GridBagConstraints alphaHLabelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(alphaHLabel, alphaHLabelConstraint);
		GridBagConstraints alphaHFieldConstraint = 
			ConstraintsFactory.createNewConstraints(1, 1, 2);
		this.add(alphaHField, alphaHFieldConstraint);		

		//3rd row
		GridBagConstraints alphaVLabelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(alphaVLabel, alphaVLabelConstraint);
		GridBagConstraints alphaVFieldConstraint = 
			ConstraintsFactory.createNewConstraints(1, 2, 2);
		this.add(alphaVField, alphaVFieldConstraint);		

		//4th row
		GridBagConstraints alphaSLLabelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(alphaSLLabel, alphaSLLabelConstraint);
		GridBagConstraints alphaSLFieldConstraint = 
			ConstraintsFactory.createNewConstraints(1, 3, 2);
		this.add(alphaSLField, alphaSLFieldConstraint);		

		//5th row
		GridBagConstraints alphaSRLabelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(alphaSRLabel, alphaSRLabelConstraint);
		GridBagConstraints alphaSRFieldConstraint = 
			ConstraintsFactory.createNewConstraints(1, 4, 2);
		this.add(alphaSRField, alphaSRFieldConstraint);		
		
		//6th row only first column for an additional spacing
		GridBagConstraints spacerConstraint = 
			ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(spacerPanel, spacerConstraint);		
	}
	/**
	 * These aspect names must equal the ones given to the editors in createBindings.
	 */
	protected void createAdaptors() {
		this.alphaHAdaptor = new TextFieldAspectAdaptor(alphaHField.getTextFieldModel(), "alphah");
		this.alphaVAdaptor = new TextFieldAspectAdaptor(alphaVField.getTextFieldModel(), "alphav");
		this.alphaSLAdaptor = new TextFieldAspectAdaptor(alphaSLField.getTextFieldModel(), "alphasl");
		this.alphaSRAdaptor = new TextFieldAspectAdaptor(alphaSRField.getTextFieldModel(), "alphasr");
	}

	/**
	 * create bindings
	 */
	protected void createBindings() {
		// For each field, the code makes an editor, then a multicaster holding the editor and the
		// shared observer, and then adds the multicaster as action and focus listener, so both
		// Enter and focus events reach it. disconnectToAPI does not remove these listeners.
		this.anglesDataObserver = new AnglesDataObserver(resourceBundle);
		this.alphaHBinder = new TextFieldEditor(resourceBundle, this.alphaHField.getTextField(), "alphah");
		this.alphaHListeners = new ActionListenerMulticaster();
		this.alphaHListeners.addListener(this.alphaHBinder);
		this.alphaHListeners.addListener(this.anglesDataObserver);
        alphaHField.addActionListener(this.alphaHListeners);
		alphaHField.addFocusListener(this.alphaHListeners);
		this.alphaVBinder = new TextFieldEditor(resourceBundle, this.alphaVField.getTextField(), "alphav");
		this.alphaVListeners = new ActionListenerMulticaster();
		this.alphaVListeners.addListener(this.alphaVBinder);
		this.alphaVListeners.addListener(this.anglesDataObserver);
        alphaVField.addActionListener(this.alphaVListeners);
		alphaVField.addFocusListener(this.alphaVListeners);
		this.alphaSLBinder = new TextFieldEditor(resourceBundle, this.alphaSLField.getTextField(), "alphasl");
		this.alphaSLListeners = new ActionListenerMulticaster();
		this.alphaSLListeners.addListener(this.alphaSLBinder);
		this.alphaSLListeners.addListener(this.anglesDataObserver);
        alphaSLField.addActionListener(this.alphaSLListeners);
		alphaSLField.addFocusListener(this.alphaSLListeners);
		this.alphaSRBinder = new TextFieldEditor(resourceBundle, this.alphaSRField.getTextField(), "alphasr");
		this.alphaSRListeners = new ActionListenerMulticaster();
		this.alphaSRListeners.addListener(this.alphaSRBinder);
		this.alphaSRListeners.addListener(this.anglesDataObserver);
        alphaSRField.addActionListener(this.alphaSRListeners);
		alphaSRField.addFocusListener(this.alphaSRListeners);
	}

	/**
	 * connect to API
	 * @param pApi
	 */
	public void connectToAPI(ApplicationAPI pApi) {
		// Registers the four adaptors, then connects the shared observer and each editor; the
		// multicasters are not connected, and their members are connected one by one instead.
		super.connectToAPI(pApi);
		pApi.registerDataObserver(this.alphaHAdaptor);
		pApi.registerDataObserver(this.alphaVAdaptor);
		pApi.registerDataObserver(this.alphaSLAdaptor);
		pApi.registerDataObserver(this.alphaSRAdaptor);

		this.anglesDataObserver.connect(pApi);

		this.alphaHBinder.connect(pApi);
		this.alphaVBinder.connect(pApi);
		this.alphaSLBinder.connect(pApi);
		this.alphaSRBinder.connect(pApi);
	}
	
	/**
	 * Undoes connectToAPI in the order observer, editors, adaptors.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		this.anglesDataObserver.disconnect();
		this.alphaHBinder.disconnect();
		this.alphaVBinder.disconnect();
		this.alphaSLBinder.disconnect();
		this.alphaSRBinder.disconnect();
		this.alphaHAdaptor.disconnect();
		this.alphaVAdaptor.disconnect();
		this.alphaSLAdaptor.disconnect();
		this.alphaSRAdaptor.disconnect();
	}

	/**
	 * Hands the reporter to the shared observer and the four editors.
	 */
	public void setStatusReporter(StatusReporter pStatusReporter) {
		this.anglesDataObserver.setStatusReporter(pStatusReporter);
		this.alphaHBinder.setStatusReporter(pStatusReporter);
		this.alphaVBinder.setStatusReporter(pStatusReporter);
		this.alphaSLBinder.setStatusReporter(pStatusReporter);
		this.alphaSRBinder.setStatusReporter(pStatusReporter);
	}
	
	/**
	 * Does nothing on a locale change, so the labels keep the texts read at construction.
	 */
	public void localeChanged(LocaleChangeEvent pEvent) {}
}
