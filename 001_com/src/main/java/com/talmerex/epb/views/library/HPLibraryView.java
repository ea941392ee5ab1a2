/*
 * Shows the heat pump library as a five-column, read-only table with add, edit and copy buttons
 * above it. The private constructor builds the table, lays out the panels, creates the aspect
 * adaptor on the "heatpumps" key and wires the buttons to their actions, each step using fields
 * set earlier. The heat source column is rendered through a mapping from HeatSourceOption values
 * to localized labels, and localeChanged refreshes that mapping together with the titles and
 * column names. connectToAPI and disconnectToAPI attach and detach the actions and the adaptor as
 * a pair; getInstance keeps a single shared view.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.hp.AddHPLibItemAction;
import com.talmerex.epb.actions.library.hp.EditHPLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class HPLibraryView extends JPanelView {

	// resource
	private static final String TITLE = "table.hp.title";
	private static final String NAME = "table.hp.column1";
	private static final String MANIF = "table.hp.column2";
	private static final String PRODUCT_ID = "table.hp.column3";
	private static final String COLUMN4 = "table.hp.column4";
	private static final String COLUMN5 = "table.hp.column5";
	
	/**
	 * Resource keys for the heat source labels; each is paired with one HeatSourceOption in
	 * makeTable.
	 */
	private static final String SOIL = "combo.hp.heatsource.soil";
	private static final String GROUNDWATER = "combo.hp.heatsource.groundwater";
	private static final String FRESHAIR = "combo.hp.heatsource.freshair";
	private static final String EXHAUSTAIR = "combo.hp.heatsource.exhaustair";
	private static final String FRE_EXH_AIR = "combo.hp.heatsource.freshandexhaustair";
	
	private TablePanel tablePanel;
	private DTable table;
	private ApplicationTableModel tableModel;
	private LibraryTableControlPanel tableControlPanel;
	
	/**
	 * Built from the bundle in use when the table is made and updated later through localeChanged,
	 * so the column 4 renderer shows labels in the current language.
	 */
	private DisplayOptionMapping heatSourceMapping;
	
	private JPanel space;

	private AddHPLibItemAction addAction;
	private EditHPLibItemAction editAction;
	private CopyAction copyAction;

	private TableAspectAdaptor tableAA;
	/**
	 * Five aspect names for the adaptor, the same count as the model's columns.
	 */
	String[] colAspects = { "setName", "setManufacturer", "setProductid", "set_COP_test", "HeatSource" };

	// Singleton
	private static HPLibraryView instance;

	/**
	 * Same step order as the glazing view: components, then layout, adaptor and actions, each
	 * depending on fields the previous step set.
	 */
	private HPLibraryView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		tablePanel = new TablePanel(res.getString(TITLE), makeTable());
		space = SpacingFactory.createVerticalSpacingType4();
		tableControlPanel = new LibraryTableControlPanel();
	}

	private JTable makeTable() {
		table = new DTable();
		// Five columns; setEditable(false) keeps cells from being edited in place, so changes go
		// through the add and edit actions.
		tableModel = new ApplicationTableModel(5, HPLibItemAPI.class);
		table.setModel(tableModel);
		tableModel.setEditable(false);

		setTableColumnName(res.getString(NAME), 0, table);
		setTableColumnName(res.getString(MANIF), 1, table);
		setTableColumnName(res.getString(PRODUCT_ID), 2, table);
		setTableColumnName(res.getString(COLUMN4), 3, table);
		setTableCellRenderer(DCR_LIB_Prestatiecoefficient, 3, table);
		
		// Five option values, each mapped to its label key; the renderer on column 4 looks up the
		// label for the option held in a cell.
		this.heatSourceMapping = new DisplayOptionMapping(res);
		heatSourceMapping.addDisplayOptionMapping(SOIL, HeatSourceOption.SOIL);
		heatSourceMapping.addDisplayOptionMapping(GROUNDWATER, HeatSourceOption.GROUNDWATER);
		heatSourceMapping.addDisplayOptionMapping(FRESHAIR, HeatSourceOption.FRESH_AIR);
		heatSourceMapping.addDisplayOptionMapping(EXHAUSTAIR, HeatSourceOption.EXHAUST_AIR);
		heatSourceMapping.addDisplayOptionMapping(FRE_EXH_AIR, HeatSourceOption.FRESH_AND_EXHAUST_AIR);
		
		setTableCellRenderer(new OptionMappingRenderer(heatSourceMapping), 4, table);
		setTableColumnName(res.getString(COLUMN5), 4, table);
		setLayoutTable(table);
		return table;
	}

	/**
	 * Preferred widths add up to 160 + 4 × 128 = 672, the figure in the viewport dimension's name.
	 */
	private void setLayoutTable(JTable table) {
		TableColumnModel columnModel = table.getColumnModel();
		columnModel.getColumn(0).setPreferredWidth(160);
		columnModel.getColumn(1).setPreferredWidth(128);
		columnModel.getColumn(2).setPreferredWidth(128);
		columnModel.getColumn(3).setPreferredWidth(128);
		columnModel.getColumn(4).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
	}

	/**
	 * Stacks control panel, spacer and table panel using first constraint arguments 0, 1, 2; only
	 * the control panel is stretched horizontally.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(tableControlPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(tablePanel, constraints);
	}

	public void connectActionListeners() {
		this.addAction = new AddHPLibItemAction(parent, res);
		tableControlPanel.addActionListenerAddButton(addAction);
		this.editAction = new EditHPLibItemAction(parent, res, table);
		tableControlPanel.addActionListenerEditButton(editAction);
		// Unlike the glazing view, no aspect name is passed after the "heatpumps" key.
		this.copyAction = new CopyAction(parent, res, table, "heatpumps");
		tableControlPanel.addActionListenerCopyButton(copyAction);
	}

	public void connectAspectAdaptors() {
		tableAA = new TableAspectAdaptor(tableModel, "heatpumps", colAspects);

	}

	/**
	 * The first call builds the view; later calls return it and ignore their parent. No copier is
	 * looked up for this view.
	 */
	public static HPLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new HPLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The same bundle object means the texts are current, so the method returns early.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		tablePanel.setTableTitle(res.getString(TITLE));
		setTableColumnName(res.getString(NAME), 0, table);
		setTableColumnName(res.getString(MANIF), 1, table);
		setTableColumnName(res.getString(PRODUCT_ID), 2, table);
		setTableColumnName(res.getString(COLUMN4), 3, table);
		setTableColumnName(res.getString(COLUMN5), 4, table);
		// The mapping receives the event itself so its labels follow the new bundle; the add and
		// edit actions get the bundle directly.
		heatSourceMapping.localeChanged(e);
		tableControlPanel.localeChanged(e);
		addAction.updateLocale(res);
		editAction.updateLocale(res);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Each action gets the API as its target, and the adaptor is registered as a data observer
		// to keep the table in step.
		super.connectToAPI(api);
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		api.registerDataObserver(tableAA);

	}

	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI after the base class: the adaptor and all three actions are
		// disconnected.
		super.disconnectToAPI();
		tableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}
}
