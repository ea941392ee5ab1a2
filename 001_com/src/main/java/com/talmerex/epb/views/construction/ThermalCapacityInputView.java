/*
 * Builds a Swing panel for entering thermal capacity inputs: a radio-button pair choosing default
 * or detailed calculation, an editable four-column table of floor constructions (name, used
 * surface, mass class, realization) with add and remove buttons, and a shared feedback panel below
 * them. The constructor creates the components, stacks them in one GridBag column, builds aspect
 * adaptors bound to named data aspects, then wires actions to the widgets. Every edit except a
 * name change is wrapped in a composite together with one shared CalculateThermaCapacityAction, so
 * the stored change is followed by a recalculation. connectToAPI must follow construction to give
 * the actions their target and register the adaptors as data observers, and disconnectToAPI
 * releases them; localeChanged re-reads the visible texts from the new resource bundle.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateThermaCapacityAction;
import com.talmerex.epb.actions.construction.AddFloorConstructionAction;
import com.talmerex.epb.actions.construction.EditMassAction;
import com.talmerex.epb.actions.construction.EditRealizationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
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
import com.talmerex.epb.listeners.ETCCalcMethodAdaptor;
import com.talmerex.epb.listeners.ETCCalcMethodListener;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

@SuppressWarnings("serial") 

public class ThermalCapacityInputView extends JPanelView implements ETCCalcMethodAdaptor{
	
	
	/**
	 * Resource-bundle keys looked up through res, once while the components are built and again in
	 * localeChanged.
	 */
	private static final String CALC_METHOD = "label.etc.calcmethod";
	private static final String DEFAULT_CALC = "label.etc.defaultcalc";
	private static final String DETAIL_CALC = "label.etc.detailcalc";
	private static final String TABLE_TITLE = "table.floors.title";
	private static final String ADD_FLOOR_PART = "button.addfloor";
	private static final String REMOVE_FLOOR_PART = "button.removefloor";
	private static final String FLOOR_PART_NAME = "table.floor.column1";
	private static final String FLOOR_PART_SURFACE = "table.floor.column2";
	private static final String FLOOR_PART_MASS = "table.floor.column3";
	private static final String FLOOR_PART_TYPE = "table.floor.column4";
	
	/**
	 * Display keys for the three Mass values, paired with their constants in makeFloorPartsTable.
	 */
	private static final String MASS_CHOISE1 = "combo.facade.mass.choise1";
	private static final String MASS_CHOISE2 = "combo.facade.mass.choise2";
	private static final String MASS_CHOISE3 = "combo.facade.mass.choise3";
	
	/**
	 * Display keys for the three Realization values, paired with their constants in
	 * makeFloorPartsTable.
	 */
	private static final String TYPE_CHOISE1 = "combo.facade.real.choise1";
	private static final String TYPE_CHOISE2 = "combo.facade.real.choise2";
	private static final String TYPE_CHOISE3 = "combo.facade.real.choise3";
	
	
	private JLabel lblCalcMethod;
	private ButtonGroup bgrCalcMethod;
	private JRadioButton rbtDefaultCalc;
	private JRadioButton rbtDetailCalc;
	private TablePanel floorPartsTablePanel;
	private JTable floorPartsTable;
	private ApplicationTableModel floorPartsTableModel;
	/**
	 * Combo box used as the cell editor of column 2; its entries are rendered through massMapping.
	 */
	private JComboBox masses;
	private DisplayOptionMapping massMapping;
	private JComboBox types;
	private DisplayOptionMapping typeMapping;

	/**
	 * One editor per table column; the edit actions listen on each editor and on the editor's
	 * component.
	 */
	private TableControlPanel floorPartsTableControlPanel;
	private MyTableCellEditor nameColumnEditor;
	private MyTableCellEditor surfaceColumnEditor;
	private MyTableCellEditor massColumnEditor;
	private MyTableCellEditor typeColumnEditor;
	/**
	 * Shared instance from ThermalCapacityFeedbackPanel.getInstance, re-added to this view in
	 * connectToAPI.
	 */
	private ThermalCapacityFeedbackPanel thermalCapacityFeedbackPanel;
	private JPanel space1;
	private JPanel space2;
	
	
	private EditBooleanDualRadioButtonValueAction editCalcMethodAction;
	private AddFloorConstructionAction addFloorPartAction;
	private RemoveTableElementAction removeFloorPartAction;
	private EditStringTableValueAction editFloorPartNameAction;
	private EditDoubleTableValueAction editFloorPartSurfaceAction;
	private EditMassAction editFloorPartMassAction;
	private EditRealizationAction editFloorPartRealizationAction;

	/**
	 * A single instance shared by every composite, so one setTargetAPI call in connectToAPI covers
	 * all recalculations.
	 */
	private CalculateThermaCapacityAction calcThermalCapacityAction;
	
	private DefaultActionComposite editCalcMethodComposite;
	private DefaultActionComposite addFloorPartComposite;
	private DefaultActionComposite removeFloorPartComposite;
	private CellEditActionComposite editSurfaceComposite;
	private CellEditActionComposite editMassComposite;
	private CellEditActionComposite editRealizationComposite;
	
	
	private DualButtonGroupAspectAdaptor calcMethodAA;
	private TableAspectAdaptor floorPartsAA;
	private ETCCalcMethodListener calcMethodListener;
	
	/**
	 * Aspect names per table column, in column order 0 to 3, handed to the "floorconstructs" table
	 * adaptor; the first two equal the setter names the name and surface edit actions use.
	 */
	String[] columnAspects = {"setName", "setUsedSurface", "mass", "realization"};
	

	/**
	 * Creates the new Panel that shows and allows to input values for the
	 * estimation of the thermal capacity of the complete construction. 
	 *        
	 * @param parent the JFrame in which this JPanel is sitting on; the root of this GUI-Component.
	 */
	
	public ThermalCapacityInputView(JFrame parent){
		super(parent);
		// The order matters: layout needs the components, the aspect adaptors need the table model
		// and radio models, and the actions need the table, the editors and the buttons that exist
		// only after makeChildComponents.
		makeChildComponents(); // at first, create all graphical GUI components
		setLayoutManagerAndConstraints(); // then set layout manager and given all components an constraint
		connectAspectAdaptors();
		connectActionListeners(); // connect the GUI components to the actions
		connectDependencyAdaptors(); // dependency adaptors combine two or more aspects in user interface
	}

	private void makeChildComponents() {
		makeCalcMethodInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		// makeFloorPartsTable runs here and also assigns floorPartsTable, the table model and the
		// four column editors used later when actions are wired.
		floorPartsTablePanel = new TablePanel(res.getString(TABLE_TITLE), makeFloorPartsTable());
		floorPartsTableControlPanel = new TableControlPanel(res.getString(ADD_FLOOR_PART), res.getString(REMOVE_FLOOR_PART));
		space1 = SpacingFactory.createHorizontalSpacingType4();
		thermalCapacityFeedbackPanel = ThermalCapacityFeedbackPanel.getInstance(parent);
	}
	
	private void makeCalcMethodInput() {
		lblCalcMethod = new JLabel(res.getString(CALC_METHOD));
		lblCalcMethod.setPreferredSize(Lab07);
		// The ButtonGroup keeps the two radio buttons mutually exclusive, so exactly one
		// calculation method appears selected once a choice is made.
		bgrCalcMethod = new ButtonGroup();
		rbtDefaultCalc = new JRadioButton(res.getString(DEFAULT_CALC));
		// Non-opaque buttons let the panel background show through.
		rbtDefaultCalc.setOpaque(false);
		rbtDetailCalc = new JRadioButton(res.getString(DETAIL_CALC));
		rbtDetailCalc.setOpaque(false);
		
		bgrCalcMethod.add(rbtDefaultCalc);
		bgrCalcMethod.add(rbtDetailCalc);
	}

	private void setLayoutManagerAndConstraints () {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		// Each component gets its own row in column 0, rows 0 to 7 from top to bottom; the calls
		// differ only in the row.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(lblCalcMethod, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(rbtDefaultCalc, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(rbtDetailCalc, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(floorPartsTablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(floorPartsTableControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(thermalCapacityFeedbackPanel, constraints);  
	}
	
	private JTable makeFloorPartsTable(){
		floorPartsTable = new DTable();
		// Four columns, matching the four editors, renderers and columnAspects entries set up
		// below.
		floorPartsTableModel = new ApplicationTableModel(4, FloorConstructionAPI.class);
		floorPartsTable.setModel(floorPartsTableModel);
		// Name and surface are typed into text fields; the surface text is handled by
		// EditDoubleTableValueAction in connectActionListeners.
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, 0, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_NAME), 0, floorPartsTable);
		surfaceColumnEditor = new MyTableCellEditor(new DTextField()); 
		setTableCellEditor(surfaceColumnEditor, 1, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_SURFACE), 1, floorPartsTable);
		
		// massMapping serves both the combo renderer while editing and the OptionMappingRenderer
		// while displaying, so a cell shows the same localized text in both states.
		massMapping = new DisplayOptionMapping(res);
		massMapping.addDisplayOptionMapping(MASS_CHOISE1, Mass.LESS_THEN_100);
		massMapping.addDisplayOptionMapping(MASS_CHOISE2, Mass.FROM_100_TILL_400);
		massMapping.addDisplayOptionMapping(MASS_CHOISE3, Mass.MORE_THEN_400);
		
		// The combo offers only Mass.validChoises.
		masses = new DComboBox(Mass.validChoises);
		masses.setRenderer(new MyListCellRenderer(massMapping));
		massColumnEditor = new MyTableCellEditor(masses); 
		setTableCellEditor(massColumnEditor, 2, floorPartsTable);
		setTableCellRenderer(new OptionMappingRenderer(massMapping), 2, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_MASS), 2, floorPartsTable);
		
		// Same scheme as the mass column, for the Realization values of column 3.
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, Realization.CLOSED_AND_LEVELED);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, Realization.CLOSED_OR_LEVELED);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE3, Realization.NOT_CLOSED_AND_NOT_LEVELED);
		
		types = new DComboBox(Realization.validChoises);
		types.setRenderer(new MyListCellRenderer(typeMapping));
		typeColumnEditor = new MyTableCellEditor(types); 
		setTableCellEditor(typeColumnEditor, 3, floorPartsTable);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 3, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_TYPE), 3, floorPartsTable);
		
		setLayoutFloorPartsTable(floorPartsTable);
		return floorPartsTable;
	}

	/**
	 * The preferred widths 160, 128, 128 and 352 add up to 768, the width of the table columns
	 * inside the scrollable viewport sized below.
	 */
	private void setLayoutFloorPartsTable(JTable floorPartsTable) {
		floorPartsTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		floorPartsTable.getColumnModel().getColumn(1).setPreferredWidth(128);
		floorPartsTable.getColumnModel().getColumn(2).setPreferredWidth(128);
		floorPartsTable.getColumnModel().getColumn(3).setPreferredWidth(352);
		floorPartsTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_768);
	}
	
	private void connectActionListeners(){
		/******Actions on Buttons****/
		calcThermalCapacityAction = new CalculateThermaCapacityAction(res);
		/****execute actions with Composites on radio buttons************/
		editCalcMethodAction = new EditBooleanDualRadioButtonValueAction(res, rbtDetailCalc, rbtDefaultCalc, "setIsETCCalcDefault");
		// One composite listens to both radio buttons, so either choice stores the boolean through
		// "setIsETCCalcDefault" and triggers a recalculation.
		editCalcMethodComposite = new DefaultActionComposite();
		editCalcMethodComposite.addAction(editCalcMethodAction);
		editCalcMethodComposite.addAction(calcThermalCapacityAction);
		rbtDefaultCalc.addActionListener(editCalcMethodComposite);
		rbtDetailCalc.addActionListener(editCalcMethodComposite);
		/****execute actions with Composites on the first button************/
		addFloorPartAction = new AddFloorConstructionAction(res);
		// Adding a floor construction is combined with a recalculation of the thermal capacity.
		addFloorPartComposite = new DefaultActionComposite();
		addFloorPartComposite.addAction(addFloorPartAction);
		addFloorPartComposite.addAction(calcThermalCapacityAction);
		floorPartsTableControlPanel.addActionListenerButton1(addFloorPartComposite);
		/****execute actions with Composites on the second button************/
		removeFloorPartAction = new RemoveTableElementAction(res, floorPartsTablePanel.getTable());
		// The remove action gets the table back from the panel, which is the table built in
		// makeFloorPartsTable, so it acts on the selected rows the user sees.
		removeFloorPartComposite = new DefaultActionComposite();
		removeFloorPartComposite.addAction(removeFloorPartAction);
		removeFloorPartComposite.addAction(calcThermalCapacityAction);
		floorPartsTableControlPanel.addActionListenerButton2(removeFloorPartComposite);
		/** Actions on Table **/
		editFloorPartNameAction = new EditStringTableValueAction(parent, res, floorPartsTable, nameColumnEditor, "setName", 0);
		// The name edit is not wrapped in a composite, so renaming a floor part stores the value
		// without recalculating.
		nameColumnEditor.addCellEditorListener(editFloorPartNameAction);
		nameColumnEditor.getComponent().addFocusListener(editFloorPartNameAction);
		// Surface edits write through "setUsedSurface" on column 1 and are then recalculated via
		// the composite.
		editFloorPartSurfaceAction = new EditDoubleTableValueAction(parent, res, floorPartsTable, surfaceColumnEditor, "setUsedSurface", 1);
		editSurfaceComposite = new CellEditActionComposite();
		editSurfaceComposite.addAction(editFloorPartSurfaceAction);
		editSurfaceComposite.addAction(calcThermalCapacityAction);
		surfaceColumnEditor.addCellEditorListener(editSurfaceComposite);
		surfaceColumnEditor.getComponent().addFocusListener(editSurfaceComposite);

		// Mass and realization actions take no setter name, only the column index; their
		// composites also recalculate.
		editFloorPartMassAction = new EditMassAction(parent, res, floorPartsTable, massColumnEditor, 2);
		editMassComposite = new CellEditActionComposite();
		editMassComposite.addAction(editFloorPartMassAction);
		editMassComposite.addAction(calcThermalCapacityAction);
		// Each composite is registered both as cell editor listener and as focus listener on the
		// editor component, the same pairing used for the name column.
		massColumnEditor.addCellEditorListener(editMassComposite);
		massColumnEditor.getComponent().addFocusListener(editMassComposite);
		
		editFloorPartRealizationAction = new EditRealizationAction(parent, res, floorPartsTable, typeColumnEditor, 3);
		editRealizationComposite = new CellEditActionComposite();
		editRealizationComposite.addAction(editFloorPartRealizationAction);
		editRealizationComposite.addAction(calcThermalCapacityAction);
		typeColumnEditor.addCellEditorListener(editRealizationComposite);
		typeColumnEditor.getComponent().addFocusListener(editRealizationComposite);
	}
	
	private void connectAspectAdaptors(){
		// Binds both radio models to the same "setIsETCCalcDefault" aspect the edit action writes,
		// with detail first and default second as in the action, so changes arriving from the API
		// update the selection.
		calcMethodAA = new DualButtonGroupAspectAdaptor(rbtDetailCalc.getModel(), rbtDefaultCalc.getModel(), "setIsETCCalcDefault");
		// Table adaptor mapping the "floorconstructs" aspect onto the table model, one
		// columnAspects entry per column.
		floorPartsAA = new TableAspectAdaptor(floorPartsTableModel, "floorconstructs", columnAspects);
	}
	
	/**
	 * connect dependent adaptors, which will be notified if the value of one 
	 * of the aspects changes.
	 */
	private void connectDependencyAdaptors() {
		// The listener gets this view as its adaptor; it starts receiving data only once
		// connectToAPI registers it.
		calcMethodListener = new ETCCalcMethodListener(this);
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		// The reporter is passed to every edit, add and remove action; the shared calculation
		// action gets none here.
		super.setStatusReporter(statusReporter);
		editCalcMethodAction.setStatusReporter(statusReporter);
		editFloorPartSurfaceAction.setStatusReporter(statusReporter);
		editFloorPartMassAction.setStatusReporter(statusReporter);
		editFloorPartNameAction.setStatusReporter(statusReporter);
		editFloorPartRealizationAction.setStatusReporter(statusReporter);
		addFloorPartAction.setStatusReporter(statusReporter);
		removeFloorPartAction.setStatusReporter(statusReporter);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		// Only these three actions receive the API here; the table edit actions and the remove
		// action get no target in this method.
		editCalcMethodAction.setTargetAPI(api);
		addFloorPartAction.setTargetAPI(api);
		calcThermalCapacityAction.setTargetAPI(api);
		// Each observer registered here is disconnected again in disconnectToAPI.
		api.registerDataObserver(calcMethodListener);
		api.registerDataObserver(calcMethodAA);
		api.registerDataObserver(floorPartsAA);
		// The feedback panel is one shared instance: it is taken into the view now shown.
		add(thermalCapacityFeedbackPanel, ConstraintsFactory.createNewConstraints(0, 7, 1));
		// The feedback panel then connects to the same API and is disconnected together with this
		// view.
		thermalCapacityFeedbackPanel.connectToAPI(api);
		// Called last, after the table adaptor has been registered with the API.
		setDefaultTableSelection(floorPartsTable);
	}
	
	/**
	 * Reverses connectToAPI: actions, adaptors, the dependency listener and the feedback panel are
	 * detached.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		addFloorPartAction.disconnect();
		editCalcMethodAction.disconnect();
		editFloorPartNameAction.disconnect();
		editFloorPartSurfaceAction.disconnect();
		calcThermalCapacityAction.disconnect();
		calcMethodAA.disconnect();
		floorPartsAA.disconnect();
		calcMethodListener.disconnect();
		thermalCapacityFeedbackPanel.disconnectToAPI();
	}
	
	public void localeChanged(LocalChangeEvent e) {
		// Returns early when the event carries the very bundle object already in use, so no texts
		// are reloaded.
		if(e.getResources() == res) return;
		res = e.getResources();

		floorPartsTablePanel.setTableTitle(res.getString(TABLE_TITLE));
		floorPartsTableControlPanel.setTextButton1(res.getString(ADD_FLOOR_PART));
		floorPartsTableControlPanel.setTextButton2(res.getString(REMOVE_FLOOR_PART));

		setTableColumnName(res.getString(FLOOR_PART_NAME), 0, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_SURFACE), 1, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_MASS), 2, floorPartsTable);
		setTableColumnName(res.getString(FLOOR_PART_TYPE), 3, floorPartsTable);
		
		// The mappings receive the event themselves to refresh their display texts, which both
		// combo and cell renderers read.
		massMapping.localeChanged(e);
		typeMapping.localeChanged(e);

		// Actions that hold their own bundle reference are updated so their messages follow the
		// new locale.
		addFloorPartAction.updateLocale(res);
		removeFloorPartAction.updateLocale(res);
		calcThermalCapacityAction.updateLocale(res);
	}

	@Override
	public void enableDetailedInput(boolean enable) {
		// Only the table and its add/remove buttons are toggled; the calculation-method radio
		// buttons stay usable so the choice can be switched back.
		floorPartsTablePanel.setEnabled(enable);
		floorPartsTableControlPanel.setEnabled(enable);
	}
	
}
