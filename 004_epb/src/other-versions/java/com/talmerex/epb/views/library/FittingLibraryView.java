/*
 * Presents fitting library items in a five-column table next to add, edit and copy controls,
 * reusing one instance through getInstance. The rows are FittingLibItemAPI objects in an
 * ApiTableModel, kept current by a TableAspectAdaptor on the "fitting" collection using the five
 * names in attributeNames. connectToAPI binds the actions, registers the adaptor and then calls
 * calculate_lumen on the api cast to LibraryAPI, so it needs a LibraryAPI. localeChanged relabels
 * the title, the headers and the controls, and passes the new bundle to the add and copy actions.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FittingLibItemAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.copy.CopyItemAction;
import com.talmerex.epb.library.actions.AddFittingAction;
import com.talmerex.epb.library.actions.EditFittingAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class FittingLibraryView extends JPanelView {

	private static final String FITTINGS = "table.fitting.tile";
	private static final String NAME            = "table.fitting.column1";
    private static final String MANIFACTURER    = "table.fitting.column2";
    private static final String PRODUCT_ID      = "table.fitting.column3";
	private static final String POWER        	= "table.fitting.column4"; // P_fitting_k
	private static final String ILLUMINATION    = "table.fitting.column5"; // PHIS_k
	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacer;
	
	private AddFittingAction addController;
	private EditFittingAction editController;
	private CopyItemAction copyController;
	
	private TableAspectAdaptor aspectAdaptor;

	/**
	 * Five names, one for each column of the five-column model; this field is package-private.
	 */
	String[] attributeNames = new String[]{"setName", "setManufacturer", "setProductid", "set_P_fitting_k","get_PHIS_k"};
	
	/**
	 * Static and created lazily by getInstance, so a single view is shared.
	 */
	private static FittingLibraryView instance;
	
	private FittingLibraryView(JFrame parent){
		super(parent);
		initPanels();
		layoutPanels();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void initPanels(){
		tablePanel = new TablePanel( E.getString(FITTINGS), createTable());
		spacer = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
		
	}
	
	private JTable createTable(){
		table = new DTable();
		// Builds a model with five columns, and the index array lists each column 0 to 4.
		tableModel = new ApiTableModel(5, FittingLibItemAPI.class, new int[]{0, 1, 2, 3, 4});
		table.setModel(tableModel);
		  
		setColumnHeader(E.getString(NAME), 0, table);
    	setColumnHeader(E.getString(MANIFACTURER), 1, table);
    	setColumnHeader(E.getString(PRODUCT_ID), 2, table);
    	setColumnHeader(E.getString(POWER), 3, table);
    	setColumnHeader(DCR_LIB_Vermogen_W, 3, table);
    	setColumnHeader(E.getString(ILLUMINATION), 4, table);
    	setColumnHeader(DCR_LIB_Lichtstroom, 4, table);
		
		setColumnWidths(table);
		
		return table;
	}
	
	/**
	 * Five columns of 128 pixels add up to 640.
	 */
	private void setColumnWidths (JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
    	table.getColumnModel().getColumn(1).setPreferredWidth(128);
    	table.getColumnModel().getColumn(2).setPreferredWidth(128);
    	table.getColumnModel().getColumn(3).setPreferredWidth(128);
    	table.getColumnModel().getColumn(4).setPreferredWidth(128);
    	table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
	}
	
	/**
	 * Adds the control panel, the spacer and the table panel in that order; only the control
	 * panel's constraints fill horizontally.
	 */
	private void layoutPanels(){
		this.setLayout(new GridBagLayout());
        GridBagConstraints con = ConstraintsFactory.createNewConstraints(0, 0, 1);
        con.fill = GridBagConstraints.HORIZONTAL;
        add(controlPanel, con);
        
        con = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacer, con);
        
        con = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(tablePanel, con);
	}
	
	/**
	 * Runs after initPanels, which creates controlPanel and table; the copy action uses the same
	 * "fitting" collection name as the adaptor.
	 */
	public void connectActionListeners(){
		
		addController = new AddFittingAction(parent, E);
		controlPanel.addActionListenerAddButton(addController);
		editController = new EditFittingAction(parent, E, table);
		controlPanel.addActionListenerEditButton(editController);
		copyController = new CopyItemAction(parent, E, table, "fitting");
		controlPanel.addActionListenerCopyButton(copyController);
		
	}
	
	public void connectAspectAdaptors(){
		aspectAdaptor = new TableAspectAdaptor(tableModel, "fitting", attributeNames);
	}
	
	/**
	 * Only the first call builds the view; the parent passed on later calls is ignored.
	 */
	public static FittingLibraryView getInstance(JFrame parent){
		if(instance == null){
			instance = new FittingLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent localeChangeEvent) {
		// If the event carries the same bundle object, the method returns without relabelling
		// anything.
		if(localeChangeEvent.getResourceBundle() == E) return;
		E = localeChangeEvent.getResourceBundle();
		
		tablePanel.setTableTitle(E.getString(FITTINGS));

		setColumnHeader(E.getString(NAME), 0, table);
		setColumnHeader(E.getString(MANIFACTURER), 1, table);
		setColumnHeader(E.getString(PRODUCT_ID), 2, table);
		setColumnHeader(E.getString(POWER), 3, table);
		setColumnHeader(E.getString(ILLUMINATION), 4, table);
		
		controlPanel.localeChanged(localeChangeEvent);
		// Only the add and copy actions are handed the new bundle here.
		addController.setResourceBundle(E);
		copyController.setResourceBundle(E);
		
		
		
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addController.bind(api);
		editController.bind(api);
		copyController.bind(api);
		// The next line casts api to LibraryAPI to call calculate_lumen, so any other
		// ApplicationAPI throws ClassCastException there, after the actions are bound and the
		// adaptor is already registered.
		api.registerDataObserver(aspectAdaptor);
		((LibraryAPI)api).calculate_lumen();
		
	}

	@Override
	public void disconnectToAPI() {
		// Calls super first, then disconnects the adaptor before unbinding the three actions.
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addController.unbind();
		editController.unbind();
		copyController.unbind();
	}
	
	
}
