/*
 * Builds a single shared results panel with three captioned groups (flames, pumps and generators,
 * fans), each holding a read-only one-row, twelve-column monthly table beside a one-cell yearly
 * total, with a validation feedback area underneath. The constructor creates the tables and their
 * models, lays them out, binds each model to a named aspect through a RowAspectAdaptor, and
 * creates the calculation action. This class writes no values into the tables itself. The models
 * are handed to the six adaptors, which connectToAPI registers as data observers on the API.
 * disconnectToAPI detaches the adaptors, the action and the feedback view again.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateAuxEnergyAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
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

public class Results_AE_EPW_View extends JPanelView {

	/**
	 * Resource keys for the three group captions, looked up through res; each group is laid out as
	 * caption, monthly table with its yearly total, then a spacer.
	 */
	private static final String RESULTS_FLAMES = "label.auxenergyresults.flames";
	private static final String RESULTS_PUMPS = "label.auxenergyresults.pumpsandgenerators";
	private static final String RESULTS_FANS = "label.auxenergyresults.fans";

	/**
	 * Header keys for the twelve monthly columns, applied in order to column indexes 0 to 11 of
	 * every monthly table; COLUMN13 comes from the yearly key set and heads the single column of
	 * each total table.
	 */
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
	private static final String COLUMN13 = "table.yearlyresults.column1";

	// Components
	private JLabel resultsFlamesLabel;

	private JLabel resultsPumpsLabel;

	private JLabel resultsFansLabel;

	private JPanel space1;
	private JPanel space2;
	private JPanel space3;

	// Monthly flames
	private JScrollPane flamesResultsTableScrollPane;
	private JTable flamesResultsTable;
	private ApplicationTableModel flamesResultsTableModel;

	// Yearly flames
	private JScrollPane flamesTotalTableScrollPane;
	private JTable flamesTotalTable;
	private ApplicationTableModel flamesTotalTableModel;

	// Monthly Pumps
	private JScrollPane pumpsResultsTableScrollPane;
	private JTable pumpsResultsTable;
	private ApplicationTableModel pumpsResultsTableModel;

	// Yearly Pumps
	private JScrollPane pumpsTotalTableScrollPane;
	private JTable pumpsTotalTable;
	private ApplicationTableModel pumpsTotalTableModel;

	// Monthly Fans
	private JScrollPane fansResultsTableScrollPane;
	private JTable fansResultsTable;
	private ApplicationTableModel fansResultsTableModel;

	// Yearly fans
	private JScrollPane fansTotalTableScrollPane;
	private JTable fansTotalTable;
	private ApplicationTableModel fansTotalTableModel;

	/**
	 * Created in makeChildComponents and passed to calculateAction, so it must exist before
	 * connectActionListeners runs.
	 */
	private InputValidationFeedbackView feedback;

	/**
	 * Not attached to any component in this class; it is given its target API in connectToAPI and
	 * disconnected in disconnectToAPI.
	 */
	private CalculateAuxEnergyAction calculateAction;

	// AspectAdaptors
	private RowAspectAdaptor flamesResultsMRAA;
	private RowAspectAdaptor pumpsResultsMRAA;
	private RowAspectAdaptor fansResultsMRAA;
	private RowAspectAdaptor flamesTotalTableAA;
	private RowAspectAdaptor pumpsTotalTableAA;
	private RowAspectAdaptor fansTotalTableAA;

	/**
	 * Shared view, created on the first getInstance call.
	 */
	private static Results_AE_EPW_View instance;

	/**
	 * The order matters: makeChildComponents creates the models and the feedback view that the
	 * layout step adds and that connectAspectAdaptors and connectActionListeners pass on, so
	 * running any of those first would hand them null.
	 */
	private Results_AE_EPW_View(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void connectActionListeners() {
		calculateAction = new CalculateAuxEnergyAction(res, feedback);
	}

	/**
	 * Each make...Table helper both assigns the table and model fields and returns the table, so
	 * the scroll panes and the adaptors work on the same instances.
	 */
	private void makeChildComponents() {
		resultsFlamesLabel = new JLabel(res.getString(RESULTS_FLAMES));
		flamesResultsTableScrollPane = new JScrollPane(makeFlamesResultsTable());
		flamesTotalTableScrollPane = new JScrollPane(makeFlamesTotalTable());
		space1 = SpacingFactory.createHorizontalSpacingType5();

		resultsPumpsLabel = new JLabel(res.getString(RESULTS_PUMPS));
		pumpsResultsTableScrollPane = new JScrollPane(makePumpsResultsTable());
		pumpsTotalTableScrollPane = new JScrollPane(makePumpsTotalTable());
		space2 = SpacingFactory.createHorizontalSpacingType5();

		resultsFansLabel = new JLabel(res.getString(RESULTS_FANS));
		fansResultsTableScrollPane = new JScrollPane(makeFansResultsTable());
		fansTotalTableScrollPane = new JScrollPane(makeFansTotalTable());
		space3 = SpacingFactory.createHorizontalSpacingType5();

		feedback = new InputValidationFeedbackView(res);
	}

	/**
	 * One row by twelve columns and read-only, so the results cannot be edited in place; headers
	 * come from COLUMN1 to COLUMN12.
	 */
	private JTable makeFlamesResultsTable() {
		flamesResultsTable = new DTable();
		flamesResultsTableModel = new ApplicationTableModel(1, 12);
		flamesResultsTable.setModel(flamesResultsTableModel);
		flamesResultsTableModel.setEditable(false);
		setTableColumnName(res.getString(COLUMN1), 0, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN2), 1, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN3), 2, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN4), 3, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN5), 4, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN6), 5, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN7), 6, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN8), 7, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN9), 8, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN10), 9, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN11), 10, flamesResultsTable);
		setTableColumnName(res.getString(COLUMN12), 11, flamesResultsTable);
		// 540 by 20 pixels leaves room for a single row of twelve columns at about 45 pixels each.
		flamesResultsTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
		// The column count is read from the table rather than assumed to be 12, so every column
		// gets the MJ renderer; the pumps and fans tables below use the kWh renderer instead.
		int columns = flamesResultsTable.getColumnCount();
		for (int i = 0; i < columns; i++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, i, flamesResultsTable);
		}
		return flamesResultsTable;
	}

	/**
	 * A single read-only cell for the flames yearly total, held at 64 pixels in both column width
	 * and viewport so it stays narrow next to the monthly table.
	 */
	private JTable makeFlamesTotalTable() {
		flamesTotalTable = new DTable();
		flamesTotalTableModel = new ApplicationTableModel(1, 1);
		flamesTotalTable.setModel(flamesTotalTableModel);
		flamesTotalTableModel.setEditable(false);
		setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, 0, flamesTotalTable);
		setTableColumnName(res.getString(COLUMN13), 0, flamesTotalTable);
		flamesTotalTable.getColumnModel().getColumn(0).setPreferredWidth(64);
		flamesTotalTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
		return flamesTotalTable;
	}

	/**
	 * Same shape as the flames monthly table, but each column is rendered with the kWh renderer.
	 */
	private JTable makePumpsResultsTable() {
		pumpsResultsTable = new DTable();
		pumpsResultsTableModel = new ApplicationTableModel(1, 12);
		pumpsResultsTable.setModel(pumpsResultsTableModel);
		pumpsResultsTableModel.setEditable(false);
		setTableColumnName(res.getString(COLUMN1), 0, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN2), 1, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN3), 2, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN4), 3, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN5), 4, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN6), 5, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN7), 6, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN8), 7, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN9), 8, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN10), 9, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN11), 10, pumpsResultsTable);
		setTableColumnName(res.getString(COLUMN12), 11, pumpsResultsTable);
		pumpsResultsTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
		int columns = pumpsResultsTable.getColumnCount();
		for (int i = 0; i < columns; i++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, i, pumpsResultsTable);
		}
		return pumpsResultsTable;
	}

	/**
	 * Pumps yearly total: the same 64-pixel single cell as the flames total, rendered in kWh.
	 */
	private JTable makePumpsTotalTable() {
		pumpsTotalTable = new DTable();
		pumpsTotalTableModel = new ApplicationTableModel(1, 1);
		pumpsTotalTable.setModel(pumpsTotalTableModel);
		pumpsTotalTableModel.setEditable(false);
		setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 0, pumpsTotalTable);
		setTableColumnName(res.getString(COLUMN13), 0, pumpsTotalTable);
		pumpsTotalTable.getColumnModel().getColumn(0).setPreferredWidth(64);
		pumpsTotalTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
		return pumpsTotalTable;
	}

	/**
	 * Fans monthly table, built like the pumps one with kWh rendering on all twelve columns.
	 */
	private JTable makeFansResultsTable() {
		fansResultsTable = new DTable();
		fansResultsTableModel = new ApplicationTableModel(1, 12);
		fansResultsTable.setModel(fansResultsTableModel);
		fansResultsTableModel.setEditable(false);
		setTableColumnName(res.getString(COLUMN1), 0, fansResultsTable);
		setTableColumnName(res.getString(COLUMN2), 1, fansResultsTable);
		setTableColumnName(res.getString(COLUMN3), 2, fansResultsTable);
		setTableColumnName(res.getString(COLUMN4), 3, fansResultsTable);
		setTableColumnName(res.getString(COLUMN5), 4, fansResultsTable);
		setTableColumnName(res.getString(COLUMN6), 5, fansResultsTable);
		setTableColumnName(res.getString(COLUMN7), 6, fansResultsTable);
		setTableColumnName(res.getString(COLUMN8), 7, fansResultsTable);
		setTableColumnName(res.getString(COLUMN9), 8, fansResultsTable);
		setTableColumnName(res.getString(COLUMN10), 9, fansResultsTable);
		setTableColumnName(res.getString(COLUMN11), 10, fansResultsTable);
		setTableColumnName(res.getString(COLUMN12), 11, fansResultsTable);
		fansResultsTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
		int columns = fansResultsTable.getColumnCount();
		for (int i = 0; i < columns; i++) {
			setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, i, fansResultsTable);
		}
		return fansResultsTable;
	}

	/**
	 * Fans yearly total, using the same single-cell layout and kWh renderer.
	 */
	private JTable makeFansTotalTable() {
		fansTotalTable = new DTable();
		fansTotalTableModel = new ApplicationTableModel(1, 1);
		fansTotalTable.setModel(fansTotalTableModel);
		fansTotalTableModel.setEditable(false);
		setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 0, fansTotalTable);
		setTableColumnName(res.getString(COLUMN13), 0, fansTotalTable);
		fansTotalTable.getColumnModel().getColumn(0).setPreferredWidth(64);
		fansTotalTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
		return fansTotalTable;
	}

	/**
	 * Each group takes three consecutive values of the second ConstraintsFactory argument: its
	 * caption, its monthly table with the total placed at first argument 2, then a spacer. Flames
	 * uses 0 to 2, pumps 3 to 5 and fans 6 to 8.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
		add(resultsFlamesLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		add(flamesResultsTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		add(flamesTotalTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(resultsPumpsLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(pumpsResultsTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		add(pumpsTotalTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		add(resultsFansLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		add(fansResultsTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
		add(fansTotalTableScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(space3, constraints);

		// The feedback panel comes last at position 9 and, unlike the other components, fills both
		// directions so it can take any spare space.
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 3);
		constraints.fill = GridBagConstraints.BOTH;
		add(feedback.getFeedBackView(), constraints);
	}

	/**
	 * Row 0 is the only row in each model. The aspect names are plain strings, so a misspelled
	 * name is not caught by the compiler.
	 */
	private void connectAspectAdaptors() {
		flamesResultsMRAA = new RowAspectAdaptor(flamesResultsTableModel, "get_Q_pilot_m", 0);
		pumpsResultsMRAA = new RowAspectAdaptor(pumpsResultsTableModel, "get_W_aux_heat", 0);
		fansResultsMRAA = new RowAspectAdaptor(fansResultsTableModel, "get_W_fans", 0);
		flamesTotalTableAA = new RowAspectAdaptor(flamesTotalTableModel, "get_Q_pilot_a", 0);
		pumpsTotalTableAA = new RowAspectAdaptor(pumpsTotalTableModel, "get_W_aux_heat_a", 0);
		fansTotalTableAA = new RowAspectAdaptor(fansTotalTableModel, "get_W_fans_a", 0);
	}

	/**
	 * Lazily creates the shared view; later calls return the same object and ignore their parent
	 * argument.
	 */
	public static Results_AE_EPW_View getInstance(JFrame parent) {
		if (instance == null)
			instance = new Results_AE_EPW_View(parent);
		return instance;
	}

	/**
	 * All six adaptors are registered on the same API and the action is pointed at it; the adaptor
	 * fields are set in the constructor, so this can be called on any instance returned by
	 * getInstance.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(flamesResultsMRAA);
		api.registerDataObserver(pumpsResultsMRAA);
		api.registerDataObserver(fansResultsMRAA);
		api.registerDataObserver(flamesTotalTableAA);
		api.registerDataObserver(pumpsTotalTableAA);
		api.registerDataObserver(fansTotalTableAA);
		calculateAction.setTargetAPI(api);
	}

	/**
	 * Reverses connectToAPI by disconnecting each adaptor and the action; the feedback view is
	 * disconnected here as well.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		flamesResultsMRAA.disconnect();
		pumpsResultsMRAA.disconnect();
		fansResultsMRAA.disconnect();
		flamesTotalTableAA.disconnect();
		pumpsTotalTableAA.disconnect();
		fansTotalTableAA.disconnect();
		calculateAction.disconnect();
		feedback.disconnectToAPI();
	}

}
