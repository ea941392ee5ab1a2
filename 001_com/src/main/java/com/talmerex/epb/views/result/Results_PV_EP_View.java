/*
 * Builds an abstract panel of photovoltaic panel results as three side-by-side tables: a
 * one-column panel name table, a twelve-column monthly table and a one-column total table. Each is
 * backed by an ApplicationTableModel over PVPanelAPI rows and bound to the "pvpanels" collection
 * by an aspect adaptor: names through setName, monthly values through get_W_pv_a, totals through
 * get_W_pv. The constructor builds components, lays them out, creates the calculation action and
 * then the adaptors, which need the models already made. connectToAPI registers the adaptors as
 * data observers and points Calculate_E_pv_Action at the API; disconnectToAPI releases both and
 * the feedback view.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.Calculate_E_pv_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.aspectadaptors.MultipleRowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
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

/**
 *  Implements the view displaying the results associated with PV-panels. 
 * 
 */
public abstract class Results_PV_EP_View extends JPanelView {

    /**
     * Order matters: the make methods set the model fields the adaptors use, and feedback must
     * exist before the action is created.
     */
    protected Results_PV_EP_View(JFrame parentFrame) {
        super(parentFrame);

        makeChildComponents();
        setLayoutManagerAndConstraints();

        createActionListeners();
        connectAspectAdaptors();
    }
    
    /**
     * Creates the action listeners for this view.
     */
    private void createActionListeners() {
        
        // feedback comes from makeChildComponents, which the constructor runs first, so the action
        // reports through a live view.
        this.calculateAction = new Calculate_E_pv_Action(this.res,
        		this.feedback);
    }
    
    private void makeChildComponents() {
        title = new JLabel(res.getString(TITLE));
        // makeTable, makeResultsTable and makeTotalTable also store their table and model in
        // fields; connectAspectAdaptors depends on those side effects.
        tableScrollPane = new JScrollPane(makeTable());
        resultsScrollPane = new JScrollPane(makeResultsTable());
        totalScrollPane = new JScrollPane(makeTotalTable());
        space = SpacingFactory.createHorizontalSpacingType5();
        feedback = new InputValidationFeedbackView(res);
    }
    
    private JTable makeTable() {
        this.table = new DTable();
        // The 1 and the index array {0} line up with the single column that is named and rendered
        // below.
        tableModel = new ApplicationTableModel(1, PVPanelAPI.class, 
                new Integer[]{0});
        table.setModel(tableModel);
        setTableColumnName(res.getString(PANEL_NR), 0, table);
        setTableCellRenderer(new IndexTableCellRenderer(), 0, table);
        // A 32-pixel column in a 32-pixel-wide viewport makes the name column fill its scroll pane
        // exactly.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.setPreferredScrollableViewportSize(new Dimension(32, 250));
        return table;
    }
    
    private JTable makeResultsTable() {
        resultsTable = new DTable();
        resultsTableModel = new ApplicationTableModel(12, PVPanelAPI.class, 
                new Integer[]{0, 1, 2, 
                              3, 4, 5, 
                              6, 7, 8, 
                              9, 10, 11});
         
        resultsTable.setModel(resultsTableModel);
        setTableColumnName(res.getString(RESULT_COLUMN1), 0, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN2), 1, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN3), 2, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN4), 3, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN5), 4, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN6), 5, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN7), 6, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN8), 7, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN9), 8, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN10), 9, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN11), 10, resultsTable);
        setTableColumnName(res.getString(RESULT_COLUMN12), 11, resultsTable);
        // 540 pixels across twelve columns gives roughly 45 pixels per column before any
        // scrolling.
        resultsTable.setPreferredScrollableViewportSize(new Dimension(540, 250));
        
        // The count is read after setModel, so the loop applies the kWh renderer to all twelve
        // columns.
        int columns = resultsTable.getColumnCount();
        for(int index =0; index < columns; index++) {
        	setTableCellRenderer(DCR_PRO_Energieverbruik_kWh_smt1, index, resultsTable);
        }
        return resultsTable;
    }
    
    private JTable makeTotalTable() {
        totalTable = new DTable();
        totalTableModel = new ApplicationTableModel(1, PVPanelAPI.class, 
                new Integer[]{0});
         
        totalTable.setModel(totalTableModel);
        setTableCellRenderer(DCR_PRO_Energieverbruik_kWh_smt1, 0, totalTable);
        setTableColumnName(res.getString(RESULT_COLULN13), 0, totalTable);
        totalTable.getColumnModel().getColumn(0).setPreferredWidth(96);
        // The viewport width of 96 matches the column width set above, so the total column fits
        // its pane.
        totalTable.setPreferredScrollableViewportSize(new Dimension(96, 250));
        return totalTable;
    }
    
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        // Row 0 holds the title across three columns; row 1 holds the three scroll panes in
        // columns 0, 1 and 2.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
        this.add(title, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(tableScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        this.add(resultsScrollPane, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        this.add(totalScrollPane, constraints);
        // Spacer and feedback use rows 8 and 9, below the tables; feedback spans three columns and
        // fills its cell.
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        this.add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 3);
        constraints.fill = GridBagConstraints.BOTH;
        this.add(feedback.getFeedBackView(), constraints);
    }
    
    private void connectAspectAdaptors() {
        this.tableAA = new TableAspectAdaptor(tableModel, "pvpanels", new String[]{"setName"});
        // The monthly and total models each fill one row per panel in the pvpanels collection from
        // the named getter.
        this.resultsTableAA = new MultipleRowAspectAdaptor(this.resultsTableModel, "pvpanels", "get_W_pv_a");
        this.totalTableAA = new MultipleRowAspectAdaptor(this.totalTableModel, "pvpanels", "get_W_pv");
    }
    
    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
        super.connectToAPI(applicationAPI);
        applicationAPI.registerDataObserver(tableAA);
        applicationAPI.registerDataObserver(resultsTableAA);
        applicationAPI.registerDataObserver(totalTableAA);
        // Unlike the K-level view, no calculation runs here; the action only receives its target
        // API.
        this.calculateAction.setTargetAPI(applicationAPI);
    }
    
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        tableAA.disconnect();
        resultsTableAA.disconnect();
        totalTableAA.disconnect();
        calculateAction.disconnect();
        feedback.disconnectToAPI();
    }

    /**
     * Headers keep the text read at construction; a locale change does not rename them.
     */
    @Override
    public void localeChanged(LocalChangeEvent localChangeEvent) {}
    
    // Text Keys.
    private static final String TITLE = "label.pvpanelsresults.title";
    private static final String PANEL_NR = "label.table.results.nr";
    private static final String RESULT_COLUMN1 = "table.monthlyresults.column1";
    private static final String RESULT_COLUMN2 = "table.monthlyresults.column2";
    private static final String RESULT_COLUMN3 = "table.monthlyresults.column3";
    private static final String RESULT_COLUMN4 = "table.monthlyresults.column4";
    private static final String RESULT_COLUMN5 = "table.monthlyresults.column5";
    private static final String RESULT_COLUMN6 = "table.monthlyresults.column6";
    private static final String RESULT_COLUMN7 = "table.monthlyresults.column7";
    private static final String RESULT_COLUMN8 = "table.monthlyresults.column8";
    private static final String RESULT_COLUMN9 = "table.monthlyresults.column9";
    private static final String RESULT_COLUMN10 = "table.monthlyresults.column10";
    private static final String RESULT_COLUMN11 = "table.monthlyresults.column11";
    private static final String RESULT_COLUMN12 = "table.monthlyresults.column12";
    /**
     * Key for the total table's single column header.
     */
    private static final String RESULT_COLULN13 = "table.pvpanelsresults.total";
    
    
    private JLabel title;
    private JScrollPane tableScrollPane;
    private JTable table;
    private ApplicationTableModel tableModel;
    private JScrollPane resultsScrollPane;
    private JTable resultsTable;
    private ApplicationTableModel resultsTableModel;
    private JScrollPane totalScrollPane;
    private JTable totalTable;
    private ApplicationTableModel totalTableModel;
    private JPanel space;
    private InputValidationFeedbackView feedback;
    private Calculate_E_pv_Action calculateAction;
    private TableAspectAdaptor tableAA;
    private MultipleRowAspectAdaptor resultsTableAA;
    private MultipleRowAspectAdaptor totalTableAA;
}
