/*
 * Assembles the cooling results screen: a title, a caption column, a monthly table of nine rows by
 * twelve month columns, a one-column yearly table, a unit column and a validation feedback area.
 * Each table row is filled by a RowAspectAdaptor that names a getter; connectToAPI registers these
 * adaptors as data observers and disconnectToAPI detaches them again. The constructor order
 * matters: components first, then layout, then the adaptors that need the table models, then the
 * calculate action that needs the feedback view. Locale changes rename the headers here and are
 * passed on to the caption and unit panels.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.calculation.CalculateEEC_cool_epw_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.application.MainView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class Results_RC_EPW_View
		extends JPanelView {
	private static final String TABLE_TITLE = "table.results.coolingepw.title";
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
	private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

	private JLabel nameTableLabel;
	private JTable monthlyResultsTable;
	private ApplicationTableModel monthlyResultsTableModel;
	private JTable yearlyResultsTable;
	private ApplicationTableModel yearlyResultsTableModel;
	private JScrollPane monthlyResultsScrollPane;
	private JScrollPane yearlyResultsScrollPane;
	/**
	 * Shared caption and unit panels, taken from their own getInstance methods, so this view holds
	 * the same component objects those methods hand out.
	 */
	private Results_RC_EPW_RowCaptions resultsNED_RC_RowCaption;
	private Results_RC_EPW_RowUnits resultsNED_RC_RowUnits;
	private javax.swing.JPanel space;
	private InputValidationFeedbackView feedback;
	/**
	 * Each adaptor binds one table row to a getter name, and the _annual ones feed the yearly
	 * table. No annual adaptor exists for the utilization factor or the overheating risk, so
	 * yearly rows 4 and 6 get no values from this view.
	 */
	private RowAspectAdaptor transmissionLossesRowAA;
	private RowAspectAdaptor transmissionLossesRowAA_annual;
	private RowAspectAdaptor ventilationLossesRowAA;
	private RowAspectAdaptor ventilationLossesRowAA_annual;
	private RowAspectAdaptor internalGainsRowAA;
	private RowAspectAdaptor internalGainsRowAA_annual;
	private RowAspectAdaptor sunGainsRowAA;
	private RowAspectAdaptor sunGainsRowAA_annual;
	private RowAspectAdaptor utilCoolingRowAA;
	private RowAspectAdaptor excessHeatgainsRowAA;
	private RowAspectAdaptor excessHeatgainsRowAA_annual;
	private RowAspectAdaptor riskOverheatingRowAA;
	private RowAspectAdaptor nedCoolingRowAA;
	private RowAspectAdaptor nedCoolingRowAA_annual;
	private RowAspectAdaptor eecCoolingRowAA;
	private RowAspectAdaptor eecCoolingRowAA_annual;

	/**
	 * Built with the feedback view in connectActionListeners; it gets its target API only in
	 * connectToAPI.
	 */
	private CalculateEEC_cool_epw_Action calculateAction;

	private static Results_RC_EPW_View instance;

	// CONSTRUCTOR AND COMPONENT LAYOUT *********************
	private Results_RC_EPW_View(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Needs res and feedback to exist already, which is why the constructor runs it after
	 * makeChildComponents.
	 */
	private void connectActionListeners() {
		calculateAction = new CalculateEEC_cool_epw_Action(res, feedback);
	}

	/**
	 * The tables and their scroll panes must exist before the layout adds the panes and before
	 * connectAspectAdaptors takes the models.
	 */
	private void makeChildComponents() {
		nameTableLabel = new JLabel(res.getString(TABLE_TITLE));
		nameTableLabel.setPreferredSize(GuiDimensions.Lab14);
		resultsNED_RC_RowCaption = Results_RC_EPW_RowCaptions.getInstance(parent);
		makeMonthlyResultsTable();
		makeYearlyResultsTable();
		resultsNED_RC_RowUnits = Results_RC_EPW_RowUnits.getInstance(parent);
		space = SpacingFactory.createHorizontalSpacingType5();
		feedback = new InputValidationFeedbackView(res);
	}

	/**
	 * Puts the title across the top, then captions, monthly table, yearly table and units side by
	 * side at positions 0 to 3 of one row, so each caption, its values and its unit share a line;
	 * the spacer and the feedback area go below.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 4,
				InsetsFactory.createInsetsTableHeader());
		this.add(nameTableLabel, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(resultsNED_RC_RowCaption, c);

		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		this.add(monthlyResultsScrollPane, c);

		c = ConstraintsFactory.createNewConstraints(2, 1, 1);
		this.add(yearlyResultsScrollPane, c);

		c = ConstraintsFactory.createNewConstraints(3, 1, 1, InsetsFactory.createInsetsTextLabel());
		this.add(resultsNED_RC_RowUnits, c);

		c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		this.add(space, c);

		c = ConstraintsFactory.createNewConstraints(0, 4, 3);
		// The feedback area is set to stretch both ways and fill its cell.
		c.fill = GridBagConstraints.BOTH;
		this.add(feedback.getFeedBackView(), c);
	}

	/**
	 * Builds a read-only model of nine result rows by twelve month columns, names each column from
	 * the month keys and installs the same DispatchingCellRenderer on every column.
	 */
	private void makeMonthlyResultsTable() {
		monthlyResultsTable = new DTable();
		monthlyResultsTableModel = new ApplicationTableModel(9, 12);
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

		// Nine entries match the nine model rows by position. Positions 4 and 6, which
		// connectAspectAdaptors fills with the utilization factor and the overheating risk, use
		// DCR_PRO_Benuttingsfactor; the rest use DCR_PRO_Energieverbruik_MJ.
		DefaultTableCellRenderer[] rend_R = new DefaultTableCellRenderer[] {
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ };

		DispatchingCellRenderer dispatchRenderer = new DispatchingCellRenderer(rend_R);
		// Right alignment is set once on the shared renderer, so it applies to every column the
		// renderer is installed on.
		dispatchRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

		// The column count comes from the model, which is 12 here, so the loop covers every month
		// column.
		int numOfColumns = monthlyResultsTableModel.getColumnCount();
		for (int i = 0; i < numOfColumns; i++) {
			setTableCellRenderer(dispatchRenderer, i, monthlyResultsTable);
		}
		setLayoutMonthlyResultsNED_RH_Table();

		monthlyResultsScrollPane = new JScrollPane(monthlyResultsTable);
	}

	/**
	 * Same setup as the monthly table but with a 9 by 1 model and one total column; the renderer
	 * list is identical, so both tables format each row the same way.
	 */
	private void makeYearlyResultsTable() {
		yearlyResultsTable = new DTable();
		yearlyResultsTableModel = new ApplicationTableModel(9, 1);
		yearlyResultsTable.setModel(yearlyResultsTableModel);
		yearlyResultsTableModel.setEditable(false);

		setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);

		DefaultTableCellRenderer[] rend_R = new DefaultTableCellRenderer[] {
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ };

		DispatchingCellRenderer dispatchRenderer = new DispatchingCellRenderer(rend_R);
		dispatchRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);

		int numOfColumns = yearlyResultsTableModel.getColumnCount();
		for (int i = 0; i < numOfColumns; i++) {
			setTableCellRenderer(dispatchRenderer, i, yearlyResultsTable);
		}
		setLayoutYearlyResultsNED_RH_Table();

		yearlyResultsScrollPane = new JScrollPane(yearlyResultsTable);
	}

	private void setLayoutMonthlyResultsNED_RH_Table() {
		// 540 pixels across 12 columns gives 45 per month. 180 pixels high is 9 rows of 20, so all
		// nine rows fit without vertical scrolling.
		monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(540, 180));
		monthlyResultsTable.setRowHeight(20);
	}

	private void setLayoutYearlyResultsNED_RH_Table() {
		// Uses the same 180-pixel height as the monthly table so the two panes match in height,
		// while 50 pixels holds the single total column.
		yearlyResultsTable.setPreferredScrollableViewportSize(new Dimension(50, 180));
		yearlyResultsTable.setRowHeight(20);
	}

	/**
	 * Each adaptor gets a model, a getter name and a row index; the indices must stay in step with
	 * the renderer order and with the rows of the caption and unit panels.
	 */
	private void connectAspectAdaptors() {
		transmissionLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_T_cool", 0);
		ventilationLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_V_cool", 1);
		internalGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_i_heat", 2);
		sunGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_s_cool", 3);
		utilCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_etha_util_cool_seci_m", 4);
		excessHeatgainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_excess_cool_seci_m", 5);
		riskOverheatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_p_seci", 6);
		nedCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_cool_net", 7);
		eecCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
				"get_Q_cool_final_seci_m", 8);

		// Yearly results
		transmissionLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_T_cool_a", 0);
		ventilationLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_V_cool_a", 1);
		internalGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_i_heat_a", 2);
		sunGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_s_cool_a", 3);
		excessHeatgainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_excess_cool_seci_a", 5);
		nedCoolingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_cool_net_a", 7);
		eecCoolingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
				"get_Q_cool_final_seci_a", 8);

	}

	// API CONNECTING AND DISCONNECTING
	// **********************************

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The inherited connect runs first. Then all sixteen adaptors, nine monthly and seven
		// annual, are registered so that data updates reach both tables, and the calculate action
		// is pointed at the same API.
		super.connectToAPI(api);
		api.registerDataObserver(transmissionLossesRowAA);
		api.registerDataObserver(ventilationLossesRowAA);
		api.registerDataObserver(internalGainsRowAA);
		api.registerDataObserver(sunGainsRowAA);
		api.registerDataObserver(utilCoolingRowAA);
		api.registerDataObserver(excessHeatgainsRowAA);
		api.registerDataObserver(riskOverheatingRowAA);
		api.registerDataObserver(nedCoolingRowAA);
		api.registerDataObserver(eecCoolingRowAA);

		// Annual
		api.registerDataObserver(transmissionLossesRowAA_annual);
		api.registerDataObserver(ventilationLossesRowAA_annual);
		api.registerDataObserver(internalGainsRowAA_annual);
		api.registerDataObserver(sunGainsRowAA_annual);
		api.registerDataObserver(excessHeatgainsRowAA_annual);
		api.registerDataObserver(nedCoolingRowAA_annual);
		api.registerDataObserver(eecCoolingRowAA_annual);

		// ACTIONS
		calculateAction.setTargetAPI(api);

	}

	/**
	 * Reaches the main API through the main frame's content pane, not through the API passed to
	 * connectToAPI.
	 */
	protected final MainAPI getMainAPI() {
		MainView mainView = getMainView();
		return mainView.getMainAPI();
	}

	protected final MainView getMainView() {
		// The cast throws ClassCastException when the main frame's content pane is not a MainView.
		java.awt.Component component = Application.getInstance().getMainFrame().getContentPane();
		return (MainView) component;
	}

	@Override
	public void disconnectToAPI() {
		// Detaches every adaptor that connectToAPI registered, plus the calculate action and the
		// feedback view, so any new adaptor has to be added in both methods.
		super.disconnectToAPI();

		transmissionLossesRowAA.disconnect();
		ventilationLossesRowAA.disconnect();
		internalGainsRowAA.disconnect();
		sunGainsRowAA.disconnect();
		utilCoolingRowAA.disconnect();
		excessHeatgainsRowAA.disconnect();
		riskOverheatingRowAA.disconnect();
		nedCoolingRowAA.disconnect();
		eecCoolingRowAA.disconnect();

		// Annual
		transmissionLossesRowAA_annual.disconnect();
		ventilationLossesRowAA_annual.disconnect();
		internalGainsRowAA_annual.disconnect();
		sunGainsRowAA_annual.disconnect();
		excessHeatgainsRowAA_annual.disconnect();
		nedCoolingRowAA_annual.disconnect();
		eecCoolingRowAA_annual.disconnect();
		calculateAction.disconnect();
		feedback.disconnectToAPI();
	}

	// LOCALE CHANGE REACTION

	public static Results_RC_EPW_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_RC_EPW_View(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is an identity check: if this bundle is already in use, nothing changes, and the
		// caption and unit panels are not told either, because the forwarding sits below this
		// early return.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		// The title and all thirteen column headers are reread from the new bundle; row captions
		// and units live in the side panels.
		nameTableLabel.setText(res.getString(TABLE_TITLE));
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

		// The event itself is passed on, and each side panel compares its bundle with its own res
		// before relabelling.
		resultsNED_RC_RowCaption.localeChanged(e);
		resultsNED_RC_RowUnits.localeChanged(e);
	}
}
