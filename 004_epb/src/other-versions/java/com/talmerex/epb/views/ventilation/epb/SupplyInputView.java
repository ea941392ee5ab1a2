/*
 * Builds the shared supply part of a ventilation input panel: a supply-type selector, a supply
 * grates table, a transfer openings table with add and remove buttons for each table, and two
 * mechanical supply airflow fields. The constructor runs a fixed sequence. It creates the
 * components, lays them out in one GridBagLayout, wraps the widget models in aspect adaptors, and
 * wires each input to a controller through multicasters that also notify supplyDataAdaptor.
 * connectToLibraryAPI later installs the library combo editors for column 0 of both tables.
 * connectToAPI binds controllers, registers the aspects as data observers and binds the adaptors
 * last. disconnectToAPI and disconnectToLibraryAPI undo these steps.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.conditions.GapOver5mmCheck;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.controllers.OpeningDataPresenter;
import com.talmerex.epb.binding.controllers.GrateRowController;
import com.talmerex.epb.binding.controllers.OpeningAddController;
import com.talmerex.epb.binding.controllers.GrateAddController;
import com.talmerex.epb.binding.controllers.SupplyTypeController;
import com.talmerex.epb.binding.adaptors.GrateTableAdaptor;
import com.talmerex.epb.binding.adaptors.OpeningTableAdaptor;
import com.talmerex.epb.binding.adaptors.SpaceDataController;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.conditions.LineGrateCheck;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.SupplyTypeActionListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Common part of the supply input views.
 */
public abstract class SupplyInputView extends JPanelView {

//	ResourceBundle keys
	protected static final String SUPPLY = "label.ventilation.supply";
	/**
	 * SUPPLY_GRATES, TRANSFER_OPENING and MECHANICAL_SUPPLY also serve as component names, so each
	 * section's panels, labels and fields share one name.
	 */
	public static final String SUPPLY_GRATES = "table.supplygrates.title";
	protected static final String GRATES_COLUMLN1 = "table.supplygrates.column1";
	protected static final String GRATES_COLUMLN2 = "table.supplygrates.column2";
	protected static final String GRATES_COLUMLN3 = "table.supplygrates.column3";
	protected static final String GRATES_COLUMLN4 = "table.supplygrates.column4";
	protected static final String ADD_GRATE = "button.ventilation.addgrate";
	protected static final String REMOVE_GRATE = "button.ventilation.removegrate";
	public static final String TRANSFER_OPENING = "table.opening.title";
	protected static final String OPENINGS_COLUMN1 = "table.opening.column1";
	protected static final String OPENINGS_COLUMN2 = "table.opening.column2";
	protected static final String OPENINGS_COLUMN3 = "table.opening.column3";
	protected static final String OPENINGS_COLUMN4 = "table.opening.column4";
	protected static final String ADD_OPENING = "button.ventilation.addopening";
	protected static final String REMOVE_OPENING = "button.ventilation.removeopening";
	public static final String MECHANICAL_SUPPLY = "label.ventilation.mechanicalsupply";
	protected static final String MECH_SUPPLYRATE_OUTSIDEAIR = "label.ventilation.mechsupplyoutsideair";
	protected static final String MECH_SUPPLYRATE_RECICLEDAIR = "label.ventilation.mechsupplyrecicledair";
	protected static final String FLOW_UNIT = "label.ventilation.flowunit";
	protected static final String SUPPLY_CHOISE1 = "combo.ventilation.supply.choise1";
	protected static final String SUPPLY_CHOISE2 = "combo.ventilation.supply.choise2";
	protected static final String SUPPLY_CHOISE3 = "combo.ventilation.supply.choise3";
	/**
	 * Key of the only pressure-difference option, mapped to Pa.PA_2 and used by column 1 of both
	 * tables.
	 */
	protected static final String DELTA_P_2 = "combo.ventilation.deltap.choise1";
	/**
	 * Display text for the extra transfer-opening choice that connectToLibraryAPI appends after
	 * the library entries.
	 */
	protected static final String TO_CHOISE2 = "combo.ventilation.to.choise2";

//	Supply type
	protected JLabel supplyLabel;
	/**
	 * Not assigned in this class. layoutComponents, createAspectAdaptors, initSupplyTypeListener
	 * and createControllers all use it, so it must be non-null before the constructor reaches
	 * layoutComponents.
	 */
	protected JComboBox supplyTypeCombo;
	protected DisplayOptionMapping supplyTypeMapping;

//	Grates table panel
	protected JPanel gratesSpacingPanel;
	protected TablePanel gratesPanel;
	protected JTable gratesTable;
	protected ApiTableModel gratesModel;
	protected TableControlPanel gratesControlPanel;
	protected DisplayOptionMapping gratesDeltaPMapping;
	/**
	 * Starts as an empty combo created in initGratesAndOpenings and is replaced by one holding the
	 * library entries in connectToLibraryAPI.
	 */
	protected JComboBox gratesLibraryCombo;
	protected DisplayOptionMapping gratesLibraryMapping;
	/**
	 * Column 0 editor of the grates table. It stays null until connectToLibraryAPI, although
	 * createControllers already passes it to the row controller.
	 */
	protected MyTableCellEditor gratesLibraryEditor;
	protected MyTableCellEditor gratesLengthEditor;

//	Opening table panel
	protected JPanel openingsSpacingPanel;
	protected TablePanel openingsPanel;
	protected JTable openingsTable;
	protected ApiTableModel openingsModel;
	protected TableControlPanel openingsControlPanel;
	protected DisplayOptionMapping openingsLibraryMapping;
	protected JComboBox openingsLibraryCombo;
	/**
	 * Null until connectToLibraryAPI, like the grates library editor.
	 */
	protected MyTableCellEditor openingsLibraryEditor;
	protected MyTableCellEditor openingsAreaEditor;

//	Mechanical supply
	protected JPanel mechanicalSpacingPanel;
	protected JLabel mechanicalSupplyLabel;
	protected JLabel outsideAirLabel;
	protected DNumberField outsideAirField;
	protected JLabel recirculatedAirLabel;
	protected DNumberField recirculatedAirField;

	
//	Controllers
	protected SupplyTypeController supplyTypeController;
	protected TextFieldEditor outsideAirController;
	protected TextFieldEditor recirculatedAirController;
	protected GrateAddController gratesAddController;
	protected RemoveRowAction gratesRemoveController;
	protected GrateRowController gratesEditController;
	protected DoubleCellEditor gratesLengthController;
	protected OpeningAddController openingsAddController;
	protected RemoveRowAction openingsRemoveController;
	protected OpeningDataPresenter openingsEditController;
	protected DoubleCellEditor openingsAreaController;
	protected GrateTableAdaptor gratesTableAdaptor;
	protected OpeningTableAdaptor openingsTableAdaptor;
	/**
	 * Each multicaster built in createControllers includes this adaptor next to its specific
	 * controller, so it hears about every change to supply type, airflows, grates and openings.
	 */
	protected SpaceDataController supplyDataAdaptor;

//	Event handlers
	protected ActionListenerMulticaster supplyTypeActionHandler;
	/**
	 * The column 0 edit handlers are built in createControllers but attached to an editor only in
	 * connectToLibraryAPI.
	 */
	protected CellEditorListenerMulticaster gratesEditHandler;
	protected CellEditorListenerMulticaster gratesLengthHandler;
	protected CellEditorListenerMulticaster openingsEditHandler;
	protected CellEditorListenerMulticaster openingsAreaHandler;
	protected ActionListenerMulticaster outsideAirActionHandler;
	protected ActionListenerMulticaster recirculatedAirActionHandler;
	protected ActionListenerMulticaster gratesAddHandler;
	protected ActionListenerMulticaster gratesRemoveHandler;
	protected ActionListenerMulticaster openingsAddHandler;
	protected ActionListenerMulticaster openingsRemoveHandler;
	
// 	SupplytypeActionListener
	protected SupplyTypeActionListener supplyTypeListener;

//	Aspect adaptors
	protected ComboBoxAspectAdaptor supplyTypeAspect;
	protected TextFieldAspectAdaptor outsideAirAspect;
	protected TextFieldAspectAdaptor recirculatedAirAspect;
	protected TableAspectAdaptor gratesTableAspect;
	protected TableAspectAdaptor openingsTableAspect;

//	Table adaptor descriptions 
	protected String[] gratesAspectFields = {"type", "deltap", "set_l", "get_q_supply_design"};
	protected String[] openingsAspectFields = {"type", "deltap", "set_A_opening", "get_q_supply_design"};

	/**
	 * The order is required: layout needs the components, the aspect adaptors need the table
	 * models and fields, and createControllers needs the tables, column 2 editors and control
	 * panels. The library editors are not created here; connectToLibraryAPI adds them later.
	 */
	protected SupplyInputView(JFrame parent) {
		super(parent);
		initGratesAndOpenings();
		layoutComponents();
		createAspectAdaptors();
		initSupplyTypeListener();
		createControllers();
	}

//	Initializing
	protected void initGratesAndOpenings() {
		initSupplyType();

		gratesSpacingPanel = SpacingFactory.createHorizontalSpacingType4();

		// The grates table must be built before the openings table, because createOpeningsTable
		// reuses gratesDeltaPMapping for its column 1 renderer.
		gratesPanel = new TablePanel(resourceBundle.getString(SUPPLY_GRATES),
									 createGratesTable());
		gratesPanel.setName(SUPPLY_GRATES);

		gratesControlPanel = new TableControlPanel(resourceBundle.getString(ADD_GRATE),
												   resourceBundle.getString(REMOVE_GRATE));
		gratesControlPanel.setName(SUPPLY_GRATES);

		// Placeholder combo with no entries; connectToLibraryAPI replaces it.
		gratesLibraryCombo = new DComboBox();

		openingsSpacingPanel = SpacingFactory.createHorizontalSpacingType4();

		openingsPanel = new TablePanel(resourceBundle.getString(TRANSFER_OPENING),
									   createOpeningsTable());
		openingsPanel.setName(TRANSFER_OPENING);
										
		openingsControlPanel = new TableControlPanel(resourceBundle.getString(ADD_OPENING),
												   resourceBundle.getString(REMOVE_OPENING));		
		openingsControlPanel.setName(TRANSFER_OPENING);		

		mechanicalSpacingPanel = SpacingFactory.createHorizontalSpacingType4();

		mechanicalSupplyLabel = new JLabel(resourceBundle.getString(MECHANICAL_SUPPLY));
		mechanicalSupplyLabel.setPreferredSize(Lab07);
		mechanicalSupplyLabel.setName(MECHANICAL_SUPPLY);
		
		initOutsideAir();
		initRecirculatedAir();
	}

	/**
	 * Registers the three supply choices by resource key, in the order grate, mechanical supply,
	 * transfer opening.
	 */
	protected void initSupplyType() {
		supplyLabel = new JLabel(resourceBundle.getString(SUPPLY));
		supplyLabel.setPreferredSize(Lab05);
		supplyTypeMapping = new DisplayOptionMapping(resourceBundle);
		supplyTypeMapping.addDisplayOptionMapping(SUPPLY_CHOISE1, SupplyType.SUPPLY_GRATE);
		supplyTypeMapping.addDisplayOptionMapping(SUPPLY_CHOISE2, SupplyType.MECHANICAL_SUPPLY);
		supplyTypeMapping.addDisplayOptionMapping(SUPPLY_CHOISE3, SupplyType.TRANSFER_OPENING);
	}

	protected JTable createGratesTable() {
		gratesTable = new DTable();
		// Four columns with SupplyGrateAPI rows. The index array lists columns 1 and 3, the two
		// columns that get renderers but no editors here.
		gratesModel = new ApiTableModel(4, 
										SupplyGrateAPI.class, 
										new int[] {1,3});
		gratesTable.setModel(gratesModel);

		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN1), 0, gratesTable);
		
		gratesDeltaPMapping = new DisplayOptionMapping(resourceBundle);
		gratesDeltaPMapping.addDisplayOptionMapping(DELTA_P_2, Pa.PA_2);
		setColumnRenderer(new OptionMappingRenderer(gratesDeltaPMapping), 1, gratesTable);
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN2), 1, gratesTable);
		
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN3), 2, gratesTable);
		gratesLengthEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(gratesLengthEditor, 2, gratesTable);
		setColumnRenderer(GRAY_WHEN_DISABLED, 2, gratesTable);
		// LineGrateCheck is tied to column 2, the length column that also gets the
		// gray-when-disabled renderer.
		gratesModel.addCondition(new LineGrateCheck(), 2);
		
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN4), 3, gratesTable);
		setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, gratesTable);

		setGratesColumnWidths(gratesTable);

		return gratesTable;
	}

	/**
	 * The widths 160 + 128 + 160 + 192 add up to 640, the same width as the preferred viewport,
	 * which is 100 pixels high.
	 */
	protected void setGratesColumnWidths(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(192);
		table.setPreferredScrollableViewportSize(new Dimension(640, 100));
	}

	protected JTable createOpeningsTable() {
		openingsTable = new DTable();
		// Same shape as the grates model but with SupplyTOAPI rows.
		openingsModel = new ApiTableModel(4, SupplyTOAPI.class, new int[] {1,3});
		openingsTable.setModel(openingsModel);

		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN1), 0, openingsTable);
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN2), 1, openingsTable);
		// gratesDeltaPMapping is null unless createGratesTable has already run.
		setColumnRenderer(new OptionMappingRenderer(gratesDeltaPMapping), 1, openingsTable);
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN3), 2, openingsTable);
		openingsAreaEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(openingsAreaEditor, 2, openingsTable);
		// GapOver5mmCheck is tied to column 2, the opening area column edited through
		// openingsAreaEditor.
		openingsModel.addCondition(new GapOver5mmCheck(), 2);
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN4), 3, openingsTable);
		
		setOpeningsColumnWidths(openingsTable);

		return openingsTable;
	}

	/**
	 * Same widths as the grates table, 640 pixels in total.
	 */
	protected void setOpeningsColumnWidths(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(192);
		table.setPreferredScrollableViewportSize(new Dimension(640, 100));
	}

	/**
	 * Both the label and the field are named MECHANICAL_SUPPLY, like the section label.
	 */
	protected void initOutsideAir() {
		outsideAirLabel = new JLabel(resourceBundle.getString(MECH_SUPPLYRATE_OUTSIDEAIR));
		outsideAirLabel.setPreferredSize(Lab14);
		outsideAirLabel.setName(MECHANICAL_SUPPLY);
		outsideAirField = new DNumberField(resourceBundle.getString(FLOW_UNIT), Lab02);
		outsideAirField.setName(MECHANICAL_SUPPLY);
	}

	/**
	 * Mirrors initOutsideAir for the recirculated air rate.
	 */
	protected void initRecirculatedAir() {
		recirculatedAirLabel = new JLabel(resourceBundle.getString(MECH_SUPPLYRATE_RECICLEDAIR));
		recirculatedAirLabel.setPreferredSize(Lab14);
		recirculatedAirLabel.setName(MECHANICAL_SUPPLY);
		recirculatedAirField = new DNumberField(resourceBundle.getString(FLOW_UNIT), Lab02);
		recirculatedAirField.setName(MECHANICAL_SUPPLY);
	}

//	Layout
	protected void layoutComponents() {
		// One GridBagLayout holds every section. The second constraint argument rises from 0 for
		// the supply selector to 10 for the recirculated air field, and the three spacing panels
		// sit between sections at 1, 4 and 7.
		setLayout(new GridBagLayout());

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(supplyLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		// supplyTypeCombo must already be set here.
		add(supplyTypeCombo, c);

		c = ConstraintsFactory.createNewConstraints(3, 1, 1);
		add(gratesSpacingPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 4);
		add(gratesPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 3, 4);
		add(gratesControlPanel, c);

		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(openingsSpacingPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 5, 4);
		add(openingsPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 6, 4);
		add(openingsControlPanel, c);

		c = ConstraintsFactory.createNewConstraints(2, 7, 1);
		add(mechanicalSpacingPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(mechanicalSupplyLabel, c);

		c = ConstraintsFactory.createNewConstraints(0, 9, 2);
		add(outsideAirLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 9, 1);
		add(outsideAirField, c);

		c = ConstraintsFactory.createNewConstraints(0, 10, 2);
		add(recirculatedAirLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 10, 1);
		add(recirculatedAirField, c);
	}

//  Listeners
	protected void initSupplyTypeListener() {
		// Registered before createControllers adds supplyTypeActionHandler, so the combo ends up
		// with two action listeners. connectToAPI also calls this listener directly.
		supplyTypeListener = new SupplyTypeActionListener(this);
		supplyTypeCombo.addActionListener(supplyTypeListener);
	}

//  Controllers
	protected void createControllers() {
		// The table adaptors are created here but bound to the API only at the end of
		// connectToAPI.
		gratesTableAdaptor = new GrateTableAdaptor(resourceBundle, gratesTable);
		openingsTableAdaptor = new OpeningTableAdaptor(resourceBundle, openingsTable);

		supplyDataAdaptor = new SpaceDataController(resourceBundle);
		
		supplyTypeController = new SupplyTypeController(resourceBundle);
		// Each multicaster below pairs one controller with supplyDataAdaptor, and the table edit
		// handlers also add their table adaptor, so one user action reaches all of them through a
		// single listener.
		supplyTypeActionHandler = new ActionListenerMulticaster();
		supplyTypeActionHandler.addListener(supplyTypeController);
		supplyTypeActionHandler.addListener(supplyDataAdaptor);
		supplyTypeCombo.addActionListener(supplyTypeActionHandler);

		// Uses the property name set_q_supply_design_fresh, the same name outsideAirAspect is
		// created with, so the editor and the aspect refer to one value.
		outsideAirController = new TextFieldEditor(resourceBundle, 
												   outsideAirField.getTextField(), 
												   "set_q_supply_design_fresh");
		outsideAirActionHandler = new ActionListenerMulticaster();
		outsideAirActionHandler.addListener(outsideAirController);
		outsideAirActionHandler.addListener(supplyDataAdaptor);
		// Registered as both action and focus listener, so the handler also runs on focus events,
		// not only when the field fires an action.
		outsideAirField.addActionListener(outsideAirActionHandler);
		outsideAirField.addFocusListener(outsideAirActionHandler);


		recirculatedAirController = new TextFieldEditor(resourceBundle,
														recirculatedAirField.getTextField(), 
														"set_q_supply_design_non_fresh");
		recirculatedAirActionHandler = new ActionListenerMulticaster();
		recirculatedAirActionHandler.addListener(recirculatedAirController);
		recirculatedAirActionHandler.addListener(supplyDataAdaptor);
		recirculatedAirField.addActionListener(recirculatedAirActionHandler);		
		recirculatedAirField.addFocusListener(recirculatedAirActionHandler);		

		gratesAddController = new GrateAddController(resourceBundle);
		gratesAddHandler = new ActionListenerMulticaster();
		gratesAddHandler.addListener(gratesAddController);
		gratesAddHandler.addListener(supplyDataAdaptor);
		gratesControlPanel.addActionListenerButton1(gratesAddHandler);		

		// RemoveRowAction gets the table itself, whereas the add controllers get only the resource
		// bundle.
		gratesRemoveController = new RemoveRowAction(resourceBundle, gratesTable);
		gratesRemoveHandler = new ActionListenerMulticaster();
		gratesRemoveHandler.addListener(gratesRemoveController);
		gratesRemoveHandler.addListener(supplyDataAdaptor);
		gratesControlPanel.addActionListenerButton2(gratesRemoveHandler);		

		// gratesLibraryEditor is still null at this point. connectToLibraryAPI creates the editor,
		// passes it in with setCellEditor and attaches gratesEditHandler to it.
		gratesEditController = new GrateRowController(parent, 
													  resourceBundle,
													  gratesTable, 
													  gratesLibraryEditor,
													  0);
		gratesEditHandler = new CellEditorListenerMulticaster();
		gratesEditHandler.addEditorListener(gratesEditController);
		gratesEditHandler.addEditorListener(gratesTableAdaptor);
		gratesEditHandler.addEditorListener(supplyDataAdaptor);

		// Column 2 length edits use property set_l, matching index 2 of gratesAspectFields. Its
		// handler can be attached right away because gratesLengthEditor already exists from
		// createGratesTable.
		gratesLengthController = new DoubleCellEditor(parent, 
													  resourceBundle,
													  gratesTable, 
									   				  gratesLengthEditor,
									   				  "set_l",
									   				  2); 
		gratesLengthHandler = new CellEditorListenerMulticaster();
		gratesLengthHandler.addEditorListener(gratesLengthController);
		gratesLengthHandler.addEditorListener(gratesTableAdaptor);
		gratesLengthHandler.addEditorListener(supplyDataAdaptor);
		// Attached both as cell editor listener and as focus listener on the editor component, so
		// focus events on the cell text field also reach the controller, the table adaptor and
		// supplyDataAdaptor.
		gratesLengthEditor.addCellEditorListener(gratesLengthHandler);
		gratesLengthEditor.getComponent().addFocusListener(gratesLengthHandler);

		openingsAddController = new OpeningAddController(resourceBundle);
		openingsAddHandler = new ActionListenerMulticaster();
		openingsAddHandler.addListener(openingsAddController);
		openingsAddHandler.addListener(supplyDataAdaptor);
		openingsControlPanel.addActionListenerButton1(openingsAddHandler);		

		openingsRemoveController = new RemoveRowAction(resourceBundle, openingsTable);
		openingsRemoveHandler = new ActionListenerMulticaster();
		openingsRemoveHandler.addListener(openingsRemoveController);
		openingsRemoveHandler.addListener(supplyDataAdaptor);		
		openingsControlPanel.addActionListenerButton2(openingsRemoveHandler);		

		// As with grates, openingsLibraryEditor stays null until connectToLibraryAPI supplies it.
		openingsEditController = new OpeningDataPresenter(parent, 
													resourceBundle,
													openingsTable, 
													openingsLibraryEditor,
													0);
		openingsEditHandler = new CellEditorListenerMulticaster();
		openingsEditHandler.addEditorListener(openingsEditController);
		openingsEditHandler.addEditorListener(openingsTableAdaptor);
		openingsEditHandler.addEditorListener(supplyDataAdaptor);

		// Area edits in column 2 use property set_A_opening, matching index 2 of
		// openingsAspectFields.
		openingsAreaController = new DoubleCellEditor(parent,
													  resourceBundle,
													  openingsTable, 
													  openingsAreaEditor,
													  "set_A_opening",
													  2); 
		openingsAreaHandler = new CellEditorListenerMulticaster();
		openingsAreaHandler.addEditorListener(openingsAreaController);
		openingsAreaHandler.addEditorListener(openingsTableAdaptor);
		openingsAreaHandler.addEditorListener(supplyDataAdaptor);
		openingsAreaEditor.addCellEditorListener(openingsAreaHandler);
		openingsAreaEditor.getComponent().addFocusListener(openingsAreaHandler);
	}

//	AspectAdaptor creation
	protected void createAspectAdaptors() {
		// The aspect adaptors only take effect once connectToAPI registers them as data observers.
		supplyTypeAspect = new ComboBoxAspectAdaptor(supplyTypeCombo, "supplytype");
		outsideAirAspect = new TextFieldAspectAdaptor(outsideAirField.getTextFieldModel(), "set_q_supply_design_fresh");
		recirculatedAirAspect = new TextFieldAspectAdaptor(recirculatedAirField.getTextFieldModel(), "set_q_supply_design_non_fresh");
		gratesTableAspect = new TableAspectAdaptor(gratesModel, "supplygrates", gratesAspectFields);
		openingsTableAspect = new TableAspectAdaptor(openingsModel, "supplytos", openingsAspectFields);
	}

//	StatusReporter 
	public void setStatusReporter(StatusReporter reporter) {
		// Eight controllers get the reporter; supplyTypeController and the two row edit
		// controllers are not given one here. Call this after construction, since the constructor
		// creates the controllers.
		outsideAirController.setStatusReporter(reporter);
		recirculatedAirController.setStatusReporter(reporter);
		gratesAddController.setStatusReporter(reporter);
		gratesRemoveController.setStatusReporter(reporter);
		gratesLengthController.setStatusReporter(reporter);
		openingsAddController.setStatusReporter(reporter);
		openingsRemoveController.setStatusReporter(reporter);
		openingsAreaController.setStatusReporter(reporter);
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Only the supply type controller, the two airflow editors and the two add controllers are
		// bound here. The table adaptors and supplyDataAdaptor are bound last, after the observers
		// are registered and the first rows are selected.
		supplyTypeController.bind(api);
		outsideAirController.bind(api);
		recirculatedAirController.bind(api);
		gratesAddController.bind(api);
		openingsAddController.bind(api);		

//		Register data objects observers
		api.registerDataObserver(supplyTypeAspect);
		// Runs the supply type listener once by hand with a synthetic event from the combo (id 0,
		// empty command). This happens right after the supply type aspect is registered and before
		// the other aspects, so the listener's effect applies to the current selection without
		// waiting for a user choice.
		supplyTypeListener.actionPerformed(new ActionEvent(supplyTypeCombo, 
														   0,
											   			   ""));
		api.registerDataObserver(outsideAirAspect);
		api.registerDataObserver(recirculatedAirAspect);
		api.registerDataObserver(gratesTableAspect);
		api.registerDataObserver(openingsTableAspect);

		// Runs after the table aspects are registered.
		selectFirstRow(gratesTable);
		selectFirstRow(openingsTable);

//		connect data adaptors
		gratesTableAdaptor.bind(api);
		openingsTableAdaptor.bind(api);

		supplyDataAdaptor.bind(api);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		// The adaptors are unbound first, then the controllers and handlers; the aspect adaptors
		// are disconnected last.
		gratesTableAdaptor.unbind();
		openingsTableAdaptor.unbind();
		supplyDataAdaptor.unbind();

		supplyTypeController.unbind();
		gratesAddController.unbind();
		openingsAddController.unbind();		

		gratesEditHandler.unbind();
		gratesLengthController.unbind();
		openingsAreaHandler.unbind();
		openingsEditHandler.unbind();


		outsideAirController.unbind();
		recirculatedAirController.unbind();

		supplyTypeAspect.disconnect();
		outsideAirAspect.disconnect();
		recirculatedAirAspect.disconnect();
		
		gratesTableAspect.disconnect();
		openingsTableAspect.disconnect();
	}

	public void localeChanged(LocaleChangeEvent e) {
		// Returns early when the same bundle instance arrives; otherwise it only stores the new
		// bundle.
		if(e.getResourceBundle() == resourceBundle) return;
		resourceBundle = e.getResourceBundle();
	}

	public void connectToLibraryAPI(LibraryAPI api) {
//		supplygrates
		Vector supplygrateLibrary = api.getLibaryContent("supplygrates");
		gratesLibraryMapping = createDisplayOptionMapping(supplygrateLibrary,
														  "setName");
		// Replaces the empty combo from initGratesAndOpenings. The editor wrapping it becomes the
		// column 0 editor of the grates table.
		gratesLibraryCombo = new DComboBox(supplygrateLibrary);
		gratesLibraryCombo.setRenderer(new MyListCellRenderer(gratesLibraryMapping));
		gratesLibraryEditor = new MyTableCellEditor(gratesLibraryCombo);
		setColumnEditor(gratesLibraryEditor, 0, gratesTable);
		// Attaches the handler that createControllers built but could not attach, and gives the
		// row controller the editor it received as null at construction.
		gratesLibraryEditor.addCellEditorListener(gratesEditHandler);
		gratesLibraryEditor.getComponent().addFocusListener(gratesEditHandler);
		gratesLibraryEditor.setAction(gratesEditController);
		gratesEditController.setCellEditor(gratesLibraryEditor);
		setColumnRenderer(new OptionMappingRenderer(gratesLibraryMapping), 0, gratesTable);


//		transmissionopenings
		Vector transmissionopeningsLibrary = api.getLibaryContent("transmissionopenings");
		openingsLibraryMapping = createDisplayOptionMapping(transmissionopeningsLibrary,
															"setName");
		// Adds an extra choice, GAP_HIGHER_THEN_5MM, labelled with the TO_CHOISE2 text.
		openingsLibraryMapping.addDisplayOptionMapping(resourceBundle.getString(TO_CHOISE2), 
													   TransmissionOpening.GAP_HIGHER_THEN_5MM);
		// Appended to the library vector itself, so the combo lists this choice after all library
		// entries.
		transmissionopeningsLibrary.add(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		openingsLibraryCombo = new DComboBox(transmissionopeningsLibrary);
		openingsLibraryCombo.setRenderer(new MyListCellRenderer(openingsLibraryMapping));
		openingsLibraryEditor = new MyTableCellEditor(openingsLibraryCombo);
		setColumnEditor(openingsLibraryEditor, 0, openingsTable);
		openingsLibraryEditor.addCellEditorListener(openingsEditHandler);
		openingsLibraryEditor.getComponent().addFocusListener(openingsEditHandler);
		openingsLibraryEditor.setAction(openingsEditController);
		openingsEditController.setCellEditor(openingsLibraryEditor);
		setColumnRenderer(new OptionMappingRenderer(openingsLibraryMapping), 0, openingsTable);
	}

	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		
		// Clears only the mappings and combo contents; the editors and renderers installed by
		// connectToLibraryAPI stay on the tables.
		clearDisplayOptionMapping(gratesLibraryMapping);
		clearDisplayOptionMapping(openingsLibraryMapping);

		clearComboBoxValues(gratesLibraryCombo);
		clearComboBoxValues(openingsLibraryCombo);
	}
} // End of class
