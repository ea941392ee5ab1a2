/*
 * Edits the facades of the current data in a three-column table: name, adjacent space and slope.
 * Each column is tied to a facade aspect through a TableAspectAdaptor that watches the facades
 * collection. The constructor builds the table with its name and slope editors, lays it out above
 * the add and remove buttons, creates the adaptor and wires the add, remove, name and slope
 * actions. The adjacent-space column is completed only in connectToAPI. That call fills a combo
 * box from the boundary types, the AORs and the claims of the connected data, and creates the
 * column's editor, renderer and action. disconnectToAPI detaches the actions and the adaptor and
 * clears the options, so each connection rebuilds them.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.construction.AddFacadeAction;
import com.talmerex.epb.actions.construction.EditAdjacentSpaceAction;
import com.talmerex.epb.actions.construction.EditFacadeSlopeAction;
import com.talmerex.epb.actions.construction.RemoveFacadeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.Form;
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
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class FacadesInputView extends JPanelView {

	/**
	 * Resource keys read through res for the table title, the buttons, the column headers and the
	 * adjacent-space labels.
	 */
	protected static final String TABLE_TITLE = "table.facade.title";
	protected static final String ADD_FACADE = "button.addfacade";
	protected static final String REMOVE_FACADE = "button.removefacade";
	protected static final String FACADE_NAME = "table.facade.column1";
	protected static final String FACADE_BOUND = "table.facade.column2";
	protected static final String FACADE_SLOPE = "table.facade.column4";
	protected static final String ADJACENT_SPACE_CHOISE3 = "combo.facade.as.choise3";
	protected static final String ADJACENT_SPACE_CHOISE4 = "combo.facade.as.choise4";
	protected static final String ADJACENT_SPACE_CHOISE5 = "combo.facade.as.choise5";
	protected static final String ADJACENT_SPACE_CHOISE6 = "combo.adjacentspace.basement_closed";
	protected static final String ADJACENT_SPACE_CHOISE7 = "combo.adjacentspace.basement_notclosed";
	protected static final String ADJACENT_SPACE_CHOISE8 = "combo.adjacentspace.basement_ventilated";
	protected static final String ADJACENT_SPACE_CHOISE9 = "combo.adjacentspace.basement_notventilated";

	protected static final String ADJACENT_SPACE_WARNING = "warning.editboundary.msg";

	// components
	protected TablePanel facadesTablePanel;
	protected JTable facadesTable;
	protected ApplicationTableModel facadesTableModel;
	protected JComboBox adjacentSpaces;
	/**
	 * Maps each adjacent-space option to the label shown for it, both in the combo box and in
	 * column 1. It is rebuilt on every connectToAPI and cleared on disconnect.
	 */
	protected DisplayOptionMapping ARMapping;

	// control panels
	protected TableControlPanel facadesTableControlPanel;

	// cell editors
	protected MyTableCellEditor nameColumnEditor;
	protected MyTableCellEditor adjecentSpaceColumnEditor;
	protected MyTableCellEditor slopeColumnEditor;

	// actions
	protected AddFacadeAction addFacadeAction;
	protected RemoveFacadeAction removeFacadeAction;
	protected EditStringTableValueAction editFacadeNameAction;
	protected EditFacadeSlopeAction editFacadeSlopeAction;
	protected EditAdjacentSpaceAction editFacadeAdjacentSpaceAction;

	// aspect adaptor
	protected TableAspectAdaptor facadesTableAA;

	/**
	 * Constructor without parent.
	 */
	public FacadesInputView() {
		this(null);
	}

	/**
	 * Constructor with parent.
	 */
	protected FacadesInputView(JFrame parent) {
		super(parent);

		// The order matters. connectAspectAdaptors needs the table model made by
		// makeChildComponents, and connectActionListeners needs the table, the table panel, the
		// control panel and the cell editors made before it.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	protected void makeChildComponents() {
		facadesTablePanel = new TablePanel(res.getString(TABLE_TITLE), makeFacadesTable());
		facadesTableControlPanel = new TableControlPanel(res.getString(ADD_FACADE), res.getString(REMOVE_FACADE));
	}

	private void setLayoutManagerAndConstraints() {
		// set layout
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(facadesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(facadesTableControlPanel, constraints);
	}

	protected JTable makeFacadesTable() {
		facadesTable = new DTable();

		// attach model to table
		facadesTableModel = new ApplicationTableModel(3);
		// Columns 0 name, 1 adjacent space and 2 slope must match the order in getColumnAspects
		// and the widths set in setLayoutFacadesTable.
		facadesTable.setModel(facadesTableModel);

		addNameColumn(facadesTable, 0);
		addAdjacentSpaceColumn(facadesTable, 1);
		addSlopeColumn(facadesTable, 2);

		setLayoutFacadesTable(facadesTable);

		return facadesTable;
	}

	protected void addSlopeColumn(JTable table, int column) {
		slopeColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(slopeColumnEditor, column, table);

		setTableColumnName(res.getString(FACADE_SLOPE), column, table);
	}

	/**
	 * Only the column name is set here; the editor and renderer of this column
	 * are set when the view is connected to the API.
	 */
	protected void addAdjacentSpaceColumn(JTable table, int column) {
		setTableColumnName(res.getString(FACADE_BOUND), column, table);
	}

	protected void addNameColumn(JTable table, int column) {
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, 0, table);

		setTableColumnName(res.getString(FACADE_NAME), column, table);
	}

	protected void setLayoutFacadesTable(JTable facadesTable) {
		// The three preferred widths add up to 480: 160 + 224 + 96.
		facadesTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		facadesTable.getColumnModel().getColumn(1).setPreferredWidth(224);
		facadesTable.getColumnModel().getColumn(2).setPreferredWidth(96);

		facadesTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
	}

	protected void connectActionListeners() {
		connectAddFacadeAction();
		connectRemoveFacadeAction();

		// Only the name and slope edit actions are made here. The adjacent-space action needs the
		// combo editor that loadAORsAndVolumes builds during connectToAPI.
		connectNameAction(0);
		connectSlopeAction(2);
	}

	protected void connectRemoveFacadeAction() {
		removeFacadeAction = new RemoveFacadeAction(res, facadesTablePanel.getTable(), parent);
		facadesTableControlPanel.addActionListenerButton2(removeFacadeAction);
	}

	protected void connectAddFacadeAction() {
		addFacadeAction = new AddFacadeAction(res);
		facadesTableControlPanel.addActionListenerButton1(addFacadeAction);
	}

	protected void connectSlopeAction(int column) {
		editFacadeSlopeAction = new EditFacadeSlopeAction(parent, res, facadesTable, //
				slopeColumnEditor, column);
		// The action listens both to the editor's editing events and to focus changes of the
		// editor component.
		slopeColumnEditor.addCellEditorListener(editFacadeSlopeAction);
		slopeColumnEditor.getComponent().addFocusListener(editFacadeSlopeAction);
	}

	protected void connectNameAction(int column) {
		editFacadeNameAction = new EditStringTableValueAction(parent, res, //
				facadesTable, nameColumnEditor, "setName", column);
		nameColumnEditor.addCellEditorListener(editFacadeNameAction);
		nameColumnEditor.getComponent().addFocusListener(editFacadeNameAction);
	}

	protected void connectAspectAdaptors() {
		// Watches the facades collection and fills facadesTableModel, using one aspect name per
		// column.
		facadesTableAA = new TableAspectAdaptor(facadesTableModel, "facades", //
				getColumnAspects());
	}

	protected String[] getColumnAspects() {
		// The order must match the column indices: 0 setName, 1 adjacentspace, 2
		// setSlopeInDegrees. Because the method is overridable, any change to the columns must
		// keep it in step.
		return new String[] { "setName", "adjacentspace", "setSlopeInDegrees" };
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		// editFacadeAdjacentSpaceAction is created only in connectToAPI, so this method must be
		// called after connectToAPI.
		addFacadeAction.setStatusReporter(statusReporter);
		removeFacadeAction.setStatusReporter(statusReporter);

		editFacadeSlopeAction.setStatusReporter(statusReporter);
		editFacadeNameAction.setStatusReporter(statusReporter);
		editFacadeAdjacentSpaceAction.setStatusReporter(statusReporter);
	}

	public void setTableElementAPIs(Class<? extends FacadeAPI> facadeApiClass) {
		// Sets the API type the table model uses for its row elements. The EPU and EPW sector
		// views pass FacadeAPI_EPU and FacadeAPI_EPW.
		facadesTableModel.setAPIType(facadeApiClass);
	}

	/**
	 * This method connects the view to the ApplicationAPI by registering the
	 * aspect adaptor of the facadesTable for the "facades" collection, by setting
	 * the target of the add action to the api, and by loading the possible
	 * adjacent spaces.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		addFacadeAction.setTargetAPI(api);
		api.registerDataObserver(facadesTableAA);
		setDefaultTableSelection(facadesTable);

		loadAORsAndVolumes(api);
	}

	protected void loadAORsAndVolumes(ApplicationAPI api) {
		// Combo items are added in this order: the valid boundary types, then one volume per AOR,
		// then each claim volume that passes the filter below.
		Vector<Object> possibleRelations = new Vector<Object>();

		for (int i = 0; i < BoundaryType.validChoises.length; i++)
			possibleRelations.add(BoundaryType.validChoises[i]);

		// fill the table proposals
		ARMapping = new DisplayOptionMapping(res);

		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE3, BoundaryType.AVR);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE4, BoundaryType.OUTSIDE);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE5, BoundaryType.GROUND);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE6, BoundaryType.BASEMENT_CLOSED);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE7, BoundaryType.BASEMENT_NOT_CLOSED);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE8, BoundaryType.BASEMENT_WELL_VENTILATED);
		ARMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE9, BoundaryType.BASEMENT_NOT_VENTILATED);

		// also add AORs into proposals
		Iterator childIterator = api.getData().findCollectionIterator("aors");
		// Each AOR entry offers the volume form of that subproject, shown under the form's setName
		// value.
		while (childIterator.hasNext()) {
			Form subproject = (Form) childIterator.next();
			Form aorForm = (Form) subproject.getElement("volume");
			String subprojName = (String) aorForm.getElement("setName");
			ARMapping.addDisplayOptionMapping(subprojName, aorForm);
			possibleRelations.add(aorForm);
		}

		// also add claims to proposals, except the own data and its grandparent
		Iterator claims = api.getData().findCollectionIterator("claims");
		while (claims.hasNext()) {
			Form claim = (Form) claims.next();
			Form volume = (Form) claim.getElement("volume");
			// Skips the volume that is the connected data itself and the one that is the parent of
			// its parent. For example, claim volumes A (the data), B (its grandparent) and C give
			// only C, shown by C.toString().
			boolean validSuperiorTarget = (api.getData() != volume);
			// The non-short-circuit & runs the grandparent lookup for every claim. The connected
			// data must therefore have a non-null parent Form, even for the claim whose volume is
			// the data itself.
			boolean notGrandParentOfApi = validSuperiorTarget
					& ((Form) api.getData().getElement("parent")).getElement("parent") != volume;

			if (notGrandParentOfApi) {
				ARMapping.addDisplayOptionMapping(volume.toString(), volume);
				possibleRelations.add(volume);
			}
		}

		// The combo holds the option objects themselves, and MyListCellRenderer shows them through
		// ARMapping.
		adjacentSpaces = new DComboBox(possibleRelations);
		adjacentSpaces.setRenderer(new MyListCellRenderer(ARMapping));
		adjecentSpaceColumnEditor = new MyTableCellEditor(adjacentSpaces);
		// Installs the combo editor on column 1 and a renderer on the same mapping, so table cells
		// show the same labels as the combo.
		setTableCellEditor(adjecentSpaceColumnEditor, 1, facadesTable);

		OptionMappingRenderer renderer = new OptionMappingRenderer(ARMapping);

		setTableCellRenderer(renderer, 1, facadesTable);

		// Made here rather than in connectActionListeners because its editor exists only once the
		// combo is built. A new editor and action are made on every connection.
		editFacadeAdjacentSpaceAction = new EditAdjacentSpaceAction(parent, res, facadesTable, //
				adjecentSpaceColumnEditor, 1);
		adjecentSpaceColumnEditor.addCellEditorListener(editFacadeAdjacentSpaceAction);
		adjecentSpaceColumnEditor.getComponent().addFocusListener(editFacadeAdjacentSpaceAction);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();

		addFacadeAction.disconnect();
		editFacadeSlopeAction.disconnect();
		editFacadeNameAction.disconnect();
		editFacadeAdjacentSpaceAction.disconnect();

		facadesTableAA.disconnect();

		// Clearing the mapping and the combo leaves the next connectToAPI to rebuild the
		// adjacent-space options from the newly connected data.
		clearDisplayOptionMapping(ARMapping);
		clearComboBoxValues(adjacentSpaces);
	}
}
