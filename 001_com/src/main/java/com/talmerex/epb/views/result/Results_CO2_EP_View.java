/*
 * Builds an abstract Swing panel showing CO2 factors and euro prices per fuel, tables of external
 * heat supplies and of preferent/not preferent heat generators, and a results table of emissions
 * and costs per function. The constructor runs a fixed sequence: create components, lay them out
 * in one GridBagLayout column, create actions, bind aspect adaptors to table-model cells, create
 * the two dependency controllers, and route calculation status to this view. connectToAPI
 * registers all thirty adaptors and both controllers as data observers of the ApplicationAPI and
 * points the actions at it; disconnectToAPI releases them. The controllers receive this view as
 * their dependency adaptor, whose adaptTo methods take out or put back the two supply sections,
 * while calculation status text is shown in a message label at the bottom.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.Calculate_CO2_Action;
import com.talmerex.epb.actions.calculation.Calculate_COST_Action;
import com.talmerex.epb.actions.project.DisplayCostInputDialogAction;
import com.talmerex.epb.actions.project.DisplayExtHeatsupplyCO2DialogAction;
import com.talmerex.epb.actions.project.DisplayPreferentNotPreferentCO2DialogAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableCellAspectAdaptor;
import com.talmerex.epb.forms.AlphabeticalFormComparator;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.ExternalHeatDependencyAdaptor;
import com.talmerex.epb.listeners.ExternalHeatsupplyDependencyController;
import com.talmerex.epb.listeners.PreferentNotPreferentDependencyAdaptor;
import com.talmerex.epb.listeners.PreferentNotPreferentSupplyDependencyController;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Abstract view that is its own status reporter and its own adaptor for both supply dependencies,
 * so the calculation actions and the dependency controllers all call back into this one panel.
 */
public abstract class Results_CO2_EP_View extends JPanelView implements ExternalHeatDependencyAdaptor,
        PreferentNotPreferentDependencyAdaptor, StatusReporter {
    // ***************************************
    // Local constants
    // ***************************************

    protected static final String PARAMETERS = "co2.parameters";
    /**
     * Every constant here is a resource key, resolved through res.getString when labels, column
     * headers, row captions and button texts are made.
     */
    protected static final String EXTHEATSUPPLIES = "co2.extheatsupplies";
    protected static final String PREF_NOT_PREF_SUPPLIES = "co2.pref.not.pref";
    protected static final String FUEL = "co2.fuel";
    protected static final String TAB1_COL1 = "co2.table1.column1";
    protected static final String TAB1_COL2 = "co2.table1.column2";
    /**
     * NATURALGAS through PV caption parameter rows 0 to 8 in this order, and connectAspectAdaptors
     * binds the same row numbers to the matching fuel getters, so the two lists must stay in step.
     */
    protected static final String NATURALGAS = "co2.fuel.gas";

    protected static final String ELEC = "co2.fuel.electricity";
    protected static final String GASOIL = "co2.fuel.gasoil";
    protected static final String PROPANE = "co2.fuel.propane";
    protected static final String BUTANE = "co2.fuel.butane";
    protected static final String LPG = "co2.fuel.lpg";
    protected static final String COALS = "co2.fuel.coals";
    protected static final String WOOD = "co2.fuel.wood";
    protected static final String PV = "co2.fuel.pv";

    /**
     * Column header keys for the two supply tables, each of which has exactly three columns.
     */
    protected static final String EXTSUPPLIES_COLUMN1 = "co2.extsupplies.column1";
    protected static final String EXTSUPPLIES_COLUMN2 = "co2.extsupplies.column2";
    protected static final String EXTSUPPLIES_COLUMN3 = "co2.extsupplies.column3";
    protected static final String COSTINPUT_EXTHEATSUPPLIES = "co2.button.costextheatsupplies";
    protected static final String PREF_NOT_PREF_COLUMN1 = "co2.pref.not.pref.column1";
    protected static final String PREF_NOT_PREF_COLUMN2 = "co2.pref.not.pref.column2";
    protected static final String PREF_NOT_PREF_COLUMN3 = "co2.pref.not.pref.column3";
    protected static final String COSTINPUT_PREF_NOT_PREF_SUPPLIES = "co2.button.pref.not.pref";
    protected static final String RESULTS = "co2.results";
    protected static final String FUNCTION = "co2.function";
    protected static final String TAB2_COL1 = "co2.table2.column1";
    protected static final String TAB2_COL2 = "co2.table2.column2";

    /**
     * Captions for result rows 0, 1, 3, 4 and 5 in that order; no key is assigned to row 2.
     */
    protected static final String HEAT = "co2.function.heat";
    protected static final String COOL = "co2.function.cool";
    protected static final String AUX = "co2.function.aux";
    protected static final String FUNC_PV = "co2.function.pv";
    protected static final String TOTAL = "co2.function.total";
    /**
     * Button text key for costFuelsButton, the button placed under the parameters table.
     */
    protected static final String COSTINPUT_FUELS = "co2.button.costinput";


    // ***************************************
    // Local variables - GUI panels, labels
    // and buttons
    // ***************************************
    protected JLabel parametersLabel;
    protected JLabel extHeatsuppliesLabel;
    protected JLabel prefNotPrefSuppliesLabel;
    protected JLabel resultsLabel;
    // Panels between tables
    protected JPanel space1;
    /**
     * space1 and space4 are taken out and put back together with the external heat and the
     * preferent/not preferent sections; space2, space3, space5, space7 and space8 are added once
     * and stay.
     */
    protected JPanel space2;
    protected JPanel space3;
    protected JPanel space4;
    protected JPanel space5;
    protected JPanel space6;
    protected JPanel space7;
    protected JPanel space8;
    // Label
    protected JLabel messageLabel;
    // First table with its table model and panel
    protected TablePanel parametersTablePanel;
    /**
     * Nine rows, one per fuel, with the caption in column 0, the CO2 factor in column 1 and the
     * euro price in column 2.
     */
    protected JTable parametersTable;
    protected ApplicationTableModel parametersModel;
    // Second table with its table model and panel
    protected TablePanel extHeatsuppliesTablePanel;
    /**
     * Shows external heat supply library items; its rows come from extHeatsuppliesAA rather than
     * from a fixed row count.
     */
    protected JTable extHeatsuppliesTable;
    protected ApplicationTableModel extHeatsuppliesModel;
    // Third table with its table model and panel
    protected TablePanel prefNotPrefSuppliesTablePanel;
    protected JTable prefNotPrefSuppliesTable;
    protected ApplicationTableModel prefNotPrefSuppliesModel;
    // Buttons
    protected JButton costFuelsButton;
    protected JButton costExtHeatsuppliesButton;
    protected JButton costPrefNotPrefSuppliesButton;
    // Fourth table with its table model and panel
    protected TablePanel resultsTablePanel;
    /**
     * Six rows by three columns: function caption, emission, then cost.
     */
    protected JTable resultsTable;
    protected ApplicationTableModel resultsModel;


    // ***************************************
    // Local variables - Actions
    // ***************************************
    protected Calculate_CO2_Action calculateCO2Action;
    /**
     * Both calculation actions get this view as status reporter through setStatusReporter, so
     * their messages appear in messageLabel.
     */
    protected Calculate_COST_Action calculateCOSTAction;
    protected DisplayCostInputDialogAction displayFuelDialogAction;
    protected DisplayExtHeatsupplyCO2DialogAction displayExtHeatsupplyDialogAction;
    protected DisplayPreferentNotPreferentCO2DialogAction displayPrefNotPrefDialogAction;


    // ***************************************
    // Local variables - Aspect Adaptors
    // ***************************************
    protected TableCellAspectAdaptor naturalgasCO2_AA;
    /**
     * Each TableCellAspectAdaptor links one cell of a table model to one named aspect of the API;
     * the row and column are fixed in connectAspectAdaptors.
     */
    protected TableCellAspectAdaptor elecCO2_AA;
    protected TableCellAspectAdaptor gasoilCO2_AA;
    protected TableCellAspectAdaptor propaneCO2_AA;
    protected TableCellAspectAdaptor butaneCO2_AA;
    protected TableCellAspectAdaptor lpgCO2_AA;
    protected TableCellAspectAdaptor coalsCO2_AA;
    protected TableCellAspectAdaptor woodCO2_AA;
    protected TableCellAspectAdaptor pvCO2_AA;

    protected TableCellAspectAdaptor naturalgasEURO_AA;
    protected TableCellAspectAdaptor elecEURO_AA;
    protected TableCellAspectAdaptor gasoilEURO_AA;
    protected TableCellAspectAdaptor propaneEURO_AA;
    protected TableCellAspectAdaptor butaneEURO_AA;
    protected TableCellAspectAdaptor lpgEURO_AA;
    protected TableCellAspectAdaptor coalsEURO_AA;
    protected TableCellAspectAdaptor woodEURO_AA;
    protected TableCellAspectAdaptor pvEURO_AA;

    /**
     * Emission and cost adaptors fill columns 1 and 2 of resultsModel.
     */
    protected TableCellAspectAdaptor emission_heat_AA;
    protected TableCellAspectAdaptor emission_cool_AA;
    protected TableCellAspectAdaptor emission_aux_AA;
    protected TableCellAspectAdaptor emission_pv_AA;
    protected TableCellAspectAdaptor emission_tot_AA;

    protected TableCellAspectAdaptor cost_heat_AA;
    protected TableCellAspectAdaptor cost_cool_AA;
    protected TableCellAspectAdaptor cost_aux_AA;
    protected TableCellAspectAdaptor cost_pv_AA;
    protected TableCellAspectAdaptor cost_tot_AA;

    /**
     * Whole-table adaptors that fill the two supply tables, each with one aspect name per column.
     */
    protected TableAspectAdaptor extHeatsuppliesAA;
    protected TableAspectAdaptor prefNotPrefSupliesAA;


    // ***************************************
    // Local variables - GUI Listeners
    // ***************************************
    protected ExternalHeatsupplyDependencyController externalHeatsupplyDependency;
    /**
     * Created with the same keys as the table adaptors and with this view as callback target for
     * showing or hiding a supply section.
     */
    protected PreferentNotPreferentSupplyDependencyController preferentNotPreferentSupplyDependency;


    // ***************************************
    // Constructor
    // ***************************************

    protected Results_CO2_EP_View(JFrame parent) {
        // The steps below depend on their order: layout adds the components built first, action
        // setup needs costFuelsButton, adaptors need the table models, and setStatusReporter needs
        // the actions. These are overridable calls inside a constructor, so a subclass override
        // runs before that subclass's own field initializers.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
        connectGUIListeners();
        // Routes status from both calculation actions to displayStatus and clear below;
        // createActionListeners must have run first.
        setStatusReporter(this);
    }


    // ***************************************
    // Child components
    // ***************************************

    protected void makeChildComponents() {
        // Initialize gui panels, labels and buttons
        parametersLabel = new JLabel(res.getString(PARAMETERS));
        // makeParametersTable also assigns parametersTable and parametersModel, which
        // createParameterRowCaptions on the following line writes into.
        parametersTablePanel = new TablePanel("",
                makeParametersTable());
        // Captions are written after the table exists and before the adaptors are bound, so column
        // 0 already holds text when data arrives.
        createParameterRowCaptions();
        space1 = SpacingFactory.createHorizontalSpacingType4();

        extHeatsuppliesLabel = new JLabel(res.getString(EXTHEATSUPPLIES));
        extHeatsuppliesTablePanel = new TablePanel("",
                makeExtHeatsuppliesTable());
        space2 = SpacingFactory.createHorizontalSpacingType1();

        prefNotPrefSuppliesLabel = new JLabel(res.getString(PREF_NOT_PREF_SUPPLIES));
        prefNotPrefSuppliesTablePanel = new TablePanel("",
                makePrefNotPrefSuppliesTable());
        space3 = SpacingFactory.createHorizontalSpacingType1();

        costFuelsButton = new JButton(res.getString(COSTINPUT_FUELS));
        // Lab09 and Lab15 are inherited dimensions; the fuel button uses a different preferred
        // size from the two supply buttons.
        costFuelsButton.setPreferredSize(Lab09);
        costExtHeatsuppliesButton = new JButton(res.getString(COSTINPUT_EXTHEATSUPPLIES));
        costExtHeatsuppliesButton.setPreferredSize(Lab15);
        costPrefNotPrefSuppliesButton = new JButton(res.getString(COSTINPUT_PREF_NOT_PREF_SUPPLIES));
        costPrefNotPrefSuppliesButton.setPreferredSize(Lab15);
        space4 = SpacingFactory.createHorizontalSpacingType4();
        space5 = SpacingFactory.createHorizontalSpacingType1();

        resultsLabel = new JLabel(res.getString(RESULTS));
        resultsTablePanel = new TablePanel("",
                makeResultsTable());
        // Needs resultsTable, which makeResultsTable assigns inside the TablePanel call just
        // above.
        createResultsRowCaptions();
        space6 = SpacingFactory.createHorizontalSpacingType4();
        space7 = SpacingFactory.createHorizontalSpacingType4();
        space8 = SpacingFactory.createHorizontalSpacingType4();

        messageLabel = new JLabel("");
        // A fixed preferred size of 736 by 40 keeps the label from changing size when
        // displayStatus or clear changes its text.
        messageLabel.setPreferredSize(new Dimension(736, 40));
    }

    /**
     * Writes the nine fuel captions into column 0 by row index; the rows must match the fuel
     * adaptors in connectAspectAdaptors, for example row 1 is electricity in both places.
     */
    protected void createParameterRowCaptions() {
        parametersTable.setValueAt(res.getString(NATURALGAS), 0, 0);
        parametersTable.setValueAt(res.getString(ELEC), 1, 0);
        parametersTable.setValueAt(res.getString(GASOIL), 2, 0);
        parametersTable.setValueAt(res.getString(PROPANE), 3, 0);
        parametersTable.setValueAt(res.getString(BUTANE), 4, 0);
        parametersTable.setValueAt(res.getString(LPG), 5, 0);
        parametersTable.setValueAt(res.getString(COALS), 6, 0);
        parametersTable.setValueAt(res.getString(WOOD), 7, 0);
        parametersTable.setValueAt(res.getString(PV), 8, 0);
    }

    /**
     * Creates the fuel table and sets it as a side effect in parametersTable and parametersModel
     * before returning it to be wrapped in a TablePanel.
     */
    protected JTable makeParametersTable() {
        // The Parameters Table
        parametersTable = new DTable();
        // Nine rows for the nine fuels and three columns; adding a fuel means raising this count
        // and adding a caption and two cell adaptors.
        parametersModel = new ApplicationTableModel(9, 3);
        parametersTable.setModel(parametersModel);
        // The model is read-only, so users cannot type into the table; values arrive only through
        // the aspect adaptors.
        parametersModel.setEditable(false);
        setTableColumnName(res.getString(FUEL), 0, parametersTable);
        setTableColumnName(res.getString(TAB1_COL1), 1, parametersTable);
        setTableColumnName(res.getString(TAB1_COL2), 2, parametersTable);
        // Factor and price columns both render with three decimals, while column 0 keeps the
        // default renderer for its text captions.
        setTableCellRenderer(THREE_DIGITS, 1, parametersTable);
        setTableCellRenderer(THREE_DIGITS, 2, parametersTable);
        // Row height follows the Lab01 dimension so the rows line up with the label sizes used
        // elsewhere.
        parametersTable.setRowHeight(Lab01.height);
        setLayoutParametersTable(parametersTable);
        return parametersTable;
    }

    /**
     * Three columns at 160 each add up to 480, matching the width the TABLE_DIM_480 viewport is
     * named for.
     */
    private void setLayoutParametersTable(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
    }

    /**
     * Like makeParametersTable it assigns the field and model as a side effect and returns the
     * table for the TablePanel.
     */
    protected JTable makeExtHeatsuppliesTable() {
        // External heat supplies Table
        extHeatsuppliesTable = new DTable();
        // The model is tied to ExternalHeatsupplyLibItemAPI with columns 0, 1 and 2;
        // extHeatsuppliesAA supplies one aspect name per column for it.
        extHeatsuppliesModel = new ApplicationTableModel(3, ExternalHeatsupplyLibItemAPI.class,
                new Integer[]{0, 1, 2});
        extHeatsuppliesTable.setModel(extHeatsuppliesModel);
        extHeatsuppliesModel.setEditable(false);
        setTableColumnName(res.getString(EXTSUPPLIES_COLUMN1), 0, extHeatsuppliesTable);
        setTableColumnName(res.getString(EXTSUPPLIES_COLUMN2), 1, extHeatsuppliesTable);
        setTableColumnName(res.getString(EXTSUPPLIES_COLUMN3), 2, extHeatsuppliesTable);
        setLayoutExtHeatsuppliesTable(extHeatsuppliesTable);
        return extHeatsuppliesTable;
    }

    /**
     * Same three 160-wide columns as the parameters table, but with the smaller
     * TABLE_DIM_480_SMALL viewport.
     */
    private void setLayoutExtHeatsuppliesTable(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480_SMALL);
    }

    /**
     * Built the same way as the external heat supplies table, but tied to
     * PreferentNotPreferentHeatGeneratorLibItemAPI and filled by prefNotPrefSupliesAA.
     */
    protected JTable makePrefNotPrefSuppliesTable() {
        // Preferent/not preferent heat suppliers Table
        prefNotPrefSuppliesTable = new DTable();
        prefNotPrefSuppliesModel = new ApplicationTableModel(3, PreferentNotPreferentHeatGeneratorLibItemAPI.class,
                new Integer[]{0, 1, 2});
        prefNotPrefSuppliesTable.setModel(prefNotPrefSuppliesModel);
        prefNotPrefSuppliesModel.setEditable(false);
        setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN1), 0, prefNotPrefSuppliesTable);
        setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN2), 1, prefNotPrefSuppliesTable);
        setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN3), 2, prefNotPrefSuppliesTable);
        setLayoutPrefNotPrefSuppliesTable(prefNotPrefSuppliesTable);
        return prefNotPrefSuppliesTable;
    }

    /**
     * Layout is identical to the external heat supplies table, so the two supply tables line up in
     * the single column.
     */
    private void setLayoutPrefNotPrefSuppliesTable(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480_SMALL);
    }

    /**
     * Fills rows 0, 1, 3, 4 and 5; row 2 gets no caption here and no adaptor in
     * connectAspectAdaptors, so it stays empty.
     */
    protected void createResultsRowCaptions() {
        resultsTable.setValueAt(res.getString(HEAT), 0, 0);
        resultsTable.setValueAt(res.getString(COOL), 1, 0);
        resultsTable.setValueAt(res.getString(AUX), 3, 0);
        resultsTable.setValueAt(res.getString(FUNC_PV), 4, 0);
        resultsTable.setValueAt(res.getString(TOTAL), 5, 0);
    }

    /**
     * Builds the results table without a separate layout helper; its viewport is set inline to 480
     * by 120.
     */
    protected JTable makeResultsTable() {
        resultsTable = new DTable();
        // Six rows and three columns, with row numbers shared by the captions and the emission and
        // cost adaptors.
        resultsModel = new ApplicationTableModel(6, 3);
        resultsTable.setModel(resultsModel);
        resultsModel.setEditable(false);
        resultsTable.setPreferredScrollableViewportSize(new Dimension(480, 120));
        setTableColumnName(res.getString(FUNCTION), 0, resultsTable);
        setTableColumnName(res.getString(TAB2_COL1), 1, resultsTable);
        setTableColumnName(res.getString(TAB2_COL2), 2, resultsTable);
        // Emissions render with two decimals and costs with the euro amount renderer.
        setTableCellRenderer(TWO_DIGITS, 1, resultsTable);
        setTableCellRenderer(DCR_PRO_Bedragen_Euro, 2, resultsTable);
        resultsTable.setRowHeight(Lab01.height);
        return resultsTable;
    }

    /**
     * Puts every component in column 0 at rows 0 to 18; the adaptTo methods reuse rows 4, 5, 6, 8
     * and 9, 10, 11, 13, so changing a row here means changing it there too.
     */
    protected void setLayoutManagerAndConstraints() {
        // Set layout manager and add child components
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);


        // The third argument is 2 for labels, spacers and buttons and 1 for the four table panels
        // and the message label.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(parametersLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(parametersTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        add(space5, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(costFuelsButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(space1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
        add(extHeatsuppliesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(extHeatsuppliesTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
        // space2 at row 7 and space3 at row 12 sit between a table and its button and are never
        // taken out, unlike space1 and space4.
        add(space2, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
        add(costExtHeatsuppliesButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 2);
        add(space4, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
        add(prefNotPrefSuppliesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
        add(prefNotPrefSuppliesTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 12, 2);
        add(space3, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 13, 2);
        add(costPrefNotPrefSuppliesButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 14, 2);
        add(space7, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 15, 2);
        add(resultsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 16, 1);
        add(resultsTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 17, 2);
        add(space8, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 18, 1);
        add(messageLabel, constraints);
    }

    /**
     * Binds every cell adaptor to a model cell first and then names its aspect; fuel rows match
     * createParameterRowCaptions and result rows match createResultsRowCaptions.
     */
    protected void connectAspectAdaptors() {
        naturalgasCO2_AA = new TableCellAspectAdaptor(parametersModel, 0, 1);
        elecCO2_AA = new TableCellAspectAdaptor(parametersModel, 1, 1);
        gasoilCO2_AA = new TableCellAspectAdaptor(parametersModel, 2, 1);
        propaneCO2_AA = new TableCellAspectAdaptor(parametersModel, 3, 1);
        butaneCO2_AA = new TableCellAspectAdaptor(parametersModel, 4, 1);
        lpgCO2_AA = new TableCellAspectAdaptor(parametersModel, 5, 1);
        coalsCO2_AA = new TableCellAspectAdaptor(parametersModel, 6, 1);
        woodCO2_AA = new TableCellAspectAdaptor(parametersModel, 7, 1);
        pvCO2_AA = new TableCellAspectAdaptor(parametersModel, 8, 1);
        naturalgasEURO_AA = new TableCellAspectAdaptor(parametersModel, 0, 2);
        elecEURO_AA = new TableCellAspectAdaptor(parametersModel, 1, 2);
        gasoilEURO_AA = new TableCellAspectAdaptor(parametersModel, 2, 2);
        propaneEURO_AA = new TableCellAspectAdaptor(parametersModel, 3, 2);
        butaneEURO_AA = new TableCellAspectAdaptor(parametersModel, 4, 2);
        lpgEURO_AA = new TableCellAspectAdaptor(parametersModel, 5, 2);
        coalsEURO_AA = new TableCellAspectAdaptor(parametersModel, 6, 2);
        woodEURO_AA = new TableCellAspectAdaptor(parametersModel, 7, 2);
        pvEURO_AA = new TableCellAspectAdaptor(parametersModel, 8, 2);
        // Each aspect string names the API getter whose value the adaptor writes into its cell,
        // for example get_f_CO2_gasOil into row 2, column 1.
        naturalgasCO2_AA.setAspect("get_f_CO2_naturalGas");
        elecCO2_AA.setAspect("get_f_CO2_electricity");
        gasoilCO2_AA.setAspect("get_f_CO2_gasOil");
        propaneCO2_AA.setAspect("get_f_CO2_propane");
        butaneCO2_AA.setAspect("get_f_CO2_butane");
        lpgCO2_AA.setAspect("get_f_CO2_LPG");
        coalsCO2_AA.setAspect("get_f_CO2_coals");
        woodCO2_AA.setAspect("get_f_CO2_wood");
        pvCO2_AA.setAspect("get_f_CO2_PV");
        naturalgasEURO_AA.setAspect("get_f_euro_naturalGas");
        elecEURO_AA.setAspect("get_f_euro_electricity");
        gasoilEURO_AA.setAspect("get_f_euro_gasOil");
        propaneEURO_AA.setAspect("get_f_euro_propane");
        butaneEURO_AA.setAspect("get_f_euro_butane");
        lpgEURO_AA.setAspect("get_f_euro_LPG");
        coalsEURO_AA.setAspect("get_f_euro_coals");
        woodEURO_AA.setAspect("get_f_euro_wood");
        pvEURO_AA.setAspect("get_f_euro_PV");
        // Result adaptors use rows 0, 1, 3, 4 and 5, with emissions in column 1 and costs in
        // column 2, for each of heat, cool, aux, pv and total.
        emission_heat_AA = new TableCellAspectAdaptor(resultsModel, 0, 1);
        emission_cool_AA = new TableCellAspectAdaptor(resultsModel, 1, 1);
        emission_aux_AA = new TableCellAspectAdaptor(resultsModel, 3, 1);
        emission_pv_AA = new TableCellAspectAdaptor(resultsModel, 4, 1);
        emission_tot_AA = new TableCellAspectAdaptor(resultsModel, 5, 1);
        cost_heat_AA = new TableCellAspectAdaptor(resultsModel, 0, 2);
        cost_cool_AA = new TableCellAspectAdaptor(resultsModel, 1, 2);
        cost_aux_AA = new TableCellAspectAdaptor(resultsModel, 3, 2);
        cost_pv_AA = new TableCellAspectAdaptor(resultsModel, 4, 2);
        cost_tot_AA = new TableCellAspectAdaptor(resultsModel, 5, 2);
        emission_heat_AA.setAspect("get_emission_heat");
        emission_cool_AA.setAspect("get_emission_cool");
        emission_aux_AA.setAspect("get_emission_aux");
        emission_pv_AA.setAspect("get_emission_pv");
        emission_tot_AA.setAspect("get_emission_tot");
        cost_heat_AA.setAspect("get_cost_heat");
        cost_cool_AA.setAspect("get_cost_cool");
        cost_aux_AA.setAspect("get_cost_aux");
        cost_pv_AA.setAspect("get_cost_pv");
        cost_tot_AA.setAspect("get_cost_tot");
        // The key extheatsupplies and the three per-column aspect names drive the whole table; the
        // same key is passed to the dependency controller in connectGUIListeners.
        extHeatsuppliesAA = new TableAspectAdaptor(extHeatsuppliesModel,
                "extheatsupplies",
                new String[]{"setName", "set_f_co2", "get_f_euro"});
        // Rows are ordered by an AlphabeticalFormComparator.
        extHeatsuppliesAA.setComparator(new AlphabeticalFormComparator());
        // Same setup for the preferent/not preferent table, with key prefnotprefsupplies and the
        // same three column aspects.
        prefNotPrefSupliesAA = new TableAspectAdaptor(prefNotPrefSuppliesModel,
                "prefnotprefsupplies",
                new String[]{"setName", "set_f_co2", "get_f_euro"});
        prefNotPrefSupliesAA.setComparator(new AlphabeticalFormComparator());
    }

    /**
     * Each controller gets the key of its matching table adaptor and this view as the adaptor
     * whose adaptTo methods show or hide that section.
     */
    protected void connectGUIListeners() {
        externalHeatsupplyDependency = new ExternalHeatsupplyDependencyController("extheatsupplies", this);
        preferentNotPreferentSupplyDependency = new PreferentNotPreferentSupplyDependencyController("prefnotprefsupplies", this);
    }

    // ***************************************
    // Action-listeners
    // ***************************************

    protected void createActionListeners() {
        // Both calculation actions get the resource bundle; they are only connected to an API
        // later, in connectToAPI.
        calculateCO2Action = new Calculate_CO2_Action(res);
        calculateCOSTAction = new Calculate_COST_Action(res);
        costFuelsButton.addActionListener(displayFuelDialogAction);
    }

    // ***************************************
    // Lifecycle management
    // ***************************************

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The superclass connection runs first, then all thirty adaptors register, then the five
        // actions get their target API, and the two dependency controllers register last.
        super.connectToAPI(api);
        api.registerDataObserver(naturalgasCO2_AA);
        api.registerDataObserver(elecCO2_AA);
        api.registerDataObserver(gasoilCO2_AA);
        api.registerDataObserver(propaneCO2_AA);
        api.registerDataObserver(butaneCO2_AA);
        api.registerDataObserver(lpgCO2_AA);
        api.registerDataObserver(coalsCO2_AA);
        api.registerDataObserver(woodCO2_AA);
        api.registerDataObserver(pvCO2_AA);
        api.registerDataObserver(naturalgasEURO_AA);
        api.registerDataObserver(elecEURO_AA);
        api.registerDataObserver(gasoilEURO_AA);
        api.registerDataObserver(propaneEURO_AA);
        api.registerDataObserver(butaneEURO_AA);
        api.registerDataObserver(lpgEURO_AA);
        api.registerDataObserver(coalsEURO_AA);
        api.registerDataObserver(woodEURO_AA);
        api.registerDataObserver(pvEURO_AA);
        api.registerDataObserver(emission_aux_AA);
        api.registerDataObserver(emission_cool_AA);
        api.registerDataObserver(emission_heat_AA);
        api.registerDataObserver(emission_pv_AA);
        api.registerDataObserver(emission_tot_AA);
        api.registerDataObserver(cost_aux_AA);
        api.registerDataObserver(cost_cool_AA);
        api.registerDataObserver(cost_heat_AA);
        api.registerDataObserver(cost_pv_AA);
        api.registerDataObserver(cost_tot_AA);
        api.registerDataObserver(extHeatsuppliesAA);
        api.registerDataObserver(prefNotPrefSupliesAA);
        // Actions made in createActionListeners are only useful after they get the API here.
        calculateCO2Action.setTargetAPI(api);
        calculateCOSTAction.setTargetAPI(api);
        displayFuelDialogAction.setTargetAPI(api);
        displayExtHeatsupplyDialogAction.setTargetAPI(api);
        displayPrefNotPrefDialogAction.setTargetAPI(api);
        // The dependency controllers register after the table adaptors for the same keys.
        api.registerDataObserver(externalHeatsupplyDependency);
        api.registerDataObserver(preferentNotPreferentSupplyDependency);
    }

    @Override
    public void disconnectToAPI() {
        // Releases the dependency controllers and the actions before the adaptors; each adaptor is
        // disconnected by its own disconnect call rather than through the API.
        super.disconnectToAPI();
        externalHeatsupplyDependency.disconnect();
        preferentNotPreferentSupplyDependency.disconnect();
        calculateCO2Action.disconnect();
        calculateCOSTAction.disconnect();
        displayFuelDialogAction.disconnect();
        displayExtHeatsupplyDialogAction.disconnect();
        displayPrefNotPrefDialogAction.disconnect();
        naturalgasCO2_AA.disconnect();
        elecCO2_AA.disconnect();
        gasoilCO2_AA.disconnect();
        propaneCO2_AA.disconnect();
        butaneCO2_AA.disconnect();
        lpgCO2_AA.disconnect();
        coalsCO2_AA.disconnect();
        woodCO2_AA.disconnect();
        pvCO2_AA.disconnect();
        naturalgasEURO_AA.disconnect();
        elecEURO_AA.disconnect();
        gasoilEURO_AA.disconnect();
        propaneEURO_AA.disconnect();
        butaneEURO_AA.disconnect();
        lpgEURO_AA.disconnect();
        coalsEURO_AA.disconnect();
        woodEURO_AA.disconnect();
        pvEURO_AA.disconnect();
        emission_aux_AA.disconnect();
        emission_cool_AA.disconnect();
        emission_heat_AA.disconnect();
        emission_pv_AA.disconnect();
        emission_tot_AA.disconnect();
        cost_aux_AA.disconnect();
        cost_cool_AA.disconnect();
        cost_heat_AA.disconnect();
        cost_pv_AA.disconnect();
        cost_tot_AA.disconnect();
        extHeatsuppliesAA.disconnect();
        prefNotPrefSupliesAA.disconnect();
    }

    @Override
    public void adaptToNoExtHeatsuppliesPresentState() {
        // Takes out the four components of the external heat supplies section at rows 4, 5, 6 and
        // 8; space2 at row 7 stays.
        remove(space1);
        remove(extHeatsuppliesLabel);
        remove(extHeatsuppliesTablePanel);
        remove(costExtHeatsuppliesButton);
    }

    @Override
    public void adaptToExtHeatsuppliesPresentState() {
        // Puts the section back at the rows used in setLayoutManagerAndConstraints; adding a
        // component already in this panel moves it instead of duplicating it, so a repeated call
        // leaves one copy.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(space1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
        add(extHeatsuppliesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(extHeatsuppliesTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
        add(costExtHeatsuppliesButton, constraints);
    }

    @Override
    public void adaptToNoPreferentNotPreferentSuppliesPresentState() {
        // Takes out the preferent/not preferent section at rows 9, 10, 11 and 13; space3 at row 12
        // stays.
        remove(space4);
        remove(prefNotPrefSuppliesLabel);
        remove(prefNotPrefSuppliesTablePanel);
        remove(costPrefNotPrefSuppliesButton);
    }

    @Override
    public void adaptToPreferentNotPreferentSuppliesPresentState() {
        // Restores that section at rows 9, 10, 11 and 13, matching the original layout.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 9, 2);
        add(space4, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 10, 2);
        add(prefNotPrefSuppliesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
        add(prefNotPrefSuppliesTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 13, 2);
        add(costPrefNotPrefSuppliesButton, constraints);
    }

    // ***************************************
    // Textual status reporter
    // ***************************************

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Both calculation actions report to this view, so their messages end up in messageLabel
        // through displayStatus and clear.
        calculateCO2Action.setStatusReporter(this);
        calculateCOSTAction.setStatusReporter(this);
    }

    // ***************************************
    // Multilingual
    // ***************************************

    @Override
    public void localeChanged(LocalChangeEvent e) {}


    // ***************************************
    //			StatusReporter
    // ***************************************

    @Override
    public void displayStatus(String statusInfo) {
        // Replaces the message text; the fixed preferred size set in makeChildComponents keeps the
        // layout steady.
        messageLabel.setText(statusInfo);
    }

    @Override
    public void clear() {
        // Clears the message by setting empty text rather than removing the label, so row 18 keeps
        // its space.
        messageLabel.setText("");
    }
}
