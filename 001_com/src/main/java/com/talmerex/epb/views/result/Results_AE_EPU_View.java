package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateAuxEnergyAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.MultipleRowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Singleton panel showing auxiliary energy results: monthly and yearly flames and pumps values,
 * and fans values per energy sector. Tables are filled by aspect adaptors observing the connected
 * API.
 */
public class Results_AE_EPU_View extends JPanelView {

	// Resource bundle static references
	private static final String RES_FLAMES = "label.auxenergyresults.flames";
	private static final String RES_PUMPS = "label.auxenergyresults.pumps";
	private static final String RES_FANS = "label.auxenergyresults.fans";
	private static final String ES = "label.table.results.energysector";
	private static final String COLUMN1 = "table.monthlyresults.column1";
	private static final String COLUMN2 = "table.monthlyresults.column2";
	private static final String COLUMN3 = "table.monthlyresults.column3";
	private static final String COLUMN4 = "table.monthlyresults.column4";
	private static final String COLUMN5 = "table.monthlyresults.column5";
	private static final String COLUMN6 = "table.monthlyresults.column6";
	private static final String COLUMN7 = "table.monthlyresults.column7";
	private static final String COLUMN8 = "table.monthlyresults.column8";
	private static final String COLUMN9 = "table.monthlyresults.column9";
	private static final String COLUMN10 = "table.monthlyresults.column10";
	private static final String COLUMN11 = "table.monthlyresults.column11";
	private static final String COLUMN12 = "table.monthlyresults.column12";
	/**
	 * The key comes from the yearly results bundle and is the single header for every total table.
	 */
	private static final String COLUMN13 = "table.yearlyresults.column1";


	private JLabel resultsFlamesLabel;
	private JLabel resultsPumpsLabel;
	private JLabel resultsFansLabel;
	private JPanel space1;
	private JPanel space2;
	private JScrollPane flamesResultsTableScrollPane;
	private JTable flamesResultsTable;
	private ApplicationTableModel flamesResultsTableModel;
	private JScrollPane flamesTotalTableScrollPane;
	private JTable flamesTotalTable;
	private ApplicationTableModel flamesTotalTableModel;
	private JScrollPane pumpsResultsTableScrollPane;
	private JTable pumpsResultsTable;
	private ApplicationTableModel pumpsResultsTableModel;
	private JScrollPane pumpsTotalTableScrollPane;
	private JTable pumpsTotalTable;
	private ApplicationTableModel pumpsTotalTableModel;
	private TablePanel fansEnergysectorsTablePanel;
	private JTable fansEnergysectorsTable;
	private ApplicationTableModel fansEnergysectorsTableModel;
	private TablePanel fansResultsTablePanel;
	private JTable fansResultsTable;
	private ApplicationTableModel fansResultsTableModel;
	private TablePanel fansTotalTablePanel;
	private JTable fansTotalTable;
	private ApplicationTableModel fansTotalTableModel;
	private JPanel space;
	private InputValidationFeedbackView feedback;
	
	// Reference to calculate action
	private CalculateAuxEnergyAction calculateAction;
	
	// References to aspect adaptors
	private TableAspectAdaptor fansEnergysectorsTableAA;

	private RowAspectAdaptor flamesResultsMRAA;
	private RowAspectAdaptor pumpsResultsMRAA;
	private MultipleRowAspectAdaptor fansResultsMRAA;
	
	private RowAspectAdaptor flamesTotalTableAA;
	private RowAspectAdaptor pumpsTotalTableAA;
	private MultipleRowAspectAdaptor fansTotalTableAA;
	// Singleton instance reference
	private static Results_AE_EPU_View instance;

	
	/**
	 * Constructor that calls superclass constructor and
	 * does invocation of methods to initialize and set up
	 * components that this class contains and their relationships.
	 * 
	 * @param parent should be the frame that this panel occurs on
	 */
	private Results_AE_EPU_View(JFrame parent) {
		super(parent);
		
		// Order matters: the layout step adds the labels, scroll panes and feedback view built
		// here, the calculate action needs the feedback view, and the aspect adaptors wrap the
		// table models, so each step relies on the ones before it.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
	}

	
	/**
	 * Instantiates the calculate action of this panel.
	 */
	private void createActionListeners() {
		// Needs the feedback view from makeChildComponents; if this ran before it, the action
		// would receive a null feedback.
		calculateAction = new CalculateAuxEnergyAction(res,feedback);
	}
	
	
	/**
	 * Method that actually instantiates the children "components" of
	 * this panel - labels, tables, panels, etc.
	 */
	private void makeChildComponents() {
		
		// Flames
		resultsFlamesLabel = new JLabel(res.getString(RES_FLAMES));
		resultsFlamesLabel.setPreferredSize(Lab10);
		flamesResultsTableScrollPane = new JScrollPane(makeFlamesResultsTable());
		flamesTotalTableScrollPane = new JScrollPane(makeFlamesTotalTable());
		space1 = SpacingFactory.createHorizontalSpacingType5();
		
		// Pumps
		resultsPumpsLabel = new JLabel(res.getString(RES_PUMPS));
		resultsPumpsLabel.setPreferredSize(Lab10);
		pumpsResultsTableScrollPane = new JScrollPane(makePumpsResultsTable());
		pumpsTotalTableScrollPane = new JScrollPane(makePumpsTotalTable());
		space2 = SpacingFactory.createHorizontalSpacingType5();
		
		// Fans
		resultsFansLabel = new JLabel(res.getString(RES_FANS));
		resultsFansLabel.setPreferredSize(Lab10);
		// The fans tables are wrapped in TablePanel instead of a plain scroll pane like the flames
		// and pumps tables.
		fansEnergysectorsTablePanel = new TablePanel("", makeFansEnergySectorsTable());
		fansResultsTablePanel = new TablePanel("",   makeFansResultsTable());
		fansTotalTablePanel = new TablePanel("",    makeFansTotalTable());
		space = SpacingFactory.createHorizontalSpacingType5();
		
		// InputValidationFeedbackView
		feedback = new InputValidationFeedbackView(res);
		
	}
	
	
	/**
	 * Method that creates and sets up the table that contains the
	 * monthly flames results.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makeFlamesResultsTable() {

		flamesResultsTable = new DTable();	
		// Single-row model for one year of monthly flames values; it is read-only so results
		// cannot be edited in place.
		flamesResultsTableModel = new ApplicationTableModel(1,12);	

		
		flamesResultsTable.setModel(flamesResultsTableModel);
		flamesResultsTableModel.setEditable(false);
		// Create column headers
		setTableColumnName(res.getString(COLUMN1),0,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN2),1,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN3),2,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN4),3,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN5),4,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN6),5,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN7),6,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN8),7,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN9),8,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN10),9,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN11),10,flamesResultsTable);
		setTableColumnName(res.getString(COLUMN12),11,flamesResultsTable);
		// Make its size nicer
		flamesResultsTable.setPreferredScrollableViewportSize(new Dimension(540,20));
		
		// Read from the table after the model is set, so the loop covers every column the model
		// provides.
		int nrOfCols = flamesResultsTable.getColumnCount();
		
		for(int col = 0; col < nrOfCols; col++) {
			// Flames values use the MJ renderer while pumps and fans use the kWh one; the yearly
			// total table must use the same renderer as its monthly table.
			setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, col, flamesResultsTable);
		}
		// Note using DCR_PRO_Energieverbruik_MJ for this table
		
		return flamesResultsTable;
	}

	
	/**
	 * Method that creates and sets up the table that contains the
	 * yearly flames total.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makeFlamesTotalTable() {

		flamesTotalTable = new DTable();	
		// One row and one column holding the yearly flames total.
		flamesTotalTableModel = new ApplicationTableModel(1,1);
		
		flamesTotalTable.setModel(flamesTotalTableModel);
		flamesTotalTableModel.setEditable(false);
		setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, 0, flamesTotalTable);
		// Create column headers
		setTableColumnName(res.getString(COLUMN13),0,flamesTotalTable);
		// Width 64 matches the viewport width below, so the single total column fills its scroll
		// pane.
		flamesTotalTable.getColumnModel()
			.getColumn(0).setPreferredWidth(64);
		// Make its size nicer
		flamesTotalTable.setPreferredScrollableViewportSize(
				new Dimension(64,20));
		return flamesTotalTable;
	}

	
	/**
	 * Method that creates and sets up the table that contains the
	 * monthly pumps results.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makePumpsResultsTable() {

		pumpsResultsTable = new DTable();	
		pumpsResultsTableModel = new ApplicationTableModel(1,12);	
		
		pumpsResultsTable.setModel(pumpsResultsTableModel);
		pumpsResultsTableModel.setEditable(false);
		// Create column headers
		setTableColumnName(res.getString(COLUMN1),0,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN2),1,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN3),2,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN4),3,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN5),4,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN6),5,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN7),6,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN8),7,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN9),8,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN10),9,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN11),10,pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN12),11,pumpsResultsTable);
		// Make its size nicer
		pumpsResultsTable.setPreferredScrollableViewportSize(new Dimension(540,20));
		
		int nrOfCols = pumpsResultsTable.getColumnCount();
		
		for(int col = 0; col < nrOfCols; col++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, col, pumpsResultsTable);
		}
		// Note using DCR_PRO_Energieverbruik_kWh for this table
		
		return pumpsResultsTable;
	}

	
	/**
	 * Method that creates and sets up the table that contains the
	 * yearly pumps total.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makePumpsTotalTable() {

		pumpsTotalTable = new DTable();	
		pumpsTotalTableModel = new ApplicationTableModel(1,1);		
		pumpsTotalTable.setModel(pumpsTotalTableModel);
		pumpsTotalTableModel.setEditable(false);
		setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 0, pumpsTotalTable);
		
		// Create column headers
		setTableColumnName(res.getString(COLUMN13),0,pumpsTotalTable);
		pumpsTotalTable.getColumnModel()
			.getColumn(0).setPreferredWidth(64);
		// Make its size nicer
		pumpsTotalTable.setPreferredScrollableViewportSize(
				new Dimension(64,20));
		return pumpsTotalTable;
	}

	
	/**
	 * Method that creates and sets up the EnergySector table
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makeFansEnergySectorsTable() {

		fansEnergysectorsTable = new DTable();	
		fansEnergysectorsTableModel = new ApplicationTableModel(1,EnergySectorAPI_EPU.class,new int[] {0});		
		fansEnergysectorsTable.setModel(fansEnergysectorsTableModel);
		setTableColumnName(res.getString(ES),0,fansEnergysectorsTable);
		fansEnergysectorsTable.getColumnModel()
			.getColumn(0).setPreferredWidth(96);
		// Make its size nicer
		fansEnergysectorsTable.setPreferredScrollableViewportSize(new Dimension(96,100));
		return fansEnergysectorsTable;
	}
	
	
	/**
	 * Method that creates and sets up the table that contains the
	 * monthly fans results per energy sector.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makeFansResultsTable() {

		fansResultsTable = new DTable();	
		// Twelve value columns, one per month, as in the flames and pumps monthly tables.
		fansResultsTableModel = new ApplicationTableModel(12,EnergySectorAPI_EPU.class,new int[] {0,1,2,3,4,5,6,7,8,9,10,11});		
		fansResultsTable.setModel(fansResultsTableModel);

		// Create column headers
		setTableColumnName(res.getString(COLUMN1),0,fansResultsTable);
		setTableColumnName(res.getString(COLUMN2),1,fansResultsTable);
		setTableColumnName(res.getString(COLUMN3),2,fansResultsTable);
		setTableColumnName(res.getString(COLUMN4),3,fansResultsTable);
		setTableColumnName(res.getString(COLUMN5),4,fansResultsTable);
		setTableColumnName(res.getString(COLUMN6),5,fansResultsTable);
		setTableColumnName(res.getString(COLUMN7),6,fansResultsTable);
		setTableColumnName(res.getString(COLUMN8),7,fansResultsTable);
		setTableColumnName(res.getString(COLUMN9),8,fansResultsTable);
		setTableColumnName(res.getString(COLUMN10),9,fansResultsTable);
		setTableColumnName(res.getString(COLUMN11),10,fansResultsTable);
		setTableColumnName(res.getString(COLUMN12),11,fansResultsTable);
		// Make its size nicer
		fansResultsTable.setPreferredScrollableViewportSize(new Dimension(540,100));
		
		int nrOfCols = fansResultsTable.getColumnCount();
		
		for(int col = 0; col < nrOfCols; col++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, col, fansResultsTable);
		}
		// Note using DCR_PRO_Energieverbruik_kWh for this table
		
		return fansResultsTable;
	}
	
	
	/**
	 * Method that creates and sets up the table that contains the
	 * yearly fans total per energy sector.
	 * 
	 * @return JTable - table defined by this method
	 */
	private JTable makeFansTotalTable() {

		fansTotalTable = new DTable();	
		fansTotalTableModel = new ApplicationTableModel(1,EnergySectorAPI_EPU.class,new int[] {0});		
		fansTotalTable.setModel(fansTotalTableModel);
		setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 0, fansTotalTable);
		// Create column headers
		setTableColumnName(res.getString(COLUMN13),0,fansTotalTable);
		fansTotalTable.getColumnModel()
			.getColumn(0).setPreferredWidth(64);
		// Make its size nicer
		fansTotalTable.setPreferredScrollableViewportSize(new Dimension(64,100));
		return fansTotalTable;
	}

	
	/**
	 * Method that sets this panel's layout manager and
	 * and instantiates constraints objects as appropriate.
	 * Also adds the components with their constraints.
	 */
	private void setLayoutManagerAndConstraints() {
		
		GridBagLayout layoutThis = new GridBagLayout();
		GridBagConstraints gbcThis;
		this.setLayout(layoutThis);	
	
		// Add flames label 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 0, 2);
		// Labels span the monthly table column and the one after it, above both the monthly table
		// and its total.
		add(resultsFlamesLabel, gbcThis);
		
		// Add flames results table 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 1, 2);
		add(flamesResultsTableScrollPane, gbcThis);
		
		// Flames total results table
		gbcThis = ConstraintsFactory.createNewConstraints(2, 1, 1);				
		// Placed in column 2, directly right of the two-column monthly table in the same row.
		add(flamesTotalTableScrollPane, gbcThis);
		
		// Add spacing 1 
		gbcThis = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(space1, gbcThis);	
		
		//_____________________________________
		
		// Add pumps label 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(resultsPumpsLabel, gbcThis);

		// Add pumps results table 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(pumpsResultsTableScrollPane, gbcThis);
		
		// Pumps total results table
		gbcThis = ConstraintsFactory.createNewConstraints(2, 4, 1);				
		add(pumpsTotalTableScrollPane, gbcThis);
		
		// Add spacing 
		gbcThis = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(space2, gbcThis);
		
		
		//_____________________________________
		
		// Add fans label 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 6, 2);
		add(resultsFansLabel, gbcThis);

		// Add fans energy sectors table 	
		gbcThis = ConstraintsFactory.createNewConstraints(0, 7, 1);
		// In the fans row, column 0 holds the sector names, columns 1-2 the monthly values and
		// column 3 the totals, one column wider than the flames and pumps rows.
		add(fansEnergysectorsTablePanel, gbcThis);

		// Add fans results table 	
		gbcThis = ConstraintsFactory.createNewConstraints(1, 7, 2);
		add(fansResultsTablePanel, gbcThis);
		
		// Add fans  total results table
		gbcThis = ConstraintsFactory.createNewConstraints(3, 7, 1);	
		// Keeps the fans total table flush against the monthly fans table when its cell is wider
		// than the table.
		gbcThis.anchor = GridBagConstraints.WEST;
		add(fansTotalTablePanel, gbcThis);
				
		// Add spacing 
		gbcThis = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(space, gbcThis);
		
		
		// Add feedback view
		gbcThis = ConstraintsFactory.createNewConstraints(0, 9, 4);	
		// Lets the feedback view stretch to fill its whole cell both across and down.
		gbcThis.fill = GridBagConstraints.BOTH;
		add(feedback.getFeedBackView(), gbcThis);
		
	}
	
	
	private void connectAspectAdaptors() {

		// The fans energy sector, results and total tables all observe the "energysectors" aspect,
		// so each table gets one row per energy sector and the rows line up side by side.
		fansEnergysectorsTableAA = new TableAspectAdaptor(fansEnergysectorsTableModel,"energysectors",new String[] {"setName"});
		
		// These strings are matched by name against the API, so renaming a getter there is not
		// caught by the compiler. Row 0 is the only row of the single-row flames and pumps models.
		flamesResultsMRAA = new RowAspectAdaptor(flamesResultsTableModel,"get_Q_pilot_m",0);
		pumpsResultsMRAA = new RowAspectAdaptor(pumpsResultsTableModel,"get_W_pumps_m",0);
		fansResultsMRAA = new MultipleRowAspectAdaptor(fansResultsTableModel,"energysectors","get_W_fans_seci_m");
		flamesTotalTableAA = new RowAspectAdaptor(flamesTotalTableModel,"get_Q_pilot_a",0);
		pumpsTotalTableAA = new RowAspectAdaptor(pumpsTotalTableModel,"get_W_pumps_a",0);
		fansTotalTableAA = new MultipleRowAspectAdaptor(fansTotalTableModel,"energysectors","get_W_fans_seci_a");
		

	}

	
	/**
	 * Method that gets this panel's instance.
	 * 
	 * @param parent should be the frame that this panel occurs on
	 * 
	 * @return Results_AE_EPU_View
	 */
	public static Results_AE_EPU_View getInstance(JFrame parent) {
		// Only the first caller's parent is passed to the constructor; later calls return the same
		// panel and ignore their argument.
		if(instance==null) {
			instance = new Results_AE_EPU_View(parent);
		}
		return instance;
	}

	
	/**
	 * Method to connect this panel to an API
	 * 
	 *  @param anAPI is the reference of the API to which we are connecting
	 */
	@Override
	public void connectToAPI(ApplicationAPI anAPI) {

		// The superclass connection is done first, then each adaptor is registered as a data
		// observer so the tables refresh from this API.
		super.connectToAPI(anAPI);
		
		// Every adaptor registered here must also be disconnected in disconnectToAPI, or it keeps
		// observing the previous API.
		anAPI.registerDataObserver(fansEnergysectorsTableAA);
		anAPI.registerDataObserver(flamesResultsMRAA);
		anAPI.registerDataObserver(pumpsResultsMRAA);
		anAPI.registerDataObserver(fansResultsMRAA);
		anAPI.registerDataObserver(flamesTotalTableAA);
		anAPI.registerDataObserver(pumpsTotalTableAA);
		anAPI.registerDataObserver(fansTotalTableAA);
		
		
		// The calculate action only acts on the API given here, so it follows each reconnect.
		calculateAction.setTargetAPI(anAPI);
	}
	
	
	/**
	 * Method that:-
	 * 
	 * 1 - calls superclass's version of this method (because this method overrides that one)
	 * 2 - disconnects aspect adaptors and the calculate action (by calling their disconnect methods)
	 * 3 - disconnects the feedback panel
	 */
	@Override
	public void disconnectToAPI() {
		
		// Adaptors are detached in the same set as they were registered in connectToAPI; add new
		// adaptors to both lists.
		super.disconnectToAPI();

		// Disconnect aspect adaptors
		fansEnergysectorsTableAA.disconnect();
		flamesResultsMRAA.disconnect();
		pumpsResultsMRAA.disconnect();
		fansResultsMRAA.disconnect();
		flamesTotalTableAA.disconnect();
		pumpsTotalTableAA.disconnect();
		fansTotalTableAA.disconnect();
	
		
		// Disconnect action
		calculateAction.disconnect();
		
		// Disconnect feedback panel
		feedback.disconnectToAPI();
	}
}
