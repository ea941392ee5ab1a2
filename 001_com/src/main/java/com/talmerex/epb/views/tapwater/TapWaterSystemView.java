/*
 * Builds a single shared Swing panel with two editable tables: tap nodes with a name and a type
 * column, and circulation lines with a name column. Each table has add and remove buttons, and an
 * explanatory label sits at the bottom. TableAspectAdaptor binds each table model to the tapnodes
 * or circlines aspect, and the column aspect arrays give each column's aspect in column order.
 * Cell editors pass edits to actions through editor and focus listeners. connectToAPI registers
 * the adaptors and sets default selections, disconnectToAPI detaches them, and localeChanged
 * reloads every visible text from the new resources.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.tapwater.AddCirculationLineAction;
import com.talmerex.epb.actions.tapwater.AddTapNodeAction;
import com.talmerex.epb.actions.tapwater.EditTapNodeTypeAction;
import com.talmerex.epb.actions.tapwater.RemoveCirculationLineAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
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
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class TapWaterSystemView extends JPanelView {

	private static final String TAP_NODES = "table.tapnodes.title";
	private static final String ADD_TAP_NODE = "button.addtapnode";
	private static final String REMOVE_TAP_NODE = "button.removetapnode";
	private static final String TAP_NODE_NAME = "table.tapnode.column1";
	private static final String TAP_NODE_TYPE = "table.tapnode.column2";
	private static final String TYPE_CHOISE1 = "combo.tapnode.type.choise1";
	private static final String TYPE_CHOISE2 = "combo.tapnode.type.choise2";
	private static final String CIRC_LINES = "table.circlines.title";
	private static final String ADD_CIRC_LINE = "button.addcircline";
	private static final String REMOVE_CIRC_LINE = "button.removecircline";
	private static final String CIRC_LINE_NAME = "table.circlines.column1";
	private static final String CIRC_LINE_INFO = "label.circlines.info";

	private TablePanel tapNodesTablePanel;
	private JTable tapNodesTable;
	private ApplicationTableModel tapNodesTableModel;
	private TableControlPanel tapNodesTableControlPanel;
	private MyTableCellEditor tapNodeNameColumnEditor;
	/**
	 * Edits the type column through the tapNodeTypes combo box, and is wired to
	 * editTapNodeTypeAction in connectActionListeners.
	 */
	private MyTableCellEditor TapNodeTypeColumnEditor;
	private JComboBox tapNodeTypes;
	private DisplayOptionMapping tapNodeTypeMapping;

	private JPanel space1;

	private TablePanel circLinesTablePanel;
	private JTable circLinesTable;
	private ApplicationTableModel circLinesTableModel;
	private TableControlPanel circLinesTableControlPanel;
	private MyTableCellEditor circLinesNameColumnEditor;

	private JPanel space2;
	private JLabel circLinesInfo;

	private AddTapNodeAction addTapNodeAction;
	private RemoveTableElementAction removeTapNodeAction;
	private EditStringTableValueAction editTapNodeNameAction;
	private EditTapNodeTypeAction editTapNodeTypeAction;
	private AddCirculationLineAction addCircLineAction;
	private RemoveCirculationLineAction removeCircLineAction;
	private EditStringTableValueAction editCircLineNameAction;
	private TableAspectAdaptor tapNodesTableAA;
	private TableAspectAdaptor circLinesTableAA;

	/**
	 * Entries follow column order, and their count matches the column count given to each
	 * ApplicationTableModel: two for tap nodes, one for circulation lines.
	 */
	String[] tapNodeColumnAspects = { "setName", "type" };
	String[] circLinesColumnAspects = { "setName" };

	/**
	 * Created lazily by getInstance, so every caller after the first shares the same panel and its
	 * tables.
	 */
	private static TapWaterSystemView instance;

	private TapWaterSystemView(JFrame parent) {
		super(parent);

		// Tables, editors and buttons must exist before the adaptors and actions are wired to
		// them; reordering these calls would pass null components.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {

		// makeTapNodesTable also creates the name and type editors and the type mapping that
		// connectActionListeners and localeChanged use later.
		tapNodesTablePanel = new TablePanel(res.getString(TAP_NODES),
				makeTapNodesTable());
		tapNodesTableControlPanel = new TableControlPanel(
				res.getString(ADD_TAP_NODE), res.getString(REMOVE_TAP_NODE));

		space1 = SpacingFactory.createHorizontalSpacingType4();

		circLinesTablePanel = new TablePanel(res.getString(CIRC_LINES),
				makeCircLinesTable());
		circLinesTableControlPanel = new TableControlPanel(
				res.getString(ADD_CIRC_LINE), res.getString(REMOVE_CIRC_LINE));

		space2 = SpacingFactory.createHorizontalSpacingType4();

		circLinesInfo = new JLabel(res.getString(CIRC_LINE_INFO));
		circLinesInfo.setPreferredSize(Lab20);

	}

	private void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0,
				1);
		add(tapNodesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				1);
		add(tapNodesTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2,
				1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3,
				1);
		add(circLinesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4,
				1);
		add(circLinesTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5,
				1);
		add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6,
				1);
		add(circLinesInfo, constraints);

	}

	private JTable makeTapNodesTable() {
		tapNodesTable = new DTable();
		// Two columns with rows handled through TapNodeAPI; this count must agree with
		// tapNodeColumnAspects and with the column indices used below.
		tapNodesTableModel = new ApplicationTableModel(2, TapNodeAPI.class);
		tapNodesTable.setModel(tapNodesTableModel);

		tapNodeNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(tapNodeNameColumnEditor, 0, tapNodesTable);
		setTableColumnName(res.getString(TAP_NODE_NAME), 0, tapNodesTable);

		// The same mapping drives the editor's list renderer and the column's cell renderer, so
		// BATH and SINK show the same labels while editing and while viewing.
		tapNodeTypeMapping = new DisplayOptionMapping(res);
		tapNodeTypeMapping.addDisplayOptionMapping(TYPE_CHOISE1,
				TapNodeType.BATH);
		tapNodeTypeMapping.addDisplayOptionMapping(TYPE_CHOISE2,
				TapNodeType.SINK);
		// The editor offers only the values in TapNodeType.validChoises.
		tapNodeTypes = new DComboBox(TapNodeType.validChoises);
		tapNodeTypes.setRenderer(new MyListCellRenderer(tapNodeTypeMapping));
		TapNodeTypeColumnEditor = new MyTableCellEditor(tapNodeTypes);
		setTableCellEditor(TapNodeTypeColumnEditor, 1, tapNodesTable);
		setTableCellRenderer(new OptionMappingRenderer(tapNodeTypeMapping), 1,
				tapNodesTable);
		setTableColumnName(res.getString(TAP_NODE_TYPE), 1, tapNodesTable);

		setLayoutEnergySectorsTable(tapNodesTable);

		return tapNodesTable;
	}

	private void setLayoutEnergySectorsTable(JTable table) {
		// Both tap node columns are 160 wide; the circulation line table below uses a single 160
		// column with its own viewport size.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_320);
	}

	private JTable makeCircLinesTable() {
		circLinesTable = new DTable();
		// One column only, with rows handled through CirculationLineAPI, matching the single entry
		// in circLinesColumnAspects.
		circLinesTableModel = new ApplicationTableModel(1,
				CirculationLineAPI.class);
		circLinesTable.setModel(circLinesTableModel);

		circLinesNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(circLinesNameColumnEditor, 0, circLinesTable);
		setTableColumnName(res.getString(CIRC_LINE_NAME), 0, circLinesTable);

		setLayoutCirculationLineTable(circLinesTable);

		return circLinesTable;
	}

	private void setLayoutCirculationLineTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_160);
	}

	private void connectAspectAdaptors() {
		// Tap nodes are read from the tapnodes aspect and circulation lines from circlines, with
		// one column aspect per table column.
		tapNodesTableAA = new TableAspectAdaptor(tapNodesTableModel,
				"tapnodes", tapNodeColumnAspects);
		circLinesTableAA = new TableAspectAdaptor(circLinesTableModel,
				"circlines", circLinesColumnAspects);
	}

	public void connectActionListeners() {

		// tap nodes
		addTapNodeAction = new AddTapNodeAction(res);
		tapNodesTableControlPanel.addActionListenerButton1(addTapNodeAction);
		removeTapNodeAction = new RemoveTableElementAction(res,
				tapNodesTablePanel.getTable());
		tapNodesTableControlPanel.addActionListenerButton2(removeTapNodeAction);

		// The edit commits through the editor listener when editing stops, and through the focus
		// listener when the text field loses focus. Column 0 and setName tie it to the name
		// aspect.
		editTapNodeNameAction = new EditStringTableValueAction(parent, res,
				tapNodesTable, tapNodeNameColumnEditor, "setName", 0);
		tapNodeNameColumnEditor.addCellEditorListener(editTapNodeNameAction);
		tapNodeNameColumnEditor.getComponent().addFocusListener(
				editTapNodeNameAction);

		// Same pattern as the name column, but bound to column 1 and the type combo box editor.
		editTapNodeTypeAction = new EditTapNodeTypeAction(parent, res,
				tapNodesTable, TapNodeTypeColumnEditor, 1);
		TapNodeTypeColumnEditor.addCellEditorListener(editTapNodeTypeAction);
		TapNodeTypeColumnEditor.getComponent().addFocusListener(
				editTapNodeTypeAction);

		// circulation lines
		addCircLineAction = new AddCirculationLineAction(res);
		circLinesTableControlPanel.addActionListenerButton1(addCircLineAction);
		// Circulation lines use their own removal action, which also receives the parent frame,
		// instead of the generic table removal used for tap nodes.
		removeCircLineAction = new RemoveCirculationLineAction(res,
				circLinesTable, parent);
		circLinesTableControlPanel
				.addActionListenerButton2(removeCircLineAction);

		editCircLineNameAction = new EditStringTableValueAction(parent, res,
				circLinesTable, circLinesNameColumnEditor, "setName", 0);
		circLinesNameColumnEditor
				.addCellEditorListener(editCircLineNameAction);
		circLinesNameColumnEditor.getComponent().addFocusListener(
				editCircLineNameAction);

	}

	/**
	 * The parent frame is used only on the first call; later calls return the existing panel and
	 * ignore the argument.
	 */
	public static TapWaterSystemView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new TapWaterSystemView(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Of all the actions, only the two add actions receive the API here.
		addTapNodeAction.setTargetAPI(api);
		addCircLineAction.setTargetAPI(api);
		api.registerDataObserver(tapNodesTableAA);
		api.registerDataObserver(circLinesTableAA);

		// Default selections are set after the adaptors are registered, when the tables can hold
		// the connected data's rows.
		setDefaultTableSelection(tapNodesTable);
		setDefaultTableSelection(circLinesTable);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editTapNodeTypeAction.setStatusReporter(statusReporter);
		editTapNodeNameAction.setStatusReporter(statusReporter);
		addTapNodeAction.setStatusReporter(statusReporter);
		removeTapNodeAction.setStatusReporter(statusReporter);
		editCircLineNameAction.setStatusReporter(statusReporter);
		addCircLineAction.setStatusReporter(statusReporter);
		removeCircLineAction.setStatusReporter(statusReporter);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		addTapNodeAction.disconnect();
		addCircLineAction.disconnect();
		editTapNodeNameAction.disconnect();
		editCircLineNameAction.disconnect();
		editTapNodeTypeAction.disconnect();
		tapNodesTableAA.disconnect();
		circLinesTableAA.disconnect();
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is an identity check: if the same resources object is already in use, nothing is
		// reloaded.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
		tapNodesTablePanel.setTableTitle(res.getString(TAP_NODES));
		tapNodesTableControlPanel.setTextButton1(res.getString(ADD_TAP_NODE));
		tapNodesTableControlPanel.setTextButton2(res
				.getString(REMOVE_TAP_NODE));
		// Headers are reset by column index, so these indices must stay in step with the columns
		// each table model was created with.
		setTableColumnName(res.getString(TAP_NODE_NAME), 0, tapNodesTable);
		setTableColumnName(res.getString(TAP_NODE_TYPE), 1, tapNodesTable);

		circLinesTablePanel.setTableTitle(res.getString(CIRC_LINES));
		circLinesTableControlPanel.setTextButton1(res
				.getString(ADD_CIRC_LINE));
		circLinesTableControlPanel.setTextButton2(res
				.getString(REMOVE_CIRC_LINE));
		setTableColumnName(res.getString(CIRC_LINE_NAME), 0, circLinesTable);

		// Actions
		removeTapNodeAction.updateLocale(res);
		addTapNodeAction.updateLocale(res);
		editTapNodeNameAction.updateLocale(res);
		editTapNodeTypeAction.updateLocale(res);
	}
}
