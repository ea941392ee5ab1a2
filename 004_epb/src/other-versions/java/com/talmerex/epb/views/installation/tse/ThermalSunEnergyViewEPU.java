/*
 * Builds the Swing panel for the thermal solar energy system. It holds a top checkbox, two
 * two-column tables (energy sectors and humidifiers) each with a name column and a "connected"
 * checkbox column, and a one-row, twelve-column table of monthly values with a shared unit strip
 * beside it. The constructor must run its steps in a fixed order: components, layout, aspect
 * adaptors, editor listeners, then the GUI listener. Aspect adaptors are registered as data
 * observers with the API, and the editor listeners are bound to it to carry edits back under
 * property names such as "setConnectedToTSE" and "get_f_as_heat". connectToAPI and disconnectToAPI
 * pair these steps up, and getInstance hands out one shared instance.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.DoubleTableCellEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.EnergySystemView;
import com.talmerex.epb.listeners.ExtCalcHeatSupplyListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Single shared view of the solar energy section; it passes itself, with the solar checkbox, to an
 * ExtCalcHeatSupplyListener as the EnergySystemView whose enable methods switch input areas on and
 * off.
 */
public class ThermalSunEnergyViewEPU extends JPanelView implements EnergySystemView {
	
	/**
	 * labels and titles
	 */
	protected static final String ENERGY_SYSTEM = "label.tse.sunenergysystem.epu";
	/**
	 * Resource keys: each is looked up through resources.getString once, while the components are
	 * being created.
	 */
	protected static final String EFF_ENERGY_CONTR = "label.tse.effenergycontribution";
	
	/**
	 * Header keys for the twelve monthly columns; RES_COLUMNn labels column index n-1 of the
	 * collector table.
	 */
	protected static final String RES_COLUMN1 = "table.monthlyresults.column1";
	protected static final String RES_COLUMN2 = "table.monthlyresults.column2";
	protected static final String RES_COLUMN3 = "table.monthlyresults.column3";
	protected static final String RES_COLUMN4 = "table.monthlyresults.column4";
	protected static final String RES_COLUMN5 = "table.monthlyresults.column5";
	protected static final String RES_COLUMN6 = "table.monthlyresults.column6";
	protected static final String RES_COLUMN7 = "table.monthlyresults.column7";
	protected static final String RES_COLUMN8 = "table.monthlyresults.column8";
	protected static final String RES_COLUMN9 = "table.monthlyresults.column9";
	protected static final String RES_COLUMN10 = "table.monthlyresults.column10";
	protected static final String RES_COLUMN11 = "table.monthlyresults.column11";
	protected static final String RES_COLUMN12 = "table.monthlyresults.column12";

	protected static final String NO_UNIT = "unit.no_unit";
				
	/**
	 * Titles passed to the TablePanel that wraps each of the two supply tables.
	 */
	protected static final String HUM_TABLETITLE = "label.tse.humidificationsupply"; //$NON-NLS-1$
	protected static final String ES_TABLETITLE = "label.tse.energysectorsupply"; //$NON-NLS-1$
	
	/**
	 * humidifier table
	 */
	protected static final String HUM_TABLE_COLUMN1 = "tabel.tse.humidification.column1"; //$NON-NLS-1$
	/**
	 * Humidifier table headers: COLUMN1 labels column 0 (name), COLUMN2 labels column 1 (the
	 * connected checkbox).
	 */
	protected static final String HUM_TABLE_COLUMN2 = "tabel.tse.humidification.column2"; //$NON-NLS-1$
	
	/**
	 * Energy Sector table
	 */
	protected static final String ES_TABLE_COLUMN1 = "tabel.tse.energysectors.column1"; //$NON-NLS-1$
	/**
	 * Energy sector table headers, laid out the same way as the humidifier ones: column 0 is the
	 * name and column 1 is the checkbox.
	 */
	protected static final String ES_TABLE_COLUMN2 = "tabel.tse.energysectors.column2"; //$NON-NLS-1$
	
	/**
	 * Shared by three parties: the CheckBoxAspectAdaptor (through its button model), the
	 * CheckBoxEditor and the ExtCalcHeatSupplyListener, which are both registered as action
	 * listeners on it.
	 */
	protected JCheckBox sunEnergyCheckBox;
	
	/**
	 * Humidifier group: panel, table, model, and a cell editor built around humidifierCheckBox for
	 * column 1.
	 */
	protected TablePanel humidificationPanel;
	protected JTable humidificationTable;
	protected ApiTableModel humidifierModel;
	protected MyTableCellEditor humidifierEditor;
	protected JCheckBox humidifierCheckBox;
	
	/**
	 * Energy sector group, built exactly like the humidifier group but on EnergySectorAPI_EPU.
	 */
	protected TablePanel energySectorPanel;
	protected JTable energySectorTable;
	protected ApiTableModel energySectorModel;
	protected MyTableCellEditor energySectorEditor;
	protected JCheckBox energySectorCheckBox;
	
	/**
	 * Monthly results group: the heading label, the one-row table, its model and the untitled
	 * panel around it.
	 */
	protected JLabel effEnergyLabel;
	protected JTable collectorTable;
	protected ApiTableModel collectorModel;
	protected TablePanel collectorPanel;
	
	/**
	 * Spacers that separate the grid rows and the two supply tables.
	 */
	protected JPanel horizontalSpacer1;
	protected JPanel verticalSpacer;
	protected JPanel horizontalSpacer2;
	
	/**
	 * One editor per monthly column, each with its own DTextField; monthlyResultEditorN serves
	 * column N-1.
	 */
	protected MyTableCellEditor monthlyResultEditor1;
	protected MyTableCellEditor monthlyResultEditor2;
	protected MyTableCellEditor monthlyResultEditor3;
	protected MyTableCellEditor monthlyResultEditor4;
	protected MyTableCellEditor monthlyResultEditor5;
	protected MyTableCellEditor monthlyResultEditor6;
	protected MyTableCellEditor monthlyResultEditor7;
	protected MyTableCellEditor monthlyResultEditor8;
	protected MyTableCellEditor monthlyResultEditor9;
	protected MyTableCellEditor monthlyResultEditor10;
	protected MyTableCellEditor monthlyResultEditor11;
	protected MyTableCellEditor monthlyResultEditor12;
	
	/**
	 * Shared unit strip, placed to the right of the collector panel in the last layout row.
	 */
	protected ThermalSunEnergyRowUnit rowUnit;
	
	// EDITOR LISTENERS
	protected CheckBoxEditor sunEnergyActionListener;	
	/**
	 * Boolean editors that write column 1 of each supply table back under "setConnectedToTSE".
	 */
	private BooleanCellEditor humidifierEditorListener;
	private BooleanCellEditor energySectorEditorListener;
	/**
	 * monthlyListenerN watches monthlyResultEditorN and writes column N-1 under "get_f_as_heat".
	 */
	protected DoubleTableCellEditor monthlyListener1;
	protected DoubleTableCellEditor monthlyListener2;
	protected DoubleTableCellEditor monthlyListener3;
	protected DoubleTableCellEditor monthlyListener4;
	protected DoubleTableCellEditor monthlyListener5;
	protected DoubleTableCellEditor monthlyListener6;
	protected DoubleTableCellEditor monthlyListener7;
	protected DoubleTableCellEditor monthlyListener8;
	protected DoubleTableCellEditor monthlyListener9;
	protected DoubleTableCellEditor monthlyListener10;
	protected DoubleTableCellEditor monthlyListener11;
	protected DoubleTableCellEditor monthlyListener12;
	
	// ASPECT ADAPTORS
	protected CheckBoxAspectAdaptor sunEnergyAspectAdaptor;
	/**
	 * Reads the "get_f_as_heat" aspect into row 0 of collectorModel.
	 */
	protected RowAspectAdaptor collectorAspectAdaptor;
	private TableAspectAdaptor humidifierAspectAdaptor;
	private TableAspectAdaptor energySectorAspectAdaptor;
	
	/**
	 * Property names for the humidifier table adaptor, listed in header order: name first, then
	 * the connected flag for the checkbox column.
	 */
	private String[] humidifierProperties = new String[] { "setName",
			"setConnectedToTSE" };
	
	/**
	 * Same two property names as the humidifier table, since both tables show a name and a
	 * connected flag.
	 */
	private String[] energySectorProperties = new String[] { "setName",
			"setConnectedToTSE" };
	
	/**
	 * Reacts to the solar checkbox; connectToAPI also fires it once by hand.
	 */
	protected ExtCalcHeatSupplyListener guiListener;
	
	// INSTANCE
	private static ThermalSunEnergyViewEPU instance;
	
	/**
	 * Order matters: createEditorListeners needs the editors and tables built in createComponents,
	 * createAspectAdaptors needs the models, and layoutComponents needs rowUnit, which is only
	 * obtained at the end of createComponents.
	 */
	private ThermalSunEnergyViewEPU(JFrame parent){
		super(parent);
		
		createComponents();
		layoutComponents();
		createAspectAdaptors();
		createEditorListeners();
		connectGUIListeners();
	}
	
	/**
	 * creates the components of this view
	 */
	private void createComponents(){
		createSunEnergyCheckBox();
		
		// Spacers are made between the tables so that each one exists before layoutComponents
		// places it.
		horizontalSpacer1 = SpacingFactory.createHorizontalSpacingType4();
		
		createHumidifierTable();
		
		verticalSpacer = SpacingFactory.createVerticalSpacingType4();
		
		createEnergySectorTable();
		
		horizontalSpacer2 = SpacingFactory.createHorizontalSpacingType4();
		
		createCollectorTable();
		
		// Fetched here rather than in layout so that every component already exists when
		// layoutComponents runs.
		rowUnit = ThermalSunEnergyRowUnit.getInstance(parent);
	}
	
	/**
	 * creates the solar energy checkbox
	 */
	protected void createSunEnergyCheckBox(){
		sunEnergyCheckBox = new JCheckBox(resources.getString(ENERGY_SYSTEM));
		// Pins the box and its text to the top of their cell, so the text stays level with the box
		// when the cell is taller.
		sunEnergyCheckBox.setVerticalAlignment(SwingConstants.TOP);
		sunEnergyCheckBox.setVerticalTextPosition(SwingConstants.TOP);
	}
	
	/**
	 * creates the humidifier table panel
	 */
	protected void createHumidifierTable(){
		humidificationTable = new DTable();
		
		// Two columns backed by HumidifierAPI objects; the data itself arrives later through
		// humidifierAspectAdaptor.
		humidifierModel = new ApiTableModel(2, HumidifierAPI.class, new int[] { 
				0 });
		
		humidificationTable.setModel(humidifierModel);
		
		humidificationPanel = new TablePanel(resources.getString(HUM_TABLETITLE), humidificationTable);
		
		setColumnHeader(resources.getString(HUM_TABLE_COLUMN1), 0, humidificationTable);
		setColumnHeader(resources.getString(HUM_TABLE_COLUMN2), 1, humidificationTable);
		
		// This checkbox is only the editor for column 1; the CheckBoxTableCellRenderer below draws
		// the cells that are not being edited, so every row shows a box.
		humidifierCheckBox = new JCheckBox();
		humidifierCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		humidifierEditor = new MyTableCellEditor(humidifierCheckBox);
		setColumnEditor(humidifierEditor, 1, humidificationTable);
		setColumnRenderer(new CheckBoxTableCellRenderer(), 1, humidificationTable);
		
		// The widths 160 + 128 add up to 288 px across the two columns.
		humidificationTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		humidificationTable.getColumnModel().getColumn(1).setPreferredWidth(128);
		humidificationTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
	}
	
	/**
	 * creates the energy sector table panel
	 */
	protected void createEnergySectorTable(){
		energySectorTable = new DTable();
		
		// Same shape as the humidifier model, but each row is backed by EnergySectorAPI_EPU.
		energySectorModel = new ApiTableModel(2, EnergySectorAPI_EPU.class, new int[] { 
				0 });
		
		energySectorTable.setModel(energySectorModel);
		
		energySectorPanel = new TablePanel(resources.getString(ES_TABLETITLE), energySectorTable);
		
		setColumnHeader(resources.getString(ES_TABLE_COLUMN1), 0, energySectorTable);
		setColumnHeader(resources.getString(ES_TABLE_COLUMN2), 1, energySectorTable);
		
		energySectorCheckBox = new JCheckBox();
		energySectorCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		energySectorEditor = new MyTableCellEditor(energySectorCheckBox);
		setColumnEditor(energySectorEditor, 1, energySectorTable);
		setColumnRenderer(new CheckBoxTableCellRenderer(), 1, energySectorTable);
		
		energySectorTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		energySectorTable.getColumnModel().getColumn(1).setPreferredWidth(128);
		energySectorTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
	}
	
	/**
	 * Builds the heading label and a one-row table with one column per month, which starts
	 * read-only.
	 */
	protected void createCollectorTable(){
		effEnergyLabel = new JLabel(resources.getString(EFF_ENERGY_CONTR));
		effEnergyLabel.setPreferredSize(Lab12);
		
		collectorTable = new DTable();
		
		// create a model with one row and 12 columns
		collectorModel = new ApiTableModel(1, 12);
		
		collectorModel.setApiClass(SunCollectorAPI.class);
		
		collectorTable.setModel(collectorModel);
		
		// Empty title; effEnergyLabel, laid out one row above, serves as the heading.
		collectorPanel = new TablePanel("", collectorTable);
		
		// add each column with a column name
		monthlyResultEditor1 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor1, 0, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN1), 0, collectorTable);
		
		monthlyResultEditor2 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor2, 1, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN2), 1, collectorTable);
		
		monthlyResultEditor3 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor3, 2, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN3), 2, collectorTable);
		
		monthlyResultEditor4 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor4, 3, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN4), 3, collectorTable);
		
		monthlyResultEditor5 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor5, 4, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN5), 4, collectorTable);
		
		monthlyResultEditor6 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor6, 5, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN6), 5, collectorTable);
		
		monthlyResultEditor7 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor7, 6, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN7), 6, collectorTable);
		
		monthlyResultEditor8 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor8, 7, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN8), 7, collectorTable);
		
		monthlyResultEditor9 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor9, 8, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN9), 8, collectorTable);
		
		monthlyResultEditor10 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor10, 9, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN10), 9, collectorTable);
		
		monthlyResultEditor11 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor11, 10, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN11), 10, collectorTable);
		
		monthlyResultEditor12 = new MyTableCellEditor(new DTextField());
		setColumnEditor(monthlyResultEditor12, 11, collectorTable);
		setColumnHeader(resources.getString(RES_COLUMN12), 11, collectorTable);
		
		// Read back from the table; with the 1 x 12 model it is 12, so the loop covers every
		// month.
		int columnCount = collectorTable.getColumnCount();
		
		// apply the effective energy contribution precision to every column
		for(int i = 0; i < columnCount; i++){
			setColumnPrecision(PrecisionConstants.DCR_PRO_EffEnergyContribution, i, collectorTable); 
		}
		
		// 540 px across 12 columns leaves about 45 px per month, and a height of 20 matches the
		// row height set next, so exactly one row shows.
		collectorTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
		collectorTable.setRowHeight(20);
		// Starts disabled; only enableExtCalcInput(true) opens the monthly cells for editing.
		collectorModel.setEnabled(false);
	}
	
	/**
	 * layouts the gui components
	 */
	protected void layoutComponents(){
		// Places the components in add order: the checkbox first with explicit constraints, then
		// the spacers, the two supply panels, the label, the collector panel and the unit strip,
		// all through ConstraintsFactory.
		setLayout(new GridBagLayout());
		
		// Spans the remaining width, anchors at the first line start, fills both ways and takes no
		// extra weight.
		GridBagConstraints constraints = new GridBagConstraints(
				0, 0, 
				GridBagConstraints.REMAINDER, 1, 
				0.0, 0.0, 
				GridBagConstraints.FIRST_LINE_START, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 
				0, 0);
		
		add(sunEnergyCheckBox, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 3);
		add(horizontalSpacer1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		// The energy sector panel is added before the humidifier panel even though it is created
		// after it.
		add(energySectorPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(verticalSpacer, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 3);
		add(humidificationPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		add(horizontalSpacer2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		add(effEnergyLabel, constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		add(collectorPanel, constraints);
		
		// The extra 5 px left inset separates the unit strip from the collector table, and 4 px
		// top and bottom line it up with the row.
		constraints = ConstraintsFactory.createNewConstraints(3, 5, 1, new Insets(4, 5, 4, 0));
		add(rowUnit, constraints);
	}
	
	/**
	 * create the aspect adaptors
	 */
	protected void createAspectAdaptors(){		
		// Uses the same "thermalsunenergy" aspect name as the CheckBoxEditor below, so reads and
		// writes target the same value.
		sunEnergyAspectAdaptor = new CheckBoxAspectAdaptor(sunEnergyCheckBox.getModel(), 
				"thermalsunenergy");
		
		// The "humidifiers" aspect fills humidifierModel through the two property names; energy
		// sectors below work the same way under "energysectors".
		humidifierAspectAdaptor = new TableAspectAdaptor(humidifierModel, 
				"humidifiers", humidifierProperties);
		
		energySectorAspectAdaptor = new TableAspectAdaptor(energySectorModel, 
				"energysectors", energySectorProperties);
		
		// The final 0 is the model row the monthly values go into, the only row the model has.
		collectorAspectAdaptor = new RowAspectAdaptor(collectorModel, "get_f_as_heat", 0);
	}
	
	/**
	 * creates the editor listeners
	 */
	protected void createEditorListeners(){
		sunEnergyActionListener = new CheckBoxEditor(resources,
				sunEnergyCheckBox,
				"thermalsunenergy");
		
		sunEnergyCheckBox.addActionListener(sunEnergyActionListener);
		
		// The final 1 is the column this editor serves, the checkbox column set up in
		// createHumidifierTable.
		humidifierEditorListener = new BooleanCellEditor(parent, 
				resources, 
				humidificationTable, 
				humidifierEditor, 
				"setConnectedToTSE", 
				1);
		
		humidifierEditor.addCellEditorListener(humidifierEditorListener);
		
		energySectorEditorListener = new BooleanCellEditor(parent, 
				resources, 
				energySectorTable, 
				energySectorEditor, 
				"setConnectedToTSE", 
				1);
		
		energySectorEditor.addCellEditorListener(energySectorEditorListener);
		
		// Each listener gets the column index of its own editor, so editor 1 maps to index 0 and
		// editor 12 to index 11.
		monthlyListener1 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor1, "get_f_as_heat", 0);
		monthlyResultEditor1.addCellEditorListener(monthlyListener1);
		
		monthlyListener2 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor2, "get_f_as_heat", 1);
		monthlyResultEditor2.addCellEditorListener(monthlyListener2);
		
		monthlyListener3 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor3, "get_f_as_heat", 2);
		monthlyResultEditor3.addCellEditorListener(monthlyListener3);
		
		monthlyListener4 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor4, "get_f_as_heat", 3);
		monthlyResultEditor4.addCellEditorListener(monthlyListener4);
		
		monthlyListener5 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor5, "get_f_as_heat", 4);
		monthlyResultEditor5.addCellEditorListener(monthlyListener5);
		
		monthlyListener6 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor6, "get_f_as_heat", 5);
		monthlyResultEditor6.addCellEditorListener(monthlyListener6);
		
		monthlyListener7 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor7, "get_f_as_heat", 6);
		monthlyResultEditor7.addCellEditorListener(monthlyListener7);
		
		monthlyListener8 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor8, "get_f_as_heat", 7);
		monthlyResultEditor8.addCellEditorListener(monthlyListener8);
		
		monthlyListener9 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor9, "get_f_as_heat", 8);
		monthlyResultEditor9.addCellEditorListener(monthlyListener9);
		
		monthlyListener10 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor10, "get_f_as_heat", 9);
		monthlyResultEditor10.addCellEditorListener(monthlyListener10);
		
		monthlyListener11 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor11, "get_f_as_heat", 10);
		monthlyResultEditor11.addCellEditorListener(monthlyListener11);
		
		monthlyListener12 = new DoubleTableCellEditor(parent, resources, collectorTable, 
				monthlyResultEditor12, "get_f_as_heat", 11);
		monthlyResultEditor12.addCellEditorListener(monthlyListener12);
	}
	
	/**
	 * The constructor calls this method; every further call builds another
	 * ExtCalcHeatSupplyListener and adds it to the checkbox as well.
	 */
	public void connectGUIListeners() {
		guiListener = new ExtCalcHeatSupplyListener(this, 
				sunEnergyCheckBox);
		
		sunEnergyCheckBox.addActionListener(guiListener);
	}
	
	/**
	 * connect this view
	 */
	public void connectToAPI(ApplicationAPI api){
		// The superclass connects first; then the four adaptors are registered as observers and
		// the fifteen editor listeners are bound.
		super.connectToAPI(api);
		
		api.registerDataObserver(sunEnergyAspectAdaptor);
		api.registerDataObserver(collectorAspectAdaptor);
		api.registerDataObserver(humidifierAspectAdaptor);
		api.registerDataObserver(energySectorAspectAdaptor);
		
		sunEnergyActionListener.bind(api);
		humidifierEditorListener.bind(api);
		energySectorEditorListener.bind(api);
		
		monthlyListener1.bind(api);
		monthlyListener2.bind(api);
		monthlyListener3.bind(api);
		monthlyListener4.bind(api);
		monthlyListener5.bind(api);
		monthlyListener6.bind(api);
		monthlyListener7.bind(api);
		monthlyListener8.bind(api);
		monthlyListener9.bind(api);
		monthlyListener10.bind(api);
		monthlyListener11.bind(api);
		monthlyListener12.bind(api);
		
		// Runs the GUI listener once with no event, as if the checkbox had been clicked, so
		// whatever it derives from the checkbox state takes effect right after connecting.
		guiListener.actionPerformed(null);
	}
	
	/**
	 * disconnect this view from the api
	 */
	public void disconnectToAPI(){
		// Undoes connectToAPI: unbinds the fifteen listeners, then disconnects the four adaptors.
		super.disconnectToAPI();
		
		sunEnergyActionListener.unbind();
		
		humidifierEditorListener.unbind();
		energySectorEditorListener.unbind();
		
		monthlyListener1.unbind();
		monthlyListener2.unbind();
		monthlyListener3.unbind();
		monthlyListener4.unbind();
		monthlyListener5.unbind();
		monthlyListener6.unbind();
		monthlyListener7.unbind();
		monthlyListener8.unbind();
		monthlyListener9.unbind();
		monthlyListener10.unbind();
		monthlyListener11.unbind();
		monthlyListener12.unbind();
		
		sunEnergyAspectAdaptor.disconnect();
		collectorAspectAdaptor.disconnect();	
		humidifierAspectAdaptor.disconnect();
		energySectorAspectAdaptor.disconnect();
	}
	
	/**
	 * set the reporter
	 */
	public void setStatusReporter(StatusReporter reporter){
		// The same reporter goes to all fifteen editor listeners: one checkbox editor, two boolean
		// editors and twelve monthly editors.
		sunEnergyActionListener.setStatusReporter(reporter);
		
		humidifierEditorListener.setStatusReporter(reporter);
		energySectorEditorListener.setStatusReporter(reporter);
		
		monthlyListener1.setStatusReporter(reporter);
		monthlyListener2.setStatusReporter(reporter);
		monthlyListener3.setStatusReporter(reporter);
		monthlyListener4.setStatusReporter(reporter);
		monthlyListener5.setStatusReporter(reporter);
		monthlyListener6.setStatusReporter(reporter);
		monthlyListener7.setStatusReporter(reporter);
		monthlyListener8.setStatusReporter(reporter);
		monthlyListener9.setStatusReporter(reporter);
		monthlyListener10.setStatusReporter(reporter);
		monthlyListener11.setStatusReporter(reporter);
		monthlyListener12.setStatusReporter(reporter);
	}
	
	/**
	 * Does nothing, so headers, titles and labels keep the text read while the components were
	 * being created.
	 */
	public void localeChanged(LocaleChangeEvent event) {}
	
	/**
	 * Lazy shared instance: the parent frame is used only on the first call, and later calls
	 * return the existing view whatever frame they pass.
	 */
	public static ThermalSunEnergyViewEPU getInstance(JFrame parent){
		if(instance == null){
			instance = new ThermalSunEnergyViewEPU(parent);
		}
		
		return instance;
	}

	public void enableExtCalcInput(boolean enable) {
		// The enabled flag lives on the model, so the table is repainted to redraw its cells in
		// the new state.
		collectorModel.setEnabled(enable);
		collectorTable.repaint();
	}

	public void enableHeatSupplyInput(boolean enable) {
		// Switches both supply table panels together.
		energySectorPanel.setEnabled(enable);
		humidificationPanel.setEnabled(enable);
	}

	public void enableCollectorInput(boolean enable) {
	}

	public void enableEffEnergyContrInput(boolean enable) {
	}

}
