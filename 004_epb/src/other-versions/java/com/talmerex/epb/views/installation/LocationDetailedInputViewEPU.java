/*
 * Builds a single shared Swing panel for location input, with an inlet and an outlet section plus
 * a heat gain system choice and a bypass type choice. Each section has a continued-evaluation
 * checkbox and design and given flow number fields. Every input sends edits through an editor or
 * binding wrapped in an ActionListenerMulticaster, so setActionDelegater can add a second
 * receiver. Aspect adaptors are registered with the API in connectToAPI to show its values. Enable
 * listeners switch the flow fields on and off with the checkboxes, and drive the bypass controls
 * from the heat gain choice through the VentilationFlowEnabler and ByPassInputListener callbacks.
 * connectToLibraryAPI fills the heat gain choices from the library.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.DelegatingEditorListener;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.installation.BypassBinding;
import com.talmerex.epb.binding.installation.HeatGainBinding;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ByPassActionListener;
import com.talmerex.epb.listeners.ByPassInputListener;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.listeners.VentilationFlowEnabler;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class LocationDetailedInputViewEPU extends JPanelView implements VentilationFlowEnabler, ByPassInputListener{

	private static final String BORDER_TITLE = "border.location.title";

	private static final String INLET = "label.location.intlet";
	private static final String OUTLET = "label.location.outlet";
	//checkboxes
	private static final String CNT_EVAL_INLET1 = "label.location.cntevalinlet1";
	private static final String CNT_EVAL_INLET2 = "label.location.cntevalinlet2";

	private static final String CNT_EVAL_OUTLET1 = "label.location.cntevaloutlet1";
	private static final String CNT_EVAL_OUTLET2 = "label.location.cntevaloutlet2";

	private static final String DESIGN_FLOW_INLET = "label.location.designflow";
	private static final String GIVEN_FLOW_INLET = "label.location.givenflow";

	private static final String DESIGN_FLOW_OUTLET = "label.location.designflowoutlet";
	private static final String GIVEN_FLOW_OUTLET = "label.location.givenflowoutlet";

	private static final String FLOW_UNIT = "label.location.flowunit";
	
	/**
	 * Used both as the resource key for the label text and as the component name of the label and
	 * the heat gain combo box.
	 */
	public static final String HEATGAIN_SYSTEM = "label.location.heatgainsystem";
	
	private static final String BYPASS = "label.location.bypass";

	private static final String TYPE_CHOISE1 = "combo.heatgaintype.choise1";
	private static final String TYPE_CHOISE2 = "combo.heatgaintype.choise2";
	private static final String TYPE_CHOISE3 = "combo.heatgaintype.choise3";
	
	private static final String NO_HEATGAIN_SYSTEM = "combo.heatgainsystem.none";

	
	//inlet components
	private JLabel inletLabel;	
	private JLabel outletLabel;

	private JCheckBox supplyCheckBox; 
	private JLabel supplyEvalLabel;

	private JCheckBox exhaustCheckBox;
	private JLabel exhaustEvalLabel;

	private JLabel designFlowInletLabel;
	private JLabel givenFlowInletLabel;

	private JLabel designFlowOutletLabel;
	private JLabel givenFlowOutletLabel;

	private DNumberField designFlowInletField;
	private DNumberField givenFlowInletField;

	private DNumberField designFlowOutletField;
	private DNumberField givenFlowOutletField;

	//heat gain comp
	private JLabel heatGainLabel;
	
	private JPanel inletSpacer;
	private JPanel outletSpacer;

	private JComboBox heatGainComboBox;
	/**
	 * Stays null until connectToLibraryAPI builds it from the library content;
	 * disconnectToLibraryAPI clears it.
	 */
	private DisplayOptionMapping heatGainMapping;
	
	//spacer
	private JPanel heatGainSpacer;
	
	//bypass
	private JLabel bypassLabel;
	private JComboBox bypassComboBox;
	/**
	 * Maps three resource keys to the three BypassType values, so the combo renderer can show
	 * localized text for each value.
	 */
	private DisplayOptionMapping bypassMapping;

	//action listeners
	private CheckBoxEditor supplyEvaluationAction;
	private CheckBoxEditor exhaustEvaluationAction;

	/**
	 * Each editor's property string is the same one given to the matching TextFieldAspectAdaptor,
	 * which pairs the edit path and the display path for each field.
	 */
	private TextFieldEditor designFlowInletAdaptor;
	private TextFieldEditor givenFlowInletAdaptor;
	
	private TextFieldEditor designFlowOutletAdaptor;
	private TextFieldEditor givenFlowOutletAdaptor;
	
	private HeatGainBinding heatGainAdaptor;
	private BypassBinding bypassAdaptor;

	//action listeners adaptors
	private ActionListenerMulticaster supplyListener;
	private ActionListenerMulticaster exhaustListener;

	private ActionListenerMulticaster designFlowInletListener;
	private ActionListenerMulticaster givenFlowInletListener;
	
	private ActionListenerMulticaster designFlowOutletListener;
	private ActionListenerMulticaster givenFlowOutletListener;
	
	private ActionListenerMulticaster heatGainListener;
	private ActionListenerMulticaster bypassListener;

	//aspect adaptors
	private CheckBoxAspectAdaptor supplyCheckBoxAdaptor;
	private CheckBoxAspectAdaptor exhaustCheckBoxAdaptor;

	private TextFieldAspectAdaptor designFlowInletTextAdaptor;
	private TextFieldAspectAdaptor givenFlowInletTextAdaptor;
	
	private TextFieldAspectAdaptor designFlowOutletTextAdaptor;
	private TextFieldAspectAdaptor givenFlowOutletTextAdaptor;
	
	private ComboBoxAspectAdaptor heatGainComboAdaptor;
	private ComboBoxAspectAdaptor bypassComboAdaptor;

	//custom enable listeners
	private ComponentToggleListener supplyEnableListener;
	private ComponentToggleListener exhaustEnableListener;

	private ByPassActionListener heatGainEnableListener;
	
	
	/**
	 * Singleton instance
	 */
	private static LocationDetailedInputViewEPU instance;


	/**
	 * Components must exist before layout, adaptors and handlers reference them.
	 * createEnableListeners comes last because it calls applyEnableStates, which needs both
	 * checkboxes and both toggle listeners.
	 */
	private LocationDetailedInputViewEPU(JFrame frame){
		super(frame);		
		createComponents();
		layoutComponents();
		createAspectAdaptors();
		createEventHandlers();
		createEnableListeners();				
	}

	private void createComponents(){

		Border outer = new TitledBorder(resourceBundle.getString(BORDER_TITLE)); 
		// The empty border adds 8 pixels left and right and 6 at the bottom inside the titled
		// frame, with nothing added at the top.
		Border inner = new EmptyBorder(0,8,6,8);

		setBorder(BorderFactory.createCompoundBorder(outer, inner));

		inletLabel = new JLabel(resourceBundle.getString(INLET));

		supplyCheckBox = new JCheckBox(resourceBundle.getString(CNT_EVAL_INLET1));
		supplyEvalLabel = new JLabel(resourceBundle.getString(CNT_EVAL_INLET2));

		createDesignFlowInlet();
		createGivenFlowInlet();

		inletSpacer =  SpacingFactory.createHorizontalSpacingType3();

		outletLabel = new JLabel(resourceBundle.getString(OUTLET));

		exhaustCheckBox = new JCheckBox(resourceBundle.getString(CNT_EVAL_OUTLET1));
		exhaustEvalLabel = new JLabel(resourceBundle.getString(CNT_EVAL_OUTLET2));

		createDesignFlowOutlet();
		createGivenFlowOutlet();

		outletSpacer  = SpacingFactory.createHorizontalSpacingType3();
		
		createHeatGainSystem();
		
		//create bypass
		createBypass();

		heatGainSpacer = new JPanel();
		heatGainSpacer.setPreferredSize(Lab02);
		
	}

	private void createDesignFlowInlet(){
		designFlowInletLabel = new JLabel(resourceBundle.getString(DESIGN_FLOW_INLET));
		// The label and the field share one name, so the same key both finds the text and
		// identifies the components.
		designFlowInletLabel.setName(DESIGN_FLOW_INLET);

		// Each number field is given the localized flow unit text.
		designFlowInletField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
	designFlowInletField.setName(DESIGN_FLOW_INLET);
	}

	private void createGivenFlowInlet(){
		givenFlowInletLabel = new JLabel(resourceBundle.getString(GIVEN_FLOW_INLET));
		givenFlowInletLabel.setName(GIVEN_FLOW_INLET);

		givenFlowInletField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
		givenFlowInletField.setName(GIVEN_FLOW_INLET);
	}

	private void createDesignFlowOutlet(){
		designFlowOutletLabel = new JLabel(resourceBundle.getString(DESIGN_FLOW_INLET));
		designFlowOutletLabel.setName(DESIGN_FLOW_OUTLET);

		designFlowOutletField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
		designFlowOutletField.setName(DESIGN_FLOW_OUTLET);
	}

	private void createGivenFlowOutlet(){
		givenFlowOutletLabel = new JLabel(resourceBundle.getString(GIVEN_FLOW_INLET));
		givenFlowOutletLabel.setName(GIVEN_FLOW_OUTLET);

		givenFlowOutletField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
		givenFlowOutletField.setName(GIVEN_FLOW_OUTLET);
	}


	private void createHeatGainSystem(){
		heatGainLabel = new JLabel(resourceBundle.getString(HEATGAIN_SYSTEM));
		heatGainLabel.setPreferredSize(Lab06);
		heatGainLabel.setName(HEATGAIN_SYSTEM);

		heatGainComboBox = new DComboBox();
		heatGainComboBox.setPreferredSize(Lab04);
		heatGainComboBox.setName(HEATGAIN_SYSTEM);
	}

	private void createBypass(){
		bypassLabel = new JLabel(resourceBundle.getString(BYPASS));
		bypassLabel.setPreferredSize(Lab03);
		
		// The mapping is built before the combo box because the renderer set on the box needs it.
		bypassMapping = new DisplayOptionMapping(resourceBundle);
		bypassMapping.addDisplayOptionMapping(TYPE_CHOISE1, BypassType.COMPLETE_BYPASS);
		bypassMapping.addDisplayOptionMapping(TYPE_CHOISE2, BypassType.INCOMPLETE_BYPASS);
		bypassMapping.addDisplayOptionMapping(TYPE_CHOISE3, BypassType.NO_BYPASS);
		
		// The box is filled with BypassType.validChoises and starts with nothing selected, so no
		// bypass value is shown until one is set, for example by the bypass aspect adaptor.
		bypassComboBox = new DComboBox(BypassType.validChoises);
		bypassComboBox.setPreferredSize(Lab05);
		bypassComboBox.setRenderer(new MyListCellRenderer(bypassMapping));
		bypassComboBox.setSelectedItem(null);
	}
	
	private void layoutComponents(){


		setLayout(new GridBagLayout());

		// Going by the second argument, the inlet block takes values 0 to 5, the outlet block 6 to
		// 11, heat gain 12 and bypass 13, each block ending with a spacer.
		GridBagConstraints gc = ConstraintsFactory.createNewConstraints(0, 0, 5);
		add(inletLabel, gc);

		gc = ConstraintsFactory.createNewConstraints(0, 1, 5);
		add(supplyCheckBox, gc);

		gc = ConstraintsFactory.createNewConstraints(0, 2, 5, InsetsFactory.createInsetsCheckBox());
		add(supplyEvalLabel,gc);

		gc = ConstraintsFactory.createNewConstraints(0, 3, 3, InsetsFactory.createInsetsCheckBox());
		add(designFlowInletLabel, gc);

		// The EAST anchor puts each number field on the right edge of its cell, opposite its
		// label.
		gc = ConstraintsFactory.createNewConstraints(3, 3, 2);
		gc.anchor = GridBagConstraints.EAST;
		add(designFlowInletField, gc);

		gc = ConstraintsFactory.createNewConstraints(0, 4, 3, InsetsFactory.createInsetsCheckBox());
		add(givenFlowInletLabel, gc);

		gc = ConstraintsFactory.createNewConstraints(3, 4, 2);
		gc.anchor = GridBagConstraints.EAST;
		add(givenFlowInletField, gc);

		gc = ConstraintsFactory.createNewConstraints(0,5,5);
		add(inletSpacer,gc);

		//outlet
		gc = ConstraintsFactory.createNewConstraints(0,6,5);
		add(outletLabel,gc);

		gc = ConstraintsFactory.createNewConstraints(0,7,5);
		add(exhaustCheckBox, gc);

		gc = ConstraintsFactory.createNewConstraints(0,8,5, InsetsFactory.createInsetsCheckBox());
		add(exhaustEvalLabel,gc);

		gc = ConstraintsFactory.createNewConstraints(0,9,3,InsetsFactory.createInsetsCheckBox());
		add(designFlowOutletLabel,gc);

		gc = ConstraintsFactory.createNewConstraints(3,9,2);
		gc.anchor = GridBagConstraints.EAST;	
		add(designFlowOutletField, gc);

		gc = ConstraintsFactory.createNewConstraints(0,10,3,InsetsFactory.createInsetsCheckBox());
		add(givenFlowOutletLabel,gc);

		gc = ConstraintsFactory.createNewConstraints(3,10,2);
		gc.anchor = GridBagConstraints.EAST;	
		add(givenFlowOutletField, gc);

		gc = ConstraintsFactory.createNewConstraints(0,11,1);
		add(outletSpacer, gc);
		
		//heat gain
		gc = ConstraintsFactory.createNewConstraints(0,12,2);
		add(heatGainLabel, gc);
		
		gc = ConstraintsFactory.createNewConstraints(2,12,2);
		gc.anchor = GridBagConstraints.EAST;
		// BOTH fill stretches the combo box over the whole cell, so it can be wider than its
		// preferred size.
		gc.fill = GridBagConstraints.BOTH;
		add(heatGainComboBox, gc);
		
		//bypass
		gc = ConstraintsFactory.createNewConstraints(0,13,1);
		add(bypassLabel, gc);
		
		gc = ConstraintsFactory.createNewConstraints(1,13,3);
		gc.anchor = GridBagConstraints.EAST;
		gc.fill = GridBagConstraints.BOTH;
		add(bypassComboBox, gc);
		
		//spacer
		gc = ConstraintsFactory.createNewConstraints(3,13,1);
		gc.anchor = GridBagConstraints.EAST;
		add(heatGainSpacer, gc);
	}

	/**
	 * Each checkbox editor gets the same setter string its CheckBoxAspectAdaptor uses. The flow
	 * field multicasters are also added as focus listeners, so focus events reach the text editors
	 * as well as action events.
	 */
	private void createEventHandlers(){
		supplyEvaluationAction = new CheckBoxEditor(resourceBundle, supplyCheckBox,"setContinuedEvaluationSupply");

		supplyListener = new ActionListenerMulticaster();
		supplyListener.addListener(supplyEvaluationAction);
		supplyCheckBox.addActionListener(supplyListener);

		exhaustEvaluationAction = new CheckBoxEditor(resourceBundle, exhaustCheckBox,"setContinuedEvaluationExhaust");

		exhaustListener = new ActionListenerMulticaster();
		exhaustListener.addListener(exhaustEvaluationAction);
		exhaustCheckBox.addActionListener(exhaustListener);

		designFlowInletAdaptor = new TextFieldEditor(resourceBundle, designFlowInletField.getTextField(),"designflowinlet");
		designFlowInletListener = new ActionListenerMulticaster();
		designFlowInletListener.addListener(designFlowInletAdaptor);
		designFlowInletField.addActionListener(designFlowInletListener);
		designFlowInletField.addFocusListener(designFlowInletListener);

		givenFlowInletAdaptor = new TextFieldEditor(resourceBundle, givenFlowInletField.getTextField(),"givenflowinlet");
		givenFlowInletListener = new ActionListenerMulticaster();
		givenFlowInletListener.addListener(givenFlowInletAdaptor);
		givenFlowInletField.addActionListener(givenFlowInletListener);
		givenFlowInletField.addFocusListener(givenFlowInletListener);

		designFlowOutletAdaptor = new TextFieldEditor(resourceBundle, designFlowOutletField.getTextField(),"designflowoutlet");
		designFlowOutletListener = new ActionListenerMulticaster();
		designFlowOutletListener.addListener(designFlowOutletAdaptor);
		designFlowOutletField.addActionListener(designFlowOutletListener);
		designFlowOutletField.addFocusListener(designFlowOutletListener);

		givenFlowOutletAdaptor = new TextFieldEditor(resourceBundle, givenFlowOutletField.getTextField(),"givenflowoutlet");
		givenFlowOutletListener = new ActionListenerMulticaster();
		givenFlowOutletListener.addListener(givenFlowOutletAdaptor);
		givenFlowOutletField.addActionListener(givenFlowOutletListener);
		givenFlowOutletField.addFocusListener(givenFlowOutletListener);

		heatGainAdaptor = new HeatGainBinding(resourceBundle);
		heatGainListener = new ActionListenerMulticaster();
		heatGainListener.addListener(heatGainAdaptor);
		heatGainComboBox.addActionListener(heatGainListener);
		
		bypassAdaptor = new BypassBinding(resourceBundle);
		bypassListener = new ActionListenerMulticaster();
		bypassListener.addListener(bypassAdaptor);
		bypassComboBox.addActionListener(bypassListener);
	}

	/**
	 * Must run after the constructor, because the multicasters are created there. The delegater is
	 * added after each editor, so every component's events reach both.
	 */
	public void setActionDelegater(DelegatingEditorListener delegater){
		super.setActionDelegater(delegater);		
		supplyListener.addListener(delegater);
		exhaustListener.addListener(delegater);
		designFlowInletListener.addListener(delegater);
		givenFlowInletListener.addListener(delegater);
		designFlowOutletListener.addListener(delegater);
		givenFlowOutletListener.addListener(delegater);
		heatGainListener.addListener(delegater);
		bypassListener.addListener(delegater);
	}

	/**
	 * The adaptors are only built here; they receive API data after connectToAPI registers them as
	 * data observers.
	 */
	private void createAspectAdaptors(){
		supplyCheckBoxAdaptor = new CheckBoxAspectAdaptor(supplyCheckBox.getModel(), "setContinuedEvaluationSupply");
		exhaustCheckBoxAdaptor = new CheckBoxAspectAdaptor(exhaustCheckBox.getModel(), "setContinuedEvaluationExhaust");

		designFlowInletTextAdaptor = new TextFieldAspectAdaptor(designFlowInletField.getTextFieldModel(), "designflowinlet");
		givenFlowInletTextAdaptor = new TextFieldAspectAdaptor(givenFlowInletField.getTextFieldModel(), "givenflowinlet");

		designFlowOutletTextAdaptor = new TextFieldAspectAdaptor(designFlowOutletField.getTextFieldModel(), "designflowoutlet");
		givenFlowOutletTextAdaptor = new TextFieldAspectAdaptor(givenFlowOutletField.getTextFieldModel(), "givenflowoutlet");

		// The heat gain adaptor may be disconnected and registered again later by
		// connectToLibraryAPI when the combo box items are replaced.
		heatGainComboAdaptor = new ComboBoxAspectAdaptor(heatGainComboBox, "heatgainingsystem");
		
		bypassComboAdaptor = new ComboBoxAspectAdaptor(bypassComboBox, "bypass");
	}

	/**
	 * The toggle listeners are added directly to the checkboxes, not to the multicasters, so
	 * setActionDelegater never forwards their events.
	 */
	private void createEnableListeners(){
		supplyEnableListener = new ComponentToggleListener(this, GIVEN_FLOW_INLET, DESIGN_FLOW_INLET);
		supplyCheckBox.addActionListener(supplyEnableListener);

		exhaustEnableListener = new ComponentToggleListener(this, GIVEN_FLOW_OUTLET, DESIGN_FLOW_OUTLET);
		exhaustCheckBox.addActionListener(exhaustEnableListener);

		heatGainEnableListener = new ByPassActionListener(this);
		heatGainComboBox.addActionListener(heatGainEnableListener);

		// Runs the toggle logic once so the flow fields start with the enabled state that matches
		// the current checkboxes, not waiting for a click.
		applyEnableStates();					
	}

	/**
	 * Builds synthetic events with id 0, an empty command and the checkbox as source, and passes
	 * them straight to the listeners, so the checkbox's own listeners do not fire.
	 */
	private void applyEnableStates(){
		supplyEnableListener.actionPerformed(new ActionEvent(supplyCheckBox, 0, ""));
		exhaustEnableListener.actionPerformed(new ActionEvent(exhaustCheckBox, 0, ""));
	}

	/**
	 * @return instance of this class
	 */
	public static LocationDetailedInputViewEPU getInstance(JFrame caller){
		if(instance == null){
			instance = new LocationDetailedInputViewEPU(caller);
		}		
		return instance;
	}

	/**
	 * Each editor is bound before its adaptor is registered. The enable states are applied again
	 * afterwards so the flow fields match whatever the checkboxes now show.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		supplyEvaluationAction.bind(api);
		exhaustEvaluationAction.bind(api);

		designFlowInletAdaptor.bind(api);
		givenFlowInletAdaptor.bind(api);

		designFlowOutletAdaptor.bind(api);
		givenFlowOutletAdaptor.bind(api);

		heatGainAdaptor.bind(api);		
		
		bypassAdaptor.bind(api);
		
		api.registerDataObserver(supplyCheckBoxAdaptor);
		api.registerDataObserver(exhaustCheckBoxAdaptor);

		api.registerDataObserver(designFlowInletTextAdaptor);
		api.registerDataObserver(givenFlowInletTextAdaptor);

		api.registerDataObserver(designFlowOutletTextAdaptor);
		api.registerDataObserver(givenFlowOutletTextAdaptor);

		api.registerDataObserver(heatGainComboAdaptor);
		
		api.registerDataObserver(bypassComboAdaptor);

		applyEnableStates();
		
		enableBypass();
	}

	/**
	 * Unbinds the four flow field editors and disconnects all eight aspect adaptors, so API data
	 * no longer reaches the components.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		designFlowInletAdaptor.unbind();
		givenFlowInletAdaptor.unbind();
		designFlowOutletAdaptor.unbind();
		givenFlowOutletAdaptor.unbind();

		supplyCheckBoxAdaptor.disconnect();
		exhaustCheckBoxAdaptor.disconnect();

		designFlowInletTextAdaptor.disconnect();
		givenFlowInletTextAdaptor.disconnect();

		designFlowOutletTextAdaptor.disconnect();
		givenFlowOutletTextAdaptor.disconnect();

		heatGainComboAdaptor.disconnect();
		bypassComboAdaptor.disconnect();
	}

	/**
	 * The reporter goes to the four text editors and the two combo bindings; the checkbox editors
	 * are not given it here.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		designFlowInletAdaptor.setStatusReporter(statusReporter);
		givenFlowInletAdaptor.setStatusReporter(statusReporter);
		designFlowOutletAdaptor.setStatusReporter(statusReporter);
		givenFlowOutletAdaptor.setStatusReporter(statusReporter);
		heatGainAdaptor.setStatusReporter(statusReporter);
		bypassAdaptor.setStatusReporter(statusReporter);
	}

	/**
	 * The identity check skips work when the same bundle arrives again; only the four text editors
	 * receive the new bundle.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent e) {
		if(e.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = e.getResourceBundle();

		designFlowInletAdaptor.setResourceBundle(resourceBundle);
		givenFlowInletAdaptor.setResourceBundle(resourceBundle);

		designFlowOutletAdaptor.setResourceBundle(resourceBundle);
		givenFlowOutletAdaptor.setResourceBundle(resourceBundle);
	}

	/**
	 * Enables or disables the bypass combo box and its label together, with the same effect as
	 * enableByPassInput.
	 */
	public void enableBypass(boolean enable){
		bypassComboBox.setEnabled(enable);
		bypassLabel.setEnabled(enable);
	}
	
	public void enableBypass(){		
	}
	
	/**
	 * Detaching the combo listener and the heat gain adaptor before updateComboBoxValues keeps
	 * item replacement from producing edits or observer updates. Both are reattached afterwards.
	 * The adaptor is registered again, and the bypass state recomputed, only when an API is
	 * connected. For example, a library with two heat gain systems leaves three items in the box,
	 * the last being null.
	 */
	public void connectToLibraryAPI(LibraryAPI libraryAPI){
		super.connectToLibraryAPI(libraryAPI);
		
		Vector libaryContent = libraryAPI.getLibaryContent("heatgainsystem");
		heatGainMapping = createDisplayOptionMapping(libaryContent, "setName");
		// The null entry is appended after the mapping is built from the content, so it gets its
		// own mapping to the "none" text on the next line.
		libaryContent.add(null);
		heatGainMapping.addDisplayOptionMapping(NO_HEATGAIN_SYSTEM, null);
		heatGainComboBox.removeActionListener(heatGainListener);
		heatGainComboAdaptor.disconnect();
		updateComboBoxValues(heatGainComboBox, libaryContent);
		heatGainComboBox.setRenderer(new MyListCellRenderer(heatGainMapping));		
		heatGainComboBox.addActionListener(heatGainListener);
		if(connectedAPI != null){
			connectedAPI.registerDataObserver(heatGainComboAdaptor);			
			heatGainEnableListener.actionPerformed(new ActionEvent(heatGainComboBox,0,""));
		}
	}
	
	/**
	 * Only the heat gain mapping and items are cleared; listeners and the adaptor stay attached to
	 * the emptied box.
	 */
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		clearDisplayOptionMapping(heatGainMapping);
		clearComboBoxValues(heatGainComboBox);			
	}
	
	// ventilation setter
	@Override
	public void enableSupply(boolean enable) {
		inletLabel.setEnabled(enable);
		supplyCheckBox.setEnabled(enable);
		supplyEvalLabel.setEnabled(enable);
		designFlowInletLabel.setEnabled(enable);
		designFlowInletField.setEnabled(enable);
		givenFlowInletLabel.setEnabled(enable);
		givenFlowInletField.setEnabled(enable);
		if(enable){
			supplyEnableListener.actionPerformed(new ActionEvent(supplyCheckBox,0,""));			
		}
	}

	@Override
	public void enableExhaust(boolean enable) {
		outletLabel.setEnabled(enable);
		exhaustCheckBox.setEnabled(enable);
		exhaustEvalLabel.setEnabled(enable);
		designFlowOutletLabel.setEnabled(enable);
		designFlowOutletField.setEnabled(enable);
		givenFlowOutletLabel.setEnabled(enable);
		givenFlowOutletField.setEnabled(enable);
		if(enable){
			exhaustEnableListener.actionPerformed(new ActionEvent(exhaustCheckBox,0,""));			
		}
	}

	@Override
	public void enableHeatgain(boolean enable) {
		heatGainComboBox.setEnabled(enable);
		heatGainLabel.setEnabled(enable);
		if(enable){
			heatGainEnableListener.actionPerformed(new ActionEvent(heatGainComboBox,0,""));			
		}else{	
			enableByPassInput(false);
		}		
	}
	
	@Override
	public void enableByPassInput(boolean enable){
		bypassLabel.setEnabled(enable);
		bypassComboBox.setEnabled(enable);
	}
}
