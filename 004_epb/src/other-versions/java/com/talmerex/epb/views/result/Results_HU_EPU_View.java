/*
 * Shows humidification results as two tables side by side: a monthly table of three rows by twelve
 * month columns, and a yearly table with the same three rows and one total column. The shared
 * caption panel sits to their left and the shared unit panel to their right, with a title above
 * and validation feedback below. Six RowAspectAdaptors each fill one row of one model from a named
 * API value. connectToAPI registers them as data observers and connects a
 * HumidificationApiHandler, and disconnectToAPI releases them again. getInstance keeps one shared
 * view, and localeChanged refreshes the texts here and in the two side panels.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.binding.handlers.HumidificationApiHandler;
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
import javax.swing.table.DefaultTableCellRenderer;

public class Results_HU_EPU_View extends JPanelView {

    /**
     * Resource keys for the title, the twelve monthly headers for columns 0 to 11, and the header
     * of the yearly table's only column.
     */
    private static final String TABLE_TITLE = "table.humidificationresults.title";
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

    private JLabel titleLabel;
    private JTable monthlyTable;
    private ApiTableModel monthlyTableModel;
    private JTable yearlyTable;
    private ApiTableModel yearlyTableModel;
    private JScrollPane monthlyScrollPane;
    private JScrollPane yearlyScrollPane;
    /**
     * Shared singletons obtained from their own getInstance methods, so other code calling those
     * methods gets these same panels.
     */
    private Results_HU_EPU_RowCaption rowCaption;
    private Results_HU_EPU_RowUnits rowUnits;
    private JPanel spacingPanel;
    private InputValidationFeedbackView feedbackView;
    /**
     * One adaptor per row of each table; the row each one fills is fixed in initAdaptors.
     */
    private RowAspectAdaptor monthlyNetAdaptor;
    private RowAspectAdaptor monthlyGenAdaptor;
    private RowAspectAdaptor monthlyFinalAdaptor;
    RowAspectAdaptor yearlyNetAdaptor;
    private RowAspectAdaptor yearlyGenAdaptor;
    private RowAspectAdaptor yearlyFinalAdaptor;
    private HumidificationApiHandler apiHandler;


    /**
     * Set by the first getInstance call and returned by all later ones.
     */
    private static Results_HU_EPU_View instance;

    /**
     * initWidgets must come first: layoutComponents adds its widgets, the handler takes
     * feedbackView, and initAdaptors needs both table models.
     */
    private Results_HU_EPU_View(JFrame parent) {
        super(parent);
        initWidgets();
        layoutComponents();
        initApiHandler();
        initAdaptors();
    }

    private void initApiHandler() {
        apiHandler = new HumidificationApiHandler(resources, feedbackView);
    }

    private void initWidgets() {
        titleLabel = new JLabel(resources.getString(TABLE_TITLE));
        titleLabel.setPreferredSize(GuiDimensions.Lab10);
        // Fetches the shared caption panel; if it already exists, the parent passed here is not
        // used.
        rowCaption = Results_HU_EPU_RowCaption.getInstance(parent);
        createMonthlyTable();
        createYearlyTable();
        rowUnits = Results_HU_EPU_RowUnits.getInstance(parent);
        spacingPanel = SpacingFactory.createHorizontalSpacingType5();
        feedbackView = new InputValidationFeedbackView(resources);
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        // Row 0 holds the title across four columns, and row 1 holds the caption, monthly table,
        // yearly table and units in columns 0 to 3. No component uses row 2, so GridBagLayout
        // gives it no height. The spacing goes in row 3, and the feedback view spans three columns
        // of row 4 and fills both directions.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 4, InsetsFactory.createInsetsTableHeader());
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
        add(spacingPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
        constraints.fill = GridBagConstraints.BOTH;
        add(feedbackView.getFeedBackView(), constraints);
    }

    private void createMonthlyTable() {
        monthlyTable = new DTable();
        // Three rows by twelve columns: the twelve headers below address columns 0 to 11, and the
        // renderer array has one entry for each of the three rows.
        monthlyTableModel = new ApiTableModel(3, 12);

        monthlyTable.setModel(monthlyTableModel);
        monthlyTableModel.setEnabled(false);

        setColumnHeader(resources.getString(JAN_COLUMN), 0, monthlyTable);
        setColumnHeader(resources.getString(FEB_COLUMN), 1, monthlyTable);
        setColumnHeader(resources.getString(MAR_COLUMN), 2, monthlyTable);
        setColumnHeader(resources.getString(APR_COLUMN), 3, monthlyTable);
        setColumnHeader(resources.getString(MAY_COLUMN), 4, monthlyTable);
        setColumnHeader(resources.getString(JUN_COLUMN), 5, monthlyTable);
        setColumnHeader(resources.getString(JUL_COLUMN), 6, monthlyTable);
        setColumnHeader(resources.getString(AUG_COLUMN), 7, monthlyTable);
        setColumnHeader(resources.getString(SEP_COLUMN), 8, monthlyTable);
        setColumnHeader(resources.getString(OKT_COLUMN), 9, monthlyTable);
        setColumnHeader(resources.getString(NOV_COLUMN), 10, monthlyTable);
        setColumnHeader(resources.getString(DEC_COLUMN), 11, monthlyTable);

        // one renderer per row: net demand, generation efficiency, final demand
        DefaultTableCellRenderer[] renderers = new DefaultTableCellRenderer[3];
        renderers[0] = DCR_PRO_Energieverbruik_MJ;
        renderers[1] = DCR_PRO_Rendement_percent;
        renderers[2] = DCR_PRO_Energieverbruik_MJ;

        // The same dispatcher is set on every column, so the per-row choice holds in all twelve
        // months: a cell in row 1 of any month gets the percent renderer.
        DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);

        // Read from the model, so the loop covers all twelve columns.
        int columnCounte = monthlyTableModel.getColumnCount();
        for (int a = 0; a < columnCounte; a++) {
            setColumnRenderer(renderer, a, monthlyTable);
        }
        configureMonthlyTable();

        // A JTable shows its header only inside a scroll pane, so the pane, not the table, is
        // added to the layout.
        monthlyScrollPane = new JScrollPane(monthlyTable);
    }

    private void createYearlyTable() {
        yearlyTable = new DTable();
        // Same three rows as the monthly model, but a single column.
        yearlyTableModel = new ApiTableModel(3, 1);
        yearlyTable.setModel(yearlyTableModel);
        yearlyTableModel.setEnabled(false);

        setColumnHeader(resources.getString(TOTAL_COLUMN), 0, yearlyTable);

        // The renderer order matches the monthly table, so each yearly total is formatted like the
        // same row's months.
        DefaultTableCellRenderer[] renderers = new DefaultTableCellRenderer[3];
        renderers[0] = DCR_PRO_Energieverbruik_MJ;
        renderers[1] = DCR_PRO_Rendement_percent;
        renderers[2] = DCR_PRO_Energieverbruik_MJ;

        DispatchingCellRenderer renderer = new DispatchingCellRenderer(renderers);

        int columnCounte = yearlyTableModel.getColumnCount();
        // getColumnCount is 1 here, so the loop sets the renderer once.
        for (int a = 0; a < columnCounte; a++) {
            setColumnRenderer(renderer, a, yearlyTable);
        }
        configureYearlyTable();

        yearlyScrollPane = new JScrollPane(yearlyTable);
    }

    private void configureMonthlyTable() {
        // 540 by 60 pixels: three rows at the 20-pixel height set next give exactly 60, so all
        // rows show without vertical scrolling.
        monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 60));
        monthlyTable.setRowHeight(20);
    }

    private void configureYearlyTable() {
        // A narrow 50-pixel width for the single total column; the 60-pixel height and 20-pixel
        // rows match the monthly table, so the rows line up.
        yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 60));
        yearlyTable.setRowHeight(20);
    }

    public void connectToAPI(ApplicationAPI api) {
        // Registers all six row adaptors as data observers, then connects the handler.
        super.connectToAPI(api);
        api.registerDataObserver(monthlyNetAdaptor);
        api.registerDataObserver(monthlyGenAdaptor);
        api.registerDataObserver(monthlyFinalAdaptor);
        api.registerDataObserver(yearlyNetAdaptor);
        api.registerDataObserver(yearlyGenAdaptor);
        api.registerDataObserver(yearlyFinalAdaptor);
        apiHandler.connect(api);
    }

    public void disconnectToAPI() {
        // Disconnects every adaptor registered in connectToAPI, then the handler and the feedback
        // view.
        super.disconnectToAPI();
        monthlyNetAdaptor.disconnect();
        monthlyGenAdaptor.disconnect();
        monthlyFinalAdaptor.disconnect();
        yearlyNetAdaptor.disconnect();
        yearlyGenAdaptor.disconnect();
        yearlyFinalAdaptor.disconnect();
        apiHandler.disconnect();
        feedbackView.disconnectToAPI();
    }

    private void initAdaptors() {
        // Row indices 0, 1 and 2 must match the renderer order in the create methods: MJ, percent,
        // MJ. Monthly and yearly read different getters for rows 0 and 2 but the same
        // get_n_gen_hum for row 1.
        monthlyNetAdaptor = new RowAspectAdaptor(monthlyTableModel, "get_Q_hum_net_j_m", 0);
        monthlyGenAdaptor = new RowAspectAdaptor(monthlyTableModel, "get_n_gen_hum", 1);
        monthlyFinalAdaptor = new RowAspectAdaptor(monthlyTableModel, "get_Q_hum_final_j_m_pref", 2);
        yearlyNetAdaptor = new RowAspectAdaptor(yearlyTableModel, "get_Q_hum_net_j", 0);
        yearlyGenAdaptor = new RowAspectAdaptor(yearlyTableModel, "get_n_gen_hum", 1);
        yearlyFinalAdaptor = new RowAspectAdaptor(yearlyTableModel, "get_Q_hum_final_j_pref", 2);
    }

    /**
     * Creates the view on the first call; the parent of any later call is ignored.
     */
    public static Results_HU_EPU_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_HU_EPU_View(parent);
        }
        return instance;
    }


    public void localeChanged(LocaleChangeEvent e) {

        // Identity test: only a different resources object triggers the refresh.
        if (e.getLocale() == resources) {
            return;
        }

        resources = e.getLocale();

        titleLabel.setText(resources.getString(TABLE_TITLE));
        setColumnHeader(resources.getString(JAN_COLUMN), 0, monthlyTable);
        setColumnHeader(resources.getString(FEB_COLUMN), 1, monthlyTable);
        setColumnHeader(resources.getString(MAR_COLUMN), 2, monthlyTable);
        setColumnHeader(resources.getString(APR_COLUMN), 3, monthlyTable);
        setColumnHeader(resources.getString(MAY_COLUMN), 4, monthlyTable);
        setColumnHeader(resources.getString(JUN_COLUMN), 5, monthlyTable);
        setColumnHeader(resources.getString(JUL_COLUMN), 6, monthlyTable);
        setColumnHeader(resources.getString(AUG_COLUMN), 7, monthlyTable);
        setColumnHeader(resources.getString(SEP_COLUMN), 8, monthlyTable);
        setColumnHeader(resources.getString(OKT_COLUMN), 9, monthlyTable);
        setColumnHeader(resources.getString(NOV_COLUMN), 10, monthlyTable);
        setColumnHeader(resources.getString(DEC_COLUMN), 11, monthlyTable);
        setColumnHeader(resources.getString(TOTAL_COLUMN), 0, yearlyTable);
        // Each side panel keeps its own resources field and runs its own identity test, so it
        // still refreshes after this view has switched.
        rowCaption.localeChanged(e);
        rowUnits.localeChanged(e);
    }
}
