/*
 * Builds one shared Swing panel for a thermal sun energy system, holding an on/off checkbox, two
 * tables of humidifiers and energy sectors with a connect checkbox column, and a one-row table of
 * twelve monthly values under the "get_f_as_heat" aspect. The constructor creates the components,
 * lays them out, binds aspect adaptors to the checkbox and table models, attaches edit actions to
 * the checkbox and cell editors, and then adds a selection listener. connectToAPI registers the
 * adaptors as data observers and gives every edit action the API, and disconnectToAPI detaches
 * both groups. The four enable methods from ThermalSunEnergySelectionAdaptor switch the monthly
 * table's editability and the two connection panels' enabled state.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleArrayValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.ThermalSunEnergyEPUSelectionListener;
import com.talmerex.epb.listeners.ThermalSunEnergySelectionAdaptor;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Kept as one instance per process, created through getInstance, because the constructor is
 * private.
 */
public class ThermalSunEnergyViewEPU extends JPanelView implements
		ThermalSunEnergySelectionAdaptor
{

	/**
	 * Every String constant below is a key looked up through res.getString, so each must match an
	 * entry in the resource bundle exactly, including the "tabel" spelling of the table column
	 * keys.
	 */
	protected static final String ENERGY_SYSTEM = "label.tse.sunenergysystem.epu";

	protected static final String EFF_ENERGY_CONTR = "label.tse.effenergycontribution";

	/**
	 * Header keys for the twelve monthly columns, used in order for columns 0 to 11 of
	 * tblEffEnergyContrResults.
	 */
	protected static final String RES_COLUMN1 = "table.monthlyresults.column1";

	protected static final String RES_COLUMN2 = "table.monthlyresults.column2";

	protected static final String RES_COLUMN3 = "table.monthlyresults.column3";

	protected static final String RES_COLUMN4 = "table.monthlyresults.column4";

	protected static final String RES_COLUMN5 = "table.monthlyresults.column5";

	protected static final String RES_COLUMN6 = "table.monthlyresults.column6";

	protected static final String RES_COLUMN7 = "table.monthlyresults.column7";

	protected static final String RES_COLUMN8 = "table.monthlyresults.column8";

	protected static final String RES_COLUMN9 = "table.monthlyresults.column9";

	protected static final String RES_COLUMN10 = "table.monthlyresults.column10";

	protected static final String RES_COLUMN11 = "table.monthlyresults.column11";

	protected static final String RES_COLUMN12 = "table.monthlyresults.column12";

	protected static final String NO_UNIT = "unit.no_unit";

	protected static final String HUM_TABLETITLE = "label.tse.humidificationsupply";

	protected static final String ES_TABLETITLE = "label.tse.energysectorsupply";

	protected static final String HUM_TABLE_COLUMN1 = "tabel.tse.humidification.column1";

	protected static final String HUM_TABLE_COLUMN2 = "tabel.tse.humidification.column2";

	protected static final String ES_TABLE_COLUMN1 = "tabel.tse.energysectors.column1";

	protected static final String ES_TABLE_COLUMN2 = "tabel.tse.energysectors.column2";

	/**
	 * Bound to the "thermalsunenergy" aspect in two directions: energySystemAA updates it from the
	 * data, and editEnergySystem writes user clicks back; sunEnergySelectionListener also listens
	 * to it.
	 */
	protected JCheckBox chbEnergySystem;

	// heat supply settings

	protected TablePanel tpnHUMConnections;

	protected JTable tblHUMConnections;

	/**
	 * Two-column model whose rows humConnectionsAA fills from the "humidifiers" aspect; column 1
	 * holds the connect flag.
	 */
	protected ApplicationTableModel mdlHUMConnections;

	/**
	 * Single editor for column 1 of the humidifier table, wrapping chbHUMConnection;
	 * editHUMConnectionAction listens to it to store edits.
	 */
	protected MyTableCellEditor humConnectionsEditor;

	protected JCheckBox chbHUMConnection;

	protected TablePanel tpnESConnections;

	protected JTable tblESConnections;

	/**
	 * Same layout as mdlHUMConnections, filled by esConnectionsAA from the "energysectors" aspect.
	 */
	protected ApplicationTableModel mdlESConnections;

	protected MyTableCellEditor esConnectionsEditor;

	protected JCheckBox chbESConnection;

	// feedback values from external sources

	protected JLabel lblEffEnergyContr;

	protected JTable tblEffEnergyContrResults;

	/**
	 * One row and twelve columns of monthly values, read-only until enableExtCalcInput(true) is
	 * called.
	 */
	protected ApplicationTableModel mdlEffEnergyContrResults;

	private JScrollPane effEnergyContrResultsScrollPane;

	protected JPanel space1;

	protected JPanel space2;

	protected JPanel space3;

	/**
	 * One editor per monthly column, janEditor for column 0 through decEditor for column 11, each
	 * listened to by the edit action with the same index.
	 */
	protected MyTableCellEditor janEditor;

	protected MyTableCellEditor febEditor;

	protected MyTableCellEditor marEditor;

	protected MyTableCellEditor aprEditor;

	protected MyTableCellEditor mayEditor;

	protected MyTableCellEditor junEditor;

	protected MyTableCellEditor julEditor;

	protected MyTableCellEditor augEditor;

	protected MyTableCellEditor sepEditor;

	protected MyTableCellEditor oktEditor;

	protected MyTableCellEditor novEditor;

	protected MyTableCellEditor decEditor;

	/**
	 * Shared instance from ThermalSunEnergyRowUnit.getInstance, placed to the right of the monthly
	 * table in the last grid row.
	 */
	protected ThermalSunEnergyRowUnit thermalSunEnergyRowUnit;

	protected EditBooleanValueAction editEnergySystem;

	private EditBooleanTableValueAction editHUMConnectionAction;

	private EditBooleanTableValueAction editESConnectionAction;

	/**
	 * Each monthly action is created with the column index it writes, 0 for Jan through 11 for
	 * Dec.
	 */
	protected EditDoubleArrayValueAction editEffEnergyContrJan;

	protected EditDoubleArrayValueAction editEffEnergyContrFeb;

	protected EditDoubleArrayValueAction editEffEnergyContrMar;

	protected EditDoubleArrayValueAction editEffEnergyContrApr;

	protected EditDoubleArrayValueAction editEffEnergyContrMay;

	protected EditDoubleArrayValueAction editEffEnergyContrJun;

	protected EditDoubleArrayValueAction editEffEnergyContrJul;

	protected EditDoubleArrayValueAction editEffEnergyContrAug;

	protected EditDoubleArrayValueAction editEffEnergyContrSep;

	protected EditDoubleArrayValueAction editEffEnergyContrOkt;

	protected EditDoubleArrayValueAction editEffEnergyContrNov;

	protected EditDoubleArrayValueAction editEffEnergyContrDec;

	protected CheckBoxAspectAdaptor energySystemAA;

	/**
	 * Copies "get_f_as_heat" into row 0 of mdlEffEnergyContrResults when the API reports data.
	 */
	protected RowAspectAdaptor effEnergyContrAA;

	private TableAspectAdaptor humConnectionsAA;

	private TableAspectAdaptor esConnectionsAA;

	/**
	 * Method names handed to humConnectionsAA with the "humidifiers" aspect; "setConnectedToTSE"
	 * is also the setter name given to editHUMConnectionAction.
	 */
	private String twConnectionsAspects[] = { "setName",
			"setConnectedToTSE" };

	private String esConnectionsAspects[] = { "setName",
			"setConnectedToTSE" };

	protected ThermalSunEnergyEPUSelectionListener sunEnergySelectionListener;

	/**
	 * Filled by the first getInstance call; the parent frame of that call is the one kept.
	 */
	private static ThermalSunEnergyViewEPU instance;

	/**
	 * The order matters: layout adds components that must already exist, the adaptors and actions
	 * use the models, editors and checkbox made first, and skipping a step would leave a field
	 * null for the next one.
	 */
	private ThermalSunEnergyViewEPU(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGUIListeners();
	}

	/**
	 * Creates the child components. Child components are all components where
	 * user inputs take place. Child components are made and setup. Not
	 * laid-out.
	 */
	private void makeChildComponents() {
		makeEnergySystemInput();
		// space1 and space3 span a full grid row, and space2 separates the two connection tables
		// side by side.
		space1 = SpacingFactory.createHorizontalSpacingType4();
		makeHUMConnectionsTable();
		space2 = SpacingFactory.createVerticalSpacingType4();
		makeESConnectionsTable();
		space3 = SpacingFactory.createHorizontalSpacingType4();
		makeEffEnergyContrFeedback();
		thermalSunEnergyRowUnit = ThermalSunEnergyRowUnit.getInstance(parent);
	}

	protected void makeEnergySystemInput() {
		// The label is read once here, so it keeps the text of the current locale.
		chbEnergySystem = new JCheckBox(res.getString(ENERGY_SYSTEM));
	}

	protected void makeHUMConnectionsTable() {
		tblHUMConnections = new DTable();
		// Column 1 gets a centred checkbox as both editor and renderer, so the connect flag shows
		// and edits as a tick box; the two column widths add up to 288.
		mdlHUMConnections = new ApplicationTableModel(2, HumidifierAPI.class,
				new int[] { 0 });
		tblHUMConnections.setModel(mdlHUMConnections);
		tpnHUMConnections = new TablePanel(res.getString(HUM_TABLETITLE),
				tblHUMConnections);
		setTableColumnName(res.getString(HUM_TABLE_COLUMN1), 0,
				tblHUMConnections);
		setTableColumnName(res.getString(HUM_TABLE_COLUMN2), 1,
				tblHUMConnections);
		chbHUMConnection = new JCheckBox();
		chbHUMConnection.setHorizontalAlignment(SwingConstants.CENTER);
		humConnectionsEditor = new MyTableCellEditor(chbHUMConnection);
		setTableCellEditor(humConnectionsEditor, 1, tblHUMConnections);
		setTableCellRenderer(new CheckBoxTableCellRenderer(), 1,
				tblHUMConnections);
		tblHUMConnections.getColumnModel().getColumn(0).setPreferredWidth(160);
		tblHUMConnections.getColumnModel().getColumn(1).setPreferredWidth(128);
		tblHUMConnections.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
	}

	protected void makeESConnectionsTable() {
		// Built the same way as the humidifier table but over EnergySectorAPI_EPU rows.
		tblESConnections = new DTable();
		mdlESConnections = new ApplicationTableModel(2,
				EnergySectorAPI_EPU.class, new int[] { 0 });
		tblESConnections.setModel(mdlESConnections);
		tpnESConnections = new TablePanel(res.getString(ES_TABLETITLE),
				tblESConnections);
		setTableColumnName(res.getString(ES_TABLE_COLUMN1), 0,
				tblESConnections);
		setTableColumnName(res.getString(ES_TABLE_COLUMN2), 1,
				tblESConnections);
		chbESConnection = new JCheckBox();
		chbESConnection.setHorizontalAlignment(SwingConstants.CENTER);
		esConnectionsEditor = new MyTableCellEditor(chbESConnection);
		setTableCellEditor(esConnectionsEditor, 1, tblESConnections);
		setTableCellRenderer(new CheckBoxTableCellRenderer(), 1,
				tblESConnections);
		tblESConnections.getColumnModel().getColumn(0).setPreferredWidth(160);
		tblESConnections.getColumnModel().getColumn(1).setPreferredWidth(128);
		tblESConnections.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
	}

	protected void makeEffEnergyContrFeedback() {
		lblEffEnergyContr = new JLabel(res.getString(EFF_ENERGY_CONTR));
		lblEffEnergyContr.setPreferredSize(Lab12);

		tblEffEnergyContrResults = new DTable();
		// The editors below address columns 0 to 11, and effEnergyContrAA writes row 0, so the
		// model must keep this one-by-twelve shape.
		mdlEffEnergyContrResults = new ApplicationTableModel(1, 12);
		// The API type is set here through a setter because this constructor form does not take
		// one, unlike the two connection models.
		mdlEffEnergyContrResults.setAPIType(SunCollectorAPI.class);
		tblEffEnergyContrResults.setModel(mdlEffEnergyContrResults);
		effEnergyContrResultsScrollPane = new JScrollPane(
				tblEffEnergyContrResults);
		// Each column gets its own editor and text field, so each cell editor listener only sees
		// edits of its own month.
		janEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(janEditor, 0, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN1), 0,
				tblEffEnergyContrResults);
		febEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(febEditor, 1, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN2), 1,
				tblEffEnergyContrResults);
		marEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(marEditor, 2, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN3), 2,
				tblEffEnergyContrResults);
		aprEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(aprEditor, 3, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN4), 3,
				tblEffEnergyContrResults);
		mayEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(mayEditor, 4, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN5), 4,
				tblEffEnergyContrResults);
		junEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(junEditor, 5, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN6), 5,
				tblEffEnergyContrResults);
		julEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(julEditor, 6, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN7), 6,
				tblEffEnergyContrResults);
		augEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(augEditor, 7, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN8), 7,
				tblEffEnergyContrResults);
		sepEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(sepEditor, 8, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN9), 8,
				tblEffEnergyContrResults);
		oktEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(oktEditor, 9, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN10), 9,
				tblEffEnergyContrResults);
		novEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(novEditor, 10, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN11), 10,
				tblEffEnergyContrResults);
		decEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(decEditor, 11, tblEffEnergyContrResults);
		setTableColumnName(res.getString(RES_COLUMN12), 11,
				tblEffEnergyContrResults);
		// The column count is read after the model is set, so the one precision renderer is
		// applied to all twelve columns.
		int columns = tblEffEnergyContrResults.getColumnCount();
		for (int column = 0; column < columns; column++) {
			setTableCellRenderer(
					PrecisionConstants.DCR_PRO_EffEnergyContribution, column,
					tblEffEnergyContrResults);
		}
		// A row height of 20 and a viewport height of 20 show exactly the single row without empty
		// space.
		tblEffEnergyContrResults.setPreferredScrollableViewportSize(new Dimension(
				540, 20));
		tblEffEnergyContrResults.setRowHeight(20);
		// Starts read-only; only enableExtCalcInput changes this later.
		mdlEffEnergyContrResults.setEditable(false);
	}

	/**
	 * Sets the GridBagLayout, constraints and adds the childComponents to the
	 * JPanelView. setup components must only be called once.
	 */
	protected void setLayoutManagerAndConstraints() {
		// Grid rows, top to bottom: checkbox, spacer, energy sector table at x 0 with a spacer at
		// x 1 and the humidifier table at x 2, spacer, label, then the monthly table with the row
		// unit at x 3.
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 3);
		add(chbEnergySystem, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 3);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(tpnESConnections, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(space2, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 3);
		add(tpnHUMConnections, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		add(space3, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		add(lblEffEnergyContr, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		add(effEnergyContrResultsScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 5, 1);
		add(thermalSunEnergyRowUnit, constraints);
	}

	/**
	 * Connects the GUI input method and feedback value labels to the getter and
	 * setter methods of the ApplicationDataSet class.
	 */
	protected void connectAspectAdaptors() {
		// The aspect names used here must equal those given to the matching edit actions, such as
		// "thermalsunenergy" for editEnergySystem and "get_f_as_heat" for the monthly actions.
		energySystemAA = new CheckBoxAspectAdaptor(
				chbEnergySystem.getModel(), "thermalsunenergy");
		humConnectionsAA = new TableAspectAdaptor(mdlHUMConnections,
				"humidifiers", twConnectionsAspects);
		esConnectionsAA = new TableAspectAdaptor(mdlESConnections,
				"energysectors", esConnectionsAspects);
		effEnergyContrAA = new RowAspectAdaptor(mdlEffEnergyContrResults,
				"get_f_as_heat", 0);
	}

	/**
	 * Creates the ApplicationDataSetObservers, that make the changes of the
	 * user in the GUI to the application data set.
	 */
	protected void createActionListeners() {
		// The checkbox carries two action listeners: this action for storing the value and
		// sunEnergySelectionListener, added later in connectGUIListeners.
		editEnergySystem = new EditBooleanValueAction(res, chbEnergySystem,
				"thermalsunenergy");
		chbEnergySystem.addActionListener(editEnergySystem);

		// Column 1 matches the checkbox editor column, and "setConnectedToTSE" is the setter used
		// when an edit is stopped.
		editHUMConnectionAction = new EditBooleanTableValueAction(parent, res,
				tblHUMConnections, humConnectionsEditor,
				"setConnectedToTSE", 1);
		humConnectionsEditor.addCellEditorListener(editHUMConnectionAction);

		editESConnectionAction = new EditBooleanTableValueAction(parent, res,
				tblESConnections, esConnectionsEditor,
				"setConnectedToTSE", 1);
		esConnectionsEditor.addCellEditorListener(editESConnectionAction);

		// The last argument is the month's column and index; moving a monthly column needs both
		// its editor setup and this index changed together.
		editEffEnergyContrJan = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, janEditor, "get_f_as_heat",
				0);
		janEditor.addCellEditorListener(editEffEnergyContrJan);
		editEffEnergyContrFeb = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, febEditor, "get_f_as_heat",
				1);
		febEditor.addCellEditorListener(editEffEnergyContrFeb);
		editEffEnergyContrMar = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, marEditor, "get_f_as_heat",
				2);
		marEditor.addCellEditorListener(editEffEnergyContrMar);
		editEffEnergyContrApr = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, aprEditor, "get_f_as_heat",
				3);
		aprEditor.addCellEditorListener(editEffEnergyContrApr);
		editEffEnergyContrMay = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, mayEditor, "get_f_as_heat",
				4);
		mayEditor.addCellEditorListener(editEffEnergyContrMay);
		editEffEnergyContrJun = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, junEditor, "get_f_as_heat",
				5);
		junEditor.addCellEditorListener(editEffEnergyContrJun);
		editEffEnergyContrJul = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, julEditor, "get_f_as_heat",
				6);
		julEditor.addCellEditorListener(editEffEnergyContrJul);
		editEffEnergyContrAug = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, augEditor, "get_f_as_heat",
				7);
		augEditor.addCellEditorListener(editEffEnergyContrAug);
		editEffEnergyContrSep = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, sepEditor, "get_f_as_heat",
				8);
		sepEditor.addCellEditorListener(editEffEnergyContrSep);
		editEffEnergyContrOkt = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, oktEditor, "get_f_as_heat",
				9);
		oktEditor.addCellEditorListener(editEffEnergyContrOkt);
		editEffEnergyContrNov = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, novEditor, "get_f_as_heat",
				10);
		novEditor.addCellEditorListener(editEffEnergyContrNov);
		editEffEnergyContrDec = new EditDoubleArrayValueAction(parent, res,
				tblEffEnergyContrResults, decEditor, "get_f_as_heat",
				11);
		decEditor.addCellEditorListener(editEffEnergyContrDec);
	}

	/**
	 * Runs from the constructor; each call creates another listener and adds it to
	 * chbEnergySystem, and the listener receives this view as its selection adaptor.
	 */
	public void connectGUIListeners() {
		sunEnergySelectionListener = new ThermalSunEnergyEPUSelectionListener(
				this, chbEnergySystem);
		chbEnergySystem.addActionListener(sunEnergySelectionListener);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The superclass connect runs first, and then this view's own adaptors and actions are
		// bound to the same API.
		super.connectToAPI(api);
		// Registered observers receive the data changes, so the checkbox and all three table
		// models update from the API without this view pulling values.
		api.registerDataObserver(energySystemAA);
		api.registerDataObserver(effEnergyContrAA);
		api.registerDataObserver(humConnectionsAA);
		api.registerDataObserver(esConnectionsAA);
		editEnergySystem.setTargetAPI(api);
		editHUMConnectionAction.setTargetAPI(api);
		editESConnectionAction.setTargetAPI(api);
		editEffEnergyContrJan.setTargetAPI(api);
		editEffEnergyContrFeb.setTargetAPI(api);
		editEffEnergyContrMar.setTargetAPI(api);
		editEffEnergyContrApr.setTargetAPI(api);
		editEffEnergyContrMay.setTargetAPI(api);
		editEffEnergyContrJun.setTargetAPI(api);
		editEffEnergyContrJul.setTargetAPI(api);
		editEffEnergyContrAug.setTargetAPI(api);
		editEffEnergyContrSep.setTargetAPI(api);
		editEffEnergyContrOkt.setTargetAPI(api);
		editEffEnergyContrNov.setTargetAPI(api);
		editEffEnergyContrDec.setTargetAPI(api);
		// Runs the selection listener once without an event so the enable state follows the
		// checkbox right after connecting instead of waiting for a click; the listener must
		// therefore accept a null event.
		sunEnergySelectionListener.actionPerformed(null);
	}

	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI: the fifteen edit actions are disconnected, then the four aspect
		// adaptors.
		super.disconnectToAPI();
		editEnergySystem.disconnect();
		editHUMConnectionAction.disconnect();
		editESConnectionAction.disconnect();
		editEffEnergyContrJan.disconnect();
		editEffEnergyContrFeb.disconnect();
		editEffEnergyContrMar.disconnect();
		editEffEnergyContrApr.disconnect();
		editEffEnergyContrMay.disconnect();
		editEffEnergyContrJun.disconnect();
		editEffEnergyContrJul.disconnect();
		editEffEnergyContrAug.disconnect();
		editEffEnergyContrSep.disconnect();
		editEffEnergyContrOkt.disconnect();
		editEffEnergyContrNov.disconnect();
		editEffEnergyContrDec.disconnect();
		energySystemAA.disconnect();
		effEnergyContrAA.disconnect();
		humConnectionsAA.disconnect();
		esConnectionsAA.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The reporter goes to the fifteen edit actions only, the parts of this view that store
		// user input.
		editEnergySystem.setStatusReporter(statusReporter);
		editHUMConnectionAction.setStatusReporter(statusReporter);
		editESConnectionAction.setStatusReporter(statusReporter);
		editEffEnergyContrJan.setStatusReporter(statusReporter);
		editEffEnergyContrFeb.setStatusReporter(statusReporter);
		editEffEnergyContrMar.setStatusReporter(statusReporter);
		editEffEnergyContrApr.setStatusReporter(statusReporter);
		editEffEnergyContrMay.setStatusReporter(statusReporter);
		editEffEnergyContrJun.setStatusReporter(statusReporter);
		editEffEnergyContrJul.setStatusReporter(statusReporter);
		editEffEnergyContrAug.setStatusReporter(statusReporter);
		editEffEnergyContrSep.setStatusReporter(statusReporter);
		editEffEnergyContrOkt.setStatusReporter(statusReporter);
		editEffEnergyContrNov.setStatusReporter(statusReporter);
		editEffEnergyContrDec.setStatusReporter(statusReporter);
	}

	/**
	 * Has no body, so labels and headers keep the texts read from res when the components were
	 * built.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {

	}

	public static ThermalSunEnergyViewEPU getInstance(JFrame parent) {
		// Later calls return the existing view and ignore their parent argument.
		if (instance == null) {
			instance = new ThermalSunEnergyViewEPU(parent);
		}
		return instance;
	}

	/**
	 * Has no body in this view; the connection panels are switched by enableHeatSupplyInput and
	 * the monthly table by enableExtCalcInput.
	 */
	@Override
	public void enableCollectorInput(boolean enable) {
	}

	@Override
	public void enableEffEnergyContrInput(boolean enable) {
	}

	@Override
	public void enableExtCalcInput(boolean enable) {
		// The flag goes to the model rather than to the table, and the repaint makes the table
		// redraw with its new state.
		mdlEffEnergyContrResults.setEditable(enable);
		tblEffEnergyContrResults.repaint();
	}

	@Override
	public void enableHeatSupplyInput(boolean enable) {
		// Enable state is set on the two TablePanels, not directly on the JTables inside them.
		tpnESConnections.setEnabled(enable);
		tpnHUMConnections.setEnabled(enable);
	}

}
