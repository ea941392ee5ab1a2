/*
 * Shows the heat gain system library as a four-column table under an add/edit/copy control panel
 * in one GridBag layout. The private constructor builds the table, lays out the panels, creates
 * the table aspect adaptor and then the actions that use the table, and getInstance keeps a single
 * view. connectToAPI binds the actions and registers the adaptor as a data observer,
 * disconnectToAPI reverses that, and localeChanged relabels everything from a new bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeatgainSystemLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddHeatgainSystemAction;
import com.talmerex.epb.library.actions.EditHeatgainSystemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class HeatgainSystemLibraryView extends JPanelView {

	// txt
	private static final String HEATGAIN_SYSTEMS = "tabel.heatgainsystem.title";

	/**
	 * Each column key is read with getString in createTable and again in localeChanged, so every
	 * bundle needs all of them.
	 */
	private static final String NAME = "table.heatgainsystem.column1";

	private static final String MANIFACTURER = "table.heatgainsystem.column2";

	private static final String PRODUCT_ID = "table.heatgainsystem.column3";

	private static final String THERMAL_EFF = "table.heatgainsystem.column4";

	private TablePanel tablePanel;

	private JTable table;

	private ApiTableModel tableModel;

	private LibraryTableControlPanel controlPanel;

	private JPanel spacingPanel;

	private AddHeatgainSystemAction addAction;

	private EditHeatgainSystemAction editAction;

	private CopyItemAction copyAction;

	private TableAspectAdaptor tableAspectAdaptor;

	/**
	 * Four method names, one per column in column order, given to the TableAspectAdaptor under the
	 * "heatgainsystem" key.
	 */
	String[] aspectMethodNames = { "setName", "setManufacturer", "setProductid",
			"setThermalEfficieny" };

	// Singleton
	private static HeatgainSystemLibraryView instance;

	/**
	 * Private constuctor for permoting the singleton pattern. View only one
	 * library
	 * 
	 * @param parentFrame
	 */
	private HeatgainSystemLibraryView(JFrame parentFrame) {
		// initComponents must run first because it creates table, tableModel and controlPanel,
		// which the adaptor and the actions use.
		super(parentFrame);
		initComponents();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Initialize the components
	 * 
	 */
	private void initComponents() {
		// createTable runs before the TablePanel is built and fills the table fields as a side
		// effect.
		tablePanel = new TablePanel(resourceBundle.getString(HEATGAIN_SYSTEMS),
				createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();

	}

	/**
	 * Create the table
	 * 
	 * @return the library table
	 */
	private JTable createTable() {
		table = new DTable();
		// Four columns backed by HeatgainSystemLibItemAPI items, with indexes 0 to 3 passed as the
		// array.
		tableModel = new ApiTableModel(4, HeatgainSystemLibItemAPI.class, new int[] { 0, 1, 2, 3 });
		table.setModel(tableModel);

		setColumnHeader(resourceBundle.getString(NAME), 0, table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
		setColumnHeader(resourceBundle.getString(THERMAL_EFF), 3, table);
		// The thermal efficiency column uses the inherited DCR_LIB_Rendement renderer.
		setColumnRenderer(DCR_LIB_Rendement, 3, table);
		

		configureColumnWidths(table);
		return table;
	}

	private void configureColumnWidths(JTable table) {
		// Widths 128 * 3 + 160 add up to 544, which matches the number in the viewport size
		// constant's name.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
	}

	/* layout the componets */
	private void layoutComponents() {
		// Set PannelLayout.
		this.setLayout(new GridBagLayout());

		// Constraints whose first argument runs 0, 1, 2 place the control panel, spacing and
		// table; only the control panel fills horizontally.
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(tablePanel, gbc);
	}


	public void connectActionListeners() {

		addAction = new AddHeatgainSystemAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addAction);

		// The edit and copy actions receive the table, and copy is tagged "heatgainsystem"; none
		// of the actions is bound before connectToAPI.
		editAction = new EditHeatgainSystemAction(parent, resourceBundle,
				table);
		controlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyItemAction(parent, resourceBundle, table, "heatgainsystem");
		controlPanel.addActionListenerCopyButton(copyAction); 
	}

	public void connectAspectAdaptors() {
		// The adaptor is only created here and receives data once connectToAPI registers it.
		tableAspectAdaptor = new TableAspectAdaptor(tableModel, "heatgainsystem",
				aspectMethodNames);
	}

	public static HeatgainSystemLibraryView getInstance(JFrame parentFrame) {
		// The first frame passed in wins; later calls ignore their argument.
		if (instance == null) {
			instance = new HeatgainSystemLibraryView(parentFrame);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// A reference check: only a different bundle object triggers relabelling.
		if (e.getResourceBundle() == this.resourceBundle) {
			return;
		}
		this.resourceBundle = e.getResourceBundle();

		tablePanel.setTableTitle(resourceBundle.getString(HEATGAIN_SYSTEMS));

		setColumnHeader(resourceBundle.getString(NAME), 0, table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
		setColumnHeader(resourceBundle.getString(THERMAL_EFF), 3, table);

		addAction.setResourceBundle(resourceBundle);
		editAction.setResourceBundle(resourceBundle);
		copyAction.setResourceBundle(resourceBundle);
		controlPanel.localeChanged(e);
	}

	@Override
	public void connectToAPI(ApplicationAPI application) {
		super.connectToAPI(application);
		addAction.bind(application);
		editAction.bind(application);
		copyAction.bind(application);
		// The adaptor is registered after the actions are bound; disconnectToAPI disconnects it
		// before unbinding them.
		application.registerDataObserver(tableAspectAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		tableAspectAdaptor.disconnect();
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}

}
