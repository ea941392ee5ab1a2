/*
 * Builds a Swing panel with checkboxes, number fields and combo boxes for the supply and exhaust
 * flows, their leaks and nominal flows, a heat gain system and a bypass type, all labelled from
 * resource bundle keys. The constructor creates the widgets, places them on a grid, then wires
 * each control twice: an aspect adaptor that connectToAPI registers as a data observer, and an
 * editor binding behind an action listener multicaster that connectToAPI binds to the same API.
 * The heat gain combo box is only filled by connectToLibraryAPI. The public enable methods and two
 * inner FlowInputEnabler classes decide which controls are enabled, driven by the bypass and flow
 * toggle listeners built in createEnablers. Disconnect methods undo the matching connect calls.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.combo.HeatGainBinding;
import com.talmerex.epb.binding.combo.BypassBinding;
import com.talmerex.epb.binding.DelegatingEditorListener;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.FlowInputEnabler;
import com.talmerex.epb.listeners.ByPassInputListener;
import com.talmerex.epb.listeners.ByPassActionListener;
import com.talmerex.epb.listeners.FlowInputToggleListener;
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
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * enableByPassInput is the ByPassInputListener callback; createEnablers hands this view to a
 * ByPassActionListener, which reacts to the heat gain combo box and is also fired by hand from
 * enableHeatgain and connectToLibraryAPI.
 */
public class LocationDetailedInputViewEPW extends JPanelView implements VentilationFlowEnabler, ByPassInputListener {
  	
   /**
    * Resource bundle key for the panel's titled border; it is read in createPanels and again in
    * enableHeatgain, which rebuilds the border.
    */
   private static final String BORDER_TITLE = "border.location.title";
  	
  	/**
  	 * Text keys for the supply and exhaust headers. Each evaluation option shows its text in two
  	 * parts: the key ending in 1 goes on the checkbox, the key ending in 2 on a separate label in
  	 * the next row.
  	 */
  	private static final String SUPPLY = "label.location.intlet";
  	private static final String EXHAUST = "label.location.outlet";
  	private static final String CNT_MEASURE_SUPPLY1 = "label.location.cntevalinlet1";
  	private static final String CNT_MEASURE_SUPPLY2 = "label.location.cntevalinlet2";
  	private static final String CNT_MEASYRE_EXHAUST1 = "label.location.cntevaloutlet1";
  	private static final String CNT_MEASYRE_EXHAUST2 = "label.location.cntevaloutlet2";
  	
  	private static final String SUPPLY_FLOW_KNOWN = "label.location.supplyflowknown";
  	private static final String SUPPLY_FLOW_CLAIMED = "label.location.supplyflowclaimed";
  	private static final String SUPPLY_LEAK = "label.location.supplyleak";
  	private static final String NOMINAL_SUPPLY_FLOW = "label.location.nominalsupplyflow";
  	
  	private static final String EXHAUST_FLOW_KNOWN = "label.location.exhaustflowknown";
  	private static final String EXHAUST_FLOW_CLAIMED = "label.location.exhaustflowclaimed";
  	private static final String EXHAUST_LEAK = "label.location.exhaustleak";
  	private static final String NOMINAL_EXHAUST_FLOW = "label.location.nominalexhaustflow";
  	
  	private static final String FLOW_UNIT = "label.location.flowunit";
  	
  	/**
  	 * Public key, used both as the label text key and as the component name of the heat gain label
  	 * and combo box, so both components share one name.
  	 */
  	public static final String HEATGAIN_SYSTEM = "label.location.heatgainsystem";
  	private static final String BYPASS = "label.location.bypass";
  	
  	/**
  	 * Display keys for the bypass combo entries; createBypassFields maps them in order to
  	 * complete, incomplete and no bypass.
  	 */
  	private static final String TYPE_CHOISE1 = "combo.heatgaintype.choise1";
  	private static final String TYPE_CHOISE2 = "combo.heatgaintype.choise2";
  	private static final String TYPE_CHOISE3 = "combo.heatgaintype.choise3";
  	/**
  	 * Key for the extra empty entry that connectToLibraryAPI appends to the heat gain options and
  	 * maps to null.
  	 */
  	private static final String NO_HEATGAIN_SYSTEM = "combo.heatgainsystem.none";
  	
  	private JLabel supplyLabel;
  	private JLabel exhaustLabel;
  	
  	private JCheckBox supplyEvalCheckBox;
  	private JLabel supplyEvalLabel;
  	private JCheckBox exhaustEvalCheckBox;
  	private JLabel exhaustEvalLabel;
  	
  	private JCheckBox supplyFlowKnownCheckBox;
  	private DNumberField supplyFlowCustomField;
  	private JLabel supplyFlowClaimedLabel;
  	private DNumberField supplyFlowDefaultField;
  	private JCheckBox supplyLeakCheckBox;
  	private DNumberField supplyLeakField;
  	private JLabel nominalSupplyFlowLabel;
  	private DNumberField nominalSupplyFlowField;
  	
  	
  	private JCheckBox exhaustFlowKnownCheckBox;
  	private DNumberField exhaustFlowCustomField;
  	private JLabel exhaustFlowClaimedLabel;
  	private DNumberField exhaustFlowDefaultField;
  	private JCheckBox exhaustLeakCheckBox;
  	private DNumberField exhaustLeakField;
  	private JLabel nominalExhaustFlowLabel;
  	private DNumberField nominalExhaustFlowField;
  	
  	private JLabel heatGainSystemLabel;
  	private JComboBox heatGainSystemComboBox;
  	/**
  	 * Stays null until connectToLibraryAPI builds it from library content; disconnectToLibraryAPI
  	 * clears it.
  	 */
  	private DisplayOptionMapping heatGainOptionMapping;
  	
  	private JLabel bypassLabel;
  	private JComboBox bypassComboBox;
  	private DisplayOptionMapping bypassOptionMapping;
  	
  	/**
  	 * Spacer panels that only add vertical gaps between the grid rows in layoutComponents.
  	 */
  	private JPanel supplySpacer;
  	private JPanel heatGainSpacer;
  	private JPanel bypassSpacer;
  	private JPanel supplyHeaderSpacer;
  	private JPanel supplyFlowSpacer;
  	private JPanel exhaustHeaderSpacer;
  	private JPanel exhaustFlowSpacer;
  	
  	/**
  	 * Editors that send user changes on one control to the connected API under an aspect string.
  	 * Each editor uses the same string as the matching adaptor below.
  	 */
  	private CheckBoxEditor supplyEvalBinding;
  	private CheckBoxEditor supplyFlowKnownBinding;
  	private CheckBoxEditor supplyLeakKnownBinding;
  	
  	private CheckBoxEditor exhaustEvalBinding;
  	private CheckBoxEditor exhaustFlowKnownBinding;
  	private CheckBoxEditor exhaustLeakKnownBinding;
  	
  	private TextFieldEditor supplyFlowCustomBinding;
  	private TextFieldEditor supplyFlowDefaultBinding;
  	private TextFieldEditor supplyLeakBinding;
  	private TextFieldEditor nominalSupplyFlowBinding;
  	
  	private TextFieldEditor exhaustFlowCustomBinding;
  	private TextFieldEditor exhaustFlowDefaultBinding;
  	private TextFieldEditor exhaustLeakBinding;
  	private TextFieldEditor nominalExhaustFlowBinding;
  	
  	private HeatGainBinding heatGainBinding;
  	private BypassBinding bypassBinding;
  	
  	/**
  	 * One multicaster per control. It is installed on the control in createBindings with its
  	 * editor as first listener, and setActionDelegater appends a shared delegate later.
  	 */
  	private ActionListenerMulticaster supplyEvalListener;
  	private ActionListenerMulticaster supplyFlowKnownListener;
  	private ActionListenerMulticaster supplyLeakKnownListener;
  	
  	private ActionListenerMulticaster exhaustEvalListener;
  	private ActionListenerMulticaster exhaustFlowKnownListener;
  	private ActionListenerMulticaster exhaustLeakKnownListener;
  	
  	private ActionListenerMulticaster supplyFlowCustomListener;
  	private ActionListenerMulticaster supplyFlowDefaultListener;
  	private ActionListenerMulticaster supplyLeakListener;
  	private ActionListenerMulticaster nominalSupplyFlowListener;
  	
  	private ActionListenerMulticaster exhaustFlowCustomListener;
  	private ActionListenerMulticaster exhaustFlowDefaultListener;
  	private ActionListenerMulticaster exhaustLeakListener;
  	private ActionListenerMulticaster nominalExhaustFlowListener;
  	
  	private ActionListenerMulticaster heatGainListener;
  	private ActionListenerMulticaster bypassListener;
  	
  	/**
  	 * Adaptors that wrap the controls' models. connectToAPI registers them as data observers, so
  	 * API data can reach the controls.
  	 */
  	private CheckBoxAspectAdaptor supplyEvalAdaptor;
  	private CheckBoxAspectAdaptor supplyFlowKnownAdaptor;
  	private CheckBoxAspectAdaptor supplyLeakKnownAdaptor;
  	
  	private CheckBoxAspectAdaptor exhaustEvalAdaptor;
  	private CheckBoxAspectAdaptor exhaustFlowKnownAdaptor;
  	private CheckBoxAspectAdaptor exhaustLeakKnownAdaptor;
  	
  	private TextFieldAspectAdaptor supplyFlowCustomAdaptor;
  	private TextFieldAspectAdaptor supplyFlowDefaultAdaptor;
  	private TextFieldAspectAdaptor supplyLeakAdaptor;
  	private TextFieldAspectAdaptor nominalSupplyFlowAdaptor;
  	
  	private TextFieldAspectAdaptor exhaustFlowCustomAdaptor;
  	private TextFieldAspectAdaptor exhaustFlowDefaultAdaptor;
  	private TextFieldAspectAdaptor exhaustLeakAdaptor;
  	private TextFieldAspectAdaptor nominalExhaustFlowAdaptor;
  	
  	private ComboBoxAspectAdaptor heatGainAdaptor;
  	private ComboBoxAspectAdaptor bypassAdaptor;
  	
  	/**
  	 * The bypass listener watches the heat gain combo box. The two toggle listeners rework supply
  	 * and exhaust enablement from their three checkboxes each.
  	 */
  	private ByPassActionListener heatGainActionListener;
  	private FlowInputToggleListener supplyEnabler;
  	private FlowInputToggleListener exhaustEnabler;
  	  	
    /**
     * Held statically by getInstance, so every caller after the first shares one panel and the
     * frame passed on later calls is ignored.
     */
    private static LocationDetailedInputViewEPW instance =  null;
  	
  	/**
  	 * The order is required. Components must exist before they are laid out. The adaptors and
  	 * editors read the components' models and fields. The enablers need the checkboxes and the
  	 * inner adaptor classes. Any reordering that runs a wiring step first dereferences null
  	 * fields.
  	 */
  	protected LocationDetailedInputViewEPW(JFrame parent) {
    		super(parent);
    		createPanels();
    		layoutComponents();
    		createAspectAdaptors();
    		createBindings();
    		createEnablers();
    	}
  	
  	/**
  	 * Creation order here does not decide placement; layoutComponents sets every position
  	 * explicitly.
  	 */
  	private void createPanels() {
  		
  		// Compound border: the localized title on the outside and an empty inset inside of 0
  		// pixels at the top, 8 on the left, 6 at the bottom and 8 on the right.
  		setBorder(BorderFactory.createCompoundBorder(
  				new TitledBorder(resourceBundle.getString(BORDER_TITLE)), 
  				new EmptyBorder(0, 8, 6, 8) ));
  		
  		createSupplyHeader();
  		supplyHeaderSpacer = SpacingFactory.createHorizontalSpacingType2();
  		createSupplyFlowFields();
  		createSupplyLeakFields();
  		supplyFlowSpacer = SpacingFactory.createHorizontalSpacingType2();
  		createNominalSupplyField();
  		supplySpacer = SpacingFactory.createHorizontalSpacingType3();
  		createExhaustHeader();
  		exhaustHeaderSpacer = SpacingFactory.createHorizontalSpacingType2();
  		createExhaustFlowFields();
  		createExhaustLeakFields();
  		exhaustFlowSpacer = SpacingFactory.createHorizontalSpacingType2();
  		createNominalExhaustField();
  		heatGainSpacer = SpacingFactory.createHorizontalSpacingType3();
  		createHeatGainFields();
  		createBypassFields();
  		// Unlike the other spacers, this one is a plain panel given the preferred size Lab02
  		// rather than built by SpacingFactory.
  		bypassSpacer = new JPanel();
  		bypassSpacer.setPreferredSize(Lab02);
  	}
  	
  	private void createSupplyHeader() {
  		supplyLabel = new JLabel(resourceBundle.getString(SUPPLY));
  		// The checkbox carries the first part of the evaluation text; the label holds the rest and
  		// is placed in the row below.
  		supplyEvalCheckBox = new JCheckBox(resourceBundle.getString(CNT_MEASURE_SUPPLY1));
      	supplyEvalLabel = new JLabel(resourceBundle.getString(CNT_MEASURE_SUPPLY2));
  	}
  	
  	private void createSupplyFlowFields() {
  		supplyFlowKnownCheckBox = new JCheckBox(resourceBundle.getString(SUPPLY_FLOW_KNOWN));
  		// All eight number fields get the same FLOW_UNIT text at construction; only the models and
  		// aspect strings tell them apart.
  		supplyFlowCustomField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  		supplyFlowClaimedLabel = new JLabel(resourceBundle.getString(SUPPLY_FLOW_CLAIMED));
  		supplyFlowDefaultField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createSupplyLeakFields() {
  		supplyLeakCheckBox = new JCheckBox(resourceBundle.getString(SUPPLY_LEAK));
  		supplyLeakField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createNominalSupplyField() {
  		nominalSupplyFlowLabel = new JLabel(resourceBundle.getString(NOMINAL_SUPPLY_FLOW));
  		nominalSupplyFlowField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createExhaustHeader() {
  		exhaustLabel = new JLabel(resourceBundle.getString(EXHAUST));
  		exhaustEvalCheckBox = new JCheckBox(resourceBundle.getString(CNT_MEASYRE_EXHAUST1));
      	exhaustEvalLabel = new JLabel(resourceBundle.getString(CNT_MEASYRE_EXHAUST2));
  	}
  	
  	private void createExhaustFlowFields() {
  		exhaustFlowKnownCheckBox = new JCheckBox(resourceBundle.getString(EXHAUST_FLOW_KNOWN));
  		exhaustFlowCustomField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  		exhaustFlowClaimedLabel = new JLabel(resourceBundle.getString(EXHAUST_FLOW_CLAIMED));
  		exhaustFlowDefaultField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createExhaustLeakFields() {
  		exhaustLeakCheckBox = new JCheckBox(resourceBundle.getString(EXHAUST_LEAK));
  		exhaustLeakField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createNominalExhaustField() {
  		nominalExhaustFlowLabel = new JLabel(resourceBundle.getString(NOMINAL_EXHAUST_FLOW));
  		nominalExhaustFlowField = new DNumberField(resourceBundle.getString(FLOW_UNIT));
  	}
  	
  	private void createHeatGainFields() {
  		heatGainSystemLabel = new JLabel(resourceBundle.getString(HEATGAIN_SYSTEM));
  		heatGainSystemLabel.setPreferredSize(Lab06);
  		heatGainSystemLabel.setName(HEATGAIN_SYSTEM);
  		
  		// Starts with no items and no renderer. Both are supplied in connectToLibraryAPI, so
  		// before that the combo box is empty.
  		heatGainSystemComboBox = new DComboBox();
  		heatGainSystemComboBox.setPreferredSize(Lab04);
  		heatGainSystemComboBox.setName(HEATGAIN_SYSTEM);
  	}
  	
  	private void createBypassFields() {
  		bypassLabel = new JLabel(resourceBundle.getString(BYPASS));
  		bypassLabel.setPreferredSize(Lab03);
  		
  		// Maps each of the three display keys to a BypassType constant, so the renderer can show
  		// localized text for the enum values held as items.
  		bypassOptionMapping = new DisplayOptionMapping(resourceBundle);
      	bypassOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, BypassType.COMPLETE_BYPASS);
      	bypassOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, BypassType.INCOMPLETE_BYPASS);
      	bypassOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, BypassType.NO_BYPASS);
      	
      	// The items are the BypassType.validChoises values themselves; the mapping only changes
      	// how they are displayed.
      	bypassComboBox = new DComboBox(BypassType.validChoises);
      	bypassComboBox.setPreferredSize(Lab05);
      	bypassComboBox.setRenderer(new MyListCellRenderer(bypassOptionMapping));
      	// Clearing the selection happens before createBindings adds any listener, so it sends
      	// nothing to the editor or the delegate.
      	bypassComboBox.setSelectedItem(null);
  	}
  	
  	private void layoutComponents() {
  		// The supply block fills rows 0 to 9 of the second constraint argument and the exhaust
  		// block repeats the same pattern at rows 10 to 18. The heat gain and bypass rows follow at
  		// 19 to 21. Full-width rows span 5 cells.
  		this.setLayout(new GridBagLayout());
  		
  		//Supply header.
  		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,5);
  		this.add(supplyLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,1,5);
  		this.add(supplyEvalCheckBox, constraints);
  		// A label without its own checkbox gets the checkbox insets, so it can line up under the
  		// text of the checkbox in the row above.
  		constraints = ConstraintsFactory.createNewConstraints(0,2,5,InsetsFactory.createInsetsCheckBox());
  		this.add(supplyEvalLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,3,1);
  		this.add(supplyHeaderSpacer, constraints);
  		
  		// Checkbox or label rows span the first 3 cells. The number field starts at cell 3, spans
  		// 2 and is anchored EAST, so the values sit at the right edge.
  		constraints = ConstraintsFactory.createNewConstraints(0,4,3);
  		this.add(supplyFlowKnownCheckBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,4,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(supplyFlowCustomField, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,5,3,InsetsFactory.createInsetsCheckBox());
  		this.add(supplyFlowClaimedLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,5,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(supplyFlowDefaultField, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,6,3);
  		this.add(supplyLeakCheckBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,6,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(supplyLeakField, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,7,1);
  		this.add(supplyFlowSpacer, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,8,3,InsetsFactory.createInsetsCheckBox());
  		this.add(nominalSupplyFlowLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,8,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(nominalSupplyFlowField, constraints);
  		
  		
  		// A full-width spacer in row 9 separates the supply block from the exhaust block starting
  		// in row 10.
  		constraints = ConstraintsFactory.createNewConstraints(0,9,5);
  		this.add(supplySpacer, constraints);
  		
  		//Exhaust header.
  		constraints = ConstraintsFactory.createNewConstraints(0,10,5);
  		this.add(exhaustLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,11,5);
  		this.add(exhaustEvalCheckBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,12,5,InsetsFactory.createInsetsCheckBox());
  		this.add(exhaustEvalLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,13,1);
  		this.add(exhaustHeaderSpacer, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,14,3);
  		this.add(exhaustFlowKnownCheckBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,14,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(exhaustFlowCustomField, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,15,3,InsetsFactory.createInsetsCheckBox());
  		this.add(exhaustFlowClaimedLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,15,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(exhaustFlowDefaultField, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,16,3);
  		this.add(exhaustLeakCheckBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,16,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(exhaustLeakField, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,17,1);
  		this.add(exhaustFlowSpacer, constraints);
  		
  		constraints = ConstraintsFactory.createNewConstraints(0,18,3,InsetsFactory.createInsetsCheckBox());
  		this.add(nominalExhaustFlowLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,18,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(nominalExhaustFlowField, constraints);
  		
  		
  		// The heat gain label spans 2 cells. The combo box starts at cell 2, spans 2 and fills its
  		// cell in both directions, so its width follows the grid rather than only its preferred
  		// size.
  		constraints = ConstraintsFactory.createNewConstraints(0,19,1);
  		this.add(heatGainSpacer, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(0,20,2);
  		this.add(heatGainSystemLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(2,20,2);
  		constraints.anchor = GridBagConstraints.EAST;
  		constraints.fill = GridBagConstraints.BOTH;
  		this.add(heatGainSystemComboBox, constraints);
  		
  		// The bypass label takes one cell and the combo box spans cells 1 to 3 and fills them. The
  		// spacer is placed at cell 3 of the same row, anchored EAST.
  		constraints = ConstraintsFactory.createNewConstraints(0,21,1);
  		this.add(bypassLabel, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(1,21,3);
  		constraints.anchor = GridBagConstraints.EAST;
  		constraints.fill = GridBagConstraints.BOTH;
  		this.add(bypassComboBox, constraints);
  		constraints = ConstraintsFactory.createNewConstraints(3,21,1);
  		constraints.anchor = GridBagConstraints.EAST;
  		this.add(bypassSpacer, constraints);	
  	}
  	
  	/**
  	 * For each control, this builds an editor, wraps it in a new multicaster and installs that
  	 * multicaster on the control. The aspect string given to each editor must equal the one given
  	 * to the matching adaptor in createAspectAdaptors, or edits and updates address different
  	 * data.
  	 */
  	private void createBindings(){
  		supplyEvalBinding =  new CheckBoxEditor(resourceBundle, supplyEvalCheckBox, "setContinuedEvaluationSupply");
		supplyEvalListener = new ActionListenerMulticaster();
		supplyEvalListener.addListener(supplyEvalBinding);
		supplyEvalCheckBox.addActionListener(supplyEvalListener);
		
  		supplyFlowKnownBinding =  new CheckBoxEditor(resourceBundle, supplyFlowKnownCheckBox, "FLOW_IN_KNOWN");
		supplyFlowKnownListener = new ActionListenerMulticaster();
		supplyFlowKnownListener.addListener(supplyFlowKnownBinding);
		supplyFlowKnownCheckBox.addActionListener(supplyFlowKnownListener);
		
		supplyLeakKnownBinding =  new CheckBoxEditor(resourceBundle, supplyLeakCheckBox, "LEAK_IN_KNOWN");
		supplyLeakKnownListener = new ActionListenerMulticaster();
		supplyLeakKnownListener.addListener(supplyLeakKnownBinding);
		supplyLeakCheckBox.addActionListener(supplyLeakKnownListener);
		
		exhaustEvalBinding =  new CheckBoxEditor(resourceBundle, exhaustEvalCheckBox, "setContinuedEvaluationExhaust");
		exhaustEvalListener = new ActionListenerMulticaster();
		exhaustEvalListener.addListener(exhaustEvalBinding);
		exhaustEvalCheckBox.addActionListener(exhaustEvalListener);
		
		exhaustFlowKnownBinding =  new CheckBoxEditor(resourceBundle, exhaustFlowKnownCheckBox, "FLOW_OUT_KNOWN");
		exhaustFlowKnownListener = new ActionListenerMulticaster();
		exhaustFlowKnownListener.addListener(exhaustFlowKnownBinding);
		exhaustFlowKnownCheckBox.addActionListener(exhaustFlowKnownListener);
		
		exhaustLeakKnownBinding =  new CheckBoxEditor(resourceBundle, exhaustLeakCheckBox, "LEAK_OUT_KNOWN");
		exhaustLeakKnownListener = new ActionListenerMulticaster();
		exhaustLeakKnownListener.addListener(exhaustLeakKnownBinding);
		exhaustLeakCheckBox.addActionListener(exhaustLeakKnownListener);
		
		// Number fields register the multicaster for both action and focus events, so the editor
		// hears about changes when Enter is pressed and on focus changes, not just one of them.
		supplyFlowCustomBinding =  new TextFieldEditor(resourceBundle, supplyFlowCustomField.getTextField(), "FLOW_IN_CUSTOM");
		supplyFlowCustomListener = new ActionListenerMulticaster();
		supplyFlowCustomListener.addListener(supplyFlowCustomBinding);
		supplyFlowCustomField.addActionListener(supplyFlowCustomListener);
		supplyFlowCustomField.addFocusListener(supplyFlowCustomListener);
		
		supplyFlowDefaultBinding =  new TextFieldEditor(resourceBundle, supplyFlowDefaultField.getTextField(), "FLOW_IN_DEFAULT");
		supplyFlowDefaultListener = new ActionListenerMulticaster();
		supplyFlowDefaultListener.addListener(supplyFlowDefaultBinding);
		supplyFlowDefaultField.addActionListener(supplyFlowDefaultListener);
		supplyFlowDefaultField.addFocusListener(supplyFlowDefaultListener);
		
		supplyLeakBinding =  new TextFieldEditor(resourceBundle, supplyLeakField.getTextField(), "LEAK_IN");
		supplyLeakListener = new ActionListenerMulticaster();
		supplyLeakListener.addListener(supplyLeakBinding);
		supplyLeakField.addActionListener(supplyLeakListener);
		supplyLeakField.addFocusListener(supplyLeakListener);
		
		nominalSupplyFlowBinding =  new TextFieldEditor(resourceBundle, nominalSupplyFlowField.getTextField(), "NOM_FLOW_IN");
		nominalSupplyFlowListener = new ActionListenerMulticaster();
		nominalSupplyFlowListener.addListener(nominalSupplyFlowBinding);
		nominalSupplyFlowField.addActionListener(nominalSupplyFlowListener);
		nominalSupplyFlowField.addFocusListener(nominalSupplyFlowListener);
		
		exhaustFlowCustomBinding =  new TextFieldEditor(resourceBundle, exhaustFlowCustomField.getTextField(), "FLOW_OUT_CUSTOM");
		exhaustFlowCustomListener = new ActionListenerMulticaster();
		exhaustFlowCustomListener.addListener(exhaustFlowCustomBinding);
		exhaustFlowCustomField.addActionListener(exhaustFlowCustomListener);
		exhaustFlowCustomField.addFocusListener(exhaustFlowCustomListener);
		
		exhaustFlowDefaultBinding =  new TextFieldEditor(resourceBundle, exhaustFlowDefaultField.getTextField(), "FLOW_OUT_DEFAULT");
		exhaustFlowDefaultListener = new ActionListenerMulticaster();
		exhaustFlowDefaultListener.addListener(exhaustFlowDefaultBinding);
		exhaustFlowDefaultField.addActionListener(exhaustFlowDefaultListener);
		exhaustFlowDefaultField.addFocusListener(exhaustFlowDefaultListener);
		
		exhaustLeakBinding =  new TextFieldEditor(resourceBundle, exhaustLeakField.getTextField(), "LEAK_OUT");
		exhaustLeakListener = new ActionListenerMulticaster();
		exhaustLeakListener.addListener(exhaustLeakBinding);
		exhaustLeakField.addActionListener(exhaustLeakListener);
		exhaustLeakField.addFocusListener(exhaustLeakListener);
		
		// The exhaust nominal aspect is "NOM_OUT_FLOW", a different word order from the supply
		// "NOM_FLOW_IN". The adaptor uses the same "NOM_OUT_FLOW" string, and the two must be kept
		// equal when either is changed.
		nominalExhaustFlowBinding =  new TextFieldEditor(resourceBundle, nominalExhaustFlowField.getTextField(), "NOM_OUT_FLOW");
		nominalExhaustFlowListener = new ActionListenerMulticaster();
		nominalExhaustFlowListener.addListener(nominalExhaustFlowBinding);
		nominalExhaustFlowField.addActionListener(nominalExhaustFlowListener);
		nominalExhaustFlowField.addFocusListener(nominalExhaustFlowListener);
		
		// The combo editors receive only the resource bundle and are not handed the combo box; the
		// events they see arrive through the multicaster added to the combo box.
		heatGainBinding =  new HeatGainBinding(resourceBundle);
		heatGainListener = new ActionListenerMulticaster();
		heatGainListener.addListener(heatGainBinding);
		heatGainSystemComboBox.addActionListener(heatGainListener);
		
		bypassBinding =  new BypassBinding(resourceBundle);
		bypassListener = new ActionListenerMulticaster();
		bypassListener.addListener(bypassBinding);
		bypassComboBox.addActionListener(bypassListener);	
		
  	}
  	
  	
  	/**
  	 * Appends the delegate to all sixteen multicasters after each editor, so every edit on this
  	 * panel also reaches the delegate. The multicasters exist from the constructor, so this can be
  	 * called any time after construction; each call appends again.
  	 */
  	public void setActionDelegater(DelegatingEditorListener delegate){
  		super.setActionDelegater(delegate);
  		supplyEvalListener.addListener(delegate);
  		supplyFlowKnownListener.addListener(delegate);
  		supplyLeakKnownListener.addListener(delegate);
  		exhaustEvalListener.addListener(delegate);
  		exhaustFlowKnownListener.addListener(delegate);
  		exhaustLeakKnownListener.addListener(delegate);
  		supplyFlowCustomListener.addListener(delegate);
  		supplyFlowDefaultListener.addListener(delegate);
  		supplyLeakListener.addListener(delegate);
  		nominalSupplyFlowListener.addListener(delegate);
  		exhaustFlowCustomListener.addListener(delegate);
  		exhaustFlowDefaultListener.addListener(delegate);
  		exhaustLeakListener.addListener(delegate);
  		nominalExhaustFlowListener.addListener(delegate);
  		heatGainListener.addListener(delegate);
  		bypassListener.addListener(delegate);
  	}

  	
  	/**
  	 * Check and number adaptors wrap the controls' models, while the two combo adaptors wrap the
  	 * combo boxes themselves. Each aspect string pairs with an editor in createBindings.
  	 */
  	private void createAspectAdaptors(){
  		supplyEvalAdaptor = new CheckBoxAspectAdaptor(supplyEvalCheckBox.getModel(), "setContinuedEvaluationSupply");
  		supplyFlowKnownAdaptor = new CheckBoxAspectAdaptor(supplyFlowKnownCheckBox.getModel(), "FLOW_IN_KNOWN");
  		supplyLeakKnownAdaptor = new CheckBoxAspectAdaptor(supplyLeakCheckBox.getModel(), "LEAK_IN_KNOWN");
  		
  		exhaustEvalAdaptor = new CheckBoxAspectAdaptor(exhaustEvalCheckBox.getModel(), "setContinuedEvaluationExhaust");
  		exhaustFlowKnownAdaptor = new CheckBoxAspectAdaptor(exhaustFlowKnownCheckBox.getModel(), "FLOW_OUT_KNOWN");
  		exhaustLeakKnownAdaptor = new CheckBoxAspectAdaptor(exhaustLeakCheckBox.getModel(), "LEAK_OUT_KNOWN");
  		
  		supplyFlowCustomAdaptor = new TextFieldAspectAdaptor(supplyFlowCustomField.getTextFieldModel(), "FLOW_IN_CUSTOM");
  		supplyFlowDefaultAdaptor = new TextFieldAspectAdaptor(supplyFlowDefaultField.getTextFieldModel(), "FLOW_IN_DEFAULT");
  		supplyLeakAdaptor = new TextFieldAspectAdaptor(supplyLeakField.getTextFieldModel(), "LEAK_IN");
  		nominalSupplyFlowAdaptor = new TextFieldAspectAdaptor(nominalSupplyFlowField.getTextFieldModel(), "NOM_FLOW_IN");
  		
  		exhaustFlowCustomAdaptor = new TextFieldAspectAdaptor(exhaustFlowCustomField.getTextFieldModel(), "FLOW_OUT_CUSTOM");
  		exhaustFlowDefaultAdaptor = new TextFieldAspectAdaptor(exhaustFlowDefaultField.getTextFieldModel(), "FLOW_OUT_DEFAULT");
  		exhaustLeakAdaptor = new TextFieldAspectAdaptor(exhaustLeakField.getTextFieldModel(), "LEAK_OUT");
  		nominalExhaustFlowAdaptor = new TextFieldAspectAdaptor(nominalExhaustFlowField.getTextFieldModel(), "NOM_OUT_FLOW");
  		
  		// The heat gain aspect is "heatgainingsystem", a different string from the
  		// "heatgainsystem" library key read in connectToLibraryAPI; each is used only in its own
  		// call.
  		heatGainAdaptor = new ComboBoxAspectAdaptor(heatGainSystemComboBox, "heatgainingsystem");
  		bypassAdaptor = new ComboBoxAspectAdaptor(bypassComboBox, "bypass");
  	}
  	
  	private void createEnablers(){
  		// The bypass listener is added to the heat gain combo box after the multicaster from
  		// createBindings, so a selection reaches both the editor path and the bypass enablement.
  		heatGainActionListener = new ByPassActionListener(this);
		heatGainSystemComboBox.addActionListener(heatGainActionListener);
		// Each toggle listener gets its side's inner adaptor plus the evaluation, flow-known and
		// leak checkboxes. It enables controls through the FlowInputEnabler methods rather than by
		// touching fields.
		supplyEnabler = new FlowInputToggleListener(new SupplyAdaptor(), supplyEvalCheckBox, supplyFlowKnownCheckBox, supplyLeakCheckBox);
		exhaustEnabler = new FlowInputToggleListener(new ExhaustAdaptor(), exhaustEvalCheckBox, exhaustFlowKnownCheckBox, exhaustLeakCheckBox);
  	}
  	
  	/**
     * Returns the singleton instance of this view, creating it with the
     * given frame on first use.
     * 
     * @param  rootFrame	The frame used when the instance is first created.
   	 * @return	The singleton instance.
     */
  	public static LocationDetailedInputViewEPW getInstance(JFrame rootFrame) {
  		if(instance == null)
  			instance = new LocationDetailedInputViewEPW(rootFrame);
  		return instance;   
  	}
  	
  	/**
  	 * Registers all sixteen adaptors as data observers first, then binds all sixteen editors to
  	 * the same API. After this call, data flows in through the adaptors and user edits flow out
  	 * through the editors.
  	 */
  	public void connectToAPI(ApplicationAPI api){
  		super.connectToAPI(api);
  		api.registerDataObserver(supplyEvalAdaptor);
  		api.registerDataObserver(supplyFlowKnownAdaptor);
  		api.registerDataObserver(supplyLeakKnownAdaptor);
  		api.registerDataObserver(exhaustEvalAdaptor);
  		api.registerDataObserver(exhaustFlowKnownAdaptor);
  		api.registerDataObserver(exhaustLeakKnownAdaptor);
  		api.registerDataObserver(supplyFlowCustomAdaptor);
  		api.registerDataObserver(supplyFlowDefaultAdaptor);
  		api.registerDataObserver(supplyLeakAdaptor);
  		api.registerDataObserver(nominalSupplyFlowAdaptor);
  		api.registerDataObserver(exhaustFlowCustomAdaptor);
  		api.registerDataObserver(exhaustFlowDefaultAdaptor);
  		api.registerDataObserver(exhaustLeakAdaptor);
  		api.registerDataObserver(nominalExhaustFlowAdaptor);
  		api.registerDataObserver(heatGainAdaptor);
  		api.registerDataObserver(bypassAdaptor);
  		
  		supplyEvalBinding.bind(api); 
  		supplyFlowKnownBinding.bind(api);
  		supplyLeakKnownBinding.bind(api);
  		
  		exhaustEvalBinding.bind(api); 
  		exhaustFlowKnownBinding.bind(api);
  		exhaustLeakKnownBinding.bind(api);
  		
		supplyFlowCustomBinding.bind(api);
		supplyFlowDefaultBinding.bind(api);
		supplyLeakBinding.bind(api);
		nominalSupplyFlowBinding.bind(api);
		
		exhaustFlowCustomBinding.bind(api);
		exhaustFlowDefaultBinding.bind(api);
		exhaustLeakBinding.bind(api);
		nominalExhaustFlowBinding.bind(api);
		
		heatGainBinding.bind(api);
		bypassBinding.bind(api);
  	}
  	
  	/**
  	 * Unbinds the editors first, so no user edit is sent during teardown, then disconnects every
  	 * adaptor. The adaptors are disconnected rather than unregistered, which leaves registration
  	 * to a later connectToAPI call.
  	 */
  	public void disconnectToAPI(){
  		super.disconnectToAPI();
  		supplyEvalBinding.unbind(); 
  		supplyFlowKnownBinding.unbind();
  		supplyLeakKnownBinding.unbind();
  		
  		exhaustEvalBinding.unbind(); 
  		exhaustFlowKnownBinding.unbind();
  		exhaustLeakKnownBinding.unbind();
  		
		supplyFlowCustomBinding.unbind();
		supplyFlowDefaultBinding.unbind();
		supplyLeakBinding.unbind();
		nominalSupplyFlowBinding.unbind();
		
		exhaustFlowCustomBinding.unbind();
		exhaustFlowDefaultBinding.unbind();
		exhaustLeakBinding.unbind();
		nominalExhaustFlowBinding.unbind();
		
		heatGainBinding.unbind();
		bypassBinding.unbind();
		
		supplyEvalAdaptor.disconnect();
  		supplyFlowKnownAdaptor.disconnect();
  		supplyLeakKnownAdaptor.disconnect();
  		exhaustEvalAdaptor.disconnect();
  		exhaustFlowKnownAdaptor.disconnect();
  		exhaustLeakKnownAdaptor.disconnect();
  		supplyFlowCustomAdaptor.disconnect();
  		supplyFlowDefaultAdaptor.disconnect();
  		supplyLeakAdaptor.disconnect();
  		nominalSupplyFlowAdaptor.disconnect();
  		exhaustFlowCustomAdaptor.disconnect();
  		exhaustFlowDefaultAdaptor.disconnect();
  		exhaustLeakAdaptor.disconnect();
  		nominalExhaustFlowAdaptor.disconnect();
  		heatGainAdaptor.disconnect();
  		bypassAdaptor.disconnect();
  	}
  	
  	/**
  	 * Sets one reporter on all sixteen editors; the adaptors and the delegate are not given it.
  	 */
  	public void setStatusReporter(StatusReporter statusReporter){
		supplyEvalBinding.setStatusReporter(statusReporter); 
  		supplyFlowKnownBinding.setStatusReporter(statusReporter);
  		supplyLeakKnownBinding.setStatusReporter(statusReporter);
  		
  		exhaustEvalBinding.setStatusReporter(statusReporter); 
  		exhaustFlowKnownBinding.setStatusReporter(statusReporter);
  		exhaustLeakKnownBinding.setStatusReporter(statusReporter);
  		
		supplyFlowCustomBinding.setStatusReporter(statusReporter);
		supplyFlowDefaultBinding.setStatusReporter(statusReporter);
		supplyLeakBinding.setStatusReporter(statusReporter);
		nominalSupplyFlowBinding.setStatusReporter(statusReporter);
		
		exhaustFlowCustomBinding.setStatusReporter(statusReporter);
		exhaustFlowDefaultBinding.setStatusReporter(statusReporter);
		exhaustLeakBinding.setStatusReporter(statusReporter);
		nominalExhaustFlowBinding.setStatusReporter(statusReporter);
		
		heatGainBinding.setStatusReporter(statusReporter);
		bypassBinding.setStatusReporter(statusReporter);
	}
  	
  	public void localeChanged(LocaleChangeEvent event){
	}
	
	
	/**
	 * Loads the heat gain choices from the library, builds their display mapping and fills the
	 * combo box. It then reconnects the adaptor and refreshes bypass enablement for the new
	 * selection.
	 */
	public void connectToLibraryAPI(LibraryAPI libraryAPI) {
		super.connectToLibraryAPI(libraryAPI);
		// Load information to comboboxes.
    	Vector heatGainOptions = libraryAPI.getLibaryContent("heatgainsystem");
    	// The mapping is built before null is appended, so only the library entries go through
    	// createDisplayOptionMapping with "setName"; the empty entry is mapped by hand on the next
    	// lines.
    	heatGainOptionMapping = createDisplayOptionMapping(heatGainOptions, "setName");
    	// Adds a null item to the same vector the library returned, giving the combo box a choice
    	// meaning no heat gain system; the mapping shows it with the NO_HEATGAIN_SYSTEM text.
    	heatGainOptions.add(null);
    	heatGainOptionMapping.addDisplayOptionMapping(NO_HEATGAIN_SYSTEM, null);
    	
    	heatGainSystemComboBox.setRenderer(new MyListCellRenderer(heatGainOptionMapping));
    	// The adaptor is disconnected before the combo box items are replaced, so the adaptor is
    	// not attached while the items are rebuilt.
    	heatGainAdaptor.disconnect();
    	updateComboBoxValues(heatGainSystemComboBox, heatGainOptions);
    	
    	// Only with an API already connected is the adaptor registered again here. Without one, it
    	// stays off until connectToAPI registers it. The synthetic event with the combo box as
    	// source lets the bypass listener re-evaluate the current selection.
    	if(connectedAPI != null) {
    		connectedAPI.registerDataObserver(heatGainAdaptor);
    		heatGainActionListener.actionPerformed(new ActionEvent(heatGainSystemComboBox, 0, ""));
    	}
	}
	
	/**
	 * Clears the mapping and combo box filled by connectToLibraryAPI. The adaptor connection is
	 * left as it is.
	 */
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		clearDisplayOptionMapping(heatGainOptionMapping);
		clearComboBoxValues(heatGainSystemComboBox);
	}

	/**
	 * Sets the enabled state of every supply control except the header label. On enabling, it then
	 * runs the supply toggle listener so the checkbox states can disable dependent fields again.
	 * For example, an unchecked leak checkbox can turn the leak field back off. On disabling, no
	 * refresh is needed because everything is already off.
	 */
	public void enableSupply(boolean doEnable) {
		
		supplyEvalCheckBox.setEnabled(doEnable);
		supplyEvalLabel.setEnabled(doEnable);
		supplyFlowKnownCheckBox.setEnabled(doEnable);
		supplyFlowCustomField.setEnabled(doEnable);
		supplyFlowClaimedLabel.setEnabled(doEnable);
		supplyFlowDefaultField.setEnabled(doEnable);
		supplyLeakCheckBox.setEnabled(doEnable);
		supplyLeakField.setEnabled(doEnable);
		nominalSupplyFlowLabel.setEnabled(doEnable);
		nominalSupplyFlowField.setEnabled(doEnable);
		// There is no real event here, so null is passed; the toggle listener is called only for
		// the re-evaluation.
		if(doEnable) supplyEnabler.actionPerformed(null); 
	}


	/**
	 * Mirrors enableSupply for the exhaust controls and the exhaust toggle listener.
	 */
	public void enableExhaust(boolean doEnable) {
		
		exhaustEvalCheckBox.setEnabled(doEnable);
		exhaustEvalLabel.setEnabled(doEnable);
		exhaustFlowKnownCheckBox.setEnabled(doEnable);
		exhaustFlowCustomField.setEnabled(doEnable);
		exhaustFlowClaimedLabel.setEnabled(doEnable);
		exhaustFlowDefaultField.setEnabled(doEnable);
		exhaustLeakCheckBox.setEnabled(doEnable);
		exhaustLeakField.setEnabled(doEnable);
		nominalExhaustFlowLabel.setEnabled(doEnable);
		nominalExhaustFlowField.setEnabled(doEnable);
		if(doEnable) exhaustEnabler.actionPerformed(null); 
	}
	
	
	/**
	 * Enables or disables the heat gain label and combo box, then updates bypass enablement to
	 * match.
	 */
	public void enableHeatgain(boolean doEnable) {
		
		heatGainSystemComboBox.setEnabled(doEnable);
		heatGainSystemLabel.setEnabled(doEnable);
		
		// When enabling, the bypass listener decides from the current heat gain selection. When
		// disabling, bypass input is forced off whatever is selected, so bypass cannot be edited
		// while heat gain is off.
		if(doEnable) {
			heatGainActionListener.actionPerformed(new ActionEvent(heatGainSystemComboBox, 0, ""));
		}
		else {
			enableByPassInput(false);
		}
		
		// Replaces the border with a new one identical to the one built in createPanels,
		// re-reading the title from the resource bundle.
		setBorder(BorderFactory.createCompoundBorder(
  				new TitledBorder(resourceBundle.getString(BORDER_TITLE)), 
  				new EmptyBorder(0, 8, 6, 8) ));
	}
	
	
	/**
	 * ByPassInputListener callback; only the bypass label and combo box change, and the selected
	 * bypass value is kept.
	 */
	public void enableByPassInput(boolean doEnable) {
		
		bypassLabel.setEnabled(doEnable);
		bypassComboBox.setEnabled(doEnable);
	}
	
	/**
	 * FlowInputEnabler for the supply side, used by the supply toggle listener. Each method sets a
	 * different subset of the supply controls, so the final state depends on which calls are made
	 * and in what order.
	 */
	private class SupplyAdaptor implements FlowInputEnabler {
		
	    /**
	     * Sets the flow-known checkbox, both flow fields, the claimed label, the leak checkbox and
	     * the leak field together. This ignores the checkbox states, so narrower calls must follow
	     * to restore dependencies.
	     */
	    public void enableFlowInput(boolean isEnabled) {
	        supplyFlowKnownCheckBox.setEnabled(isEnabled);
	        supplyFlowCustomField.setEnabled(isEnabled);
	        supplyFlowClaimedLabel.setEnabled(isEnabled);
	        supplyFlowDefaultField.setEnabled(isEnabled);
	        supplyLeakCheckBox.setEnabled(isEnabled);
	        supplyLeakField.setEnabled(isEnabled);
	    }
	    
	    public void enableNominalInput(boolean isEnabled) {
	        nominalSupplyFlowLabel.setEnabled(isEnabled);
	        nominalSupplyFlowField.setEnabled(isEnabled);
	    }
	    
	    /**
	     * Touches only the leak number field and leaves the leak checkbox as it is.
	     */
	    public void enableLeakInput(boolean isEnabled) {
	        supplyLeakField.setEnabled(isEnabled);
	    }
	    
	    /**
	     * The custom field and the claimed default pair are switched opposite to each other. For
	     * example, true enables the custom field and disables the claimed label and default field,
	     * while false does the reverse, so only one flow source is editable.
	     */
	    public void enableCustomFlow(boolean isEnabled) {
	        supplyFlowCustomField.setEnabled(isEnabled);
	        supplyFlowClaimedLabel.setEnabled(!isEnabled);
	        supplyFlowDefaultField.setEnabled(!isEnabled);
	    }
		    
		}
	
	/**
	 * FlowInputEnabler for the exhaust side. It matches SupplyAdaptor method for method, on the
	 * exhaust controls.
	 */
	private class ExhaustAdaptor implements FlowInputEnabler {
		
	    public void enableFlowInput(boolean isEnabled) {
	        exhaustFlowKnownCheckBox.setEnabled(isEnabled);
	        exhaustFlowCustomField.setEnabled(isEnabled);
	        exhaustFlowClaimedLabel.setEnabled(isEnabled);
	        exhaustFlowDefaultField.setEnabled(isEnabled);
	        exhaustLeakCheckBox.setEnabled(isEnabled);
	        exhaustLeakField.setEnabled(isEnabled);
	    }

	    public void enableNominalInput(boolean isEnabled) {
	        nominalExhaustFlowLabel.setEnabled(isEnabled);
	        nominalExhaustFlowField.setEnabled(isEnabled);
	    }
	    
	    public void enableLeakInput(boolean isEnabled) {
	        exhaustLeakField.setEnabled(isEnabled);
	    }
	    
	    /**
	     * Same exclusive switch as on the supply side: true enables the exhaust custom field and
	     * disables the claimed label and default field, while false does the reverse.
	     */
	    public void enableCustomFlow(boolean isEnabled) {
	        exhaustFlowCustomField.setEnabled(isEnabled);
	        exhaustFlowClaimedLabel.setEnabled(!isEnabled);
	        exhaustFlowDefaultField.setEnabled(!isEnabled);
	    }
	
	}

}
