package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.AddFacadeWindowProfileAction;
import com.talmerex.epb.binding.connectors.ApiConnector3;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Default profile view and editor for all products that have a default column 
 * layout as follows:
 *	PROFILE_NAME: The name of the profile.
 *	PROFILE_PRODUCT_ID: The profile product id.
 *	PROFILE_SURFACE: The Af value of the profile.
 *	PROFILE_UVALUE: The Uf value of the profile.
 */
public class DefaultProfileView_PUR extends DefaultProfileView_generic{

	/**
	 * These are header keys for columns 0 to 3 in this order. They are re-read in localeChanged.
	 */
	private static final String PROFILE_NAME = "adddialog.window.table.column1";
	private static final String PROFILE_PRODUCT_ID = "adddialog.window.table.column21";
	private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
	private static final String PROFILE_UVALUE = "adddialog.window.table.column4";

	//
	//Components//
	//
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private TableControlPanel controlPanel;
	private MyTableCellEditor cellEditor;

	//
	//Listeners//
	//
	private AddFacadeWindowProfileAction addButtonListener;
	private RemoveRowAction removeButtonListener;
	private DoubleCellEditor cellUpdater;
	private ApiConnector3 dataListener;
	private CellEditorListenerMulticaster cellEditListener;

	//
	//Aspect Adaptors
	//
	private TableAspectAdaptor tableAdaptor;

	/**
	 * Names of the aspect adaptor methods for the table columns.
	 */
	String[] aspectMethodNames = {
		"setName", "productid", "set_A_f", "get_U_f" 
	};

	/**
	 * The instance is created lazily on the first getInstance call and shared afterwards.
	 */
	private static DefaultProfileView_PUR instance;

	/**
	 * Private constructor
	 */
	private DefaultProfileView_PUR(JFrame parent) {
		super(parent);
		// createPanels builds the table and its model, which layout and the adaptor use. The
		// listeners need the table and cellEditor, so they come last.
		createPanels();
		layoutComponents();
		createTableAdaptor();
		connectActionListeners();
	}

	/**
	 * Creates panels: definition of each layout.
	 */
	private void createPanels(){
		tablePanel = new TablePanel("", createTable());
		controlPanel = new TableControlPanel("", "");
	}

	private void layoutComponents(){
		//Setup table panel to container.
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(tablePanel, constraints);
		//Controls.
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(controlPanel, constraints);
	}

	private JTable createTable() {
		table = new DTable();
		// The model has 4 columns of WindowProfileAPI rows. Column 2 is left out of the index list
		// and is the one given a cell editor below.
		tableModel = new ApiTableModel(
			4, 
			WindowProfileAPI.class,
			new int[]{0,1,3}
		);
		table.setModel(tableModel);
		setColumnHeader(
			resourceBundle.getString(PROFILE_NAME),
			0,
			table
		);
		setColumnRenderer(INDEX_RENDERER, 0, table);
		setColumnHeader(
			resourceBundle.getString(PROFILE_PRODUCT_ID),
			1,
			table
		);
		setColumnRenderer(GRAY_WHEN_DISABLED, 1, table);

		//PROFILE_SURFACE Editor//
		cellEditor = new MyTableCellEditor(new DTextField());
		// Only column 2 gets a text field editor. DoubleCellEditor below is bound to this same
		// index.
		setColumnEditor(cellEditor, 2, table);
		setColumnHeader(
			resourceBundle.getString(PROFILE_SURFACE),
			2,
			table
		);
		setColumnHeader(
			resourceBundle.getString(PROFILE_UVALUE),
			3,
			table
		);
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 3, table);
		setColumnWidths(table);
		return table;
	}

	/**
	 * Set the widths of the columns.
	 * @param table the table to size
	 */
	private void setColumnWidths(JTable table) {
		// The widths 32 + 224 + 128 + 128 add up to 512, the width in the name of TABLE_DIM_512.
		table.getColumnModel().
			getColumn(0).setPreferredWidth(32);
		table.getColumnModel().
			getColumn(1).setPreferredWidth(224);
		table.getColumnModel().
			getColumn(2).setPreferredWidth(128);
		table.getColumnModel().
			getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}

	private void createTableAdaptor(){
		// Aspect names match columns by position: setName to 0, productid to 1, set_A_f to 2 and
		// get_U_f to 3.
		tableAdaptor = new TableAspectAdaptor(
				tableModel, 
				"wt_profiles", 
				aspectMethodNames
		);
	}
	
	@Override
	public void connectActionListeners(){
		/*
		 * Create Listeners
		 */
		dataListener = new ApiConnector3(resourceBundle);


		/*
		 * Add default profile button action.
		 */
		addButtonListener = new AddFacadeWindowProfileAction(resourceBundle);
		// Button 1 adds a row and button 2 removes the selected row of this table.
		controlPanel.addActionListenerButton1(addButtonListener);
		/*
		 * Remove default profile button action.
		 */
		removeButtonListener = new RemoveRowAction(
			resourceBundle, 
			table
		);
		controlPanel.addActionListenerButton2(removeButtonListener);

		/*
		 * Double Cell edit action 
		 */
		cellUpdater = new DoubleCellEditor(
			parent, 
			resourceBundle, 
			table, 
			cellEditor,
			"set_A_f", 
			2
		);

		/*
		 * create multicaster for cell edit action.
		 */
		cellEditListener = new CellEditorListenerMulticaster();
		// cellUpdater runs before dataListener for each edit event.
		cellEditListener.addEditorListener(cellUpdater);
		cellEditListener.addEditorListener(dataListener);


		/*
		 * Add cell edit listener to text field cell editor.
		 */
		cellEditor.addCellEditorListener(cellEditListener);
		// The multicaster is also a focus listener, so leaving the editor field is reported as
		// well.
		cellEditor.getComponent().addFocusListener(cellEditListener);

	}

	
	public static DefaultProfileView_PUR getInstance(JFrame parent){
		// The first caller's parent is kept. A later parent is ignored.
		if(instance==null){
			instance = new DefaultProfileView_PUR(parent);
		}
		return instance;
	}
	
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		/*
		 * Connect Action Listeners.
		 */
		addButtonListener.connectToAPI(api);
		/*
		 * Aspect adaptor for the table.
		 */
		api.registerDataObserver(tableAdaptor);
		// This runs after the adaptor is registered, so the table rows are present when the first
		// one is selected.
		selectFirstRow(table);
		/*
		 * Multicast Listeners
		 */
		cellEditListener.connectToAPI(api);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		addButtonListener.setStatusReporter(statusReporter);
		removeButtonListener.setStatusReporter(statusReporter);
		cellEditListener.setStatusReporter(statusReporter);
	}

	/**
	 * Use this version of the connect method when not dealing with a Main API
	 * @param libraryAPI. The library api currently in use.
	 */
	public void connectToLibraryAPI(LibraryAPI libraryAPI){
		this.connectedAPI=libraryAPI;
	}
	
	/**
	 * Disconnects from the library API.
	 */
	public void disconnectToLibraryAPI(){
		this.connectedAPI=null;
	}

	@Override
	public void disconnectToAPI(){
		/*
		 * Disconnect all registered listeners.
		 */
		addButtonListener.disconnectToAPI();
		cellEditListener.disconnectToAPI();
		/*
		 * Disconnect all registered components.
		 */
		tableAdaptor.disconnect();
	}

	@Override
	public void localeChanged(LocaleChangeEvent event){
		// The same bundle means the headers are already current.
		if(event.getResourceBundle()==resourceBundle){//Quick check for self.
			return;
		}
		resourceBundle = event.getResourceBundle();
		setColumnHeader(resourceBundle.getString(PROFILE_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(PROFILE_PRODUCT_ID), 1, table);
		setColumnHeader(resourceBundle.getString(PROFILE_SURFACE), 2, table);
		setColumnHeader(resourceBundle.getString(PROFILE_UVALUE), 3, table);
		// The add and remove actions get the new bundle too, not just the headers.
		addButtonListener.setResourceBundle(resourceBundle);
		removeButtonListener.setResourceBundle(resourceBundle);
	}

	/**
	 * Set the Table Title
	 * @param title new title
	 */
	public void setTableTitle(String title){
		tablePanel.setTableTitle(title);
	}

	/**
	 * Set the text for the add button
	 * @param text new text
	 */
	public void setAddButtonText(String text){
		controlPanel.setTextButton1(text);
	}


	/**
	 * Set the text for the remove button
	 * @param text new text
	 */
	public void setRemoveButtonText(String text){
		controlPanel.setTextButton2(text);
	}


}
