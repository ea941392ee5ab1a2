/*
 * Builds a single shared Swing panel that shows cooling calculation results. A ten-row monthly
 * table with twelve month columns sits beside a ten-row, one-column yearly table, between a row
 * caption panel and a units panel, with a validation feedback area below. The constructor creates
 * the components, lays them out, creates the calculate action and binds each table row to a named
 * getter through RowAspectAdaptor objects. connectToAPI registers those adaptors with the API, or
 * connects them to the heating and cooling system form, and then shows the outcome of
 * calculateEECCooling in the feedback view. disconnectToAPI releases every binding, and
 * localeChanged relabels the title and column headers when the resource bundle changes.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateEEC_cool_epu_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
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
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Lists the results for calculating NED for residential cooling.
 * Since the list has a fixed shape, it is possible to get their corresponding row information
 * by simply looking at the position in the panel.
 */
public class Results_RC_EPU_View extends JPanelView {
    /**
     * Resource key for the title label. It is looked up when the panel is built and again in
     * localeChanged.
     */
    private final static String TABLE_TITLE = "table.coolingresults.title";
    // These constants do not need to correspond to the position in the table
    private final static String JAN_COLUMN = "table.monthlyresults.column1";
    private final static String FEB_COLUMN = "table.monthlyresults.column2";
    private final static String MAR_COLUMN = "table.monthlyresults.column3";
    private final static String APR_COLUMN = "table.monthlyresults.column4";
    private final static String MAY_COLUMN = "table.monthlyresults.column5";
    private final static String JUN_COLUMN = "table.monthlyresults.column6";
    private final static String JUL_COLUMN = "table.monthlyresults.column7";
    private final static String AUG_COLUMN = "table.monthlyresults.column8";
    private final static String SEP_COLUMN = "table.monthlyresults.column9";
    private final static String OKT_COLUMN = "table.monthlyresults.column10";
    private final static String NOV_COLUMN = "table.monthlyresults.column11";
    private final static String DEC_COLUMN = "table.monthlyresults.column12";

    /**
     * Resource key for the only column of the yearly table, column 0.
     */
    private final static String TOTAL_COLUMN = "table.yearlyresults.column1";

    private JLabel nameTableLabel;
    private JTable monthlyResultsTable;
    private ApplicationTableModel monthlyResultsTableModel;
    private JTable yearlyResultsTable;
    private ApplicationTableModel yearlyResultsTableModel;
    private JScrollPane monthlyResultsScrollPane;
    private JScrollPane yearlyResultsScrollPane;
    /**
     * Shared panels obtained through their own getInstance with this view's parent frame;
     * localeChanged passes its event on to both.
     */
    private Results_RC_EPU_RowCaption resultsNED_RC_RowCaption;
    private Results_RC_EPU_RowUnits resultsNED_RC_RowUnits;
    private JPanel space;
    /**
     * Must exist before createActionListeners runs, because the action receives it there;
     * connectToAPI also uses it to display the calculation outcome.
     */
    private InputValidationFeedbackView feedback;

    /**
     * Each adaptor fills one table row. An _annual adaptor writes into the yearly model at the
     * same row index as its monthly counterpart. The rows for the util, system efficiency and
     * generation efficiency getters (4, 6 and 8) have no annual adaptor.
     */
    private RowAspectAdaptor transmissionLossesRowAA;
    private RowAspectAdaptor transmissionLossesRowAA_annual;
    private RowAspectAdaptor ventilationLossesRowAA;
    private RowAspectAdaptor ventilationLossesRowAA_annual;
    private RowAspectAdaptor internalGainsRowAA;
    private RowAspectAdaptor internalGainsRowAA_annual;
    private RowAspectAdaptor sunGainsRowAA;
    private RowAspectAdaptor sunGainsRowAA_annual;
    private RowAspectAdaptor NEDCoolingRowAA;
    private RowAspectAdaptor NEDCoolingRowAA_annual;
    private RowAspectAdaptor utilCoolingRowAA;
    private RowAspectAdaptor systemEfficiencyRowAA;
    private RowAspectAdaptor GEDCoolingRowAA;
    private RowAspectAdaptor GEDCoolingRowAA_annual;
    private RowAspectAdaptor generationEfficiencyRowAA;
    private RowAspectAdaptor EECCoolingRowAA;
    private RowAspectAdaptor EECCoolingRowAA_annual;

    CalculateEEC_cool_epu_Action calculateEEC_cool_Action;

    /**
     * Created lazily by getInstance and then reused for every later request.
     */
    private static Results_RC_EPU_View instance;

    /**
     * The order of these calls matters. Layout adds components that makeChildComponents creates,
     * the action needs feedback from that same step, and connectAspectAdaptors needs both table
     * models.
     */
    private Results_RC_EPU_View(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
    }

    /**
     * Creates the action that calculates the energy consumption for cooling.
     */
    private void createActionListeners() {
        calculateEEC_cool_Action = new CalculateEEC_cool_epu_Action(res, feedback);
    }

    private void makeChildComponents() {
        nameTableLabel = new JLabel(res.getString(TABLE_TITLE));
        nameTableLabel.setPreferredSize(GuiDimensions.Lab14);
        resultsNED_RC_RowCaption = Results_RC_EPU_RowCaption.getInstance(parent);
        makeMonthlyResultsTable();
        makeYearlyResultsTable();
        resultsNED_RC_RowUnits = Results_RC_EPU_RowUnits.getInstance(parent);
        space = SpacingFactory.createHorizontalSpacingType5();
        feedback = new InputValidationFeedbackView(res);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout gBLayout = new GridBagLayout();
        setLayout(gBLayout);
        // The title is placed at (0,0) with 4 as the third argument. The captions, monthly pane,
        // yearly pane and units share second argument 1, with first arguments 0 to 3 in
        // left-to-right order. The spacer takes second argument 3 and the feedback view 4, so
        // value 2 is never used.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
                0, 0, 4, InsetsFactory.createInsetsTableHeader());
        add(nameTableLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(resultsNED_RC_RowCaption, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(monthlyResultsScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(yearlyResultsScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 1, 1,
                InsetsFactory.createInsetsTextLabel());
        add(resultsNED_RC_RowUnits, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
        // GridBagConstraints.BOTH lets the feedback view stretch horizontally and vertically
        // inside its cell.
        constraints.fill = GridBagConstraints.BOTH;
        add(feedback.getFeedBackView(), constraints);
    }

    /**
     * Creates the table that shows the monthly results.
     * The table is made uneditable.
     */
    private void makeMonthlyResultsTable() {
        monthlyResultsTable = new DTable();
        // The model has ten rows, one for each row index 0 to 9 bound in connectAspectAdaptors,
        // and twelve columns. The column indices passed to setTableColumnName below must stay
        // between 0 and 11.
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
        // The array holds ten entries, one per model row, in the same order as the row indices in
        // connectAspectAdaptors. Entry 4 is DCR_PRO_Benuttingsfactor, matching row 4
        // (get_etha_util_cool_seci_m). Entries 6 and 8 are DCR_PRO_Rendement_percent, matching
        // get_eta_sys_cool and get_n_gen_cool. All other entries are DCR_PRO_Energieverbruik_MJ.
        // Adding a row means extending this array and its copy in makeYearlyResultsTable.
        DefaultTableCellRenderer cellRendererArray[] = {DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ};
        DispatchingCellRenderer renderer = new DispatchingCellRenderer(cellRendererArray);
        renderer.setHorizontalAlignment(JTextField.RIGHT);
        int nrColumns = monthlyResultsTableModel.getColumnCount();
        // One renderer instance is set on every column, so all twelve month columns share the same
        // per-entry setup.
        for (int i = 0; i < nrColumns; i++) {
            setTableCellRenderer(renderer, i, monthlyResultsTable);
        }
        setLayoutMonthlyResultsNED_RH_Table();
        // setLayoutManagerAndConstraints adds this scroll pane, not the bare table, so Swing shows
        // the table's column header row.
        monthlyResultsScrollPane = new JScrollPane(monthlyResultsTable);
    }

    /**
     * Creates the table that shows the yearly results.
     * The table is made uneditable.
     */
    private void makeYearlyResultsTable() {
        yearlyResultsTable = new DTable();
        // Uses the same ten rows as the monthly model, so a row index means the same quantity in
        // both tables, but only one column for the year.
        yearlyResultsTableModel = new ApplicationTableModel(10, 1);
        yearlyResultsTable.setModel(yearlyResultsTableModel);
        yearlyResultsTableModel.setEditable(false);
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
        // Must match the monthly array entry for entry, so each row is formatted the same way in
        // both tables.
        DefaultTableCellRenderer cellRendererArray[] = {DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ};
        DispatchingCellRenderer renderer = new DispatchingCellRenderer(cellRendererArray);
        renderer.setHorizontalAlignment(JTextField.RIGHT);
        int nrColumns = yearlyResultsTableModel.getColumnCount();
        for (int i = 0; i < nrColumns; i++) {
            setTableCellRenderer(renderer, i, yearlyResultsTable);
        }
        setLayoutYearlyResultsNED_RH_Table();
        yearlyResultsScrollPane = new JScrollPane(yearlyResultsTable);
    }

    private void setLayoutMonthlyResultsNED_RH_Table() {
        // The 540 width gives room for twelve month columns, against 50 for the yearly table.
        // Height 200 and row height 20 are the same in both tables, so their rows line up side by
        // side.
        monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(
                540, 200));
        monthlyResultsTable.setRowHeight(20);
    }

    private void setLayoutYearlyResultsNED_RH_Table() {
        yearlyResultsTable.setPreferredScrollableViewportSize(new Dimension(
                50, 200));
        yearlyResultsTable.setRowHeight(20);
    }

    /**
     * Create the aspect adaptors that connect different rows of the cooling results
     * with the calculation results.
     */
    private void connectAspectAdaptors() {
        // Each adaptor takes a model, a getter name and a row index. The getter name is a plain
        // string, so the compiler does not check it against any method.
        transmissionLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_T_cool", 0);
        ventilationLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_V_cool", 1);
        internalGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_i_cool", 2);
        sunGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_s_cool", 3);
        utilCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_etha_util_cool_seci_m", 4);
        NEDCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_cool_net", 5);
        systemEfficiencyRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_eta_sys_cool", 6);
        GEDCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_cool_gross", 7);
        generationEfficiencyRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_n_gen_cool", 8);
        EECCoolingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,
                "get_Q_cool_final_seci_m_pref", 9);
        // annual results
        transmissionLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_T_cool_a", 0);
        ventilationLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_V_cool_a", 1);
        internalGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_i_cool_a", 2);
        sunGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_s_cool_a", 3);
        // The annual bindings jump from row 3 to 5, then 7 and 9. Rows 4, 6 and 8 of the yearly
        // table are therefore never filled by this view.
        NEDCoolingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_cool_net_a", 5);
        GEDCoolingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_cool_gross_a", 7);
        EECCoolingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,
                "get_Q_cool_final_seci_m_pref_a", 9);
    }

    /**
     * Rows 6 and 8 are not registered as data observers. Instead they connect to the element
     * stored under "heatingandcoolingsystem"; the cast to Form throws ClassCastException if that
     * element has another type.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(transmissionLossesRowAA);
        api.registerDataObserver(ventilationLossesRowAA);
        api.registerDataObserver(internalGainsRowAA);
        api.registerDataObserver(sunGainsRowAA);
        api.registerDataObserver(utilCoolingRowAA);
        api.registerDataObserver(NEDCoolingRowAA);
        generationEfficiencyRowAA.connect((Form) api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(GEDCoolingRowAA);
        systemEfficiencyRowAA.connect((Form) api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(EECCoolingRowAA);
        api.registerDataObserver(transmissionLossesRowAA_annual);
        api.registerDataObserver(ventilationLossesRowAA_annual);
        api.registerDataObserver(internalGainsRowAA_annual);
        api.registerDataObserver(sunGainsRowAA_annual);
        api.registerDataObserver(NEDCoolingRowAA_annual);
        api.registerDataObserver(GEDCoolingRowAA_annual);
        api.registerDataObserver(EECCoolingRowAA_annual);

        // The cast requires api to be an EnergySectorAPI_EPU, otherwise a ClassCastException is
        // thrown. The calculation runs only after every adaptor has been registered or connected.
        feedback.display(((EnergySectorAPI_EPU) api).calculateEECCooling());
    }

    /**
     * Mirrors connectToAPI. Each of the 17 adaptors is disconnected, whether it was registered as
     * an observer or connected to the form, and then the feedback view is disconnected.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        transmissionLossesRowAA.disconnect();
        ventilationLossesRowAA.disconnect();
        internalGainsRowAA.disconnect();
        sunGainsRowAA.disconnect();
        utilCoolingRowAA.disconnect();
        NEDCoolingRowAA.disconnect();
        generationEfficiencyRowAA.disconnect();
        GEDCoolingRowAA.disconnect();
        systemEfficiencyRowAA.disconnect();
        EECCoolingRowAA.disconnect();
        transmissionLossesRowAA_annual.disconnect();
        ventilationLossesRowAA_annual.disconnect();
        internalGainsRowAA_annual.disconnect();
        sunGainsRowAA_annual.disconnect();
        NEDCoolingRowAA_annual.disconnect();
        GEDCoolingRowAA_annual.disconnect();
        EECCoolingRowAA_annual.disconnect();

        feedback.disconnectToAPI();

    }

    /**
     * The parent is used only on the first call. Later calls return the existing panel and ignore
     * their argument.
     */
    public static Results_RC_EPU_View getInstance(JFrame parent) {
        if (instance == null)
            instance = new Results_RC_EPU_View(parent);
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Compares by identity. If the event carries the resources object already in use, nothing
        // is reloaded.
        if (e.getResources() == res) return;
        res = e.getResources();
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
        // Yearly result table column name
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
        // res has already been replaced above when the same event is passed on to the caption and
        // units panels.
        resultsNED_RC_RowCaption.localeChanged(e);
        resultsNED_RC_RowUnits.localeChanged(e);
    }
}
