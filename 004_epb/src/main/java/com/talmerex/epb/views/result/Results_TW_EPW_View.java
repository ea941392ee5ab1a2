/*
 * Assembles a results screen: a title above one row made of the captions panel, a twelve-column
 * monthly table, a one-column yearly table and the units panel, with spacing and a validation
 * feedback area below. The constructor's order matters: components are created and laid out, then
 * the row adaptors are bound to the two table models, and finally a Calculate_TW_Action is built
 * around the feedback view. connectToAPI registers the six adaptors as data observers and hands
 * the API to that action; disconnectToAPI undoes both. Locale changes refresh the title and
 * headers and are forwarded to the two side panels.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.actions.calculation.Calculate_TW_Action;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.result.tapwater.Results_TW_EPW_RowCaptions;
import com.talmerex.epb.views.result.tapwater.Results_TW_EPW_RowUnits;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Results_TW_EPW_View extends JPanelView {

	// Keys for the various components
	private static final String TABLE_TITLE = "label.results.tw.title";

	/**
	 * These are the header keys for month columns 0 to 11. They are applied in createMonthlyTable
	 * and again in localeChanged, and both lists must keep the same index order.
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
	 * Header key for the only column of the yearly table.
	 */
	private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

	// Components that need updates
	private JLabel titleLabel;


	private JTable monthlyTable;
	private ApplicationTableModel monthlyTableModel;
	private JTable yearlyTable;
	private ApplicationTableModel yearlyTableModel;
	private JScrollPane monthlyScrollPane;
	private JScrollPane yearlyScrollPane;
	
	private Results_TW_EPW_RowCaptions captionsView;
	private Results_TW_EPW_RowUnits unitsView;
	private JPanel spacingPanel;
	private InputValidationFeedbackView feedbackView;
	/**
	 * There is one adaptor per table row: net, gross and final for the monthly model, and the same
	 * three for the yearly model. Each is registered on connect and disconnected on disconnect.
	 */
	private RowAspectAdaptor monthlyNetAdaptor;
	private RowAspectAdaptor yearlyNetAdaptor;
	private RowAspectAdaptor monthlyGrossAdaptor;
	private RowAspectAdaptor yearlyGrossAdaptor;
	private RowAspectAdaptor monthlyFinalAdaptor;
	private RowAspectAdaptor yearlyFinalAdaptor;
	private Calculate_TW_Action validationController;
	
	private static Results_TW_EPW_View instance;

	/**
	 * This order is required. createAdaptors needs the table models made in createComponents, and
	 * createValidationController needs feedbackView, which is also made there.
	 */
	private Results_TW_EPW_View(JFrame parent) {
		super(parent);
		createComponents();
		layoutComponents();
		createAdaptors();
		createValidationController();

	}

	/**
	 * The action gets the current bundle and the feedback view now, but receives its API only
	 * later, in connectToAPI.
	 */
	private void createValidationController() {
		validationController = new Calculate_TW_Action(res,
				feedbackView);
	}



	/**
	 * Each table is created together with its scroll pane, so layoutComponents can add
	 * monthlyScrollPane and yearlyScrollPane afterwards.
	 */
	private void createComponents() {

		titleLabel = new JLabel(res.getString(TABLE_TITLE));
		titleLabel.setPreferredSize(GuiDimensions.Lab14);

		captionsView = new Results_TW_EPW_RowCaptions(parent);
		
		createMonthlyTable();
		createYearlyTable();
		unitsView = new Results_TW_EPW_RowUnits(parent);
		spacingPanel = SpacingFactory.createHorizontalSpacingType5();
		feedbackView = new InputValidationFeedbackView(res);

	}

	/**
	 * The constraints take column, row and span. The title spans the four columns of row 1, where
	 * captions, monthly table, yearly table and units sit side by side. Row 2 is left empty, the
	 * spacing panel spans two columns in row 3, and the feedback area spans three columns in row
	 * 4.
	 */
	private void layoutComponents() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = null;

		c = ConstraintsFactory.createNewConstraints(0, 0, 4,
				InsetsFactory.createInsetsTableHeader());
		add(titleLabel, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(captionsView, c);

		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(monthlyScrollPane, c);

		c = ConstraintsFactory.createNewConstraints(2, 1, 1);
		add(yearlyScrollPane, c);

		c = ConstraintsFactory.createNewConstraints(3, 1, 1,
				InsetsFactory.createInsetsTextLabel());
		add(unitsView, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(spacingPanel, c);

		 c = ConstraintsFactory.createNewConstraints(0, 4 , 3);
		 // BOTH lets the feedback area stretch in width and height to fill its cell.
		 c.fill = GridBagConstraints.BOTH;
		 add(feedbackView.getFeedBackView(), c);
	}

	private void createMonthlyTable() {

		monthlyTable = new DTable();
		// The model is read-only. Rows 0, 1 and 2 are filled by the adaptors, and columns 0 to 11
		// get the month headers below.
		monthlyTableModel = new ApplicationTableModel(3, 12);
		monthlyTable.setModel(monthlyTableModel);
		monthlyTableModel.setEditable(false);

		setTableColumnName(res.getString(JAN_COLUMN), 0, monthlyTable);
		setTableColumnName(res.getString(FEB_COLUMN), 1, monthlyTable);
		setTableColumnName(res.getString(MAR_COLUMN), 2, monthlyTable);
		setTableColumnName(res.getString(APR_COLUMN), 3, monthlyTable);
		setTableColumnName(res.getString(MAY_COLUMN), 4, monthlyTable);
		setTableColumnName(res.getString(JUN_COLUMN), 5, monthlyTable);
		setTableColumnName(res.getString(JUL_COLUMN), 6, monthlyTable);
		setTableColumnName(res.getString(AUG_COLUMN), 7, monthlyTable);
		setTableColumnName(res.getString(SEP_COLUMN), 8, monthlyTable);
		setTableColumnName(res.getString(OKT_COLUMN), 9, monthlyTable);
		setTableColumnName(res.getString(NOV_COLUMN), 10, monthlyTable);
		setTableColumnName(res.getString(DEC_COLUMN), 11, monthlyTable);
		
		// Every column the model reports gets the same DCR_PRO_Energieverbruik_MJ renderer, so
		// monthly and yearly values display alike.
		for (int col = 0, maxCol = monthlyTableModel.getColumnCount(); col < maxCol; col++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, col, monthlyTable);		}


		configureMonthlyTable();
		monthlyScrollPane = new JScrollPane(monthlyTable);

	}

	private void createYearlyTable() {
		yearlyTable = new DTable();
		// Same three rows as the monthly model, but a single column holding one value per row.
		yearlyTableModel = new ApplicationTableModel(3, 1);
		yearlyTable.setModel(yearlyTableModel);
		yearlyTableModel.setEditable(false);

		setTableColumnName(res.getString(TOTAL_COLUMN), 0,
				yearlyTable);
		
		for (int col = 0, maxCol = yearlyTableModel.getColumnCount(); col < maxCol; col++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, col, yearlyTable);
	}
		configureYearlyTable();
		yearlyScrollPane = new JScrollPane(yearlyTable);

	}

	private void configureMonthlyTable() {

		// The height of 60 equals three rows of 20 pixels, so the three rows fit the viewport
		// without a vertical scroll bar. The width of 540 gives the twelve month columns 45 pixels
		// each when split evenly.
		monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 60));
		monthlyTable.setRowHeight(20);
	}

	private void configureYearlyTable() {

		// The same 60-pixel height as the monthly table keeps the three rows of both tables level.
		// The table is only 50 pixels wide for its single column.
		yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 60));
		yearlyTable.setRowHeight(20);
	}

	private void createAdaptors() {

		// Each adaptor ties a model, a getter name and a row index: net values go to row 0, gross
		// to row 1 and final to row 2 in both tables. This row order has to match the caption
		// order NED, GED, EEC in the captions panel.
		monthlyNetAdaptor = new RowAspectAdaptor(
				monthlyTableModel, "get_Q_water_net_m", 0);
		monthlyGrossAdaptor = new RowAspectAdaptor(
				monthlyTableModel, "get_Q_water_gross_m", 1);
		monthlyFinalAdaptor = new RowAspectAdaptor(
				monthlyTableModel, "get_Q_water_final_m", 2);

		yearlyNetAdaptor = new RowAspectAdaptor(
				yearlyTableModel, "get_Q_water_net_a", 0);
		yearlyGrossAdaptor = new RowAspectAdaptor(
				yearlyTableModel, "get_Q_water_gross_a", 1);
		yearlyFinalAdaptor = new RowAspectAdaptor(
				yearlyTableModel, "get_Q_water_final_a", 2);

	}

	/**
	 * super.connectToAPI runs first. Then each adaptor is registered as a data observer for its
	 * table row, and the action receives the same API last.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(monthlyNetAdaptor);
		api.registerDataObserver(monthlyGrossAdaptor);
		api.registerDataObserver(monthlyFinalAdaptor);

		api.registerDataObserver(yearlyNetAdaptor);
		api.registerDataObserver(yearlyGrossAdaptor);
		api.registerDataObserver(yearlyFinalAdaptor);

		validationController.setTargetAPI(api);
		
	}

	/**
	 * Mirrors connectToAPI: the six adaptors and the action are disconnected, and the feedback
	 * view is told to disconnect as well.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		monthlyNetAdaptor.disconnect();
		monthlyGrossAdaptor.disconnect();
		monthlyFinalAdaptor.disconnect();

		yearlyNetAdaptor.disconnect();
		yearlyGrossAdaptor.disconnect();
		yearlyFinalAdaptor.disconnect();

		validationController.disconnect();
		feedbackView.disconnectToAPI();

	}

	/**
	 * Only the first call builds the view; the parent passed on later calls is ignored.
	 */
	public static Results_TW_EPW_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_TW_EPW_View(parent);
		}
		return instance;
	}

	/**
	 * When the oberservable has notified its observers of a
	 * {@code LocalChangeEvent} the {@code localeChanged} method is called to
	 * handle the {@code LocalChangeEvent}. Implementing classes should update any
	 * GUI components that contain labels/titles using the given
	 * {@code LocalChangeEvent}.
	 * 
	 * @param event
	 *            LocalChangeEvent
	 */
	public void localeChanged(LocalChangeEvent event) {
		// Returns early when the bundle object is unchanged. In that case the side panels are not
		// notified either, because the forwarding happens at the end.
		if (event.getResources() == res)
			return;

		res = event.getResources();
		titleLabel.setText(res.getString(TABLE_TITLE));
		setTableColumnName(res.getString(JAN_COLUMN), 0, monthlyTable);
		setTableColumnName(res.getString(FEB_COLUMN), 1, monthlyTable);
		setTableColumnName(res.getString(MAR_COLUMN), 2, monthlyTable);
		setTableColumnName(res.getString(APR_COLUMN), 3, monthlyTable);
		setTableColumnName(res.getString(MAY_COLUMN), 4, monthlyTable);
		setTableColumnName(res.getString(JUN_COLUMN), 5, monthlyTable);
		setTableColumnName(res.getString(JUL_COLUMN), 6, monthlyTable);
		setTableColumnName(res.getString(AUG_COLUMN), 7, monthlyTable);
		setTableColumnName(res.getString(SEP_COLUMN), 8, monthlyTable);
		setTableColumnName(res.getString(OKT_COLUMN), 9, monthlyTable);
		setTableColumnName(res.getString(NOV_COLUMN), 10, monthlyTable);
		setTableColumnName(res.getString(DEC_COLUMN), 11, monthlyTable);
		// The yearly table has only column 0, so the total header goes there.
		setTableColumnName(res.getString(TOTAL_COLUMN), 0,
				yearlyTable);
		// Each side panel compares the event's bundle with its own res, so it refreshes on its own
		// check rather than this view's.
		captionsView.localeChanged(event);
		unitsView.localeChanged(event);

	}
}
