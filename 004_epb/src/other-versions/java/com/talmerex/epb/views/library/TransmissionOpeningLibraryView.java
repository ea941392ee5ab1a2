/*
 * Shows the transmission opening library as a four-column table beside add, edit and copy buttons,
 * with one shared view per run. Construction builds the table, lays out the panels, wraps the
 * model in a TableAspectAdaptor keyed "transmissionopenings" and wires the actions to the buttons.
 * connectToAPI binds the actions and registers the adaptor, and disconnectToAPI releases both.
 * localeChanged reloads every label from a new resource bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.TransmissionOpeningLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddTransmissionOpeningAction;
import com.talmerex.epb.library.actions.EditTransmissionOpeningAction;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Displays the transmission opening library table with its control panel.
 */
public class TransmissionOpeningLibraryView extends JPanelView {

	// Fields stored for locale changed event.
	private static final String TRANSMISSION_OPENINGS = "table.transmissionopening.tile";
	/**
	 * These header keys are the supply grate column keys, so both tables show the same labels for
	 * these columns.
	 */
	private static final String NAME = "table.supplygrate.column1";
	private static final String MANIFACTURER = "table.supplygrate.column2";
	private static final String PRODUCT_ID = "table.supplygrate.column3";
	private static final String RATE_2_PA = "table.supplygrate.column5";
	
	/**
	 * componenten main panel
	 */
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;

	private AddTransmissionOpeningAction addListener;
	private EditTransmissionOpeningAction editListener;
	private CopyItemAction copyListener;
	
	/**
	 * Four property names, one per table column, passed to the aspect adaptor.
	 */
	String propertyNames[] = new String[]{"setName", "setManufacturer", "setProductid", "rate2pa"};

	/**
	 * Shared instance, created lazily by getInstance.
	 */
	private static TransmissionOpeningLibraryView instance;

	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Constructor
	 */
	private TransmissionOpeningLibraryView(JFrame w) {
		// Component creation comes first, because the adaptor and the actions read tableModel,
		// table and controlPanel.
		super(w);
		// create components.
		createComponents();
		// layout components.
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void createComponents() {
		// Create transmission openings table and panel.
		tablePanel = new TablePanel(resourceBundle.getString(TRANSMISSION_OPENINGS), createTable());
        // Create spacing panel.
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
        // Create control panel.
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable() {
		
		// Kept in a field so the edit and copy actions can be given this same table.
		table = new DTable();
		// Four columns over TransmissionOpeningLibItemAPI rows; the index array holds 0 to 3, one
		// entry per column.
		tableModel = new ApiTableModel(
				4, 
				TransmissionOpeningLibItemAPI.class,
				new int[] {0, 
						   1,
						   2, 
						   3});
	    table.setModel(tableModel);
	    setColumnHeader(resourceBundle.getString(NAME), 0, table);
	    setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
	    setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
	    setColumnHeader(resourceBundle.getString(RATE_2_PA), 3, table);
	    
	    // Four columns of 128 pixels each give a preferred width of 512.
	    configureColumns(table);
	    // Add table header.
	    setColumnHeader(DCR_LIB_Debiet_m3h_m3hm,3, table);
	    
	    return table;
	}
	
	private void configureColumns(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512_BIB);
	}

	
	/**
	 * Layout and add all components.
	 */
	private void layoutComponents(){
		// Set layout to a GridBagLayout.
		setLayout(new GridBagLayout());

		// Create new GridBagConstraints.
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the control panel stretches horizontally.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Add controlPanel.
		this.add(controlPanel,gridBagConstraints);

		// Create new GridBagConstraints.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		// Add spacingPanel.
		this.add(spacingPanel,gridBagConstraints);

		// Create new GridBagConstraints.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		// Add table panel..
		this.add(tablePanel,gridBagConstraints);
	}

	/**
	 * Add all action listeners to table buttons and menu bar
	 */
	@Override
	public void connectActionListeners() {
		
		// Edit and copy also receive the table, and copy uses the same "transmissionopenings" key
		// as the aspect adaptor.
		addListener = new AddTransmissionOpeningAction(parent,resourceBundle);
		controlPanel.addActionListenerAddButton(addListener);
    	editListener = new EditTransmissionOpeningAction(parent,resourceBundle,table);
		controlPanel.addActionListenerEditButton(editListener);
		copyListener = new CopyItemAction(parent, resourceBundle, table,"transmissionopenings");
		controlPanel.addActionListenerCopyButton(copyListener);
	}



	@Override
	public void connectAspectAdaptors() {
		// Created unregistered; connectToAPI registers it with the API as a data observer.
		aspectAdaptor = new TableAspectAdaptor(
				tableModel,
				"transmissionopenings",
				propertyNames);
	}
	
	/**
	 * Later calls ignore the frame argument and return the view built on the first call.
	 */
	public static TransmissionOpeningLibraryView getInstance(JFrame p) {
		if (instance == null){
			instance = new TransmissionOpeningLibraryView(p);
		}
		return instance;
	}
	
	public void localeChanged(LocaleChangeEvent lce) {
		// Returns early when the event carries the bundle already in use.
		if (lce.getResourceBundle() == resourceBundle) return;
		
		// Use new resource bundle and update strings.
		this.resourceBundle = lce.getResourceBundle();
		// Set table headers.
		tablePanel.setTableTitle(resourceBundle.getString(TRANSMISSION_OPENINGS));
		// Headers are rewritten in the column order used by createTable.
		setColumnHeader(resourceBundle.getString(NAME), 0, table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
		setColumnHeader(resourceBundle.getString(RATE_2_PA), 3, table);
		
		// Set control buttons text.
		controlPanel.localeChanged(lce);
		
		// Notify actions of the new resource bundle.
		addListener.setResourceBundle(resourceBundle);
		// Each action keeps its own bundle, so each is updated explicitly.
		editListener.setResourceBundle(resourceBundle);
		copyListener.setResourceBundle(resourceBundle);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The parent connection comes first, then each action is bound and the adaptor registered.
		super.connectToAPI(api);
		addListener.bind(api);
		editListener.bind(api);
		copyListener.bind(api);
		api.registerDataObserver(aspectAdaptor);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes connectToAPI in reverse: the adaptor is disconnected first, then each action is
		// unbound.
		aspectAdaptor.disconnect();
		// Disconnect action listeners from the previously connected API.
		addListener.unbind();
		editListener.unbind();
		copyListener.unbind();
	}
}
