/*
 * Builds and runs the Swing panel that edits the ventilation settings named "AOR" in a project.
 * The constructor creates the widgets, lays them out and wires the actions, in that order. A
 * checkbox, a combo of connected volumes, a supply-grate table, an exhaust-class combo, an
 * exhaust-grate table, a mechanical exhaust field and two read-only design-rate labels are each
 * tied by a string aspect name to an ApplicationAPI. User edits go through action composites that
 * write the value and then rerun the design-rate calculations. Registered aspect adaptors and
 * dependency controllers refresh the widgets and their enabled state, and connecting the library
 * API builds the grate-type editors for column 0 of both tables.
 */
package com.talmerex.epb.views.ventilation.aor;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceComboBoxInterceptor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceTrigger;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.aor.AddExhaustGrateToAORAction;
import com.talmerex.epb.actions.aor.AddSupplyGrateToAORAction;
import com.talmerex.epb.actions.aor.EditConnectedVolumeAction;
import com.talmerex.epb.actions.aor.EditExhaustClassAction;
import com.talmerex.epb.actions.calculation.CalculateSupplyGrateDesignRateAction;
import com.talmerex.epb.actions.calculation.aor.CalculateExhaustDesignRateAORAction;
import com.talmerex.epb.actions.calculation.aor.CalculateSupplyDesignRateAORAction;
import com.talmerex.epb.actions.ventilation.EditSupplyGrateAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.AORVentilationCondition;
import com.talmerex.epb.conditions.EditGrateLengthCondition;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.SelectionCondition;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.aor.ExhaustClassDependencyAdaptor;
import com.talmerex.epb.listeners.aor.ExhaustClassDependencyController;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * The resource bundle res, the sizes Lab10, Lab11 and Lab12 and the renderers GRAY_WHEN_DISABLED
 * and DCR_PRO_Lek_Debiet_m3h_of_m3hm are not declared in this class, so they are inherited. Every
 * String constant below is a resource key passed to res.getString or to a DisplayOptionMapping,
 * not display text.
 */
public class AORVentilationView extends JPanelView {

	//labels
	
	protected static final String DESIGN_OUTLET_FLOW = "label.aor.ventilation.designoutletflow";
	protected static final String FLOW_UNIT = "label.ventilation.flowunit";
    public static final String SUPPLY_GRATES = "table.aor.supplygrates.title";
    public static final String EXHAUST_GRATES = "table.exhaustgratestoresidential.title";
    
	public static final String SUPPLY_RATE_TO_RES = "label.ventilation.inletflowtores";
	
	
	protected static final String GRATES_COLUMLN1 = "table.supplygrates.column1";
	protected static final String GRATES_COLUMLN2 = "table.supplygrates.column2";
	protected static final String GRATES_COLUMLN3 = "table.supplygrates.column3";
	protected static final String GRATES_COLUMLN4 = "table.supplygrates.column4";
	
	protected static final String ADD_GRATE = "button.ventilation.addgrate";	
	protected static final String REMOVE_GRATE = "button.ventilation.removegrate";
	
	protected static final String DESIGN_INLET_FLOW = "label.ventilation.designinletflow";
	
	protected static final String SUPPLY_TROUGH_AOR = "supply_trough_aor";
	
	/**
	 * Display keys for the two pressure-difference choices; deltaPMapping pairs them with Pa.PA_2
	 * and Pa.PA_10 to render column 1 of both grate tables.
	 */
	protected static final String DELTA_P_2 = "combo.ventilation.deltap.choise1";
	protected static final String DELTA_P_10 = "combo.ventilation.deltap.choise2";
	
    /**
     * Display keys for the exhaust-class combo, paired with SupplyType.SUPPLY_GRATE_ADJACENT and
     * SupplyType.MECH_ADJACENT in exhaust_class_AOR_mapping.
     */
    protected static final String EXHAUST_CLASS_1 = "combo.ventilation.exhaustclass.choise1";
    protected static final String EXHAUST_CLASS_2 = "combo.ventilation.exhaustclass.choise2";	
    
    protected static final String EXHAUST = "label.aor.ventilation.exhaust";
    
    private static final String CONNECTED_AORS_FOR_VENTILATION = "connected_aors_for_ventilation";
	
    // components
    
	protected JCheckBox supply_through_AOR;
	protected JLabel connected_AORs_for_ventilation_label;
	protected JComboBox connected_AORs_for_ventilation;
	/**
	 * Renderer mapping for the volumes combo. No entries are added to it in this class, and
	 * disconnectToAPI sets it to null.
	 */
	protected DisplayOptionMapping connected_AORs_for_ventilation_mapping;
	
	protected JPanel space1;
	
	protected TablePanel suppliesTablePanel;
	protected JTable suppliesTable;
	protected ApplicationTableModel suppliesTableModel;
	protected TableControlPanel suppliesTableControlPanel;
	
	protected DisplayOptionMapping deltaPMapping;
	
	/**
	 * Both grate-type combos stay null until connectToLibraryAPI builds them, and each call
	 * replaces them with new instances.
	 */
	protected JComboBox supplyGrateTypes;
	protected JComboBox exhaustGrateTypes;
	
	protected DisplayOptionMapping grateMapping;
	
	/**
	 * supplyGrateTypeEditor is still null when createActionListeners passes it to
	 * editSupplyGrateTypeAction. setValidSupplies later creates it and hands it to that action
	 * through setEditor. The length editors are created in makeChildComponents.
	 */
	protected 	MyTableCellEditor supplyGrateTypeEditor;
	protected 	MyTableCellEditor supplyGrateLengthEditor;
	
	protected JPanel space2;
	
	
	protected JLabel exhaust_class_AOR_label;
	protected JComboBox exhaust_class_AOR;
	protected DisplayOptionMapping exhaust_class_AOR_mapping;
	
	protected JPanel space3;
	
	protected TablePanel exhaustsTablePanel;
	protected JTable exhaustsTable;
	protected ApplicationTableModel exhaustsTableModel;
	protected TableControlPanel exhaustsTableControlPanel;
	
	/**
	 * Same life cycle as the supply editors: exhaustGrateTypeEditor is created in
	 * setValidExhausts, and exhaustGrateLengthEditor is created with the other child components.
	 */
	protected 	MyTableCellEditor exhaustGrateTypeEditor;
	protected 	MyTableCellEditor exhaustGrateLengthEditor;
	
	
	protected JPanel space4;
	
	
	
	protected JLabel q_exhaust_mech_AOR_label;
	protected DNumberField q_exhaust_mech_AOR;
	
	protected JPanel space5;
	protected JLabel q_supply_AOR_design_label;
	protected DNumberLabel q_supply_AOR_design;
	protected JLabel q_exhaust_AOR_design_label;
	protected DNumberLabel q_exhaust_AOR_design;
	
	// aspect adaptors
	
	protected CheckBoxAspectAdaptor supply_through_AOR_AA;
	protected ComboBoxAspectAdaptor connected_AORs_for_ventilation_AA;
	protected TableAspectAdaptor suppliesTableAA;
	protected ComboBoxAspectAdaptor exhaust_class_AOR_AA;
	protected TableAspectAdaptor exhaustsTableAA;
	
	protected TextFieldAspectAdaptor q_exhaust_mech_AOR_AA;
	
	protected LabelAspectAdaptor q_supply_AOR_design_AA;
	protected LabelAspectAdaptor q_exhaust_AOR_design_AA;
	
	// action controllers
	
	protected BooleanDependencyController supply_through_AOR_CON;
	protected ExhaustClassDependencyController exhaust_class_AOR_CON;
		
	
	// action listeners

	
	protected EditExhaustClassAction editExhaustClassAction;
	protected EditBooleanValueAction edit_supply_through_AOR_Action;
	protected EditConnectedVolumeAction editConnectedVolumeAction;
	
	protected AddSupplyGrateToAORAction addSupplyGrateAction;
	protected RemoveTableElementAction removeSupplyGrateAction;
	
	protected AddExhaustGrateToAORAction addExhaustGrateAction;
	protected RemoveTableElementAction removeExhaustGrateAction;
	
	protected EditSupplyGrateAction editSupplyGrateTypeAction;
	protected EditDoubleTableValueAction editSupplyGrateLenghtAction;
	protected EditSupplyGrateAction editExhaustGrateTypeAction;
	protected EditDoubleTableValueAction editExhaustGrateLenghtAction;
	
	protected EditDoubleValueAction edit_q_exhaust_mech_AOR_Action;
	
	protected CalculateSupplyDesignRateAORAction q_supply_AOR_design_Action;
	protected CalculateExhaustDesignRateAORAction q_exhaust_AOR_design_Action;
    protected CalculateSupplyGrateDesignRateAction calculateSupplyGrateDesignRateAction;
    protected CalculateSupplyGrateDesignRateAction calculateExhaustGrateDesignRateAction;
	
	// action composites
	
	protected DefaultActionComposite edit_supply_through_AOR_Composite;
	protected DefaultActionComposite edit_q_exhaust_mech_AOR_Composite;
	protected DefaultActionComposite editExhaustClassComposite;
	protected DefaultActionComposite addSupplyGrateComposite;
	protected DefaultActionComposite removeSupplyGrateComposite;
	protected DefaultActionComposite addExhaustGrateComposite;
	protected DefaultActionComposite removeExhaustGrateComposite;
	
	protected CellEditActionComposite editSupplyGrateTypeComposite;
	protected CellEditActionComposite editExhaustGrateTypeComposite;
	protected CellEditActionComposite editSupplyGrateLengthComposite;
	protected CellEditActionComposite editExhaustGrateLengthComposite;

	/**
	 * One aspect per table column, in column order, shared by the supplies and exhausts table
	 * adaptors. Index 2, "set_l", is also the aspect written by the length-edit actions for column
	 * 2, so the order must stay aligned with the four columns the table models are built with.
	 */
	protected String[] suppliesColumnAspects  = {"type","deltap","set_l","get_q_supply_design"};
	
	/**
	 * The order of these calls matters. Layout adds components that must already exist. The
	 * actions need the tables and the length editors. The aspect adaptors need the table models
	 * and the number widgets. The dependency controllers need the components their inner adaptors
	 * enable and disable.
	 */
	public AORVentilationView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		connectGuiActionListeners();
	}
	
	/**
	 * deltaPMapping and the two length editors are created before the tables, because
	 * makeSuppliesTable and makeExhaustsTable attach them to columns 1 and 2.
	 */
	protected void makeChildComponents() {
		// Labels
		supply_through_AOR =  new DCheckBox();
		supply_through_AOR.setText(res.getString(SUPPLY_TROUGH_AOR));
		
		connected_AORs_for_ventilation_label = new JLabel(res.getString(CONNECTED_AORS_FOR_VENTILATION));
		connected_AORs_for_ventilation_label.setPreferredSize(Lab11);
		
		connected_AORs_for_ventilation = new DComboBox();
		connected_AORs_for_ventilation_mapping = new DisplayOptionMapping(res);
		connected_AORs_for_ventilation.setRenderer(new MyListCellRenderer(connected_AORs_for_ventilation_mapping));
		connected_AORs_for_ventilation.setPreferredSize(Lab10);
		
	
		
		deltaPMapping = new DisplayOptionMapping(res);
		deltaPMapping.addDisplayOptionMapping(DELTA_P_2, Pa.PA_2);
		deltaPMapping.addDisplayOptionMapping(DELTA_P_10, Pa.PA_10);

		supplyGrateLengthEditor = new MyTableCellEditor(new DTextField());
		exhaustGrateLengthEditor = new MyTableCellEditor(new DTextField());
		
		
		space1 = SpacingFactory.createHorizontalSpacingType1();

	
		suppliesTablePanel = new TablePanel(res.getString(SUPPLY_GRATES), makeSuppliesTable());
		suppliesTablePanel.setName("supply");
		
		suppliesTableControlPanel = new TableControlPanel(res.getString(ADD_GRATE), res.getString(REMOVE_GRATE));
		suppliesTableControlPanel.setName("supply");
			
		space2 = SpacingFactory.createHorizontalSpacingType3();
		
		exhaust_class_AOR_label = new JLabel(res.getString(EXHAUST));
		
		// The exhaust-class choices come from SupplyType.validChoises_AOR, and the mapping below
		// gives each SupplyType value its display key.
		exhaust_class_AOR = new DComboBox(SupplyType.validChoises_AOR);
		exhaust_class_AOR_mapping = new DisplayOptionMapping(res);
		exhaust_class_AOR_mapping.addDisplayOptionMapping(EXHAUST_CLASS_1, SupplyType.SUPPLY_GRATE_ADJACENT);
		exhaust_class_AOR_mapping.addDisplayOptionMapping(EXHAUST_CLASS_2, SupplyType.MECH_ADJACENT);
		exhaust_class_AOR.setRenderer(new MyListCellRenderer(exhaust_class_AOR_mapping));
		exhaust_class_AOR.setPreferredSize(Lab10);
	
		space3 = SpacingFactory.createHorizontalSpacingType1();
		
		exhaustsTablePanel = new TablePanel(res.getString(EXHAUST_GRATES), makeExhaustsTable());
		exhaustsTablePanel.setName("exhaust");
		
		exhaustsTableControlPanel = new TableControlPanel(res.getString(ADD_GRATE), res.getString(REMOVE_GRATE));
		exhaustsTableControlPanel.setName("exhaust");
		
		space4 = SpacingFactory.createHorizontalSpacingType3();		
		
		make_Q_exhaust_mech_AOR_Input();
		
		space5 = SpacingFactory.createHorizontalSpacingType3();		
		
		make_Q_supply_AOR_design_Feedback();
		make_Q_exhaust_AOR_design_Feedback();
		
	
	}
	
	protected JTable makeSuppliesTable() {
		suppliesTable  = new DTable();
		// Four columns, matching the four entries of suppliesColumnAspects. Rows are read through
		// SupplyGrateAPI.
		suppliesTableModel = new ApplicationTableModel(4, SupplyGrateAPI.class, new int[]{1,3});
		suppliesTable.setModel(suppliesTableModel);

		// Column 0 gets only a header here. Its type editor and its renderer are attached in
		// setValidSupplies once library content is available.
		setTableColumnName(res.getString(GRATES_COLUMLN1),0, suppliesTable);
		setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, suppliesTable);
		setTableColumnName(res.getString(GRATES_COLUMLN2),1, suppliesTable);
		setTableColumnName(res.getString(GRATES_COLUMLN3),2, suppliesTable);
		setTableCellEditor(supplyGrateLengthEditor, 2, suppliesTable);
		setTableCellRenderer(GRAY_WHEN_DISABLED, 2, suppliesTable);
		// Column 2 is editable only where EditGrateLengthCondition holds. GRAY_WHEN_DISABLED is
		// its renderer, so cells that cannot be edited are shown differently.
		suppliesTableModel.addEditableCondition(new EditGrateLengthCondition(),2);
		setTableColumnName(res.getString(GRATES_COLUMLN4),3, suppliesTable);
		// Column 3 shows the computed design flow with the same renderer whose formatter the two
		// design-rate labels reuse.
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, suppliesTable);
		setLayoutTable(suppliesTable);
		return suppliesTable;
	}
	
	/**
	 * Built exactly like the supplies table but with its own model and length editor. Both tables
	 * read rows through SupplyGrateAPI and use the same column aspects.
	 */
	protected JTable makeExhaustsTable() {
		exhaustsTable = new DTable();
		exhaustsTableModel = new ApplicationTableModel(4, SupplyGrateAPI.class, new int[]{1,3});
		exhaustsTable.setModel(exhaustsTableModel);

		setTableColumnName(res.getString(GRATES_COLUMLN1),0, exhaustsTable);
		setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, exhaustsTable);
		setTableColumnName(res.getString(GRATES_COLUMLN2),1, exhaustsTable);
		setTableColumnName(res.getString(GRATES_COLUMLN3),2, exhaustsTable);
		setTableCellEditor(exhaustGrateLengthEditor, 2, exhaustsTable);
		setTableCellRenderer(GRAY_WHEN_DISABLED, 2, exhaustsTable);
		exhaustsTableModel.addEditableCondition(new EditGrateLengthCondition(),2);
		setTableColumnName(res.getString(GRATES_COLUMLN4),3, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, exhaustsTable);
		setLayoutTable(exhaustsTable);
		return exhaustsTable;
	}	
	
	
	/**
	 * The column widths 160 + 96 + 128 + 128 add up to 512, which is also the width of the
	 * preferred viewport. That keeps all four columns visible at a height of 100 pixels.
	 */
	protected void setLayoutTable(JTable table) {
		
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(96);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		
		table.setPreferredScrollableViewportSize(new Dimension(512,100));
		
	
	}
	
	/**
	 * Editable mechanical exhaust flow, shown with the flow-unit suffix. Its text field feeds
	 * edit_q_exhaust_mech_AOR_Action and q_exhaust_mech_AOR_AA.
	 */
	protected void make_Q_exhaust_mech_AOR_Input() {
		q_exhaust_mech_AOR_label = new JLabel(res.getString(SUPPLY_RATE_TO_RES));
		q_exhaust_mech_AOR_label.setPreferredSize(Lab12);
		
		q_exhaust_mech_AOR = new DNumberField(res.getString(FLOW_UNIT));
	}
	

	protected void make_Q_supply_AOR_design_Feedback() {
		q_supply_AOR_design_label = new JLabel(res.getString(DESIGN_INLET_FLOW));
		q_supply_AOR_design_label.setPreferredSize(Lab12);
		// The label starts with empty text. q_supply_AOR_design_AA fills it from
		// "get_q_supply_AOR_design" once the view is connected to an API.
		q_supply_AOR_design = new DNumberLabel("", res.getString(FLOW_UNIT), GuiDimensions.Lab03, GuiDimensions.Lab02);
		
	}
	
	protected void make_Q_exhaust_AOR_design_Feedback() {
		q_exhaust_AOR_design_label = new JLabel(res.getString(DESIGN_OUTLET_FLOW));
		q_exhaust_AOR_design_label.setPreferredSize(Lab12);
		q_exhaust_AOR_design = new DNumberLabel("", res.getString(FLOW_UNIT), GuiDimensions.Lab03, GuiDimensions.Lab02);
		
	}
	
	/**
	 * Rows run from 0 to 14 in a GridBagLayout. Items built with 2 as the third factory argument
	 * are the full-row ones, such as the checkbox, tables, control panels and some spacers. Items
	 * built with 1 form label/field pairs, with the label at x = 0 and the widget at x = 1.
	 */
	protected void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
				0, 0, 2);
		add(supply_through_AOR, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				1);
		add(connected_AORs_for_ventilation_label, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1,
				1);
		add(connected_AORs_for_ventilation, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2,
				1);
		add(space1, constraints);
		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3,
				2);
		add(suppliesTablePanel, constraints);
		
        constraints = ConstraintsFactory.createNewConstraints(0, 4,
        		2);
        add(suppliesTableControlPanel, constraints);
        
		constraints = ConstraintsFactory.createNewConstraints(0, 5,
				1);
		add(space2, constraints);
		
	    constraints = ConstraintsFactory.createNewConstraints(0, 6,
	    		1);
	    add(exhaust_class_AOR_label, constraints);
	    
	    constraints = ConstraintsFactory.createNewConstraints(1, 6,
	    		1);
	    add(exhaust_class_AOR, constraints);	
	    
		constraints = ConstraintsFactory.createNewConstraints(0, 7,
				2);
		add(space3, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 8,
				2);
		add(exhaustsTablePanel, constraints);
			
		constraints = ConstraintsFactory.createNewConstraints(0, 9,
				2);
		add(exhaustsTableControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 10,
				2);
		add(space4, constraints);
		
	    constraints = ConstraintsFactory.createNewConstraints(0, 11,
	    		1);
	    add(q_exhaust_mech_AOR_label, constraints);
        
	    constraints = ConstraintsFactory.createNewConstraints(1, 11,
	    		1);
	    add(q_exhaust_mech_AOR, constraints);	
	    



	    constraints = ConstraintsFactory.createNewConstraints(0, 12,
				2);
	    add(space5, constraints);

	    constraints = ConstraintsFactory.createNewConstraints(0, 13,
	    		1);
	    add(q_supply_AOR_design_label, constraints);
        
	    constraints = ConstraintsFactory.createNewConstraints(1, 13,
	    		1);
	    add(q_supply_AOR_design, constraints);	
	    
	    constraints = ConstraintsFactory.createNewConstraints(0, 14,
	    		1);
	    add(q_exhaust_AOR_design_label, constraints);
        
	    constraints = ConstraintsFactory.createNewConstraints(1, 14,
	    		1);
	    add(q_exhaust_AOR_design, constraints);	
	}
	
	/**
	 * Each composite is built with the action that writes the edited value first, followed by the
	 * calculations that depend on it. Supply-side edits recalculate only the supply design rate,
	 * exhaust-side edits only the exhaust one, while the checkbox and exhaust-class edits
	 * recalculate both.
	 */
	protected void createActionListeners() {
		
		q_supply_AOR_design_Action = new CalculateSupplyDesignRateAORAction(res);
		q_exhaust_AOR_design_Action = new CalculateExhaustDesignRateAORAction(res);
		// The exhaust table also uses CalculateSupplyGrateDesignRateAction. The two instances
		// differ only in the table they are bound to.
		calculateSupplyGrateDesignRateAction = new CalculateSupplyGrateDesignRateAction(res, suppliesTable);
		calculateExhaustGrateDesignRateAction = new CalculateSupplyGrateDesignRateAction(res, exhaustsTable);


		edit_supply_through_AOR_Action = new EditBooleanValueAction(res, supply_through_AOR,"setIsSupplyThroughAOR");
		edit_supply_through_AOR_Composite = new DefaultActionComposite();
		edit_supply_through_AOR_Composite.addAction(edit_supply_through_AOR_Action);
		edit_supply_through_AOR_Composite.addAction(q_exhaust_AOR_design_Action);
		edit_supply_through_AOR_Composite.addAction(q_supply_AOR_design_Action);
		supply_through_AOR.addActionListener(edit_supply_through_AOR_Composite);
		
		editConnectedVolumeAction = new EditConnectedVolumeAction(res);
		// This action is attached directly as an ItemListener, not through a composite.
		// setVolumesComboBox detaches and reattaches it around every refill of the combo.
		connected_AORs_for_ventilation.addItemListener(editConnectedVolumeAction);		

		editExhaustClassAction = new EditExhaustClassAction(res);
		editExhaustClassComposite = new DefaultActionComposite();
		editExhaustClassComposite.addAction(editExhaustClassAction);
		editExhaustClassComposite.addAction(q_exhaust_AOR_design_Action);
		editExhaustClassComposite.addAction(q_supply_AOR_design_Action);
		// The exhaust class is committed on item-state changes of the combo, not on action events.
		exhaust_class_AOR.addItemListener(editExhaustClassComposite);
		
		addSupplyGrateAction=new AddSupplyGrateToAORAction(res);
		addSupplyGrateComposite = new DefaultActionComposite();
		addSupplyGrateComposite.addAction(addSupplyGrateAction);
		addSupplyGrateComposite.addAction(q_supply_AOR_design_Action);
		suppliesTableControlPanel.addActionListenerButton1(addSupplyGrateComposite);
		
		removeSupplyGrateAction = new RemoveTableElementAction(res, suppliesTable);
		removeSupplyGrateComposite = new DefaultActionComposite();
		removeSupplyGrateComposite.addAction(removeSupplyGrateAction);
		removeSupplyGrateComposite.addAction(q_supply_AOR_design_Action);
		suppliesTableControlPanel.addActionListenerButton2(removeSupplyGrateComposite);
	
		addExhaustGrateAction = new AddExhaustGrateToAORAction(res);
		addExhaustGrateComposite = new DefaultActionComposite();
		addExhaustGrateComposite.addAction(addExhaustGrateAction);
		addExhaustGrateComposite.addAction(q_exhaust_AOR_design_Action);
		exhaustsTableControlPanel.addActionListenerButton1(addExhaustGrateComposite);
		
		removeExhaustGrateAction = new RemoveTableElementAction(res, exhaustsTable);
		removeExhaustGrateComposite = new DefaultActionComposite();
		removeExhaustGrateComposite.addAction(removeExhaustGrateAction);
		removeExhaustGrateComposite.addAction(q_exhaust_AOR_design_Action);
		exhaustsTableControlPanel.addActionListenerButton2(removeExhaustGrateComposite);
		
		
		// No listener is attached to an editor here, because supplyGrateTypeEditor is still null.
		// setValidSupplies adds editSupplyGrateTypeComposite to the editor it creates and calls
		// setEditor on this action.
		editSupplyGrateTypeAction = new EditSupplyGrateAction(parent,res, suppliesTable, supplyGrateTypeEditor,0);
		editSupplyGrateTypeComposite = new CellEditActionComposite();
		editSupplyGrateTypeComposite.addAction(editSupplyGrateTypeAction);
		editSupplyGrateTypeComposite.addAction(calculateSupplyGrateDesignRateAction);
		editSupplyGrateTypeComposite.addAction(q_supply_AOR_design_Action);
		

		// Commits column 2 of the supplies table under aspect "set_l", then recalculates that
		// table's grate rates and the total supply design rate.
		editSupplyGrateLenghtAction = new EditDoubleTableValueAction(parent, res, suppliesTable, supplyGrateLengthEditor, "set_l",2);
		editSupplyGrateLengthComposite = new CellEditActionComposite();
		editSupplyGrateLengthComposite.addAction(editSupplyGrateLenghtAction);
		editSupplyGrateLengthComposite.addAction(calculateSupplyGrateDesignRateAction);
		editSupplyGrateLengthComposite.addAction(q_supply_AOR_design_Action);
		supplyGrateLengthEditor.addCellEditorListener(editSupplyGrateLengthComposite);
		
		// Like the supply case, exhaustGrateTypeEditor is still null here, and setValidExhausts
		// wires the editor to this action and composite.
		editExhaustGrateTypeAction = new EditSupplyGrateAction(parent,res, exhaustsTable, exhaustGrateTypeEditor,0);
		editExhaustGrateTypeComposite = new CellEditActionComposite();
		editExhaustGrateTypeComposite.addAction(editExhaustGrateTypeAction);
		editExhaustGrateTypeComposite.addAction(calculateExhaustGrateDesignRateAction);
		editExhaustGrateTypeComposite.addAction(q_exhaust_AOR_design_Action);
		

		editExhaustGrateLenghtAction = new EditDoubleTableValueAction(parent, res, exhaustsTable, exhaustGrateLengthEditor, "set_l",2);
		editExhaustGrateLengthComposite = new CellEditActionComposite();
		editExhaustGrateLengthComposite.addAction(editExhaustGrateLenghtAction);
		editExhaustGrateLengthComposite.addAction(calculateExhaustGrateDesignRateAction);
		editExhaustGrateLengthComposite.addAction(q_exhaust_AOR_design_Action);
		exhaustGrateLengthEditor.addCellEditorListener(editExhaustGrateLengthComposite);
		
		
		
		// Writes the field under "set_q_exhaust_design", the same aspect q_exhaust_mech_AOR_AA
		// reads back.
		edit_q_exhaust_mech_AOR_Action = new EditDoubleValueAction(res, q_exhaust_mech_AOR.getTextField(), "set_q_exhaust_design");
		edit_q_exhaust_mech_AOR_Composite = new DefaultActionComposite();
		edit_q_exhaust_mech_AOR_Composite.addAction(edit_q_exhaust_mech_AOR_Action);
		edit_q_exhaust_mech_AOR_Composite.addAction(q_exhaust_AOR_design_Action);
		q_exhaust_mech_AOR.addActionListener(edit_q_exhaust_mech_AOR_Composite);
		// The composite is both an action listener and a focus listener, so the value is committed
		// on an action event and again when focus changes.
		q_exhaust_mech_AOR.addFocusListener(edit_q_exhaust_mech_AOR_Composite);
		
		
		
	}
	
	/**
	 * The aspect strings join each widget to an API property. "setIsSupplyThroughAOR" is shared
	 * with the checkbox edit action and supply_through_AOR_CON, "exhaust_class_AOR" with
	 * exhaust_class_AOR_CON, and "set_q_exhaust_design" with the field's edit action.
	 */
	protected void connectAspectAdaptors() {
		
		
		
		supply_through_AOR_AA = new CheckBoxAspectAdaptor(supply_through_AOR.getModel(),"setIsSupplyThroughAOR");
		connected_AORs_for_ventilation_AA = new ComboBoxAspectAdaptor(connected_AORs_for_ventilation, "volume");
	

		exhaust_class_AOR_AA = new ComboBoxAspectAdaptor(exhaust_class_AOR, "exhaust_class_AOR");


		q_exhaust_mech_AOR_AA = new TextFieldAspectAdaptor(q_exhaust_mech_AOR.getTextFieldModel(),"set_q_exhaust_design");
	
	
		q_supply_AOR_design_AA =new LabelAspectAdaptor(q_supply_AOR_design.getNumberLabel(),"get_q_supply_AOR_design");
		// The labels reuse the formatter of the column 3 renderer, so the totals and the per-grate
		// flows are formatted alike.
		q_supply_AOR_design_AA.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter()); 
		q_exhaust_AOR_design_AA =new LabelAspectAdaptor(q_exhaust_AOR_design.getNumberLabel(),"get_q_exhaust_AOR_design");
		q_exhaust_AOR_design_AA.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter()); 

		suppliesTableAA =new TableAspectAdaptor(suppliesTableModel,"supplygrates",suppliesColumnAspects);
		// The exhausts table reads rows from "exhaustgrates" but uses the same column aspects as
		// the supplies table.
		exhaustsTableAA =new TableAspectAdaptor(exhaustsTableModel,"exhaustgrates",suppliesColumnAspects);
		
		

	}
	
	
	
	/**
	 * Each controller watches one aspect and calls its inner adaptor to switch dependent widgets
	 * on or off. connectToAPI registers them after all other observers.
	 */
	protected void connectGuiActionListeners() {
		supply_through_AOR_CON = new BooleanDependencyController("setIsSupplyThroughAOR",new Supply_through_AOR());
		exhaust_class_AOR_CON = new ExhaustClassDependencyController("exhaust_class_AOR",new ExhaustClass_Adaptor());
		
		
	}
	
	/**
	 * One boolean drives the volumes row, the supplies table and its buttons, the exhaust-class
	 * row and both design-rate rows. The exhaust table and the mechanical field are left to
	 * ExhaustClass_Adaptor.
	 */
	class Supply_through_AOR implements BooleanDependencyAdaptor {

		@Override
		public void adaptDependentComponents(boolean b) {
			connected_AORs_for_ventilation_label.setEnabled(b);
			connected_AORs_for_ventilation.setEnabled(b);
		
			suppliesTable.setEnabled(b);
			suppliesTableControlPanel.setEnabled(b);
			exhaust_class_AOR_label.setEnabled(b);
			exhaust_class_AOR.setEnabled(b);
			
			q_exhaust_AOR_design_label.setEnabled(b);
			q_exhaust_AOR_design.setEnabled(b);
			
			q_supply_AOR_design_label.setEnabled(b);
			q_supply_AOR_design.setEnabled(b);
		}
		
	}
	
	
	/**
	 * Three exhaust-class states. With no class, both the exhaust-grate table and the mechanical
	 * field are disabled. The grate state enables only the table, and the mechanical state enables
	 * only the field.
	 */
	class ExhaustClass_Adaptor implements ExhaustClassDependencyAdaptor {

		@Override
		public void adaptToNullState() {
			setGratesEnabled(false);
			setMechEnabled(false);			
		}

		@Override
		public void adaptToGrateState() {
			setGratesEnabled(true);
			setMechEnabled(false);						
		}
		
		private void setGratesEnabled(boolean b) {
			exhaustsTable.setEnabled(b);
			exhaustsTableControlPanel.setEnabled(b);
			
		}

		@Override
		public void adaptToMechState() {
			setGratesEnabled(false);
			setMechEnabled(true);		
			
		}
		
		private void setMechEnabled(boolean b) {
			q_exhaust_mech_AOR_label.setEnabled(b);
			q_exhaust_mech_AOR.setEnabled(b);
			
		}
		
		
	}

	
	// Status Reporter
		
	@Override
	public void setStatusReporter(StatusReporter storedStatusReporter) {
		// The reporter is forwarded to ten composites. The checkbox composite is not among them.
		super.setStatusReporter(storedStatusReporter);
		addSupplyGrateComposite.setStatusReporter(storedStatusReporter);
		removeSupplyGrateComposite.setStatusReporter(storedStatusReporter);
		edit_q_exhaust_mech_AOR_Composite.setStatusReporter(storedStatusReporter);
		removeExhaustGrateComposite.setStatusReporter(storedStatusReporter);
		addExhaustGrateComposite.setStatusReporter(storedStatusReporter);
		editExhaustClassComposite.setStatusReporter(storedStatusReporter);
		
		editExhaustGrateLengthComposite.setStatusReporter(storedStatusReporter);
		editExhaustGrateTypeComposite.setStatusReporter(storedStatusReporter);
		editSupplyGrateLengthComposite.setStatusReporter(storedStatusReporter);
		editSupplyGrateTypeComposite.setStatusReporter(storedStatusReporter);
	}
		
	// Connect and Disconnect to API
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The volumes combo is filled before any observer is registered. That refill runs with the
		// combo's edit listener detached, so it writes nothing back.
		super.connectToAPI(api);
		setVolumesComboBox(api);
		editConnectedVolumeAction.setTargetAPI(api);
		
		api.registerDataObserver(connected_AORs_for_ventilation_AA);		
		api.registerDataObserver(supply_through_AOR_AA);
		api.registerDataObserver(suppliesTableAA);
		api.registerDataObserver(exhaustsTableAA);
		api.registerDataObserver(exhaust_class_AOR_AA);
		api.registerDataObserver(q_exhaust_mech_AOR_AA);
		api.registerDataObserver(q_exhaust_AOR_design_AA);
		api.registerDataObserver(q_supply_AOR_design_AA);
		// Each composite needs the target API before it can write edits. editConnectedVolumeAction
		// got it a few lines above.
		editExhaustClassComposite.setTargetAPI(api);
		addSupplyGrateComposite.setTargetAPI(api);
		removeSupplyGrateComposite.setTargetAPI(api);
		addExhaustGrateComposite.setTargetAPI(api);
		removeExhaustGrateComposite.setTargetAPI(api);
		edit_supply_through_AOR_Composite.setTargetAPI(api);
		edit_q_exhaust_mech_AOR_Composite.setTargetAPI(api);
		
		editExhaustGrateLengthComposite.setTargetAPI(api);
		editExhaustGrateTypeComposite.setTargetAPI(api);
		editSupplyGrateLengthComposite.setTargetAPI(api);
		editSupplyGrateTypeComposite.setTargetAPI(api);
		
		// The dependency controllers are registered last, after the aspect adaptors whose widgets
		// they enable or disable.
		api.registerDataObserver(supply_through_AOR_CON);
		api.registerDataObserver(exhaust_class_AOR_CON);
		
		
	}
	
	@Override
	public void disconnectToAPI() {
		// Detaches every composite, action, aspect adaptor and controller set up in connectToAPI,
		// then empties the volumes combo so the next connect can repopulate it.
		super.disconnectToAPI();
		editExhaustClassComposite.disconnect();	
		edit_supply_through_AOR_Composite.disconnect();
		addSupplyGrateComposite.disconnect();
		removeSupplyGrateComposite.disconnect();
		addExhaustGrateComposite.disconnect();
		removeExhaustGrateComposite.disconnect();
		editConnectedVolumeAction.disconnect();
		edit_q_exhaust_mech_AOR_Composite.disconnect();
		
		editSupplyGrateLengthComposite.disconnect();
		editSupplyGrateTypeComposite.disconnect();
		editExhaustGrateLengthComposite.disconnect();
		
		exhaust_class_AOR_AA.disconnect();
		connected_AORs_for_ventilation_AA.disconnect();
		q_exhaust_AOR_design_AA.disconnect();
		q_supply_AOR_design_AA.disconnect();
		exhaustsTableAA.disconnect();
		suppliesTableAA.disconnect();
		supply_through_AOR_AA.disconnect();
		supply_through_AOR_CON.disconnect();
		exhaust_class_AOR_CON.disconnect();
		q_exhaust_mech_AOR_AA.disconnect();
		
		editExhaustGrateTypeComposite.disconnect();
		clearComboBoxValues(connected_AORs_for_ventilation);
		connected_AORs_for_ventilation_mapping = null;
	}
	
	
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Returns early when the same bundle object is passed again. Otherwise the new bundle is
		// only stored. Texts already set on the components are not read again here.
		if(e.getResources() == res){
			return;
		}
		res=e.getResources();
		
		
	}
	/**
	 * Builds the grate-type editors for both tables. The global-library handlers below call this
	 * again to rebuild the combos after an item is copied into the project library.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		setValidSupplies();
		setValidExhausts();
	}

	/**
	 * Column 0 of the exhaust table gets a combo of the project's supply-grate library items plus
	 * a GlobalLibraryChoiceTrigger.TRIGGER entry. The entries are rendered through a mapping built
	 * from each item's "setName".
	 */
	private void setValidExhausts(){
		Vector<LibraryItemForm> supplyGrateLibrary = getSupplyGrateLibrary();
		// grateMapping is overwritten here after setValidSupplies set it. Afterwards the field
		// holds this exhaust mapping, while the supplies combo and renderer keep the one built for
		// them.
		grateMapping = createLibraryItemMapping(supplyGrateLibrary, "setName");
		exhaustGrateTypes = new DComboBox(supplyGrateLibrary);
		exhaustGrateTypes.addItem(GlobalLibraryChoiceTrigger.TRIGGER);
		@SuppressWarnings("unchecked")
		GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate> interceptor = (GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate>) SpringApplicationContext.getBean("supplyGrateChoiceInterceptor");
		interceptor.setGlobalLibraryChoiceHandler(new GlobalLibraryChoiceHandler<SupplyGrate>() {
			@Override
			public void globalLibraryItemSelected(SupplyGrate item) {
				// The chosen global item is copied into the project library. Reconnecting then
				// rebuilds exhaustGrateTypes, so the selection below goes to the new combo, which
				// already lists the copy.
				SupplygrateLibraryItemForm supplygrateLibraryItemForm = getLibraryCopier().makeLibraryItemCopy(item);
				// rebuild the grate choices so the copied item is available
				connectToLibraryAPI(libraryAPI);
				exhaustGrateTypes.setSelectedItem(supplygrateLibraryItemForm);
			}
		});		
		// The listeners removed from the combo are given to the interceptor as delegates. The
		// interceptor is then added as the combo's listener, so selections pass through it before
		// those delegates receive them.
		interceptor.addAllItemSelectionDelegates(Arrays.asList(ComponentHelper.removeAllItemListeners(exhaustGrateTypes)));
		exhaustGrateTypes.addItemListener(interceptor);		
		exhaustGrateTypes.setRenderer(new MyListCellRenderer(grateMapping));	
		// A new editor wraps the new combo for column 0. The composite listens to it, and the
		// action and editor are linked in both directions so a commit can read the chosen item.
		exhaustGrateTypeEditor = new MyTableCellEditor(exhaustGrateTypes);
		setTableCellEditor(exhaustGrateTypeEditor,0, exhaustsTable);
		exhaustGrateTypeEditor.addCellEditorListener(editExhaustGrateTypeComposite);
		exhaustGrateTypeEditor.setAction(editExhaustGrateTypeAction);
		editExhaustGrateTypeAction.setEditor(exhaustGrateTypeEditor);
		setTableCellRenderer(new OptionMappingRenderer(grateMapping),0, exhaustsTable);

	}

	
	/**
	 * Same construction as setValidExhausts, for column 0 of the supplies table. Its handler
	 * reselects the copied item in supplyGrateTypes after the rebuild.
	 */
	private void setValidSupplies(){
		Vector<LibraryItemForm> supplyGrateLibrary = getSupplyGrateLibrary();
		grateMapping = createLibraryItemMapping(supplyGrateLibrary, "setName");
		supplyGrateTypes = new DComboBox(supplyGrateLibrary);
		supplyGrateTypes.addItem(GlobalLibraryChoiceTrigger.TRIGGER);
		@SuppressWarnings("unchecked")
		GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate> interceptor = (GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate>) SpringApplicationContext.getBean("supplyGrateChoiceInterceptor");
		interceptor.setGlobalLibraryChoiceHandler(new GlobalLibraryChoiceHandler<SupplyGrate>() {
			@Override
			public void globalLibraryItemSelected(SupplyGrate item) {
				SupplygrateLibraryItemForm supplygrateLibraryItemForm = getLibraryCopier().makeLibraryItemCopy(item);
				// rebuild the grate choices so the copied item is available
				connectToLibraryAPI(libraryAPI);
				supplyGrateTypes.setSelectedItem(supplygrateLibraryItemForm);
			}
		});		
		interceptor.addAllItemSelectionDelegates(Arrays.asList(ComponentHelper.removeAllItemListeners(supplyGrateTypes)));
		supplyGrateTypes.addItemListener(interceptor);		
		supplyGrateTypes.setRenderer(new MyListCellRenderer(grateMapping));
		supplyGrateTypeEditor = new MyTableCellEditor(supplyGrateTypes);
		setTableCellEditor(supplyGrateTypeEditor,0, suppliesTable);
		supplyGrateTypeEditor.addCellEditorListener(editSupplyGrateTypeComposite);
		supplyGrateTypeEditor.setAction(editSupplyGrateTypeAction);
		editSupplyGrateTypeAction.setEditor(supplyGrateTypeEditor);
		setTableCellRenderer(new OptionMappingRenderer(grateMapping),0, suppliesTable);
	}
	
	


	private Vector<LibraryItemForm>getSupplyGrateLibrary(){
		// Both tables draw their grate types from this same "supplygrates" library content.
		return libraryAPI.getLibaryContent("supplygrates");
	}



	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		clearDisplayOptionMapping(grateMapping);
		clearComboBoxValues(supplyGrateTypes);
		clearComboBoxValues(exhaustGrateTypes);
		
	}
	
	/**
	 * Collects candidate volumes from the parent project of the API data. For each subproject it
	 * takes the volumes of its subfiles first and then the subproject's own volume, keeping those
	 * that AORVentilationCondition accepts. For example, subproject A with subfiles a1 and a2
	 * yields a1, a2, A when all three pass.
	 */
	private void setVolumesComboBox(ApplicationAPI api) {
		//deregister from item state Changed
		connected_AORs_for_ventilation.removeItemListener(editConnectedVolumeAction);
		
		Vector<Form> volumesForComboBox = new Vector<Form>();
		SelectionCondition condition = new AORVentilationCondition();
		Form data = api.getData();	
		ProjectForm project = FormUtility.getParentProjectForm(data);
		Iterator<Form> subProjects = project.getIterator("subprojects");
		while(subProjects.hasNext()){
			Form subProject = subProjects.next();
			
			Iterator<Form>  subFiles = subProject.getIterator("subfiles");
			while(subFiles.hasNext()){
				
				Form subFile = subFiles.next();
				Form volume = (Form) subFile.getElement("volume");
				if(condition.apply(volume)){
					volumesForComboBox.add(volume);
				}
				
			}
			Form volume = (Form) subProject.getElement("volume");
			if(condition.apply(volume)){
				volumesForComboBox.add(volume);
			}
			
		}
		clearComboBoxValues(connected_AORs_for_ventilation);
		Iterator<Form>  iter = volumesForComboBox.iterator();
		while(iter.hasNext()){
			connected_AORs_for_ventilation.addItem(iter.next());
		}
		// No volume is preselected. The selection is set later by
		// connected_AORs_for_ventilation_AA once it is registered as an observer.
		connected_AORs_for_ventilation.setSelectedItem(null);
		
		connected_AORs_for_ventilation.addItemListener(editConnectedVolumeAction);
	}	
	/**
	 * Copier used by both global-library handlers. The bean is looked up by name on every call and
	 * cast unchecked to the SupplyGrate types.
	 */
	private LibraryCopier<SupplyGrate, SupplygrateLibraryItemForm> getLibraryCopier() {
		return (LibraryCopier<SupplyGrate, SupplygrateLibraryItemForm>) SpringApplicationContext
				.getBean("supplyGrateGlobalToProjectLibraryCopier");
	}
}
