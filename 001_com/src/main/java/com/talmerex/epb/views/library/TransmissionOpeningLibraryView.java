/*
 * A single shared Swing panel that lists transmission-opening library items in a four-column
 * table, with add, edit and copy buttons but no copy-to-global button. It is built like the
 * supply-grate view: the constructor makes the table, lays out the control bar, a spacer and the
 * table panel, then creates the aspect adaptor and actions. connectToAPI and disconnectToAPI
 * attach and detach the actions and the adaptor, and localeChanged re-reads the title and headers.
 * No copier is injected.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddTransmissionOpeningLibItemAction;
import com.talmerex.epb.actions.library.EditTransmissionOpeningAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.TransmissionOpeningLibItemAPI;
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

public class
        TransmissionOpeningLibraryView
        extends JPanelView {

    private static final String TRANSMISSION_OPENINGS = "table.transmissionopening.tile"; //$NON-NLS-1$
    /**
     * The header keys are the supply-grate column keys, so both views show the same texts for
     * these columns; only the title key is different.
     */
    private static final String NAME = "table.supplygrate.column1"; //$NON-NLS-1$
    private static final String MANIFACTURER = "table.supplygrate.column2"; //$NON-NLS-1$
    private static final String PRODUCT_ID = "table.supplygrate.column3"; //$NON-NLS-1$
    private static final String RATE_2_PA = "table.supplygrate.column5"; //$NON-NLS-1$

    private TablePanel transmissionOpeningLibaryTablePanel;
    private JTable transmissionOpeningLibaryTable;
    private ApplicationTableModel transmissionOpeningLibaryTableModel;
    private LibraryTableControlPanel transmissionOpeningLibaryTableControlPanel;
    private JPanel space;

    private AddTransmissionOpeningLibItemAction addTransmissionOpeningAction;
    private EditTransmissionOpeningAction editTransmissionOpeningAction;
    private CopyAction copyAction;

    private TableAspectAdaptor transmissionOpeningLibraryTableAA;

    /**
     * One aspect per column, in column order, matching the model's four columns; there is no type
     * column.
     */
    String[] colAspects
            = new String[]{
            "setName", //$NON-NLS-1$
            "setManufacturer", //$NON-NLS-1$
            "setProductid", //$NON-NLS-1$
            "rate2pa"}; //$NON-NLS-1$

    /**
     * Created lazily by the first getInstance call and shared after that.
     */
    private static TransmissionOpeningLibraryView instance;

    /**
     * The order matters: layout adds the components made first, the adaptor needs the table model,
     * and the actions need the table and control bar.
     */
    private TransmissionOpeningLibraryView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents() {
        // makeFittingTable runs before the TablePanel is built and sets the table and model
        // fields.
        transmissionOpeningLibaryTablePanel = new TablePanel(res.getString(TRANSMISSION_OPENINGS),
                makeFittingTable());
        space = SpacingFactory.createVerticalSpacingType4();
        // The copy-to-global button is not enabled here, unlike in the supply-grate view.
        transmissionOpeningLibaryTableControlPanel = new LibraryTableControlPanel();
    }

    private JTable makeFittingTable() {
        transmissionOpeningLibaryTable = new DTable();
        // Four columns backed by TransmissionOpeningLibItemAPI, with the index array 0 to 3
        // listing all of them.
        transmissionOpeningLibaryTableModel = new ApplicationTableModel(4,
                TransmissionOpeningLibItemAPI.class, new int[]{0, 1, 2, 3});
        transmissionOpeningLibaryTable.setModel(transmissionOpeningLibaryTableModel);
        setTableColumnName(res.getString(NAME), 0, transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1,
                transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2,
                transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(RATE_2_PA), 3, transmissionOpeningLibaryTable);

        setLayoutFittingLibaryTable(transmissionOpeningLibaryTable);
        // The last column, index 3, uses the inherited DCR_LIB_Debiet_m3h_m3hm renderer.
        setTableCellRenderer(
                DCR_LIB_Debiet_m3h_m3hm, 3, transmissionOpeningLibaryTable);
        return transmissionOpeningLibaryTable;
    }

    /**
     * Preferred widths add up to 160 + 3 × 128 = 544 for the four columns.
     */
    private void setLayoutFittingLibaryTable(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
    }

    /**
     * Control bar, spacer and table panel go in grid positions 0, 1 and 2; only the control bar
     * fills horizontally.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(transmissionOpeningLibaryTableControlPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(transmissionOpeningLibaryTablePanel, constraints);
    }

    /**
     * Must run after makeChildComponents. The edit and copy actions get the table to work on its
     * selection, and no copy-to-global listener is added.
     */
    public void connectActionListeners() {
        addTransmissionOpeningAction = new AddTransmissionOpeningLibItemAction(parent, res);
        transmissionOpeningLibaryTableControlPanel.addActionListenerAddButton(
                addTransmissionOpeningAction);

        editTransmissionOpeningAction = new EditTransmissionOpeningAction(parent, res,
                transmissionOpeningLibaryTable);
        transmissionOpeningLibaryTableControlPanel.addActionListenerEditButton(
                editTransmissionOpeningAction);

        copyAction = new CopyAction(parent, res,
                transmissionOpeningLibaryTable, "transmissionopenings");
        transmissionOpeningLibaryTableControlPanel.addActionListenerCopyButton(
                copyAction);
    }

    /**
     * Uses the model built in makeFittingTable and the same "transmissionopenings" name as the
     * copy action.
     */
    public void connectAspectAdaptors() {
        transmissionOpeningLibraryTableAA = new TableAspectAdaptor(transmissionOpeningLibaryTableModel,
                "transmissionopenings", colAspects);
    }

    /**
     * The parent is used only when the instance is first created; later calls ignore it.
     */
    public static TransmissionOpeningLibraryView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new TransmissionOpeningLibraryView(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: the same bundle object means there is nothing to re-read.
        if (e.getResources() == res) {
            return;
        }
        res = e.getResources();

        transmissionOpeningLibaryTablePanel.
                setTableTitle(res.getString(TRANSMISSION_OPENINGS));
        setTableColumnName(res.getString(NAME), 0, transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1,
                transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2,
                transmissionOpeningLibaryTable);
        setTableColumnName(res.getString(RATE_2_PA), 3, transmissionOpeningLibaryTable);

        transmissionOpeningLibaryTableControlPanel.localeChanged(e);
        addTransmissionOpeningAction.updateLocale(res);
        editTransmissionOpeningAction.updateLocale(res);
        copyAction.updateLocale(res);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The actions get their target API here, and the adaptor is registered as a data observer;
        // disconnectToAPI reverses both.
        super.connectToAPI(api);
        addTransmissionOpeningAction.setTargetAPI(api);
        editTransmissionOpeningAction.setTargetAPI(api);
        copyAction.setTargetAPI(api);
        api.registerDataObserver(transmissionOpeningLibraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        transmissionOpeningLibraryTableAA.disconnect();
        addTransmissionOpeningAction.disconnect();
        editTransmissionOpeningAction.disconnect();
        copyAction.disconnect();
    }

}
