/*
 * Builds the Swing panel for a thermal sun energy system: two checkboxes, a tabbed pane holding
 * the shared collector and heat supply sub-views, and a results table whose single row is bound to
 * the "get_f_as_heat" aspect. The constructor runs a fixed sequence: build widgets, lay them out,
 * create the aspect adaptors, create the editor listeners, then attach the input toggler.
 * connectToAPI registers the three adaptors as data observers, binds every editor listener, runs
 * the toggler once and hands the API on to both sub-views. disconnectToAPI undoes the same set,
 * and the enable methods switch individual parts of the input on or off.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.DoubleTableCellEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.EnergySystemView;
import com.talmerex.epb.listeners.ExtCalcInputToggler;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.SunCollectorViewEPW;
import com.talmerex.epb.views.installation.SunHeatSupplyViewEPW;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * This class implements the view of the full thermal sun energy use system.
 * Solar collector parameters and heat supply parameters are inputted through
 * separate tab views.
 */

public class ThermalSunEnergyViewEPW extends JPanelView implements EnergySystemView {

	// ResourceBundle keys
	protected static final String   ENERGY_SYSTEM    = "label.tse.sunenergysystem.epw";
	protected static final String	EXT_CALCULATION  = "label.tse.externalcalculation";
	protected static final String	COLLECTOR_TAB    = "tab.tse.collectors";
	protected static final String   HEATSUPPLY_TAB   = "tab.tse.heatsupply";
	protected static final String   EFF_ENERGY_CONTR = "label.tse.effenergycontribution";
	/**
	 * Header keys for the results table, applied in order to column indexes 0 to 11 by
	 * createResultsTable.
	 */
	protected static final String	RES_COLUMN1		 = "table.monthlyresults.column1";
	protected static final String	RES_COLUMN2		 = "table.monthlyresults.column2";
	protected static final String	RES_COLUMN3		 = "table.monthlyresults.column3";
	protected static final String	RES_COLUMN4		 = "table.monthlyresults.column4";
	protected static final String	RES_COLUMN5		 = "table.monthlyresults.column5";
	protected static final String	RES_COLUMN6		 = "table.monthlyresults.column6";
	protected static final String	RES_COLUMN7		 = "table.monthlyresults.column7";
	protected static final String	RES_COLUMN8		 = "table.monthlyresults.column8";
	protected static final String	RES_COLUMN9		 = "table.monthlyresults.column9";
	protected static final String	RES_COLUMN10	 = "table.monthlyresults.column10";
	protected static final String	RES_COLUMN11	 = "table.monthlyresults.column11";
	protected static final String	RES_COLUMN12	 = "table.monthlyresults.column12";
	/**
	 * Key for the text of unitLabel, created at the end of createResultsTable.
	 */
	protected static final String	NO_UNIT	= "unit.no_unit";

	// GUI widgets
	protected JCheckBox				   sunEnergyCheckBox;
	protected JCheckBox				   externalCalcCheckBox;
	protected JTabbedPane              tabbedPane;
	protected DTabbedLayoutView        collectorTab;
	protected DTabbedLayoutView        heatSupplyTab;
	/**
	 * Both sub-views come from getInstance, so they are the shared instances any other caller of
	 * getInstance receives. This view forwards API, library API and status reporter wiring to
	 * them.
	 */
	protected SunCollectorViewEPW 	   collectorView;
	protected SunHeatSupplyViewEPW     heatSupplyView;
	protected JLabel                   effEnergyContrLabel;
	protected JTable                   resultsTable;
	protected ApiTableModel			   resultsModel;
	protected TablePanel			   resultsPanel;
	protected JLabel				   unitLabel;
	protected JPanel			       upperSpacer;
	protected JPanel			       lowerSpacer;
	/**
	 * One editor per results column, each wrapping its own DTextField. Editor n is paired with
	 * listener n and with column index n-1.
	 */
	protected MyTableCellEditor		   column1Editor;
	protected MyTableCellEditor		   column2Editor;
	protected MyTableCellEditor		   column3Editor;
	protected MyTableCellEditor   	   column4Editor;
	protected MyTableCellEditor    	   column5Editor;
	protected MyTableCellEditor		   column6Editor;
	protected MyTableCellEditor		   column7Editor;
	protected MyTableCellEditor        column8Editor;
	protected MyTableCellEditor		   column9Editor;
	protected MyTableCellEditor        column10Editor;
	protected MyTableCellEditor        column11Editor;
	protected MyTableCellEditor        column12Editor;
	/**
	 * Obtained through getInstance and placed in the grid cell to the right of the results panel.
	 */
	protected ThermalSunEnergyRowUnit  rowUnit;

	// GUI listeners and adaptors
	protected CheckBoxEditor		 energyCheckBoxListener;
	protected CheckBoxEditor		 extCalcCheckBoxListener;
	/**
	 * One listener per column, all on the "get_f_as_heat" aspect, each with its own zero-based
	 * column index. They are bound in connectToAPI, unbound in disconnectToAPI and receive the
	 * reporter in setStatusReporter.
	 */
	protected DoubleTableCellEditor	 column1Listener;
	protected DoubleTableCellEditor	 column2Listener;
	protected DoubleTableCellEditor	 column3Listener;
	protected DoubleTableCellEditor	 column4Listener;
	protected DoubleTableCellEditor	 column5Listener;
	protected DoubleTableCellEditor	 column6Listener;
	protected DoubleTableCellEditor	 column7Listener;
	protected DoubleTableCellEditor	 column8Listener;
	protected DoubleTableCellEditor	 column9Listener;
	protected DoubleTableCellEditor	 column10Listener;
	protected DoubleTableCellEditor	 column11Listener;
	protected DoubleTableCellEditor	 column12Listener;
	/**
	 * Each adaptor uses the same aspect string as its matching editor: "thermalsunenergy",
	 * "setCalculatedExternally", and "get_f_as_heat" for row 0. Model updates and user edits
	 * therefore address the same property.
	 */
	protected CheckBoxAspectAdaptor	 energyAspectAdaptor;
	protected CheckBoxAspectAdaptor	 extCalcAspectAdaptor;
	protected RowAspectAdaptor		 rowAspectAdaptor;
	protected ExtCalcInputToggler	 inputStateListener;

	// Singleton instance
	private static ThermalSunEnergyViewEPW instance = null;

	/** Class constructor */

	private ThermalSunEnergyViewEPW(JFrame parent) {
		super(parent);

		// The order matters because each step reads fields set by an earlier one. Layout needs the
		// widgets, adaptors need the checkbox models and resultsModel, listeners need the editors
		// and table, and the toggler needs both checkboxes.
		initWidgets();
		layoutComponents();
		createAdaptors();
		createListeners();
		connectGUIListeners();
	}

	/**
	 * @return A singleton instance of 'ThermalSunEnergyViewEPW'
	 */
	public static ThermalSunEnergyViewEPW getInstance(JFrame parent) {

		// Only the first call constructs the view. A later call with a different frame still
		// returns the view built with the first frame.
		if (instance == null) {
			instance = new ThermalSunEnergyViewEPW(parent);
		}
		return instance;
	}

	/** Create and initialize GUI widgets */
	protected void initWidgets() {

		createEnergyCheckBox();
		createExtCalcCheckBox();
		// The spacers go above and below the tabbed pane in the layout (grid rows 2 and 4).
		upperSpacer			 = SpacingFactory.createHorizontalSpacingType4();
		createTabs();
		lowerSpacer			 = SpacingFactory.createHorizontalSpacingType4();
		createResultsTable();
		rowUnit 			 = ThermalSunEnergyRowUnit.getInstance(parent);
	}

	/** Create a GUI widget for sun energy system control */
	protected void createEnergyCheckBox() {

		sunEnergyCheckBox =
			new JCheckBox(resourceBundle.getString(ENERGY_SYSTEM));
	}

	/** Create a GUI widget for external calculation control */
	protected void createExtCalcCheckBox() {

		externalCalcCheckBox =
			new JCheckBox(resourceBundle.getString(EXT_CALCULATION));
	}

	/** Create tabs for thermal sun energy view and add content views to tabs */
	protected void createTabs() {

		tabbedPane 	   = new JTabbedPane();
		collectorView  = SunCollectorViewEPW.getInstance(parent);
		collectorTab   = new DTabbedLayoutView(collectorView);
		collectorTab.setPreferredSize(new Dimension(800, 280));
		heatSupplyView = SunHeatSupplyViewEPW.getInstance(parent);
		heatSupplyTab  = new DTabbedLayoutView(heatSupplyView);
		heatSupplyTab.setPreferredSize(new Dimension(800, 280));
		// Tab order fixes the indexes used elsewhere: collectors is tab 0 and heat supply is tab
		// 1. enableCollectorInput and enableHeatSupplyInput pass those indexes to setEnabledAt, so
		// reordering these lines would switch the wrong tab.
		tabbedPane.addTab(resourceBundle.getString(COLLECTOR_TAB), collectorTab);
		tabbedPane.addTab(resourceBundle.getString(HEATSUPPLY_TAB), heatSupplyTab);
	}

	/** Create and format results fields and corresponding labels */
	protected void createResultsTable() {

		effEnergyContrLabel  = new JLabel(resourceBundle.getString(EFF_ENERGY_CONTR));
		effEnergyContrLabel.setPreferredSize(Lab12);
		resultsTable         = new DTable();
		// The model is built with the arguments 1 and 12 and tied to SunCollectorAPI.
		// rowAspectAdaptor fills row 0 of it and the twelve editors write to column indexes 0 to
		// 11.
		resultsModel		 = new ApiTableModel(1, 12);
		resultsModel.setApiClass(SunCollectorAPI.class);
		resultsTable.setModel(resultsModel);
		// The panel gets an empty title; the descriptive text sits in effEnergyContrLabel above
		// it.
		resultsPanel		 = new TablePanel("", resultsTable);

		// Each column gets a fresh editor and then its localized header at the same index. Column
		// 1 uses index 0, and so on up to column 12 at index 11.
		column1Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column1Editor, 0, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN1), 0, resultsTable);

		column2Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column2Editor, 1, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN2), 1, resultsTable);

		column3Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column3Editor, 2, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN3), 2, resultsTable);

		column4Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column4Editor, 3, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN4), 3, resultsTable);

		column5Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column5Editor, 4, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN5), 4, resultsTable);

		column6Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column6Editor, 5, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN6), 5, resultsTable);

		column7Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column7Editor, 6, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN7), 6, resultsTable);

		column8Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column8Editor, 7, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN8), 7, resultsTable);

		column9Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column9Editor, 8, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN9), 8, resultsTable);

		column10Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column10Editor, 9, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN10), 9, resultsTable);

		column11Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column11Editor, 10, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN11), 10, resultsTable);

		column12Editor		 = new MyTableCellEditor(new DTextField());
		setColumnEditor(column12Editor, 11, resultsTable);
		setColumnHeader(resourceBundle.getString(RES_COLUMN12), 11, resultsTable);
		// The count is read from the table after setModel, so every column the model reports gets
		// the same precision constant.
		int noColumns = resultsTable.getColumnCount();
		for (int count = 0; count < noColumns; count++) {
			setColumnPrecision(PrecisionConstants.DCR_PRO_EffEnergyContribution,
                            count, resultsTable);
		}
		// A 20-pixel viewport height with a 20-pixel row height leaves room for exactly one
		// visible row.
		resultsTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
		resultsTable.setRowHeight(20);
		unitLabel 	  = new JLabel(resourceBundle.getString(NO_UNIT));
		unitLabel.setPreferredSize(Lab02);
	}

	/** Arrange the thermal sun energy view components on the view layout */
	protected void layoutComponents() {

		// Grid layout: one control per row down column 0, with the last row split into two cells.
		setLayout(new GridBagLayout());
		GridBagConstraints c;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the energy checkbox spans the
		// whole first row.
		c = new GridBagConstraints(0, 0, 0, 1, 0.0, 0.0,
							       GridBagConstraints.FIRST_LINE_START,
							       GridBagConstraints.VERTICAL,
						     	   new Insets(0, 0, 0, 0), 0, 0);
		add(sunEnergyCheckBox, c);
		// Rows 1 to 5 use a third argument of 2. Row 6 uses 1 for each of its two cells, so the
		// results panel and rowUnit sit side by side.
		c = ConstraintsFactory.createNewConstraints(0, 1, 2);
		add(externalCalcCheckBox, c);
		c = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(upperSpacer, c);
		c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(tabbedPane, c);
		c = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(lowerSpacer, c);
		c = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(effEnergyContrLabel, c);
		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(resultsPanel, c);
		c = ConstraintsFactory.createNewConstraints(1, 6, 1,
				new Insets(4, 5, 4, 0));
		add(rowUnit, c);
	}

	/** Create aspect adaptors for synchronizing model data and the GUI */
	protected void createAdaptors() {

		// Each checkbox adaptor wraps the checkbox's ButtonModel, not the checkbox itself,
		// together with the aspect name it follows.
		energyAspectAdaptor =
			new CheckBoxAspectAdaptor(sunEnergyCheckBox.getModel(),
									  "thermalsunenergy");
		extCalcAspectAdaptor =
			new CheckBoxAspectAdaptor(externalCalcCheckBox.getModel(),
									  "setCalculatedExternally");
		// The trailing 0 selects row 0 of resultsModel, the only row the model was built with.
		rowAspectAdaptor =
			new RowAspectAdaptor(resultsModel, "get_f_as_heat",
							     0);
	}

	/** Create listeners for the GUI */
	protected void createListeners() {

		// Each checkbox editor gets the resource bundle, its checkbox and the same aspect string
		// as its adaptor. It is added as an action listener, so it reacts to user clicks.
		energyCheckBoxListener = new CheckBoxEditor(resourceBundle,
													sunEnergyCheckBox,
												    "thermalsunenergy");
		sunEnergyCheckBox.addActionListener(energyCheckBoxListener);

		extCalcCheckBoxListener = new CheckBoxEditor(resourceBundle,
													 externalCalcCheckBox,
												     "setCalculatedExternally");
		externalCalcCheckBox.addActionListener(extCalcCheckBoxListener);

		// Each column listener is given its own editor and the matching zero-based column index.
		// It is attached to that editor as a CellEditorListener, so it receives that column's edit
		// events.
		column1Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column1Editor,
									  "get_f_as_heat",
								      0);
		column1Editor.addCellEditorListener(column1Listener);

		column2Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column2Editor,
									  "get_f_as_heat",
								      1);
		column2Editor.addCellEditorListener(column2Listener);

		column3Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column3Editor,
									  "get_f_as_heat",
								      2);
		column3Editor.addCellEditorListener(column3Listener);

		column4Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column4Editor,
									  "get_f_as_heat",
								      3);
		column4Editor.addCellEditorListener(column4Listener);

		column5Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column5Editor,
									  "get_f_as_heat",
								      4);
		column5Editor.addCellEditorListener(column5Listener);

		column6Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column6Editor,
									  "get_f_as_heat",
								      5);
		column6Editor.addCellEditorListener(column6Listener);

		column7Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column7Editor,
									  "get_f_as_heat",
								      6);
		column7Editor.addCellEditorListener(column7Listener);

		column8Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column8Editor,
									  "get_f_as_heat",
								      7);
		column8Editor.addCellEditorListener(column8Listener);

		column9Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column9Editor,
									  "get_f_as_heat",
								      8);
		column9Editor.addCellEditorListener(column9Listener);

		column10Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column10Editor,
									  "get_f_as_heat",
								      9);
		column10Editor.addCellEditorListener(column10Listener);

		column11Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column11Editor,
									  "get_f_as_heat",
								      10);
		column11Editor.addCellEditorListener(column11Listener);

		column12Listener =
			new DoubleTableCellEditor(parent, resourceBundle, resultsTable,
									  column12Editor,
									  "get_f_as_heat",
								      11);
		column12Editor.addCellEditorListener(column12Listener);
	}

	/**
	 *
	 * Create GUI listeners
	 */
	public void connectGUIListeners() {

		// A single toggler instance receives this view and both checkboxes. It is attached to both
		// boxes, so a click on either one runs it.
		inputStateListener =
			new ExtCalcInputToggler(this, sunEnergyCheckBox,
						   			externalCalcCheckBox);
		sunEnergyCheckBox.addActionListener(inputStateListener);
		externalCalcCheckBox.addActionListener(inputStateListener);
	}

	/**
	 * Connect the GUI to the API
	 * @param api Interface for accessing application model data
	 */
	public void connectToAPI(ApplicationAPI api) {

		// The superclass connection runs first, before the observers and bindings of this view are
		// set up.
		super.connectToAPI(api);
		// Registering the adaptors lets model data reach the checkboxes and the results row.
		api.registerDataObserver(energyAspectAdaptor);
		api.registerDataObserver(extCalcAspectAdaptor);
		api.registerDataObserver(rowAspectAdaptor);
		energyCheckBoxListener.bind(api);
		extCalcCheckBoxListener.bind(api);
		column1Listener.bind(api);
		column2Listener.bind(api);
		column3Listener.bind(api);
		column4Listener.bind(api);
		column5Listener.bind(api);
		column6Listener.bind(api);
		column7Listener.bind(api);
		column8Listener.bind(api);
		column9Listener.bind(api);
		column10Listener.bind(api);
		column11Listener.bind(api);
		column12Listener.bind(api);
		// The null event runs the toggler once after everything is bound, without a user click.
		// This brings enablement in line with the current checkbox state. It depends on the
		// toggler accepting a null event.
		inputStateListener.actionPerformed(null);
		// The sub-views are connected last, after this view's own bindings.
		collectorView.connectToAPI(api);
		heatSupplyView.connectToAPI(api);
	}

	/** Disconnect the GUI from the API */
	public void disconnectToAPI() {

		// This mirrors connectToAPI in reverse roles. Listeners are unbound, the three adaptors
		// are disconnected, then both sub-views are disconnected.
		super.disconnectToAPI();
		energyCheckBoxListener.unbind();
		extCalcCheckBoxListener.unbind();
		column1Listener.unbind();
		column2Listener.unbind();
		column3Listener.unbind();
		column4Listener.unbind();
		column5Listener.unbind();
		column6Listener.unbind();
		column7Listener.unbind();
		column8Listener.unbind();
		column9Listener.unbind();
		column10Listener.unbind();
		column11Listener.unbind();
		column12Listener.unbind();
		energyAspectAdaptor.disconnect();
		extCalcAspectAdaptor.disconnect();
		rowAspectAdaptor.disconnect();
 		collectorView.disconnectToAPI();
		heatSupplyView.disconnectToAPI();
	}

	/**
	 * Register a StatusReporter with the selected component on the view
	 *
	 * @param reporter A 'StatusReporter' interface implementation.
	 */
	public void setStatusReporter(StatusReporter reporter) {

		// The same reporter goes to the superclass, all fourteen editor listeners and both
		// sub-views.
		super.setStatusReporter(reporter);
		energyCheckBoxListener.setStatusReporter(reporter);
		extCalcCheckBoxListener.setStatusReporter(reporter);
		column1Listener.setStatusReporter(reporter);
		column2Listener.setStatusReporter(reporter);
		column3Listener.setStatusReporter(reporter);
		column4Listener.setStatusReporter(reporter);
		column5Listener.setStatusReporter(reporter);
		column6Listener.setStatusReporter(reporter);
		column7Listener.setStatusReporter(reporter);
		column8Listener.setStatusReporter(reporter);
		column9Listener.setStatusReporter(reporter);
		column10Listener.setStatusReporter(reporter);
		column11Listener.setStatusReporter(reporter);
		column12Listener.setStatusReporter(reporter);
		collectorView.setStatusReporter(reporter);
		heatSupplyView.setStatusReporter(reporter);
	}

	/**
	 * Connect the collector and heat supply views to the library API
	 *
	 * @param api Interface for accessing application library data
	 */
	public void connectToLibraryAPI(LibraryAPI api) {

		// This view holds no library-bound widgets of its own, so the library API only passes
		// through to the two sub-views.
		collectorView.connectToLibraryAPI(api);
		heatSupplyView.connectToLibraryAPI(api);
	}

	/** Disconnect the GUI from the library API */
	public void disconnectToLibraryAPI() {

		collectorView.disconnectToLibraryAPI();
		heatSupplyView.disconnectToLibraryAPI();
	}

	/**
	 * Respond to a locale change event
	 *
	 * @param event A locale change event
	 */
	public void localeChanged(LocaleChangeEvent event) {

		// Do nothing
	}

	/**
	 * Control enabling of the external calculation input
	 *
	 * @param enabled whether the input is enabled
     */
	@Override
	public void enableExtCalcInput(boolean enabled) {
		// Only the checkbox's enabled state changes here; its selection and the model value are
		// left as they are.
		externalCalcCheckBox.setEnabled(enabled);
	}
	/**
	 * Control enabling of the collector input
	 *
	 * @param enabled whether the input is enabled
     */
	public void enableCollectorInput(boolean enabled){
		// Tab 0 is the collectors tab because of the order in createTabs. The tab header and the
		// collector view are enabled or disabled together.
		tabbedPane.setEnabledAt(0, enabled);
		collectorView.setEnabled(enabled);
	}


	@Override
	/**
	 * Control enabling of the heat supply input
	 *
	 * @param enabled whether the input is enabled
     */
	public void  enableHeatSupplyInput(boolean enabled){
		// Tab 1 is the heat supply tab because of the order in createTabs. The tab header and the
		// heat supply view are switched together.
		tabbedPane.setEnabledAt(1, enabled);
		heatSupplyView.setEnabled(enabled);
	};

	/**
	 * Control enabling of the effective energy contribution input
	 *
	 * @param enabled whether the input is enabled
     */
	@Override
	public void enableEffEnergyContrInput(boolean enabled){
		// The enabled flag is set on the table model, not the JTable. The repaint redraws the
		// cells with the new state.
		resultsModel.setEnabled(enabled);
		resultsTable.repaint();
	}
}
