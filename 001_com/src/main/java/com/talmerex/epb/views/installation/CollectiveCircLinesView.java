/*
 * Builds one Swing panel, reached through a lazily created shared instance, that shows three
 * stacked tables: collective circulation lines with a name, twelve monthly result columns and one
 * annual result column; the tap nodes linked to those lines; and collective sanitary warm water
 * generators with editable settings. The constructor creates the tables, lays them out, attaches
 * aspect adaptors that fill each table model from named aspects, and wires edit, add and remove
 * actions to the editors and buttons. No data is bound until connectToAPI gives the add, remove
 * and calculation actions their target and registers the adaptors as data observers;
 * disconnectToAPI reverses this. In the generator table, editable conditions decide row by row
 * which dependent columns may be edited, and they clear the stored value of any column they lock.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateSystemEffCircLineAction;
import com.talmerex.epb.actions.installations.AddCollectiveCirculationLineAction;
import com.talmerex.epb.actions.installations.AddCollectiveSystemSanitairWarmWaterAction;
import com.talmerex.epb.actions.tapwater.EditDirectHeatedAction;
import com.talmerex.epb.actions.tapwater.EditHeatStorageAction;
import com.talmerex.epb.actions.tapwater.EditIsolationAction;
import com.talmerex.epb.actions.tapwater.EditKetelTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.CollectiveSystemSanitairWarmWaterAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.MultipleRowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.NumberTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;
import com.talmerex.epb.renderers.CollectiveCircLineTableCellRenderer;
import com.talmerex.epb.renderers.FormNameTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRendererGrayedWhenDisabled;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.sorters.ProjectTapNodesSorter;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This view shows the collective circulation lines, the tap nodes connected to them
 * and the collective sanitary warm water generators.
 */
public class CollectiveCircLinesView extends JPanelView
{
	/**
	 * Keys looked up in the inherited resource bundle res for titles, column headers and button
	 * labels; the month headers reuse keys under table.monthlyresults.
	 */
	private static final String CIRC_LINES = "table.collectivecirclines.title";
	private static final String ADD_CIRC_LINE = "button.addcollectivecircline";
	private static final String REMOVE_CIRC_LINE = "button.removecollectivecircline";
	private static final String CIRC_LINE_NR = "table.collectivecirclines.column1";
	private static final String CIRC_LINE_NAME = "table.collectivecirclines.column2";
	private static final String JAN = "table.monthlyresults.column1";
	private static final String FEB = "table.monthlyresults.column2";
	private static final String MAR = "table.monthlyresults.column3";
	private static final String APR = "table.monthlyresults.column4";
	private static final String MAY = "table.monthlyresults.column5";
	private static final String JUN = "table.monthlyresults.column6";
	private static final String JUL = "table.monthlyresults.column7";
	private static final String AUG = "table.monthlyresults.column8";
	private static final String SEP = "table.monthlyresults.column9";
	private static final String OCT = "table.monthlyresults.column10";
	private static final String NOV = "table.monthlyresults.column11";
	private static final String DEC = "table.monthlyresults.column12";
	private static final String ANNUAL_AVG = "table.collectivecirclines.annualavg";
	private static final String CONNECTED_TAPNODES = "label.connectedtapnodes.info";
	private static final String COLL_CIRC_LINE_NR = "table.connectedtapnodes.column1";
	private static final String COLL_CIRC_LINE_NAME = "table.connectedtapnodes.column2";
	private static final String EPW_VOLUMLE = "table.connectedtapnodes.column3";
	private static final String CONNECTED_TAPNODE = "table.connectedtapnodes.column4";
	private static final String CS_SANITAIR_WARM_WATER_GENERATORS = "table.collectivesystemsanitairwarmwater.title";
	private static final String ADD_CS_SANITAIR_WARM_WATER_GENERATOR = "button.addcollectivesystemsanitairwarmwater";
	private static final String REMOVE_CS_SANITAIR_WARM_WATER_GENERATOR = "button.removecollectivesystemsanitairwarmwater";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_NR = "table.collectivesystemsanitairwarmwater.column1";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_NAME = "table.collectivesystemsanitairwarmwater.column2";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_POWER = "table.collectivesystemsanitairwarmwater.column3";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_HEATSTORAGE = "label.collectivesystemsanitairwarmwater.column4";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_STORAGE_CAPACITY = "table.collectivesystemsanitairwarmwater.column5";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_DIRECT_HEATING = "table.collectivesystemsanitairwarmwater.column6";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_TYPE = "table.collectivesystemsanitairwarmwater.column7";
	private static final String CS_SANITAIR_WARM_WATER_GENERATOR_THINEST_ISOLATION_THICKNESS = "table.collectivesystemsanitairwarmwater.column8";
	/**
	 * Keys for combo box entries; makeSanitairWarmWaterGeneratorsTable pairs each one with an
	 * option value in a DisplayOptionMapping.
	 */
	private static final String HEATSTORAGE_CHOISE1 = "combo.collectivesystemsanitairwarmwater.heatstorage.choise1";
	private static final String HEATSTORAGE_CHOISE2 = "combo.collectivesystemsanitairwarmwater.heatstorage.choise2";
	private static final String DIRECT_HEATING_CHOISE1 = "combo.collectivesystemsanitairwarmwater.directheating.choise1";
	private static final String DIRECT_HEATING_CHOISE2 = "combo.collectivesystemsanitairwarmwater.directheating.choise2";
	private static final String TYPE_CHOISE1 = "combo.collectivesystemsanitairwarmwater.type.ketel.choise1";
	private static final String TYPE_CHOISE2 = "combo.collectivesystemsanitairwarmwater.type.ketel.choise2";
	private static final String THINES_ISOLATION_THICKNESS_CHOISE1 = "combo.collectivesystemsanitairwarmwater.thinestisolationthickness.choise1";
	private static final String THINES_ISOLATION_THICKNESS_CHOISE2 = "combo.collectivesystemsanitairwarmwater.thinestisolationthickness.choise2";
	private static final String THINES_ISOLATION_THICKNESS_CHOISE3 = "combo.collectivesystemsanitairwarmwater.thinestisolationthickness.choise3";

	
	/**
	 * Parts of the circulation line table; three aspect adaptors share its model, and
	 * circLinesNameColumnEditor edits column 1.
	 */
	private TablePanel circLinesTablePanel;
	private JTable circLinesTable;
	private ApplicationTableModel circLinesTableModel;
	private TableControlPanel circLinesTableControlPanel;
	private MyTableCellEditor circLinesNameColumnEditor;

	/**
	 * Spacer component that setLayoutManagerAndConstraints adds between the table groups.
	 */
	private JPanel space1;
	
	/**
	 * Parts of the tap node table; no editor is set on it, and it is refreshed when a circulation
	 * line name edit stops.
	 */
	private JLabel connectedTapNodesInfo;
	private TablePanel connectedTapNodesTablePanel;
	private JTable connectedTapNodesTable;
	private ApplicationTableModel connectedTapNodesTableModel;

	/**
	 * Parts of the generator table: each of columns 1 to 7 has its own editor, and each combo
	 * column has a combo box plus a mapping. Both the combo's list renderer and the column's cell
	 * renderer use that mapping, so an option shows the same text in the editor and in the table.
	 */
	private TablePanel sanitaireWarmWaterGensTablePanel;
	private JTable sanitaireWarmWaterGensTable;
	private ApplicationTableModel sanitaireWarmWaterGensTableModel;
	private TableControlPanel sanitaireWarmWaterGensTableControlPanel;
	private MyTableCellEditor swwNameColumnEditor;
	private NumberTableCellEditor powerColumnEditor;
	private JComboBox heatStorage;
	private DisplayOptionMapping heatStorageMapping;
	private MyTableCellEditor heatStorageColumnEditor;	
	private NumberTableCellEditor capacityColumnEditor;
	private JComboBox directHeating;
	private DisplayOptionMapping directHeatingMapping;
	private MyTableCellEditor directHeatingColumnEditor;
	private JComboBox type;
	private DisplayOptionMapping typeMapping;
	private MyTableCellEditor typeColumnEditor;
	private JComboBox isolation;
	private DisplayOptionMapping isolationMapping;
	private MyTableCellEditor isolationColumnEditor;	


	/**
	 * Actions created in connectActionListeners; the add, remove and calculation actions receive
	 * their target API in connectToAPI.
	 */
	private AddCollectiveCirculationLineAction addCollectiveCircLineAction;
	private RemoveTableElementAction removeCollectiveCircLineAction;
	private EditStringTableValueAction editCircLineNameAction;
	private CellEditActionComposite editCircLineNameActionComposite;
	private CalculateSystemEffCircLineAction calcSysEffAction;

	private AddCollectiveSystemSanitairWarmWaterAction addCollectiveSystemSWWAction;
	private RemoveTableElementAction removeCollectiveSystemSWWAction;
	private EditStringTableValueAction editSWWNameAction;
	private EditDoubleTableValueAction editSWWPowerAction;
	private EditHeatStorageAction editHeatStorageAction;
	private EditDoubleTableValueAction editCapacityAction;
	private EditDirectHeatedAction editDirectHeatedAction;
	private EditKetelTypeAction editKetelTypeAction;
	private EditIsolationAction editIsolationAction;
	
	/**
	 * Adaptors that fill the table models from the API data; they are registered as observers in
	 * connectToAPI and disconnected in disconnectToAPI.
	 */
	private TableAspectAdaptor circLinesAA;
	private MultipleRowAspectAdaptor circLinesMonthlyResultsAA;
	private TableAspectAdaptor circLinesAnnualResultsAA;
	private TableAspectAdaptor connectedTapNodesAA;
	private TableAspectAdaptor swwTableAA;
	
	/**
	 * Entry i names the aspect shown in column i of the generator table, and the empty entry
	 * belongs to the index column. The array therefore has 8 entries, matching the model's 8
	 * columns.
	 */
	String[] swwColumnAspects = { "", "setName", "setPower", "setHeatStorage", "setCapacityStorage", "setDirectHeated",
			"setType", "setThinestIsolationThickness"};
	
	
	/**
	 * Aspects for columns 0 and 1 only; the month columns and the annual column are filled by
	 * separate adaptors that share the same model.
	 */
	String[] circLinesAspects = {"","setName"};
	/**
	 * Single aspect that circLinesAnnualResultsAA places at column 14.
	 */
	String[] circLinesAnnualResultsAspects = {"get_n_water_circk_an"};
	/**
	 * One entry for each column of the 4-column tap node table, with an empty entry for the index
	 * column.
	 */
	String[] connectedTapNodesAspects = {"", "connected", "parentVolume", "setName"};
	
	/**
	 * Shared instance, created on the first call to getInstance.
	 */
	private static CollectiveCircLinesView instance;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the parent JFrame of this view
	 */
	private CollectiveCircLinesView(JFrame parent)
	{
		super(parent);
		
		// The order matters: components must exist before the layout adds them, and the adaptors
		// and actions refer to the models, editors and control panels that these first two calls
		// create.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents()
	{
		// Each make method also sets the field holding its JTable and model, so those fields are
		// filled when this method returns.
		circLinesTablePanel = new TablePanel(res.getString(CIRC_LINES), makeCircLinesTable());
		circLinesTableControlPanel = new TableControlPanel(res.getString(ADD_CIRC_LINE), res
				.getString(REMOVE_CIRC_LINE));

		space1 = SpacingFactory.createHorizontalSpacingType4();

		// The fixed preferred size keeps the info text in an 874 by 40 pixel area.
		connectedTapNodesInfo = new JLabel(res.getString(CONNECTED_TAPNODES));
		connectedTapNodesInfo.setPreferredSize(new Dimension(874, 40));
		// The tap node table panel gets an empty title; the label above it acts as its heading.
		connectedTapNodesTablePanel = new TablePanel("", makeConnectedTapNodesTable());

		sanitaireWarmWaterGensTablePanel = new TablePanel(res.getString(CS_SANITAIR_WARM_WATER_GENERATORS), makeSanitairWarmWaterGeneratorsTable());
		sanitaireWarmWaterGensTableControlPanel = new TableControlPanel(res.getString(ADD_CS_SANITAIR_WARM_WATER_GENERATOR), res
				.getString(REMOVE_CS_SANITAIR_WARM_WATER_GENERATOR));
		
	}

	/**
	 * Builds the 15-column circulation line table: column 0 is the row index, column 1 the
	 * editable name, columns 2 to 13 January to December, and column 14 the annual average.
	 */
	private JTable makeCircLinesTable()
	{
		circLinesTable = new DTable();

		// The index list covers every column except 1, the only column given an editor here.
		circLinesTableModel = new ApplicationTableModel(15, CirculationLineAPI.class, new Integer[]{0,2,3,4,5,6,7,8,9,10,11,12,13,14});
		circLinesTable.setModel(circLinesTableModel);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, circLinesTable);
		setTableColumnName(res.getString(CIRC_LINE_NR), 0, circLinesTable);
		
		// Plain text field editor for the name column; its listeners are attached in
		// connectActionListeners.
		circLinesNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(circLinesNameColumnEditor, 1, circLinesTable);
		setTableColumnName(res.getString(CIRC_LINE_NAME), 1, circLinesTable);

		setTableColumnName(res.getString(JAN), 2, circLinesTable);
		setTableColumnName(res.getString(FEB), 3, circLinesTable);
		setTableColumnName(res.getString(MAR), 4, circLinesTable);
		setTableColumnName(res.getString(APR), 5, circLinesTable);
		setTableColumnName(res.getString(MAY), 6, circLinesTable);
		setTableColumnName(res.getString(JUN), 7, circLinesTable);
		setTableColumnName(res.getString(JUL), 8, circLinesTable);
		setTableColumnName(res.getString(AUG), 9, circLinesTable);
		setTableColumnName(res.getString(SEP), 10, circLinesTable);
		setTableColumnName(res.getString(OCT), 11, circLinesTable);
		setTableColumnName(res.getString(NOV), 12, circLinesTable);
		setTableColumnName(res.getString(DEC), 13, circLinesTable);
		setTableColumnName(res.getString(ANNUAL_AVG), 14, circLinesTable);

		// The column count comes from the 15-column model, so the loop gives columns 2 to 14,
		// every month and annual result cell, the inherited DCR_PRO_Rendement renderer.
		int columns = circLinesTable.getColumnCount();
		for (int column = 2; column < columns; column++)
		{
			setTableCellRenderer(DCR_PRO_Rendement, column, circLinesTable);
		}
		
		// Widths are set after setModel, because JTable builds its column model from the model at
		// that point.
		setLayoutCirculationLineTable(circLinesTable);
		return circLinesTable;
	}

	/**
	 * Builds the 8-column generator table: index, name, power, heat storage yes or no, storage
	 * capacity, direct or indirect heating, condensing or non-condensing type, and thinnest
	 * isolation thickness.
	 */
	private JTable makeSanitairWarmWaterGeneratorsTable()
	{
		sanitaireWarmWaterGensTable = new DTable();

		// Only column 0 is listed here; columns 1 to 7 each receive an editor below.
		sanitaireWarmWaterGensTableModel = new ApplicationTableModel(8, CollectiveSystemSanitairWarmWaterAPI.class, new Integer[]{0});
		
		sanitaireWarmWaterGensTable.setModel(sanitaireWarmWaterGensTableModel);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_NR), 0, sanitaireWarmWaterGensTable);
		setTableCellRenderer(INDEX_RENDERER, 0, sanitaireWarmWaterGensTable);

		swwNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(swwNameColumnEditor, 1, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_NAME), 1, sanitaireWarmWaterGensTable);

		// Power and capacity use NumberTableCellEditor, and their values are written by
		// EditDoubleTableValueAction through setPower and setCapacityStorage.
		powerColumnEditor = new NumberTableCellEditor(new DTextField());
		setTableCellEditor(powerColumnEditor, 2, sanitaireWarmWaterGensTable);
		setTableCellRenderer(new NumberInputCellRenderer(), 2, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_POWER), 2, sanitaireWarmWaterGensTable);

		// The mapping ties each resource key to an option value; MyListCellRenderer shows it in
		// the open combo and OptionMappingRenderer shows it in the cell.
		heatStorageMapping = new DisplayOptionMapping(res);
		heatStorageMapping.addDisplayOptionMapping(HEATSTORAGE_CHOISE1, YesNoOption.YES);
		heatStorageMapping.addDisplayOptionMapping(HEATSTORAGE_CHOISE2, YesNoOption.NO);
		heatStorage = new DComboBox(YesNoOption.validChoises);
		heatStorage.setRenderer(new MyListCellRenderer(heatStorageMapping));
		heatStorageColumnEditor = new MyTableCellEditor(heatStorage);
		setTableCellEditor(heatStorageColumnEditor, 3, sanitaireWarmWaterGensTable);
		setTableCellRenderer(new OptionMappingRenderer(heatStorageMapping), 3, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_HEATSTORAGE), 3, sanitaireWarmWaterGensTable);

		capacityColumnEditor = new NumberTableCellEditor(new DTextField());
		setTableCellEditor(capacityColumnEditor, 4, sanitaireWarmWaterGensTable);
		DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
		cellRenderer.setHorizontalAlignment(SwingConstants.RIGHT);		
		// Column 4 is the only column with NumberInputCellRendererGrayedWhenDisabled, and the
		// editable condition on column 4 below is paired with it.
		setTableCellRenderer(new NumberInputCellRendererGrayedWhenDisabled(), 4, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_STORAGE_CAPACITY), 4, sanitaireWarmWaterGensTable);

		directHeatingMapping = new DisplayOptionMapping(res);
		directHeatingMapping.addDisplayOptionMapping(DIRECT_HEATING_CHOISE1, DirectHeatedOption.DIRECT);
		directHeatingMapping.addDisplayOptionMapping(DIRECT_HEATING_CHOISE2, DirectHeatedOption.INDIRECT);
		directHeating = new DComboBox(DirectHeatedOption.validChoises);
		directHeating.setRenderer(new MyListCellRenderer(directHeatingMapping));
		directHeatingColumnEditor = new MyTableCellEditor(directHeating);
		setTableCellEditor(directHeatingColumnEditor, 5, sanitaireWarmWaterGensTable);
		setTableCellRenderer(new OptionMappingRenderer(directHeatingMapping), 5, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_DIRECT_HEATING), 5, sanitaireWarmWaterGensTable);

		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, HeatGeneratorOption.CONDENSING);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, HeatGeneratorOption.NON_CONDENSING);
		type = new DComboBox(HeatGeneratorOption.validHeatStorageOptions);
		type.setRenderer(new MyListCellRenderer(typeMapping));
		typeColumnEditor = new MyTableCellEditor(type);
		setTableCellEditor(typeColumnEditor, 6, sanitaireWarmWaterGensTable);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 6, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_TYPE), 6, sanitaireWarmWaterGensTable);

		isolationMapping = new DisplayOptionMapping(res);
		isolationMapping.addDisplayOptionMapping(THINES_ISOLATION_THICKNESS_CHOISE1, IsolationOption.BIGGER_OR_EQUALS_20_MILLIM);
		isolationMapping.addDisplayOptionMapping(THINES_ISOLATION_THICKNESS_CHOISE2, IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM);
		isolationMapping.addDisplayOptionMapping(THINES_ISOLATION_THICKNESS_CHOISE3, IsolationOption.LESS_10_MILLIM);
		isolation = new DComboBox(IsolationOption.validChoises);
		isolation.setRenderer(new MyListCellRenderer(isolationMapping));
		isolationColumnEditor = new MyTableCellEditor(isolation);
		setTableCellEditor(isolationColumnEditor, 7, sanitaireWarmWaterGensTable);
		setTableCellRenderer(new OptionMappingRenderer(isolationMapping), 7, sanitaireWarmWaterGensTable);
		setTableColumnName(res.getString(CS_SANITAIR_WARM_WATER_GENERATOR_THINEST_ISOLATION_THICKNESS), 7, sanitaireWarmWaterGensTable);

		setLayoutSwwTable(sanitaireWarmWaterGensTable);
		// Turning off automatic column creation keeps the editors, renderers, headers and widths
		// set above if the model reports a structure change. Otherwise JTable would rebuild its
		// columns from the model and drop them.
		sanitaireWarmWaterGensTable.setAutoCreateColumnsFromModel(false);
		
		// Column 4 (storage capacity) is editable only for a generator with heat storage. The
		// condition has a side effect: when it answers false, it writes null for
		// setCapacityStorage into the row's data and calls the view's updateUI, so a locked cell
		// does not keep an old value. A ConstraintFailedException from that write is logged as a
		// warning, and the cell still reports not editable.
		sanitaireWarmWaterGensTableModel.addEditableCondition(new CellEditableCondition(){
			public boolean apply(ApplicationAPI swwApi) {
				if(((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWHeatStorage())return true;
				
					// clear the value while the cell is not editable
					try {						
						swwApi.getData().addElement("setCapacityStorage", null);
						updateUI();
					} catch (ConstraintFailedException e) {
						TalmerexView.logger.warn("Should not catch an exception");
					}
				return false;
			}}, 4);

		// Column 5 (direct heating) needs both isOverMinPowerOrMinCapacity and heat storage;
		// otherwise setDirectHeated is cleared in the same way. For example, a generator with heat
		// storage that is not over the minimum gets false and its direct heating value is set to
		// null.
		sanitaireWarmWaterGensTableModel.addEditableCondition(new CellEditableCondition(){
			public boolean apply(ApplicationAPI swwApi) {
				if(((CollectiveSystemSanitairWarmWaterAPI)swwApi).isOverMinPowerOrMinCapacity() && ((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWHeatStorage())return true;
				
					// clear the value while the cell is not editable
					try {						
						swwApi.getData().addElement("setDirectHeated", null);
						updateUI();
					} catch (ConstraintFailedException e) {
						TalmerexView.logger.warn("Should not catch an exception");
					}
				return false;
			}}, 5);

		// Column 6 (type) needs isOverMinPowerOrMinCapacity and then either no heat storage or
		// indirect heating. For example, a row over the minimum with heat storage yes and indirect
		// false gets false and its setType is cleared. The same row with heat storage no gets
		// true, whatever its heating value.
		sanitaireWarmWaterGensTableModel.addEditableCondition(new CellEditableCondition(){
			public boolean apply(ApplicationAPI swwApi) {
				if(((CollectiveSystemSanitairWarmWaterAPI)swwApi).isOverMinPowerOrMinCapacity()){
					if(!((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWHeatStorage())return true;
					if(((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWIndirectHeated())return true;
				}
				
					// clear the value while the cell is not editable
					try {						
						swwApi.getData().addElement("setType", null);
						updateUI();
					} catch (ConstraintFailedException e) {
						TalmerexView.logger.warn("Should not catch an exception");
					}
				return false;
			}}, 6);

		// Column 7 (isolation) needs all three checks: over the minimum, heat storage and indirect
		// heating. Column 5 needs only the first two, so whenever column 5 is locked, column 7 is
		// locked too. When false, setThinestIsolationThickness is cleared.
		sanitaireWarmWaterGensTableModel.addEditableCondition(new CellEditableCondition(){
			public boolean apply(ApplicationAPI swwApi) {
				if(((CollectiveSystemSanitairWarmWaterAPI)swwApi).isOverMinPowerOrMinCapacity() && ((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWHeatStorage() && ((CollectiveSystemSanitairWarmWaterAPI)swwApi).isSWWIndirectHeated())return true;
				
					// clear the value while the cell is not editable
					try {						
						swwApi.getData().addElement("setThinestIsolationThickness", null);
						updateUI();
					} catch (ConstraintFailedException e) {
						TalmerexView.logger.warn("Should not catch an exception");
					}
				return false;
			}}, 7);
		return sanitaireWarmWaterGensTable;
	}

	/**
	 * Preferred widths 32+90+160+90+140+160+90+240 add up to 1002, the viewport width set below,
	 * so the eight columns at preferred size exactly fill it.
	 */
	private void setLayoutSwwTable(JTable table)
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		
		table.getColumnModel().getColumn(1).setPreferredWidth(90);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(90);
		table.getColumnModel().getColumn(4).setPreferredWidth(140);
		table.getColumnModel().getColumn(5).setPreferredWidth(160);
		table.getColumnModel().getColumn(6).setPreferredWidth(90);
		table.getColumnModel().getColumn(7).setPreferredWidth(240);
		
		table.setPreferredScrollableViewportSize(new Dimension(1002, 180));
	}
	
	/**
	 * Column 0 gets 32, the name 160, the twelve month columns 2 to 13 get 45 each, and annual
	 * column 14 gets 128, so 32+160+540+128 = 860, the viewport width. The loop stops before the
	 * last column because column 14 is sized on its own.
	 */
	private void setLayoutCirculationLineTable(JTable table)
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		
		int columns = circLinesTable.getColumnCount();
		for (int column = 2; column < columns - 1; column++)
		{
			table.getColumnModel().getColumn(column).setPreferredWidth(45);
		}
		
		table.getColumnModel().getColumn(14).setPreferredWidth(128);
		
		table.setPreferredScrollableViewportSize(new Dimension(860, 60));
	}

	/**
	 * Builds the 4-column tap node table; the renderers for columns 1 and 2 are each constructed
	 * with their own column index.
	 */
	private JTable makeConnectedTapNodesTable()
	{
		connectedTapNodesTable = new DTable();

		// All four columns are in the index list, and no editor is set on any column of this
		// table.
		connectedTapNodesTableModel = new ApplicationTableModel(4, TapNodeAPI.class, new Integer[]{0,1,2,3});
		connectedTapNodesTable.setModel(connectedTapNodesTableModel);
		setTableColumnName(res.getString(COLL_CIRC_LINE_NR), 0, connectedTapNodesTable);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, connectedTapNodesTable);
		setTableColumnName(res.getString(COLL_CIRC_LINE_NAME), 1, connectedTapNodesTable);
		setTableCellRenderer(new CollectiveCircLineTableCellRenderer(1), 1, connectedTapNodesTable);
		setTableColumnName(res.getString(EPW_VOLUMLE), 2, connectedTapNodesTable);
		setTableCellRenderer(new FormNameTableCellRenderer(2), 2, connectedTapNodesTable);
		setTableColumnName(res.getString(CONNECTED_TAPNODE), 3, connectedTapNodesTable);

		setLayoutConnectedTapNodesTable(connectedTapNodesTable);
		return connectedTapNodesTable;
	}

	/**
	 * Preferred widths 32+256+160+160 add up to 608.
	 */
	private void setLayoutConnectedTapNodesTable(JTable table)
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(256);		
		table.getColumnModel().getColumn(2).setPreferredWidth(160);		
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608);
	}
	
	/**
	 * Components stack in one GridBag column, and y from 0 to 7 sets the top-to-bottom order. The
	 * circulation line table and its buttons come first, then the info label and tap node table,
	 * then the generator table and its buttons, with space1 added between the groups.
	 */
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(circLinesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(circLinesTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(connectedTapNodesInfo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(connectedTapNodesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(sanitaireWarmWaterGensTablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(sanitaireWarmWaterGensTableControlPanel, constraints);
	}


	/**
	 * Three adaptors share circLinesTableModel under the key collectivecirclines and fill separate
	 * columns. circLinesAA fills columns 0 and 1 from circLinesAspects, the monthly adaptor starts
	 * at column 2 with get_n_water_circk_m, and the annual adaptor fills column 14 with
	 * get_n_water_circk_an.
	 */
	private void connectAspectAdaptors()
	{
		circLinesAA = new TableAspectAdaptor(circLinesTableModel, "collectivecirclines", circLinesAspects);
		circLinesMonthlyResultsAA = new MultipleRowAspectAdaptor(circLinesTableModel, "collectivecirclines",
				"get_n_water_circk_m", 2, false);
		circLinesAnnualResultsAA = new TableAspectAdaptor(circLinesTableModel, "collectivecirclines", circLinesAnnualResultsAspects, 14, false);
		connectedTapNodesAA = new TableAspectAdaptor(connectedTapNodesTableModel, "tapnodes", connectedTapNodesAspects);
		// Tap node rows are ordered by ProjectTapNodesSorter.
		connectedTapNodesAA.setComparator(new ProjectTapNodesSorter());

		swwTableAA = new TableAspectAdaptor(sanitaireWarmWaterGensTableModel, "collectivesystemssanitarywarmwater", swwColumnAspects);
	}
	
	/**
	 * Each edit action is registered both as a cell editor listener and as a focus listener on its
	 * editor's component. The action therefore hears both the end of editing and the focus changes
	 * of the field.
	 */
	public void connectActionListeners()
	{
		addCollectiveCircLineAction = new AddCollectiveCirculationLineAction(res);
		circLinesTableControlPanel.addActionListenerButton1(addCollectiveCircLineAction);

		removeCollectiveCircLineAction = new RemoveTableElementAction(res, circLinesTable);
		circLinesTableControlPanel.addActionListenerButton2(removeCollectiveCircLineAction);

		// The circulation line name editor gets a composite: first the action that writes setName
		// for column 1, then the inner action that refreshes the tap node table, whose column 1
		// uses CollectiveCircLineTableCellRenderer.
		editCircLineNameActionComposite = new CellEditActionComposite();
		
		editCircLineNameAction = new EditStringTableValueAction(parent, res, circLinesTable, circLinesNameColumnEditor,
				"setName", 1);
		editCircLineNameActionComposite.addAction(editCircLineNameAction);
		
		editCircLineNameActionComposite.addAction(new UpdateConnectedTapNodesOverviewTableAction(parent, res));
		
		circLinesNameColumnEditor.addCellEditorListener(editCircLineNameActionComposite);
		circLinesNameColumnEditor.getComponent().addFocusListener(editCircLineNameActionComposite);

		// Created with circLinesTable but attached to no button or editor here; it gets its target
		// in connectToAPI and is disconnected in disconnectToAPI.
		calcSysEffAction = new CalculateSystemEffCircLineAction(res, circLinesTable);

		addCollectiveSystemSWWAction = new AddCollectiveSystemSanitairWarmWaterAction(res);
		sanitaireWarmWaterGensTableControlPanel.addActionListenerButton1(addCollectiveSystemSWWAction);

		removeCollectiveSystemSWWAction = new RemoveTableElementAction(res, sanitaireWarmWaterGensTable);
		sanitaireWarmWaterGensTableControlPanel.addActionListenerButton2(removeCollectiveSystemSWWAction);

		// Each generator editor gets an action with the matching column index, 1 to 7. The name,
		// power and capacity actions also carry their aspect setter name, while the combo columns
		// use their own action classes.
		editSWWNameAction = new EditStringTableValueAction(parent, res, sanitaireWarmWaterGensTable,
				swwNameColumnEditor, "setName", 1);
		swwNameColumnEditor.addCellEditorListener(editSWWNameAction);
		swwNameColumnEditor.getComponent().addFocusListener(editSWWNameAction);

		editSWWPowerAction = new EditDoubleTableValueAction(parent, res, sanitaireWarmWaterGensTable,
				powerColumnEditor, "setPower", 2);
		powerColumnEditor.addCellEditorListener(editSWWPowerAction);
		powerColumnEditor.getComponent().addFocusListener(editSWWPowerAction);

		editHeatStorageAction = new EditHeatStorageAction(parent, res, sanitaireWarmWaterGensTable,
				heatStorageColumnEditor, 3);
		heatStorageColumnEditor.addCellEditorListener(editHeatStorageAction);
		heatStorageColumnEditor.getComponent().addFocusListener(editHeatStorageAction);

		editCapacityAction = new EditDoubleTableValueAction(parent, res, sanitaireWarmWaterGensTable,
				capacityColumnEditor, "setCapacityStorage", 4);
		capacityColumnEditor.addCellEditorListener(editCapacityAction);
		capacityColumnEditor.getComponent().addFocusListener(editCapacityAction);

		editDirectHeatedAction = new EditDirectHeatedAction(parent, res, sanitaireWarmWaterGensTable,
				directHeatingColumnEditor, 5);
		directHeatingColumnEditor.addCellEditorListener(editDirectHeatedAction);
		directHeatingColumnEditor.getComponent().addFocusListener(editDirectHeatedAction);

		editKetelTypeAction = new EditKetelTypeAction(parent, res, sanitaireWarmWaterGensTable,
				typeColumnEditor, 6);
		typeColumnEditor.addCellEditorListener(editKetelTypeAction);
		typeColumnEditor.getComponent().addFocusListener(editKetelTypeAction);

		editIsolationAction = new EditIsolationAction(parent, res, sanitaireWarmWaterGensTable,
				isolationColumnEditor, 7);
		isolationColumnEditor.addCellEditorListener(editIsolationAction);
		isolationColumnEditor.getComponent().addFocusListener(editIsolationAction);
	}
	
	/**
	 * Creates the shared view on the first call; later calls return that instance and do not use
	 * their parent argument.
	 */
	public static CollectiveCircLinesView getInstance(JFrame parent)
	{
		if (instance == null) instance = new CollectiveCircLinesView(parent);
		return instance;
	}
	
	/**
	 * Binds the view to api: the add, remove and calculation actions get it as their target, and
	 * the five adaptors register as its data observers. disconnectToAPI undoes these steps.
	 */
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		addCollectiveCircLineAction.setTargetAPI(api);
		removeCollectiveCircLineAction.setTargetAPI(api);
		api.registerDataObserver(circLinesAA);
		api.registerDataObserver(circLinesMonthlyResultsAA);
		api.registerDataObserver(circLinesAnnualResultsAA);
		api.registerDataObserver(connectedTapNodesAA);
		
		addCollectiveSystemSWWAction.setTargetAPI(api);
		removeCollectiveSystemSWWAction.setTargetAPI(api);
		api.registerDataObserver(swwTableAA);

		// The default selection on the circulation line table is set after the adaptors are
		// registered.
		setDefaultTableSelection(circLinesTable);
		
		calcSysEffAction.setTargetAPI(api);
	}
	
	/**
	 * Passes the reporter to the add and remove actions of both tables and to the name, power and
	 * capacity edit actions.
	 */
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);

		addCollectiveCircLineAction.setStatusReporter(statusReporter);
		removeCollectiveCircLineAction.setStatusReporter(statusReporter);
		editCircLineNameAction.setStatusReporter(statusReporter);

		addCollectiveSystemSWWAction.setStatusReporter(statusReporter);
		removeCollectiveSystemSWWAction.setStatusReporter(statusReporter);
		editSWWNameAction.setStatusReporter(statusReporter);
		editSWWPowerAction.setStatusReporter(statusReporter);
		editCapacityAction.setStatusReporter(statusReporter);
	}
	
	/**
	 * Mirrors connectToAPI, and also disconnects the name, power and capacity edit actions and the
	 * calculation action.
	 */
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		addCollectiveCircLineAction.disconnect();
		removeCollectiveCircLineAction.disconnect();
		editCircLineNameAction.disconnect();
		calcSysEffAction.disconnect();

		circLinesAA.disconnect();
		circLinesMonthlyResultsAA.disconnect();
		circLinesAnnualResultsAA.disconnect();
		connectedTapNodesAA.disconnect();

		addCollectiveSystemSWWAction.disconnect();
		removeCollectiveSystemSWWAction.disconnect();
		editSWWNameAction.disconnect();
		editSWWPowerAction.disconnect();
		editCapacityAction.disconnect();

		swwTableAA.disconnect();
	}
	
	/**
	 * Repaints the tap node table when a circulation line name edit stops, so its column 1
	 * reflects the edit; editingCanceled triggers no refresh.
	 */
	private class UpdateConnectedTapNodesOverviewTableAction extends DefaultViewAction implements CellEditorListener
	{
		public UpdateConnectedTapNodesOverviewTableAction(JFrame parent, ResourceBundle res)
		{
			super(parent, res);
		}

		public void editingStopped(ChangeEvent event)
		{
			connectedTapNodesTable.updateUI();
		}
		
		public void editingCanceled(ChangeEvent event){}  
	}
	
}
