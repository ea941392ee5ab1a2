/*
 * Shows the list of PV panels as a four-column table with add and remove buttons beneath it. The
 * table model is bound to the "pvpanels" aspect through a table adaptor that carries a list of
 * aspect names. Edits to the number column run an integer edit action and then a W_pv calculation
 * action, which the type column shares. The type column's combo box editor is built only in
 * connectToLibraryAPI, from the library's "pvpanels" content, so the type edit action starts
 * without an editor and receives one there.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditIntegerTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.Calculate_W_pv_Action;
import com.talmerex.epb.actions.installations.AddPVPanelAction;
import com.talmerex.epb.actions.installations.EditPVPanelTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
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
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class PVPanelsView extends JPanelView{
	/**
	 * Resource keys for the four column headers and the two button captions.
	 */
	private static final String	COLUMN1				= "table.pvpanel.pvpanel.column1";
	private static final String	COLUMN2				= "table.pvpanel.pvpanel.column2";
	private static final String	COLUMN3				= "table.pvpanel.pvpanel.column4";
	private static final String	COLUMN4				= "table.pvpanel.pvpanel.column5";
	private static final String	ADD					= "button.pvpanel.add";
	private static final String	REMOVE				= "button.pvpanel.remove";

	protected TablePanel						tablePanel;
	protected TableControlPanel					tableControlPanel;
	protected JTable							table;
	protected ApplicationTableModel				tableModel;
	/**
	 * typeEditor stays null until connectToLibraryAPI creates it.
	 */
	protected MyTableCellEditor					typeEditor;
	protected MyTableCellEditor 				numberEditor;
											
	protected JComboBox							typeComboBox;
											
	protected DisplayOptionMapping				typeMapping;
	protected DisplayOptionMapping				transformatorMapping;
											
	protected AddPVPanelAction					addAction;
	protected RemoveTableElementAction			removeAction;
	protected EditPVPanelTypeAction 			editTypeAction;
	protected EditIntegerTableValueAction 		editNumberAction;
	protected CellEditActionComposite 			editTypeComposite;
	protected CellEditActionComposite 			editTransformatorComposite;
	protected CellEditActionComposite 			editNumberComposite;
	protected Calculate_W_pv_Action  			calculate_W_pv_Action;
											
	protected TableAspectAdaptor				tableAA;
	
	/**
	 * Holds four aspect names, the same count as the model's columns, and is passed to the table
	 * adaptor in connectAspectAdaptors.
	 */
	private String collectorAspects[] = 
		{	
			"setName",
			"type",
			"number",
			"get_W_pv"
		};

	/**
	 * Uses the same build order as the detailed view: the adaptor wraps tableModel and the actions
	 * reference table and tableControlPanel, so those must be built first.
	 */
	protected PVPanelsView(JFrame parent){
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
	}
	
	protected void makeChildComponents(){	
		makeTable();
		makeTableControlPanel();
	}
	
	protected void makeTable(){
		table 		= new DTable();
		
		// The model has four columns backed by PVPanelAPI objects.
		tableModel 	= new ApplicationTableModel(4, PVPanelAPI.class, new Integer[]{0,3});
		table.setModel(tableModel);
		
		tablePanel = new TablePanel("", table);
		
		// Column 0 shows a row index through IndexTableCellRenderer. Column 1 gets only its header
		// here; its editor and renderer are set once the library is connected.
		setTableColumnName(res.getString(COLUMN1), 0, table);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, table);
		setTableColumnName(res.getString(COLUMN2), 1, table);
		
		// Column 2 is edited in a plain DTextField, and the integer edit action set up in
		// createActionListeners handles its value.
		numberEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(numberEditor, 2, table);
		setTableColumnName(res.getString(COLUMN3), 2, table);
		setTableColumnName(res.getString(COLUMN4), 3, table);
		setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 3, table);
		setLayoutAwningTable(table);
	}
	
	/**
	 * The widths 32 + 128 + 96 + 192 add up to 448, matching the viewport dimension set last.
	 */
	protected void setLayoutAwningTable(JTable transparantSCsTable){
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(96);
		table.getColumnModel().getColumn(3).setPreferredWidth(192);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
	}
	
	protected void makeTableControlPanel(){
		tableControlPanel = new TableControlPanel(res.getString(ADD), res.getString(REMOVE));
	}
	
	protected void setLayoutManagerAndConstraints(){
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		GridBagConstraints gbc;
		
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(tablePanel,gbc);
		gbc = ConstraintsFactory.createNewConstraints(0,1,1);
		this.add(tableControlPanel,gbc);
	}
	
	protected void connectAspectAdaptors(){
		tableAA  		= new TableAspectAdaptor(tableModel, "pvpanels", collectorAspects);
	}
	
	protected void createActionListeners(){
		// One calculation action is shared by the type and number composites, so either kind of
		// edit leads to the same calculation.
		calculate_W_pv_Action = new Calculate_W_pv_Action(res, table);
		
		addAction = new AddPVPanelAction(res);
		tableControlPanel.addActionListenerButton1(addAction);
		
		removeAction = new RemoveTableElementAction(res, table);
		tableControlPanel.addActionListenerButton2(removeAction);
		
	    // typeEditor is still null here because connectToLibraryAPI has not run yet; the action
	    // receives the real editor through setEditor there. The 1 is the type column's index.
	    editTypeAction = new EditPVPanelTypeAction(parent, res, table, typeEditor, 1);
	    // No listener is attached to this composite here; it is added to the type editor in
	    // connectToLibraryAPI.
	    editTypeComposite = new CellEditActionComposite();
	    editTypeComposite.addAction(editTypeAction);
	    editTypeComposite.addAction(calculate_W_pv_Action);

	    // Edits column 2 under the "number" aspect. The composite listens both for cell editor
	    // events and for the editor's text field losing focus, so either path commits the value
	    // and recalculates.
	    editNumberAction = new EditIntegerTableValueAction(parent, res, table, numberEditor, "number", 2);
	    editNumberComposite = new CellEditActionComposite();
	    editNumberComposite.addAction(editNumberAction);
	    editNumberComposite.addAction(calculate_W_pv_Action);
	    numberEditor.addCellEditorListener(editNumberComposite);
	    numberEditor.getComponent().addFocusListener(editNumberComposite);

	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(tableAA);
		calculate_W_pv_Action.setTargetAPI(api);
		addAction.setTargetAPI(api);
		// A default row is selected only after the table adaptor has been registered as an
		// observer.
		setDefaultTableSelection(table);
	}
	
	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
		calculate_W_pv_Action.disconnect();
		addAction.disconnect();
		editTypeAction.disconnect();
		editNumberAction.disconnect();
		tableAA.disconnect();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		addAction.setStatusReporter(statusReporter);
		removeAction.setStatusReporter(statusReporter);
		editTypeAction.setStatusReporter(statusReporter);
		editNumberAction.setStatusReporter(statusReporter);
	}
	
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		
		// The library items stored under "pvpanels" fill the combo box. typeMapping, built from
		// their "setName" aspect, lets both the list renderer and the column 1 cell renderer show
		// a name for each item.
		Vector panels = library.getLibaryContent("pvpanels");
		typeMapping	= createLibraryItemMapping(panels, "setName");
		typeComboBox = new DComboBox(panels);
		typeComboBox.setRenderer(new MyListCellRenderer(typeMapping));
		// Each call creates a new combo box and editor and adds editTypeComposite to it.
		// editTypeAction is then given that same editor, so its edits read the current one.
		typeEditor = new MyTableCellEditor(typeComboBox);
		setTableCellEditor(typeEditor, 1, table);
		typeEditor.addCellEditorListener(editTypeComposite);
		typeEditor.setAction(editTypeAction);
		editTypeAction.setEditor(typeEditor);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 1, table);
	}
	
	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Clears the name mapping and the combo box values; the editor and renderer stay installed
		// on column 1.
		clearDisplayOptionMapping(typeMapping);
		clearComboBoxValues(typeComboBox);
	}
	
}
