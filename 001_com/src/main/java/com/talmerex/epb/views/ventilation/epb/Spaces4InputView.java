/*
 * Builds the seven-column spaces table for this ventilation step. It extends the parent's
 * five-column layout with a new-windows checkbox column and a window-metres text column, both
 * placed before the surface column. Each column index must agree in three places: the add method,
 * the editable condition registered on the model, and the position in the TableAspectAdaptor
 * property list (setName, code, setFunction, kind, setHasNewWindows, set_windows_meters,
 * set_A_f_rmr). The two new edit actions get the status reporter and target API along with the
 * inherited ones, and are disconnected with them.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditSpaceHasNewWindowsCondition;
import com.talmerex.epb.conditions.EditSurfaceCondition;
import com.talmerex.epb.conditions.EditSurfaceWindowsCondition;
import com.talmerex.epb.conditions.EditTypeCondition;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * 
 * Second step in ventilation dialog panel.
 * Allows a user to define a full set-up of Spaces (EPU)
 *
 */
public class Spaces4InputView extends Spaces3InputView {

	// Column names for new windows
	private final static String SPACE_NEWWINDOWS	= "table.space.newwindows";
	private final static String SPACE_WINMETER		= "table.space.newwindowsmeters";
	
	// Columns varying by libraries 
	protected MyTableCellEditor newWindowsColumnEditor;
	
	// Actions
	private EditBooleanTableValueAction 	editNewWindowsAction;
	/**
	 * Both actions exist only after makeSpacesTable has run; the status, connect and disconnect
	 * overrides below dereference them.
	 */
	private EditDoubleTableValueAction 		editWindowMeterAction;
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	protected Spaces4InputView(JFrame parent) {
		super(parent);
	}
	
	//***********************************************************************************
	// CREATION OF CHILD COMPONENTS
	//***********************************************************************************
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces3InputView#makeSpacesTable()
	 */
	@Override
	protected JTable makeSpacesTable(){
		makeTable();
		// Seven matches both the number of add calls below and the length of the property array in
		// connectAspectAdaptors; changing one means changing all three.
		tableModel = new ApplicationTableModel(7);
		table.setModel(tableModel);
		tableModel.setAPIType(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_1184_DUBBLE);
		
		addNameColumn(0);		// General column 
		addCodeColumn(1);		// General column
		addFunctionColumn(2);
		addTypeColumn(3);
		// Indexes 3, 4, 5 and 6 each get an editable condition, while the name, code and function
		// cells get none from this method.
		tableModel.addEditableCondition(new EditTypeCondition(), 3);
		addNewWindowsColumn(4);
		tableModel.addEditableCondition(new EditSpaceHasNewWindowsCondition(), 4);
		addNewWindowsMetersColumn(5);
		tableModel.addEditableCondition(new EditSurfaceWindowsCondition(), 5);
		addSurfaceColumn(6);
		tableModel.addEditableCondition(new EditSurfaceCondition(), 6);
		
		return table;
	}	

	
	/**
	 * Text-field column for window metres. Its edit action is given the property name
	 * set_windows_meters and is registered as both a cell-editor listener and a focus listener on
	 * the text field.
	 */
	private void addNewWindowsMetersColumn(int column){
		
		// Create editor
		surfaceColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(surfaceColumnEditor, column , table);
		
		// Decorate table
		setTableColumnName(res.getString(SPACE_WINMETER), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(230);
		editWindowMeterAction = new EditDoubleTableValueAction(
				parent, res, table, surfaceColumnEditor, "set_windows_meters", column);
		surfaceColumnEditor.addCellEditorListener(editWindowMeterAction);
		surfaceColumnEditor.getComponent().addFocusListener(editWindowMeterAction);
		
	}
	
	/**
	 * Checkbox column for setHasNewWindows: a CheckBoxTableCellRenderer draws the cells and a
	 * centred JCheckBox edits them. Unlike the metres column, its action is registered only as a
	 * cell-editor listener, not as a focus listener.
	 */
	private void addNewWindowsColumn(int column){
		JCheckBox checkBox = new JCheckBox();
		newWindowsColumnEditor = new MyTableCellEditor(checkBox);
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		setTableCellRenderer(new CheckBoxTableCellRenderer(), column, table);
		setTableCellEditor(newWindowsColumnEditor, column , table);
		setTableColumnName(res.getString(SPACE_NEWWINDOWS), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(140);
		editNewWindowsAction 	= new EditBooleanTableValueAction(
				parent, res, table, newWindowsColumnEditor, 
				"setHasNewWindows", column);
		newWindowsColumnEditor.addCellEditorListener(editNewWindowsAction);
	}
	
	//***********************************************************************************
	// MODEL-VIEW-DIALOG CONNECTION
	//***********************************************************************************
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces3InputView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		// The parent chain hands the reporter to its own actions first. Both actions here must
		// already exist, so makeSpacesTable has to have run.
		super.setStatusReporter(statusReporter);
		
		// Add status reporter to actions
		editNewWindowsAction.setStatusReporter(statusReporter);
		editWindowMeterAction.setStatusReporter(statusReporter);
	}
	
	public void connectToAPI(ApplicationAPI applicationAPI){
		// Inherited connections are made before the two new actions are pointed at the same API.
		super.connectToAPI(applicationAPI);
		
		// Set target API for actions
		editNewWindowsAction.setTargetAPI(applicationAPI);
		editWindowMeterAction.setTargetAPI(applicationAPI);
	}
	
	public void disconnectToAPI(){
		// Teardown follows the same order as connectToAPI: inherited actions first, then the two
		// added here.
		super.disconnectToAPI();
		
		// Disconnect target API for actions
		editNewWindowsAction.disconnect();
		editWindowMeterAction.disconnect();
	}
	
	//***********************************************************************************
	// VIEW-MODEL ASPECT ADAPTORS
	//*********************************************************************************** 
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces3InputView#connectAspectAdaptors()
	 */
	@Override
	protected void connectAspectAdaptors(){
		
		// Table
		spacesTableAA = new TableAspectAdaptor(
				tableModel,
				"spaces",
				new String[] 	{
								"setName",
								"code",
								"setFunction",
								"kind",
								"setHasNewWindows",
								"set_windows_meters",
								"set_A_f_rmr"
								});
	}
}
