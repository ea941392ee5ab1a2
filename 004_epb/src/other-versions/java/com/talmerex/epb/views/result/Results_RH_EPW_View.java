/*
 * Builds a results panel of heating figures on one GridBagLayout, with a title, a caption column,
 * a twelve-column monthly table, a one-column yearly table, a units column and an input-validation
 * feedback area. The constructor creates the components and lays them out. It then builds row
 * adaptors that tie named getters to fixed rows of the two table models, and last a feedback
 * binder over the feedback view; each step needs fields set by the one before. connectToAPI
 * attaches the adaptors and the binder to the application API and disconnectToAPI detaches them.
 * localeChanged reloads the texts and passes the event on to the caption, units and feedback
 * panels, and getInstance hands out one shared instance.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.controller.binding.FeedbackBinder;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Fields and helpers used but not declared here, such as parent, resourceBundle, setColumnHeader,
 * setColumnRenderer and the DCR_PRO renderers, are inherited through JPanelView.
 */
public class Results_RH_EPW_View extends JPanelView {

	// keyes to the resource bundle
	private static final String TABLE_TITLE = "table.heatingresults.title";
	/**
	 * Column header keys in month order; the key ending in column n labels column index n-1, so
	 * column 0 shows column1 and column 11 shows column12.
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
	 * The only header key of the yearly table, used for its single column 0.
	 */
	private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

	// GUI elements
	private JLabel titleLabel;
	/**
	 * monthlyModel holds 10 rows by 12 columns and yearlyModel 10 rows by 1, so row i of the
	 * yearly table sits level with row i of the monthly table.
	 */
	private JTable monthlyTable;
	private ApiTableModel monthlyModel;
	private JTable yearlyTable;
	private ApiTableModel yearlyModel;
	private JScrollPane monthlyScrollPane;
	private JScrollPane yearlyScrollPane;
	/**
	 * The objects assigned here come from the EPW classes' getInstance, so they must be
	 * Results_RH_EP_RowCaption and Results_RH_EP_RowUnits or subtypes of them.
	 */
	private Results_RH_EP_RowCaption rowCaption;
	private Results_RH_EP_RowUnits rowUnits;
	private JPanel spacer;
	/**
	 * Created in createComponents and needed by createFeedbackBinder; the panel from its
	 * getFeedBackView fills the bottom grid row.
	 */
	private InputValidationFeedbackView feedbackView;

	// row adaptors for table model
	private RowAspectAdaptor qTHeatAdaptor;
	/**
	 * Each adaptor pairs a getter name with the model row it fills. The monthly adaptors cover
	 * rows 0 to 9, but the yearly ones cover only rows 0, 1, 2, 3, 5, 7 and 9, so this view writes
	 * nothing to yearly rows 4, 6 and 8.
	 */
	private RowAspectAdaptor qVHeatAdaptor;
	private RowAspectAdaptor qIHeatAdaptor;
	private RowAspectAdaptor qSHeatAdaptor;
	private RowAspectAdaptor qHeatNetAdaptor;
	private RowAspectAdaptor nUtilHeatAdaptor;
	private RowAspectAdaptor etaSysHeatAdaptor;
	private RowAspectAdaptor qHeatGrossSeciAdaptor;
	private RowAspectAdaptor nGenHeatAdaptor;
	private RowAspectAdaptor qHeatFinalSeciAdaptor;	
	private RowAspectAdaptor qTHeatYearAdaptor;
	private RowAspectAdaptor qVHeatYearAdaptor;
	private RowAspectAdaptor qIHeatYearAdaptor;
	private RowAspectAdaptor qSHeatYearAdaptor;
	private RowAspectAdaptor qHeatNetYearAdaptor;
	private RowAspectAdaptor qHeatGrossYearAdaptor;
	private RowAspectAdaptor qHeatFinalYearAdaptor;
	
	/**
	 * Built over feedbackView and connected and disconnected together with the adaptors.
	 */
	private FeedbackBinder feedbackBinder;
	
	// unique instance (singleton)
	private static Results_RH_EPW_View instance;

	/*
	 * constructor with super command is private inorder to prevent instantion
	 * (singleton)
	 */
	private Results_RH_EPW_View(JFrame parent) {

		// The order matters: layoutComponents adds fields that createComponents sets,
		// createRowAdaptors needs both table models, and createFeedbackBinder needs feedbackView,
		// so swapping steps would pass a null reference on.
		super(parent);
		createComponents();
		layoutComponents();
		createRowAdaptors();
		createFeedbackBinder();
	}
	
	private void createFeedbackBinder(){
		
		// Gets the bundle current at construction; localeChanged later replaces only the view's
		// own field and passes nothing new to the binder.
		feedbackBinder = new FeedbackBinder(resourceBundle, feedbackView);
	}

	private void createComponents() {

		titleLabel = new JLabel(resourceBundle.getString(TABLE_TITLE));
		titleLabel.setPreferredSize(GuiDimensions.Lab14);
		// The caption and units panels are fetched through getInstance with the parent frame
		// instead of being built with new.
		rowCaption = Results_RH_EPW_RowCaption.getInstance(this.parent);
		// These calls build the tables and the scroll panes that layoutComponents adds next.
		initMonthlyTable();
		initYearlyTable();
		rowUnits = Results_RH_EPW_RowUnits.getInstance(this.parent);
		spacer = SpacingFactory.createHorizontalSpacingType5();
		feedbackView = new InputValidationFeedbackView(resourceBundle);
	}

	private void layoutComponents() {

		setLayout(new GridBagLayout());
		GridBagConstraints constraints;
		// The title spans the four columns below it. Row 1 holds caption, monthly table, yearly
		// table and units from left to right so their rows line up, row 2 stays empty, and the
		// spacer and feedback panel take rows 3 and 4.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 4, InsetsFactory.createInsetsTableHeader());
		add(titleLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(rowCaption, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(monthlyScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		add(yearlyScrollPane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(3, 1, 1, InsetsFactory.createInsetsTextLabel());
		add(rowUnits, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(spacer, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		// fill BOTH lets the feedback panel stretch over its whole cell area instead of keeping
		// its preferred size.
		constraints.fill = GridBagConstraints.BOTH;
		add(feedbackView.getFeedBackView(), constraints);
	}

	private void initMonthlyTable() {

		monthlyTable = new DTable();
		// The 10 rows must stay in step with the ten-entry renderer array and with the row indexes
		// used in createRowAdaptors.
		monthlyModel = new ApiTableModel(10, 12);
		monthlyTable.setModel(monthlyModel);
		monthlyModel.setEnabled(false);
		setColumnHeader(resourceBundle.getString(JAN_COLUMN), 0, monthlyTable);
		setColumnHeader(resourceBundle.getString(FEB_COLUMN), 1, monthlyTable);
		setColumnHeader(resourceBundle.getString(MAR_COLUMN), 2, monthlyTable);
		setColumnHeader(resourceBundle.getString(APR_COLUMN), 3, monthlyTable);
		setColumnHeader(resourceBundle.getString(MAY_COLUMN), 4, monthlyTable);
		setColumnHeader(resourceBundle.getString(JUN_COLUMN), 5, monthlyTable);
		setColumnHeader(resourceBundle.getString(JUL_COLUMN), 6, monthlyTable);
		setColumnHeader(resourceBundle.getString(AUG_COLUMN), 7, monthlyTable);
		setColumnHeader(resourceBundle.getString(SEP_COLUMN), 8, monthlyTable);
		setColumnHeader(resourceBundle.getString(OKT_COLUMN), 9, monthlyTable);
		setColumnHeader(resourceBundle.getString(NOV_COLUMN), 10, monthlyTable);
		setColumnHeader(resourceBundle.getString(DEC_COLUMN), 11, monthlyTable);
		// Holds one entry per row index. Entries 4, 6 and 8 differ from the energy renderer and
		// line up with the rows filled by get_n_util_heat, get_eta_sys_heat and get_n_gen_heat.
		DefaultTableCellRenderer[] renderers = { DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
				DCR_PRO_Energieverbruik_MJ};
		DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);
		// The same dispatching renderer, with its ten-entry array, is set on each of the 12
		// columns.
		int columncount = monthlyModel.getColumnCount();
		for (int col = 0; col < columncount; col++) {
			setColumnRenderer(renderer, col, monthlyTable);
		}
		configureMonthlyTable();
		monthlyScrollPane = new JScrollPane(monthlyTable);
	}

	private void initYearlyTable() {

		yearlyTable = new DTable();
		// Same 10 rows as the monthly model but one total column, so each total sits beside its
		// monthly row.
		yearlyModel = new ApiTableModel(10, 1);
		yearlyTable.setModel(yearlyModel);
		yearlyModel.setEnabled(false);
		setColumnHeader(resourceBundle.getString(TOTAL_COLUMN), 0, yearlyTable);
		DefaultTableCellRenderer[] renderers = { DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Energieverbruik_MJ,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Benuttingsfactor,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
				DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
				DCR_PRO_Energieverbruik_MJ};
		DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);
		// Only the yearly renderer is set to right alignment here; the monthly renderer is left
		// unchanged.
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		int columncount = yearlyModel.getColumnCount();
		for (int col = 0; col < columncount; col++) {
			setColumnRenderer(renderer, col, yearlyTable);
		}
		configureYearlyTable();
		yearlyScrollPane = new JScrollPane(yearlyTable);
	}

	private void configureMonthlyTable() {

		// A width of 540 px gives 45 px to each of the 12 month columns. A height of 200 px equals
		// 10 rows times the 20 px row height set next, so every row shows without vertical
		// scrolling.
		monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 200));
		monthlyTable.setRowHeight(20);
	}

	private void configureYearlyTable() {

		// Uses the same 200 px height as the monthly table so both show their 10 rows level; the
		// 50 px width is for the single total column.
		yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 200));
		yearlyTable.setRowHeight(20);
	}
	
	private void createRowAdaptors(){
		
		// The row indexes follow the top-to-bottom order of the caption labels, each label sitting
		// one grid row lower because of the blank label at the top of the caption panel.
		qTHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_T_heat", 0);
		qVHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_V_heat", 1);
		qIHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_i_heat", 2);
		qSHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_s_heat", 3);
		nUtilHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_n_util_heat", 4);
		qHeatNetAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_heat_net", 5);
		etaSysHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_eta_sys_heat", 6);
		qHeatGrossSeciAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_heat_gross_seci", 7);
		nGenHeatAdaptor = new RowAspectAdaptor(monthlyModel, "get_n_gen_heat", 8);
		qHeatFinalSeciAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_heat_final_seci_m_pref", 9);
		// The yearly getters end in _a and write the same row index in the single-column model.
		qTHeatYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_T_heat_a", 0);
		qVHeatYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_V_heat_a", 1);
		qIHeatYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_i_heat_a", 2);
		qSHeatYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_s_heat_a", 3);
		qHeatNetYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_heat_net_a", 5);
		qHeatGrossYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_heat_gross_a", 7);
		qHeatFinalYearAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_heat_final_seci_m_pref_a", 9);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		
		// The superclass connects first. Most adaptors then register as data observers, but the
		// ones for rows 8 and 6 connect directly to the element "heatingandcoolingsystem", and the
		// cast throws ClassCastException if that element is not a Form.
		super.connectToAPI(api);
		api.registerDataObserver(qTHeatAdaptor);
		api.registerDataObserver(qVHeatAdaptor);
		api.registerDataObserver(qIHeatAdaptor);
		api.registerDataObserver(qSHeatAdaptor);
		api.registerDataObserver(nUtilHeatAdaptor);
		api.registerDataObserver(qHeatNetAdaptor);
		nGenHeatAdaptor.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
		api.registerDataObserver(qHeatGrossSeciAdaptor);
		etaSysHeatAdaptor.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
		api.registerDataObserver(qHeatFinalSeciAdaptor);
		api.registerDataObserver(qTHeatYearAdaptor);
		api.registerDataObserver(qVHeatYearAdaptor);
		api.registerDataObserver(qIHeatYearAdaptor);
		api.registerDataObserver(qSHeatYearAdaptor);
		api.registerDataObserver(qHeatNetYearAdaptor);
		api.registerDataObserver(qHeatGrossYearAdaptor);
		api.registerDataObserver(qHeatFinalYearAdaptor);
		// The binder connects last, after every adaptor is attached.
		feedbackBinder.connectToAPI(api);
	}
	
	@Override
	public void disconnectToAPI(){
		
		// Mirrors connectToAPI: every adaptor is disconnected, including the two bound to the
		// Form, and then the binder and the feedback view.
		super.disconnectToAPI();
		qTHeatAdaptor.disconnect();
		qVHeatAdaptor.disconnect();
		qIHeatAdaptor.disconnect();
		qSHeatAdaptor.disconnect();
		nUtilHeatAdaptor.disconnect();
		qHeatNetAdaptor.disconnect();
		nGenHeatAdaptor.disconnect();
		qHeatGrossSeciAdaptor.disconnect();
		etaSysHeatAdaptor.disconnect();
		qHeatFinalSeciAdaptor.disconnect();
		qTHeatYearAdaptor.disconnect();
		qVHeatYearAdaptor.disconnect();
		qIHeatYearAdaptor.disconnect();
		qSHeatYearAdaptor.disconnect();
		qHeatNetYearAdaptor.disconnect();
		qHeatGrossYearAdaptor.disconnect();
		qHeatFinalYearAdaptor.disconnect();	
		feedbackBinder.disconnectFromAPI();
		feedbackView.disconnectToAPI();
	}
	
	/**
	 * singleton
	 * @param parent the parent frame
	 * @return the unique instance
	 */
	public static Results_RH_EPW_View getInstance(JFrame parent) {
		
		// Lazy creation: parent is used only on the first call, and later calls return the same
		// view whatever frame they pass, even null.
		if(instance == null){
			instance = new Results_RH_EPW_View(parent);		
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		
		// Identity check: when the event carries the bundle object this view already holds,
		// nothing reloads and the caption, units and feedback panels do not get the event.
		if(evt.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = evt.getResourceBundle();
		// Headers are set again at the same indexes as in the two init methods; the row texts
		// belong to the caption and units panels, which get the event next.
		titleLabel.setText(resourceBundle.getString(TABLE_TITLE));
		setColumnHeader(resourceBundle.getString(JAN_COLUMN), 0, monthlyTable);
		setColumnHeader(resourceBundle.getString(FEB_COLUMN), 1, monthlyTable);
		setColumnHeader(resourceBundle.getString(MAR_COLUMN), 2, monthlyTable);
		setColumnHeader(resourceBundle.getString(APR_COLUMN), 3, monthlyTable);
		setColumnHeader(resourceBundle.getString(MAY_COLUMN), 4, monthlyTable);
		setColumnHeader(resourceBundle.getString(JUN_COLUMN), 5, monthlyTable);
		setColumnHeader(resourceBundle.getString(JUL_COLUMN), 6, monthlyTable);
		setColumnHeader(resourceBundle.getString(AUG_COLUMN), 7, monthlyTable);
		setColumnHeader(resourceBundle.getString(SEP_COLUMN), 8, monthlyTable);
		setColumnHeader(resourceBundle.getString(OKT_COLUMN), 9, monthlyTable);
		setColumnHeader(resourceBundle.getString(NOV_COLUMN), 10, monthlyTable);
		setColumnHeader(resourceBundle.getString(DEC_COLUMN), 11, monthlyTable);
		setColumnHeader(resourceBundle.getString(TOTAL_COLUMN), 0, yearlyTable);
		// The child panels are updated only through these forwarded calls.
		rowCaption.localeChanged(evt);
		rowUnits.localeChanged(evt);
		feedbackView.localeChanged(evt);
	}
}
