package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.construction.EditSpaceFunctionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditSurfaceCondition;
import com.talmerex.epb.conditions.EditTypeCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * 
 * Abstract base class for second step in ventilation dialog panel.
 * Allows a user to define a full set-up of Spaces (EPU)
 *
 */
public abstract class Spaces3InputView extends Spaces5InputView {

	// Space functions that can be chosen
	protected final static String SPACE_FUNCTION 	= "table.space.function";
	protected final static String SPACE_CHOISE1 	= "combo.space.function.choise1";	// residential
	protected final static String SPACE_CHOISE2 	= "combo.space.function.choise2";	// non-residential
	
	// Columns varying by libraries 
	protected MyTableCellEditor functionColumnEditor;
	protected DisplayOptionMapping functionChoises;
	
	// Actions
	protected EditSpaceFunctionAction 	editSpaceFunctionAction;
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	protected Spaces3InputView(JFrame parent) {
		super(parent);
	}
	
	//***********************************************************************************
	// CREATION OF CHILD COMPONENTS
	//***********************************************************************************
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces5InputView#makeSpacesTable()
	 */
	@Override
	protected JTable makeSpacesTable(){
		// Five columns; each index must match spacesTableAA's property array: name, code,
		// function, kind, surface.
		makeTable();
		tableModel = new ApplicationTableModel(5);
		table.setModel(tableModel);
		tableModel.setAPIType(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_896_DUBBLE);
		
		addNameColumn(0);		// General column 
		addCodeColumn(1);		// General column
		// Putting the function column at 2 moves type to 3 and surface to 4, so each editable
		// condition uses those indices.
		addFunctionColumn(2);
		addTypeColumn(3);
		tableModel.addEditableCondition(new EditTypeCondition(), 3);
		addSurfaceColumn(4);
		tableModel.addEditableCondition(new EditSurfaceCondition(), 4);
		
		return table;
	}
	
	/**
	 * Adds a column for selecting the space function of a space in the table
	 * 
	 * @param column
	 */
	protected void addFunctionColumn(int column){
		// Add option mappings
		functionChoises = new DisplayOptionMapping(res);
		// The mapping is filled first; the combo renderer, the cell renderer and the editor below
		// all share functionChoises.
		functionChoises.addDisplayOptionMapping(SPACE_CHOISE1, SpaceFunction.RESIDENTIAL);
		functionChoises.addDisplayOptionMapping(SPACE_CHOISE2, SpaceFunction.NONRESIDENTIAL);
		
		// Create combo with renderer
		DComboBox functions = new DComboBox(SpaceFunction.validChoises);
		functions.setRenderer(new MyListCellRenderer(functionChoises));
		
		functionColumnEditor = new MyTableCellEditor(functions);
		setTableCellEditor(functionColumnEditor, column , table);
		setTableCellRenderer(new OptionMappingRenderer(functionChoises), column, table);
		setTableColumnName(res.getString(SPACE_FUNCTION), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(128);
		
		// Create action
		editSpaceFunctionAction = new EditSpaceFunctionAction(parent, res, table, functionColumnEditor, column);
		// The action handles both editor events and focus changes of the combo.
		functionColumnEditor.addCellEditorListener(editSpaceFunctionAction);
		functionColumnEditor.getComponent().addFocusListener(editSpaceFunctionAction);
	}
	
	//***********************************************************************************
	// MODEL-VIEW-DIALOG CONNECTION
	//***********************************************************************************
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces5InputView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		// editSpaceFunctionAction is created in addFunctionColumn, so makeSpacesTable must have
		// run before this.
		super.setStatusReporter(statusReporter);
		
		// Add status reporter to actions
		editSpaceFunctionAction.setStatusReporter(statusReporter);
	}
	
	public void connectToAPI(ApplicationAPI applicationAPI){
		super.connectToAPI(applicationAPI);
		
		// Set target API for actions
		editSpaceFunctionAction.setTargetAPI(applicationAPI);
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		// Disconnect target API for actions
		editSpaceFunctionAction.disconnect();
	}
	
	//***********************************************************************************
	// VIEW-MODEL ASPECT ADAPTORS
	//*********************************************************************************** 
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.Spaces5InputView#connectAspectAdaptors()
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
								"set_A_f_rmr"
								});
	}
}
