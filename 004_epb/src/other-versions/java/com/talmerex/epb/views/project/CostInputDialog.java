/*
 * Collects nine numeric fuel inputs in a dialog and wires each of them to two APIs.
 * buildContentPanel runs a fixed sequence: create labels and number fields, place them in a
 * two-column grid, build an editor, a multicaster and an adaptor for each fuel under one shared
 * property key, then hand each multicaster this dialog as status reporter. Each multicaster fans a
 * field's action and focus events out to that field's editor and to one CalculateEuroAction and
 * one ApiListener shared by all nine fuels. connectToAPI binds the editors and adaptors to the
 * main API, while connectToVolumeAPI binds the shared pair to a second API.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.actions.project.CalculateEuroAction;
import com.talmerex.epb.binding.volume.ApiListener;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Declared abstract, so only subclasses are instantiated.
 */
public abstract class CostInputDialog extends AbstractDialog implements View{
	
	/**
	 * Title key, read once in the constructor.
	 */
	private static final String DIALOG_TITLE = "co2.dialog.title";
	
	
	
	/**
	 * Label keys, one for each of the nine fuels.
	 */
	private static final String NATURALGAS = "co2.fuel.gas";
	private static final String ELEC = "co2.fuel.electricity";
	private static final String GASOIL = "co2.fuel.gasoil";
	private static final String PROPANE = "co2.fuel.propane";
	private static final String BUTANE = "co2.fuel.butane";
	private static final String LPG = "co2.fuel.lpg";
	private static final String COALS = "co2.fuel.coals";
	private static final String WOOD = "co2.fuel.wood";
	private static final String PV = "co2.fuel.pv";
	
	/**
	 * Unit keys, whose texts are passed to the number fields.
	 */
	private static final String NATURALGAS_UNIT = "co2.unit.gas";
	private static final String ELEC_UNIT = "co2.unit.electricity";
	private static final String GASOIL_UNIT = "co2.unit.gasoil";
	private static final String PROPANE_UNIT = "co2.unit.propane";
	private static final String BUTANE_UNIT = "co2.unit.butane";
	private static final String LPG_UNIT = "co2.unit.lpg";
	private static final String COALS_UNIT = "co2.unit.coals";
	private static final String WOOD_UNIT = "co2.unit.wood";
	private static final String PV_UNIT = "co2.unit.pv";

	protected JLabel naturalGasLabel;
	protected JLabel electricityLabel;
	protected JLabel gasOilLabel;
	protected JLabel propaneLabel;
	protected JLabel butaneLabel;
	protected JLabel lpgLabel;
	protected JLabel coalsLabel;
	protected JLabel woodLabel;
	protected JLabel pvLabel;
	
	/**
	 * Number fields, each built with a unit text and the size Lab03.
	 */
	protected DNumberField naturalGasField;
	protected DNumberField electricityField;
	protected DNumberField gasOilField;
	protected DNumberField propaneField;
	protected DNumberField butaneField;
	protected DNumberField lpgField;
	protected DNumberField coalsField;
	protected DNumberField woodField;
	protected DNumberField pvField;
	
	protected JPanel inputPanel;
	
	/**
	 * Editors that write a field's text to the main API under the field's property key.
	 */
	protected TextFieldEditor naturalGasBinder;
	protected TextFieldEditor electricityBinder;
	protected TextFieldEditor gasOilBinder;
	protected TextFieldEditor propaneBinder;
	protected TextFieldEditor butaneBinder;
	protected TextFieldEditor lpgBinder;
	protected TextFieldEditor coalsBinder;
	protected TextFieldEditor woodBinder;
	protected TextFieldEditor pvBinder;
	
	/**
	 * One multicaster for each field, each holding that field's editor and the shared volume pair.
	 */
	protected ActionListenerMulticaster naturalGasListener;
	protected ActionListenerMulticaster electricityListener;
	protected ActionListenerMulticaster gasOilListener;
	protected ActionListenerMulticaster propaneListener;
	protected ActionListenerMulticaster butaneListener;
	protected ActionListenerMulticaster lpgListener;
	protected ActionListenerMulticaster coalsListener;
	protected ActionListenerMulticaster woodListener;
	protected ActionListenerMulticaster pvListener;
	
	/**
	 * Single instances shared by all nine multicasters, so they receive events from every fuel
	 * field.
	 */
	protected CalculateEuroAction volumeConnector;
	protected ApiListener volumeController;
	
	/**
	 * Adaptors observing the main API, each attached to one field's text model.
	 */
	protected TextFieldAspectAdaptor naturalGasAdaptor;
	protected TextFieldAspectAdaptor electricityAdaptor;
	protected TextFieldAspectAdaptor gasOilAdaptor;
	protected TextFieldAspectAdaptor propaneAdaptor;
	protected TextFieldAspectAdaptor butaneAdaptor;
	protected TextFieldAspectAdaptor lpgAdaptor;
	protected TextFieldAspectAdaptor coalsAdaptor;
	protected TextFieldAspectAdaptor woodAdaptor;
	protected TextFieldAspectAdaptor pvAdaptor;
	
	/**
	 * Set by connectToAPI and returned by getConnectedAPI. disconnectToAPI does not reset it.
	 */
	protected ApplicationAPI connectedApi;
	
	/**
	 * Only the title is set here. The panel itself comes from buildContentPanel.
	 */
	public CostInputDialog(JFrame parentFrame, ResourceBundle resourceBundle) {
		super(parentFrame, resourceBundle);
		
		setTitle(resourceBundle.getString(DIALOG_TITLE));
	}
	
	/**
	 * The order is required: layoutPanel creates inputPanel and adds the components made just
	 * before it, createBindings and createAdaptors read the fields' text parts, and
	 * setStatusReporter needs the multicasters from createBindings. The returned panel is the one
	 * created in layoutPanel.
	 */
	protected JPanel buildContentPanel() {
		createComponents();
		layoutPanel();
		createBindings();
		createAdaptors();
		setStatusReporter();
		return inputPanel;
	}
	
	protected void createComponents(){
		//create the components
		naturalGasLabel = new JLabel(resourceBundle.getString(NATURALGAS));
		electricityLabel = new JLabel(resourceBundle.getString(ELEC));
		gasOilLabel = new JLabel(resourceBundle.getString(GASOIL));
		propaneLabel = new JLabel(resourceBundle.getString(PROPANE));
		butaneLabel = new JLabel(resourceBundle.getString(BUTANE));
		lpgLabel = new JLabel(resourceBundle.getString(LPG));
		coalsLabel = new JLabel(resourceBundle.getString(COALS));
		woodLabel = new JLabel(resourceBundle.getString(WOOD));
		pvLabel = new JLabel(resourceBundle.getString(PV));
		// Only the last label gets an explicit preferred size; the other labels size themselves
		// from their text.
		pvLabel.setPreferredSize(Lab06);
		
		naturalGasField = new DNumberField(resourceBundle.getString(NATURALGAS_UNIT), Lab03);
		electricityField = new DNumberField(resourceBundle.getString(ELEC_UNIT), Lab03);
		gasOilField = new DNumberField(resourceBundle.getString(GASOIL_UNIT), Lab03);
		propaneField = new DNumberField(resourceBundle.getString(PROPANE_UNIT), Lab03);
		butaneField = new DNumberField(resourceBundle.getString(BUTANE_UNIT), Lab03);
		lpgField = new DNumberField(resourceBundle.getString(LPG_UNIT), Lab03);
		coalsField = new DNumberField(resourceBundle.getString(COALS_UNIT), Lab03);
		woodField = new DNumberField(resourceBundle.getString(WOOD_UNIT), Lab03);
		pvField = new DNumberField(resourceBundle.getString(PV_UNIT), Lab03);
	}
	
	protected void createBindings(){
		// Both are created once and then added to every multicaster below, so a single bind in
		// connectToVolumeAPI covers all nine fuels.
		volumeConnector = new CalculateEuroAction(resourceBundle);
		volumeController = new ApiListener(resourceBundle);
		
		// This key must equal the one given to the matching adaptor in createAdaptors, so that the
		// value written by the editor and the value shown by the adaptor are the same property.
		// The same holds for each fuel below.
		naturalGasBinder = new TextFieldEditor(resourceBundle,
				naturalGasField.getTextField(), 
				"set_f_input_naturalGas"
				);
		// The multicaster is the only listener attached to the field, and it passes each event on
		// to the editor and to the shared volume pair.
		naturalGasListener = new ActionListenerMulticaster();
		naturalGasListener.addListener(naturalGasBinder);
		naturalGasListener.addListener(volumeConnector);
		naturalGasListener.addListener(volumeController);
		
		electricityBinder = new TextFieldEditor(resourceBundle,
				electricityField.getTextField(),
				"set_f_input_electricity"
				);
		electricityListener = new ActionListenerMulticaster();
		electricityListener.addListener(electricityBinder);
		electricityListener.addListener(volumeConnector);
		electricityListener.addListener(volumeController);
		
		gasOilBinder = new TextFieldEditor(resourceBundle,
				gasOilField.getTextField(),
				"set_f_input_gasOil"
				);
		gasOilListener = new ActionListenerMulticaster();
		gasOilListener.addListener(gasOilBinder);
		gasOilListener.addListener(volumeConnector);
		gasOilListener.addListener(volumeController);
		
		propaneBinder = new TextFieldEditor(resourceBundle,
				propaneField.getTextField(),
				"set_f_input_propane"
				);
		propaneListener = new ActionListenerMulticaster();
		propaneListener.addListener(propaneBinder);
		propaneListener.addListener(volumeConnector);
		propaneListener.addListener(volumeController);		
		
		butaneBinder = new TextFieldEditor(resourceBundle,
				butaneField.getTextField(),
				"set_f_input_butane"
				);
		butaneListener = new ActionListenerMulticaster();
		butaneListener.addListener(butaneBinder);
		butaneListener.addListener(volumeConnector);
		butaneListener.addListener(volumeController);
		
		lpgBinder = new TextFieldEditor(resourceBundle,
				lpgField.getTextField(),
				"set_f_input_LPG"
				);
		lpgListener = new ActionListenerMulticaster();
		lpgListener.addListener(lpgBinder);
		lpgListener.addListener(volumeConnector);
		lpgListener.addListener(volumeController);
		
		coalsBinder = new TextFieldEditor(resourceBundle,
				coalsField.getTextField(),
				"set_f_input_coals"
				);
		coalsListener = new ActionListenerMulticaster();
		coalsListener.addListener(coalsBinder);
		coalsListener.addListener(volumeConnector);
		coalsListener.addListener(volumeController);
		
		woodBinder = new TextFieldEditor(resourceBundle,
				woodField.getTextField(),
				"set_f_input_wood"
				);
		woodListener = new ActionListenerMulticaster();
		woodListener.addListener(woodBinder);
		woodListener.addListener(volumeConnector);
		woodListener.addListener(volumeController);

		pvBinder = new TextFieldEditor(resourceBundle,
				pvField.getTextField(),
				"set_f_input_PV"
				);
		pvListener = new ActionListenerMulticaster();
		pvListener.addListener(pvBinder);
		pvListener.addListener(volumeConnector);
		pvListener.addListener(volumeController);
		
		// Each field gets its multicaster as both action and focus listener.
		naturalGasField.addActionListener(naturalGasListener);
		naturalGasField.addFocusListener(naturalGasListener);
		
		electricityField.addActionListener(electricityListener);
		electricityField.addFocusListener(electricityListener);
		
		gasOilField.addActionListener(gasOilListener);
		gasOilField.addFocusListener(gasOilListener);
		
		propaneField.addActionListener(propaneListener);
		propaneField.addFocusListener(propaneListener);
		
		butaneField.addActionListener(butaneListener);
		butaneField.addFocusListener(butaneListener);
		
		lpgField.addActionListener(lpgListener);
		lpgField.addFocusListener(lpgListener);
		
		coalsField.addActionListener(coalsListener);
		coalsField.addFocusListener(coalsListener);
		
		woodField.addActionListener(woodListener);
		woodField.addFocusListener(woodListener);
		
		pvField.addActionListener(pvListener);
		pvField.addFocusListener(pvListener);
	}
	
	protected void createAdaptors(){
		// The adaptors are built on each field's text model rather than on the text field
		// component that the editors use.
		naturalGasAdaptor = new TextFieldAspectAdaptor(
				naturalGasField.getTextFieldModel(),
				"set_f_input_naturalGas");
		
		electricityAdaptor = new TextFieldAspectAdaptor(
				electricityField.getTextFieldModel(),
				"set_f_input_electricity");
		
		gasOilAdaptor = new TextFieldAspectAdaptor(
				gasOilField.getTextFieldModel(),
				"set_f_input_gasOil");
		
		propaneAdaptor = new TextFieldAspectAdaptor(
				propaneField.getTextFieldModel(),
				"set_f_input_propane");
		
		butaneAdaptor = new TextFieldAspectAdaptor(
				butaneField.getTextFieldModel(),
				"set_f_input_butane");
		
		lpgAdaptor = new TextFieldAspectAdaptor(
				lpgField.getTextFieldModel(),
				"set_f_input_LPG");
		
		coalsAdaptor = new TextFieldAspectAdaptor(
				coalsField.getTextFieldModel(),
				"set_f_input_coals");
		
		woodAdaptor = new TextFieldAspectAdaptor(
				woodField.getTextFieldModel(),
				"set_f_input_wood");
		
		pvAdaptor = new TextFieldAspectAdaptor(
				pvField.getTextFieldModel(),
				"set_f_input_PV");
		
	}
	
	protected void layoutPanel(){
		
		//panel gridbag properties
		inputPanel = new JPanel();
		// The panel's preferred size is fixed at 480 by 200. The second constraint argument runs
		// from 0 to 8 over the nine fuels, with labels at first argument 0 and fields at 1.
		inputPanel.setPreferredSize(new Dimension(480, 200));
		GridBagLayout layout = new GridBagLayout();
		inputPanel.setLayout(layout);
		
		//place the natural gas label
		GridBagConstraints naturalGasLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		
		inputPanel.add(naturalGasLabel, naturalGasLabelConstraints);
		
		//place the natural gas field
		GridBagConstraints naturalGasFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 0, 1);

		inputPanel.add(naturalGasField, naturalGasFieldConstraints);
		
		//place the electricity label
		GridBagConstraints electricityLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		inputPanel.add(electricityLabel, electricityLabelConstraints);
		
		//place the electricity field
		GridBagConstraints electricityFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 1, 1);
		inputPanel.add(electricityField, electricityFieldConstraints);
		
		//place the gasOil label
		GridBagConstraints gasOilLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		inputPanel.add(gasOilLabel, gasOilLabelConstraints);
		
		//place the gasOil field
		GridBagConstraints gasOilFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 2, 1);
		inputPanel.add(gasOilField, gasOilFieldConstraints);		
		
		//place the propane label
		GridBagConstraints propaneLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 3, 1);
		inputPanel.add(propaneLabel, propaneLabelConstraints);
		
		//place the propane field
		GridBagConstraints propaneFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 3, 1);
		inputPanel.add(propaneField, propaneFieldConstraints);		
		
		//place the butane label
		GridBagConstraints butaneLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 4, 1);
		inputPanel.add(butaneLabel, butaneLabelConstraints);
		
		//place the butane field
		GridBagConstraints butaneFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 4, 1);
		inputPanel.add(butaneField, butaneFieldConstraints);
		
		//place the LPG label
		GridBagConstraints lpgLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 5, 1);
		inputPanel.add(lpgLabel, lpgLabelConstraints);
		
		//place the LPG field
		GridBagConstraints lpgFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 5, 1);
		inputPanel.add(lpgField, lpgFieldConstraints);	
		
		//place the coals label
		GridBagConstraints coalsLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 6, 1);
		inputPanel.add(coalsLabel, coalsLabelConstraints);		
		
		//place the coals field
		GridBagConstraints coalsFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 6, 1);
		inputPanel.add(coalsField, coalsFieldConstraints);
		
		//place the wood label
		GridBagConstraints woodLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 7, 1);
		inputPanel.add(woodLabel, woodLabelConstraints);
		
		//place the wood field
		GridBagConstraints woodFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 7, 1);
		inputPanel.add(woodField, woodFieldConstraints);
		
		//place the PV label
		GridBagConstraints pvLabelConstraints = 
			ConstraintsFactory.createNewConstraints(0, 8, 1);
		inputPanel.add(pvLabel, pvLabelConstraints);
		
		//place the PV field
		GridBagConstraints pvFieldConstraints = 
			ConstraintsFactory.createNewConstraints(1, 8, 1);
		inputPanel.add(pvField, pvFieldConstraints);			

		}
	
	public void setStatusReporter(){
		// This relies on the dialog being a StatusReporter at run time. The class does not declare
		// that interface here, so the cast throws ClassCastException if no superclass supplies it.
		naturalGasListener.setStatusReporter((StatusReporter)this);
		
		electricityListener.setStatusReporter((StatusReporter)this);
		
		gasOilListener.setStatusReporter((StatusReporter)this);
		
		propaneListener.setStatusReporter((StatusReporter)this);
		
		butaneListener.setStatusReporter((StatusReporter)this);
		
		lpgListener.setStatusReporter((StatusReporter)this);
		
		coalsListener.setStatusReporter((StatusReporter)this);
		
		woodListener.setStatusReporter((StatusReporter)this);
		
		pvListener.setStatusReporter((StatusReporter)this);
		
	}
	
	public void connectToAPI(ApplicationAPI api) {
		// The API is stored first so that getConnectedAPI returns it once binding has started.
		connectedApi = api;
		
		naturalGasBinder.bind(api);
		electricityBinder.bind(api);
		gasOilBinder.bind(api);
		propaneBinder.bind(api);
		butaneBinder.bind(api);
		lpgBinder.bind(api);
		coalsBinder.bind(api);
		woodBinder.bind(api);
		pvBinder.bind(api);
		
		api.registerDataObserver(naturalGasAdaptor);
		api.registerDataObserver(electricityAdaptor);
		api.registerDataObserver(gasOilAdaptor);
		api.registerDataObserver(propaneAdaptor);
		api.registerDataObserver(butaneAdaptor);
		api.registerDataObserver(lpgAdaptor);
		api.registerDataObserver(coalsAdaptor);
		api.registerDataObserver(woodAdaptor);
		api.registerDataObserver(pvAdaptor);
		
		// The OK button is enabled only here, after every editor is bound and every adaptor is
		// registered.
		okButton.setEnabled(true);
		
	}

	/**
	 * This is kept apart from connectToAPI, so the volume pair can be bound to a different API
	 * than the fuel editors. Each of the two also gets this dialog as its view.
	 */
	public void connectToVolumeAPI(ApplicationAPI volumeApi) {
		volumeConnector.bind(volumeApi);
		volumeController.bind(volumeApi);
		
		volumeConnector.setView(this);
		volumeController.setView(this);
	}
	
	public void disconnectToAPI() {

		// The volume pair is unbound here, even though connectToVolumeAPI bound it. The OK button
		// state and connectedApi are left as they were.
		volumeConnector.unbind();
		volumeController.unbind();
		naturalGasBinder.unbind();		
		
		electricityBinder.unbind();		
		
		gasOilBinder.unbind();		
		
		propaneBinder.unbind();		
		
		butaneBinder.unbind();		
		
		lpgBinder.unbind();		
		
		coalsBinder.unbind();		
		
		woodBinder.unbind();		
		
		pvBinder.unbind();		
		
		naturalGasAdaptor.disconnect();
		electricityAdaptor.disconnect();
		gasOilAdaptor.disconnect();
		propaneAdaptor.disconnect();
		butaneAdaptor.disconnect();
		lpgAdaptor.disconnect();
		coalsAdaptor.disconnect();
		woodAdaptor.disconnect();
		pvAdaptor.disconnect();
	}
		
	public ApplicationAPI getConnectedAPI(){
		return connectedApi;
	}
}
