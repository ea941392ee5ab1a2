/*
 * Shows the wall library as a three-column table with add, edit and copy buttons, with one shared
 * view per run. Construction builds the table, lays out the panels, creates a TableAspectAdaptor
 * keyed "walllibraryitems" and wires the actions. On connectToAPI it binds the actions, registers
 * the adaptor, then recalculates layer lambdas and U values for every listed wall before selecting
 * the first row. disconnectToAPI releases the adaptor and the actions, and localeChanged reloads
 * the labels from a new bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddWallLibItemAction;
import com.talmerex.epb.library.actions.EditWallItemAction;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WallLibraryView extends JPanelView {

	/**
	 * Resource bundle key for the table title, reread when the locale changes.
	 */
	private static final String TITLE = "libs.opaqcons.walls.title";
	
	private static final String COLUMN1 = "libs.opaqcons.walls.column1";
	private static final String COLUMN2 = "libs.opaqcons.walls.column2";
	private static final String COLUMN3 = "libs.opaqcons.walls.column3";

	/**
	 * Keys whose translations label the three WallTypeOption values in the type column.
	 */
	private static final String EXT = "combo.opaqcons.walls.ext";
	private static final String INT = "combo.opaqcons.walls.int";
	private static final String BUR = "combo.opaqcons.walls.bur";
	
	/**
	 * componenten main panel
	 */
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;
	private DisplayOptionMapping displayOptionMapping;

	private AddWallLibItemAction addListener;
	private EditWallItemAction editListener;
	private CopyItemAction copyListener;
	private TableAspectAdaptor aspectAdaptor;
	
	/**
	 * Three property names, one per table column, handed to the aspect adaptor.
	 */
	String propertyNames[] = new String[]{"setName", "get_U_ind", "setType"};

	/**
	 * Shared instance, created lazily by getInstance.
	 */
	private static WallLibraryView instance;

	/**
	 * Constructor
	 */
	private WallLibraryView(JFrame p) {
		// Component creation must come first, since the adaptor and the actions read tableModel,
		// table and controlPanel.
		super(p);
		// create components.
		createComponents();
		// layout components.
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void createComponents() {
		// Create walls table and panel.
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
        // Create spacing panel.
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
        // Create control panel.
		controlPanel = new LibraryTableControlPanel();
	}
	
	private JTable createTable() {
		table = new DTable();
		// Three columns over WallLibItemAPI rows; the index array lists 0 to 2.
		tableModel = new ApiTableModel(
				3,
				WallLibItemAPI.class,
				new int[] {0,
						   1,
						   2});
	    table.setModel(tableModel);
	    
	    setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
	    setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
	    setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
	    setColumnHeader(DCR_LIB_U_waarde_Wm2K,1, table);
	    
	    // Built from the current bundle, so column 2 shows, for example, the text under EXT for
	    // EXTERIOR_WALL.
	    displayOptionMapping = new DisplayOptionMapping(resourceBundle);
	    displayOptionMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
	    displayOptionMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
	    displayOptionMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);
	    
	    setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 2, table);
	    configureColumns(table);
	    return table;
	}
	
	/**
	 * Three columns of 128 pixels give 384 in total.
	 */
	private void configureColumns(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384_BIB);
	}

	
	/**
	 * Layout and add all components.
	 */
	private void layoutComponents(){
		// Set layout to a GridBagLayout.
		setLayout(new GridBagLayout());

		// Create new GridBagConstraints.
		GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the control panel fills its cell horizontally.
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
	public void connectActionListeners() {
		// Edit and copy also get the table, and copy uses the same "walllibraryitems" key as the
		// aspect adaptor.
		addListener = new AddWallLibItemAction(parent,resourceBundle);
		controlPanel.addActionListenerAddButton(addListener);
    	editListener = new EditWallItemAction(parent,resourceBundle,table);
		controlPanel.addActionListenerEditButton(editListener);
		copyListener = new CopyItemAction(parent, resourceBundle, table,"walllibraryitems");
		controlPanel.addActionListenerCopyButton(copyListener);
	}

	public void connectAspectAdaptors() {
		// Created here but registered only in connectToAPI.
		aspectAdaptor = new TableAspectAdaptor(tableModel, "walllibraryitems", propertyNames);
	}

	/**
	 * Only the first caller's frame is used.
	 */
	public static WallLibraryView getInstance(JFrame p) {
		if (instance == null){
			instance = new WallLibraryView(p);
		}
		return instance;
	}
	
	public void localeChanged(LocaleChangeEvent lce) {
		// Same bundle object means no refresh is needed.
		if (lce.getResourceBundle() == resourceBundle) return;
		
		// Use new resource bundle and update strings.
		this.resourceBundle = lce.getResourceBundle();
		tablePanel.setTableTitle(resourceBundle.getString(TITLE));
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
	    setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
	    setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		
		// Set control buttons text.
		controlPanel.localeChanged(lce);
		
		// Notify actions of the new resource bundle.
		addListener.setResourceBundle(resourceBundle);
		// The actions hold their own bundle, so each is updated explicitly.
		editListener.setResourceBundle(resourceBundle);
		copyListener.setResourceBundle(resourceBundle);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The actions and the adaptor must be connected before the loop below, which reads rows
		// from the model.
		super.connectToAPI(api);
		addListener.bind(api);
		editListener.bind(api);
		copyListener.bind(api);
		api.registerDataObserver(aspectAdaptor);
		
		// Recalculate layer lambdas and U values of all wall items.
		int rows = tableModel.getRowCount();
		// One WallLayerAPI is reused: each layer form is passed to controlData before
		// calculateLambda, so the lambdas are computed layer by layer.
		WallLayerAPI layerApi = new WallLayerAPI();
		// For each row, every layer's lambda is calculated before calculate_U is called on the
		// wall. With an empty table the loop does nothing.
		for (int i = 0; i < rows; i++){
			// Each row API is cast to WallLibItemAPI and each layer to Form, so the model must
			// hold only those types.
			Iterator layersIt = ((WallLibItemAPI)tableModel.getApi(i)).getData().getIterator("getLayers");
			while (layersIt.hasNext()){
				layerApi.controlData((Form) layersIt.next());
				layerApi.calculateLambda();
			}
			((WallLibItemAPI)tableModel.getApi(i)).calculate_U();
		}
		// Runs even when there are no rows.
		selectFirstRow(table);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Reverses connectToAPI: the adaptor is disconnected before each action is unbound.
		aspectAdaptor.disconnect();
		// Disconnect action listeners from the previously connected API.
		addListener.unbind();
		editListener.unbind();
		copyListener.unbind();
	}
}
