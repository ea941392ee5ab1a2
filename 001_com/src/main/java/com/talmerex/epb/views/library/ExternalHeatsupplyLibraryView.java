/*
 * Builds a library panel that lists external heat supplies in a three-column table of name,
 * efficiency and energy factor, with add, edit and copy buttons above it. The constructor creates
 * the table and its model first, because the aspect adaptor wraps that model and the edit and copy
 * actions receive the table. connectToAPI gives the API to the actions and registers the adaptor
 * as a data observer; disconnectToAPI undoes this. One instance is shared through getInstance.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddExternalHeatsupplyLibItemAction;
import com.talmerex.epb.actions.library.EditExternalHeatsupplyLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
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

public class ExternalHeatsupplyLibraryView extends JPanelView {

    /**
     * Keys looked up with res.getString; the three column keys name columns 0, 1 and 2 in order.
     */
    private static final String EXTERNAL_HEATSUPPLIES = "table.externalheatsupply.tile"; //$NON-NLS-1$
    private static final String NAME = "table.externalheatsupply.column1"; //$NON-NLS-1$
    private static final String EFFICIENCY = "table.externalheatsupply.column2"; //$NON-NLS-1$
    private static final String ENERGYFACTOR = "table.externalheatsupply.column3"; //$NON-NLS-1$

    // table sub panel
    private TablePanel externalHeatsupplyLibaryTablePanel;
    private JTable externalHeatsupplyLibaryTable;
    private ApplicationTableModel externalHeatsupplyLibaryTableModel;
    // table control panel
    private LibraryTableControlPanel externalHeatsupplyLibaryTableControlPanel;
    private JPanel space;

    // actions
    private AddExternalHeatsupplyLibItemAction addExternalHeatsupplyAction;
    private EditExternalHeatsupplyLibItemAction editExternalHeatsupplyAction;
    private CopyAction copyExternalHeatsupplyAction;

    // table adaptor
    private TableAspectAdaptor externalHeatsupplyLibraryTableAA;
    /**
     * Aspect names for the adaptor under the "externalheatsupplies" key, in the same order as the
     * column headings in makeExternalHeatsupplyTable.
     */
    String[] colAspects = { "setName", "set_eta_equiv_dh", "setConversionFactorPE" };

    /**
     * Null until the first getInstance call.
     */
    private static ExternalHeatsupplyLibraryView instance;

    /**
     * Private constructor; the calls must keep this order, since the adaptor and the actions read
     * the model and table that makeChildComponents creates.
     */
    private ExternalHeatsupplyLibraryView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents() {

        // table sub panel
        externalHeatsupplyLibaryTablePanel = new TablePanel(res.getString(EXTERNAL_HEATSUPPLIES),
                makeExternalHeatsupplyTable());
        space = SpacingFactory.createVerticalSpacingType4();
        // table control button panel
        externalHeatsupplyLibaryTableControlPanel = new LibraryTableControlPanel();
    }

    private JTable makeExternalHeatsupplyTable() {
        externalHeatsupplyLibaryTable = new DTable();
        // Three-column model over ExternalHeatsupplyLibItemAPI items, given column indexes 0 to 2.
        externalHeatsupplyLibaryTableModel = new ApplicationTableModel(3, ExternalHeatsupplyLibItemAPI.class, new int[]{0, 1, 2});
        externalHeatsupplyLibaryTable.setModel(externalHeatsupplyLibaryTableModel);
        setTableColumnName(res.getString(NAME), 0, externalHeatsupplyLibaryTable);
        setTableColumnName(res.getString(EFFICIENCY), 1, externalHeatsupplyLibaryTable);
        // Efficiency (column 1) and energy factor (column 2) each get their own renderer from the
        // superclass; the name column keeps the default one.
        setTableCellRenderer(DCR_LIB_Rendement, 1, externalHeatsupplyLibaryTable);
        setTableColumnName(res.getString(ENERGYFACTOR), 2, externalHeatsupplyLibaryTable);
        setTableCellRenderer(DCR_LIB_Conversiefactor, 2, externalHeatsupplyLibaryTable);
        // Called after setModel so the column model already holds the three columns that getColumn
        // reads.
        setLayoutFittingLibaryTable(externalHeatsupplyLibaryTable);
        return externalHeatsupplyLibaryTable;
    }

    private void setLayoutFittingLibaryTable(JTable table) {
        // width for specific columns
        int w0 = 160;
        int w1 = 128;
        int w2 = 128;

        // Preferred widths add up to 160 + 128 + 128 = 416 pixels.
        table.getColumnModel().getColumn(0).setPreferredWidth(w0);
        table.getColumnModel().getColumn(1).setPreferredWidth(w1);
        table.getColumnModel().getColumn(2).setPreferredWidth(w2);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        // Layout
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints;

        // Add the table control panel
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // Only the control panel is stretched across its cell; the spacer and table panel keep
        // their preferred size.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(externalHeatsupplyLibaryTableControlPanel, constraints);

        // Vertical Spacing
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        // Add the library table panel
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(externalHeatsupplyLibaryTablePanel, constraints);

    }

    /**
     * Needs externalHeatsupplyLibaryTable to exist, since the edit and copy actions are given it;
     * the copy action shares the "externalheatsupplies" key with the adaptor.
     */
    public void connectActionListeners() {
        // add action
        addExternalHeatsupplyAction = new AddExternalHeatsupplyLibItemAction(parent, res);
        externalHeatsupplyLibaryTableControlPanel.addActionListenerAddButton(addExternalHeatsupplyAction);

        // edit Action
        editExternalHeatsupplyAction = new EditExternalHeatsupplyLibItemAction(parent, res,
                externalHeatsupplyLibaryTable);
        externalHeatsupplyLibaryTableControlPanel.addActionListenerEditButton(editExternalHeatsupplyAction);

        // copy Action
        copyExternalHeatsupplyAction = new CopyAction(parent, res, externalHeatsupplyLibaryTable, "externalheatsupplies");
        externalHeatsupplyLibaryTableControlPanel.addActionListenerCopyButton(copyExternalHeatsupplyAction);

    }

    public void connectAspectAdaptors() {
        // The adaptor stays idle until connectToAPI registers it with the API.
        externalHeatsupplyLibraryTableAA = new TableAspectAdaptor(externalHeatsupplyLibaryTableModel, "externalheatsupplies",
                colAspects);
    }

    /**
     * Only the first call's parent is used; later calls return the same view. The null check is
     * not synchronized.
     */
    public static ExternalHeatsupplyLibraryView getInstance(JFrame parent) {
        // singleton class so that everyone that calls getInstance will get
        // the same instance of ExternalHeatsupplyLibraryView.
        if (instance == null) {
            instance = new ExternalHeatsupplyLibraryView(parent);
        }
        return instance;
    }

    /**
     * Empty body: a locale change leaves this view's title, headings and actions as they are.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {}

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The three actions are given the API, then the adaptor is registered as a data observer.
        super.connectToAPI(api);
        addExternalHeatsupplyAction.setTargetAPI(api);
        editExternalHeatsupplyAction.setTargetAPI(api);
        copyExternalHeatsupplyAction.setTargetAPI(api);
        api.registerDataObserver(externalHeatsupplyLibraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        // Reverses connectToAPI: the adaptor is disconnected first, then each action.
        super.disconnectToAPI();
        // data connection
        externalHeatsupplyLibraryTableAA.disconnect();
        // action Connection
        addExternalHeatsupplyAction.disconnect();
        editExternalHeatsupplyAction.disconnect();
        copyExternalHeatsupplyAction.disconnect();
    }

}
