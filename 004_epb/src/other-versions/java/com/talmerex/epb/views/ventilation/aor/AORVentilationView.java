/*
 * Builds and binds the ventilation panel for an AOR: a supply-through check box, a volume combo,
 * supply and exhaust grate tables with add/remove controls, an exhaust class combo, an inlet flow
 * field and two read-only design flow labels. The constructor runs a fixed sequence (create
 * controls, lay them out, wire listener multicasters, build aspect adaptors, build observer
 * adaptors), and each step uses fields set by the earlier ones. connectToAPI fills the volume
 * choices, registers the adaptors and observers as data observers and binds the multicasters to
 * the API. disconnectToAPI unbinds and disconnects them and empties the volume combo. The column-0
 * grate editors and their library combos exist only after connectToLibraryAPI, and two inner
 * listeners switch groups of controls on and off.
 */
package com.talmerex.epb.views.ventilation.aor;

import com.talmerex.epb.conditions.LineGrateCheck;
import com.talmerex.epb.conditions.VolumeFormCondition;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.cells.GrateRowController;
import com.talmerex.epb.binding.update.GrateTableAdaptor;
import com.talmerex.epb.binding.update.state.AorStateHandler;
import com.talmerex.epb.binding.update.state.ModelStateHandler;
import com.talmerex.epb.binding.actions.AddExhaustGrateAction;
import com.talmerex.epb.binding.actions.AddSupplyGrateAction;
import com.talmerex.epb.binding.actions.ExhaustClassSelectionHandler;
import com.talmerex.epb.binding.actions.VolumeSelectionHandler;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.observers.exhaust.ExhaustClassObserver;
import com.talmerex.epb.observers.exhaust.ExhaustClassStateListener;
import com.talmerex.epb.observers.supply.BorderConnectionObserver;
import com.talmerex.epb.observers.supply.DependentComponentsListener;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Ventilation view for an AOR: supply through the AOR, the connected volume,
 * the supply and exhaust grate tables, the exhaust class and the design flows.
 * Controls are bound to the model with aspect adaptors and observer adaptors;
 * user input is routed through listener multicasters.
 */
public class AORVentilationView extends JPanelView {
	
	/**
	 * Keys into the resource bundle for labels, titles, buttons and combo choices; SUPPLY_GRATES
	 * and EXHAUST_GRATES are also set as the names of their table panels and control panels.
	 */
	protected static final String DESIGN_OUTLET_FLOW="label.aor.ventilation.designoutletflow";

	protected static final String FLOW_UNIT="label.ventilation.flowunit";

	public static final String SUPPLY_GRATES="table.aor.supplygrates.title";

	public static final String EXHAUST_GRATES="table.exhaustgratestoresidential.title";

	public static final String SUPPLY_RATE_TO_RES="label.ventilation.inletflowtores";

	/**
	 * Headers for the four grate table columns, shared by the supply and exhaust tables.
	 */
	protected static final String GRATES_COLUMLN1=
		"table.supplygrates.column1";
	
	protected static final String GRATES_COLUMLN2=
		"table.supplygrates.column2";

	protected static final String GRATES_COLUMLN3=
		"table.supplygrates.column3";
	
	protected static final String GRATES_COLUMLN4=
		"table.supplygrates.column4";
	
	protected static final String ADD_GRATE=
		"button.ventilation.addgrate";
	
	protected static final String REMOVE_GRATE=
		"button.ventilation.removegrate";
	
	protected static final String DESIGN_INLET_FLOW=
		"label.ventilation.designinletflow";

	protected static final String SUPPLY_TROUGH_AOR=
		"supply_trough_aor";

	
	/**
	 * Registered as raw keys in deltaPOptionMapping against Pa.PA_2 and Pa.PA_10; that mapping
	 * renders column 1 of both grate tables.
	 */
	protected static final String DELTA_P_2=
		"combo.ventilation.deltap.choise1";

	protected static final String DELTA_P_10=
		"combo.ventilation.deltap.choise2";
	
	/**
	 * Unlike the delta-p keys, these are turned into display text with getString before being
	 * mapped to the two SupplyType values shown in the exhaust class combo.
	 */
	protected static final String EXHAUST_CLASS_1=
		"combo.ventilation.exhaustclass.choise1";

	protected static final String EXHAUST_CLASS_2=
		"combo.ventilation.exhaustclass.choise2";

	protected static final String EXHAUST="label.aor.ventilation.exhaust";

	
	private static final String CONNECTED_AORS_FOR_VENTILATION=
		"connected_aors_for_ventilation";
	/**
	 * Tied to the setIsSupplyThroughAOR aspect: supplyThroughAorCheckHandler writes it and
	 * supplyThroughAorAdaptor mirrors it back into the check box model.
	 */
	protected JCheckBox supplyThroughAorCheckBox;

	protected JLabel connectedAorsLabel;

	/**
	 * Filled by populateVolumeChoices on each connectToAPI and emptied again by disconnectToAPI;
	 * its items are Form objects drawn through volumeOptionMapping.
	 */
	protected JComboBox volumeComboBox;
	
	protected DisplayOptionMapping volumeOptionMapping;

	protected JPanel supplySpacerPanel;
	
	protected TablePanel supplyGratesPanel;
	
	protected JTable supplyGratesTable;
	
	/**
	 * Four-column model whose columns line up with tableAspectKeys; supplyGratesAdaptor ties it to
	 * the supplygrates aspect.
	 */
	protected ApiTableModel supplyGratesModel;
	
	protected TableControlPanel supplyGratesControls;

	protected DisplayOptionMapping deltaPOptionMapping;

	/**
	 * Null until connectToLibraryAPI, which builds both library combos from the same library
	 * vector and option mapping.
	 */
	protected JComboBox supplyGrateLibraryCombo;
	
	protected JComboBox exhaustGrateLibraryCombo;
	
	protected DisplayOptionMapping grateLibraryOptionMapping;
	
	/**
	 * Column-0 editor wrapping supplyGrateLibraryCombo; null until connectToLibraryAPI, so the
	 * GrateRowController built in wireListeners receives it later through setCellEditor.
	 */
	protected MyTableCellEditor supplyGrateEditor;
	
	/**
	 * Column-2 editor; created in createControls before createSupplyGratesTable runs, since that
	 * method installs it on the table.
	 */
	protected MyTableCellEditor supplyFlowEditor;
	
	protected JPanel supplyFooterPanel;

	protected JLabel exhaustClassLabel;

	protected JComboBox exhaustClassComboBox;
	
	/**
	 * Maps the two exhaust class choices to SupplyType values for the combo renderer.
	 */
	protected DisplayOptionMapping exhaustClassOptionMapping;
	
	protected JPanel exhaustSpacerPanel;
	
	protected TablePanel exhaustGratesPanel;

	protected JTable exhaustGratesTable;
	
	protected ApiTableModel exhaustGratesModel;
	
	protected TableControlPanel exhaustGratesControls;

	protected MyTableCellEditor exhaustGrateEditor;
	
	protected MyTableCellEditor exhaustFlowEditor;
	
	protected JPanel exhaustFooterPanel;

	protected JLabel inletFlowLabel;

	/**
	 * Its text model is bound to set_q_exhaust_design; ExhaustClass_Adaptor enables it only in
	 * adaptToMechState.
	 */
	protected DNumberField inletFlowField;

	protected JPanel designFlowSpacerPanel;
	
	protected JLabel designInletFlowLabel;

	/**
	 * Read-only; designInletFlowAdaptor fills it from get_q_supply_AOR_design using the flow
	 * renderer's format.
	 */
	protected DNumberLabel designInletFlowValue;

	protected JLabel designOutletFlowLabel;
	
	protected DNumberLabel designOutletFlowValue;

	/**
	 * Aspect adaptors push model values into the controls; they are created in the constructor but
	 * registered as data observers only in connectToAPI.
	 */
	protected CheckBoxAspectAdaptor supplyThroughAorAdaptor;
	
	protected ComboBoxAspectAdaptor volumeAdaptor;
	
	protected TableAspectAdaptor supplyGratesAdaptor;
	
	protected ComboBoxAspectAdaptor exhaustClassAdaptor;
	
	protected TableAspectAdaptor exhaustGratesAdaptor;
	
	protected TextFieldAspectAdaptor inletFlowAdaptor;
	
	protected LabelAspectAdaptor designInletFlowAdaptor;
	
	protected LabelAspectAdaptor designOutletFlowAdaptor;
	
	/**
	 * Observers that call the inner Supply_through_AOR and ExhaustClass_Adaptor listeners to
	 * enable or disable groups of controls.
	 */
	protected BorderConnectionObserver supplyThroughAorObserver;

	protected ExhaustClassObserver exhaustClassObserver;

	protected ExhaustClassSelectionHandler exhaustClassSelectionHandler;
	
	protected CheckBoxEditor supplyThroughAorCheckHandler;

	protected VolumeSelectionHandler volumeSelectionHandler;
	
	protected AddSupplyGrateAction addSupplyGrateHandler;

	protected RemoveRowAction removeSupplyGrateHandler;
	
	protected AddExhaustGrateAction addExhaustGrateHandler;

	protected RemoveRowAction removeExhaustGrateHandler;

	protected GrateRowController supplyGrateSelectionHandler;

	protected DoubleCellEditor supplyFlowEditHandler;

	protected GrateRowController exhaustGrateSelectionHandler;

	protected DoubleCellEditor exhaustFlowEditHandler;

	protected TextFieldEditor inletFlowFieldHandler;

	/**
	 * Two shared state handlers: modelStateHandler receives supply-grate events and
	 * aorStateHandler exhaust-grate and inlet-flow events, while the supply-through and
	 * exhaust-class multicasters feed both.
	 */
	protected ModelStateHandler modelStateHandler;
	protected AorStateHandler aorStateHandler;
	
	/**
	 * One helper per grate table, added as a cell editor listener to that table's grate and flow
	 * edit multicasters.
	 */
	protected GrateTableAdaptor supplyGratesHelper;
	
	protected GrateTableAdaptor exhaustGratesHelper;

	/**
	 * Each multicaster fans one control's events out to an editor and state handlers; connectToAPI
	 * binds each of them to the data API and disconnectToAPI unbinds each of them.
	 */
	protected ActionListenerMulticaster supplyThroughAorAction;

	protected ActionListenerMulticaster inletFlowAction;

	protected ActionListenerMulticaster exhaustClassAction;

	protected ActionListenerMulticaster supplyGrateAddAction;

	protected ActionListenerMulticaster supplyGrateRemoveAction;

	protected ActionListenerMulticaster exhaustGrateAddAction;
	
	protected ActionListenerMulticaster exhaustGrateRemoveAction;
	
	protected CellEditorListenerMulticaster supplyGrateEditAction;

	protected CellEditorListenerMulticaster exhaustGrateEditAction;

	protected CellEditorListenerMulticaster exhaustFlowEditAction;

	protected CellEditorListenerMulticaster supplyFlowEditAction;

	/**
	 * Aspect keys for the four table columns in order: 0 the grate type picked with the library
	 * editor, 1 the pressure difference shown via deltaPOptionMapping, 2 the editable flow written
	 * by DoubleCellEditor under set_l, 3 the design flow shown with the flow renderer; both table
	 * adaptors share this array.
	 */
	protected String[] tableAspectKeys=
		new String[]{"type", "deltap", "set_l","get_q_supply_design"};

	/**
	 * Single shared view; getInstance creates it on the first call, and later calls return it
	 * unchanged, ignoring the parent they pass.
	 */
	protected static AORVentilationView instance;
	
	public static AORVentilationView getInstance(JFrame parent) {
		if (instance==null)
			instance=new AORVentilationView(parent);
		return instance;
	}
	
	/**
	 * Order matters: layout adds the fields createControls made, wireListeners needs the tables
	 * and flow editors, the aspect adaptors wrap the controls' models, and the inner listeners
	 * used by createObserverAdaptors read the same fields.
	 */
	protected AORVentilationView(JFrame parent) {
		super(parent);
		createControls();
		layoutComponents();
		wireListeners();
		createAspectAdaptors();
		createObserverAdaptors();
	}
	
	protected void createControls() {
		
		supplyThroughAorCheckBox=new DCheckBox();
		supplyThroughAorCheckBox.setText(resourceBundle.getString(SUPPLY_TROUGH_AOR));

		connectedAorsLabel=new JLabel(resourceBundle.getString(CONNECTED_AORS_FOR_VENTILATION));
		connectedAorsLabel.setPreferredSize(Lab13);
		
		volumeComboBox=new DComboBox();
		volumeOptionMapping=new DisplayOptionMapping(resourceBundle);
		volumeComboBox.setRenderer(new MyListCellRenderer(volumeOptionMapping));
		volumeComboBox.setPreferredSize(Lab12);

		// Must exist before createSupplyGratesTable and createExhaustGratesTable, which build
		// their column-1 renderers from it.
		deltaPOptionMapping=new DisplayOptionMapping(resourceBundle);
		deltaPOptionMapping.addDisplayOptionMapping(DELTA_P_2, Pa.PA_2);
		deltaPOptionMapping.addDisplayOptionMapping(DELTA_P_10, Pa.PA_10);

		// Created before the tables for the same reason: both table builders install these as
		// column-2 editors.
		supplyFlowEditor=new MyTableCellEditor(new DTextField());
		exhaustFlowEditor=new MyTableCellEditor(new DTextField());
		
		supplySpacerPanel=SpacingFactory.createHorizontalSpacingType1();

		supplyGratesTable=createSupplyGratesTable();
		supplyGratesPanel=new TablePanel(resourceBundle.getString(SUPPLY_GRATES), supplyGratesTable);
		supplyGratesPanel.setName(SUPPLY_GRATES);
		
		supplyGratesControls=new TableControlPanel(resourceBundle.getString(ADD_GRATE), resourceBundle.getString(REMOVE_GRATE));
		supplyGratesControls.setName(SUPPLY_GRATES);
		
		supplyFooterPanel=SpacingFactory.createHorizontalSpacingType3();

		exhaustClassLabel=new JLabel(resourceBundle.getString(EXHAUST));
		exhaustClassLabel.setPreferredSize(Lab13);
		
		// The combo's items come from SupplyType.validChoises_AOR; the option mapping below only
		// decides how they are displayed.
		exhaustClassComboBox=new DComboBox(SupplyType.validChoises_AOR);
		exhaustClassOptionMapping=new DisplayOptionMapping(resourceBundle);
		exhaustClassOptionMapping.addDisplayOptionMapping(
			resourceBundle.getString(EXHAUST_CLASS_1),
			SupplyType.SUPPLY_GRATE_ADJACENT
		);
		exhaustClassOptionMapping.addDisplayOptionMapping(
			resourceBundle.getString(EXHAUST_CLASS_2),
			SupplyType.MECH_ADJACENT
		);
		exhaustClassComboBox.setRenderer(
			new MyListCellRenderer(exhaustClassOptionMapping)
		);
		exhaustClassComboBox.setPreferredSize(Lab12);

		exhaustSpacerPanel=SpacingFactory.createHorizontalSpacingType1();

		exhaustGratesTable=createExhaustGratesTable();
		exhaustGratesPanel=new TablePanel(resourceBundle.getString(EXHAUST_GRATES), exhaustGratesTable);
		exhaustGratesPanel.setName(EXHAUST_GRATES);
		
		exhaustGratesControls=new TableControlPanel(resourceBundle.getString(ADD_GRATE), resourceBundle.getString(REMOVE_GRATE));
		exhaustGratesControls.setName(EXHAUST_GRATES);
		
		exhaustFooterPanel=SpacingFactory.createHorizontalSpacingType3();

		// The inlet and design flow controls are built here so the fields exist before
		// layoutComponents and createAspectAdaptors use them.
		createInletFlowFields();
	
		designFlowSpacerPanel=SpacingFactory.createHorizontalSpacingType3();

		createDesignInletFlowFields();
		
		createDesignOutletFlowFields();
	}
	
	protected JTable createSupplyGratesTable() {
		supplyGratesTable=new DTable();
		// Four columns, matching the four entries of tableAspectKeys.
		supplyGratesModel=new ApiTableModel(4,
			SupplyGrateAPI.class,
			new int[]{1, 3});
		supplyGratesTable.setModel(supplyGratesModel);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN1), 0, supplyGratesTable);
		// Column 1 shows the delta-p value through its display text rather than the raw Pa option.
		setColumnRenderer(new OptionMappingRenderer(deltaPOptionMapping), 1, supplyGratesTable);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN2), 1, supplyGratesTable);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN3), 2, supplyGratesTable);
		// Column 2 is the only column given an editor here; column 0 gets its library editor in
		// connectToLibraryAPI.
		setColumnEditor(supplyFlowEditor, 2, supplyGratesTable);
	    setColumnRenderer(GRAY_WHEN_DISABLED, 2, supplyGratesTable);
	    // The LineGrateCheck condition is attached to the same column that GRAY_WHEN_DISABLED
	    // renders.
	    supplyGratesModel.addCondition(new LineGrateCheck(), 2);
	
	    setColumnHeader(resourceBundle.getString(GRATES_COLUMLN4), 3, supplyGratesTable);
	    // Column 3 uses the renderer whose format the design flow labels also reuse.
	    setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, supplyGratesTable);
	
	    configureColumnWidths(supplyGratesTable);
		
		return supplyGratesTable;
	}
	
	protected JTable createExhaustGratesTable() {
		exhaustGratesTable=new DTable();
		// Built the same way as the supply table, including the SupplyGrateAPI row type and column
		// setup; only the fields and the flow editor differ.
		exhaustGratesModel=new ApiTableModel(4,
			SupplyGrateAPI.class,
			new int[]{1, 3});
		exhaustGratesTable.setModel(exhaustGratesModel);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN1), 0, exhaustGratesTable);
		setColumnRenderer(new OptionMappingRenderer(deltaPOptionMapping), 1, exhaustGratesTable);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN2), 1, exhaustGratesTable);
	
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN3), 2, exhaustGratesTable);
		setColumnEditor(exhaustFlowEditor, 2, exhaustGratesTable);
	    setColumnRenderer(GRAY_WHEN_DISABLED, 2, exhaustGratesTable);
	    exhaustGratesModel.addCondition(new LineGrateCheck(), 2);
	
	    setColumnHeader(resourceBundle.getString(GRATES_COLUMLN4), 3, exhaustGratesTable);
	    setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, exhaustGratesTable);
	
	    configureColumnWidths(exhaustGratesTable);
		
		return exhaustGratesTable;
	}
	
	protected void configureColumnWidths(JTable table) {

		// getColumn throws if the table has fewer than four columns, so this fits only the
		// four-column grate models.
		TableColumn column1 = table.getColumnModel().getColumn(0);
		TableColumn column2 = table.getColumnModel().getColumn(1);
		TableColumn column3 = table.getColumnModel().getColumn(2);
		TableColumn column4 = table.getColumnModel().getColumn(3);
		
		// Preferred widths add up to 160+96+128+160 = 544 pixels, 32 more than the 512-pixel
		// viewport set below, which is 100 pixels tall.
		column1.setPreferredWidth(160);
		column2.setPreferredWidth(96);
		column3.setPreferredWidth(128);
		column4.setPreferredWidth(160);
		
		table.setPreferredScrollableViewportSize(new Dimension(512, 100));
	}
	
	protected void createInletFlowFields() {
		inletFlowLabel=new JLabel(resourceBundle.getString(SUPPLY_RATE_TO_RES));
		inletFlowLabel.setPreferredSize(Lab13);
		inletFlowField=new DNumberField(resourceBundle.getString(FLOW_UNIT));
	}
	
	protected void createDesignInletFlowFields() {
		designInletFlowLabel=new JLabel(resourceBundle.getString(DESIGN_INLET_FLOW));
		designInletFlowLabel.setPreferredSize(Lab13);
		designInletFlowValue=new DNumberLabel("", resourceBundle.getString(FLOW_UNIT));
	}

	protected void createDesignOutletFlowFields() {
		designOutletFlowLabel=new JLabel(resourceBundle.getString(DESIGN_OUTLET_FLOW));
		designOutletFlowLabel.setPreferredSize(Lab13);
		designOutletFlowValue=new DNumberLabel("", resourceBundle.getString(FLOW_UNIT));
	}
	
	protected void layoutComponents() {
		
		// Rows 0 to 14 of one grid: labels sit at x=0 with their control at x=1 in the same row,
		// while the check box, tables, control panels and most spacers use 2 as the last argument.
		setLayout(new GridBagLayout());
		
		GridBagConstraints c=null;
		
		c=ConstraintsFactory.createNewConstraints(0, 0, 2);
		add(supplyThroughAorCheckBox, c);

		c=ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(connectedAorsLabel, c);
		
		c=ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(volumeComboBox, c);
		
		// The supply spacer and supply footer use 1 as the last argument, unlike the other
		// spacers.
		c=ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(supplySpacerPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(supplyGratesPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(supplyGratesControls, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(supplyFooterPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(exhaustClassLabel, c);
		
		c=ConstraintsFactory.createNewConstraints(1, 6, 1);
		add(exhaustClassComboBox, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 7, 2);
		add(exhaustSpacerPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 8, 2);
		add(exhaustGratesPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 9, 2);
		add(exhaustGratesControls, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 10, 2);
		add(exhaustFooterPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 11, 1);
		add(inletFlowLabel, c);
		
		c=ConstraintsFactory.createNewConstraints(1, 11, 1);
		add(inletFlowField, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 12, 2);
		add(designFlowSpacerPanel, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 13, 1);
		add(designInletFlowLabel, c);
		
		c=ConstraintsFactory.createNewConstraints(1, 13, 1);
		add(designInletFlowValue, c);
		
		c=ConstraintsFactory.createNewConstraints(0, 14, 1);
		add(designOutletFlowLabel, c);
		
		c=ConstraintsFactory.createNewConstraints(1, 14, 1);
		add(designOutletFlowValue, c);
	}
	
	protected void wireListeners() {
		
		// Both state handlers are created first because several multicasters below share them.
		modelStateHandler=new ModelStateHandler(resourceBundle);
		
		aorStateHandler=new AorStateHandler(resourceBundle);
		
		supplyGratesHelper=new GrateTableAdaptor(resourceBundle, supplyGratesTable);
		
		exhaustGratesHelper=new GrateTableAdaptor(resourceBundle, exhaustGratesTable);

		// The check box action goes to the editor that writes setIsSupplyThroughAOR and to both
		// state handlers, added in that order.
		supplyThroughAorCheckHandler=new CheckBoxEditor(resourceBundle, supplyThroughAorCheckBox, "setIsSupplyThroughAOR");
		supplyThroughAorAction=new ActionListenerMulticaster();
		supplyThroughAorAction.addListener(supplyThroughAorCheckHandler);
		supplyThroughAorAction.addListener(aorStateHandler);
		supplyThroughAorAction.addListener(modelStateHandler);
		supplyThroughAorCheckBox.addActionListener(supplyThroughAorAction);
		
		// The volume handler is attached directly, not through a multicaster, so
		// populateVolumeChoices can remove and re-add it while refilling the combo.
		volumeSelectionHandler=new VolumeSelectionHandler(resourceBundle);
		volumeComboBox.addItemListener(volumeSelectionHandler);
		
		exhaustClassSelectionHandler=new ExhaustClassSelectionHandler(resourceBundle);
		exhaustClassAction=new ActionListenerMulticaster();
		exhaustClassAction.addListener(exhaustClassSelectionHandler);
		exhaustClassAction.addListener(aorStateHandler);
		exhaustClassAction.addListener(modelStateHandler);
		// The multicaster is registered as an item listener here, unlike the other action
		// multicasters.
		exhaustClassComboBox.addItemListener(exhaustClassAction);
		
		addSupplyGrateHandler=new AddSupplyGrateAction(resourceBundle);
		supplyGrateAddAction=new ActionListenerMulticaster();
		supplyGrateAddAction.addListener(addSupplyGrateHandler);
		supplyGrateAddAction.addListener(modelStateHandler);
		supplyGratesControls.addActionListenerButton1(supplyGrateAddAction);
		
		removeSupplyGrateHandler=new RemoveRowAction(resourceBundle, supplyGratesTable);
		supplyGrateRemoveAction=new ActionListenerMulticaster();
		supplyGrateRemoveAction.addListener(removeSupplyGrateHandler);
		supplyGrateRemoveAction.addListener(modelStateHandler);
		supplyGratesControls.addActionListenerButton2(supplyGrateRemoveAction);
		
		// Exhaust grate add and remove report to aorStateHandler, whereas the supply grate buttons
		// report to modelStateHandler.
		addExhaustGrateHandler=new AddExhaustGrateAction(resourceBundle);
		exhaustGrateAddAction=new ActionListenerMulticaster();
		exhaustGrateAddAction.addListener(addExhaustGrateHandler);
		exhaustGrateAddAction.addListener(aorStateHandler);
		exhaustGratesControls.addActionListenerButton1(exhaustGrateAddAction);
		
		removeExhaustGrateHandler=new RemoveRowAction(resourceBundle, exhaustGratesTable);
		exhaustGrateRemoveAction=new ActionListenerMulticaster();
		exhaustGrateRemoveAction.addListener(removeExhaustGrateHandler);
		exhaustGrateRemoveAction.addListener(aorStateHandler);
		exhaustGratesControls.addActionListenerButton2(exhaustGrateRemoveAction);
		
		// the grate editor is only created once the library is connected
		supplyGrateSelectionHandler=new GrateRowController(parent, resourceBundle, supplyGratesTable, supplyGrateEditor, 0);
		supplyGrateEditAction=new CellEditorListenerMulticaster();
		supplyGrateEditAction.addEditorListener(supplyGrateSelectionHandler);
		supplyGrateEditAction.addEditorListener(supplyGratesHelper);
		supplyGrateEditAction.addEditorListener(modelStateHandler);
		
		supplyFlowEditHandler=new DoubleCellEditor(parent, resourceBundle, supplyGratesTable, supplyFlowEditor, "set_l", 2);
		supplyFlowEditAction=new CellEditorListenerMulticaster();
		supplyFlowEditAction.addEditorListener(supplyFlowEditHandler);
		supplyFlowEditAction.addEditorListener(supplyGratesHelper);
		supplyFlowEditAction.addEditorListener(modelStateHandler);
		// Unlike the grate edit multicasters, the flow edit multicasters are attached to their
		// editors here, because the flow editors already exist.
		supplyFlowEditor.addCellEditorListener(supplyFlowEditAction);
		
		exhaustGrateSelectionHandler=new GrateRowController(parent, resourceBundle, exhaustGratesTable, exhaustGrateEditor, 0);
		exhaustGrateEditAction=new CellEditorListenerMulticaster();
		exhaustGrateEditAction.addEditorListener(exhaustGrateSelectionHandler);
		exhaustGrateEditAction.addEditorListener(exhaustGratesHelper);
		exhaustGrateEditAction.addEditorListener(aorStateHandler);
		
		exhaustFlowEditHandler=new DoubleCellEditor(parent, resourceBundle, exhaustGratesTable, exhaustFlowEditor, "set_l", 2);
		exhaustFlowEditAction=new CellEditorListenerMulticaster();
		exhaustFlowEditAction.addEditorListener(exhaustFlowEditHandler);
		exhaustFlowEditAction.addEditorListener(exhaustGratesHelper);
		exhaustFlowEditAction.addEditorListener(aorStateHandler);
		exhaustFlowEditor.addCellEditorListener(exhaustFlowEditAction);
		
		// The inlet flow field writes the set_q_exhaust_design aspect, the same key its aspect
		// adaptor reads.
		inletFlowFieldHandler=new TextFieldEditor(resourceBundle, inletFlowField.getTextField(), "set_q_exhaust_design");
		inletFlowAction=new ActionListenerMulticaster();
		inletFlowAction.addListener(inletFlowFieldHandler);
		inletFlowAction.addListener(aorStateHandler);
		// Registered as both action and focus listener, so the same multicaster reacts to Enter
		// and to focus changes.
		inletFlowField.addActionListener(inletFlowAction);
		inletFlowField.addFocusListener(inletFlowAction);
	}
	
	protected void createAspectAdaptors() {
		// Each adaptor wraps a control or its model with an aspect key; none is registered with
		// the data API until connectToAPI.
		supplyThroughAorAdaptor=new CheckBoxAspectAdaptor(
			supplyThroughAorCheckBox.getModel(), "setIsSupplyThroughAOR"
		);
		volumeAdaptor=new ComboBoxAspectAdaptor(
				volumeComboBox, "volume"
			);
		exhaustClassAdaptor=new ComboBoxAspectAdaptor(
				exhaustClassComboBox, "exhaust_class_AOR"
			);
		inletFlowAdaptor=new TextFieldAspectAdaptor(
			inletFlowField.getTextFieldModel(), "set_q_exhaust_design"
		);
		designInletFlowAdaptor=new LabelAspectAdaptor(
			designInletFlowValue.getNumberLabel(), "get_q_supply_AOR_design"
		);
		// Both design flow labels use the same format as column 3 of the grate tables.
		designInletFlowAdaptor.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormat());
		designOutletFlowAdaptor=new LabelAspectAdaptor(
			designOutletFlowValue.getNumberLabel(), "get_q_exhaust_AOR_design"
		);
		designOutletFlowAdaptor.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormat());
		// Both table adaptors use the shared tableAspectKeys, so the column order in the models
		// must follow that array.
		supplyGratesAdaptor=new TableAspectAdaptor(
			supplyGratesModel, "supplygrates",
			tableAspectKeys
		);
		exhaustGratesAdaptor=new TableAspectAdaptor(
			exhaustGratesModel, "exhaustgrates",
			tableAspectKeys
		);
	}
	
	protected void createObserverAdaptors() {
		// Each observer pairs an aspect key with an inner listener that toggles controls;
		// connectToAPI registers them last.
		supplyThroughAorObserver=new BorderConnectionObserver(
				"setIsSupplyThroughAOR", new Supply_through_AOR()
			);
		exhaustClassObserver=new ExhaustClassObserver(
			"exhaust_class_AOR",
			new ExhaustClass_Adaptor()
		);
	}
	
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		// Passes the reporter to the grate, flow, inlet-flow and exhaust-class multicasters.
		supplyGrateAddAction.setStatusReporter(reporter);
		supplyGrateRemoveAction.setStatusReporter(reporter);
		inletFlowAction.setStatusReporter(reporter);
		exhaustGrateRemoveAction.setStatusReporter(reporter);
		exhaustGrateAddAction.setStatusReporter(reporter);
		exhaustClassAction.setStatusReporter(reporter);
		exhaustFlowEditAction.setStatusReporter(reporter);
		exhaustGrateEditAction.setStatusReporter(reporter);
		supplyFlowEditAction.setStatusReporter(reporter);
		supplyGrateEditAction.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI dataAPI) {

		super.connectToAPI(dataAPI);
		// The volume combo is filled before its handler is bound and before volumeAdaptor is
		// registered as an observer.
		populateVolumeChoices(dataAPI);
		volumeSelectionHandler.bind(dataAPI);

		dataAPI.registerDataObserver(volumeAdaptor);
		dataAPI.registerDataObserver(supplyThroughAorAdaptor);
		dataAPI.registerDataObserver(supplyGratesAdaptor);
		dataAPI.registerDataObserver(exhaustGratesAdaptor);
		dataAPI.registerDataObserver(exhaustClassAdaptor);
		dataAPI.registerDataObserver(inletFlowAdaptor);
		dataAPI.registerDataObserver(designOutletFlowAdaptor);
		dataAPI.registerDataObserver(designInletFlowAdaptor);
		
		exhaustClassAction.bind(dataAPI);
		supplyGrateAddAction.bind(dataAPI);
		supplyGrateRemoveAction.bind(dataAPI);
		exhaustGrateAddAction.bind(dataAPI);
		exhaustGrateRemoveAction.bind(dataAPI);
		supplyThroughAorAction.bind(dataAPI);
		inletFlowAction.bind(dataAPI);
		exhaustFlowEditAction.bind(dataAPI);
		exhaustGrateEditAction.bind(dataAPI);
		supplyFlowEditAction.bind(dataAPI);
		supplyGrateEditAction.bind(dataAPI);

		// The two enabling observers are registered after every adaptor and multicaster is set up.
		dataAPI.registerDataObserver(supplyThroughAorObserver);
		dataAPI.registerDataObserver(exhaustClassObserver);
	}
	
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Unbinds all eleven multicasters and the volume handler, disconnects the eight aspect
		// adaptors and the two observers, then empties the volume combo.
		exhaustClassAction.unbind();
		supplyThroughAorAction.unbind();
		supplyGrateAddAction.unbind();
		supplyGrateRemoveAction.unbind();
		exhaustGrateAddAction.unbind();
		exhaustGrateRemoveAction.unbind();
		volumeSelectionHandler.unbind();
		inletFlowAction.unbind();
		supplyFlowEditAction.unbind();
		supplyGrateEditAction.unbind();
		exhaustFlowEditAction.unbind();

		exhaustClassAdaptor.disconnect();
		volumeAdaptor.disconnect();
		designOutletFlowAdaptor.disconnect();
		designInletFlowAdaptor.disconnect();
		exhaustGratesAdaptor.disconnect();
		supplyGratesAdaptor.disconnect();
		supplyThroughAorAdaptor.disconnect();
		supplyThroughAorObserver.disconnect();
		exhaustClassObserver.disconnect();
		inletFlowAdaptor.disconnect();

		exhaustGrateEditAction.unbind();
	
		// The next connectToAPI refills the combo through populateVolumeChoices.
		clearComboBoxValues(volumeComboBox);
		volumeOptionMapping=null;
	}
	
	public void localeChanged(LocaleChangeEvent changedEvent) {
		// Returns early when the same bundle instance arrives; otherwise only the field is
		// replaced, and this method does not look up texts already set on controls again.
		if (changedEvent.getResourceBundle()==resourceBundle)
			return;
		this.resourceBundle=changedEvent.getResourceBundle();
	}
	
	public void connectToLibraryAPI(LibraryAPI api) {
		// One library vector feeds both combos, and one option mapping built with the setName key
		// renders the combos and column 0 of both tables.
		Vector gratesLib=api.getLibaryContent("supplygrates");
		grateLibraryOptionMapping=createDisplayOptionMapping(gratesLib, "setName");
		supplyGrateLibraryCombo=new DComboBox(gratesLib);
		exhaustGrateLibraryCombo=new DComboBox(gratesLib);
		
		supplyGrateLibraryCombo.setRenderer(new MyListCellRenderer(grateLibraryOptionMapping));
		exhaustGrateLibraryCombo.setRenderer(new MyListCellRenderer(grateLibraryOptionMapping));
		
		// New editors are made on every call; each becomes its table's column-0 editor, gets that
		// table's edit multicaster and is handed to the row controller built in wireListeners.
		supplyGrateEditor=new MyTableCellEditor(supplyGrateLibraryCombo);
		exhaustGrateEditor=new MyTableCellEditor(exhaustGrateLibraryCombo);
		
		setColumnEditor(supplyGrateEditor, 0, supplyGratesTable);
		supplyGrateEditor.addCellEditorListener(supplyGrateEditAction);
		supplyGrateEditor.setAction(supplyGrateSelectionHandler);
		supplyGrateSelectionHandler.setCellEditor(supplyGrateEditor);
		setColumnRenderer(new OptionMappingRenderer(grateLibraryOptionMapping), 0, supplyGratesTable);
		
		setColumnEditor(exhaustGrateEditor, 0, exhaustGratesTable);
		exhaustGrateEditor.addCellEditorListener(exhaustGrateEditAction);
		exhaustGrateEditor.setAction(exhaustGrateSelectionHandler);
		exhaustGrateSelectionHandler.setCellEditor(exhaustGrateEditor);
		setColumnRenderer(new OptionMappingRenderer(grateLibraryOptionMapping), 0, exhaustGratesTable);
	}
	
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Clears the shared grate mapping and empties both library combos; the column-0 editors
		// stay installed on the tables.
		clearDisplayOptionMapping(grateLibraryOptionMapping);
		clearComboBoxValues(supplyGrateLibraryCombo);
		clearComboBoxValues(exhaustGrateLibraryCombo);
	}
	
	/**
	 * Fills the volume combo with the volumes of all subprojects and their
	 * subfiles that satisfy the volume condition.
	 */
	private void populateVolumeChoices(ApplicationAPI dataAPI) {
		// The handler is detached while the combo is rebuilt, so the clearing, the adding and the
		// final null selection do not reach it; it is reattached at the end.
		volumeComboBox.removeItemListener(volumeSelectionHandler);
		
		Vector volumeForms=new Vector();
		SelectionCondition condition=new VolumeFormCondition();
		for (Iterator iterator=
				dataAPI.getData().getRoot().getIterator("subprojects");
				iterator.hasNext(); ) {
			// Elements of both iterators are cast to Form, so any other element type throws
			// ClassCastException.
			Form subProjectForm=(Form)iterator.next();
			for (Iterator iter2=
					subProjectForm.getIterator("subfiles");
					iter2.hasNext(); ) {
				// Subfile volumes are collected before the subproject's own volume: a subproject
				// with subfiles A and B gives the order A's volume, B's volume, then its own, when
				// all pass the condition.
				Form volume=((Form)((Form)iter2.next()).getElement("volume"));
				if (condition.apply(volume))
					volumeForms.add(volume);
			}
			Form volume=
				(Form)subProjectForm.getElement("volume");
			if (condition.apply(volume))
				volumeForms.add(volume);
		}
		clearComboBoxValues(volumeComboBox);
		for (Iterator iterator2=volumeForms.iterator(); 
				iterator2.hasNext(); )
			volumeComboBox.addItem(iterator2.next());
		// Leaves nothing selected, so the combo holds only candidates until a selection is made.
		volumeComboBox.setSelectedItem(null);
		volumeComboBox.addItemListener(volumeSelectionHandler);
	}
	
	/**
	 * Enables either the exhaust grate table or the inlet flow field,
	 * depending on the exhaust class state.
	 */
	class ExhaustClass_Adaptor implements ExhaustClassStateListener {
		
		/**
		 * set props to null AOR
		 */		
		public void adaptToNullState() {
			// With no exhaust class, both the exhaust grates and the inlet flow are disabled.
			setExhaustGratesEnabled(false);
			setInletFlowEnabled(false);
		}
		
		/**
		 * The table and its add/remove panel are toggled together.
		 */
		private void setExhaustGratesEnabled(boolean enabled) {
			exhaustGratesTable.setEnabled(enabled);
			exhaustGratesControls.setEnabled(enabled);
		}
		
		/**
		 * set props to grate AOR
		 */		
		public void adaptToGrateState() {
			// The grate state is the reverse of the mech state: the table is usable and the inlet
			// flow is not.
			setExhaustGratesEnabled(true);
			setInletFlowEnabled(false);
		}
		
		/**
		 * set props to mech state
		 */		
		public void adaptToMechState() {
			setExhaustGratesEnabled(false);
			setInletFlowEnabled(true);
		}
		
		/**
		 * The label and the field are toggled together, so the label's look follows the field.
		 */
		private void setInletFlowEnabled(boolean enabled) {
			inletFlowLabel.setEnabled(enabled);
			inletFlowField.setEnabled(enabled);
		}
	}
	
	/**
	 * Adapts the controls that depend on the supply through AOR value.
	 */
	class Supply_through_AOR implements DependentComponentsListener {
		
		/**
		 * Set components that are dependent on the supply through local AOR to be enabled or disabled.
		 * 
		 * @param enabled either true or false
		 */
		public void adaptDependentComponents(boolean enabled) {
			// The check box itself, the exhaust grate table and the inlet flow controls are not
			// touched here; the last two are governed by ExhaustClass_Adaptor.
			connectedAorsLabel.setEnabled(enabled);
			volumeComboBox.setEnabled(enabled);
			supplyGratesTable.setEnabled(enabled);
			supplyGratesControls.setEnabled(enabled);
			exhaustClassLabel.setEnabled(enabled);
			exhaustClassComboBox.setEnabled(enabled);
			designOutletFlowLabel.setEnabled(enabled);
			designOutletFlowValue.setEnabled(enabled);
			designInletFlowLabel.setEnabled(enabled);
			designInletFlowValue.setEnabled(enabled);
		}
	}
}
