/*
 * Provides one shared panel for editing fans: a fan table whose first column is an index column, a
 * spacer, and add and remove buttons. The constructor builds the widgets, lays them out, creates
 * two table adaptors, then attaches button and cell-edit listeners; each step uses objects made by
 * the step before it. connectToAPI binds the add and cell-edit listeners to the API and registers
 * both adaptors as data observers, and disconnectToAPI undoes both. The status reporter is passed
 * on to the three listeners, and a locale change relabels the buttons and header and updates the
 * add and remove actions.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.binding.installation.AddFanAction;
import com.talmerex.epb.binding.installation.CellEditListener;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.conditions.ConnectedFanCheck;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.FormTable;
import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AirFlowInputView extends JPanelView {
	
	/**
	 * Given to the fan adaptor as its filter; the field initializer runs before the constructor
	 * body, so the array exists by the time createAdaptors uses it.
	 */
	String[] fanFilter = {""};
	//----- EO_INITIALISERS
	
	/**
	 * Standard constructor
	 * @param frame Parent frame
	 */
	private AirFlowInputView(final JFrame frame) {
		// The order matters: the adaptors need the table, model and cell editor from
		// createWidgets, and the listeners need the button panel, table and editor.
		super(frame);
		createWidgets();
		layoutComponents();
		createAdaptors();
		createListeners();
	}//_EO_METHOD

	private void createWidgets() {
		// Calling createFanTable here means fanTable, fanTableModel and cellEditor all exist once
		// this method returns.
		fanTablePanel = new TablePanel("", createFanTable());
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
		buttonPanel = new TableControlPanel(
                resourceBundle.getString(ADD_FAN),
                resourceBundle.getString(REMOVE_FAN));
	}//------------------------------------------------------------------EO_METHOD

	private void layoutComponents() {
		// Table, spacer and buttons each take their own slot in one column, in that slot order.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc1 = ConstraintsFactory.createNewConstraints(0,0,1);
		this.add(fanTablePanel,gbc1);
		GridBagConstraints gbc2 = ConstraintsFactory.createNewConstraints(0,1,1);
		this.add(spacingPanel,gbc2);
		GridBagConstraints gbc3 = ConstraintsFactory.createNewConstraints(0,2,1);
		this.add(buttonPanel,gbc3);
	}//-------------------------------------------------------------EO_METHOD
	
	//-- WIDGETS
	private TablePanel fanTablePanel;
	private JTable fanTable;
	private FormTable fanTableModel;
	private TableControlPanel buttonPanel;
	private JPanel spacingPanel;
	private MyTableCellEditor  cellEditor;
	//-------------------------------------------------------------EO_WIDGETS
	
	
	
	//-- NODE ADAPTERS
	private TableAspectAdaptor fanAdaptor;
	private TableConnectionAspectAdaptor connectionAdaptor;
	//--------------------------------------------------------EO_NODE ADAPTERS
	
	//-- CONTROLLERS
	private AddFanAction addFanListener;
	private RemoveRowAction removeFanListener;
	private CellEditListener cellEditListener;
    //----------------------------------------------------------EO_CONTROLLERS
	
	//-- CONSTANTS
	private static final String ADD_FAN = "button.addfan";
	private static final String REMOVE_FAN = "button.removefan";
	private static final String FAN_NAME = "table.fan.column1";
	/**
	 * Holds the single view that getInstance creates; once set, it stays for the life of the
	 * class.
	 */
	private static AirFlowInputView instance;
	//---------------------------------------------------------------EO_CONSTANTS

	private JTable createFanTable() {
		fanTable = new DTable();
		fanTableModel = new FormTable(1,FanAPI.class,new int[]{0});
		fanTable.setModel(fanTableModel);
		
		// The header text comes from the resource bundle and is set again by localeChanged when
		// the bundle changes.
		setColumnHeader(resourceBundle.getString(FAN_NAME),0, fanTable);;//---index 0
		setColumnRenderer(new IndexTableCellRenderer(),0,fanTable);//--- index 0
		
		ConnectedFanCheck fanCheck = new ConnectedFanCheck();
		fanTableModel.addCondition(fanCheck,-1);
		DTextField textField = new DTextField();
		textField.setHorizontalAlignment(JTextField.RIGHT);
		// The right-aligned text field becomes the editor shared with the connection adaptor and
		// CellEditListener; this method does not install it on the table.
		cellEditor = new MyTableCellEditor(textField);
		
		configureColumns(fanTable);
		
		// With automatic column creation off, a later model structure change does not rebuild the
		// columns, so the header, renderer and width set here stay in place.
		fanTable.setAutoCreateColumnsFromModel(false);
		return fanTable;
	}//--------------------------------------------------------------EO_METHOD
	
	private void configureColumns(final JTable table){
        
        TableColumnModel tcm = table.getColumnModel();
        TableColumn indexCol = tcm.getColumn(0);
        // Gives the index column a preferred width of 32 pixels; the viewport size sets the
        // table's preferred visible area inside a scroll pane.
        indexCol.setPreferredWidth(32);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_32);
	}
	
	private void createListeners() {
		// Each listener is built from the current resource bundle; the remove and cell-edit
		// listeners also get fanTable, and the cell-edit listener gets the shared editor, so both
		// must already exist.
		addFanListener = new AddFanAction(resourceBundle);
		buttonPanel.addActionListenerButton1(addFanListener);
		removeFanListener = new RemoveRowAction(resourceBundle,fanTable);
		buttonPanel.addActionListenerButton2(removeFanListener);
		
		cellEditListener = new CellEditListener(resourceBundle,fanTable,cellEditor);
		cellEditor.addCellEditorListener(cellEditListener);
	}//-----------------------------------------------------------EO_METHOD
	
	private void createAdaptors(){
		// The fan adaptor drives fanTableModel. The connection adaptor works on the JTable itself
		// and is given the shared cell editor and a new renderer, with its other arguments
		// supplied as aspect and method names.
		fanAdaptor = new TableAspectAdaptor(fanTableModel,"fans",fanFilter);

        connectionAdaptor = new TableConnectionAspectAdaptor(
				fanTable,
                "detailedes",
                "fans",
                "setName",
                "esconnections",
                "set_V_seci_j",
                1,
                cellEditor,
				new GrayWhenDisabledTableCellRenderer());
	}
	
	/**
	 * Singleton access method to grab fan input panel. 
	 * @param frame parent frame
	 * @return AirFlowInputView static instance 
	 */
	public static AirFlowInputView getInstance(final JFrame frame){
		// Creates the view on the first call only; the frame passed on any later call is ignored,
		// and the first instance is returned.
		if(instance == null){
			instance = new AirFlowInputView(frame);
		}
		return instance;
	}//----------------------------------------------------------------EO_METHOD

    public void connectToAPI(ApplicationAPI api){
        // The superclass connection runs first, then the listeners are bound so their actions
        // reach the API, and the adaptors are registered for data changes; disconnectToAPI
        // reverses these steps in the same order.
        super.connectToAPI(api);
        
        addFanListener.bind(api);
        cellEditListener.bind(api);
        
        api.registerDataObserver(fanAdaptor);
        api.registerDataObserver(connectionAdaptor);
       
    }//----------------------------------------------------EO_METHOD
    
    public void disconnectToAPI(){
        super.disconnectToAPI();
        
        addFanListener.unbind();
        cellEditListener.unbind();
        
        fanAdaptor.disconnect();
        connectionAdaptor.disconnect();
        
    }//-----------------------------------------------------EO_METHOD
	
	/**
	 * {@inheritDoc}
	 */
	public void setStatusReporter(final StatusReporter statusReporter){
		// Forwards the reporter to all three listeners; they exist from construction on, so this
		// works even before connectToAPI.
		super.setStatusReporter(statusReporter);
		cellEditListener.setStatusReporter(statusReporter);
		addFanListener.setStatusReporter(statusReporter);
		removeFanListener.setStatusReporter(statusReporter);
	}//--------------------------------------------------EO_METHOD

	/**
	 * {@inheritDoc}
	 */
	public void localeChanged(final LocaleChangeEvent event) {
		// Compares by identity: if the event carries the very bundle already in use, nothing is
		// relabelled. Otherwise the field is updated first, because the lookups that follow read
		// it.
		if(event.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = event.getResourceBundle();
		
		buttonPanel.setTextButton1(resourceBundle.getString(ADD_FAN));
		buttonPanel.setTextButton2(resourceBundle.getString(REMOVE_FAN));
		setColumnHeader(resourceBundle.getString(FAN_NAME),0, fanTable);
		addFanListener.setResourceBundle(resourceBundle);
		removeFanListener.setResourceBundle(resourceBundle);
	}//------------------------------------------------------EO_METHOD
	
	
}
