/*
 * Builds a library panel that lists exhaust grates in a four-column table, with a control panel of
 * add, edit and copy buttons above it. The constructor's order matters: makeChildComponents
 * creates the table and its model before connectAspectAdaptors wraps the model and
 * connectActionListeners hands the table to the actions. connectToAPI gives the API to the three
 * actions and registers the adaptor as a data observer, and disconnectToAPI undoes both links.
 * getInstance shares one instance of the view.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddExhaustGrateAction;
import com.talmerex.epb.actions.library.EditExhaustGrateAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.ExhaustGrateLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ExhaustGrateLibraryView extends JPanelView {

    /**
     * Keys looked up with res.getString when the view is built and again in localeChanged; the
     * last four name table columns 0 to 3, in that order.
     */
    private static final String EXHAUST_GRATES = "table.exhaustgrate.tile"; //$NON-NLS-1$
    private static final String NAME = "table.supplygrate.column1"; //$NON-NLS-1$
    private static final String MANIFACTURER = "table.supplygrate.column2"; //$NON-NLS-1$
    private static final String PRODUCT_ID = "table.supplygrate.column3"; //$NON-NLS-1$
    private static final String RATE_2_PA = "table.supplygrate.column5"; //$NON-NLS-1$

    // table sub panel
    private TablePanel exhaustGrateLibaryTablePanel;
    private JTable exhaustGrateLibaryTable;
    private ApplicationTableModel exhaustGrateLibaryTableModel;
    // table control panel
    private LibraryTableControlPanel exhaustGrateLibaryTableControlPanel;
    private JPanel space;

    // actions
    private AddExhaustGrateAction addExhaustGrateAction;
    private EditExhaustGrateAction editExhaustGrateAction;
    private CopyAction copyExhaustAction;

    // table adaptor
    private TableAspectAdaptor transmissionOpeningLibraryTableAA;
    /**
     * Aspect names given to the table adaptor with the "exhaustgrates" key, listed in the same
     * order as the column headings set in makeFittingTable.
     */
    String[] colAspects = { "setName", "setManufacturer", "setProductid", "rate2pa" };

    /**
     * Null until the first getInstance call, which creates the view.
     */
    private static ExhaustGrateLibraryView instance;

    /**
     * Private, so getInstance is the only way in. connectAspectAdaptors reads the table model and
     * connectActionListeners reads the table, and makeChildComponents creates both, so reordering
     * these calls would pass null fields on.
     */
    private ExhaustGrateLibraryView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents() {

        // table sub panel
        exhaustGrateLibaryTablePanel = new TablePanel(res.getString(EXHAUST_GRATES), makeFittingTable());
        space = SpacingFactory.createVerticalSpacingType4();
        // table control button panel
        exhaustGrateLibaryTableControlPanel = new LibraryTableControlPanel();
    }

    private JTable makeFittingTable() {
        exhaustGrateLibaryTable = new DTable();
        // Four-column model over ExhaustGrateLibItemAPI items, given the column indexes 0 to 3.
        exhaustGrateLibaryTableModel = new ApplicationTableModel(4, ExhaustGrateLibItemAPI.class, new int[]{0, 1, 2, 3});
        exhaustGrateLibaryTable.setModel(exhaustGrateLibaryTableModel);
        setTableColumnName(res.getString(NAME), 0, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(RATE_2_PA), 3, exhaustGrateLibaryTable);
        // Only the rate column (index 3) gets its own renderer; DCR_LIB_Debiet_m3h_m3hm comes from
        // the superclass.
        setTableCellRenderer(DCR_LIB_Debiet_m3h_m3hm, 3, exhaustGrateLibaryTable);
        // Widths are set after setModel, because the column model only holds columns once a model
        // is set, and getColumn(3) on a column model with fewer columns throws.
        setLayoutFittingLibaryTable(exhaustGrateLibaryTable);
        return exhaustGrateLibaryTable;
    }

    private void setLayoutFittingLibaryTable(JTable table) {
        // width for specific columns
        int w0 = 160;
        int w1 = 128;
        int w2 = 128;
        int w3 = 128;

        // The preferred widths add up to 160 + 128 + 128 + 128 = 544 pixels.
        table.getColumnModel().getColumn(0).setPreferredWidth(w0);
        table.getColumnModel().getColumn(1).setPreferredWidth(w1);
        table.getColumnModel().getColumn(2).setPreferredWidth(w2);
        table.getColumnModel().getColumn(3).setPreferredWidth(w3);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        // Layout
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints;

        // Add the table control panel
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // Only the control panel gets HORIZONTAL fill, so it stretches across its cell while the
        // spacer and table panel keep their preferred size.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(exhaustGrateLibaryTableControlPanel, constraints);

        // Vertical Spacing
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        // Add the library table panel
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(exhaustGrateLibaryTablePanel, constraints);

    }

    /**
     * Runs after makeChildComponents because the edit and copy actions are given
     * exhaustGrateLibaryTable. The copy action uses "exhaustgrates", the same key as the table
     * adaptor.
     */
    public void connectActionListeners() {
        // add action
        addExhaustGrateAction = new AddExhaustGrateAction(parent, res);
        exhaustGrateLibaryTableControlPanel.addActionListenerAddButton(addExhaustGrateAction);

        // edit Action
        editExhaustGrateAction = new EditExhaustGrateAction(parent, res, exhaustGrateLibaryTable);
        exhaustGrateLibaryTableControlPanel.addActionListenerEditButton(editExhaustGrateAction);

        // copy Action
        copyExhaustAction = new CopyAction(parent, res, exhaustGrateLibaryTable, "exhaustgrates");
        exhaustGrateLibaryTableControlPanel.addActionListenerCopyButton(copyExhaustAction);

    }

    public void connectAspectAdaptors() {
        // The adaptor only starts to observe data once connectToAPI registers it with the API.
        transmissionOpeningLibraryTableAA = new TableAspectAdaptor(exhaustGrateLibaryTableModel, "exhaustgrates",
                colAspects);
    }

    /**
     * The parent matters only on the first call; later calls return the existing view and ignore
     * their argument. The null check is not synchronized.
     */
    public static ExhaustGrateLibraryView getInstance(JFrame parent) {
        // singleton class so that everyone that calls getInstance will get
        // the same instance of ExhaustGrateLibraryView.
        if (instance == null) {
            instance = new ExhaustGrateLibraryView(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: if the event brings the resources already in use, nothing is relabelled.
        if (e.getResources() == res) {
            return;
        }
        // res is replaced first so that every lookup below reads the new resources.
        res = e.getResources();

        exhaustGrateLibaryTablePanel.setTableTitle(res.getString(EXHAUST_GRATES));

        setTableColumnName(res.getString(NAME), 0, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2, exhaustGrateLibaryTable);
        setTableColumnName(res.getString(RATE_2_PA), 3, exhaustGrateLibaryTable);
        exhaustGrateLibaryTableControlPanel.localeChanged(e);

        addExhaustGrateAction.updateLocale(res);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The actions get the API before the adaptor is registered as a data observer of the same
        // API.
        super.connectToAPI(api);
        addExhaustGrateAction.setTargetAPI(api);
        editExhaustGrateAction.setTargetAPI(api);
        copyExhaustAction.setTargetAPI(api);
        api.registerDataObserver(transmissionOpeningLibraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: the adaptor is disconnected, then each of the three actions.
        super.disconnectToAPI();
        // data connection
        transmissionOpeningLibraryTableAA.disconnect();
        // action Connection
        addExhaustGrateAction.disconnect();
        editExhaustGrateAction.disconnect();
        copyExhaustAction.disconnect();
    }

}
