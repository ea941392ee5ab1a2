/*
 * Builds the Swing input panel for exhaust data: a combo choosing the exhaust kind, an
 * exhaust-grate table, a transfer-opening table and a mechanical exhaust rate field. The
 * constructor creates the components, places them on a GridBagLayout, binds them to model aspects
 * through aspect adaptors, and wires user events to action composites that apply an edit and then
 * rerun design-rate calculations. connectToAPI and connectToLibraryAPI must follow construction.
 * The first gives the actions and adaptors their ApplicationAPI. The second fills the type editors
 * of both tables from library contents. The matching disconnect methods undo each step.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateExhaustDesignRateAction;
import com.talmerex.epb.actions.calculation.CalculateExhaustGrateDesignRateAction;
import com.talmerex.epb.actions.calculation.CalculateExhaustTODesignRateAction;
import com.talmerex.epb.actions.ventilation.AddExhaustGrateAction;
import com.talmerex.epb.actions.ventilation.AddExhaustTOAction;
import com.talmerex.epb.actions.ventilation.EditExhaustGrateAction;
import com.talmerex.epb.actions.ventilation.EditExhaustTypeAction;
import com.talmerex.epb.actions.ventilation.EditTransmissionOpeningAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.EditTOSectionCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.listeners.ExhaustTypeSelectionListener;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.MultiLineHeaderRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import org.apache.commons.collections.EnumerationUtils;

/**
 * Nothing in this abstract class assigns exhaustType, so it must be non-null by the time the
 * constructor reaches setLayoutManagerAndConstraints and the listener wiring that follows.
 */
public abstract class ExhaustInputView extends JPanelView
{
    
    /*
     * Labels used in the dialog
     */
    protected static final String EXHAUST = "label.ventilation.exhaust";
    
    /**
     * Keys into the resource bundle res. The public ones also serve as Swing component names, so
     * several components share one name: the grate table, its panel and its control panel all
     * carry EXHAUST_GRATES.
     */
    public static final String EXHAUST_GRATES = "table.exhaustgrates.title";
    protected static final String GRATES_COLUMLN1 = "table.exhaustgrates.column1";
    protected static final String GRATES_COLUMLN2 = "table.exhaustgrates.column2";
    protected static final String GRATES_COLUMLN3 = "table.exhaustgrates.column3";
    protected static final String GRATES_COLUMLN4 = "table.exhaustgrates.column4";
    protected static final String GRATES_COLUMLN5 = "table.exhaustgrates.column5";
    
    protected static final String ADD_GRATE = "button.ventilation.addexhaustgrate";
    protected static final String REMOVE_GRATE = "button.ventilation.remexhaustovegrate";
    
    public static final String TRANSFER_OPENING = "table.opening.title";
    protected static final String OPENINGS_COLUMN1 = "table.opening.column1";
    protected static final String OPENINGS_COLUMN2 = "table.opening.column2";
    protected static final String OPENINGS_COLUMN3 = "table.opening.column3";
    protected static final String OPENINGS_COLUMN4 = "table.opening.column4";
    
    protected static final String ADD_OPENING = "button.ventilation.addopening";
    protected static final String REMOVE_OPENING = "button.ventilation.removeopening";
    
    public static final String MECHANICAL_EXHAUST = "label.ventilation.mechanicalexhaust";
    protected static final String MECH_EXHAUSTRATE = "label.ventilation.mechexhaustrate";
    protected static final String FLOW_UNIT = "label.ventilation.flowunit";
    
    /**
     * Mapped to the four ExhaustType values in makeExhaustTypeInput. They are private because no
     * other method here reads them.
     */
    private static final String EXHAUST_CHOISE1 = "combo.ventilation.exhaust.choise1";
    private static final String EXHAUST_CHOISE2 = "combo.ventilation.exhaust.choise2";
    private static final String EXHAUST_CHOISE3 = "combo.ventilation.exhaust.choise3";
    private static final String EXHAUST_CHOISE6 = "combo.ventilation.exhaust.choise6";
    /**
     * The only label put into deltaPMapping. That mapping renders the delta P column of both
     * tables.
     */
    protected static final String DELTA_P_2 = "combo.ventilation.deltap.choise1";
    protected static final String TO_CHOISE2 =	"combo.ventilation.to.choise2";
    
    /* CONTROLS */		
    /* ToGrate Control Items */
    protected JLabel exhaustLabel; // 0, 0
    /**
     * Not created in this class. It must exist before the constructor adds it to the layout and
     * attaches listeners to it.
     */
    protected JComboBox exhaustType; // 1, 0
    /**
     * Pairs each ExhaustType value with its display key. It is filled in makeExhaustTypeInput.
     */
    protected DisplayOptionMapping exhaustMapping;
    protected JPanel space1;	// 3,1
    protected TablePanel exhaustsTablePanel; // 0,2 // 4
    protected JTable exhaustsTable;
    protected ApplicationTableModel exhaustsTableModel;
    protected TableControlPanel exhaustsTableControlPanel; // 0,3 // 4
    /**
     * Created while the grates table is built and reused by the openings table renderer, so
     * makeExhaustsTable must run before makeOpeningsTable.
     */
    protected DisplayOptionMapping deltaPMapping;
    /**
     * Starts as an empty DComboBox in makeChildComponents and is replaced by a library-filled
     * combo in connectToLibraryAPI.
     */
    protected JComboBox exhaustGrateTypes; // not visible
    protected DisplayOptionMapping exhaustGrateMapping;
    /**
     * Stays null until connectToLibraryAPI. The grate-type edit action is built with this null
     * value and receives the real editor later through setEditor.
     */
    protected MyTableCellEditor exhaustGrateTypeEditor;
    /**
     * Created in makeExhaustsTable, so it already exists when connectActionListeners attaches
     * listeners to it.
     */
    protected MyTableCellEditor exhaustGrateSurfaceEditor;
    
    /* Transfer opening control items*/
    protected JPanel space2; // 1,4 // 1
    protected TablePanel openingsTablePanel; // 0,5 // 4
    protected JTable openingsTable;
    protected ApplicationTableModel openingsTableModel;
    protected TableControlPanel openingsTableControlPanel; // 0,6 //4
    protected DisplayOptionMapping openingMapping;
    /**
     * Like exhaustGrateTypes, it is assigned its library-filled combo only in connectToLibraryAPI.
     */
    protected JComboBox openingTypes; // not visible
    /**
     * Null during construction. It is created and handed to editOpeningTypeAction in
     * connectToLibraryAPI.
     */
    protected MyTableCellEditor openingTypeEditor; 
    protected MyTableCellEditor openingSectionEditor;

    /* Final row */
    protected JPanel space3; // 2,7
    protected JLabel mechanicalExhaustLabel; //0,8
    protected JLabel mechanicalExhaustRateLabel; //0,9
    /**
     * Bound to the aspect set_q_exhaust_design twice: by editExhaustRateOutsideAir, which writes
     * it, and by mechanicalExhaustRateAA, which observes it.
     */
    protected DNumberField mechanicalExhaustRate; //2,9	

    /*ACTIONS*/
    protected EditExhaustTypeAction editExhaustTypeAction;
    /**
     * Writes the parsed text of mechanicalExhaustRate through the set_q_exhaust_design aspect.
     */
    protected EditDoubleValueAction editExhaustRateOutsideAir;

    protected AddExhaustGrateAction addExhaustGrateAction;
    protected RemoveTableElementAction removeExhaustGrateAction;
    protected EditExhaustGrateAction editExhaustGrateTypeAction;
    protected EditDoubleTableValueAction editExhaustGrateSurfaceAction;

    protected AddExhaustTOAction addExhaustTOAction;
    protected RemoveTableElementAction removeExhaustTOAction;
    protected EditTransmissionOpeningAction editOpeningTypeAction;
    protected EditDoubleTableValueAction editOpeningSectionAction;

    protected CalculateExhaustGrateDesignRateAction calculateExhaustGrateDesignRateAction;
    protected CalculateExhaustTODesignRateAction calculateExhaustTODesignRateAction;

    /**
     * The one total-rate calculation shared by every composite below, so any edit, addition or
     * removal recomputes the overall rate.
     */
    protected CalculateExhaustDesignRateAction calculateExhuastDesignRateAction;	
    
    /** ACTION COMPOSITES */
    protected CellEditActionComposite editExhaustGrateTypeActionComposite;
    /**
     * Cell composites listen to a table cell editor and its component's focus. The default
     * composites below listen to buttons, the combo and the rate field.
     */
    protected CellEditActionComposite editOpeningTypeActionComposite;
    protected CellEditActionComposite editOpeningSectionActionComposite;
    
    protected DefaultActionComposite editExhaustTypeActionComposite;
    protected DefaultActionComposite editExhaustRateOutsideAirComposite;
    protected DefaultActionComposite addExhaustGrateActionComposite;
    protected DefaultActionComposite removeExhaustGrateActionComposite;
    protected DefaultActionComposite addExhaustTOActionComposite;
    protected DefaultActionComposite removeExhaustTOActionComposite;
    protected CellEditActionComposite editExhaustGrateSurfaceActionComposite;
    
    /* EXTRA CONNECT */
    protected ExhaustTypeSelectionListener exhaustTypeListener;
    
    /* ASPECT ADAPTORS */
    protected ComboBoxAspectAdaptor exhaustTypeAA;
    protected TextFieldAspectAdaptor mechanicalExhaustRateAA;
    protected TableAspectAdaptor exhaustsTableAA;
    protected TableAspectAdaptor openingsTableAA;
    
    /**
     * Index i names the model aspect of table column i. The lengths, 7 and 4, must equal the
     * column counts passed to the ApplicationTableModel constructors. Entry 4 and openings entry 2
     * are the same aspect names the two section edit actions use.
     */
    protected String[] exhaustsColumnAspects = {"type","deltap","get_q_exhaust_design","get_A_exhaust_ducti_min","set_A_exhaust_ducti_design","get_q_exhaust_ducti", "get_q_exhaust_grate_combi"};
    protected String[] openingsColumnAspects = {"type","deltap","set_A_opening","get_q_exhaust_design"};
   
	/**
	 * The order matters. The layout adds components made in the first step. The adaptors need the
	 * table models. The action wiring needs the tables and the section editors to exist.
	 */
	protected ExhaustInputView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectGuiActionListeners();
		connectActionListeners();		
	}
	
	/**
	 * deltaPMapping is created inside makeExhaustsTable and read inside makeOpeningsTable, so the
	 * grates table must be built first.
	 */
	protected void makeChildComponents()
	{
		makeExhaustTypeInput();
		
		space1 = SpacingFactory.createHorizontalSpacingType4();		
		
		// makeExhaustsTable also assigns exhaustsTable and exhaustsTableModel as a side effect.
		// The fields are set once the TablePanel exists.
		exhaustsTablePanel = new TablePanel(res.getString(EXHAUST_GRATES), makeExhaustsTable());
		exhaustsTablePanel.setName(EXHAUST_GRATES);
		exhaustsTableControlPanel = new TableControlPanel(res.getString(ADD_GRATE), res.getString(REMOVE_GRATE));
		exhaustsTableControlPanel.setName(EXHAUST_GRATES);
		exhaustGrateTypes = new DComboBox();
		
		space2 = SpacingFactory.createHorizontalSpacingType4();
		
		openingsTablePanel = new TablePanel(res.getString(TRANSFER_OPENING), makeOpeningsTable());
		openingsTablePanel.setName(TRANSFER_OPENING);
		openingsTableControlPanel = new TableControlPanel(res.getString(ADD_OPENING), res.getString(REMOVE_OPENING));
		openingsTableControlPanel.setName(TRANSFER_OPENING);

		space3 = SpacingFactory.createHorizontalSpacingType4();
		
		mechanicalExhaustLabel = new JLabel(res.getString(MECHANICAL_EXHAUST));
		mechanicalExhaustLabel.setPreferredSize(Lab07);
		mechanicalExhaustLabel.setName(MECHANICAL_EXHAUST);
		
		makeExhaustRateInput();
	}
	
	/**
	 * Creates only the label and the type mapping. The exhaustType combo itself is not built here.
	 */
	protected void makeExhaustTypeInput()
	{
		exhaustLabel = new JLabel(res.getString(EXHAUST));
		exhaustLabel.setPreferredSize(Lab05);
		exhaustMapping = new DisplayOptionMapping(res);
		exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE1, ExhaustType.EXHAUST_GRATE);
		exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE2, ExhaustType.MECHANICAL_EXHAUST);
		exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE3, ExhaustType.TRANSFER_OPENING);
		exhaustMapping.addDisplayOptionMapping(EXHAUST_CHOISE6, ExhaustType.GEEN_AFVOER);
	}
	
	protected JTable makeExhaustsTable()
	{
		exhaustsTable = new DTable();
		exhaustsTable.setName(EXHAUST_GRATES);
		// Seven columns backed by ExhaustGrateAPI rows. The index array lists every column except
		// 0 and 4, the two columns that receive cell editors: 4 below and 0 in
		// connectToLibraryAPI.
		exhaustsTableModel = new ApplicationTableModel(7, ExhaustGrateAPI.class, new Integer[]{1,2,3,5,6});
		exhaustsTable.setModel(exhaustsTableModel);
		// Headers here are literal strings containing a newline. setMultiLineHeader, run at the
		// end, renders them on two lines. The openings table reads its headers from res instead.
		setTableColumnName("Type\nRAO", 0, exhaustsTable);
		deltaPMapping = new DisplayOptionMapping(res);
		deltaPMapping.addDisplayOptionMapping(DELTA_P_2, Pa.PA_2);
		setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, exhaustsTable);
		setTableColumnName("Delta P\nRAO [Pa]", 1, exhaustsTable);
		setTableColumnName("Ontwerpdebiet\nRAO [m³/h]", 2, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 2, exhaustsTable);
		setTableColumnName("Min. sectie\nkanaal [cm²]", 3, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Sectie_cm2, 3, exhaustsTable);
		
		setTableColumnName("Sectie\nkanaal [cm²]", 4, exhaustsTable);
		// A right-aligned text field edits column 4. Its commit listeners are attached in
		// connectActionListeners.
		DTextField textField = new DTextField();
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		exhaustGrateSurfaceEditor = new MyTableCellEditor(textField);
		setTableCellEditor(exhaustGrateSurfaceEditor, 4, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Sectie_cm2, 4, exhaustsTable);
		
		setTableColumnName("Debiet\nkanaal [m³/h]",5, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 5, exhaustsTable);
		setTableColumnName("Gecombineerd\ndebiet [m³/h]", 6, exhaustsTable);
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 6, exhaustsTable);
		
		setLayoutExhaustsTable(exhaustsTable);
		// Runs last so that every one of the seven columns already exists and gets the header
		// renderer.
		setMultiLineHeader(exhaustsTable);
		return exhaustsTable;
	}
	
	/**
	 * One renderer instance is shared by all columns. EnumerationUtils turns the column model's
	 * Enumeration into a List so a for-each loop can walk it. Only the grates table uses this
	 * method.
	 */
	private void setMultiLineHeader(JTable table) {
		MultiLineHeaderRenderer renderer = new MultiLineHeaderRenderer();
		
		List<TableColumn> columns = EnumerationUtils.toList(table.getColumnModel().getColumns());
		for (TableColumn tableColumn : columns) {
			tableColumn.setHeaderRenderer(renderer);
		}	
	}

	/**
	 * Preferred widths are in pixels by column index 0 to 6. getColumn throws on an index outside
	 * the model's seven columns, so these must follow any change to the column count.
	 */
	protected void setLayoutExhaustsTable(JTable exhaustsTable)
	{
		exhaustsTable.getColumnModel().getColumn(0).setPreferredWidth(96);
		exhaustsTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		exhaustsTable.getColumnModel().getColumn(2).setPreferredWidth(128);
		exhaustsTable.getColumnModel().getColumn(3).setPreferredWidth(118);
		exhaustsTable.getColumnModel().getColumn(4).setPreferredWidth(118); //TextField
		exhaustsTable.getColumnModel().getColumn(5).setPreferredWidth(116);
		exhaustsTable.getColumnModel().getColumn(6).setPreferredWidth(116);

		
		// The visible viewport is 100 pixels high. Further rows scroll.
		exhaustsTable.setPreferredScrollableViewportSize(new Dimension(672, 100));
	}
		
	protected JTable makeOpeningsTable()
	{
		openingsTable = new DTable();
		// Four columns backed by ExhaustTOAPI rows. The index array {1,3} leaves out columns 0 and
		// 2, the two columns given editors.
		openingsTableModel = new ApplicationTableModel(4, ExhaustTOAPI.class, new Integer[]{1,3});
		openingsTable.setModel(openingsTableModel);
		setTableColumnName(res.getString(OPENINGS_COLUMN1), 0, openingsTable);
		setTableColumnName(res.getString(OPENINGS_COLUMN2), 1, openingsTable);
		// Reuses the delta P mapping built for the grates table, so this must run after
		// makeExhaustsTable.
		setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, openingsTable);
		setTableColumnName(res.getString(OPENINGS_COLUMN3), 2, openingsTable);
		DTextField textField = new DTextField();
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		openingSectionEditor = new MyTableCellEditor(textField);
		setTableCellEditor(openingSectionEditor, 2, openingsTable);
        // Besides having an editor, column 2 is editable only as far as EditTOSectionCondition
        // allows for the row.
        openingsTableModel.addEditableCondition(new EditTOSectionCondition(), 2); // condition is set
		setTableCellRenderer(DCR_PRO_Sectie_cm2, 2, openingsTable);
		setTableColumnName(res.getString(OPENINGS_COLUMN4), 3, openingsTable);
		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, openingsTable);
		setLayoutOpeningsTable(openingsTable);
		return openingsTable;
	}
	
	/**
	 * The widths add up to 160+96+128+128 = 512, the same width as the preferred viewport set
	 * below.
	 */
	protected void setLayoutOpeningsTable(JTable openingsTable)
	{
		openingsTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		openingsTable.getColumnModel().getColumn(1).setPreferredWidth(96);
		openingsTable.getColumnModel().getColumn(2).setPreferredWidth(128);
		openingsTable.getColumnModel().getColumn(3).setPreferredWidth(128);
		openingsTable.setPreferredScrollableViewportSize(new Dimension(512, 100));
	}
	
	/**
	 * Both components take the MECHANICAL_EXHAUST name, the same name as mechanicalExhaustLabel.
	 */
	protected void makeExhaustRateInput()
	{
		mechanicalExhaustRateLabel = new JLabel(res.getString(MECH_EXHAUSTRATE));
		mechanicalExhaustRateLabel.setPreferredSize(Lab14);
		mechanicalExhaustRateLabel.setName(MECHANICAL_EXHAUST);
		
		mechanicalExhaustRate = new DNumberField(res.getString(FLOW_UNIT), Lab02);
		mechanicalExhaustRate.setName(MECHANICAL_EXHAUST);
	}
	
	/**
	 * Coordinates repeat the grid positions noted beside the field declarations. Rows run 0 to 9
	 * from top to bottom, and the spacer panels in rows 1, 4 and 7 separate the groups.
	 */
	protected void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(exhaustLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);	
		add(exhaustType, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
		add(space1, constraints);
		
		// The table panels and their control panels take the third argument 4, the widest value
		// used here, matching the "// 4" noted beside those fields.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 4);
		add(exhaustsTablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 4);
		add(exhaustsTableControlPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 4);
		add(openingsTablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 4);
		add(openingsTableControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
		add(space3, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(mechanicalExhaustLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 2);
		add(mechanicalExhaustRateLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 9, 1);
		add(mechanicalExhaustRate, constraints);
	}

	/**
	 * The listener receives this view so it can act on the whole panel when the exhaust type
	 * changes. connectToAPI also calls it directly once.
	 */
	protected void connectGuiActionListeners() {
		
		// react on the selected exhaust type:
		exhaustTypeListener = new ExhaustTypeSelectionListener(this);
		exhaustType.addActionListener(exhaustTypeListener);
	}

	/**
	 * The calculation actions are created first because nearly every composite below adds them
	 * after its edit action.
	 */
	protected void connectActionListeners() {

		// calculation action	
		calculateExhaustGrateDesignRateAction = new CalculateExhaustGrateDesignRateAction(res, exhaustsTable);		
		calculateExhaustTODesignRateAction = new CalculateExhaustTODesignRateAction(res, openingsTable);
		calculateExhuastDesignRateAction = new CalculateExhaustDesignRateAction(res);
						
		/*Exhaust Actions and compositions*/		
		// Edit Exhaust type
		editExhaustTypeAction = new EditExhaustTypeAction(res);
		// In each composite, the edit action is added before calculateExhuastDesignRateAction, so
		// the total comes after the change it depends on.
		editExhaustTypeActionComposite = new DefaultActionComposite();
		editExhaustTypeActionComposite.addAction(editExhaustTypeAction);
		editExhaustTypeActionComposite.addAction(calculateExhuastDesignRateAction);
		exhaustType.addActionListener(editExhaustTypeActionComposite);

		//ExhaustRateOutsideAir
		editExhaustRateOutsideAir = new EditDoubleValueAction(res, mechanicalExhaustRate.getTextField(), "set_q_exhaust_design");
		editExhaustRateOutsideAirComposite = new DefaultActionComposite();
		editExhaustRateOutsideAirComposite.addAction(editExhaustRateOutsideAir);
		editExhaustRateOutsideAirComposite.addAction(calculateExhuastDesignRateAction);
		mechanicalExhaustRate.addActionListener(editExhaustRateOutsideAirComposite);
		mechanicalExhaustRate.addFocusListener(editExhaustRateOutsideAirComposite);
		
		//Add / remove exhaustgrate
		addExhaustGrateAction = new AddExhaustGrateAction(res);
		addExhaustGrateActionComposite = new DefaultActionComposite();
		addExhaustGrateActionComposite.addAction(addExhaustGrateAction);
		addExhaustGrateActionComposite.addAction(calculateExhuastDesignRateAction);
		exhaustsTableControlPanel.addActionListenerButton1(addExhaustGrateActionComposite);
		
		removeExhaustGrateAction = new RemoveTableElementAction(res, exhaustsTable);
		removeExhaustGrateActionComposite = new DefaultActionComposite();
		removeExhaustGrateActionComposite.addAction(removeExhaustGrateAction);
		removeExhaustGrateActionComposite.addAction(calculateExhuastDesignRateAction);
		exhaustsTableControlPanel.addActionListenerButton2(removeExhaustGrateActionComposite);
		
		//Edit grate type
		editExhaustGrateTypeAction = new EditExhaustGrateAction(parent, res, exhaustsTable, exhaustGrateTypeEditor, 0);
		editExhaustGrateTypeActionComposite = new CellEditActionComposite();
		editExhaustGrateTypeActionComposite.addAction(editExhaustGrateTypeAction);
		// The grate-row calculation is added before the total calculation, so each row's rate is
		// refreshed first.
		editExhaustGrateTypeActionComposite.addAction(calculateExhaustGrateDesignRateAction);
		editExhaustGrateTypeActionComposite.addAction(calculateExhuastDesignRateAction);

		// Column 4 and the aspect name must stay equal to entry 4 of exhaustsColumnAspects, or the
		// edit and the display would address different values.
		editExhaustGrateSurfaceAction = new EditDoubleTableValueAction(parent, res, exhaustsTable, exhaustGrateSurfaceEditor, "set_A_exhaust_ducti_design", 4);
		editExhaustGrateSurfaceActionComposite = new CellEditActionComposite();
		editExhaustGrateSurfaceActionComposite.addAction(editExhaustGrateSurfaceAction);
		editExhaustGrateSurfaceActionComposite.addAction(calculateExhaustGrateDesignRateAction);
		editExhaustGrateSurfaceActionComposite.addAction(calculateExhuastDesignRateAction);
		
		// A commit through the editor and a loss of focus in its text field both reach the
		// composite.
		exhaustGrateSurfaceEditor.addCellEditorListener(editExhaustGrateSurfaceActionComposite);
		exhaustGrateSurfaceEditor.getComponent().addFocusListener(editExhaustGrateSurfaceActionComposite);
		
		 /*TO Actions and Compositions*/
		//Add / remove TO
		addExhaustTOAction = new AddExhaustTOAction(res);
		addExhaustTOActionComposite = new DefaultActionComposite();
		addExhaustTOActionComposite.addAction(addExhaustTOAction);
		addExhaustTOActionComposite.addAction(calculateExhuastDesignRateAction);
		openingsTableControlPanel.addActionListenerButton1(addExhaustTOActionComposite);

		removeExhaustTOAction = new RemoveTableElementAction(res, openingsTable);
		removeExhaustTOActionComposite = new DefaultActionComposite();
		removeExhaustTOActionComposite.addAction(removeExhaustTOAction);
		removeExhaustTOActionComposite.addAction(calculateExhuastDesignRateAction);
		openingsTableControlPanel.addActionListenerButton2(removeExhaustTOActionComposite);
		
		//edit opening type
		editOpeningTypeAction = new EditTransmissionOpeningAction(parent, res, openingsTable, openingTypeEditor, 0);
		editOpeningTypeActionComposite = new CellEditActionComposite();
		editOpeningTypeActionComposite.addAction(editOpeningTypeAction);
		editOpeningTypeActionComposite.addAction(calculateExhaustTODesignRateAction);
		editOpeningTypeActionComposite.addAction(calculateExhuastDesignRateAction);
		
		// Targets column 2 and set_A_opening, which matches entry 2 of openingsColumnAspects.
		editOpeningSectionAction = new EditDoubleTableValueAction(parent, res, openingsTable, openingSectionEditor, "set_A_opening", 2);
		editOpeningSectionActionComposite = new CellEditActionComposite();
		editOpeningSectionActionComposite.addAction(editOpeningSectionAction);
		editOpeningSectionActionComposite.addAction(calculateExhaustTODesignRateAction);
		editOpeningSectionActionComposite.addAction(calculateExhuastDesignRateAction);
		openingSectionEditor.addCellEditorListener(editOpeningSectionActionComposite);
		openingSectionEditor.getComponent().addFocusListener(editOpeningSectionActionComposite);
	}

	/**
	 * The combo, rate field and both tables get adaptors keyed by aspect name. The table adaptors
	 * take the per-column aspect arrays. None is active until connectToAPI registers it as a data
	 * observer.
	 */
	protected void connectAspectAdaptors() {
		
		exhaustTypeAA = new ComboBoxAspectAdaptor(exhaustType,"exhausttype");
		mechanicalExhaustRateAA = new TextFieldAspectAdaptor(mechanicalExhaustRate.getTextFieldModel(),"set_q_exhaust_design");
		exhaustsTableAA = new TableAspectAdaptor(exhaustsTableModel,"exhaustgrates",exhaustsColumnAspects);
		openingsTableAA = new TableAspectAdaptor(openingsTableModel,"exhausttos",openingsColumnAspects);
	}	
	
	/**
	 * Forwards the reporter to the value-editing and add/remove actions.
	 */
	@Override
	public void setStatusReporter(StatusReporter reporter)
	{
		editExhaustRateOutsideAir.setStatusReporter(reporter);
		addExhaustGrateAction.setStatusReporter(reporter);
		removeExhaustGrateAction.setStatusReporter(reporter);
		editExhaustGrateSurfaceAction.setStatusReporter(reporter);
		addExhaustTOAction.setStatusReporter(reporter);
		removeExhaustTOAction.setStatusReporter(reporter);
		editOpeningSectionAction.setStatusReporter(reporter);
	}
	
	/**
	 * The exhaust-type adaptor is registered before the listener is invoked, so the listener reads
	 * the combo while it is already observing the model. The calculation actions receive the API
	 * last.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{ 
		super.connectToAPI(api);
		// connect the actions also
		editExhaustTypeAction.setTargetAPI(api);
		editExhaustRateOutsideAir.setTargetAPI(api);
		addExhaustGrateAction.setTargetAPI(api);
		addExhaustTOAction.setTargetAPI(api);

		api.registerDataObserver(this.exhaustTypeAA);

		// update the panels for the current exhaust type
		exhaustTypeListener.actionPerformed(new ActionEvent(exhaustType,
				0, ""));

		api.registerDataObserver(this.mechanicalExhaustRateAA);
		api.registerDataObserver(this.exhaustsTableAA);
		api.registerDataObserver(this.openingsTableAA);

		//set default table rows
		setDefaultTableSelection(exhaustsTable);
		setDefaultTableSelection(openingsTable);
		
	    //prepare the calculation actions
		calculateExhaustGrateDesignRateAction.setTargetAPI(api);
		calculateExhaustTODesignRateAction.setTargetAPI(api);
		calculateExhuastDesignRateAction.setTargetAPI(api);
	}	
	
	@Override
	public void disconnectToAPI()
	{
		// Mirrors connectToAPI: the calculation actions, the edit actions, the cell composites and
		// finally the adaptors are disconnected.
		super.disconnectToAPI();
		
		calculateExhaustGrateDesignRateAction.disconnect();
		calculateExhaustTODesignRateAction.disconnect();
		calculateExhuastDesignRateAction.disconnect();
		
		//actions
		editExhaustTypeAction.disconnect();
		addExhaustGrateAction.disconnect();
		addExhaustTOAction.disconnect();
		
		//action composites
		editExhaustGrateTypeActionComposite.disconnect();
		editExhaustGrateSurfaceAction.disconnect();
		editOpeningTypeActionComposite.disconnect();
		editOpeningSectionAction.disconnect();
		editExhaustRateOutsideAir.disconnect();
				
		//aspect adaptors
		exhaustTypeAA.disconnect();
		mechanicalExhaustRateAA.disconnect();
		exhaustsTableAA.disconnect();
		openingsTableAA.disconnect();
	}
	
	@Override
	public void connectToLibraryAPI(LibraryAPI library)
	{	
		// The library's grate entries become the options of the grate type combo. The mapping
		// built from the same Vector renders them in both the list and the table.
		Vector exhausgrateLibrary = library.getLibaryContent("exhaustgrates");
		exhaustGrateMapping = createLibraryItemMapping(
				exhausgrateLibrary,
				"setName");
		// Replaces the empty placeholder combo made in makeChildComponents.
		exhaustGrateTypes = new DComboBox(exhausgrateLibrary);
		exhaustGrateTypes.setRenderer(new MyListCellRenderer(exhaustGrateMapping));
		exhaustGrateTypeEditor = new MyTableCellEditor(exhaustGrateTypes);
		
		// Installs the editor on column 0 and links it to its action in both directions. This
		// completes the wiring left open in connectActionListeners, where the action got a null
		// editor.
		setTableCellEditor(exhaustGrateTypeEditor, 0, exhaustsTable);
		exhaustGrateTypeEditor.addCellEditorListener(editExhaustGrateTypeActionComposite);
		exhaustGrateTypeEditor.getComponent().addFocusListener(editExhaustGrateTypeActionComposite);
		exhaustGrateTypeEditor.setAction(editExhaustGrateTypeAction);
		editExhaustGrateTypeAction.setEditor(exhaustGrateTypeEditor);

		// Column 0 cells show the grate library item through its mapping rather than its raw
		// value.
		setTableCellRenderer(new OptionMappingRenderer(exhaustGrateMapping), 0, exhaustsTable);
		
		
		Vector openingsLibrary = library.getLibaryContent("transmissionopenings");
		openingMapping = createLibraryItemMapping(
				openingsLibrary,
				"setName");
		// The extra TransmissionOpening value gets a label in the mapping and is appended to the
		// Vector before the combo is built, so it appears as the last option.
		openingMapping.addDisplayOptionMapping(res.getString(TO_CHOISE2), TransmissionOpening.GAP_HIGHER_THEN_5MM);
		openingsLibrary.add(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		
		openingTypes = new DComboBox(openingsLibrary);
		openingTypes.setRenderer(new MyListCellRenderer(openingMapping));
		openingTypeEditor = new MyTableCellEditor(openingTypes);
		
		// Same linkage as for the grate editor: column 0 editor, composite as editor and focus
		// listener, and the action and editor set on each other.
		setTableCellEditor(openingTypeEditor, 0, openingsTable);
		openingTypeEditor.addCellEditorListener(editOpeningTypeActionComposite);
		openingTypeEditor.getComponent().addFocusListener(editOpeningTypeActionComposite);
		openingTypeEditor.setAction(editOpeningTypeAction);
		editOpeningTypeAction.setEditor(openingTypeEditor);

		setTableCellRenderer(new OptionMappingRenderer(openingMapping), 0, openingsTable);
	}
	
	@Override
	public void disconnectToLibraryAPI()
	{
		// Clears the library-derived labels and combo options built in connectToLibraryAPI.
		super.disconnectToLibraryAPI();

		clearDisplayOptionMapping(exhaustGrateMapping);
		clearDisplayOptionMapping(openingMapping);
		clearComboBoxValues(exhaustGrateTypes);
		clearComboBoxValues(openingTypes);
	}
}
