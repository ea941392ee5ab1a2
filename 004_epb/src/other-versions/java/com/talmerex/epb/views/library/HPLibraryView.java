/*
 * Shows the heat pump library as a five-column table, whose last column shows the heat source as a
 * localised option label, with add, edit and copy buttons above it. The constructor builds the
 * table, model and option mapping, stacks the control panel, a spacer and the table, creates the
 * aspect adaptor under the "heatpumps" key and wires the button actions. connectToAPI binds the
 * actions and registers the adaptor with the application API, and disconnectToAPI detaches the
 * adaptor and unbinds the actions. Locale changes refresh the title, all five headers, the option
 * mapping and the control panel. A single instance is created lazily and shared.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.common.CopyItemAction;
import com.talmerex.epb.actions.library.heatpump.AddHeatPumpAction;
import com.talmerex.epb.actions.library.heatpump.EditHeatPumpAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class HPLibraryView extends JPanelView {

	private static final String TITLE = "table.hp.title";
	private static final String NAME = "table.hp.column1";
	private static final String MANIF = "table.hp.column2";
	private static final String PRODUCT_ID = "table.hp.column3";
	private static final String COP = "table.hp.column4";
	private static final String COP_TOOLTIP = "table.hp.column4.tooltip";
	private static final String COLUMN5 = "table.hp.column5";
	
	//Combo items
	private static final String SOIL = "combo.hp.heatsource.soil";
	private static final String GROUNDWATER = "combo.hp.heatsource.groundwater";
	private static final String FRESHAIR = "combo.hp.heatsource.freshair";
	private static final String EXHAUSTAIR = "combo.hp.heatsource.exhaustair";
	private static final String FRE_EXH_AIR = "combo.hp.heatsource.freshandexhaustair";
	
	private TablePanel tablePanel;
	private DTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private DisplayOptionMapping displayMapping;
	private JPanel spacingPanel;

	private AddHeatPumpAction addAction;
	private EditHeatPumpAction editAction;
	private CopyItemAction copyAction;
	
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Five names, one per model column in column order, given to the aspect adaptor; the model is
	 * built with the same count of five.
	 */
	String[] aspectMethods = { 	"setName"
									    ,"setManufacturer"
									    ,"setProductid"
									    ,"set_COP_test"
									    ,"HeatSource"
	};

	private static HPLibraryView instance = null;
	

	private HPLibraryView(JFrame parent)
	{
		// The steps run in this order because createTable, reached from initPanels, assigns table
		// and tableModel, which the adaptor and actions need.
		super(parent);
		initPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void initPanels()
	{
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable(){
		//add 5th colum with hp type info -> display option.
		table = new DTable();
		tableModel = new ApiTableModel(5, HPLibItemAPI.class);
		table.setModel(tableModel);
		tableModel.setEnabled(false);
		
		setColumnHeader(resourceBundle.getString(NAME), 0, table);
		setColumnHeader(resourceBundle.getString(MANIF), 1, table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
		setColumnHeader(resourceBundle.getString(COP), 3, table);
		setColumnRenderer(DCR_LIB_Prestatiecoefficient, 3, table);

		// The mapping turns each of the five heat source options into a bundle key, so column 4
		// shows readable text through the renderer.
		displayMapping = new DisplayOptionMapping(resourceBundle);
		displayMapping.addDisplayOptionMapping(SOIL, HeatSourceOption.SOIL);
		displayMapping.addDisplayOptionMapping(GROUNDWATER, HeatSourceOption.GROUNDWATER);
		displayMapping.addDisplayOptionMapping(FRESHAIR, HeatSourceOption.FRESH_AIR);
		displayMapping.addDisplayOptionMapping(EXHAUSTAIR, HeatSourceOption.EXHAUST_AIR);
		displayMapping.addDisplayOptionMapping(FRE_EXH_AIR, HeatSourceOption.FRESH_AND_EXHAUST_AIR);

		setColumnRenderer(new OptionMappingRenderer(displayMapping), 4, table);
		setColumnHeader(resourceBundle.getString(COLUMN5), 4, table);
		
		setColumnWidths(table);
		return table;
	}
	
	private void setColumnWidths(JTable table) {
		// Four columns of 128 plus 224 for the heat source column give 736, the width named in the
		// viewport constant.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.getColumnModel().getColumn(4).setPreferredWidth(224);
		table.setPreferredScrollableViewportSize( GuiDimensions.TABLE_DIM_736_BIB );
	}
	
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		// Horizontal fill is applied to the control panel's constraints alone.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(tablePanel, constraints);		
	}

	@Override
	public void connectActionListeners() {
		addAction = new AddHeatPumpAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditHeatPumpAction(parent, resourceBundle, table);
		controlPanel.addActionListenerEditButton(editAction);
		
		// The copy action gets the same "heatpumps" key as the aspect adaptor.
		copyAction = new CopyItemAction(parent, resourceBundle, table, "heatpumps");
		controlPanel.addActionListenerCopyButton(copyAction);
	}

	@Override
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(tableModel, "heatpumps", aspectMethods);
	}
	
	public static HPLibraryView getInstance(JFrame parent){
		if (instance == null){
			instance = new HPLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// Identity check: an event carrying the current bundle changes nothing.
		if ( e.getResourceBundle() != resourceBundle ) {
			resourceBundle = e.getResourceBundle();
			tablePanel.setTableTitle(resourceBundle.getString(TITLE));
			setColumnHeader(resourceBundle.getString(NAME), 0, table);
			setColumnHeader(resourceBundle.getString(MANIF), 1, table);
			setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
			setColumnHeader(resourceBundle.getString(COP), 3, table);
			setColumnHeader(resourceBundle.getString(COLUMN5), 4, table);
			
			// The option mapping was built with the old bundle, so it is told of the change too,
			// which keeps the heat source column in the new language.
			displayMapping.localeChanged(e);
			controlPanel.localeChanged(e);

			addAction.setResourceBundle(resourceBundle);
			editAction.setResourceBundle(resourceBundle);
		}
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The base connection runs first, then the actions are bound, and the adaptor is
		// registered with the API last.
		super.connectToAPI(api);
		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);
		api.registerDataObserver(aspectAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// The adaptor is detached before the actions are unbound, the reverse of connectToAPI.
		aspectAdaptor.disconnect();
		
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}

}
