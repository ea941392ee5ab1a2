/*
 * Builds the library panel that lists windows in a four-column table, with name, U value, surface
 * and calculation method. The constructor creates the table and its model first, then lays out the
 * parts, attaches a table aspect adaptor to the model and wires the add, edit and copy actions to
 * the control panel's buttons. Only one instance exists, made on first request. connectToAPI
 * registers the adaptor as a data observer and binds the three actions. disconnectToAPI
 * disconnects the adaptor and unbinds the actions.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.library.actions.EditWindowOpeningAction;
import com.talmerex.epb.library.actions.AddWindowItemAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.WindowTypeTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WindowsLibraryView extends JPanelView {
	
	/*
	 * resource keys for the table title, column headers and calculation methods
	 */
	private final static String WINDOWS = "table.lib.windows.tile";
	private final static String NAME = "table.lib.windows.column1";
	private final static String U_VALUE = "table.lib.windows.column2";
	private final static String SURFACE = "table.lib.windows.column3";
	private final static String CALC_METHOD = "table.lib.windows.column4";
	
	/**
	 * Resource keys for the four calculation-method texts, mapped to FacadeOpeningCalcMethod
	 * constants in createTable.
	 */
	private final static String CALCMETHOD_CHOISE1 = "combo.windows.calcmethod.choise1";
	private final static String CALCMETHOD_CHOISE2 = "combo.windows.calcmethod.choise2";
	private final static String CALCMETHOD_CHOISE3 = "combo.windows.calcmethod.choise3";
	private final static String CALCMETHOD_CHOISE4 = "combo.windows.calcmethod.choise4";
	
	/*
	 * table panel
	 */
	private TablePanel windowTablePanel;
	
	private JTable windowTable;
	
	private ApiTableModel windowTableModel;
	
	private LibraryTableControlPanel controlPanel;
	
	private DisplayOptionMapping optionMapping;
	
	private JPanel spacingPanel;
	
	/*
	 * action listeners
	 */
	private AddWindowItemAction addAction;
	private EditWindowOpeningAction editAction;
	private CopyItemAction copyAction;
	
	/*
	 * aspectAdaptor
	 */
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Four entries, matching in count the four columns of the window table model. They are passed
	 * to the aspect adaptor under the "windows" category.
	 */
	String[] aspectMethods = { "setName",
			   "get_U_ind",
			   "get_A_w",
			   "wt_calcmethod" };
	
	/**
	 * Holds the single view. It is created lazily by getInstance and kept afterwards.
	 */
	private static WindowsLibraryView instance;
	
	/**
	 * The steps depend on each other. The adaptor needs windowTableModel and the actions need
	 * controlPanel and windowTable, which createPanels makes. Reordering them would leave those
	 * fields null.
	 */
	private WindowsLibraryView(JFrame parent) {
		super(parent);
		createPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void createPanels() {
		// createTable is evaluated as the constructor argument, so the table exists before the
		// TablePanel wraps it.
		windowTablePanel = new TablePanel(resourceBundle.getString(WINDOWS), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
		
	}
	
	private JTable createTable() {
		windowTable = new DTable();
		
		// The model is tied to WindowLibItemAPI with four columns, and it is disabled right after
		// being set on the table.
		windowTableModel = new ApiTableModel(4, WindowLibItemAPI.class);
		windowTable.setModel(windowTableModel);
		windowTableModel.setEnabled(false);
		
		
		setColumnHeader(resourceBundle.getString(NAME), 0, windowTable);
		
		// The U value column uses the inherited U-value renderer. Column 0 keeps the table's
		// default renderer.
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 1, windowTable);
		setColumnHeader(resourceBundle.getString(U_VALUE), 1, windowTable);
		
		setColumnRenderer(new WindowTypeTableCellRenderer(DCR_LIB_Oppervlakte_m2.getFormat()), 2, windowTable);
		setColumnHeader(resourceBundle.getString(SURFACE), 2, windowTable);
		
		// The mapping gets the bundle current at construction. Each of the four resource keys is
		// paired with one calculation-method constant for the column 3 renderer.
		optionMapping = new DisplayOptionMapping(resourceBundle);
		optionMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE1, 
				FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);
		optionMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE2, 
				FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
		optionMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE3, 
				FacadeOpeningCalcMethod.DEFAULT);
		optionMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE4, 
				FacadeOpeningCalcMethod.EQ);
		
		setColumnRenderer(new OptionMappingRenderer(optionMapping), 3, windowTable);

		setColumnHeader(resourceBundle.getString(CALC_METHOD), 3, windowTable);
		
		configureColumns(windowTable);
		
		
		return windowTable;
	}
	
	/**
	 * Widths sum to 128 * 3 + 224 = 608 pixels. The viewport size comes from a shared GUI
	 * dimension constant.
	 */
	private void configureColumns(JTable table) {
		
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		
		table.getColumnModel().getColumn(3).setPreferredWidth(224);
		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
		
	}
	
	/**
	 * Places the control panel, the spacer and the table panel with first constraint argument 0, 1
	 * and 2. Only the control panel fills horizontally.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(windowTablePanel, constraints);
		
	}
	
	/**
	 * Edit and copy act on windowTable. The copy action uses the "windows" category, the same
	 * string given to the aspect adaptor.
	 */
	public void connectActionListeners() {
		addAction = new AddWindowItemAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditWindowOpeningAction(parent, resourceBundle, windowTable);
		controlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyItemAction(parent, resourceBundle, windowTable, "windows");
		controlPanel.addActionListenerCopyButton(copyAction);
	}
	
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(windowTableModel, "windows", aspectMethods);
	}
	
	/**
	 * The parent is used only by the first call; later calls return the existing view unchanged.
	 */
	public static WindowsLibraryView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new WindowsLibraryView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// A bundle that is the same object as the current one is ignored. Otherwise it replaces
		// the stored bundle before any text is read.
		if(e.getResourceBundle() == resourceBundle) {
			return;
		} else {
			resourceBundle = e.getResourceBundle();
			// Refreshes the table title and the four column headers from the new bundle.
			windowTablePanel.setTableTitle(resourceBundle.getString(WINDOWS));

			setColumnHeader(resourceBundle.getString(NAME), 0, windowTable);
			
			setColumnHeader(resourceBundle.getString(U_VALUE), 1, windowTable);
			
			setColumnHeader(resourceBundle.getString(SURFACE), 2, windowTable);
			
			setColumnHeader(resourceBundle.getString(CALC_METHOD), 3, windowTable);
		}
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The adaptor is registered with the API before the three actions are bound to it.
		api.registerDataObserver(aspectAdaptor);
		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes connectToAPI: the adaptor is disconnected and the add, edit and copy actions are
		// unbound.
		aspectAdaptor.disconnect();
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}
}
