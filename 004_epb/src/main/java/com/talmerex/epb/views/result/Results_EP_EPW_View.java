/*
 * Builds a results panel of primary energy figures: a monthly table with twelve month columns, a
 * yearly table with one total column, three labelled values below them, and a validation feedback
 * area at the bottom. Aspect adaptors bind named data getters to table rows or to labels, so they
 * are built after the tables and labels whose models and number labels they hold. A single shared
 * instance is created on demand. connectToAPI registers the adaptors and starts a calculation
 * whose feedback lands in the feedback view, and disconnectToAPI detaches all of it again.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.actions.calculation.CalculateEAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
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

public class Results_EP_EPW_View extends JPanelView {
	
	// ==================================== CONSTANTS RESOURCES ====================================
	private static final String JAN_COLUMN								= "table.monthlyresults.column1";
	/**
	 * Resource keys for the month headers: column1 to column12 are looked up in res and placed on
	 * table columns 0 to 11 in createMonthlyTable.
	 */
	private static final String FEB_COLUMN								= "table.monthlyresults.column2";
	private static final String MAR_COLUMN								= "table.monthlyresults.column3";
	private static final String APR_COLUMN								= "table.monthlyresults.column4";
	private static final String MAY_COLUMN								= "table.monthlyresults.column5";
	private static final String JUN_COLUMN								= "table.monthlyresults.column6";
	private static final String JUL_COLUMN								= "table.monthlyresults.column7";
	private static final String AUG_COLUMN								= "table.monthlyresults.column8";
	private static final String SEP_COLUMN								= "table.monthlyresults.column9";
	private static final String OKT_COLUMN								= "table.monthlyresults.column10";
	private static final String NOV_COLUMN								= "table.monthlyresults.column11";
	private static final String DEC_COLUMN								= "table.monthlyresults.column12";
	
	private static final String TOTAL_COLUMN							= "table.yearlyresults.column1";
	
	/**
	 * Keys for the captions of the three value rows and for their unit texts; the total value uses
	 * NO_UNIT while the other two use EP_UNIT.
	 */
	private static final String EP_CHAR									= "label.results.epchar";
	private static final String EP_REF									= "label.results.epref";
	private static final String EP_TOTAL								= "label.results.ep";
	private static final String EP_UNIT									= "label.sungainsunit";
	private static final String NO_UNIT									= "dialog.label.nounit";
	
	// ==================================== GUI COMPONENTS ====================================
	private Results_EP_EPW_RowCaptions rowCaptions;
	/**
	 * The caption and unit panels sit left and right of the two tables on the same grid row.
	 */
	private Results_EP_EPW_RowUnits rowUnits;
	
	/**
	 * Cells of both tables are filled by the RowAspectAdaptors, which hold these models; the
	 * monthly and yearly adaptors of one category use the same row index, so a category lines up
	 * across both tables.
	 */
	private JTable monthlyTable;
	private ApplicationTableModel monthlyModel;
	private JTable yearlyTable;
	private ApplicationTableModel yearlyModel;
	
	private JScrollPane monthlyScrollPane;
	private JScrollPane yearlyScrollPane;
	
	private JPanel spacer1;
	
	private JLabel epCharLabel;
	private DNumberLabel epCharValue;
	
	private JLabel epRefLabel;
	private DNumberLabel epRefValue;
	
	private JPanel spacer2;
	
	private JLabel epTotalLabel;
	private DNumberLabel epTotalValue;
	
	private JPanel spacer3;
	
	private InputValidationFeedbackView feedbackView;
	
	// ==================================== ASPECT ADAPTORS ====================================
	private RowAspectAdaptor heatMonthlyAdaptor;
	/**
	 * Each row adaptor ties a getter name to one row of a table model: heat 0, cool 1, water 2,
	 * aux 3 and pv 4, with the _m getters on the monthly model and the others on the yearly model.
	 */
	private RowAspectAdaptor heatYearlyAdaptor;
	private RowAspectAdaptor coolMonthlyAdaptor;
	private RowAspectAdaptor coolYearlyAdaptor;
	private RowAspectAdaptor waterMonthlyAdaptor;
	private RowAspectAdaptor waterYearlyAdaptor;
	private RowAspectAdaptor auxMonthlyAdaptor;
	private RowAspectAdaptor auxYearlyAdaptor;
	private RowAspectAdaptor pvMonthlyAdaptor;
	private RowAspectAdaptor pvYearlyAdaptor;
	
	/**
	 * Label adaptors write formatted values into the number label inside each DNumberLabel value
	 * component.
	 */
	private LabelAspectAdaptor epRefAdaptor;
	private LabelAspectAdaptor epCharAdaptor;
	private LabelAspectAdaptor epTotalAdaptor;
	
	// ==================================== UTILITIES ====================================
	private CalculateEAction feedbackController;
	
	// ==================================== SINGLETON ====================================
	private static Results_EP_EPW_View instance = null;
	
	// ==================================== CONSTRUCTOR ====================================
	private Results_EP_EPW_View(JFrame parent) {
		// Order matters: layout places the components just built, the adaptors need monthlyModel,
		// yearlyModel and the value labels, and the controller needs feedbackView.
		super(parent);
		initComponents();	
		layoutComponents();	
		initAspectAdaptors();
		initFeedbackController();
	}
	
	private void initComponents() {
		rowCaptions = new Results_EP_EPW_RowCaptions();

		// Each create method stores its table and model in fields and also returns the table, so
		// it can be wrapped in a scroll pane here.
		monthlyScrollPane = new JScrollPane(createMonthlyTable());
		yearlyScrollPane = new JScrollPane(createYearlyTable());
		
		rowUnits = new Results_EP_EPW_RowUnits();
		
		spacer1 = SpacingFactory.createHorizontalSpacingType4();
		
		initEpCharRow();		
		initEpRefRow();
		
		spacer2 = SpacingFactory.createHorizontalSpacingType4();
		// Unlike spacer1, this spacer's preferred size is overridden with Lab02.
		spacer2.setPreferredSize(Lab02);
		
		initEpTotalRow();
		
		spacer3 = SpacingFactory.createHorizontalSpacingType5();
		
		// The same feedbackView is later handed to feedbackController and placed at the bottom of
		// the grid.
		feedbackView = new InputValidationFeedbackView(res);
	}
	
	private JTable createMonthlyTable() {
		monthlyTable = new JTable();
		
		// Rows 0 to 4 are written by the monthly adaptors, and columns 0 to 11 receive the month
		// headers below.
		monthlyModel = new ApplicationTableModel(6, 12);
		monthlyTable.setModel(monthlyModel);
		monthlyModel.setEditable(false);
		
		// Create the columns for the table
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
		
		// With a row height of 20 pixels, a viewport height of 120 shows six rows, since 6 x 20 =
		// 120.
		monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 120));
			
		// Create the format for each cell in the table
		for(int i = 0; i < monthlyModel.getColumnCount(); i++){
		    // The same renderer is applied to every column, so all months format their values
		    // alike; the loop bound comes from the model rather than a fixed 12.
		    setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, i, monthlyTable);
		}
		monthlyTable.setRowHeight(20);
		
		return monthlyTable;
	}
	
	private JTable createYearlyTable() {
		yearlyTable = new JTable();
		
		yearlyModel = new ApplicationTableModel(6, 1);
		yearlyTable.setModel(yearlyModel);
		yearlyModel.setEditable(false);
		
		// Create the column for the table
		setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyTable);
		
		// Same 120-pixel height and 20-pixel rows as the monthly table, so the two scroll panes
		// show their rows side by side at equal heights.
		yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 120));
		yearlyTable.setRowHeight(20);		
		setTableCellRenderer(DCR_PRO_Energieverbruik_MJ, 0, yearlyTable);
		
		return yearlyTable;
	}	
	
	private void initEpCharRow() {
		epCharLabel = new JLabel(res.getString(EP_CHAR));
		epCharLabel.setPreferredSize(Lab18);
		
		// Starts with empty text and the EP_UNIT unit; the value text is set later by
		// epCharAdaptor.
		epCharValue = new DNumberLabel("", res.getString(EP_UNIT), Lab01);
		epCharValue.setNumberLabelSize(Lab03);
	}
	
	private void initEpRefRow() {
		epRefLabel = new JLabel(res.getString(EP_REF));
		epRefLabel.setPreferredSize(Lab18);	
		
		epRefValue = new DNumberLabel("", res.getString(EP_UNIT), Lab01);
		epRefValue.setNumberLabelSize(Lab03);
	}
	
	private void initEpTotalRow() {
		epTotalLabel = new JLabel(res.getString(EP_TOTAL));
		epTotalLabel.setPreferredSize(Lab18);
		
		// Unlike the two rows above, this value uses the NO_UNIT text and does not set a number
		// label size.
		epTotalValue = new DNumberLabel("", res.getString(NO_UNIT), Lab01);
	}
	
	/**
	 * Builds one grid: row 0 holds the captions, both tables and the units; rows 2, 3 and 5 hold
	 * label and value pairs; rows 1, 4 and 6 are spacers; row 7 is the feedback area.
	 */
	private void layoutComponents() {
		GridBagConstraints c;
		
		this.setLayout(new GridBagLayout());
		
		c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(rowCaptions, c);
		
		// The monthly pane starts at column 1 and spans 3, so the yearly pane follows at column 4
		// and the units at column 5.
		c = ConstraintsFactory.createNewConstraints(1, 0, 3);
		this.add(monthlyScrollPane, c);
		
		c = ConstraintsFactory.createNewConstraints(4, 0, 1);
		this.add(yearlyScrollPane, c);
		
		c = ConstraintsFactory.createNewConstraints(5, 0, 1, InsetsFactory.createInsetsTextLabel());
		this.add(rowUnits, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		this.add(spacer1, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 2);
		this.add(epCharLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(2, 2, 2);
		this.add(epCharValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 2);
		this.add(epRefLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(2, 3, 2);
		this.add(epRefValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(spacer2, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 2);
		this.add(epTotalLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(2, 5, 2);
		this.add(epTotalValue, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		this.add(spacer3, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 7, 5);
		// BOTH lets the feedback view stretch over its 5-column cell in both directions.
		c.fill = GridBagConstraints.BOTH;
		this.add(feedbackView.getFeedBackView(), c);
	}
	
	private void initFeedbackController() {
		feedbackController = new CalculateEAction(res, feedbackView);
	}
	
	private void initAspectAdaptors() {	
		heatMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_heat_m", 0);
		heatYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_E_p_heat_a", 0);
		coolMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_cool_m", 1);
		coolYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_E_p_cool_a", 1);
		waterMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_water_m", 2);
		waterYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_E_p_water_a", 2);
		auxMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_aux_m", 3);
		auxYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_E_p_aux_a", 3);
		pvMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_E_p_pv_m", 4);
		pvYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_E_p_pv", 4);
		
		// The reference and characteristic values use the same formatter as the tables, while the
		// total uses the formatter of DCR_PRO_E_peil.
		epRefAdaptor = new LabelAspectAdaptor(epRefValue.getNumberLabel(), "get_E_char_ann_prim_en_cons_ref");
		epRefAdaptor.setFormatter(DCR_PRO_Energieverbruik_MJ.getFormatter());
		
		epCharAdaptor = new LabelAspectAdaptor(epCharValue.getNumberLabel(), "get_E_char_ann_prim_en_cons");
		epCharAdaptor.setFormatter(DCR_PRO_Energieverbruik_MJ.getFormatter());
		
		epTotalAdaptor = new LabelAspectAdaptor(epTotalValue.getNumberLabel(), "get_E");
		epTotalAdaptor.setFormatter(DCR_PRO_E_peil.getFormatter());
	}
	
	// ==================================== GETTERS ====================================
	public static Results_EP_EPW_View getInstance(JFrame parent){
		// Only the parent passed on the first call is used; later calls ignore their argument and
		// return the same object.
		if(instance == null) {
			instance = new Results_EP_EPW_View(parent);
		}
		return instance;
	}		

	// ==================================== PUBLIC METHODS ====================================
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		// Every adaptor is registered as a data observer before the calculation runs, so all of
		// them are in place for any data change it brings.
		super.connectToAPI(api);
		
		api.registerDataObserver(heatMonthlyAdaptor);
		api.registerDataObserver(heatYearlyAdaptor);

		api.registerDataObserver(coolMonthlyAdaptor);
		api.registerDataObserver(coolYearlyAdaptor);
		
		api.registerDataObserver(waterMonthlyAdaptor);
		api.registerDataObserver(waterYearlyAdaptor);
		
		api.registerDataObserver(auxMonthlyAdaptor);
		api.registerDataObserver(pvMonthlyAdaptor);

		api.registerDataObserver(auxYearlyAdaptor);
		api.registerDataObserver(pvYearlyAdaptor);
		
		api.registerDataObserver(epRefAdaptor);
		api.registerDataObserver(epCharAdaptor);
		api.registerDataObserver(epTotalAdaptor);
		
		feedbackController.setTargetAPI(api);
		// Starts the calculation at once with a null event, so the action must not rely on its
		// event argument.
		feedbackController.actionPerformed(null);
	}

	@Override
	public void disconnectToAPI(){
		// Mirrors connectToAPI: every adaptor registered there is disconnected, then the
		// controller and the feedback view.
		super.disconnectToAPI();
		
		heatMonthlyAdaptor.disconnect();
		heatYearlyAdaptor.disconnect();
		coolMonthlyAdaptor.disconnect();
		coolYearlyAdaptor.disconnect();
		waterMonthlyAdaptor.disconnect();
		waterYearlyAdaptor.disconnect();
		auxMonthlyAdaptor.disconnect();
		auxYearlyAdaptor.disconnect();
		pvMonthlyAdaptor.disconnect();
		pvYearlyAdaptor.disconnect();
		
		epRefAdaptor.disconnect();
		epCharAdaptor.disconnect();
		epTotalAdaptor.disconnect();
		
		feedbackController.disconnect();
		feedbackView.disconnectToAPI();
	}
	
	@Override
	public void localeChanged(LocalChangeEvent ev) {
		// Compares by reference: an event carrying the same bundle object returns early, otherwise
		// res is replaced for later lookups.
		if(ev.getResources() == res) return;
		
		res = ev.getResources();
	}
}
