/*
 * Builds a single shared Swing panel where the user picks one of two calculation methods with a
 * pair of radio buttons and edits a four-column table of floor rows (name, surface, mass class,
 * realization type), with a feedback panel underneath. The constructor creates the components,
 * lays them out, and then builds the adaptors, the listeners and a data observer, in that order.
 * Surface, mass and realization edits and all three button actions are each sent through a
 * multicaster to their own handler and to one shared recalculation listener. connectToAPI gives
 * the application API to the handlers and registers the adaptors and the observer as data
 * observers, and disconnectToAPI releases them. localeChanged reloads the table and button text
 * from a new resource bundle.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.construction.AddFloorAction;
import com.talmerex.epb.binding.construction.MassCellEditListener;
import com.talmerex.epb.binding.construction.RealizationCellEditListener;
import com.talmerex.epb.binding.calculation.GlobalRecalcListener;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.DetailedInputListener;
import com.talmerex.epb.listeners.EtcCalcDefaultListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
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

public class ThermalCapacityInputView extends JPanelView implements DetailedInputListener
{
	/**
	 * Resource-bundle keys for the calculation-method label and radio buttons; they are read only
	 * once, when the controls are built.
	 */
	private static final String CALC_METHOD = "label.etc.calcmethod";
	
	private static final String DEFAULT_CALC = "label.etc.defaultcalc";
	private static final String DETAIL_CALC = "label.etc.detailcalc";
	
	/**
	 * Keys for the table title, buttons and column headers; localeChanged reads these again when
	 * the bundle changes.
	 */
	private static final String TABLE_TITLE = "table.floors.title";
	private static final String ADD_FLOOR_PART = "button.addfloor";
	private static final String REMOVE_FLOOR_PART = "button.removefloor";
	private static final String FLOOR_PART_NAME = "table.floor.column1";
	private static final String FLOOR_PART_SURFACE = "table.floor.column2";
	private static final String FLOOR_PART_MASS = "table.floor.column3";
	private static final String FLOOR_PART_TYPE = "table.floor.column4";
	/**
	 * Keys for the display text of the three mass options and the three realization options,
	 * paired with their option constants in createFloorTable.
	 */
	private static final String MASS_CHOISE1 = "combo.facade.mass.choise1";
	private static final String MASS_CHOISE2 = "combo.facade.mass.choise2";
	private static final String MASS_CHOISE3 = "combo.facade.mass.choise3";
	private static final String TYPE_CHOISE1 = "combo.facade.real.choise1";
	private static final String TYPE_CHOISE2 = "combo.facade.real.choise2";
	private static final String TYPE_CHOISE3 = "combo.facade.real.choise3";
	
	private JLabel calcMethodLabel;
	private ButtonGroup calcMethodGroup;
	private JRadioButton defaultCalcButton;
	private JRadioButton detailCalcButton;
	
	private TablePanel floorsPanel;
	private JTable floorTable;
	private ApiTableModel floorTableModel;
	private JComboBox massComboBox;
	private DisplayOptionMapping massOptionMapping;
	private JComboBox realizationComboBox;
	private DisplayOptionMapping realizationOptionMapping;
	private TableControlPanel floorControlPanel;
	
	private MyTableCellEditor nameCellEditor;
	private MyTableCellEditor surfaceCellEditor;
	private MyTableCellEditor massCellEditor;
	private MyTableCellEditor realizationCellEditor;
	
	private ThermalCapacityFeedbackPanel feedbackPanel;

	private JPanel bottomSpacer;
	private JPanel topSpacer;
	
	/**
	 * Handlers and the multicasters that pair each one with recalcListener; they are kept as
	 * fields so that setStatusReporter, connectToAPI, disconnectToAPI and localeChanged can reach
	 * them after construction.
	 */
	private RadioButtonEditor calcMethodListener;
	private AddFloorAction addFloorAction;
	private RemoveRowAction removeFloorAction;
	private StringCellEditor nameEditListener;
	private DoubleCellEditor surfaceEditListener;
	private MassCellEditListener massEditListener;
	private RealizationCellEditListener realizationEditListener;
	private GlobalRecalcListener recalcListener;
	
	private ActionListenerMulticaster calcMethodActions;
	private ActionListenerMulticaster addFloorActions;
	private ActionListenerMulticaster removeFloorActions;
	private CellEditorListenerMulticaster surfaceEditGroup;
	private CellEditorListenerMulticaster massEditGroup;
	private CellEditorListenerMulticaster realizationEditGroup;
	
	/**
	 * Both adaptors are created in the constructor but are registered as API data observers only
	 * in connectToAPI.
	 */
	private DualButtonGroupAspectAdaptor calcMethodAdaptor;
	private TableAspectAdaptor floorTableAdaptor;
	/**
	 * One entry per table column, in column order; its length also sets the model's column count,
	 * so a new entry needs its own editor, header and width in createFloorTable and
	 * setColumnWidths. The first two entries are the same setter names that the name and surface
	 * edit listeners receive.
	 */
	String[] floorPropertyNames = {"setName", "setUsedSurface", "mass", "realization" };

	private EtcCalcDefaultListener apiObserver;
	
	
	
	/**
	 * The order matters: createPanels builds the table, the cell editors and the button panel that
	 * createListeners attaches to, and createAspectAdaptors needs floorTableModel and the radio
	 * buttons. It also relies on the inherited parent and resourceBundle already being set by the
	 * JPanelView constructor.
	 */
	private ThermalCapacityInputView(JFrame parent){
		super(parent);
		createPanels();
		layoutComponents();
		createAspectAdaptors();
		createListeners();
		createDataObserver();
	}
	
	private void createPanels(){
		createCalcMethodControls();
		topSpacer = SpacingFactory.createHorizontalSpacingType4();
		// createFloorTable runs here, before TablePanel wraps the table, so floorTable,
		// floorTableModel and the four cell editors exist by the time later steps use them.
		floorsPanel = new TablePanel(resourceBundle.getString(TABLE_TITLE), createFloorTable());
		floorControlPanel = new TableControlPanel(resourceBundle.getString(ADD_FLOOR_PART), resourceBundle.getString(REMOVE_FLOOR_PART));
		bottomSpacer = SpacingFactory.createHorizontalSpacingType4();
		feedbackPanel = ThermalCapacityFeedbackPanel.getInstance(parent);
	}
	
	/**
	 * Putting both buttons in one ButtonGroup lets only one of them be selected at a time;
	 * setOpaque(false) lets the panel background show behind them.
	 */
	private void createCalcMethodControls(){
		calcMethodLabel = new JLabel(resourceBundle.getString(CALC_METHOD));
		calcMethodLabel.setPreferredSize(Lab07);
		calcMethodGroup = new ButtonGroup();
		defaultCalcButton = new JRadioButton(resourceBundle.getString(DEFAULT_CALC));
		defaultCalcButton.setOpaque(false);
		detailCalcButton = new JRadioButton(resourceBundle.getString(DETAIL_CALC));
		detailCalcButton.setOpaque(false);
		calcMethodGroup.add(defaultCalcButton);
		calcMethodGroup.add(detailCalcButton);
	}
	
	/**
	 * Every component gets its own grid row in column 0, stacked from row 0 (method label) to row
	 * 7 (feedback panel).
	 */
	private void layoutComponents(){
		setLayout(new GridBagLayout());
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(calcMethodLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(defaultCalcButton, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(detailCalcButton, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(topSpacer, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(floorsPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(floorControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(bottomSpacer, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(feedbackPanel, constraints);
		
	}
	
	/**
	 * Columns 0 and 1 are edited with text fields, and columns 2 and 3 with combo boxes limited to
	 * Mass.validChoises and Realization.validChoises. Each combo column shows localized text both
	 * in its drop-down list and in the rendered cell.
	 */
	private JTable createFloorTable(){
		floorTable = new DTable();
		floorTableModel = new ApiTableModel(floorPropertyNames.length, FloorConstructionAPI.class);
		floorTable.setModel(floorTableModel);
		
		nameCellEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameCellEditor, 0, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_NAME), 0, floorTable);
		
		surfaceCellEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(surfaceCellEditor, 1, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_SURFACE), 1, floorTable);
		
		// One mapping object drives both the drop-down renderer and the cell renderer, so
		// massOptionMapping.localeChanged updates both together. The realization mapping below
		// works the same way.
		massOptionMapping = new DisplayOptionMapping(resourceBundle);
		massOptionMapping.addDisplayOptionMapping(MASS_CHOISE1, Mass.LESS_THEN_100);
		massOptionMapping.addDisplayOptionMapping(MASS_CHOISE2, Mass.FROM_100_TILL_400);
		massOptionMapping.addDisplayOptionMapping(MASS_CHOISE3, Mass.MORE_THEN_400);
		massComboBox = new DComboBox(Mass.validChoises);
		massComboBox.setRenderer(new MyListCellRenderer(massOptionMapping));
		massCellEditor = new MyTableCellEditor(massComboBox);
		setColumnEditor(massCellEditor, 2, floorTable);
		setColumnRenderer(new OptionMappingRenderer(massOptionMapping), 2, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_MASS), 2, floorTable);
		
		realizationOptionMapping = new DisplayOptionMapping(resourceBundle);
		realizationOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, Realization.CLOSED_AND_LEVELED);
		realizationOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, Realization.CLOSED_OR_LEVELED);
		realizationOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, Realization.NOT_CLOSED_AND_NOT_LEVELED);
		realizationComboBox = new DComboBox(Realization.validChoises);
		realizationComboBox.setRenderer(new MyListCellRenderer(realizationOptionMapping));
		realizationCellEditor = new MyTableCellEditor(realizationComboBox);
		setColumnEditor(realizationCellEditor, 3, floorTable);
		setColumnRenderer(new OptionMappingRenderer(realizationOptionMapping), 3, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_TYPE), 3, floorTable);
		
		setColumnWidths(floorTable);
		
		return floorTable;
	}
	
	/**
	 * The preferred widths add up to 768 (160 + 128 + 128 + 352). The column indices must match
	 * the model's four columns.
	 */
	private void setColumnWidths(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(352);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_768);
	}
	
	/**
	 * A single recalcListener instance is added to every multicaster, so the one connectToAPI call
	 * on it covers all of them.
	 */
	private void createListeners(){
		recalcListener = new GlobalRecalcListener(resourceBundle);
		
		// The detail button is passed before the default button, bound to "setIsETCCalcDefault".
		// calcMethodAdaptor uses the same order and name, so the two must be changed together.
		// Both buttons share one multicaster, so a click on either one reaches both listeners.
		calcMethodListener = new RadioButtonEditor(resourceBundle, detailCalcButton, defaultCalcButton, "setIsETCCalcDefault");
		calcMethodActions = new ActionListenerMulticaster();
		calcMethodActions.addListener(calcMethodListener);
		calcMethodActions.addListener(recalcListener);
		defaultCalcButton.addActionListener(calcMethodActions);
		detailCalcButton.addActionListener(calcMethodActions);
		
		addFloorAction = new AddFloorAction(resourceBundle);
		addFloorActions = new ActionListenerMulticaster();
		addFloorActions.addListener(addFloorAction);
		addFloorActions.addListener(recalcListener);
		floorControlPanel.addActionListenerButton1(addFloorActions);
		
		// The remove action gets the table through floorsPanel.getTable() rather than the
		// floorTable field.
		removeFloorAction = new RemoveRowAction(resourceBundle, floorsPanel.getTable());
		removeFloorActions = new ActionListenerMulticaster();
		removeFloorActions.addListener(removeFloorAction);
		removeFloorActions.addListener(recalcListener);
		floorControlPanel.addActionListenerButton2(removeFloorActions);
		
		
		// Name edits go only to nameEditListener, with no recalculation. The listener also watches
		// focus on the editor's text field. Its column argument (0) must match the column the
		// editor is installed on.
		nameEditListener = new StringCellEditor(parent, resourceBundle, floorTable, nameCellEditor, "setName", 0);
		nameCellEditor.addCellEditorListener(nameEditListener);
		nameCellEditor.getComponent().addFocusListener(nameEditListener);
		
		// Here the multicaster, not the single listener, is both the cell-editor listener and the
		// focus listener, so a surface edit also reaches recalcListener. The same pattern repeats
		// for the mass (column 2) and realization (column 3) editors.
		surfaceEditListener = new DoubleCellEditor(parent, resourceBundle, floorTable, surfaceCellEditor, "setUsedSurface", 1);
		surfaceEditGroup = new CellEditorListenerMulticaster();
		surfaceEditGroup.addEditorListener(surfaceEditListener);
		surfaceEditGroup.addEditorListener(recalcListener);
		surfaceCellEditor.addCellEditorListener(surfaceEditGroup);
		surfaceCellEditor.getComponent().addFocusListener(surfaceEditGroup);
		
		massEditListener = new MassCellEditListener(parent, resourceBundle, floorTable, massCellEditor, 2);
		massEditGroup = new CellEditorListenerMulticaster();
		massEditGroup.addEditorListener(massEditListener);
		massEditGroup.addEditorListener(recalcListener);
		massCellEditor.addCellEditorListener(massEditGroup);
		massCellEditor.getComponent().addFocusListener(massEditGroup);
		
		realizationEditListener = new RealizationCellEditListener(parent, resourceBundle, floorTable, realizationCellEditor, 3);
		realizationEditGroup = new CellEditorListenerMulticaster();
		realizationEditGroup.addEditorListener(realizationEditListener);
		realizationEditGroup.addEditorListener(recalcListener);
		realizationCellEditor.addCellEditorListener(realizationEditGroup);
		realizationCellEditor.getComponent().addFocusListener(realizationEditGroup);
		
	}
	
	/**
	 * Binds the two radio-button models to the "setIsETCCalcDefault" property, and the floor table
	 * model to the "floorconstructs" data with one property per column from floorPropertyNames.
	 */
	private void createAspectAdaptors(){
		calcMethodAdaptor = new DualButtonGroupAspectAdaptor(detailCalcButton.getModel(), defaultCalcButton.getModel(), "setIsETCCalcDefault");
		floorTableAdaptor = new TableAspectAdaptor(floorTableModel, "floorconstructs", floorPropertyNames);
	}
	
	/**
	 * The observer is given this view, which implements DetailedInputListener. It is registered
	 * with the API only in connectToAPI.
	 */
	private void createDataObserver(){
		apiObserver = new EtcCalcDefaultListener(this);
	}
	
	private static ThermalCapacityInputView sharedInstance = null;
	
	/**
	 * The instance is created lazily on the first call. Later calls ignore their parent argument
	 * and return the same instance.
	 */
	public static ThermalCapacityInputView getInstance(JFrame parent){
		if( sharedInstance == null ){
			sharedInstance = new ThermalCapacityInputView(parent);
		}
		return sharedInstance;
	}
	
	/**
	 * Passes the reporter to each of the seven handler fields; recalcListener and feedbackPanel
	 * are not given it here.
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		calcMethodListener.setStatusReporter(statusReporter);
		surfaceEditListener.setStatusReporter(statusReporter);
		nameEditListener.setStatusReporter(statusReporter);
		massEditListener.setStatusReporter(statusReporter);
		realizationEditListener.setStatusReporter(statusReporter);
		addFloorAction.setStatusReporter(statusReporter);
		removeFloorAction.setStatusReporter(statusReporter);
	}
	
	/**
	 * The API reaches calcMethodListener, addFloorAction and recalcListener directly. Three
	 * observers are registered, and the feedback panel is connected. selectFirstRow runs last,
	 * after the table adaptor has been registered.
	 */
	public void connectToAPI(ApplicationAPI applicationAPI){
		super.connectToAPI(applicationAPI);
		calcMethodListener.connectToAPI(applicationAPI);
		addFloorAction.connectToAPI(applicationAPI);
		recalcListener.connectToAPI(applicationAPI);
		applicationAPI.registerDataObserver(apiObserver);
		applicationAPI.registerDataObserver(calcMethodAdaptor);
		applicationAPI.registerDataObserver(floorTableAdaptor);
		feedbackPanel.connectToAPI(applicationAPI);
		selectFirstRow(floorTable);
	}
	
	/**
	 * Releases the handlers, both adaptors, the observer and the feedback panel that connectToAPI
	 * set up.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		addFloorAction.disconnect();
		calcMethodListener.disconnect();
		nameEditListener.disconnect();
		surfaceEditListener.disconnect();
		recalcListener.disconnect();
		calcMethodAdaptor.disconnect();
		floorTableAdaptor.disconnect();
		apiObserver.disconnect();
		feedbackPanel.disconnectToAPI();
	}

	/**
	 * This is a reference comparison: handing over the same bundle instance is a no-op. The option
	 * mappings receive the whole event rather than just the bundle.
	 */
	public void localeChanged(LocaleChangeEvent localeChangeEvent){
		if( localeChangeEvent.getResourceBundle() == resourceBundle ) return;
		resourceBundle = localeChangeEvent.getResourceBundle();
		
		floorsPanel.setTableTitle(resourceBundle.getString(TABLE_TITLE));
		floorControlPanel.setTextButton1(resourceBundle.getString(ADD_FLOOR_PART));
		floorControlPanel.setTextButton2(resourceBundle.getString(REMOVE_FLOOR_PART));
		setColumnHeader(resourceBundle.getString(FLOOR_PART_NAME), 0, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_SURFACE), 1, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_MASS), 2, floorTable);
		setColumnHeader(resourceBundle.getString(FLOOR_PART_TYPE), 3, floorTable);
		massOptionMapping.localeChanged(localeChangeEvent);
		realizationOptionMapping.localeChanged(localeChangeEvent);

		addFloorAction.setResourceBundle(resourceBundle);
		removeFloorAction.setResourceBundle(resourceBundle);
		recalcListener.setResourceBundle(resourceBundle);
	}
	
	/**
	 * Only the floor table panel and its add/remove buttons are toggled; the calculation-method
	 * radio buttons stay enabled.
	 */
	public void enableDetailedInput(boolean flag){
		floorsPanel.setEnabled(flag);
		floorControlPanel.setEnabled(flag);
	}
}
