/*
 * Builds the Swing panel where ventilation supply and exhaust flows, leaks, nominal flows, the
 * heat-gain system and the bypass type are entered, and keeps it in step with the application
 * model. The constructor creates the components, places them on a GridBagLayout, wraps their
 * models in aspect adaptors keyed by property names, attaches edit actions through action
 * composites, and then adds the GUI listeners. connectToAPI registers the adaptors as data
 * observers and points every edit action at the API; disconnectToAPI undoes both.
 * connectToLibraryAPI fills the heat-gain combo from library content. The enable methods and the
 * two inner adaptors switch groups of inputs on and off from the current radio selection.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.ActionDelegater;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanMultipleRadioButtonValueAction;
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
import com.talmerex.epb.framework.DRadioButton;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.HeatgainSelectionAdaptor;
import com.talmerex.epb.listeners.HeatgainSelectionListener;
import com.talmerex.epb.listeners.LocationAdaptor;
import com.talmerex.epb.listeners.LocationListener;
import com.talmerex.epb.listeners.VentilationOpeningTypeAdaptor;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel for reading input for supply and exhaust flow, heat gain system and bypass.
 * 
 */
public class LocationDetailedInputViewEPW extends JPanelView implements
		VentilationOpeningTypeAdaptor, HeatgainSelectionAdaptor {

	/**
	 * Resource keys, each resolved through the inherited res bundle when a border, label, check
	 * box or radio button is built; they are lookup keys, not the displayed text.
	 */
	private static final String BORDER_TITLE = "border.location.title";

	private static final String SUPPLY = "label.location.intlet";

	private static final String EXHAUST = "label.location.outlet";
	
	private static final String CNT_MEASURE_SUPPLY1 = "label.location.cntevalinlet1";
	
	private static final String CNT_MEASURE_SUPPLY2 = "label.location.cntevalinlet2";
	
	private static final String CNT_MEASYRE_EXHAUST1 = "label.location.cntevaloutlet1";
	
	private static final String CNT_MEASYRE_EXHAUST2 = "label.location.cntevaloutlet2";

	private static final String SUPPLY_FLOW_KNOWN = "label.location.supplyflowknown";
	
	private static final String SUPPLY_FLOW_KNOWN_SS = "label.location.supplyflowknown.ss";
	
	private static final String SUPPLY_FLOW_KNOWN_REFERENCE = "label.location.supplyflowknown.reference";
	
	private static final String SUPPLY_FLOW_CLAIMED = "label.location.supplyflowclaimed";
	
	private static final String SUPPLY_LEAK = "label.location.supplyleak";
	
	private static final String SUPPLY_LEAK_SS = "label.location.supplyleak.ss";

	private static final String NOMINAL_SUPPLY_FLOW = "label.location.nominalsupplyflow";
	
	private static final String EXHAUST_FLOW_KNOWN = "label.location.exhaustflowknown";
	
	private static final String EXHAUST_FLOW_KNOWN_SS = "label.location.exhaustflowknown.ss";
	
	private static final String EXHAUST_FLOW_KNOWN_REFERENCE = "label.location.exhaustflowknown.reference";
	
	private static final String EXHAUST_FLOW_CLAIMED = "label.location.exhaustflowclaimed";
	
	private static final String EXHAUST_LEAK = "label.location.exhaustleak";
	
	private static final String EXHAUST_LEAK_SS = "label.location.exhaustleak.ss";	

	private static final String NOMINAL_EXHAUST_FLOW = "label.location.nominalexhaustflow";
	
	private static final String FLOW_UNIT = "label.location.flowunit";

	/**
	 * Public, and used both as a resource key for the label text and as the component name of the
	 * heat-gain label and combo, so both components carry the same name.
	 */
	public static final String HEATGAIN_SYSTEM = "label.location.heatgainsystem";
	
	private static final String BYPASS ="label.location.bypass";

	/**
	 * The three bypass keys are paired with BypassType values in makeBypassInput, so the renderer
	 * shows localized text for each option.
	 */
	private static final String TYPE_CHOISE1 = "combo.heatgaintype.choise1";

	private static final String TYPE_CHOISE2 = "combo.heatgaintype.choise2";
	
	private static final String TYPE_CHOISE3 = "combo.heatgaintype.choise3";
	
	/**
	 * Display key for the null entry that connectToLibraryAPI appends to the heat-gain list,
	 * letting "no system" appear as a choice.
	 */
	private static final String NO_HEATGAIN_SYSTEM = "combo.heatgainsystem.none";
	
	// Private members. Label.
	
	private JLabel inletLabel;
	
	private JLabel outletLabel;
	
	// Private members. Components.
	
	private DRadioButton cntEvaluationInletRb;
	
	/**
	 * Second line of the continued-evaluation text, placed on its own row under the radio button
	 * and enabled or disabled together with it.
	 */
	private JLabel cntEvaluationInletLabel;
	
	private DRadioButton cntEvaluationOutletRb;
	
	private JLabel cntEvaluationOutletLabel;
	
	private DRadioButton supplyFlowKnownRb;
	
	/**
	 * Holds the custom supply flow bound to FLOW_IN_CUSTOM and FLOW_IN_CUSTOM_EQ; the enable
	 * methods toggle only its button, not the whole panel.
	 */
	private EQ_DNumberPanel supplyFlowEqPanel;
	
	private DRadioButton supplyFlowClaimedRb;
	
	private DNumberField supplyFlowClaimed;
	
	private JCheckBox supplyLeakKnown;
	
	private EQ_DNumberPanel supplyLeakEqPanel;
	
	private JLabel nominalSupplyFlowLabel;
	
	private DNumberField nominalSupplyFlow;
	
	private DRadioButton exhaustFlowKnownRb;
	
	private EQ_DNumberPanel exhaustFlowEqPanel;
	
	private DRadioButton exhaustFlowClaimedRb;
	
	private DNumberField exhaustFlowClaimed;
	
	private JCheckBox exhaustLeakKnown;
	
	private EQ_DNumberPanel exhaustLeakEqPanel;
	
	private JLabel nominalExhaustFlowLabel;
	
	private DNumberField nominalExhaustFlow;

	private JLabel heatgainSystemLabel;

	private JComboBox heatgainSystem;

	/**
	 * Null until connectToLibraryAPI builds it from library items; disconnectToLibraryAPI clears
	 * its entries but keeps the reference.
	 */
	private DisplayOptionMapping heatgainSystemMapping;

	private JLabel bypassTypeLabel;

	private JComboBox bypassType;

	/**
	 * Maps bypass resource keys to BypassType values, built once in makeBypassInput and used by
	 * the bypass combo's renderer.
	 */
	private DisplayOptionMapping typeMapping;

	// Private members. Space component.

	private JPanel space1;

	/**
	 * Spacer panels: space1, space2, space4 and space5 come from SpacingFactory, while space3 is a
	 * plain panel given the inherited Lab02 size.
	 */
	private JPanel space2;

	private JPanel space3;

	private JPanel space4;

	private JPanel space5;
	
	// Private members. Button groups.

	private ButtonGroup inletButtonGroup;

	/**
	 * Each side's group keeps at most one of its three radio buttons selected; the leak check
	 * boxes are outside the groups and stay independent.
	 */
	private ButtonGroup outletButtonGroup;

	// Private members. ActionListeners.

	private EditBooleanMultipleRadioButtonValueAction editSupplyFlowClaimedKnownAction;
	
	/**
	 * Radio-button actions are each given the property key of their own button plus the two
	 * sibling keys of the same side, so a selection can be written against the other two choices.
	 */
	private EditBooleanMultipleRadioButtonValueAction editCntMeasureSupplyAction;
	
	private EditBooleanMultipleRadioButtonValueAction editSupplyFlowKnownAction;
	
	/**
	 * Check-box actions write one boolean property each: LEAK_IN_KNOWN for supply and
	 * LEAK_OUT_KNOWN for exhaust.
	 */
	private EditBooleanValueAction editSupplyLeakKnownAction;

	private EditBooleanMultipleRadioButtonValueAction editExhaustFlowClaimedKnownAction;
	
	private EditBooleanMultipleRadioButtonValueAction editCntMeasureExhaustAction;
	
	private EditBooleanMultipleRadioButtonValueAction editExhaustFlowKnownAction;

	private EditBooleanValueAction editExhaustLeakKnownAction;
	
	/**
	 * Number-field actions write double properties; their keys must match the keys of the matching
	 * TextFieldAspectAdaptor, or edits and model updates would address different properties.
	 */
	private EditDoubleValueAction editSupplyFlowClaimedAction;
	
	private EditDoubleValueAction editNominalSupplyFlowAction;
	
	private EditDoubleValueAction editExhaustFlowClaimedAction;
	
	private EditDoubleValueAction editNominalExhaustFlowAction;
	
	/**
	 * The combo actions are given only the resource bundle and no property key or component.
	 */
	private EditHeatgainSystemAction editHeatgainSystem;

	private EditBypassTypeAction editBypassType;
	
	// Private members. Composite ActionListeners.

	private DefaultActionComposite editSupplyFlowClaimedKnownComposite;
	
	/**
	 * Each composite is the single listener added to its component; it first holds the edit
	 * action, and setActionDelegater later appends the delegater to it.
	 */
	private DefaultActionComposite editCntMeasureSupplyComposite;
	
	private DefaultActionComposite editSupplyFlowKnownComposite;
	
	private DefaultActionComposite editSupplyLeakKnownComposite;
	
	private DefaultActionComposite editExhaustFlowClaimedKnownComposite;
	
	private DefaultActionComposite editCntMeasureExhaustComposite;
	
	private DefaultActionComposite editExhaustFlowKnownComposite;
	
	private DefaultActionComposite editExhaustLeakKnownComposite;
	
	private DefaultActionComposite editSupplyFlowClaimedComposite;
	
	private DefaultActionComposite editNominalSupplyFlowComposite;
	
	private DefaultActionComposite editExhaustFlowClaimedComposite;
	
	private DefaultActionComposite editNominalExhaustFlowComposite;
	
	private DefaultActionComposite editHeatgainSystemComposite;

	private DefaultActionComposite editBypassTypeComposite;
	
	// Private members. Aspect adaptors.

	private CheckBoxAspectAdaptor supplyFlowClaimedRbAA;
	
	/**
	 * Aspect adaptors bind component models to model properties; they only take effect once
	 * connectToAPI registers them as data observers.
	 */
	private CheckBoxAspectAdaptor cntMeasureSupplyAA;
	
	private CheckBoxAspectAdaptor supplyFlowKnownAA;
	
	private CheckBoxAspectAdaptor supplyLeakKnownAA;
	
	private CheckBoxAspectAdaptor exhaustFlowClaimedRbAA;
	
	private CheckBoxAspectAdaptor cntMeasureExhaustAA;
	
	private CheckBoxAspectAdaptor exhaustFlowKnownAA;
	
	private CheckBoxAspectAdaptor exhaustLeakKnownAA;
	
	private TextFieldAspectAdaptor supplyFlowClaimedAA;
	
	private TextFieldAspectAdaptor nominalSupplyFlowAA;
	
	private TextFieldAspectAdaptor exhaustFlowClaimedAA;
	
	private TextFieldAspectAdaptor nominalExhaustFlowAA;
	
	private ComboBoxAspectAdaptor heatgainSystemAA;

	private ComboBoxAspectAdaptor bypassTypeAA;

	// Private members. ActionListeners.

	private HeatgainSelectionListener heatgainListener;

	/**
	 * Built in connectGuiActionListeners; enableSupply and enableExhaust call them directly with a
	 * null event to reapply the dependent enabling for their side.
	 */
	private LocationListener supplyListener, exhaustListener;

	// Private static member. Singleton

	private static LocationDetailedInputViewEPW instance;

	/**
	 *   Protected constructor; use getInstance to obtain the panel.
	 *
	 */
	protected LocationDetailedInputViewEPW(JFrame parent) {
		// The steps are ordered because each one reads fields set by an earlier one: layout,
		// adaptors and actions all need the components, and the GUI listeners come last.
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGuiActionListeners();
	}

	/**
	 *   Called by constructor. Initiate child components.
	 */
	private void makeChildComponents() {
		// Titled border with an inner empty border of 0 top, 8 left, 6 bottom and 8 right pixels;
		// enableHeatgain rebuilds the same border.
		setBorder (BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(BORDER_TITLE)),
                new EmptyBorder (0, 8, 6, 8)));
		inletButtonGroup = new ButtonGroup();
		makeCntMeasureSupplyInput();
		
		// Created here but only placed by the layout, on row 5 between the continued-evaluation
		// text and the nominal supply row.
		space4 = SpacingFactory.createHorizontalSpacingType2();
		
		makeSupplyFlowInput();
		makeSupplyLeakInput();
		
		space5 = SpacingFactory.createHorizontalSpacingType2();
		
		makeNominalSupplyFlowInput();

		// The buttons are grouped only after all three supply make methods have run, because
		// before that the radio fields are still null.
		inletButtonGroup.add(supplyFlowClaimedRb);
		inletButtonGroup.add(cntEvaluationInletRb);
		inletButtonGroup.add(supplyFlowKnownRb);

		space1 = SpacingFactory.createHorizontalSpacingType3();

		outletButtonGroup = new ButtonGroup();
		
		makeCntMeasureExhaustInput();
		
		makeExhaustFlowInput();
		makeExhaustLeakInput();
		
		makeNominalExhaustFlowInput();
		
		outletButtonGroup.add(cntEvaluationOutletRb);
		outletButtonGroup.add(exhaustFlowKnownRb);
		outletButtonGroup.add(exhaustFlowClaimedRb);

		space2 = SpacingFactory.createHorizontalSpacingType3();
		makeHeatgainSystemInput();
		makeBypassInput();

		// A plain panel given the inherited Lab02 preferred size; the layout puts it at the end of
		// the bypass row.
		space3 = new JPanel();
		space3.setPreferredSize(Lab02);
	}
	
	private void makeCntMeasureSupplyInput()
	{
		inletLabel = new JLabel(res.getString(SUPPLY));
		cntEvaluationInletRb = new DRadioButton (res.getString (CNT_MEASURE_SUPPLY1));
		cntEvaluationInletLabel = new JLabel (res.getString (CNT_MEASURE_SUPPLY2));
	}
	
	private void makeSupplyFlowInput()
	{
		supplyFlowKnownRb = new DRadioButton (res.getString (SUPPLY_FLOW_KNOWN));
		// The two string keys are the model properties for the custom flow value and its equation;
		// the remaining keys, unit and the inherited ONE_DIGIT formatter set what the panel shows.
		supplyFlowEqPanel = new EQ_DNumberPanel (parent, "FLOW_IN_CUSTOM", "FLOW_IN_CUSTOM_EQ", SUPPLY_FLOW_KNOWN_SS, SUPPLY_FLOW_KNOWN_REFERENCE, FLOW_UNIT, ONE_DIGIT.getFormatter(), res);

		supplyFlowClaimedRb = new DRadioButton(res.getString(SUPPLY_FLOW_CLAIMED));
		// Starts unselected, so the supply group shows no choice until a model update or a user
		// click selects one.
		supplyFlowClaimedRb.setSelected(false);
		// The number field gets the resolved flow unit text, while the EQ panels get the FLOW_UNIT
		// key and the bundle to resolve it themselves.
		supplyFlowClaimed = new DNumberField (res.getString (FLOW_UNIT));
	}
	
	private void makeSupplyLeakInput()
	{
		supplyLeakKnown = new JCheckBox (res.getString (SUPPLY_LEAK));
		// Bound to the LEAK_IN and LEAK_IN_EQ properties; the LEAK_IN_KNOWN check box beside it
		// sets whether a leak value is given.
		supplyLeakEqPanel = new EQ_DNumberPanel (parent, "LEAK_IN", "LEAK_IN_EQ", SUPPLY_LEAK_SS, SUPPLY_FLOW_KNOWN_REFERENCE, FLOW_UNIT, ONE_DIGIT.getFormatter(), res);
	}
	
	private void makeNominalSupplyFlowInput()
	{
		nominalSupplyFlowLabel = new JLabel (res.getString (NOMINAL_SUPPLY_FLOW));
		nominalSupplyFlow = new DNumberField (res.getString (FLOW_UNIT));
	}
	
	private void makeCntMeasureExhaustInput()
	{
		outletLabel = new JLabel(res.getString(EXHAUST));
		cntEvaluationOutletRb = new DRadioButton (res.getString (CNT_MEASYRE_EXHAUST1));
		cntEvaluationOutletLabel = new JLabel (res.getString (CNT_MEASYRE_EXHAUST2));
	}
	
	private void makeExhaustFlowInput()
	{
		exhaustFlowKnownRb = new DRadioButton (res.getString (EXHAUST_FLOW_KNOWN));
		exhaustFlowEqPanel = new EQ_DNumberPanel (parent, "FLOW_OUT_CUSTOM", "FLOW_OUT_CUSTOM_EQ", EXHAUST_FLOW_KNOWN_SS, EXHAUST_FLOW_KNOWN_REFERENCE, FLOW_UNIT, ONE_DIGIT.getFormatter(), res);

		exhaustFlowClaimedRb = new DRadioButton(res.getString(EXHAUST_FLOW_CLAIMED));
		exhaustFlowClaimedRb.setSelected(false);
		exhaustFlowClaimed = new DNumberField (res.getString (FLOW_UNIT));
	}
	
	private void makeExhaustLeakInput()
	{
		exhaustLeakKnown = new JCheckBox (res.getString (EXHAUST_LEAK));
		exhaustLeakEqPanel = new EQ_DNumberPanel (parent, "LEAK_OUT", "LEAK_OUT_EQ", EXHAUST_LEAK_SS, SUPPLY_FLOW_KNOWN_REFERENCE, FLOW_UNIT, ONE_DIGIT.getFormatter(), res);
	}
	
	private void makeNominalExhaustFlowInput()
	{
		nominalExhaustFlowLabel = new JLabel (res.getString (NOMINAL_EXHAUST_FLOW));
		nominalExhaustFlow = new DNumberField (res.getString (FLOW_UNIT));
	}

	/** Called by constructor. Initiate Heat gain label and combo box element.*/
	private void makeHeatgainSystemInput() {
		heatgainSystemLabel = new JLabel (res.getString (HEATGAIN_SYSTEM));
		// Lab03 to Lab06 are inherited size constants that align the heat-gain and bypass labels
		// and combos.
		heatgainSystemLabel.setPreferredSize (Lab06);
		heatgainSystemLabel.setName(HEATGAIN_SYSTEM);

		// Created without items; connectToLibraryAPI fills it from library content, and
		// disconnectToLibraryAPI empties it again.
		heatgainSystem = new DComboBox();
		heatgainSystem.setPreferredSize (Lab04);
		heatgainSystem.setName(HEATGAIN_SYSTEM);

	}

	/**
	 * Called by constructor. Initiate Bypass label and combo box element.
	 */
	private void makeBypassInput() {

		bypassTypeLabel = new JLabel (res.getString (BYPASS));
		bypassTypeLabel.setPreferredSize (Lab03);
		typeMapping = new DisplayOptionMapping (res);

		typeMapping.addDisplayOptionMapping (TYPE_CHOISE1, BypassType.COMPLETE_BYPASS);
		typeMapping.addDisplayOptionMapping (TYPE_CHOISE2, BypassType.INCOMPLETE_BYPASS);
		typeMapping.addDisplayOptionMapping (TYPE_CHOISE3, BypassType.NO_BYPASS);

		// Holds BypassType.validChoises; the renderer turns each option into its mapped localized
		// text, and no item is selected until the bypass adaptor sets one.
		bypassType = new DComboBox (BypassType.validChoises);
		bypassType.setPreferredSize (Lab05);
		bypassType.setRenderer (new MyListCellRenderer(typeMapping));
		bypassType.setSelectedItem (null);

	}

	/** 
	 * Called by constructor. Creates and sets the component's layout manager.
	 * Adds components to panel
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// The second argument of createNewConstraints is the row: supply uses rows 0 to 9, exhaust
		// rows 10 to 18, and heat gain and bypass rows 20 and 21. Rows 7 and 13 hold no component,
		// so GridBagLayout gives them no height.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints (0, 0, 5);

		add(inletLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints (0, 1, 3);
		add (supplyFlowClaimedRb, constraints);

		// Value components sit in the last two columns, anchored EAST, so the claimed field, EQ
		// panels and nominal field line up on the right edge.
		constraints = ConstraintsFactory.createNewConstraints (3, 1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (supplyFlowClaimed, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 2, 3);
		add (supplyFlowKnownRb, constraints);

		constraints = ConstraintsFactory.createNewConstraints (3, 2, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (supplyFlowEqPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 3, 5);
		add (cntEvaluationInletRb, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 4, 5,InsetsFactory.createInsetsCheckBox());
		add (cntEvaluationInletLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 5, 1);
		add (space4, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 6, 3, InsetsFactory.createInsetsCheckBox());
		add (nominalSupplyFlowLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (3, 6, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (nominalSupplyFlow, constraints);
		
		// The leak check box and its EQ panel follow the nominal flow row; on the exhaust side the
		// same order repeats on rows 17 and 18.
		constraints = ConstraintsFactory.createNewConstraints (0, 8, 3);
		add (supplyLeakKnown, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (3, 8, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (supplyLeakEqPanel, constraints);		

		// space1 spans the full width and separates the supply block from the exhaust block.
		constraints = ConstraintsFactory.createNewConstraints (0, 9, 5);
		add (space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints (0, 10, 5);
		add (outletLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints (0, 11, 3);
		add(exhaustFlowClaimedRb, constraints);

		constraints = ConstraintsFactory.createNewConstraints (3, 11, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(exhaustFlowClaimed, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 12, 3);
		add (exhaustFlowKnownRb, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (3, 12, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (exhaustFlowEqPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 14, 5);
		add (cntEvaluationOutletRb, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 15, 5,InsetsFactory.createInsetsCheckBox());
		add(cntEvaluationOutletLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 16, 1);
		add (space5, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 17, 3, InsetsFactory.createInsetsCheckBox());
		add (nominalExhaustFlowLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (3, 17, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (nominalExhaustFlow, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (0, 18, 3);
		add (exhaustLeakKnown, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints (3, 18, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add (exhaustLeakEqPanel, constraints);	

		constraints = ConstraintsFactory.createNewConstraints (0, 19, 1);
		add(space2, constraints);

		// The heat-gain label takes two columns and the combo the next two, filling its cell in
		// both directions so it stretches to the cell width.
		constraints = ConstraintsFactory.createNewConstraints (0, 20, 2);
		add(heatgainSystemLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints (2, 20, 2);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.BOTH;
		add(heatgainSystem, constraints);

		constraints = ConstraintsFactory.createNewConstraints (0, 21, 1);
		add(bypassTypeLabel, constraints);

		// The bypass combo starts one column further left than the heat-gain combo and spans three
		// columns; the label takes only column 0.
		constraints = ConstraintsFactory.createNewConstraints (1, 21, 3);
		constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.BOTH;
		add(bypassType, constraints);

		constraints = ConstraintsFactory.createNewConstraints (3, 21, 1);
        constraints.anchor = GridBagConstraints.EAST;
		add(space3, constraints);
	}

	/** 
	 * Called by contructor.  Creates the specific action listeners and connects
	 * them to all button and combo boxes so that updates are correctly managed.
	 */
	private void createActionListeners() {
		// Example: clicking the claimed supply radio button runs this action with FLOW_IN_CLAIMED
		// as its own key, setContinuedEvaluationSupply and FLOW_IN_KNOWN as siblings, and then
		// anything else in the composite.
		editSupplyFlowClaimedKnownAction = new EditBooleanMultipleRadioButtonValueAction(supplyFlowClaimedRb, "FLOW_IN_CLAIMED",
																			res, "setContinuedEvaluationSupply", "FLOW_IN_KNOWN");
		editSupplyFlowClaimedKnownComposite = new DefaultActionComposite ();
		editSupplyFlowClaimedKnownComposite.addAction(editSupplyFlowClaimedKnownAction);
		supplyFlowClaimedRb.addActionListener (editSupplyFlowClaimedKnownComposite);
		
		editCntMeasureSupplyAction = new EditBooleanMultipleRadioButtonValueAction(cntEvaluationInletRb, "setContinuedEvaluationSupply",
																			res, "FLOW_IN_CLAIMED", "FLOW_IN_KNOWN");
		editCntMeasureSupplyComposite = new DefaultActionComposite ();
		editCntMeasureSupplyComposite.addAction(editCntMeasureSupplyAction);
		cntEvaluationInletRb.addActionListener (editCntMeasureSupplyComposite);
		
		editSupplyFlowKnownAction = new EditBooleanMultipleRadioButtonValueAction(supplyFlowKnownRb, "FLOW_IN_KNOWN",
																			res, "FLOW_IN_CLAIMED", "setContinuedEvaluationSupply");
		editSupplyFlowKnownComposite = new DefaultActionComposite ();
		editSupplyFlowKnownComposite.addAction(editSupplyFlowKnownAction);
		supplyFlowKnownRb.addActionListener (editSupplyFlowKnownComposite);
		
		// Check-box actions take the bundle first and the component second, the reverse of the
		// radio-button actions' argument order.
		editSupplyLeakKnownAction = new EditBooleanValueAction (res, supplyLeakKnown, "LEAK_IN_KNOWN");
		editSupplyLeakKnownComposite = new DefaultActionComposite();
		editSupplyLeakKnownComposite.addAction(editSupplyLeakKnownAction);
		supplyLeakKnown.addActionListener (editSupplyLeakKnownComposite);
		
		editExhaustFlowClaimedKnownAction = new EditBooleanMultipleRadioButtonValueAction(exhaustFlowClaimedRb, "FLOW_OUT_CLAIMED",
																			res, "setContinuedEvaluationExhaust", "FLOW_OUT_KNOWN");
		editExhaustFlowClaimedKnownComposite = new DefaultActionComposite ();
		editExhaustFlowClaimedKnownComposite.addAction(editExhaustFlowClaimedKnownAction);
		exhaustFlowClaimedRb.addActionListener (editExhaustFlowClaimedKnownComposite);
		
		editCntMeasureExhaustAction = new EditBooleanMultipleRadioButtonValueAction(cntEvaluationOutletRb, "setContinuedEvaluationExhaust",
																			res, "FLOW_OUT_CLAIMED", "FLOW_OUT_KNOWN");
		editCntMeasureExhaustComposite = new DefaultActionComposite ();
		editCntMeasureExhaustComposite.addAction(editCntMeasureExhaustAction);
		cntEvaluationOutletRb.addActionListener (editCntMeasureExhaustComposite);
		
		editExhaustFlowKnownAction = new EditBooleanMultipleRadioButtonValueAction(exhaustFlowKnownRb, "FLOW_OUT_KNOWN",
																			res, "FLOW_OUT_CLAIMED", "setContinuedEvaluationExhaust");
		editExhaustFlowKnownComposite = new DefaultActionComposite ();
		editExhaustFlowKnownComposite.addAction(editExhaustFlowKnownAction);
		exhaustFlowKnownRb.addActionListener (editExhaustFlowKnownComposite);
		
		editExhaustLeakKnownAction = new EditBooleanValueAction (res, exhaustLeakKnown, "LEAK_OUT_KNOWN");
		editExhaustLeakKnownComposite = new DefaultActionComposite();
		editExhaustLeakKnownComposite.addAction(editExhaustLeakKnownAction);
		exhaustLeakKnown.addActionListener (editExhaustLeakKnownComposite);
		
		// Each number field gets its composite as both action and focus listener, so a value is
		// submitted on an action event and also on focus events, such as leaving the field without
		// confirming.
		editSupplyFlowClaimedAction = new EditDoubleValueAction (res, supplyFlowClaimed.getTextField(), "FLOW_IN_DEFAULT");
		editSupplyFlowClaimedComposite = new DefaultActionComposite ();
		editSupplyFlowClaimedComposite.addAction(editSupplyFlowClaimedAction);
	    supplyFlowClaimed.addActionListener (editSupplyFlowClaimedComposite);
	    supplyFlowClaimed.addFocusListener (editSupplyFlowClaimedComposite);
		
		// NOM_FLOW_IN here and NOM_OUT_FLOW below are not symmetric; each must stay equal to its
		// adaptor key in connectAspectAdaptors.
		editNominalSupplyFlowAction = new EditDoubleValueAction (res, nominalSupplyFlow.getTextField(), "NOM_FLOW_IN");
	    editNominalSupplyFlowComposite = new DefaultActionComposite ();
	    editNominalSupplyFlowComposite.addAction(editNominalSupplyFlowAction);
	    nominalSupplyFlow.addActionListener (editNominalSupplyFlowComposite);
	    nominalSupplyFlow.addFocusListener (editNominalSupplyFlowComposite);
		
		editExhaustFlowClaimedAction = new EditDoubleValueAction (res, exhaustFlowClaimed.getTextField(), "FLOW_OUT_DEFAULT");
		editExhaustFlowClaimedComposite = new DefaultActionComposite ();
		editExhaustFlowClaimedComposite.addAction(editExhaustFlowClaimedAction);
	    exhaustFlowClaimed.addActionListener (editExhaustFlowClaimedComposite);
	    exhaustFlowClaimed.addFocusListener (editExhaustFlowClaimedComposite);
		
		editNominalExhaustFlowAction = new EditDoubleValueAction (res, nominalExhaustFlow.getTextField(), "NOM_OUT_FLOW");
	    editNominalExhaustFlowComposite = new DefaultActionComposite ();
	    editNominalExhaustFlowComposite.addAction(editNominalExhaustFlowAction);
	    nominalExhaustFlow.addActionListener (editNominalExhaustFlowComposite);
	    nominalExhaustFlow.addFocusListener (editNominalExhaustFlowComposite);

		// The heat-gain composite is added to the combo here, and connectGuiActionListeners later
		// adds the heat-gain selection listener to the same combo as a separate listener.
		editHeatgainSystem = new EditHeatgainSystemAction(res);
		editHeatgainSystemComposite = new DefaultActionComposite ();
		editHeatgainSystemComposite.addAction(editHeatgainSystem);
		heatgainSystem.addActionListener (editHeatgainSystemComposite);

		editBypassType = new EditBypassTypeAction (res);
		editBypassTypeComposite = new DefaultActionComposite ();
		editBypassTypeComposite.addAction (editBypassType);
		bypassType.addActionListener (editBypassTypeComposite);
	}

	/** 
	 * Called by the super class when an ActionDelegater is set  This method
	 * is used to distribute the ActionDelegater to all the subcomponents.
	 * @param delegater ActionDelegater to be set
	 */
	public void setActionDelegater(ActionDelegater delegater) {
		// The superclass is called first, then the delegater is appended to all fourteen
		// composites after the edit action each already holds; the heat-gain selection listener
		// and the location listeners do not receive it.
		super.setActionDelegater(delegater);
		editSupplyFlowClaimedKnownComposite.addAction(delegater);
		editCntMeasureSupplyComposite.addAction(delegater);
		editSupplyFlowKnownComposite.addAction(delegater);
		editSupplyLeakKnownComposite.addAction(delegater);
		editExhaustFlowClaimedKnownComposite.addAction(delegater);
		editCntMeasureExhaustComposite.addAction(delegater);
		editExhaustFlowKnownComposite.addAction(delegater);
		editExhaustLeakKnownComposite.addAction(delegater);
		editSupplyFlowClaimedComposite.addAction(delegater);
		editNominalSupplyFlowComposite.addAction(delegater);
		editExhaustFlowClaimedComposite.addAction(delegater);
		editNominalExhaustFlowComposite.addAction(delegater);
		editHeatgainSystemComposite.addAction(delegater);
		editBypassTypeComposite.addAction (delegater);
	}

	/** 
	 * Called by contructor.  Creates the specific aspect adaptors and connects
	 * them to all button and combo boxes so that observer functionality are 
	 * maintained.
	 */
	private void connectAspectAdaptors() {
		// Radio buttons and check boxes are bound through their button models and number fields
		// through their text-field models, so model changes update the component state directly.
		supplyFlowClaimedRbAA = new CheckBoxAspectAdaptor (supplyFlowClaimedRb.getModel(), "FLOW_IN_CLAIMED");
		cntMeasureSupplyAA = new CheckBoxAspectAdaptor (cntEvaluationInletRb.getModel(), "setContinuedEvaluationSupply");
		supplyFlowKnownAA = new CheckBoxAspectAdaptor (supplyFlowKnownRb.getModel(), "FLOW_IN_KNOWN");
		supplyLeakKnownAA = new CheckBoxAspectAdaptor (supplyLeakKnown.getModel(), "LEAK_IN_KNOWN");
		exhaustFlowClaimedRbAA = new CheckBoxAspectAdaptor (exhaustFlowClaimedRb.getModel(), "FLOW_OUT_CLAIMED");
		cntMeasureExhaustAA = new CheckBoxAspectAdaptor (cntEvaluationOutletRb.getModel(), "setContinuedEvaluationExhaust");
		exhaustFlowKnownAA = new CheckBoxAspectAdaptor (exhaustFlowKnownRb.getModel(), "FLOW_OUT_KNOWN");
		exhaustLeakKnownAA = new CheckBoxAspectAdaptor (exhaustLeakKnown.getModel(), "LEAK_OUT_KNOWN");	
		supplyFlowClaimedAA = new TextFieldAspectAdaptor (supplyFlowClaimed.getTextFieldModel(), "FLOW_IN_DEFAULT");
		nominalSupplyFlowAA = new TextFieldAspectAdaptor (nominalSupplyFlow.getTextFieldModel(), "NOM_FLOW_IN");
		exhaustFlowClaimedAA = new TextFieldAspectAdaptor (exhaustFlowClaimed.getTextFieldModel(), "FLOW_OUT_DEFAULT");
		nominalExhaustFlowAA = new TextFieldAspectAdaptor (nominalExhaustFlow.getTextFieldModel(), "NOM_OUT_FLOW");
		// The combo adaptors use the property names heatgainingsystem and bypass;
		// connectToLibraryAPI temporarily disconnects the heat-gain one while it replaces the
		// combo items.
		heatgainSystemAA = new ComboBoxAspectAdaptor (heatgainSystem, "heatgainingsystem");
		bypassTypeAA = new ComboBoxAspectAdaptor (bypassType, "bypass");
	}

	/** Called by contructor.  Creates and sets the ActionListeners for the GUI */
	private void connectGuiActionListeners() {
		// The listener is given this panel as its HeatgainSelectionAdaptor, so it can call back
		// into methods such as enableByPassInput.
		heatgainListener = new HeatgainSelectionListener (this);
		heatgainSystem.addActionListener (heatgainListener);
		// Each listener receives the side's adaptor and its four buttons in the order claimed,
		// continued evaluation, known and leak; the exhaust listener uses the same order.
		supplyListener = new LocationListener(new SupplyAdaptor(), supplyFlowClaimedRb, cntEvaluationInletRb, supplyFlowKnownRb, supplyLeakKnown);
		exhaustListener = new LocationListener (new ExhaustAdaptor(), exhaustFlowClaimedRb, cntEvaluationOutletRb, exhaustFlowKnownRb, exhaustLeakKnown);
	}

	/**
	 * Static method used for creating an instance of this panel or for obtaining a
	 * reference to an already created panel.
	 * @param parent JFrame which this panel belongs to
	 * @return LocationDetailedInputViewEPW Panel to use in GUI
	 */
	public static LocationDetailedInputViewEPW getInstance(JFrame parent	) {
		// Lazy singleton: the parent frame is used only on the first call, and every later call
		// returns the same panel whatever frame is passed.
		if (instance == null) {
			instance = new LocationDetailedInputViewEPW(parent);
		}
		return instance;
	}

	/**
	 * Method for connecting this panel and all its subcomponents to the application API, 
	 * so that observer functionality is maintained.
	 * @param api ApplicationAPI to connect to
	 */
	public void connectToAPI(ApplicationAPI api) {
		// The superclass connects first; then all fourteen adaptors become data observers, the
		// fourteen actions get the API as target, and the four EQ panels connect themselves.
		super.connectToAPI(api);
		api.registerDataObserver(supplyFlowClaimedRbAA);
		api.registerDataObserver(cntMeasureSupplyAA);
		api.registerDataObserver(supplyFlowKnownAA);
		api.registerDataObserver(supplyLeakKnownAA);
		api.registerDataObserver(exhaustFlowClaimedRbAA);
		api.registerDataObserver(cntMeasureExhaustAA);
		api.registerDataObserver(exhaustFlowKnownAA);
		api.registerDataObserver(exhaustLeakKnownAA);
		api.registerDataObserver(supplyFlowClaimedAA);
		api.registerDataObserver(nominalSupplyFlowAA);
		api.registerDataObserver(exhaustFlowClaimedAA);
		api.registerDataObserver(nominalExhaustFlowAA);
		api.registerDataObserver(heatgainSystemAA);
		api.registerDataObserver(bypassTypeAA);
		editSupplyFlowClaimedKnownAction.setTargetAPI(api);
		editCntMeasureSupplyAction.setTargetAPI(api);
		editSupplyFlowKnownAction.setTargetAPI(api);
		editSupplyLeakKnownAction.setTargetAPI(api);
		editExhaustFlowClaimedKnownAction.setTargetAPI(api);
		editCntMeasureExhaustAction.setTargetAPI(api);
		editExhaustFlowKnownAction.setTargetAPI(api);
		editExhaustLeakKnownAction.setTargetAPI(api);
		editSupplyFlowClaimedAction.setTargetAPI(api);
		editNominalSupplyFlowAction.setTargetAPI(api);
		editExhaustFlowClaimedAction.setTargetAPI(api);
		editNominalExhaustFlowAction.setTargetAPI(api);
		editHeatgainSystem.setTargetAPI(api);
		editBypassType.setTargetAPI(api);
		this.supplyFlowEqPanel.connectToAPI(api);
		this.exhaustFlowEqPanel.connectToAPI(api);
		this.supplyLeakEqPanel.connectToAPI(api);
		this.exhaustLeakEqPanel.connectToAPI(api);
	}

	/**
	 * Disconnects the panel and all its subcomponents from the API.
	 *
	 */
	public void disconnectToAPI() {
		// Mirrors connectToAPI: actions, adaptors and EQ panels are disconnected, so one panel can
		// be switched to another API by disconnecting and connecting again.
		super.disconnectToAPI();
		editSupplyFlowClaimedKnownAction.disconnect();
		editCntMeasureSupplyAction.disconnect();
		editSupplyFlowKnownAction.disconnect();
		editSupplyLeakKnownAction.disconnect();
		editExhaustFlowClaimedKnownAction.disconnect();
		editCntMeasureExhaustAction.disconnect();
		editExhaustFlowKnownAction.disconnect();
		editExhaustLeakKnownAction.disconnect();
		editSupplyFlowClaimedAction.disconnect();
		editNominalSupplyFlowAction.disconnect();
		editExhaustFlowClaimedAction.disconnect();
		editNominalExhaustFlowAction.disconnect();
		editHeatgainSystem.disconnect();
		editBypassType.disconnect();
		supplyFlowClaimedRbAA.disconnect();
		cntMeasureSupplyAA.disconnect();
		supplyFlowKnownAA.disconnect();
		supplyLeakKnownAA.disconnect();
		exhaustFlowClaimedRbAA.disconnect();
		cntMeasureExhaustAA.disconnect();
		exhaustFlowKnownAA.disconnect();
		exhaustLeakKnownAA.disconnect();
		supplyFlowClaimedAA.disconnect();
		nominalSupplyFlowAA.disconnect();
		exhaustFlowClaimedAA.disconnect();
		nominalExhaustFlowAA.disconnect();
		heatgainSystemAA.disconnect();
		bypassTypeAA.disconnect();
		this.supplyFlowEqPanel.disconnectToAPI();
		this.exhaustFlowEqPanel.disconnectToAPI();
		this.supplyLeakEqPanel.disconnectToAPI();
		this.exhaustLeakEqPanel.disconnectToAPI();
	}

	/**
	 * Methods sets the status reported to all subcomponents which uses this
	 * to report their input errors to the user.  See StatusReporter class for more
	 * details.
	 * @param gui StatusReporter to set
	 */
	public void setStatusReporter(StatusReporter gui) {
		// Only the fourteen edit actions and the four EQ panels get the reporter; the aspect
		// adaptors and the GUI listeners never report input errors.
		editSupplyFlowClaimedKnownAction.setStatusReporter(gui);
		editCntMeasureSupplyAction.setStatusReporter(gui);
		editSupplyFlowKnownAction.setStatusReporter(gui);
		editSupplyLeakKnownAction.setStatusReporter(gui);
		editExhaustFlowClaimedKnownAction.setStatusReporter(gui);
		editCntMeasureExhaustAction.setStatusReporter(gui);
		editExhaustFlowKnownAction.setStatusReporter(gui);
		editExhaustLeakKnownAction.setStatusReporter(gui);
		editSupplyFlowClaimedAction.setStatusReporter(gui);
		editNominalSupplyFlowAction.setStatusReporter(gui);
		editExhaustFlowClaimedAction.setStatusReporter(gui);
		editNominalExhaustFlowAction.setStatusReporter(gui);
		editHeatgainSystem.setStatusReporter(gui);
		editBypassType.setStatusReporter(gui);
		supplyFlowEqPanel.setStatusReporter(gui);
		exhaustFlowEqPanel.setStatusReporter(gui);
		supplyLeakEqPanel.setStatusReporter(gui);
		exhaustLeakEqPanel.setStatusReporter(gui);
	}

	/**
	 * Method for connecting the library API. This method is called by the superclass
	 * for all ContentManagers.
	 * @param library LibraryAPI to connect to. Used for reading and loading library data and for
	 * 				  registering library observers. 
	 */
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		// Heat-gain library items become the combo items, and their display text comes from the
		// setName property through the inherited createLibraryItemMapping.
		Vector heatgainSystemLibrary = library.getLibaryContent("heatgainsystem");
		heatgainSystemMapping = createLibraryItemMapping (heatgainSystemLibrary,
				"setName");

		// A null item is appended and mapped to NO_HEATGAIN_SYSTEM, so the last combo entry lets
		// the user choose no heat-gain system.
		heatgainSystemLibrary.add(null);
		heatgainSystemMapping.addDisplayOptionMapping(NO_HEATGAIN_SYSTEM, null);

		heatgainSystem.setRenderer(new MyListCellRenderer(heatgainSystemMapping));

		// The adaptor is disconnected while the items are replaced, so repopulating the combo is
		// not tied to the model through it.
		heatgainSystemAA.disconnect();
		updateComboBoxValues(heatgainSystem, heatgainSystemLibrary);

		// The adaptor is registered again only when the inherited api is set; if the library
		// connects first, connectToAPI registers it later. The listener then runs with a synthetic
		// combo event, as if a selection had been made.
		if (api!=null) {
			api.registerDataObserver(heatgainSystemAA);
			heatgainListener.actionPerformed(new ActionEvent(heatgainSystem, 0, ""));
		}
	}

	/**
	 * Method for disconnecting the library API. This method is called by the superclass
	 * for all ContentManagers.
	 */
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Empties the display mapping and the combo but leaves the heat-gain adaptor as it is.
		clearDisplayOptionMapping(heatgainSystemMapping);
		clearComboBoxValues(heatgainSystem);
	}

	/**
	 * Turns every supply input on or off; the supply heading label is left as it is.
	 */
	public void enableSupply(boolean enable) {	
		cntEvaluationInletRb.setEnabled(enable);
		cntEvaluationInletLabel.setEnabled(enable);
		supplyFlowKnownRb.setEnabled(enable);
		supplyFlowEqPanel.getButton().setEnabled(enable);
		supplyFlowClaimedRb.setEnabled(enable);
		supplyFlowClaimed.setEnabled(enable);
		supplyLeakKnown.setEnabled(enable);
		supplyLeakEqPanel.getButton().setEnabled(enable);
		nominalSupplyFlowLabel.setEnabled(enable);
		nominalSupplyFlow.setEnabled(enable);
		// After a blanket enable, the location listener narrows the enabling to what the current
		// radio and check-box state allows; on disable nothing is reapplied because everything is
		// already off.
		if (enable)
			supplyListener.actionPerformed(null);
	}

	public void enableExhaust(boolean enable) {
		cntEvaluationOutletRb.setEnabled(enable);
		cntEvaluationOutletLabel.setEnabled(enable);
		exhaustFlowKnownRb.setEnabled(enable);
		exhaustFlowEqPanel.getButton().setEnabled(enable);
		exhaustFlowClaimedRb.setEnabled(enable);
		exhaustFlowClaimed.setEnabled(enable);
		exhaustLeakKnown.setEnabled(enable);
		exhaustLeakEqPanel.getButton().setEnabled(enable);
		nominalExhaustFlowLabel.setEnabled(enable);
		nominalExhaustFlow.setEnabled(enable);
		if (enable)
			exhaustListener.actionPerformed(null);
	}

	/**
	 * When enabled, the selection listener decides whether bypass input is allowed; when disabled,
	 * bypass input is switched off directly.
	 */
	public void enableHeatgain(boolean enable) {
		heatgainSystem.setEnabled(enable);
		heatgainSystemLabel.setEnabled(enable);
		if (enable) {
			heatgainListener.actionPerformed (
				new ActionEvent(heatgainSystem, 0, ""));
		} else {
			enableByPassInput(false);
		}
        // The border is rebuilt with the title looked up again from the bundle, using the same
        // insets as makeChildComponents.
        setBorder (BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(BORDER_TITLE)),
                new EmptyBorder (0, 8, 6, 8)));
	}

	/**
	 * Public so the heat-gain selection listener can switch the bypass label and combo together
	 * through the adaptor interface.
	 */
	public void enableByPassInput(boolean enable) {
		bypassTypeLabel.setEnabled(enable);
		bypassType.setEnabled(enable);
	}
	
	/**
	 * Applies LocationAdaptor callbacks to the supply components only; ExhaustAdaptor does the
	 * same for the exhaust components.
	 */
	private class SupplyAdaptor implements LocationAdaptor {
		/**
		 * Toggles the custom-flow button, the claimed field and the leak button together.
		 * enableLeakInput also sets the leak button, so whichever of the two runs last decides its
		 * state.
		 */
		public void enableFlowInput(boolean enable) {
			supplyFlowEqPanel.getButton().setEnabled(enable);
			supplyFlowClaimed.setEnabled(enable);
			supplyLeakEqPanel.getButton().setEnabled(enable);
		}
		
		/**
		 * Toggles only the nominal label and field; enableClaimedFlow also sets them, inverted.
		 */
		public void enableNominalInput(boolean enable) {
			nominalSupplyFlowLabel.setEnabled(enable);
			nominalSupplyFlow.setEnabled(enable);
		}
		
		public void enableLeakInput(boolean enable) {
			supplyLeakEqPanel.getButton().setEnabled(enable);
		}
		
		/**
		 * The custom-flow button and the claimed field are set to opposite states:
		 * enableCustomFlow(true) turns the button on and the claimed field off. Nominal input is
		 * not touched.
		 */
		public void enableCustomFlow(boolean enable) {
			supplyFlowEqPanel.getButton().setEnabled(enable);
			supplyFlowClaimed.setEnabled(!enable);
		}
		
		/**
		 * Enables the claimed supply flow input and disables the custom and nominal flow input, or the reverse.
		 * @param enable true to enable the claimed flow input.
		 */
		public void enableClaimedFlow(boolean enable) {
			// Example: enableClaimedFlow(true) turns the claimed field on and the custom-flow
			// button, nominal label and nominal field off; false does the reverse.
			supplyFlowClaimed.setEnabled(enable);
			supplyFlowEqPanel.getButton().setEnabled(!enable);
			nominalSupplyFlowLabel.setEnabled(!enable);
			nominalSupplyFlow.setEnabled(!enable);
		}
	}
	
	/**
	 * Mirror of SupplyAdaptor for the exhaust components, with the same overlaps between methods
	 * and the same inverted pairs.
	 */
	private class ExhaustAdaptor implements LocationAdaptor {
		public void enableFlowInput(boolean enable) {
			exhaustFlowEqPanel.getButton().setEnabled(enable);
			exhaustFlowClaimed.setEnabled(enable);
			exhaustLeakEqPanel.getButton().setEnabled(enable);
		}

		public void enableNominalInput(boolean enable) {
			nominalExhaustFlowLabel.setEnabled(enable);
			nominalExhaustFlow.setEnabled(enable);
		}
		
		public void enableLeakInput(boolean enable) {
			exhaustLeakEqPanel.getButton().setEnabled(enable);
		}
		
		/**
		 * Same inversion as the supply side: true turns the exhaust custom-flow button on and the
		 * claimed exhaust field off.
		 */
		public void enableCustomFlow(boolean enable) {
			exhaustFlowEqPanel.getButton().setEnabled(enable);
			exhaustFlowClaimed.setEnabled(!enable);
		}
		
		/**
		 * Enables the claimed exhaust flow input and disables the custom and nominal flow input, or the reverse.
		 * @param enable true to enable the claimed flow input.
		 */
		public void enableClaimedFlow(boolean enable) {
			exhaustFlowClaimed.setEnabled(enable);
			exhaustFlowEqPanel.getButton().setEnabled(!enable);
			nominalExhaustFlowLabel.setEnabled(!enable);
			nominalExhaustFlow.setEnabled(!enable);
		}
	}
}
