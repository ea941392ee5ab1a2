/*
 * Shows a single, reused Swing panel holding an editable three-column table of energy sectors
 * (name, volume in cubic meters, construction type), with add and remove buttons below it. The
 * private constructor builds the table and its editors, lays out the panel, creates the table
 * aspect adaptor and wires the actions, each step reading fields set by the step before it. The
 * construction column is edited through a combo box over ConstructionTypeOption.validChoises. Each
 * option is shown by its text through a DisplayOptionMapping built from four resource keys.
 * connectToAPI gives the add action the API and registers the adaptor as a data observer, and
 * disconnectToAPI disconnects them. localeChanged relabels titles, buttons and headers and passes
 * the new resources to the add, remove, name and volume actions.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.construction.AddEnergySectorAction;
import com.talmerex.epb.actions.construction.EditConstructionTypeAction;
import com.talmerex.epb.actions.construction.RemoveEnergySectorAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class VentilationZoneEPWInputView extends JPanelView {

	/*
	 * Layout resource keys
	 */
	private static final String ENERGY_SECTORS = "table.es.tile";
	
	private static final String ADD_ENERGY_SECTOR = "button.addes";
	private static final String REMOVE_ENERGY_SECTOR = "button.removees";
	
	private static final String ENERGY_SECTOR_NAME = "table.es.column1";
	private static final String ENERGY_SECTOR_VOLUME = "table.es.column2";
	/**
	 * Header key for the construction column at index 2, read at construction and in
	 * localeChanged.
	 */
	private static final String ENERGY_SECTOR_CONSTRUCTION = "table.es.column3";
	
	/**
	 * Each key is paired with one ConstructionTypeOption in makeEnergySectorsTable: choise1 with
	 * HEAVY, choise2 with SEMI_HEAVY, choise3 with MEDIUM_HEAVY, choise4 with LIGHT.
	 */
	private static final String CONSTRUCTION_CHOISE1 = "combo.es.construction.choise1";
	private static final String CONSTRUCTION_CHOISE2 = "combo.es.construction.choise2";
	private static final String CONSTRUCTION_CHOISE3 = "combo.es.construction.choise3";
	private static final String CONSTRUCTION_CHOISE4 = "combo.es.construction.choise4";
	
	/*
	 * Layout components
	 */
	private TablePanel energySectorsTablePanel;
	private JTable energySectorsTable;
	private ApplicationTableModel energySectorsTableModel;
	private TableControlPanel esTableControlPanel;

	private MyTableCellEditor nameColumnEditor;
	private MyTableCellEditor volumeColumnEditor;
	/**
	 * Wraps the constructionTypes combo box, so column 2 is edited by picking an option instead of
	 * typing.
	 */
	private MyTableCellEditor constructionColumnEditor;
	
	/**
	 * Offers ConstructionTypeOption.validChoises, drawn through constructionTypeMapping.
	 */
	private JComboBox constructionTypes;
	
	/**
	 * Built from res in makeEnergySectorsTable; both the combo box list renderer and the column 2
	 * cell renderer use this one mapping, so the dropdown and the cell show the same text for an
	 * option.
	 */
	private DisplayOptionMapping constructionTypeMapping;
	
	/*
	 * Actions
	 */
	private AddEnergySectorAction addEnergySectorAction;
	private RemoveEnergySectorAction removeEnergySectorAction;
	private EditStringTableValueAction editEnergySectorNameAction;
	private EditDoubleTableValueAction editEnergySectorVolumeAction;
	/**
	 * Made in connectActionListeners like the other actions; it receives the status reporter and
	 * is disconnected with them.
	 */
	private EditConstructionTypeAction editConstructionTypeAction;
	
	/*
	 * Model view connecting adapter
	 */
	private TableAspectAdaptor energySectorsTableAA;

	/*
	 * Control and layout data
	 */
	String[] columnAspects = {"setName", "setVolumeInCubicMeters", "constructionType"};

	/**
	 * Stays null until the first getInstance call builds the view.
	 */
	private static VentilationZoneEPWInputView instance = null;

	/**
	 * makeChildComponents must run first: it sets the model, editors and combo box that
	 * connectAspectAdaptors and connectActionListeners read, which would still be null otherwise.
	 */
	private VentilationZoneEPWInputView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		// makeEnergySectorsTable runs as the TablePanel constructor argument, so the table, model
		// and all three editors exist before the panels are stored.
		this.energySectorsTablePanel = new TablePanel(res.getString(ENERGY_SECTORS), makeEnergySectorsTable());
		this.esTableControlPanel = new TableControlPanel(res.getString(ADD_ENERGY_SECTOR), res
				.getString(REMOVE_ENERGY_SECTOR));
		
		
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(energySectorsTablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(esTableControlPanel, constraints);
	}
	
	/*
	 * Construct and configure table
	 */
	private JTable makeEnergySectorsTable() {
		this.energySectorsTable = new DTable();
		//set model
		this.energySectorsTableModel = new ApplicationTableModel(3, EnergySectorAPI_EPW.class);
		// The 3 given to the model equals the number of columnAspects entries and the columns 0 to
		// 2 set up below.
		this.energySectorsTable.setModel(energySectorsTableModel);
		//setup columns
		//name column
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		// The name edit action is attached to this editor in connectActionListeners, for column 0.
		this.setTableCellEditor(nameColumnEditor, 0, energySectorsTable);
		this.setTableColumnName(res.getString(ENERGY_SECTOR_NAME), 0, energySectorsTable);
		
		//volume column
		volumeColumnEditor = new MyTableCellEditor(new DTextField());
		// Volume is typed as text, and the edit action attached to this editor later works on
		// column 1.
		this.setTableCellEditor(volumeColumnEditor, 1, energySectorsTable);
		this.setTableColumnName(res.getString(ENERGY_SECTOR_VOLUME), 1, energySectorsTable);
		
		//Construction column
		constructionTypeMapping = new DisplayOptionMapping(res);
		// The mapping takes res at construction, and each resource key here is tied to one option
		// so the renderers can show that key's text for the option held in a cell.
		constructionTypeMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE1, ConstructionTypeOption.HEAVY);
		constructionTypeMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE2, ConstructionTypeOption.SEMI_HEAVY);
		constructionTypeMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE3, ConstructionTypeOption.MEDIUM_HEAVY);
		constructionTypeMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE4, ConstructionTypeOption.LIGHT);
		
		// The combo lists ConstructionTypeOption.validChoises, and MyListCellRenderer draws each
		// entry through the mapping.
		constructionTypes = new DComboBox(ConstructionTypeOption.validChoises);
		constructionTypes.setRenderer(new MyListCellRenderer(constructionTypeMapping));
		constructionColumnEditor = new MyTableCellEditor(constructionTypes);
		// Column 2 gets both an editor and a renderer: the combo box while a cell is being edited
		// and OptionMappingRenderer when it is not, both using the same mapping.
		this.setTableCellEditor(constructionColumnEditor, 2, energySectorsTable);
		this.setTableCellRenderer(new OptionMappingRenderer(constructionTypeMapping), 2, energySectorsTable);
		this.setTableColumnName(res.getString(ENERGY_SECTOR_CONSTRUCTION), 2, energySectorsTable);

		this.setLayoutEnergySectorsTable(energySectorsTable);
		return energySectorsTable;
	}

	private void setLayoutEnergySectorsTable(JTable table) {
		// Preferred widths add up to 416 pixels (160 + 128 + 128).
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416);
		
	}

	/*
	 * Create the adaptor connecting the table model to the api data
	 */
	private void connectAspectAdaptors() {
		// columnAspects lists the aspects in column order: 0 is setName, 1 is
		// setVolumeInCubicMeters and 2 is constructionType.
		energySectorsTableAA = new TableAspectAdaptor(
				energySectorsTableModel, "energysectors", columnAspects);
	}
	
	/*
	 * Attach actions to the widgets
	 */
	public void connectActionListeners() {
		// The add action gets its target API only later, in connectToAPI.
		addEnergySectorAction = new AddEnergySectorAction(res);
		esTableControlPanel.addActionListenerButton1(addEnergySectorAction);
		
		// The remove action is given the table from the panel, the resources and the parent frame.
		removeEnergySectorAction = new RemoveEnergySectorAction(this.energySectorsTablePanel.getTable(), res, parent);
		esTableControlPanel.addActionListenerButton2(removeEnergySectorAction);
		
		// Each edit action listens to its editor's cell events and to focus on the editor
		// component, and is told the aspect name and column it writes.
		editEnergySectorNameAction = new EditStringTableValueAction(parent, res, energySectorsTable, nameColumnEditor, "setName", 0);
		nameColumnEditor.addCellEditorListener(editEnergySectorNameAction);
		nameColumnEditor.getComponent().addFocusListener(editEnergySectorNameAction);
		
		editEnergySectorVolumeAction = new EditDoubleTableValueAction(parent, res, energySectorsTable, volumeColumnEditor, "setVolumeInCubicMeters", 1);
		volumeColumnEditor.addCellEditorListener(editEnergySectorVolumeAction);
		volumeColumnEditor.getComponent().addFocusListener(editEnergySectorVolumeAction);
		
		// Unlike the name and volume actions, this one gets no aspect name, only column 2.
		editConstructionTypeAction = new EditConstructionTypeAction(parent, res, energySectorsTable, constructionColumnEditor, 2);
		constructionColumnEditor.addCellEditorListener(editConstructionTypeAction);
		constructionColumnEditor.getComponent().addFocusListener(editConstructionTypeAction);
	}

	/*
	 * Singleton access method
	 */
	public static VentilationZoneEPWInputView getInstance(JFrame parent) {
		// The parent frame is used only on the first call; later calls return the existing view
		// whatever frame they pass.
		if (instance == null) {
			instance = new VentilationZoneEPWInputView(parent);
		}
		return instance;
	}

	/**
	 * The table adaptor is registered as a data observer before the default table selection is
	 * applied.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addEnergySectorAction.setTargetAPI(api);
		api.registerDataObserver(energySectorsTableAA);
		this.setDefaultTableSelection(energySectorsTable);
	}

	/**
	 * The same reporter goes to all five actions.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editEnergySectorVolumeAction.setStatusReporter(statusReporter);
		editEnergySectorNameAction.setStatusReporter(statusReporter);
		editConstructionTypeAction.setStatusReporter(statusReporter);
		addEnergySectorAction.setStatusReporter(statusReporter);
		removeEnergySectorAction.setStatusReporter(statusReporter);
	}

	/**
	 * Disconnects the add action, the three edit actions and the table adaptor.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		addEnergySectorAction.disconnect();
		editConstructionTypeAction.disconnect();
		editEnergySectorVolumeAction.disconnect();
		editEnergySectorNameAction.disconnect();
		energySectorsTableAA.disconnect();
	}

	public void localeChanged(LocalChangeEvent e) {
		// The check compares references, so the same resource object returns at once while a
		// different object with equal contents still relabels everything.
		if(e.getResources() == res){
			return;
		}
		// Stored first because every label below is read from res.
		res = e.getResources();
		
		//re title tables
		energySectorsTablePanel.setTableTitle(res.getString(ENERGY_SECTORS));
		
		//re label buttons
		esTableControlPanel.setTextButton1(res.getString(ADD_ENERGY_SECTOR));
		esTableControlPanel.setTextButton2(res.getString(REMOVE_ENERGY_SECTOR));
		
		//re-set table column names
		setTableColumnName(res.getString(ENERGY_SECTOR_NAME), 0, energySectorsTable);
		setTableColumnName(res.getString(ENERGY_SECTOR_VOLUME), 1, energySectorsTable);
		// The construction header is refreshed along with the other two.
		setTableColumnName(res.getString(ENERGY_SECTOR_CONSTRUCTION), 2, energySectorsTable);
		
		//update actions
		removeEnergySectorAction.updateLocale(res);
		addEnergySectorAction.updateLocale(res);
		editEnergySectorNameAction.updateLocale(res);
		editEnergySectorVolumeAction.updateLocale(res);
	
	}
}
