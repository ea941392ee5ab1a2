/*
 * Builds a Swing panel for supply (inlet) and exhaust (outlet) flow settings, a heat gain system
 * and a bypass type, and keeps these widgets in step with an ApplicationAPI model. Each widget
 * fires a DefaultActionComposite that runs an edit action to write the value to the API, and later
 * also an ActionDelegater. An aspect adaptor, registered as a data observer, carries model changes
 * back into the widget; the check boxes and number fields use the same string key for their edit
 * action and their adaptor. CheckBoxListener and HeatgainSelectionListener also react to the check
 * boxes and the heat gain choice, and are replayed with synthetic events whenever the API, library
 * or enabled state changes. getInstance returns one shared instance.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.ActionDelegater;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.installations.EditBypassTypeAction;
import com.talmerex.epb.actions.installations.EditHeatgainSystemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.listeners.HeatgainSelectionAdaptor;
import com.talmerex.epb.listeners.HeatgainSelectionListener;
import com.talmerex.epb.listeners.VentilationOpeningTypeAdaptor;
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
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Passed as this to the CheckBoxListener and HeatgainSelectionListener built in
 * connectGuiActionListeners.
 */
public class LocationDetailedInputViewEPU extends JPanelView
	implements	VentilationOpeningTypeAdaptor, HeatgainSelectionAdaptor{
	
	/**
	 * Keys looked up in the inherited res bundle for display text; the flow and heat gain keys are
	 * also used as component names through setName.
	 */
	private static final String BORDER_TITLE = "border.location.title";
	private static final String INLET = "label.location.intlet";
	private static final String OUTLET = "label.location.outlet";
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
	 * Public, unlike the other keys; it is also the name given to both the heat gain label and the
	 * heat gain combo box.
	 */
	public static final String HEATGAIN_SYSTEM= "label.location.heatgainsystem";
	private static final String BYPASS = "label.location.bypass";
	
	/**
	 * Display keys for the bypass options, bound to BypassType values in makeTypeInput and
	 * rendered through typeMapping.
	 */
	private static final String TYPE_CHOISE1= "combo.heatgaintype.choise1";
	private static final String TYPE_CHOISE2= "combo.heatgaintype.choise2";
	private static final String TYPE_CHOISE3= "combo.heatgaintype.choise3";
	/**
	 * Display key for the null entry that connectToLibraryAPI appends to the heat gain list.
	 */
	private static final String NO_HEATGAIN_SYSTEM = "combo.heatgainsystem.none";
	
	private JLabel inletLabel;
	private JLabel outletLabel;
	
	private JCheckBox cntEvaluationInlet;
	private JLabel cntEvaluationInletLabel;
	private JCheckBox cntEvaluationOutlet;
	private JLabel cntEvaluationOutletLabel;
	private JLabel designflowInletLabel;
	private JLabel givenflowInletLabel;
	
	private JLabel designflowOutletLabel;
	private JLabel givenflowOutletLabel;
	
	/**
	 * Number fields expose a text field, which the edit actions read, and a text field model,
	 * which the aspect adaptors write to.
	 */
	private DNumberField designflowInlet;
	private DNumberField givenflowInlet;
	
	private DNumberField designflowOutlet;
	private DNumberField givenflowOutlet;
	
	private JLabel heatgainSystemLabel;
	private JPanel space1;
	private JPanel space2;
	private JComboBox heatgainSystem;
	/**
	 * Built only in connectToLibraryAPI, so it is null until a library is connected; it is cleared
	 * again in disconnectToLibraryAPI.
	 */
	private DisplayOptionMapping heatgainSystemMapping;
	private JPanel space3;
	private JLabel bypassTypeLabel;
	private JComboBox bypassType;
	/**
	 * Fixed mapping from the three bypass keys to BypassType values, built once in makeTypeInput.
	 */
	private DisplayOptionMapping typeMapping;

	
	/**
	 * Edit actions that write widget values to the target API; each one is the first entry in the
	 * matching composite below.
	 */
	private EditBooleanValueAction editCntEvaluationInletAction;
	private EditBooleanValueAction editCntEvaluationOutletAction;
	private EditDoubleValueAction editDesignflowInlet;
	private EditDoubleValueAction editGivenflowInlet;
	private EditDoubleValueAction editDesignflowOutlet;
	private EditDoubleValueAction editGivenflowOutlet;
	private EditHeatgainSystemAction editHeatgainSystem;
	private EditBypassTypeAction editBypassType;
	/**
	 * Composites registered as listeners on the widgets; setActionDelegater appends the delegater
	 * to each of them.
	 */
	private DefaultActionComposite editCntEvaluationInletActionComposite;
	private DefaultActionComposite editCntEvaluationOutletActionComposite;
	private DefaultActionComposite editDesignflowInletComposite;
	private DefaultActionComposite editGivenflowInletComposite;
	private DefaultActionComposite editDesignflowOutletComposite;
	private DefaultActionComposite editGivenflowOutletComposite;
	private DefaultActionComposite editHeatgainSystemComposite;
	private DefaultActionComposite editBypassTypeComposite;
	
	/**
	 * Observers that push model values back into the widgets once registered with the API in
	 * connectToAPI.
	 */
	private CheckBoxAspectAdaptor inletCntEvaluationAA;
	private CheckBoxAspectAdaptor outletCntEvaluationAA;
	private TextFieldAspectAdaptor designflowInletAA;
	private TextFieldAspectAdaptor givenflowInletLabelAA;
	private TextFieldAspectAdaptor designflowOutletLabelAA;
	private TextFieldAspectAdaptor givenflowOutletLabelAA;
	private ComboBoxAspectAdaptor heatgainSystemAA;
	private ComboBoxAspectAdaptor bypassTypeAA;
	
	/**
	 * GUI listeners built with this panel; they are replayed with synthetic events to resync after
	 * connection or re-enabling.
	 */
	private CheckBoxListener inletCntEvaluation;
	private CheckBoxListener outletCntEvaluation;
	private HeatgainSelectionListener heatgainListener;
	

	/**
	 * Shared panel, created on the first getInstance call.
	 */
	private static LocationDetailedInputViewEPU instance;
	
	
	/**
	 * Order matters: components must exist before the layout adds them and before adaptors and
	 * listeners wrap them. The GUI listeners come last because they are replayed right away.
	 */
	private LocationDetailedInputViewEPU(JFrame parent){
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGuiActionListeners();
	}
	
	private void makeChildComponents(){
		// Titled border outside an empty border with insets of 0 top, 8 left, 6 bottom and 8
		// right.
		setBorder(BorderFactory.createCompoundBorder(
	            new TitledBorder(res.getString(BORDER_TITLE)),
	            new EmptyBorder(0,8,6,8)));
		inletLabel = new JLabel(res.getString(INLET));
		cntEvaluationInlet = new JCheckBox(res.getString(CNT_EVAL_INLET1));
		
		cntEvaluationInletLabel = new JLabel(res.getString(CNT_EVAL_INLET2));
		makeDesignflowInletInput();
		makeGivenflowInletInput();
		
		space1 = SpacingFactory.createHorizontalSpacingType3();

		outletLabel = new JLabel(res.getString(OUTLET));
		cntEvaluationOutlet = new JCheckBox(res.getString(CNT_EVAL_OUTLET1));
		
		cntEvaluationOutletLabel = new JLabel(res.getString(CNT_EVAL_OUTLET2));
		makeDesignflowOutletInput();
		makeGivenflowOutletInput();
		
		space2 = SpacingFactory.createHorizontalSpacingType3();
		
		makeHeatgainSystemInput();
		makeTypeInput();
		
		space3 = new JPanel();
		// Lab02 and the other LabNN sizes are inherited, as they are not declared here.
		space3.setPreferredSize(Lab02);
	}
	
	private void makeDesignflowInletInput(){
		designflowInletLabel = new JLabel(res.getString(DESIGN_FLOW_INLET));
		// The same key is passed to the inlet CheckBoxListener in connectGuiActionListeners,
		// together with GIVEN_FLOW_INLET.
		designflowInletLabel.setName(DESIGN_FLOW_INLET);
		designflowInlet = new DNumberField(res.getString(FLOW_UNIT));
		designflowInlet.setName(DESIGN_FLOW_INLET);
	}
	private void makeGivenflowInletInput(){
		givenflowInletLabel = new JLabel(res.getString(GIVEN_FLOW_INLET));
		givenflowInletLabel.setName(GIVEN_FLOW_INLET);
		givenflowInlet = new DNumberField(res.getString(FLOW_UNIT));
		givenflowInlet.setName(GIVEN_FLOW_INLET);
	}
	
	private void makeDesignflowOutletInput(){
		designflowOutletLabel = new JLabel(res.getString(DESIGN_FLOW_INLET));
		designflowOutletLabel.setName(DESIGN_FLOW_OUTLET);
		designflowOutlet = new DNumberField(res.getString(FLOW_UNIT));
		designflowOutlet.setName(DESIGN_FLOW_OUTLET);
	}
	private void makeGivenflowOutletInput(){
		givenflowOutletLabel = new JLabel(res.getString(GIVEN_FLOW_INLET));
		givenflowOutletLabel.setName(GIVEN_FLOW_OUTLET);
		givenflowOutlet = new DNumberField(res.getString(FLOW_UNIT));
		givenflowOutlet.setName(GIVEN_FLOW_OUTLET);
	}
	
	private void makeHeatgainSystemInput(){
		heatgainSystemLabel = new JLabel(res.getString(HEATGAIN_SYSTEM));
		heatgainSystemLabel.setPreferredSize(Lab06);
		heatgainSystemLabel.setName(HEATGAIN_SYSTEM);
		// Starts empty; connectToLibraryAPI fills it from the library.
		heatgainSystem = new DComboBox();
		heatgainSystem.setPreferredSize(Lab04);
		heatgainSystem.setName(HEATGAIN_SYSTEM);
	}
	private void makeTypeInput(){
		bypassTypeLabel = new JLabel(res.getString(BYPASS));
		bypassTypeLabel.setPreferredSize(Lab03);
		
		// The mapping reads display text from res, so the renderer below shows localized text for
		// each BypassType value.
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, BypassType.COMPLETE_BYPASS);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, BypassType.INCOMPLETE_BYPASS);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE3, BypassType.NO_BYPASS);
		
		// The combo items are BypassType.validChoises; MyListCellRenderer uses typeMapping to turn
		// them into text.
		bypassType = new DComboBox(BypassType.validChoises);
		bypassType.setPreferredSize(Lab05);
		bypassType.setRenderer(new MyListCellRenderer(typeMapping));
		// Clears the selection before createActionListeners attaches any listener, so this reset
		// reaches no edit action.
		bypassType.setSelectedItem(null);
	}
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// The second argument goes up by one for each row, from 0 for the inlet label to 13 for
		// the bypass row.
		GridBagConstraints constraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 5);
		add(inletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 1, 5);
		add(cntEvaluationInlet, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 2,
								5, InsetsFactory.createInsetsCheckBox());
		add(cntEvaluationInletLabel, constraints);
		
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 3, 
								3, InsetsFactory.createInsetsCheckBox());
		add(designflowInletLabel, constraints);
		constraints = 
			ConstraintsFactory.createNewConstraints(3, 3, 2);
		// Keeps each number field against the right edge of its cells, opposite its label.
		constraints.anchor = GridBagConstraints.EAST;
		add(designflowInlet, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 4,
								3, InsetsFactory.createInsetsCheckBox());
		add(givenflowInletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(3, 4, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(givenflowInlet, constraints);
		
		/**
		 * Add outlet space
		 */
	
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 5, 5);
		// Spacer row separating the inlet block from the outlet block.
		add(space1, constraints);
		
		/**
		 * Add outlet components
		 */
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 6, 5);
		add(outletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 7, 5);
		add(cntEvaluationOutlet, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 8,
								5, InsetsFactory.createInsetsCheckBox());
		add(cntEvaluationOutletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 9,
						            3, InsetsFactory.createInsetsCheckBox());
		add(designflowOutletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(3, 9, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(designflowOutlet, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 10,
								3, InsetsFactory.createInsetsCheckBox());
		add(givenflowOutletLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(3, 10, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(givenflowOutlet, constraints);
		
		/*
		 * Add heatgain system space
		 */
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 11, 1);
		// Spacer row before the heat gain and bypass rows.
		add(space2, constraints);
		
		/*
		 * Add heatgain system components
		 */
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 12, 2);
		add(heatgainSystemLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(2, 12, 2);
		constraints.anchor = GridBagConstraints.EAST;
		
		// Lets the heat gain combo box stretch to fill its cells instead of keeping its preferred
		// size.
		constraints.fill = GridBagConstraints.BOTH;
		add(heatgainSystem, constraints);

		
		/*
		 * Add Type components
		 */
		constraints = 
			ConstraintsFactory.createNewConstraints(0, 13, 1);
		add(bypassTypeLabel, constraints);
		
		constraints = 
			ConstraintsFactory.createNewConstraints(1, 13, 3);
		constraints.anchor = GridBagConstraints.EAST;
		
		constraints.fill = GridBagConstraints.BOTH;
		add(bypassType, constraints);
		
		constraints = 
				ConstraintsFactory.createNewConstraints(3, 13, 1);
		constraints.anchor = GridBagConstraints.EAST;
		add(space3, constraints);

	}

	private void createActionListeners(){
		// The key matches the one given to inletCntEvaluationAA, pairing the write path with the
		// observe path for this value.
		editCntEvaluationInletAction = 
			new EditBooleanValueAction(res, cntEvaluationInlet, "setContinuedEvaluationSupply");
		editCntEvaluationInletActionComposite = new DefaultActionComposite();
		editCntEvaluationInletActionComposite.addAction(editCntEvaluationInletAction);
		// This composite is added before the CheckBoxListener attached later in
		// connectGuiActionListeners.
		cntEvaluationInlet.addActionListener(editCntEvaluationInletActionComposite);
		
		editCntEvaluationOutletAction = 
			new EditBooleanValueAction(res, cntEvaluationOutlet, "setContinuedEvaluationExhaust");
		editCntEvaluationOutletActionComposite = 
			new DefaultActionComposite();
		editCntEvaluationOutletActionComposite.addAction(editCntEvaluationOutletAction);
		cntEvaluationOutlet.addActionListener(editCntEvaluationOutletActionComposite);		
		
		// The number field's text field is passed so the action can read its text; the key matches
		// designflowInletAA.
		editDesignflowInlet = 
			new EditDoubleValueAction(res, designflowInlet.getTextField(),  "designflowinlet");
		editDesignflowInletComposite = 
			new DefaultActionComposite();
		editDesignflowInletComposite.addAction(editDesignflowInlet);
		
		// Both action and focus events reach the composite, so a value is sent through either
		// path.
		designflowInlet.addActionListener(editDesignflowInletComposite);
		designflowInlet.addFocusListener(editDesignflowInletComposite);
		
		editGivenflowInlet = 
			new EditDoubleValueAction(res, givenflowInlet.getTextField(),  "givenflowinlet");
		editGivenflowInletComposite = 
			new DefaultActionComposite();
		editGivenflowInletComposite.addAction(editGivenflowInlet);
		
		givenflowInlet.addActionListener(editGivenflowInletComposite);
		givenflowInlet.addFocusListener(editGivenflowInletComposite);
		
		editDesignflowOutlet = 
			new EditDoubleValueAction(res, designflowOutlet.getTextField(),  "designflowoutlet");
		editDesignflowOutletComposite = 
			new DefaultActionComposite();
		editDesignflowOutletComposite.addAction(editDesignflowOutlet);
		
		designflowOutlet.addActionListener(editDesignflowOutletComposite);
		designflowOutlet.addFocusListener(editDesignflowOutletComposite);
		
		editGivenflowOutlet = 
			new EditDoubleValueAction(res, givenflowOutlet.getTextField(),  "givenflowoutlet");
		editGivenflowOutletComposite = 
			new DefaultActionComposite();
		editGivenflowOutletComposite.addAction(editGivenflowOutlet);
		
		givenflowOutlet.addActionListener(editGivenflowOutletComposite);
		givenflowOutlet.addFocusListener(editGivenflowOutletComposite);
		
		// Unlike the other edit actions, this one and the bypass action are built with the
		// resource bundle only and no key.
		editHeatgainSystem = 
			new EditHeatgainSystemAction(res);
		editHeatgainSystemComposite = 
			new DefaultActionComposite();
		editHeatgainSystemComposite.addAction(editHeatgainSystem);
		heatgainSystem.addActionListener(editHeatgainSystemComposite);
		
		
		editBypassType= 
			new EditBypassTypeAction(res);
		editBypassTypeComposite = 
			new DefaultActionComposite();
		editBypassTypeComposite.addAction(editBypassType);
		bypassType.addActionListener(editBypassTypeComposite);
	}
	
	@Override
	public void setActionDelegater(ActionDelegater delegater){
		super.setActionDelegater(delegater);
		
		editCntEvaluationInletActionComposite.addAction(delegater);
		editCntEvaluationOutletActionComposite.addAction(delegater);
		editDesignflowInletComposite.addAction(delegater);
		editGivenflowInletComposite.addAction(delegater);
		editDesignflowOutletComposite.addAction(delegater);
		editGivenflowOutletComposite.addAction(delegater);
		editHeatgainSystemComposite.addAction(delegater);
		editBypassTypeComposite.addAction(delegater);
	}
	
	private void connectAspectAdaptors() {
		// The adaptors wrap the widget models, so updates from the API change what the widgets
		// show.
		inletCntEvaluationAA = new CheckBoxAspectAdaptor(cntEvaluationInlet.getModel(),
															"setContinuedEvaluationSupply");
		outletCntEvaluationAA = new CheckBoxAspectAdaptor(cntEvaluationOutlet.getModel(),
															"setContinuedEvaluationExhaust");
		designflowInletAA = new TextFieldAspectAdaptor(designflowInlet.getTextFieldModel(), "designflowinlet");
		givenflowInletLabelAA = new TextFieldAspectAdaptor(givenflowInlet.getTextFieldModel(), "givenflowinlet");
		designflowOutletLabelAA = new TextFieldAspectAdaptor(designflowOutlet.getTextFieldModel(), "designflowoutlet");
		givenflowOutletLabelAA = new TextFieldAspectAdaptor(givenflowOutlet.getTextFieldModel(), "givenflowoutlet");
		
		// Combo box adaptors wrap the combo box itself rather than a model.
		heatgainSystemAA = new ComboBoxAspectAdaptor(heatgainSystem, "heatgainingsystem");
		bypassTypeAA = new ComboBoxAspectAdaptor(bypassType, "bypass");
	}
	
	private void connectGuiActionListeners(){
		// Given the panel and the names of the given-flow and design-flow components that belong
		// to this check box.
		inletCntEvaluation = new 
			CheckBoxListener(this, GIVEN_FLOW_INLET, DESIGN_FLOW_INLET);
		cntEvaluationInlet.addActionListener(inletCntEvaluation);

		outletCntEvaluation = new 
			CheckBoxListener(this, GIVEN_FLOW_OUTLET, DESIGN_FLOW_OUTLET);
		cntEvaluationOutlet.addActionListener(outletCntEvaluation);
		
		heatgainListener = new HeatgainSelectionListener(this);
		heatgainSystem.addActionListener(heatgainListener);
		
		// Replays the check box listeners once so their effect matches the initial check box
		// state.
		updateGUIActionListeners();
	}
	
	private void updateGUIActionListeners(){
		// Synthetic event whose source is the check box, with id 0 and an empty command; it runs
		// the listener without a user click.
		inletCntEvaluation.actionPerformed(
				new ActionEvent(cntEvaluationInlet,
									0, ""));	
		
		outletCntEvaluation.actionPerformed(
				new ActionEvent(cntEvaluationOutlet,
									0, ""));	
		
	}

	/**
	 * The parent is used only on the first call; later calls return the existing panel and ignore
	 * their argument.
	 */
	public static LocationDetailedInputViewEPU getInstance(JFrame parent){
		if(instance == null)
			instance = new LocationDetailedInputViewEPU(parent);
		return instance;
	}

	
	/**
	 * Points every edit action at the API, then registers every adaptor as an observer. After
	 * that, it replays the check box listeners so their effect follows the values the model may
	 * have pushed in.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
				
		editCntEvaluationInletAction.setTargetAPI(api);
		editCntEvaluationOutletAction.setTargetAPI(api);
		editDesignflowInlet.setTargetAPI(api);
		editGivenflowInlet.setTargetAPI(api);
		editDesignflowOutlet.setTargetAPI(api);
		editGivenflowOutlet.setTargetAPI(api);
		editHeatgainSystem.setTargetAPI(api);
		editBypassType.setTargetAPI(api);
		
		
		api.registerDataObserver(inletCntEvaluationAA);
		api.registerDataObserver(outletCntEvaluationAA);
		api.registerDataObserver(designflowInletAA);
		api.registerDataObserver(givenflowInletLabelAA);
		api.registerDataObserver(designflowOutletLabelAA);
		api.registerDataObserver(givenflowOutletLabelAA);
		api.registerDataObserver(heatgainSystemAA);
		api.registerDataObserver(bypassTypeAA);
		
		updateGUIActionListeners();
		enableBypass();
	}
	
	/**
	 * Disconnects the four number-field actions and all eight adaptors; the check box and combo
	 * box actions keep their target.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		editDesignflowInlet.disconnect();
		editGivenflowInlet.disconnect();
		editDesignflowOutlet.disconnect();
		editGivenflowOutlet.disconnect();

		inletCntEvaluationAA.disconnect();
		outletCntEvaluationAA.disconnect();
		designflowInletAA.disconnect();
		givenflowInletLabelAA.disconnect();
		designflowOutletLabelAA.disconnect();
		givenflowOutletLabelAA.disconnect();
		heatgainSystemAA.disconnect();
		bypassTypeAA.disconnect();
	}
	
	/**
	 * Only the four number-field actions and the two combo box actions receive the reporter.
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		editDesignflowInlet.setStatusReporter(statusReporter);
		editGivenflowInlet.setStatusReporter(statusReporter);
		editDesignflowOutlet.setStatusReporter(statusReporter);
		editGivenflowOutlet.setStatusReporter(statusReporter);
		editHeatgainSystem.setStatusReporter(statusReporter);
		editBypassType.setStatusReporter(statusReporter);
	}
	
	/**
	 * Compares by reference: the same bundle object returns early; any other bundle replaces res
	 * and is passed to the four number-field actions.
	 */
	public void localeChanged(LocalChangeEvent e){
		if(e.getResources() == res)
			return;
		res = e.getResources();
		editDesignflowInlet.updateLocale(res);
		editGivenflowInlet.updateLocale(res);
		editDesignflowOutlet.updateLocale(res);
		editGivenflowOutlet.updateLocale(res);
	}
	
	/**
	 * Enables or disables the bypass combo box and its label together, the same two calls that
	 * enableByPassInput makes.
	 */
	public void enableBypass(boolean enable){
		bypassType.setEnabled(enable);
		bypassTypeLabel.setEnabled(enable);
	}
	
	public void enableBypass(){
	}

	public void connectToLibraryAPI(LibraryAPI library){
		super.connectToLibraryAPI(library);
		
		// Library content for the heat gain systems; the Vector becomes the combo box item list.
		Vector heatgainSystemLibrary = library.getLibaryContent("heatgainsystem");
		
		/*
		 * Create Mapping of Class with no option is null
		 */
		heatgainSystemMapping = 
			createLibraryItemMapping(heatgainSystemLibrary, "setName");
		// A null item plus its mapping to NO_HEATGAIN_SYSTEM gives the combo box a selectable
		// "none" entry that the renderer can label.
		heatgainSystemLibrary.add(null);
		heatgainSystemMapping.addDisplayOptionMapping(NO_HEATGAIN_SYSTEM, null);
		
		// The edit composite and the adaptor are detached while the items are replaced, so any
		// selection change caused by repopulating is not sent to the API as an edit.
		heatgainSystem.removeActionListener(editHeatgainSystemComposite);
		heatgainSystemAA.disconnect();
		updateComboBoxValues(heatgainSystem,heatgainSystemLibrary);
		heatgainSystem.setRenderer(new MyListCellRenderer(heatgainSystemMapping));
		// Only the edit composite is reattached here; heatgainListener stayed attached throughout.
		heatgainSystem.addActionListener(editHeatgainSystemComposite);
		
		// api is the inherited connection. If none exists yet, the adaptor is registered later by
		// connectToAPI, which registers all eight.
		if(api != null){
			api.registerDataObserver(heatgainSystemAA);
			// Replays the heat gain listener so its effect follows the newly loaded selection.
			heatgainListener.actionPerformed(
					new ActionEvent(heatgainSystem,
										0, ""));
		}
	}
	
	public void disconnectToLibraryAPI(){
		super.disconnectToLibraryAPI();
		// Empties the heat gain mapping and the combo box items that connectToLibraryAPI set up.
		clearDisplayOptionMapping(heatgainSystemMapping);
		clearComboBoxValues(heatgainSystem);
	}
	
	/**
	 * Enables or disables every inlet widget together. When enabling, it replays the inlet check
	 * box listener, since the blanket setEnabled call may not match the check box state.
	 */
	public void enableSupply(boolean enable){
		inletLabel.setEnabled(enable);
		cntEvaluationInlet.setEnabled(enable);
		cntEvaluationInletLabel.setEnabled(enable);
		designflowInletLabel.setEnabled(enable);
		designflowInlet.setEnabled(enable);
		givenflowInletLabel.setEnabled(enable);
		givenflowInlet.setEnabled(enable);
		if(enable)
			inletCntEvaluation.actionPerformed(
					new ActionEvent(cntEvaluationInlet,
										0, ""));	
	}
	
	/**
	 * Same as enableSupply for the outlet widgets, replaying the outlet check box listener when
	 * enabling.
	 */
	public void enableExhaust(boolean enable){
		outletLabel.setEnabled(enable);
		cntEvaluationOutlet.setEnabled(enable);
		cntEvaluationOutletLabel.setEnabled(enable);
		designflowOutletLabel.setEnabled(enable);
		designflowOutlet.setEnabled(enable);
		givenflowOutletLabel.setEnabled(enable);
		givenflowOutlet.setEnabled(enable);
		if(enable)
			outletCntEvaluation.actionPerformed(
					new ActionEvent(cntEvaluationOutlet,
										0, ""));	
	}

	/**
	 * When enabling, it replays the heat gain listener against the current selection. When
	 * disabling, it also disables the bypass input, so bypass is never left enabled while the heat
	 * gain choice is disabled.
	 */
	public void enableHeatgain(boolean enable){
		heatgainSystem.setEnabled(enable);		
		heatgainSystemLabel.setEnabled(enable);
		
		if(enable)
			heatgainListener.actionPerformed(
					new ActionEvent(heatgainSystem,
							  		0, ""));
		else 
			enableByPassInput(false);
	}
	
	/**
	 * Enables or disables the bypass label and combo box; enableHeatgain calls it with false.
	 */
	public void enableByPassInput(boolean enable){
		bypassTypeLabel.setEnabled(enable);
		bypassType.setEnabled(enable);
	}
}
