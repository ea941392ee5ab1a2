/*
 * Shows the exhaust grate library as a four-column table beside a control panel with add, edit and
 * copy buttons, kept as one cached instance through getInstance. The rows live in an ApiTableModel
 * of ExhaustGrateLibItemAPI objects, which a TableAspectAdaptor on the "exhaustgrates" collection
 * keeps current using attributeNames. The button actions and the adaptor are attached to the
 * application API in connectToAPI and released in disconnectToAPI. localeChanged adopts the new
 * bundle and relabels the title, the column headers and the controls.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.ExhaustGrateLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.copy.CopyItemAction;
import com.talmerex.epb.library.actions.AddExhaustGrateAction;
import com.talmerex.epb.library.actions.EditExhaustGrateAction;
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

public class ExhaustGrateLibraryView extends JPanelView {

	private static final String EXHAUST_GRATES = "table.exhaustgrate.tile";
	private static final String NAME            = "table.supplygrate.column1";
    private static final String MANIFACTURER    = "table.supplygrate.column2";
    private static final String PRODUCT_ID      = "table.supplygrate.column3";
	private static final String RATE_2_PA       = "table.supplygrate.column5";
	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacer;
	
	private AddExhaustGrateAction addController;
	private EditExhaustGrateAction editController;
	private CopyItemAction copyController;
	
	private TableAspectAdaptor aspectAdaptor;

	/**
	 * Four entries, one for each column of the four-column model; this field is package-private,
	 * not private.
	 */
	String[] attributeNames = new String[]{"setName", "setManufacturer", "setProductid", "rate2pa"};
	
	/**
	 * Static and created lazily, so the view and the listeners it holds stay alive as long as the
	 * class does.
	 */
	private static ExhaustGrateLibraryView instance;
	
	private ExhaustGrateLibraryView(JFrame parent){
		super(parent);
		initPanels();
		layoutPanels();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void initPanels(){
		tablePanel = new TablePanel( E.getString(EXHAUST_GRATES), createTable());
		spacer = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
		
	}
	
	private JTable createTable(){
		table = new DTable();
		// Builds a model with four columns, and the index array lists each column 0 to 3.
		tableModel = new ApiTableModel(4, ExhaustGrateLibItemAPI.class, new int[]{0, 1, 2, 3}); 
		table.setModel(tableModel);
		  
		setColumnHeader(E.getString(NAME), 0, table);
    	setColumnHeader(E.getString(MANIFACTURER), 1, table);
    	setColumnHeader(E.getString(PRODUCT_ID), 2, table);
    	setColumnHeader(E.getString(RATE_2_PA), 3, table);
    	
    	setColumnHeader(DCR_LIB_Debiet_m3h_m3hm, 3, table);
		
		setColumnWidths(table);
		
		return table;
	}
	
	/**
	 * Four columns of 128 pixels add up to 512.
	 */
	private void setColumnWidths (JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
    	table.getColumnModel().getColumn(1).setPreferredWidth(128);
    	table.getColumnModel().getColumn(2).setPreferredWidth(128);
    	table.getColumnModel().getColumn(3).setPreferredWidth(128);
    	table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512_BIB);
	}
	
	/**
	 * Adds the control panel, the spacer and the table panel in that order; only the control
	 * panel's constraints get a horizontal fill, so it stretches to the width of its cell.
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
	 * Runs after initPanels, because controlPanel and table are created there. Each action gets
	 * the parent frame and the current bundle, and the edit and copy actions also get the table.
	 */
	public void connectActionListeners(){
		
		addController = new AddExhaustGrateAction(parent, E);
		controlPanel.addActionListenerAddButton(addController);
		editController = new EditExhaustGrateAction(parent, E, table);
		controlPanel.addActionListenerEditButton(editController);
		copyController = new CopyItemAction(parent, E, table, "exhaustgrates");
		controlPanel.addActionListenerCopyButton(copyController);
		
	}
	
	public void connectAspectAdaptors(){
		// The collection name "exhaustgrates" is the same one the copy action uses.
		aspectAdaptor = new TableAspectAdaptor(tableModel, "exhaustgrates", attributeNames);
	}
	
	/**
	 * Only the first call builds the view; the parent passed on later calls is ignored, so all
	 * callers share the frame given first.
	 */
	public static ExhaustGrateLibraryView getInstance(JFrame parent){
		if(instance == null){
			instance = new ExhaustGrateLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent localeChangeEvent) {
		// When the event carries the same bundle object (compared by identity), the labels are
		// already current and nothing is redone.
		if(localeChangeEvent.getResourceBundle() == E) return;
		E = localeChangeEvent.getResourceBundle();
		
		tablePanel.setTableTitle(E.getString(EXHAUST_GRATES));
		
		setColumnHeader(E.getString(NAME), 0, table);
		setColumnHeader(E.getString(MANIFACTURER), 1, table);
		setColumnHeader(E.getString(PRODUCT_ID), 2, table);
		setColumnHeader(E.getString(RATE_2_PA), 3, table);
		
		controlPanel.localeChanged(localeChangeEvent);
		// Of the three actions, only the add action is handed the new bundle here.
		addController.setResourceBundle(E);
		
		
		
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Calls super first, then binds the three actions and registers the adaptor so the table
		// rows follow the api's data.
		super.connectToAPI(api);
		addController.bind(api);
		editController.bind(api);
		copyController.bind(api);
		api.registerDataObserver(aspectAdaptor);
		
	}

	@Override
	public void disconnectToAPI() {
		// Calls super first, then disconnects the adaptor before unbinding the actions.
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addController.unbind();
		editController.unbind();
		copyController.unbind();
	}
	
	
}
