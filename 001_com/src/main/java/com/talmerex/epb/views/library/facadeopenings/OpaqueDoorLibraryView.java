/*
 * Shows the opaque door library as a four-column read-only table with add, edit and copy buttons,
 * and getInstance creates it once. The constructor builds the table, puts the control panel, a
 * spacer and the table panel into three GridBag cells, creates a TableAspectAdaptor for the
 * "opaquedoors" data, and then creates the actions. Column 2 uses a window-type renderer around
 * the area formatter. Column 3 turns FacadeOpeningCalcMethod values into labels through a
 * DisplayOptionMapping. connectToAPI registers the adaptor and gives the API to the actions, and
 * disconnectToAPI releases them. localeChanged updates the title and the four column headers.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddOpaqueDoorLibItemAction;
import com.talmerex.epb.actions.library.EditOpaqueDoorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.WindowTypeTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class represents the GUI of the OpaqueDoorLibraryView<br>
 * <br>
 * Language keys used in this class:
 * 
 * <pre>
 * table.lib.opaquedoors.tile 
 * table.lib.windows.column1 
 * table.lib.windows.column2, table.lib.windows.column3, table.lib.windows.column4 
 * calculation methods: 
 * combo.windows.calcmethod.choise1, combo.windows.calcmethod.choise2,
 * combo.windows.calcmethod.choise3, combo.windows.calcmethod.choise4 
 * </pre>
 */
public class OpaqueDoorLibraryView extends JPanelView {
	/**
	 * The column header keys are the window table keys, so both tables show the same header texts.
	 */
	private static final String OPAQUE_DOORS = "table.lib.opaquedoors.tile";
	private static final String NAME = "table.lib.windows.column1";
	private static final String U_VALUE = "table.lib.windows.column2";
	private static final String SURFACE = "table.lib.windows.column3";
	private static final String CALC_METHOD = "table.lib.windows.column4";

	// Methods of calculation used for opaque doors
	private static final String CALCMETHOD_CHOISE1 = "combo.windows.calcmethod.choise1";
	/**
	 * Each choice key is paired below with one FacadeOpeningCalcMethod value, in order from
	 * SIMPLIFIED_NO_VENTILATION to EQ.
	 */
	private static final String CALCMETHOD_CHOISE2 = "combo.windows.calcmethod.choise2";
	private static final String CALCMETHOD_CHOISE3 = "combo.windows.calcmethod.choise3";
	private static final String CALCMETHOD_CHOISE4 = "combo.windows.calcmethod.choise4";

	private TablePanel doorsLibaryTablePanel;
	private JTable doorsLibaryTable;

	private ApplicationTableModel doorsLibaryTableModel;

	private LibraryTableControlPanel doorsLibaryTableControlPanel;

	/**
	 * Maps each calculation method value to a label looked up in the bundle it was given, and
	 * column 3's renderer reads from it.
	 */
	private DisplayOptionMapping calcMethodMapping;

	private JPanel space;

	private AddOpaqueDoorLibItemAction addItemAction;
	private EditOpaqueDoorLibItemAction editItemAction;
	private CopyAction copyAction;

	private TableAspectAdaptor doorsLibraryTableAA;
	/**
	 * Four aspect names, the same count as the model's four columns, passed to the adaptor for the
	 * "opaquedoors" data.
	 */
	String[] colAspects = { "setName", "get_U_ind", "get_A_w", "wt_calcmethod" };

	/**
	 * Shared instance; the parent passed to later getInstance calls is ignored.
	 */
	private static OpaqueDoorLibraryView instance;

	/**
	 * Constructor. First it makes all the child components, Second it sets a
	 * layout manager with the proper constraints
	 *
	 */
	private OpaqueDoorLibraryView(JFrame parent) {
		super(parent);
		// Components must be made first, because the layout adds them, the adaptor uses
		// doorsLibaryTableModel, and the actions use doorsLibaryTable.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Makes all the child components
	 */
	private void makeChildComponents() {
		// makeOpaqueDoorsLibTable sets doorsLibaryTable and doorsLibaryTableModel as a side effect
		// of this call.
		doorsLibaryTablePanel = new TablePanel(res.getString(OPAQUE_DOORS), makeOpaqueDoorsLibTable());
		space = SpacingFactory.createVerticalSpacingType4();
		doorsLibaryTableControlPanel = new LibraryTableControlPanel();
	}

	/**
	 * Makes the library table of the OpaqueDoorLibraryView and fits the layout
	 * in the associated JScrollPane.
	 *
	 * @return doorsLibaryTable DTable
	 */
	private JTable makeOpaqueDoorsLibTable() {
		doorsLibaryTable = new DTable();
		// The model is created with four columns, which must match the four headers, renderers and
		// widths set below.
		doorsLibaryTableModel = new ApplicationTableModel(4, OpDoorLibItemAPI.class);

		doorsLibaryTable.setModel(doorsLibaryTableModel);

		// Cells cannot be edited in place, so changes go through the add and edit buttons.
		doorsLibaryTableModel.setEditable(false);

		setTableColumnName(res.getString(NAME), 0, doorsLibaryTable);

		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, doorsLibaryTable);
		setTableColumnName(res.getString(U_VALUE), 1, doorsLibaryTable);

		// The area column uses the area formatter wrapped in a WindowTypeTableCellRenderer instead
		// of the plain area renderer.
		setTableCellRenderer(new WindowTypeTableCellRenderer(DCR_LIB_Oppervlakte_m2.getFormatter()), 2,
				doorsLibaryTable);
		setTableColumnName(res.getString(SURFACE), 2, doorsLibaryTable);

		// The mapping is built with the bundle that is current at this point.
		calcMethodMapping = new DisplayOptionMapping(res);
		// All four calculation methods have an entry, so the renderer can find a label for each of
		// these values.
		calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE1, FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);
		calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE2, FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
		calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE3, FacadeOpeningCalcMethod.DEFAULT);
		calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE4, FacadeOpeningCalcMethod.EQ);

		// The OptionMappingRenderer shows the mapped label for the method value instead of the raw
		// value.
		setTableCellRenderer(new OptionMappingRenderer(calcMethodMapping), 3, doorsLibaryTable);
		setTableColumnName(res.getString(CALC_METHOD), 3, doorsLibaryTable);

		setLayoutAwningLibaryTable(doorsLibaryTable);

		return doorsLibaryTable;
	}

	/**
	 * Sets a layout of the OpaqueDoorLibraryView table fitting for Opaque Door
	 * Library View.
	 *
	 * @param table
	 *            JTable
	 */
	private void setLayoutAwningLibaryTable(JTable table) {
		// Preferred widths add up to 160 + 128 + 128 + 192 = 608, and the method column is widest
		// so its labels fit.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(192);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608_BIB);

	}

	/**
	 * Sets a layout manager of the OpaqueDoorLibraryView and the constraints
	 * of its components.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;

		// Grid positions 0, 1 and 2 place the control panel, spacer and table in that order, and
		// only the control panel is stretched horizontally.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(doorsLibaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(doorsLibaryTablePanel, constraints);
	}

	/**
	 * Connects the actions to the buttons of the OpaqueDoorLibraryView
	 */
	public void connectActionListeners() {
		// The edit and copy actions are given doorsLibaryTable, so this must run after the table
		// is built.
		addItemAction = new AddOpaqueDoorLibItemAction(parent, res);
		doorsLibaryTableControlPanel.addActionListenerAddButton(addItemAction);

		editItemAction = new EditOpaqueDoorLibItemAction(parent, res, doorsLibaryTable);
		doorsLibaryTableControlPanel.addActionListenerEditButton(editItemAction);

		// The "opaquedoors" key matches the adaptor's key, so the copy action works on the same
		// data shown in the table.
		copyAction = new CopyAction(parent, res, doorsLibaryTable, "opaquedoors");
		doorsLibaryTableControlPanel.addActionListenerCopyButton(copyAction);
	}

	public void connectAspectAdaptors() {
		// Only creates the adaptor; it receives data once connectToAPI registers it.
		doorsLibraryTableAA = new TableAspectAdaptor(doorsLibaryTableModel, "opaquedoors", colAspects);
	}

	/**
	 * @return the instance of the View, or creates it when instance is null (
	 *         Singleton )
	 */
	public static OpaqueDoorLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new OpaqueDoorLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is a reference check: it returns early only when the event carries the same bundle
		// object.
		if (e.getResources() == res)
			return;

		res = e.getResources();
		doorsLibaryTablePanel.setTableTitle(res.getString(OPAQUE_DOORS));

		// Only the title and the four headers are refreshed here.
		setTableColumnName(res.getString(NAME), 0, doorsLibaryTable);
		setTableColumnName(res.getString(U_VALUE), 1, doorsLibaryTable);
		setTableColumnName(res.getString(SURFACE), 2, doorsLibaryTable);
		setTableColumnName(res.getString(CALC_METHOD), 3, doorsLibaryTable);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		// Registering the adaptor lets data changes reach the table model, and the actions then
		// get the same API.
		api.registerDataObserver(doorsLibraryTableAA);

		addItemAction.setTargetAPI(api);
		editItemAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// The adaptor is disconnected and all three actions released, the reverse of connectToAPI.
		doorsLibraryTableAA.disconnect();
		addItemAction.disconnect();
		editItemAction.disconnect();
		copyAction.disconnect();
	}
}
