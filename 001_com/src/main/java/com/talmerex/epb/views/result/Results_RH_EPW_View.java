/*
 * Shows the heating results as two read-only tables, a 10×12 monthly grid and a 10×1 annual
 * column, flanked by a row-caption panel and a row-units panel. The constructor builds the
 * widgets, lays them out, creates one row adaptor per result row, and creates the calculation
 * action. connectToAPI then wires the adaptors and the action to a live ApplicationAPI so that
 * data changes fill the table rows, and disconnectToAPI undoes the wiring. One shared instance is
 * handed out through getInstance, and localeChanged relabels the title, column headers and side
 * panels when the resource bundle changes.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateEEC_heat_epw_Action;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class Results_RH_EPW_View extends JPanelView {

    private static final String TABLE_TITLE = "table.heatingresults.title";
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
    private Results_RH_EP_RowCaption resultsNED_RH_RowCaption;
    private Results_RH_EP_RowUnits resultsNED_RH_RowUnits;
    private JPanel space;
    private InputValidationFeedbackView feedback;

    /**
     * Monthly adaptors each bind one getter name to one row index of the monthly model; the
     * *_annual adaptors do the same for the yearly model.
     */
    private RowAspectAdaptor transmissionLossesRowAA;
    private RowAspectAdaptor ventilationLossesRowAA;
    private RowAspectAdaptor internalGainsRowAA;
    private RowAspectAdaptor sunGainsRowAA;
    private RowAspectAdaptor NEDHeatingRowAA;
    private RowAspectAdaptor utilHeatingRowAA;
    private RowAspectAdaptor systemEfficiencyRowAA;
    private RowAspectAdaptor GEDHeatingRowAA;
    private RowAspectAdaptor generationEfficiencyRowAA;
    private RowAspectAdaptor EECHeatingRowAA;
    private RowAspectAdaptor transmissionLossesRowAA_annual;
    private RowAspectAdaptor ventilationLossesRowAA_annual;
    private RowAspectAdaptor internalGainsRowAA_annual;
    private RowAspectAdaptor sunGainsRowAA_annual;
    private RowAspectAdaptor NEDHeatingRowAA_annual;
    private RowAspectAdaptor GEDHeatingRowAA_annual;
    private RowAspectAdaptor EECHeatingRowAA_annual;

    /**
     * Built with the feedback view so it can report to it; it only gets its target API in
     * connectToAPI.
     */
    private CalculateEEC_heat_epw_Action calculateAction;

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static Results_RH_EPW_View instance;

    /**
     * Order matters: child components must exist before the layout adds them, and the table models
     * must exist before connectAspectAdaptors binds to them. The feedback view must exist before
     * connectActionListeners passes it on.
     */
    private Results_RH_EPW_View(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void connectActionListeners() {
        calculateAction = new CalculateEEC_heat_epw_Action(res, feedback);
    }

    private void makeChildComponents() {
        nameTableLabel = new JLabel(res.getString(TABLE_TITLE));
        nameTableLabel.setPreferredSize(GuiDimensions.Lab14);
        // getInstance returns a shared panel, so it is not constructed fresh for this view.
        resultsNED_RH_RowCaption = Results_RH_EPW_RowCaption.getInstance(parent);
        makeMonthlyResultsTable();
        makeYearlyResultsTable();
        resultsNED_RH_RowUnits = Results_RH_EPW_RowUnits.getInstance(parent);
        space = SpacingFactory.createHorizontalSpacingType5();
        feedback = new InputValidationFeedbackView(res);
    }

    /**
     * Grid: title at (0,0) with 4 as its third argument; caption, monthly table, yearly table and
     * units side by side at y=1 in x 0 to 3. Nothing is placed at y=2; the spacer sits at y=3 and
     * the feedback view at y=4.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 4, InsetsFactory.createInsetsTableHeader());
        add(nameTableLabel,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(resultsNED_RH_RowCaption, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(monthlyResultsScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(yearlyResultsScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 1, 1,InsetsFactory.createInsetsTextLabel());
        add(resultsNED_RH_RowUnits,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space, constraints);
        // fill BOTH lets the feedback view stretch over its cell area instead of keeping its
        // preferred size.
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
        constraints.fill = GridBagConstraints.BOTH;
        add(feedback.getFeedBackView(), constraints);
    }

    private void makeMonthlyResultsTable() {
        monthlyResultsTable = new DTable();
        // Ten rows, one per result quantity, and twelve month columns; the row indices used in
        // connectAspectAdaptors must stay below 10.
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
        // Ten entries, one per model row, in the same order as the row indices in
        // connectAspectAdaptors: index 4 (get_n_util_heat) uses the Benuttingsfactor renderer, and
        // indices 6 and 8 (get_eta_sys_heat, get_n_gen_heat) use the percent renderer. All other
        // rows use the MJ renderer. Keep this array and the row indices in step when adding or
        // moving a row.
        DefaultTableCellRenderer[] renderers = {DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,DCR_PRO_Benuttingsfactor,DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent, DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent, DCR_PRO_Energieverbruik_MJ};
        DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);
        // The same dispatching renderer is installed on every column, so any per-row formatting
        // comes from the array above and not from the column.
        int columns = monthlyResultsTableModel.getColumnCount();
        for (int column = 0; column < columns; column++)  {
            setTableCellRenderer(renderer, column, monthlyResultsTable);
        }
        setLayoutMonthlyResultsNED_RH_Table();
        monthlyResultsScrollPane = new JScrollPane(monthlyResultsTable);
    }

    /**
     * Mirrors makeMonthlyResultsTable with a single total column; it keeps ten rows so its rows
     * line up with the monthly table and the caption panel.
     */
    private void makeYearlyResultsTable() {
        yearlyResultsTable = new DTable();
        yearlyResultsTableModel = new ApplicationTableModel(10, 1);
        yearlyResultsTable.setModel(yearlyResultsTableModel);
        yearlyResultsTableModel.setEditable(false);
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
        DefaultTableCellRenderer[] renderers = {DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,DCR_PRO_Energieverbruik_MJ,DCR_PRO_Benuttingsfactor,DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent, DCR_PRO_Energieverbruik_MJ, DCR_PRO_Rendement_percent, DCR_PRO_Energieverbruik_MJ};
        DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);
        // Set only on the yearly renderer; the monthly renderer keeps whatever alignment it was
        // constructed with.
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        int columns = yearlyResultsTableModel.getColumnCount();
        for (int column = 0; column < columns; column++) {
            setTableCellRenderer(renderer, column, yearlyResultsTable);
        }
        setLayoutYearlyResultsNED_RH_Table();
        yearlyResultsScrollPane = new JScrollPane(yearlyResultsTable);
    }

    /**
     * Ten rows of 20 px fill exactly the 200 px viewport height; 540 px across twelve columns
     * leaves about 45 px per month.
     */
    private void setLayoutMonthlyResultsNED_RH_Table() {
        monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(540, 200));
        monthlyResultsTable.setRowHeight(20);
    }

    private void setLayoutYearlyResultsNED_RH_Table() {
        // Same 200 px height as the monthly table so both sit level; 50 px is the width of the one
        // total column.
        yearlyResultsTable.setPreferredScrollableViewportSize(new Dimension(50, 200));
        yearlyResultsTable.setRowHeight(20);
    }

    private void connectAspectAdaptors() {
        // The string is passed to the adaptor as the name of the getter whose values go into the
        // given row.
        transmissionLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel, "get_Q_T_heat", 0);
        ventilationLossesRowAA = new RowAspectAdaptor(monthlyResultsTableModel, "get_Q_V_heat", 1);
        internalGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_Q_i_heat", 2);
        sunGainsRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_Q_s_heat", 3);
        utilHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_n_util_heat", 4);
        NEDHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_Q_heat_net", 5);
        systemEfficiencyRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_eta_sys_heat", 6);
        GEDHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_Q_heat_gross_seci", 7);
        generationEfficiencyRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_n_gen_heat", 8);
        EECHeatingRowAA = new RowAspectAdaptor(monthlyResultsTableModel,"get_Q_heat_final_seci_m_pref", 9);

        // Rows 4, 6 and 8 get no annual adaptor here, so the yearly table fills only rows 0, 1, 2,
        // 3, 5, 7 and 9.
        transmissionLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_T_heat_a", 0);
        ventilationLossesRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel, "get_Q_V_heat_a", 1);
        internalGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,"get_Q_i_heat_a", 2);
        sunGainsRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,"get_Q_s_heat_a", 3);
        NEDHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,"get_Q_heat_net_a", 5);
        GEDHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,"get_Q_heat_gross_a", 7);
        EECHeatingRowAA_annual = new RowAspectAdaptor(yearlyResultsTableModel,"get_Q_heat_final_seci_m_pref_a", 9);
    }

    /**
     * Must run after construction, because it uses the adaptors and action built there;
     * super.connectToAPI runs first.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);

        api.registerDataObserver(transmissionLossesRowAA);
        api.registerDataObserver(ventilationLossesRowAA);
        api.registerDataObserver(internalGainsRowAA);
        api.registerDataObserver(sunGainsRowAA);
        api.registerDataObserver(utilHeatingRowAA);
        api.registerDataObserver(NEDHeatingRowAA);
        // The two efficiency rows are fed by connecting straight to the "heatingandcoolingsystem"
        // form instead of registering as data observers. The cast fails with ClassCastException if
        // that element is not a Form.
        generationEfficiencyRowAA.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(GEDHeatingRowAA);
        systemEfficiencyRowAA.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(EECHeatingRowAA);

        api.registerDataObserver(transmissionLossesRowAA_annual);
        api.registerDataObserver(ventilationLossesRowAA_annual);
        api.registerDataObserver(internalGainsRowAA_annual);
        api.registerDataObserver(sunGainsRowAA_annual);
        api.registerDataObserver(NEDHeatingRowAA_annual);
        api.registerDataObserver(GEDHeatingRowAA_annual);
        api.registerDataObserver(EECHeatingRowAA_annual);

        // From here on the calculation action works against this API until disconnectToAPI.
        calculateAction.setTargetAPI(api);
    }

    /**
     * Releases every adaptor from connectToAPI, whether it was registered as an observer or
     * connected to the form, then detaches the action and the feedback view.
     */
    public void disconnectToAPI() {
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

        transmissionLossesRowAA_annual.disconnect();
        ventilationLossesRowAA_annual.disconnect();
        internalGainsRowAA_annual.disconnect();
        sunGainsRowAA_annual.disconnect();
        NEDHeatingRowAA_annual.disconnect();
        GEDHeatingRowAA_annual.disconnect();
        EECHeatingRowAA_annual.disconnect();

        calculateAction.disconnect();

        feedback.disconnectToAPI();
    }

    /**
     * The parent is used only on the first call; later calls return the existing instance whatever
     * parent they pass.
     */
    public static Results_RH_EPW_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_RH_EPW_View(parent);
        }
        return instance;
    }

    public void localeChanged(LocalChangeEvent e) {
        // Identity comparison: the same bundle object means the texts are already current, so
        // nothing is redone.
        if (e.getResources() == res) {
            return;
        }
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
        // The annual header is column 0 of the yearly table, not of the monthly one.
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);
        // The side panels hold their own res, so they get the same event and apply their own
        // identity check.
        resultsNED_RH_RowCaption.localeChanged(e);
        resultsNED_RH_RowUnits.localeChanged(e);
    }

}
