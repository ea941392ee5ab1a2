/*
 * Shows the supply grate library as a table beside a panel of add, edit and copy buttons, with one
 * shared view per run. The constructor builds the table and its ApiTableModel, lays out the
 * panels, creates a TableAspectAdaptor over the model, and then attaches the three actions to the
 * control panel buttons. connectToAPI binds those actions and registers the adaptor as a data
 * observer, and disconnectToAPI undoes both, so the two are meant to be called as a pair.
 * localeChanged swaps in a new resource bundle and rewrites the title, the headers, the button
 * texts and the bundle each action holds.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.SupplyGrateLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddSupplyGrateAction;
import com.talmerex.epb.library.actions.SupplyGrateEditAction;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Displays the supply grate library table with its control panel.
 */
public class SupplyGrateLibraryView extends JPanelView {

	// Fields stored for locale changed event.
	private static final String SUPPLY_GRATES = "table.supplygrate.tile";
	/**
	 * Resource bundle keys for the column headers. localeChanged reads them again so the labels
	 * follow the current language.
	 */
	private static final String NAME = "table.supplygrate.column1";
	private static final String MANIFACTURER = "table.supplygrate.column2";
	private static final String PRODUCT_ID = "table.supplygrate.column3";
	private static final String TYPE = "table.supplygrate.column4";
	private static final String RATE_2_PA = "table.supplygrate.column5";
	/**
	 * Keys whose translated texts stand for the two GrateType values in the type column.
	 */
	private static final String TYPE_CHOISE1 = "combo.gratetype.choise1";
	private static final String TYPE_CHOISE2 = "combo.gratetype.choise2";
	
	/**
	 * componenten main panel
	 */
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;
	private DisplayOptionMapping displayOptionMapping;

	private AddSupplyGrateAction addListener;
	private SupplyGrateEditAction editListener;
	private CopyItemAction copyListener;
	
	/**
	 * Five property names, the same count as the table columns, handed to the TableAspectAdaptor
	 * together with the "supplygrates" key.
	 */
	String propertyNames[] = new String[]{"setName", "setManufacturer", "setProductid", "type", "rate2pa"};

	/**
	 * Shared instance, created lazily by getInstance.
	 */
	private static SupplyGrateLibraryView instance;

	/**
	 * Ties the table model to the API data. connectToAPI registers it and disconnectToAPI
	 * disconnects it.
	 */
	private TableAspectAdaptor aspectAdaptor;

	/**
	 * Constructor
	 */
	private SupplyGrateLibraryView(JFrame p) {
		// createComponents must run first, because it fills table, tableModel and controlPanel,
		// which the three later calls all read; running any of them earlier would hit null fields.
		super(p);
		// create components.
		createComponents();
		// layout components.
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void createComponents() {
		// Create supply grates table and panel.
		tablePanel = new TablePanel(resourceBundle.getString(SUPPLY_GRATES), createTable());
        // Create spacing panel.
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
        // Create control panel.
		controlPanel = new LibraryTableControlPanel();
	}

	/**
	 * Build the table and return it.
	 * @return Fully configured DTable
	 */
	private JTable createTable() {
		// Stored in the field as well as returned, so the edit and copy actions built later
		// receive this same table.
		table = new DTable();
		// Five columns backed by SupplyGrateLibItemAPI rows; the index array lists 0 to 4, one
		// entry per column.
		tableModel = new ApiTableModel(
				5,
				SupplyGrateLibItemAPI.class,
				new int[] {0, 
						   1,
						   2, 
						   3, 
						   4});
	    table.setModel(tableModel);
		// set column headers
	    setColumnHeader(resourceBundle.getString(NAME), 0, table);
	    setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
	    setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
	    setColumnHeader(resourceBundle.getString(TYPE), 3, table);
	    
	    // Built from the current bundle. Column 3 then shows the translated text for each
	    // GrateType value, so FIXED_GRATE appears as the text stored under TYPE_CHOISE1.
	    displayOptionMapping = new DisplayOptionMapping(resourceBundle);
	    displayOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, GrateType.FIXED_GRATE);
	    displayOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, GrateType.LINE_GRATE);
	    setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 3, table);
	    
	    setColumnHeader(resourceBundle.getString(RATE_2_PA), 4, table);
	    // The rate column uses an inherited renderer instead of the table's default.
	    setColumnRenderer(DCR_LIB_Debiet_m3h_m3hm, 4, table);
				
	    // configure table
	    configureColumns(table);
	    return table;
	}
	
	/**
	 * Each of the five columns asks for 128 pixels, so the widths add up to 640.
	 */
	private void configureColumns(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
	}

	
	/**
	 * Layout and add all components.
	 */
	private void layoutComponents(){
		// Set layout to a GridBagLayout.
		setLayout(new GridBagLayout());

		// Create new GridBagConstraints.
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the control panel fills its cell horizontally; the spacing and table panels keep
		// the constraints the factory returns.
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
		// Each action gets the parent frame and the bundle. Edit and copy also get the table, and
		// copy gets the same "supplygrates" key the aspect adaptor uses.
		addListener = new AddSupplyGrateAction(parent,resourceBundle);
		controlPanel.addActionListenerAddButton(addListener);
    	editListener = new SupplyGrateEditAction(parent,resourceBundle,table);
		controlPanel.addActionListenerEditButton(editListener);
		copyListener = new CopyItemAction(parent, resourceBundle, table,"supplygrates");
		controlPanel.addActionListenerCopyButton(copyListener);
	}

	@Override
	public void connectAspectAdaptors() {
		// Must exist before connectToAPI, which registers this adaptor as a data observer.
		aspectAdaptor = new TableAspectAdaptor(
				tableModel,
				"supplygrates",
				propertyNames);
	}

	/**
	 * The frame is used only on the first call; later calls return the existing view whatever
	 * frame they pass.
	 */
	public static SupplyGrateLibraryView getInstance(JFrame p) {
		if (instance == null){
			instance = new SupplyGrateLibraryView(p);
		}
		return instance;
	}

	public void localeChanged(LocaleChangeEvent lce) {
		// An identical bundle object means nothing changed, so the refresh is skipped. A different
		// object for the same language still triggers a full refresh.
		if (lce.getResourceBundle() == resourceBundle) return;
		
		// Use new resource bundle and update strings.
		this.resourceBundle = lce.getResourceBundle();
		
		// Set table headers.
		tablePanel.setTableTitle(resourceBundle.getString(SUPPLY_GRATES));
		// Each header is reset one at a time, using the same index order as createTable.
		setColumnHeader(resourceBundle.getString(NAME), 0, table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
		setColumnHeader(resourceBundle.getString(TYPE), 3, table);
		setColumnHeader(resourceBundle.getString(RATE_2_PA), 4, table);
		
		// Set control buttons text.
		controlPanel.localeChanged(lce);
		
		// Notify actions of the new resource bundle.
		addListener.setResourceBundle(resourceBundle);
		// The actions hold their own bundle reference and keep the old language unless they are
		// told of the new one.
		editListener.setResourceBundle(resourceBundle);
		copyListener.setResourceBundle(resourceBundle);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The parent connection runs first, then the actions are bound and the adaptor is
		// registered.
		super.connectToAPI(api);
		addListener.bind(api);
		editListener.bind(api);
		copyListener.bind(api);
		api.registerDataObserver(aspectAdaptor);
	}
	
	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI: the adaptor stops observing before the actions drop the API.
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		// Disconnect action listeners from the previously connected API.
		addListener.unbind();
		editListener.unbind();
		copyListener.unbind();
	}
}
