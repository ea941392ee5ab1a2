/*
 * Builds a Swing panel that shows humidification results in two read-only tables side by side: a
 * twelve-column monthly table and a one-column yearly table, each three rows high. A row caption
 * panel sits on their left, a row units panel on their right, and a validation feedback view
 * below. Only one instance exists, made lazily by getInstance, and its constructor must build the
 * components before laying them out, creating the action and binding the adaptors. connectToAPI
 * registers six row adaptors, three per table, as data observers and hands the API to the
 * calculation action. disconnectToAPI releases them, and localeChanged reloads every visible label
 * from the new resource bundle.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateEEC_hum_epu_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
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

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class Results_HU_EPU_View extends JPanelView
{

    /*-----------    Labels ----------*/
    private static final String TABLE_TITLE = "table.humidificationresults.title",
            JAN_COLUMN = "table.monthlyresults.column1",
            FEB_COLUMN = "table.monthlyresults.column2",
            MAR_COLUMN = "table.monthlyresults.column3",
            APR_COLUMN = "table.monthlyresults.column4",
            MAY_COLUMN = "table.monthlyresults.column5",
            JUN_COLUMN = "table.monthlyresults.column6",
            JUL_COLUMN = "table.monthlyresults.column7",
            AUG_COLUMN = "table.monthlyresults.column8",
            SEP_COLUMN = "table.monthlyresults.column9",
            OKT_COLUMN = "table.monthlyresults.column10",
            NOV_COLUMN = "table.monthlyresults.column11",
            DEC_COLUMN = "table.monthlyresults.column12",
            TOTAL_COLUMN = "table.yearlyresults.column1";

    /*---------   Declare GUI Elements ----------*/
     private JLabel nameTableLabel;

     /*---------   Main views   ----------*/
     private JTable monthlyResultsTable;
     /**
      * The monthly model is the table's data source and also the target the three monthly row
      * adaptors write into, so it must exist before connectAspectAdaptors runs.
      */
     private ApplicationTableModel monthlyResultsTableModel;

     private JTable yearlyResultsTable;
     /**
      * Same three rows as the monthly model but one column, which shows the year value of each
      * row.
      */
     private ApplicationTableModel yearlyResultsTableModel;

     /**
      * The layout adds these scroll panes, not the tables, so they must be created by the
      * make…Table methods before setLayoutManagerAndConstraints runs.
      */
     private JScrollPane monthlyResultsScrollPane, yearlyResultsScrollPane;
     /**
      * The caption and units panels are shared singletons fetched with the parent frame, and this
      * view forwards its locale changes to them.
      */
     private Results_HU_EPU_RowCaption results_HU_RowCaption;
     private Results_HU_EPU_RowUnits results_HU_RowUnits;

    private JPanel space;
    /**
     * The feedback view is passed to the calculation action in createActionListeners, so it has to
     * be created first.
     */
    private InputValidationFeedbackView feedback;

    /*---------   Add AspectAdaptors   ----------*/
    private RowAspectAdaptor NEDRowAA;
    private RowAspectAdaptor GEN_EFFRowAA;
    private RowAspectAdaptor EECRowAA;

    /**
     * The three ANN_ adaptors fill rows 0, 1 and 2 of the yearly model, just as the three above
     * fill the same rows of the monthly model.
     */
    RowAspectAdaptor ANN_NEDRowAA;
    private RowAspectAdaptor ANN_GEN_EFFRowAA;
    private RowAspectAdaptor ANN_EECRowAA;

    /*---------   Add Action   ----------*/
    private CalculateEEC_hum_epu_Action calculateEECAction;

    /*---------   Instance of class    ----------*/
    private static Results_HU_EPU_View instance = null;

    /**
     * Creates the view and its child components.
     */
    private Results_HU_EPU_View(JFrame jframe)
    {
        // makeChildComponents reads the inherited res and parent, so it can only run after the
        // superclass constructor.
        super(jframe);

        // The order matters: layout needs the scroll panes and panels, the action needs the
        // feedback view, and the adaptors need both table models, all made in this first call.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
    }

    /**
     * Creates all action listeners for this panel
     */
    private void createActionListeners()
    {
        // The action is given the current resources and the feedback view, so feedback must
        // already be non-null here.
        calculateEECAction = new CalculateEEC_hum_epu_Action(res, feedback);
    }

    /**
     * Creates all child components of this panel.
     */
    private void makeChildComponents()
    {

        nameTableLabel = new JLabel(res.getString(TABLE_TITLE));
        // The label text is read only once here; localeChanged sets it again when the bundle
        // changes.
        nameTableLabel.setPreferredSize(GuiDimensions.Lab10);

        // Main views
        results_HU_RowCaption = Results_HU_EPU_RowCaption.getInstance(parent);
        // Each make…Table call ends by wrapping its table in the scroll pane that the layout later
        // adds.
        makeMonthlyResultsTable();
        makeYearlyResultsTable();
        results_HU_RowUnits = Results_HU_EPU_RowUnits.getInstance(parent);
        space = SpacingFactory.createHorizontalSpacingType5();

        feedback = new InputValidationFeedbackView(res);
    }

    /**
     * Sets the layout manager and places the child components.
     */
    private void setLayoutManagerAndConstraints()
    {
        //The layoutmanager : GridBagLayout
        GridBagLayout layout = new GridBagLayout();
        //Set the layout for this panel
        setLayout(layout);

        //Declare GridBagConstraints
        GridBagConstraints c;

          /*-----------    Left column  ----------*/
        c = ConstraintsFactory.createNewConstraints(0, 0, 4,
                InsetsFactory.createInsetsTableHeader());
        add(nameTableLabel, c);

        // The second row holds caption, monthly table, yearly table and units in that order, so
        // the caption and unit labels line up with the table rows on both sides.
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(results_HU_RowCaption, c);
        c = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(monthlyResultsScrollPane, c);
        c = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(yearlyResultsScrollPane, c);
        c = ConstraintsFactory.createNewConstraints(3, 1, 1, 
                InsetsFactory.createInsetsTextLabel());
        add(results_HU_RowUnits, c);
        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space, c);

         /*-----------    Feedback label: validation messages  ----------*/
        c = ConstraintsFactory.createNewConstraints(0, 4, 3);
        // BOTH lets the feedback view stretch horizontally and vertically within its cell instead
        // of keeping its preferred size.
        c.fill = GridBagConstraints.BOTH;
        add(feedback.getFeedBackView(), c);
    }

    /**
     * Makes the monthly humidification results table.
     */
    private void makeMonthlyResultsTable()
    {
        monthlyResultsTable = new DTable();
        // Three rows by twelve columns: the column names below use indices 0 to 11, and the row
        // adaptors fill rows 0 to 2.
        monthlyResultsTableModel = new ApplicationTableModel(3, 12);
        monthlyResultsTable.setModel(monthlyResultsTableModel);
        // Users cannot edit the cells; values reach them through the row adaptors.
        monthlyResultsTableModel.setEditable(false);

        /*-----------   Add columnnames to table monthlyResultsTable ----------*/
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

        /*----------- Create and use a Renderer ----------*/
        DefaultTableCellRenderer[] renderers =
                {
                        DCR_PRO_Energieverbruik_MJ,
                        DCR_PRO_Rendement_percent,
                        DCR_PRO_Energieverbruik_MJ
                };

        // One dispatching renderer is shared by every column; its array holds three renderers, as
        // many as the model has rows, with the percent renderer second, in the row the efficiency
        // adaptor fills.
        DispatchingCellRenderer renderer =
                new DispatchingCellRenderer(renderers);

        int columns = monthlyResultsTableModel.getColumnCount();
        for(int column = 0; column < columns; column++)
        {
            // The loop uses the model's column count, so all twelve month columns get the same
            // renderer.
            setTableCellRenderer(renderer, column, monthlyResultsTable);
        }
        /*-----------    Set layout monthlyresultstable  ----------*/
        setLayoutMonthlyResults_RC_Table();
        // Inside a JScrollPane the JTable shows its header row, so the month names appear above
        // the cells.
        monthlyResultsScrollPane = new JScrollPane(monthlyResultsTable);
    }

    /**
     * Makes the yearly humidification results table.
     */
    private void makeYearlyResultsTable()
    {
        yearlyResultsTable = new DTable();
        // Three rows but a single column, named with the total label below.
        yearlyResultsTableModel = new ApplicationTableModel(3, 1);
        yearlyResultsTable.setModel(yearlyResultsTableModel);
        yearlyResultsTableModel.setEditable(false);

        /*-----------   Add columnnames to table yearlyResultsTable ----------*/
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);

        /*----------- Create and use a Renderer ----------*/
        DefaultTableCellRenderer[] renderers =
                {
                        DCR_PRO_Energieverbruik_MJ,
                        DCR_PRO_Rendement_percent,
                        DCR_PRO_Energieverbruik_MJ
                };

        // A separate dispatcher with the same three-entry row order as the monthly table, so
        // matching rows format alike in both tables.
        DispatchingCellRenderer renderer =
                new DispatchingCellRenderer(renderers);

        int columns = yearlyResultsTableModel.getColumnCount();
        for(int column = 0; column < columns; column++)
        {
            setTableCellRenderer(renderer, column, yearlyResultsTable);
        }
        /*-----------    Set layout yearlyresultstable  ----------*/
        setLayoutYearlyResults_RC_Table();
        yearlyResultsScrollPane = new JScrollPane(yearlyResultsTable);
    }

    private void setLayoutMonthlyResults_RC_Table()
    {
        // A height of 60 equals three rows at the 20-pixel row height set next, so all rows fit
        // without vertical scrolling; the 540 width is shared by the twelve month columns.
        monthlyResultsTable.setPreferredScrollableViewportSize
                (new Dimension(540, 60));
        monthlyResultsTable.setRowHeight(20);
    }

    private void setLayoutYearlyResults_RC_Table()
    {
        // Only 50 wide for the single total column, with the same 60 height for three rows of 20
        // pixels.
        yearlyResultsTable.setPreferredScrollableViewportSize
                (new Dimension(50, 60));
        yearlyResultsTable.setRowHeight(20);
    }

    /*---------   Connect views to API     ----------------------*/
    public void connectToAPI(ApplicationAPI api)
    {
        // The superclass connects first, then this view registers its own observers.
        super.connectToAPI(api);

        /*----------   register AspectAdaptors   ---------------*/
        api.registerDataObserver(NEDRowAA);
        // All six adaptors are registered one by one, so any adaptor added in
        // connectAspectAdaptors needs a matching line here and in disconnectToAPI.
        api.registerDataObserver(GEN_EFFRowAA);
        api.registerDataObserver(EECRowAA);

        api.registerDataObserver(ANN_NEDRowAA);
        api.registerDataObserver(ANN_GEN_EFFRowAA);
        api.registerDataObserver(ANN_EECRowAA);

        /*----------   set API in Action  ---------------*/
        calculateEECAction.setTargetAPI(api);
    }

    public void disconnectToAPI()
    {
        // The teardown releases the superclass, then the six adaptors, the action and the feedback
        // view, and so covers each observer registered in connectToAPI.
        super.disconnectToAPI();

        /*---------   disconnect aspectadapotrs  ---------------*/
        NEDRowAA.disconnect();
        GEN_EFFRowAA.disconnect();
        EECRowAA.disconnect();

        ANN_NEDRowAA.disconnect();
        ANN_GEN_EFFRowAA.disconnect();
        ANN_EECRowAA.disconnect();

        /*---------   disconnect Action  ---------------*/
        calculateEECAction.disconnect();
        feedback.disconnectToAPI();
    }

    private void connectAspectAdaptors()
    {
        /*---------    connect Aspect Adaptors  ---------------*/
        /*---------    Monthly results  ---------------*/
        NEDRowAA = new RowAspectAdaptor
                (monthlyResultsTableModel, "get_Q_hum_net_j_m", 0);
        // Each adaptor takes a model, an API getter name given as a plain string, and the row
        // index it fills; the compiler cannot check the string, so a misspelt name only shows at
        // run time.
        GEN_EFFRowAA = new RowAspectAdaptor
                (monthlyResultsTableModel, "get_n_gen_hum", 1);
        EECRowAA = new RowAspectAdaptor
                (monthlyResultsTableModel, "get_Q_hum_final_j_m_pref", 2);

        /*---------    Annual results  ---------------*/
        ANN_NEDRowAA = new RowAspectAdaptor
                (yearlyResultsTableModel, "get_Q_hum_net_j", 0);
        // The efficiency row uses the same getter name in both tables, while the two energy rows
        // use the annual getters here in place of the monthly _j_m ones above.
        ANN_GEN_EFFRowAA = new RowAspectAdaptor
                (yearlyResultsTableModel, "get_n_gen_hum", 1);
        ANN_EECRowAA = new RowAspectAdaptor
                (yearlyResultsTableModel, "get_Q_hum_final_j_pref", 2);

    }

    public static Results_HU_EPU_View getInstance(JFrame jframe)
    {
        /*-----------    create Instance of this class----------*/
        if (instance == null)
        {
            // The frame argument only matters on the first call; later calls return the existing
            // view and ignore it.
            instance = new Results_HU_EPU_View(jframe);
        }
        return instance;
    }

    /*---------   Methods for locale chaning  ----------*/
    public void localeChanged(LocalChangeEvent e)
    {
        // The bundles are compared by reference, so a repeat event carrying the same bundle object
        // returns without touching any label.
        if(e.getResources() == res)
            return;

        // res is replaced before the getString calls below so that they read from the new bundle.
        res = e.getResources();

        nameTableLabel.setText(res.getString(TABLE_TITLE));

        //------- Monthly results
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

        //------- Yearly results table
        setTableColumnName(res.getString(TOTAL_COLUMN), 0, yearlyResultsTable);

        /*-----------    Captions for the results tables  ----------*/
        results_HU_RowCaption.localeChanged(e);
        // The caption and units panels receive the same event and relabel themselves.
        results_HU_RowUnits.localeChanged(e);
    }
}
