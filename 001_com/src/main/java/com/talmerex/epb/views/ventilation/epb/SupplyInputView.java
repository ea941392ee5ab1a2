/*
 * Builds an abstract Swing panel for entering how ventilation air is supplied: a supply-type combo
 * box, a table of supply grates, a table of transfer openings, and two numeric fields for
 * mechanically supplied outside and recycled air. The constructor creates the widgets, lays them
 * out on a GridBagLayout, binds them to named data aspects through aspect adaptors, and wires the
 * edit actions. Each edit action is wrapped in a composite together with design-rate
 * recalculations. Data reaches the widgets only after connectToAPI registers the adaptors as data
 * observers and hands the actions their target API. The type columns of both tables get their
 * combo-box editors and renderers only when connectToLibraryAPI reads the library content. A grate
 * chosen from the global library arrives through globalLibraryItemSelected, is copied with the
 * configured copier, and is then selected in the grate combo box.
 */
package com.talmerex.epb.views.ventilation.epb;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceComboBoxInterceptor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceTrigger;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateSupplyDesignRateAction;
import com.talmerex.epb.actions.calculation.CalculateSupplyGrateDesignRateAction;
import com.talmerex.epb.actions.calculation.CalculateSupplyTODesignRateAction;
import com.talmerex.epb.actions.ventilation.AddSupplyGrateAction;
import com.talmerex.epb.actions.ventilation.AddSupplyTOAction;
import com.talmerex.epb.actions.ventilation.EditSupplyGrateAction;
import com.talmerex.epb.actions.ventilation.EditSupplyTypeAction;
import com.talmerex.epb.actions.ventilation.EditTransmissionOpeningAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.EditGrateLengthCondition;
import com.talmerex.epb.conditions.EditTOSectionCondition;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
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
import com.talmerex.epb.listeners.SupplyTypeSelectionListener;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Input View for everything around supply of the ventilation in residential
 * buildings
 */
public abstract class SupplyInputView extends JPanelView implements GlobalLibraryChoiceHandler<SupplyGrate> {
  private static final long serialVersionUID = 7027572775252405749L;

  /** Label */
  protected static final String SUPPLY = "label.ventilation.supply";

  /** Table Labels */
  // translation key field for the supplygrates table panel
  public static final String SUPPLY_GRATES = "table.supplygrates.title";
  /**
   * Header keys for the four grate columns, looked up in res when makeSuppliesTable names columns
   * 0 to 3.
   */
  protected static final String GRATES_COLUMLN1 = "table.supplygrates.column1";
  protected static final String GRATES_COLUMLN2 = "table.supplygrates.column2";
  protected static final String GRATES_COLUMLN3 = "table.supplygrates.column3";
  protected static final String GRATES_COLUMLN4 = "table.supplygrates.column4";

  protected static final String ADD_GRATE = "button.ventilation.addgrate";
  protected static final String REMOVE_GRATE = "button.ventilation.removegrate";

  // translation key field for the openings table panel
  public static final String TRANSFER_OPENING = "table.opening.title";
  /**
   * Header keys for the four opening columns, used the same way by makeOpeningsTable.
   */
  protected static final String OPENINGS_COLUMN1 = "table.opening.column1";
  protected static final String OPENINGS_COLUMN2 = "table.opening.column2";
  protected static final String OPENINGS_COLUMN3 = "table.opening.column3";
  protected static final String OPENINGS_COLUMN4 = "table.opening.column4";

  protected static final String ADD_OPENING = "button.ventilation.addopening";
  protected static final String REMOVE_OPENING = "button.ventilation.removeopening";

  // translation key field for the mechanical supply panel
  public static final String MECHANICAL_SUPPLY = "label.ventilation.mechanicalsupply";
  protected static final String MECH_SUPPLYRATE_OUTSIDEAIR = "label.ventilation.mechsupplyoutsideair";
  protected static final String MECH_SUPPLYRATE_RECICLEDAIR = "label.ventilation.mechsupplyrecicledair";

  protected static final String FLOW_UNIT = "label.ventilation.flowunit";

  /**
   * Keys for the supply-type choices; makeSupplyTypeInput maps each of the four keys to one
   * SupplyType value.
   */
  private static final String SUPPLY_CHOISE1 = "combo.ventilation.supply.choise1";
  private static final String SUPPLY_CHOISE2 = "combo.ventilation.supply.choise2";
  private static final String SUPPLY_CHOISE3 = "combo.ventilation.supply.choise3";
  private static final String SUPPLY_CHOISE6 = "combo.ventilation.supply.choise6"; // geen toevoer

  /**
   * DELTA_P_2 labels the single pressure option rendered in column 1 of both tables; TO_CHOISE2
   * labels the extra opening choice that setValidOpenings appends after the library items.
   */
  protected static final String DELTA_P_2 = "combo.ventilation.deltap.choise1";
  protected static final String TO_CHOISE2 = "combo.ventilation.to.choise2";

  /** JLabel Input */
  private JLabel supplyLabel;

  /** JComboBox Input Types */
  protected JComboBox supplyType;
  /**
   * Maps the four supply-type keys to SupplyType values and is filled in makeSupplyTypeInput.
   */
  protected DisplayOptionMapping typeMapping;

  private JPanel space1;

  /** Table Input */
  private TablePanel suppliesTablePanel;
  protected JTable suppliesTable;
  protected ApplicationTableModel suppliesTableModel;
  private TableControlPanel suppliesTableControlPanel;
  /**
   * Created while the grates table is built and reused by the openings table, so makeSuppliesTable
   * has to run before makeOpeningsTable.
   */
  protected DisplayOptionMapping deltaPMapping;

  // Contained (re)sources for the supply layout
  private JComboBox supplyGrateTypes;
  /**
   * Library-dependent mapping; it is unset until connectToLibraryAPI runs and is rebuilt on each
   * call.
   */
  protected DisplayOptionMapping supplyGrateMapping;

  /**
   * The type editor is created only in setValidSupplyGrates, so it is still null while
   * connectActionListeners builds editSupplyGrateTypeAction.
   */
  private MyTableCellEditor supplyGrateTypeEditor;
  private MyTableCellEditor supplyGrateLengthEditor;

  private JPanel space2;

  private TablePanel openingsTablePanel;
  protected JTable openingsTable;
  protected ApplicationTableModel openingsTableModel;
  private TableControlPanel openingsTableControlPanel;
  protected DisplayOptionMapping openingMapping;

  // Contained (re)sources for the openings layout
  private JComboBox openingTypes;

  private MyTableCellEditor openingTypeEditor;
  private MyTableCellEditor openingSectionEditor;

  private JPanel space3;

  /** JField Input */
  private JLabel mechanicalSupplyLabel;
  private JLabel mechanicalSupplyRateOutsideairLabel;
  private DNumberField mechanicalSupplyRateOutsideair;
  private JLabel mechanicalSupplyRateRecycledairLabel;
  private DNumberField mechanicalSupplyRateRecycledair;

  /** Actions */
  protected EditSupplyTypeAction editSupplyTypeAction;
  protected EditDoubleValueAction editSupplyRateOutsideAir;
  protected EditDoubleValueAction editSupplyRateRecycledAir;

  protected AddSupplyGrateAction addSupplyGrateAction;
  protected RemoveTableElementAction removeSupplyGrateAction;
  protected EditSupplyGrateAction editSupplyGrateTypeAction;
  protected EditDoubleTableValueAction editSupplyGrateLenghtAction;

  protected AddSupplyTOAction addSupplyTOAction;
  protected RemoveTableElementAction removeSupplyTOAction;
  protected EditTransmissionOpeningAction editOpeningTypeAction;
  protected EditDoubleTableValueAction editOpeningSectionAction;

  /**
   * These three calculation actions are shared by several composites; the first two are built on
   * the grates table and the openings table respectively.
   */
  protected CalculateSupplyGrateDesignRateAction calculateSupplyGrateDesignRateAction;
  protected CalculateSupplyTODesignRateAction calculateSuppluTODesignRateAction;
  protected CalculateSupplyDesignRateAction calculateSupplyDesignRateAction;

  /* EditSupplyType Action */
  protected DefaultActionComposite editSupplyTypeActionComposite;
  /* EditSupplyGrateTypeAction Action */
  protected CellEditActionComposite editSupplyGrateTypeActionComposite;
  /* EditSupplyGrateLengthAction */
  protected CellEditActionComposite editSupplyGrateLenghtActionComposite;
  /* EditOpeningTypeAction Actions */
  protected CellEditActionComposite editOpeningTypeActionComposite;
  /* EditOpeningSectionAction Actions */
  protected CellEditActionComposite editOpeningSectionActionComposite;
  /* EditSupplyRateOutsideAir Action Composite */
  protected DefaultActionComposite editSupplyRateOutsideAirComposite;
  /* EditSupplyRateRecycledAir Action Composite */
  protected DefaultActionComposite editSupplyRateRecycledAirComposite;
  /* AddSypplyGrateAction Action Composite */
  protected DefaultActionComposite addSupplyGrateActionComposite;
  /* RemoveSupplyGrateAction Action Composite */
  protected DefaultActionComposite removeSupplyGrateActionComposite;
  /* AddSyplyTOAction Action Composite */
  protected DefaultActionComposite addSupplyTOActionComposite;
  /* RemoveSupplyTOAction Action Composite */
  protected DefaultActionComposite removeSupplyTOActionComposite;

  /** Listeners */
  protected SupplyTypeSelectionListener supplyTypeListener;

  /** AspectAdaptors */
  protected ComboBoxAspectAdaptor supplyTypeAA;
  protected TextFieldAspectAdaptor mechanicalSupplyRateOutsideairAA;
  protected TextFieldAspectAdaptor mechanicalSupplyRateRecycledairAA;
  protected TableAspectAdaptor suppliesTableAA;
  protected TableAspectAdaptor openingsTableAA;

  // aspects bound to the table columns
  protected String[] suppliesColumnAspects = { "type", "deltap", "set_l", "get_q_supply_design" };
  protected String[] openingsColumnAspects = { "type", "deltap", "set_A_opening", "get_q_supply_design" };

  /**
   * constructor for supply input view
   *
   * @param parent The parent JFrame
   */
  protected SupplyInputView(JFrame parent) {
    // The steps run in a fixed order. Widgets must exist before they are laid out, and the
    // adaptors and listeners refer to them. connectActionListeners also needs the tables and the
    // length and section editors made in makeChildComponents.
    super(parent);

    // inflate
    makeChildComponents();

    // layout all elements on the panel (without setting up a listener)
    setLayoutManagerAndConstraints();

    connectAspectAdaptors();

    // The selection listener is added to supplyType before the edit composite that
    // connectActionListeners registers on the same combo box.
    connectGuiActionListeners();
    connectActionListeners();
  }

  /**
   * Creates the widgets group by group from top to bottom. The grates table is built before the
   * openings table because makeOpeningsTable reuses deltaPMapping.
   */
  protected void makeChildComponents() {
    /* SUPPLY */
    makeSupplyTypeInput();

    space1 = SpacingFactory.createHorizontalSpacingType4();

    /* SUPPLY GRATES */
    suppliesTablePanel = new TablePanel(res.getString(SUPPLY_GRATES), makeSuppliesTable());
    suppliesTablePanel.setName(SUPPLY_GRATES);
    suppliesTableControlPanel = new TableControlPanel(res.getString(ADD_GRATE), res.getString(REMOVE_GRATE));
    suppliesTableControlPanel.setName(SUPPLY_GRATES);
    // Empty for now; setValidSupplyGrates swaps in a box filled from the library.
    supplyGrateTypes = new DComboBox();

    space2 = SpacingFactory.createHorizontalSpacingType4();

    /* TRANSMISSION OPENINGS */
    openingsTablePanel = new TablePanel(res.getString(TRANSFER_OPENING), makeOpeningsTable());
    openingsTablePanel.setName(TRANSFER_OPENING);
    openingsTableControlPanel = new TableControlPanel(res.getString(ADD_OPENING), res.getString(REMOVE_OPENING));
    openingsTableControlPanel.setName(TRANSFER_OPENING);

    space3 = SpacingFactory.createHorizontalSpacingType4();

    /* MECHANICAL SUPPLY */
    mechanicalSupplyLabel = new JLabel(res.getString(MECHANICAL_SUPPLY));
    mechanicalSupplyLabel.setPreferredSize(Lab07);
    mechanicalSupplyLabel.setName(MECHANICAL_SUPPLY);
    makeSupplyRateOutsideairInput();
    makeSupplyRateRecycledairInput();
  }

  /**
   * Builds the label and the key-to-SupplyType mapping. The supplyType combo box is added to the
   * layout and given listeners later in construction, so it must be assigned by the time
   * makeChildComponents returns.
   */
  protected void makeSupplyTypeInput() {

    // Label
    supplyLabel = new JLabel(res.getString(SUPPLY)); //$NON-NLS-1$
    supplyLabel.setPreferredSize(Lab05);
    typeMapping = new DisplayOptionMapping(res);
    typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE1, SupplyType.SUPPLY_GRATE);
    typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE2, SupplyType.MECHANICAL_SUPPLY);
    typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE3, SupplyType.TRANSFER_OPENING);
    typeMapping.addDisplayOptionMapping(SUPPLY_CHOISE6, SupplyType.GEEN_TOEVOER);
  }

  /**
   * Function to create the current supply grates table This makes the table
   *
   * @return The created table
   */
  protected JTable makeSuppliesTable() {

    suppliesTable = new DTable();

    // Four columns, matching the four entries of suppliesColumnAspects, typed with SupplyGrateAPI.
    suppliesTableModel = new ApplicationTableModel(4, SupplyGrateAPI.class, new Integer[] { 1, 3 });
    suppliesTable.setModel(suppliesTableModel); // define model for the table

    /*** TABLE COLUMN 1 ***/
    setTableColumnName(res.getString(GRATES_COLUMLN1), 0, suppliesTable);
    // supplyGrateMapping is filled from the library

    /*** TABLE COLUMN 2 ***/
    deltaPMapping = new DisplayOptionMapping(res);
    deltaPMapping.addDisplayOptionMapping(DELTA_P_2, Pa.PA_2);
    // The column-0 editor and renderer are not set here; they depend on library content and are
    // installed by setValidSupplyGrates.
    setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, suppliesTable);
    setTableColumnName(res.getString(GRATES_COLUMLN2), 1, suppliesTable);

    /*** TABLE COLUMN 3 ***/
    setTableColumnName(res.getString(GRATES_COLUMLN3), 2, suppliesTable);
    // Right-aligned text editor for the grate length. Its listeners are attached later in
    // connectActionListeners through supplyGrateLengthEditor.
    DTextField textField = new DTextField();
    textField.setHorizontalAlignment(SwingConstants.RIGHT);
    supplyGrateLengthEditor = new MyTableCellEditor(textField);
    setTableCellEditor(supplyGrateLengthEditor, 2, suppliesTable);
    // Column 2 accepts edits only while EditGrateLengthCondition allows it.
    suppliesTableModel.addEditableCondition(new EditGrateLengthCondition(), 2);

    /*** TABLE COLUMN 4 ***/
    setTableColumnName(res.getString(GRATES_COLUMLN4), 3, suppliesTable);
    setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, suppliesTable);

    /*** SIZE ***/
    setLayoutSuppliesTable(suppliesTable);

    return suppliesTable;
  }

  /**
   * The preferred widths 160 + 96 + 128 + 128 add up to 512, the same width as the viewport size
   * set below.
   */
  protected void setLayoutSuppliesTable(JTable table) {
    table.getColumnModel().getColumn(0).setPreferredWidth(160);
    table.getColumnModel().getColumn(1).setPreferredWidth(96);
    table.getColumnModel().getColumn(2).setPreferredWidth(128);
    table.getColumnModel().getColumn(3).setPreferredWidth(128);

    table.setPreferredScrollableViewportSize(new Dimension(512, 100));
  }

  /**
   * Function to create the current opening table This makes the table
   *
   * @return The created table
   */
  protected JTable makeOpeningsTable() {

    openingsTable = new DTable();

    // Same shape as the grates table, but typed with SupplyTOAPI.
    openingsTableModel = new ApplicationTableModel(4, SupplyTOAPI.class, new Integer[] { 1, 3 });
    openingsTable.setModel(openingsTableModel); // define model for the table

    /** OPENING COLUMN 1 ***/
    setTableColumnName(res.getString(OPENINGS_COLUMN1), 0, openingsTable);

    /*** OPENING COLUMN 2 ***/
    setTableColumnName(res.getString(OPENINGS_COLUMN2), 1, openingsTable);
    // Reuses deltaPMapping from makeSuppliesTable; if that method had not run first, a null
    // mapping would be passed here.
    setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, openingsTable);

    /*** OPENING COLUMN 3 ***/
    setTableColumnName(res.getString(OPENINGS_COLUMN3), 2, openingsTable);
    DTextField textField = new DTextField();
    textField.setHorizontalAlignment(SwingConstants.RIGHT);
    // Right-aligned text editor for the opening section. Its edit composite is attached in
    // connectActionListeners.
    openingSectionEditor = new MyTableCellEditor(textField);
    setTableCellEditor(openingSectionEditor, 2, openingsTable);
    // Column 2 of the openings table accepts edits only while EditTOSectionCondition allows it.
    openingsTableModel.addEditableCondition(new EditTOSectionCondition(), 2);
    setTableCellRenderer(DCR_PRO_Sectie_cm2, 2, openingsTable);

    /*** OPENING COLUMN 4 ***/
    setTableColumnName(res.getString(OPENINGS_COLUMN4), 3, openingsTable);
    setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, openingsTable);

    /*** OPENING TABLE SIZE ***/
    setLayoutOpeningsTable(openingsTable);

    return openingsTable;
  }

  /**
   * Uses the same widths and viewport as the grates table, so both tables line up at 512 wide.
   */
  protected void setLayoutOpeningsTable(JTable table) {
    table.getColumnModel().getColumn(0).setPreferredWidth(160);
    table.getColumnModel().getColumn(1).setPreferredWidth(96);
    table.getColumnModel().getColumn(2).setPreferredWidth(128);
    table.getColumnModel().getColumn(3).setPreferredWidth(128);

    table.setPreferredScrollableViewportSize(new Dimension(512, 100));

  }

  /**
   * make Supply Rate Outside Input made up of a JField with all its labels
   */
  protected void makeSupplyRateOutsideairInput() {

    mechanicalSupplyRateOutsideairLabel = new JLabel(res.getString(MECH_SUPPLYRATE_OUTSIDEAIR));
    mechanicalSupplyRateOutsideairLabel.setPreferredSize(Lab14);
    mechanicalSupplyRateOutsideairLabel.setName(MECHANICAL_SUPPLY);
    // Both rate fields show FLOW_UNIT as their unit text. Like their labels, they are named
    // MECHANICAL_SUPPLY.
    mechanicalSupplyRateOutsideair = new DNumberField(res.getString(FLOW_UNIT), Lab02);
    mechanicalSupplyRateOutsideair.setName(MECHANICAL_SUPPLY);
  }

  /**
   * make Supply Rate Recycled Input made up of a JField with all its labels
   */
  protected void makeSupplyRateRecycledairInput() {

    mechanicalSupplyRateRecycledairLabel = new JLabel(res.getString(MECH_SUPPLYRATE_RECICLEDAIR));
    mechanicalSupplyRateRecycledairLabel.setPreferredSize(Lab14);
    mechanicalSupplyRateRecycledairLabel.setName(MECHANICAL_SUPPLY);
    mechanicalSupplyRateRecycledair = new DNumberField(res.getString(FLOW_UNIT), Lab02);
    mechanicalSupplyRateRecycledair.setName(MECHANICAL_SUPPLY);
  }

  /**
   * The second argument of each ConstraintsFactory call is the row here, running from 0 to 10.
   * Rows 1, 4 and 7 hold only spacers between the supply-type, grates, openings and
   * mechanical-supply groups.
   */
  protected void setLayoutManagerAndConstraints() {
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    GridBagConstraints constraints;
    // 1st line Supply
    constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(supplyLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
    add(supplyType, constraints);

    constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
    add(space1, constraints);

    // Each table panel and its control panel take consecutive rows and share the same first-column
    // start as the labels above.
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 4);
    add(suppliesTablePanel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0, 3, 4);
    add(suppliesTableControlPanel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
    add(space2, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 5, 4);
    add(openingsTablePanel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(0, 6, 4);
    add(openingsTableControlPanel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
    add(space3, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
    add(mechanicalSupplyLabel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 9, 2);
    add(mechanicalSupplyRateOutsideairLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(2, 9, 1);
    add(mechanicalSupplyRateOutsideair, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
    add(mechanicalSupplyRateRecycledairLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(2, 10, 1);
    add(mechanicalSupplyRateRecycledair, constraints);
  }

  /**
   * The SupplyTypeSelectionListener is registered once here; connectToAPI later calls it directly
   * to react to the type already stored.
   */
  protected void connectGuiActionListeners() {
    supplyTypeListener = new SupplyTypeSelectionListener(this);
    supplyType.addActionListener(supplyTypeListener);
  }

  protected void connectActionListeners() {

    // The calculation actions are created first because every composite below appends
    // calculateSupplyDesignRateAction after its edit action.
    calculateSupplyGrateDesignRateAction = new CalculateSupplyGrateDesignRateAction(res, suppliesTable);
    calculateSuppluTODesignRateAction = new CalculateSupplyTODesignRateAction(res, openingsTable);
    calculateSupplyDesignRateAction = new CalculateSupplyDesignRateAction(res);

    // EDIT SUPPLY TYPE
    editSupplyTypeAction = new EditSupplyTypeAction(res);
    editSupplyTypeActionComposite = new DefaultActionComposite();
    editSupplyTypeActionComposite.addAction(editSupplyTypeAction);
    editSupplyTypeActionComposite.addAction(calculateSupplyDesignRateAction);
    supplyType.addActionListener(editSupplyTypeActionComposite);

    // EDIT OUTSITE AIR
    editSupplyRateOutsideAir = new EditDoubleValueAction(res, mechanicalSupplyRateOutsideair.getTextField(),
        "set_q_supply_design_fresh");
    editSupplyRateOutsideAirComposite = new DefaultActionComposite();
    editSupplyRateOutsideAirComposite.addAction(editSupplyRateOutsideAir);
    editSupplyRateOutsideAirComposite.addAction(calculateSupplyDesignRateAction);
    // Registered for both action and focus events, so a change is handled on an action as well as
    // on a focus change.
    mechanicalSupplyRateOutsideair.addActionListener(editSupplyRateOutsideAirComposite);
    mechanicalSupplyRateOutsideair.addFocusListener(editSupplyRateOutsideAirComposite);

    // EDIT RECICLED AIR
    editSupplyRateRecycledAir = new EditDoubleValueAction(res, mechanicalSupplyRateRecycledair.getTextField(),
        "set_q_supply_design_non_fresh");
    editSupplyRateRecycledAirComposite = new DefaultActionComposite();
    editSupplyRateRecycledAirComposite.addAction(editSupplyRateRecycledAir);
    editSupplyRateRecycledAirComposite.addAction(calculateSupplyDesignRateAction);
    mechanicalSupplyRateRecycledair.addActionListener(editSupplyRateRecycledAirComposite);
    mechanicalSupplyRateRecycledair.addFocusListener(editSupplyRateRecycledAirComposite);

    // ADD SUPPLY GRATE
    addSupplyGrateAction = new AddSupplyGrateAction(res);
    addSupplyGrateActionComposite = new DefaultActionComposite();
    addSupplyGrateActionComposite.addAction(addSupplyGrateAction);
    addSupplyGrateActionComposite.addAction(calculateSupplyDesignRateAction);
    // Button1 of the control panel is the add button and button2 is the remove button, matching
    // the label order given when the panel was built.
    suppliesTableControlPanel.addActionListenerButton1(addSupplyGrateActionComposite);

    // REMOVE SUPPLY GRATE
    removeSupplyGrateAction = new RemoveTableElementAction(res, suppliesTable);
    removeSupplyGrateActionComposite = new DefaultActionComposite();
    removeSupplyGrateActionComposite.addAction(removeSupplyGrateAction);
    removeSupplyGrateActionComposite.addAction(calculateSupplyDesignRateAction);
    suppliesTableControlPanel.addActionListenerButton2(removeSupplyGrateActionComposite);

    // EDIT SUPPLY GRATE
    editSupplyGrateTypeAction = new EditSupplyGrateAction(parent, res, suppliesTable, supplyGrateTypeEditor, 0);
    editSupplyGrateTypeActionComposite = new CellEditActionComposite();
    editSupplyGrateTypeActionComposite.addAction(editSupplyGrateTypeAction);
    // The grate design-rate recalculation is listed before the overall one.
    editSupplyGrateTypeActionComposite.addAction(calculateSupplyGrateDesignRateAction);
    editSupplyGrateTypeActionComposite.addAction(calculateSupplyDesignRateAction);

    // EDIT LENGTH OF A GRATE
    editSupplyGrateLenghtAction = new EditDoubleTableValueAction(parent, res, suppliesTable, supplyGrateLengthEditor,
        "set_l", 2);
    editSupplyGrateLenghtActionComposite = new CellEditActionComposite();
    editSupplyGrateLenghtActionComposite.addAction(editSupplyGrateLenghtAction);
    editSupplyGrateLenghtActionComposite.addAction(calculateSupplyGrateDesignRateAction);
    editSupplyGrateLenghtActionComposite.addAction(calculateSupplyDesignRateAction);
    // The composite listens both to cell-editor events and to focus events of the editor's
    // component.
    supplyGrateLengthEditor.addCellEditorListener(editSupplyGrateLenghtActionComposite);
    supplyGrateLengthEditor.getComponent().addFocusListener(editSupplyGrateLenghtActionComposite);

    // ADD OPENING
    addSupplyTOAction = new AddSupplyTOAction(res);
    addSupplyTOActionComposite = new DefaultActionComposite();
    addSupplyTOActionComposite.addAction(addSupplyTOAction);
    addSupplyTOActionComposite.addAction(calculateSupplyDesignRateAction);
    openingsTableControlPanel.addActionListenerButton1(addSupplyTOActionComposite);

    // REMOVE OPENING
    removeSupplyTOAction = new RemoveTableElementAction(res, openingsTable);
    removeSupplyTOActionComposite = new DefaultActionComposite();
    removeSupplyTOActionComposite.addAction(removeSupplyTOAction);
    removeSupplyTOActionComposite.addAction(calculateSupplyDesignRateAction);
    openingsTableControlPanel.addActionListenerButton2(removeSupplyTOActionComposite);

    // EDIT OPENING TYPE
    editOpeningTypeAction = new EditTransmissionOpeningAction(parent, res, openingsTable, openingTypeEditor, 0);
    editOpeningTypeActionComposite = new CellEditActionComposite();
    editOpeningTypeActionComposite.addAction(editOpeningTypeAction);
    editOpeningTypeActionComposite.addAction(calculateSuppluTODesignRateAction);
    editOpeningTypeActionComposite.addAction(calculateSupplyDesignRateAction);

    // EDIT OPENING SECTION
    editOpeningSectionAction = new EditDoubleTableValueAction(parent, res, openingsTable, openingSectionEditor,
        "set_A_opening", 2);
    editOpeningSectionActionComposite = new CellEditActionComposite();
    editOpeningSectionActionComposite.addAction(editOpeningSectionAction);
    editOpeningSectionActionComposite.addAction(calculateSuppluTODesignRateAction);
    editOpeningSectionActionComposite.addAction(calculateSupplyDesignRateAction);
    openingSectionEditor.addCellEditorListener(editOpeningSectionActionComposite);
    openingSectionEditor.getComponent().addFocusListener(editOpeningSectionActionComposite);
  }

  protected void connectAspectAdaptors() {

    // Each adaptor links a widget model to a named data aspect. They are registered as data
    // observers only in connectToAPI.
    supplyTypeAA = new ComboBoxAspectAdaptor(supplyType, "supplytype");
    mechanicalSupplyRateOutsideairAA = new TextFieldAspectAdaptor(mechanicalSupplyRateOutsideair.getTextFieldModel(),
        "set_q_supply_design_fresh");
    mechanicalSupplyRateRecycledairAA = new TextFieldAspectAdaptor(mechanicalSupplyRateRecycledair.getTextFieldModel(),
        "set_q_supply_design_non_fresh");

    // Table adaptors bind a whole model to a list aspect and use the column-aspect arrays to map
    // each column.
    suppliesTableAA = new TableAspectAdaptor(suppliesTableModel, "supplygrates", suppliesColumnAspects);
    openingsTableAA = new TableAspectAdaptor(openingsTableModel, "supplytos", openingsColumnAspects);

  }

  /**
   * Function to pass the statusreporter to all actions that use it. This is used
   * to show what the action is doing or why it is invalid
   *
   * @param statusReporter The statusreporter
   */
  @Override
  public void setStatusReporter(StatusReporter statusReporter) {
    // Hands the same reporter to eight of the actions.
    editSupplyRateOutsideAir.setStatusReporter(statusReporter);
    editSupplyRateRecycledAir.setStatusReporter(statusReporter);
    addSupplyGrateAction.setStatusReporter(statusReporter);
    removeSupplyGrateAction.setStatusReporter(statusReporter);
    editSupplyGrateLenghtAction.setStatusReporter(statusReporter);
    addSupplyTOAction.setStatusReporter(statusReporter);
    removeSupplyTOAction.setStatusReporter(statusReporter);
    editOpeningSectionAction.setStatusReporter(statusReporter);
  }

  @Override
  public void connectToAPI(ApplicationAPI api) {
    // Connects in stages: superclass first, then the edit-action targets, then the observers and
    // default selections, and the calculation actions last.
    super.connectToAPI(api);
    this.editSupplyTypeAction.setTargetAPI(api);
    editSupplyRateOutsideAir.setTargetAPI(api);
    editSupplyRateRecycledAir.setTargetAPI(api);
    addSupplyGrateAction.setTargetAPI(api);
    addSupplyTOAction.setTargetAPI(api);
    // aspectadaptors
    api.registerDataObserver(supplyTypeAA);
    // Called right after supplyTypeAA is registered. It uses a synthetic event sourced from the
    // combo box, so the listener handles the currently shown type as if it had just been picked.
    supplyTypeListener.actionPerformed(new ActionEvent(supplyType, 0, ""));
    api.registerDataObserver(mechanicalSupplyRateOutsideairAA);
    api.registerDataObserver(mechanicalSupplyRateRecycledairAA);

    api.registerDataObserver(suppliesTableAA);
    api.registerDataObserver(openingsTableAA);

    // Runs after both table adaptors have been registered with the API.
    setDefaultTableSelection(suppliesTable);
    setDefaultTableSelection(openingsTable);

    calculateSupplyGrateDesignRateAction.setTargetAPI(api);
    calculateSuppluTODesignRateAction.setTargetAPI(api);
    calculateSupplyDesignRateAction.setTargetAPI(api);
  }

  @Override
  public void disconnectToAPI() {
    // Undoes connectToAPI: actions and composites are disconnected first, then the five aspect
    // adaptors.
    super.disconnectToAPI();
    // actions
    this.calculateSupplyGrateDesignRateAction.disconnect();
    this.calculateSuppluTODesignRateAction.disconnect();
    this.calculateSupplyDesignRateAction.disconnect();
    this.editSupplyTypeAction.disconnect();
    this.addSupplyGrateAction.disconnect();
    this.addSupplyTOAction.disconnect();
    this.editSupplyGrateTypeActionComposite.disconnect();
    this.editSupplyGrateLenghtAction.disconnect();
    this.editOpeningSectionActionComposite.disconnect();
    this.editOpeningTypeActionComposite.disconnect();
    this.editSupplyRateOutsideAir.disconnect();
    this.editSupplyRateRecycledAir.disconnect();

    // aspectadaptors
    this.supplyTypeAA.disconnect();
    this.mechanicalSupplyRateOutsideairAA.disconnect();
    this.mechanicalSupplyRateRecycledairAA.disconnect();
    this.suppliesTableAA.disconnect();
    this.openingsTableAA.disconnect();
  }

  /**
   * connects the library API to the specific view
   *
   * @param library the library API.
   */
  @Override
  public void connectToLibraryAPI(LibraryAPI library) {
    // Grates are handled first, then openings. Each call rebuilds the combo box, mapping, column-0
    // editor and renderer from the current library content.
    super.connectToLibraryAPI(library);
    setValidSupplyGrates();
    setValidOpenings();
  }

  @Override
  public void disconnectToLibraryAPI() {
    super.disconnectToLibraryAPI();
    // clear the values of dropdowns and tables
    clearDisplayOptionMapping(supplyGrateMapping);
    clearDisplayOptionMapping(openingMapping);

    clearComboBoxValues(supplyGrateTypes);
    clearComboBoxValues(openingTypes);
  }

  @Override
  public void globalLibraryItemSelected(SupplyGrate globalLibraryItem) {
    // The chosen global grate is copied into a SupplygrateLibraryItemForm by the copier bean.
    SupplygrateLibraryItemForm supplygrateLibraryItemForm = getLibraryCopier().makeLibraryItemCopy(globalLibraryItem);
    // Reconnecting rebuilds supplyGrateTypes as a new combo box, so the selection below has to
    // come after it. Selecting first would act on the instance that gets replaced.
    connectToLibraryAPI(libraryAPI);
    this.supplyGrateTypes.setSelectedItem(supplygrateLibraryItemForm);
  }

  private void setValidOpenings() {
    // Raw vector of transfer-opening library items, also used directly as the combo box content.
    Vector openingsLibrary = libraryAPI.getLibaryContent("transmissionopenings");
    // fill values of dropdowns and tables with the valid values
    openingMapping = createLibraryItemMapping(openingsLibrary, "setName");
    // add the option to select a gap higher than 5 mm
    openingMapping.addDisplayOptionMapping(res.getString(TO_CHOISE2), TransmissionOpening.GAP_HIGHER_THEN_5MM);
    openingsLibrary.add(TransmissionOpening.GAP_HIGHER_THEN_5MM);

    openingTypes = new DComboBox(openingsLibrary);
    openingTypes.setRenderer(new MyListCellRenderer(openingMapping));
    openingTypeEditor = new MyTableCellEditor(openingTypes);
    setTableCellEditor(openingTypeEditor, 0, openingsTable);
    // The type composite listens to cell-editor and focus events of this editor. The action
    // receives the editor through setEditor because the editor did not exist when the action was
    // made.
    openingTypeEditor.addCellEditorListener(editOpeningTypeActionComposite);
    openingTypeEditor.getComponent().addFocusListener(editOpeningTypeActionComposite);
    openingTypeEditor.setAction(editOpeningTypeAction);
    editOpeningTypeAction.setEditor(openingTypeEditor);

    // Column 0 shows library names through the same mapping the combo box renderer uses.
    setTableCellRenderer(new OptionMappingRenderer(openingMapping), 0, openingsTable);

  }

  private void setValidSupplyGrates() {
    Vector<LibraryItemForm> supplyGrateLibrary = libraryAPI.getLibaryContent("supplygrates");
    // fill values of dropdowns and tables with the valid values
    supplyGrateMapping = createLibraryItemMapping(supplyGrateLibrary, "setName");
    supplyGrateTypes = new DComboBox(supplyGrateLibrary);
    // The trigger entry is appended after all library grates.
    supplyGrateTypes.addItem(GlobalLibraryChoiceTrigger.TRIGGER);
    // The interceptor is a Spring bean looked up by name on every call. This view becomes its
    // handler, so a global-library choice ends in globalLibraryItemSelected.
    GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate> interceptor = (GlobalLibraryChoiceComboBoxInterceptor<SupplyGrate>) SpringApplicationContext
        .getBean("supplyGrateChoiceInterceptor");
    interceptor.setGlobalLibraryChoiceHandler(this);
    // The item listeners already on the new combo box are removed and given to the interceptor as
    // delegates. The interceptor is then added in their place, so item events reach it, and it
    // holds the former listeners.
    interceptor.addAllItemSelectionDelegates(Arrays.asList(ComponentHelper.removeAllItemListeners(supplyGrateTypes)));
    supplyGrateTypes.addItemListener(interceptor);

    supplyGrateTypes.setRenderer(new MyListCellRenderer(supplyGrateMapping));
    supplyGrateTypeEditor = new MyTableCellEditor(supplyGrateTypes);
    setTableCellEditor(supplyGrateTypeEditor, 0, suppliesTable);
    // Unlike the opening type editor, only the cell-editor listener is attached here.
    supplyGrateTypeEditor.addCellEditorListener(editSupplyGrateTypeActionComposite);
    supplyGrateTypeEditor.setAction(editSupplyGrateTypeAction);
    editSupplyGrateTypeAction.setEditor(supplyGrateTypeEditor);

    setTableCellRenderer(new OptionMappingRenderer(supplyGrateMapping), 0, suppliesTable);
  }

  /**
   * Fetched from the Spring context by bean name on each call, with an unchecked cast to the
   * expected generic types.
   */
  private LibraryCopier<SupplyGrate, SupplygrateLibraryItemForm> getLibraryCopier() {
    return (LibraryCopier<SupplyGrate, SupplygrateLibraryItemForm>) SpringApplicationContext
        .getBean("supplyGrateGlobalToProjectLibraryCopier");
  }

}
