/*
 * Builds an editable table of spaces with name, code and surface columns, plus a control panel
 * with add, remove and copy buttons, as an abstract base for concrete views. The constructor runs
 * four steps in a fixed order. Building the children creates the table model that the aspect
 * adaptor later wraps, and it creates the table panel whose table the remove action uses. Each
 * column's cell editor feeds one edit action, which listens both for editing events and for focus
 * on the editor component. Connecting to the API registers the table adaptor as a data observer
 * and points the actions at the API, and disconnecting detaches them.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.construction.AddSpaceAction;
import com.talmerex.epb.actions.construction.EditSpaceCodeAction;
import com.talmerex.epb.actions.construction.EditSpaceNameAction;
import com.talmerex.epb.actions.construction.RemoveSpaceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.ExtendedTableControlPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class SpaceInputView extends JPanelView {

	protected static final String SPACES = "table.space.title";
	protected static final String ADD_SPACE = "button.addspace";
	protected static final String DEL_SPACE = "button.removespace";
	protected static final String COPY_SPACE = "button.copyspace";
	protected static final String SPACE_NAME = "table.space.name";
	protected static final String SPACE_SURFACE = "table.space.surface";
	protected static final String SPACE_CODE = "table.space.code";

	/* GUI widgets */
	protected TablePanel tablePanel;
	/**
	 * Assigned by makeTable, so every column method and the model setup rely on makeTable having
	 * run first.
	 */
	protected JTable table;
	protected ApplicationTableModel tableModel;
	protected ExtendedTableControlPanel tableControlPanel;
	protected MyTableCellEditor nameColumnEditor;
	protected MyTableCellEditor surfaceColumnEditor;
	protected MyTableCellEditor codeColumnEditor;
	protected JPanel space1;
	/* Actions */
	protected AddSpaceAction addSpaceAction;
	protected RemoveSpaceAction removeSpaceAction;
	protected CopyAction copySpaceAction;
	protected EditSpaceNameAction editNameAction;
	protected EditDoubleTableValueAction editSpaceSurfaceAction;
	protected EditSpaceCodeAction editSpaceCodeAction;
	/* Aspectadaptors */
	protected TableAspectAdaptor spacesTableAA;

	/**
	 * 
	 * @param parent {@link JFrame} to be used as parent.
	 */
	protected SpaceInputView(JFrame parent) {
		// These four calls are overridable, so an override runs before any subclass field
		// initializers. The order matters: connectAspectAdaptors needs the tableModel created
		// while building children, and connectActionListeners needs tablePanel.
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	protected void makeChildComponents() {
		tablePanel = new TablePanel(res.getString(SPACES),
				makeSpacesTable());
		tableControlPanel = new ExtendedTableControlPanel(
				res.getString(ADD_SPACE), res.getString(DEL_SPACE),
				res.getString(COPY_SPACE));
	}

	protected void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		add(tablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(tableControlPanel, constraints);
	}

	protected JTable makeSpacesTable() {

		makeTable();

		// The model is created with 3, and three columns are added below at indexes 0 to 2. The
		// adaptor's property list in connectAspectAdaptors follows the same order.
		tableModel = new ApplicationTableModel(3);
		table.setModel(tableModel);
		// Ties the model to SpaceAPI, so rows are interpreted as spaces.
		tableModel.setAPIType(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480_DUBBLE);

		// Column order here is name 0, code 1, surface 2. It must stay in step with the property
		// order given to the table adaptor, or edits and displayed values would land in the wrong
		// columns.
		addNameColumn(0);
		addCodeColumn(1);
		addSurfaceColumn(2);

		return table;
	}

	/**
	 * Creates the JTable used in this Panel. This procedure is separated in an
	 * extra method to enable better extensibility of this class. By overriding
	 * this method e.g. a {@link JTable} 's default {@link TableCellRenderer} can
	 * be changed.
	 */
	protected void makeTable() {
		// An override must still assign the table field, because makeSpacesTable calls setModel on
		// it right afterwards.
		table = new DTable();
	}

	protected void addNameColumn(int column) {
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, column, table);
		setTableColumnName(res.getString(SPACE_NAME), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(160);
		
		// The action receives the column index so it can tell which cell of the table the editor
		// was editing.
		editNameAction = new EditSpaceNameAction(parent, res, table,
				nameColumnEditor, column);
		nameColumnEditor.addCellEditorListener(editNameAction);
		// Registering on the editor component's focus as well as on editing events lets the action
		// react when focus leaves the text field, not only when editing stops through the table.
		nameColumnEditor.getComponent().addFocusListener(editNameAction);
	}

	protected void addSurfaceColumn(int column) {
		surfaceColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(surfaceColumnEditor, column, table);
		setTableColumnName(res.getString(SPACE_SURFACE), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(160);
		// Unlike the name and code columns, the surface uses a generic numeric edit action, which
		// is told the property name "set_A_f_rmr" to write.
		editSpaceSurfaceAction = new EditDoubleTableValueAction(
				parent, res, table, surfaceColumnEditor, "set_A_f_rmr", column);
		surfaceColumnEditor.addCellEditorListener(editSpaceSurfaceAction);
		surfaceColumnEditor.getComponent().addFocusListener(editSpaceSurfaceAction);
		
	}
	
	protected void addCodeColumn(int column) {
		codeColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(codeColumnEditor, column, table);
		setTableColumnName(res.getString(SPACE_CODE), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(160);
		
		editSpaceCodeAction = new EditSpaceCodeAction(
				parent, res, table, codeColumnEditor, column);
		
		codeColumnEditor.addCellEditorListener(editSpaceCodeAction);
		codeColumnEditor.getComponent().addFocusListener(editSpaceCodeAction);
		
	}
	
	protected void connectActionListeners() {
		addSpaceAction = new AddSpaceAction(res);
		// The remove action is handed the table panel's table so it can work from the current row
		// selection.
		removeSpaceAction = new RemoveSpaceAction(res, tablePanel.getTable());
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Each edit and button action receives the same reporter, so all of them report status
		// through it.
		super.setStatusReporter(statusReporter);
		addSpaceAction.setStatusReporter(statusReporter);
		removeSpaceAction.setStatusReporter(statusReporter);
		copySpaceAction.setStatusReporter(statusReporter);
		editSpaceSurfaceAction.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		editSpaceCodeAction.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addSpaceAction.setTargetAPI(api);
		copySpaceAction.setTargetAPI(api);
		// Once registered, the adaptor refills the table model from the API's "spaces" data. The
		// default selection is applied only after this registration.
		api.registerDataObserver(spacesTableAA);
		setDefaultTableSelection(table);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		addSpaceAction.disconnect();
		copySpaceAction.disconnect();
		editNameAction.disconnect();
		editSpaceSurfaceAction.disconnect();
		editSpaceCodeAction.disconnect();
		spacesTableAA.disconnect();
	}

	/**
	 * Maps each table column to a property of the "spaces" aspect, in column order: "setName" for
	 * name, "code" for code and "set_A_f_rmr" for surface.
	 */
	protected void connectAspectAdaptors() {
		spacesTableAA = new TableAspectAdaptor(tableModel, "spaces",
				new String[] { "setName", "code", "set_A_f_rmr" });
	}

}
