/*
 * Builds a Swing panel that shows heating results as a ten-row monthly table with twelve month
 * columns, placed beside a one-column yearly table and framed by a row-caption panel, a row-units
 * panel and a validation feedback area. The private constructor runs four setup steps in a fixed
 * order: components and table models, then layout, then the EEC calculation action, then the row
 * adaptors that tie getter names to table rows. connectToAPI attaches those adaptors and the
 * action to an ApplicationAPI, and disconnectToAPI detaches them. localeChanged re-reads every
 * label and header from the new resources, and getInstance hands out one shared panel.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateEEC_heat_epu_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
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
import javax.swing.table.DefaultTableCellRenderer;

/**
 * View displaying the heating results for the analysis of the energy performance
 * of a house
 */
public class Results_RH_EPU_View extends JPanelView {
	/**
	 * Resource keys, not display text: each is looked up in the inherited res bundle at build time
	 * and again in localeChanged, so a key change must match the bundle.
	 */
	private static final String TABLE_TITLE = "table.heatingresults.title";
	/**
	 * Month keys column1 to column12 map to table column indices 0 to 11, so JAN_COLUMN names
	 * column 0 and DEC_COLUMN names column 11.
	 */
	private static final String JAN_COLUMN = "table.monthlyresults.column1";
	private static final String FEB_COLUMN = "table.monthlyresults.column2";
	private static final String MAR_COLUMN = "table.monthlyresults.column3";
	private static final String APR_COLUMN = "table.monthlyresults.column4";
	private static final String MAY_COLUMN = "table.monthlyresults.column5";
	private static final String JUN_COLUMN = "table.monthlyresults.column6";
	private static final String JUL_COLUMN = "table.monthlyresults.column7";
	private static final String AUG_COLUMN = "table.monthlyresults.column8";
	private static final String SEP_COLUMN = "table.monthlyresults.column9";
	private static final String OKT_COLUMN = "table.monthlyresults.column10";
	private static final String NOV_COLUMN = "table.monthlyresults.column11";
	private static final String DEC_COLUMN = "table.monthlyresults.column12";
	/**
	 * Header of the single column of the yearly table.
	 */
	private static final String TOTAL_COLUMN = "table.yearlyresults.column1";
	private JLabel nameTableLabel;
	/**
	 * Model is 10 rows by 12 columns; row i holds the quantity bound to row index i in
	 * connectAspectAdaptors.
	 */
	private JTable monthlyResultsTable;

	private ApplicationTableModel monthlyResultsTableModel;
	private JTable yearlyResultsTable;
	/**
	 * Model is 10 rows by 1 column, using the same row indices as the monthly model so the two
	 * tables line up side by side.
	 */
	private ApplicationTableModel yearlyResultsTableModel;
	private JScrollPane monthlyResultsScrollPane;
	private JScrollPane yearlyResultsScrollPane;
	/**
	 * Caption and units panels are shared singletons, so every view that obtains them through
	 * getInstance holds the same component objects.
	 */
	private Results_RH_EP_RowCaption resultsNED_RH_RowCaption;
	private Results_RH_EP_RowUnits resultsNED_RH_RowUnits;
	private JPanel space;

	  //error handler mechanism
	private InputValidationFeedbackView feedback;


	// row aspect adaptors
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor transmissionLossesRowAA;
	/**
	 * Monthly adaptors, one per row index 0 to 9 of the monthly model.
	 */
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor ventilationLossesRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor internalGainsRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor sunGainsRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor NEDHeatingRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor utilHeatingRowAA;	
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor systemEfficiencyRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor GEDHeatingRowAA;
	private com.talmerex.epb.aspectadaptors.RowAspectAdaptor generationEfficiencyRowAA;
	private RowAspectAdaptor EECHeatingRowAA;
	
	/**
	 * Annual adaptors write into the yearly model; only rows 0 to 3, 5, 7 and 9 get one.
	 */
	private RowAspectAdaptor transmissionLossesRowAA_annual;
	private RowAspectAdaptor ventilationLossesRowAA_annual;
	private RowAspectAdaptor internalGainsRowAA_annual;
	private RowAspectAdaptor sunGainsRowAA_annual;
	private RowAspectAdaptor NEDHeatingRowAA_annual;
	private RowAspectAdaptor GEDHeatingRowAA_annual;
	private RowAspectAdaptor EECHeatingRowAA_annual;

	//action for calculating the EEC
	CalculateEEC_heat_epu_Action calculateEEC_heat_Action;
	
	/**
	 * Shared instance; stays null until the first getInstance call.
	 */
	private static Results_RH_EPU_View instance;
	/**
	 * Order matters: setLayoutManagerAndConstraints adds fields that makeChildComponents fills,
	 * createActionListeners needs feedback, and connectAspectAdaptors needs both table models.
	 */
	private Results_RH_EPU_View(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();

	}
	private void createActionListeners() {
		// Gets the same feedback view that is shown at the bottom of this panel, so the action's
		// validation messages appear here.
		calculateEEC_heat_Action = new CalculateEEC_heat_epu_Action(res,feedback);
	}

	private void makeChildComponents() {
		// Label text comes from the inherited res bundle, which the superclass constructor is
		// expected to have set before this runs.
		nameTableLabel = new JLabel(res.getString(TABLE_TITLE));
		nameTableLabel.setPreferredSize(GuiDimensions.Lab14);

		// The concrete caption subtype is used here, while the field is typed to the common
		// caption base class.
		resultsNED_RH_RowCaption = Results_RH_EPU_RowCaption.getInstance(parent);
		
		// Both tables must be built here because each make method also creates the scroll pane
		// that the layout adds.
		makeMonthlyResultsTable();
		makeYearlyResultsTable();
		
		resultsNED_RH_RowUnits = Results_RH_EPU_RowUnits.getInstance(parent);
		
		space = SpacingFactory.createHorizontalSpacingType5();
		
		feedback = new InputValidationFeedbackView(res);

	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,
				0, 4, InsetsFactory.createInsetsTableHeader());
		this.add(nameTableLabel, constraints);

		// Grid row 1 holds, left to right, the row captions, the monthly table, the yearly totals
		// and the row units, so their rows read across as one line per quantity.
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(resultsNED_RH_RowCaption, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(monthlyResultsScrollPane, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		this.add(yearlyResultsScrollPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1,
				InsetsFactory.createInsetsTextLabel());
		this.add(resultsNED_RH_RowUnits, constraints);

		// Grid row 2 is left empty; the spacer sits on row 3.
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(space, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,3);
		// The feedback area spans three columns and, with fill BOTH, stretches in both directions
		// to fill its cell.
		constraints.fill = GridBagConstraints.BOTH;
		this.add(feedback.getFeedBackView(), constraints);
	}

	private void makeMonthlyResultsTable() {
		monthlyResultsTable = new DTable();

		// Created with 10 rows and 12 columns; the row count must stay equal to the length of the
		// renderer array below and to the highest adaptor row index plus one.
		monthlyResultsTableModel = new ApplicationTableModel(10, 12);
		monthlyResultsTable.setModel(monthlyResultsTableModel);
		monthlyResultsTableModel.setEditable(false);

		setTableColumnName(res.getString(JAN_COLUMN), 0, monthlyResultsTable);
		setTableColumnName(res.getString(FEB_COLUMN), 1, monthlyResultsTable);
		setTableColumnName(res.getString(MAR_COLUMN), 2, monthlyResultsTable);
		setTableColumnName(res.getString(APR_COLUMN), 3, monthlyResultsTable);
		setTableColumnName(res.getString(MAY_COLUMN), 4, monthlyResultsTable);
		setTableColumnName(res.getString(JUN_COLUMN), 5, monthlyResultsTable);
		setTableColumnName(res.getString(JUL_COLUMN), 6, monthlyResultsTable);
		setTableColumnName(res.getString(AUG_COLUMN), 7, monthlyResultsTable);
		setTableColumnName(res.getString(SEP_COLUMN), 8, monthlyResultsTable);
		setTableColumnName(res.getString(OKT_COLUMN), 9, monthlyResultsTable);
		setTableColumnName(res.getString(NOV_COLUMN), 10, monthlyResultsTable);
		setTableColumnName(res.getString(DEC_COLUMN), 11, monthlyResultsTable);

		// Ten renderers, one for each row in order: MJ energy for the loss, gain, net, gross and
		// final rows, the utilisation-factor format for row 4 and percent for the efficiency rows
		// 6 and 8.
		DefaultTableCellRenderer[] renderers = { DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ, // Transmission,ventilation,
				DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,// internal gains,sun gains,
				DCR_PRO_Benuttingsfactor,DCR_PRO_Energieverbruik_MJ,  //utilisation factor, Genet heating
				DCR_PRO_Rendement_percent,DCR_PRO_Energieverbruik_MJ,// efficiency, Brutoverbruik
				DCR_PRO_Rendement_percent,DCR_PRO_Energieverbruik_MJ};//efficiency, EindveSeci
		DispatchingCellRenderer renderer = new DispatchingCellRenderer(
				renderers);
		
		// One DispatchingCellRenderer instance is shared by all twelve columns; it receives the
		// whole per-row array.
		int columns = monthlyResultsTableModel.getColumnCount();
		for(int column = 0;column<columns;column++) {
			setTableCellRenderer(renderer, column,monthlyResultsTable);
		}

		// Set before wrapping, so the scroll pane picks up the preferred viewport size.
		setLayoutMonthlyResultsNED_RH_Table();
		
		monthlyResultsScrollPane = new JScrollPane(monthlyResultsTable);
	}
	
	private void makeYearlyResultsTable() {
		yearlyResultsTable = new DTable();

		yearlyResultsTableModel = new ApplicationTableModel(10, 1);
		yearlyResultsTable.setModel(yearlyResultsTableModel);
		yearlyResultsTableModel.setEditable(false);
		
		setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
		
		// Same ten-row renderer order as the monthly table, so row formats match between monthly
		// and yearly values.
		DefaultTableCellRenderer[] renderers = { DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ, // Transmission,ventilation,
				DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,// internal gains,sun gains,
				DCR_PRO_Benuttingsfactor,DCR_PRO_Energieverbruik_MJ,  //utilisation factor, Genet heating
				DCR_PRO_Rendement_percent,DCR_PRO_Energieverbruik_MJ,// efficiency, Brutoverbruik
				DCR_PRO_Rendement_percent,DCR_PRO_Energieverbruik_MJ};//efficiency, EindveSeci
		DispatchingCellRenderer renderer = new DispatchingCellRenderer(
				renderers);
		// Only the yearly renderer is right-aligned; the monthly table keeps whatever alignment
		// its renderers set.
		renderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
		//setting all the renderers
		int columns = yearlyResultsTableModel.getColumnCount();
		for(int column = 0;column<columns;column++) {
			setTableCellRenderer(renderer, column,yearlyResultsTable);
		}

		setLayoutYearlyResultsNED_RH_Table();
		yearlyResultsScrollPane = new JScrollPane(yearlyResultsTable);
		
	}

	private void setLayoutMonthlyResultsNED_RH_Table() {
		// At 20 pixels per row, the 10 rows need 10 × 20 = 200 pixels, so the 200 height shows
		// every row without vertical scrolling.
		monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(
				540, 200));
		monthlyResultsTable.setRowHeight(20);
	}
	
	private void setLayoutYearlyResultsNED_RH_Table() {
		// Narrow width for the single totals column; same 200 height and row height as the monthly
		// table so rows stay aligned with it.
		yearlyResultsTable.setPreferredScrollableViewportSize(new Dimension(
				50, 200));
		yearlyResultsTable.setRowHeight(20);
	}

	private void connectAspectAdaptors() {
		// Each adaptor pairs a model, a getter name and a row index; the row index must match the
		// renderer array position and the caption order.
		transmissionLossesRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_T_heat", 0);
		
		ventilationLossesRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_V_heat", 1);
		
		internalGainsRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_i_heat", 2);
		
		sunGainsRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_s_heat", 3);
		// Row 4 (utilisation) is created before row 5 (net heating), but the row index, not the
		// order of creation, decides where values appear.
		utilHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_n_util_heat", 4);
		
		NEDHeatingRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_heat_net", 5);
		
		systemEfficiencyRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_eta_sys_heat", 6);

		GEDHeatingRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_Q_heat_gross_seci", 7);

		generationEfficiencyRowAA = new RowAspectAdaptor(
				monthlyResultsTableModel, "get_n_gen_heat", 8);

		EECHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_heat_final_seci_m_pref", 9);


		// annual computations row adaptors
		transmissionLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_T_heat_a",0);	
		ventilationLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_V_heat_a",1);
		internalGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_i_heat_a",2);	
		sunGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_s_heat_a",3);
		NEDHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_heat_net_a",5);
		GEDHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_heat_gross_a",7);	
		EECHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_heat_final_seci_m_pref_a",9);	
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Superclass connection runs first, before any adaptor is registered.
		super.connectToAPI(api);
		api.registerDataObserver(transmissionLossesRowAA);
		api.registerDataObserver(ventilationLossesRowAA);
		api.registerDataObserver(internalGainsRowAA);
		api.registerDataObserver(sunGainsRowAA);
		api.registerDataObserver(utilHeatingRowAA);
		api.registerDataObserver(NEDHeatingRowAA);
		// The two efficiency rows are not registered as API data observers; they connect directly
		// to the heatingandcoolingsystem element, and the cast throws ClassCastException if that
		// element is not a Form.
		generationEfficiencyRowAA.connect((Form) api.getData().getElement("heatingandcoolingsystem"));
		api.registerDataObserver(GEDHeatingRowAA);
		systemEfficiencyRowAA.connect((Form) api.getData().getElement("heatingandcoolingsystem"));
		api.registerDataObserver(EECHeatingRowAA);

		//annual computations
		api.registerDataObserver(transmissionLossesRowAA_annual);
		api.registerDataObserver(ventilationLossesRowAA_annual);
		api.registerDataObserver(internalGainsRowAA_annual);
		api.registerDataObserver(sunGainsRowAA_annual);
		api.registerDataObserver(NEDHeatingRowAA_annual);
		api.registerDataObserver(GEDHeatingRowAA_annual);
		api.registerDataObserver(EECHeatingRowAA_annual);



		// The action gets its target last, after every row adaptor is attached.
		calculateEEC_heat_Action.setTargetAPI(api);
		
	}
	@Override
	public void disconnectToAPI(){
		// Disconnects in the same order as connectToAPI, including the two efficiency adaptors
		// that were connected to the form element rather than registered with the API.
		super.disconnectToAPI();
		
		transmissionLossesRowAA.disconnect();
		ventilationLossesRowAA.disconnect();
		internalGainsRowAA.disconnect();
		sunGainsRowAA.disconnect();
		utilHeatingRowAA.disconnect();
		NEDHeatingRowAA.disconnect();
		generationEfficiencyRowAA.disconnect();
		GEDHeatingRowAA.disconnect();
		systemEfficiencyRowAA.disconnect();
		EECHeatingRowAA.disconnect();
		
		
		//annual computations
		transmissionLossesRowAA_annual.disconnect();
		ventilationLossesRowAA_annual.disconnect();
		internalGainsRowAA_annual.disconnect();
		sunGainsRowAA_annual.disconnect();
		NEDHeatingRowAA_annual.disconnect();
		GEDHeatingRowAA_annual.disconnect();
		EECHeatingRowAA_annual.disconnect();


		calculateEEC_heat_Action.disconnect();
		// Feedback is detached last, after the action that reports into it.
		feedback.disconnectToAPI();

		}

	/**
	 * The parent is only used by the first call; later calls return the existing panel even if a
	 * different frame is passed.
	 */
	public static Results_RH_EPU_View getInstance(JFrame parent){
		if(instance==null) {
			instance = new Results_RH_EPU_View(parent);
		}
		return instance;
	}
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Reference comparison: if the event carries the very same resources object nothing is
		// redone, and any other object triggers a full relabel.
		if(e.getResources() == res) return;
		res=e.getResources();
		nameTableLabel.setText(res.getString(TABLE_TITLE));
		// Headers are rewritten in the same column order as in makeMonthlyResultsTable, so index i
		// keeps its month.
		setTableColumnName(res.getString(JAN_COLUMN), 0, monthlyResultsTable);
		setTableColumnName(res.getString(FEB_COLUMN), 1, monthlyResultsTable);
		setTableColumnName(res.getString(MAR_COLUMN), 2, monthlyResultsTable);
		setTableColumnName(res.getString(APR_COLUMN), 3, monthlyResultsTable);
		setTableColumnName(res.getString(MAY_COLUMN), 4, monthlyResultsTable);
		setTableColumnName(res.getString(JUN_COLUMN), 5, monthlyResultsTable);
		setTableColumnName(res.getString(JUL_COLUMN), 6, monthlyResultsTable);
		setTableColumnName(res.getString(AUG_COLUMN), 7, monthlyResultsTable);
		setTableColumnName(res.getString(SEP_COLUMN), 8, monthlyResultsTable);
		setTableColumnName(res.getString(OKT_COLUMN), 9, monthlyResultsTable);
		setTableColumnName(res.getString(NOV_COLUMN), 10, monthlyResultsTable);
		setTableColumnName(res.getString(DEC_COLUMN), 11, monthlyResultsTable);
		setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
		// The caption and units panels are shared singletons and get the same event, so they
		// switch language together with this view.
		resultsNED_RH_RowCaption.localeChanged(e);
		resultsNED_RH_RowUnits.localeChanged(e);
		
	}

}
