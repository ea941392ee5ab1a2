/*
 * Abstract base for the spaces table in the ventilation dialog. It builds a four-column table
 * (name, code, kind, set_A_f_rmr) whose kind column edits a space's SpaceKind through a combo box.
 * Subclasses override makeSpacesTable and call addTypeColumn at other indexes; in this document,
 * addTypeColumn is the only place editSpaceKindAction is created. The action then follows the
 * view's lifecycle: it gets the status reporter, is pointed at the ApplicationAPI in connectToAPI
 * and is disconnected in disconnectToAPI, each time after the superclass step.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.ventilation.EditSpaceKindTableAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditSurfaceCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * 
 * Abstract base class for second step in ventilation dialog panel.
 * Allows a user to define a full set-up of Spaces (EPU)
 *
 */
public abstract class Spaces5InputView extends SpaceInputView {

	// Space kinds that can be chosen
	protected static final String SPACE_KIND		= "tabel.space.type";
	/**
	 * Resource keys for the twelve kind choices; addTypeColumn pairs each one with a SpaceKind
	 * constant.
	 */
	protected final static String LIVING 		= "tabel.space.type.living";
	protected final static String RECREATION 	= "tabel.space.type.recreation";
	protected final static String KITCHEN 		= "tabel.space.type.kitchen";
	protected final static String OPEN_KITCH 	= "tabel.space.type.openkitchen";
	protected final static String BATH 			= "tabel.space.type.bath";
	protected final static String TOILET 		= "tabel.space.type.toilet";	
	protected final static String HALL 			= "tabel.space.type.hall";	
	protected final static String STORAGE 		= "tabel.space.type.storage";
	protected final static String ATTIC 		= "tabel.space.type.attic";	
	protected final static String GARAGE 		= "tabel.space.type.garage";	
	protected final static String SPECIAL 		= "tabel.space.type.special";
	protected final static String OTHER 		= "tabel.space.type.other";
	
	// Columns varying by libraries 
	protected MyTableCellEditor typeColumnEditor;
	
	// Actions
	protected EditSpaceKindTableAction 	editSpaceKindAction;

	// Optional display-option mapping
	protected DisplayOptionMapping typeChoises;
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	protected Spaces5InputView(JFrame parent) {
		super(parent);
	}
	
	//***********************************************************************************
	// CREATION OF CHILD COMPONENTS
	//***********************************************************************************
	
	protected JTable makeSpacesTable(){
		makeTable();
		// Four columns, matching the four add calls and the four-entry property array in
		// connectAspectAdaptors; a column's index is also its position in that array.
		tableModel = new ApplicationTableModel(4);
		table.setModel(tableModel);
		tableModel.setAPIType(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_768_DUBBLE);
		
		addNameColumn(0);		// General column 
		addCodeColumn(1);		// General column
		// Only the surface column gets an editable condition in this method; the kind column gets
		// none.
		addTypeColumn(2);
		addSurfaceColumn(3);
		tableModel.addEditableCondition(new EditSurfaceCondition(), 3);
		
		return table;
	}
	
	/**
	 * Builds the kind column at the given index. A combo of SpaceKind.validChoises is the editor.
	 * The same typeChoises mapping renders both the list and the table cells. An
	 * EditSpaceKindTableAction listens for cell-editor events and for focus on the combo.
	 */
	protected void addTypeColumn(int column){
		// Add option mappings
		typeChoises = new DisplayOptionMapping(res);
		// Mapping keys are resource keys rather than resolved text, and the mapping is built with
		// res. The same instance serves the combo renderer and the table cell renderer.
		typeChoises.addDisplayOptionMapping(LIVING, SpaceKind.LIVING_ROOM);
		typeChoises.addDisplayOptionMapping(RECREATION, SpaceKind.RECREATION_ROOM);
		typeChoises.addDisplayOptionMapping(KITCHEN, SpaceKind.KITCHEN);
		typeChoises.addDisplayOptionMapping(OPEN_KITCH, SpaceKind.OPEN_KITCHEN);
		typeChoises.addDisplayOptionMapping(BATH, SpaceKind.BATH_ROOM);
		typeChoises.addDisplayOptionMapping(TOILET, SpaceKind.TOILET);
		typeChoises.addDisplayOptionMapping(HALL, SpaceKind.HALL);
		typeChoises.addDisplayOptionMapping(STORAGE, SpaceKind.STORAGE);
		typeChoises.addDisplayOptionMapping(ATTIC, SpaceKind.ATTIC);
		typeChoises.addDisplayOptionMapping(GARAGE, SpaceKind.GARAGE);
		typeChoises.addDisplayOptionMapping(SPECIAL, SpaceKind.SPECIAL_ROOM);
		typeChoises.addDisplayOptionMapping(OTHER, SpaceKind.OTHER);
		
		// Create combo with renderer
		DComboBox types = new DComboBox(SpaceKind.validChoises);
		types.setRenderer(new MyListCellRenderer(typeChoises));
		
		typeColumnEditor = new MyTableCellEditor(types);
		setTableCellEditor(typeColumnEditor, column , table);
		setTableCellRenderer(new OptionMappingRenderer(typeChoises), column, table);
		setTableColumnName(res.getString(SPACE_KIND), column, table);
		table.getColumnModel().getColumn(column).setPreferredWidth(288);
		
		// Create action
		editSpaceKindAction = new EditSpaceKindTableAction(parent, res, table, typeColumnEditor,column);
		typeColumnEditor.addCellEditorListener(editSpaceKindAction);
		typeColumnEditor.getComponent().addFocusListener(editSpaceKindAction);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.SpaceInputView#connectActionListeners()
	 */
	@Override
	protected void connectActionListeners(){		
		super.connectActionListeners();
		// Runs after the inherited listener setup: the table control panel's first button triggers
		// addSpaceAction and the second triggers removeSpaceAction.
		tableControlPanel.addActionListenerButton1(addSpaceAction);
		tableControlPanel.addActionListenerButton2(removeSpaceAction);
	}
	
	//***********************************************************************************
	// MODEL-VIEW-DIALOG CONNECTION
	//***********************************************************************************
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.SpaceInputView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		// editSpaceKindAction is null until addTypeColumn runs, so the table must already be
		// built.
		super.setStatusReporter(statusReporter);
		
		// Add status reporter to actions
		editSpaceKindAction.setStatusReporter(statusReporter);
	}
	
	public void connectToAPI(ApplicationAPI applicationAPI){
		// The superclass connects its own actions first; the kind action is then pointed at the
		// same API.
		super.connectToAPI(applicationAPI);
		
		// Set target API for actions
		editSpaceKindAction.setTargetAPI(applicationAPI);
	}
	
	public void disconnectToAPI(){
		// Disconnects in the same order that connectToAPI connected.
		super.disconnectToAPI();
		
		// Disconnect target API for actions
		editSpaceKindAction.disconnect();
	}
	
	//***********************************************************************************
	// VIEW-MODEL ASPECT ADAPTORS
	//*********************************************************************************** 
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.SpaceInputView#connectAspectAdaptors()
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
								"kind",
								"set_A_f_rmr"
								});
	}
}
