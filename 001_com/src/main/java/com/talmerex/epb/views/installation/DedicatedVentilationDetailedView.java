/*
 * Shows the dedicated fans as a two-column table with add and remove buttons below it, kept as one
 * shared instance. A TableAspectAdaptor links the table model to the dedicatedfans aspect, with
 * one aspect per column from columnAspects. The add and remove actions change the list, and the
 * power column's editor feeds an EditDoubleTableValueAction for column 1. All parts are built in
 * the private constructor, but the actions and adaptor only work with data after connectToAPI, and
 * localeChanged pushes a new bundle to titles, buttons, headers and actions.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.installations.AddDedicatedFanAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.DedicatedFanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * JPanelView representing detailed dedicated ventilation system.
 */
public class DedicatedVentilationDetailedView extends JPanelView {
    // resource keys
    private static final String DEDICATED_FANS = "table.detaileddedicated.tile";
    private static final String ADD_DEDICATED_FAN = "button.adddetaileddedicated";
    private static final String REMOVE_DEDICATED_FAN = "button.removededaileddedicated";

    private static final String FAN_NAME = "table.detaileddedicated.column1";
    private static final String FAN_POWER = "table.detaileddedicated.column2";

    private TablePanel fansTablePanel;
    private JTable fansTable;
    private ApplicationTableModel fansTableModel;
    private TableControlPanel fansTableControlPanel;
    private MyTableCellEditor powerColumnEditor;
    private AddDedicatedFanAction addDedicatedFanAction;
    private RemoveTableElementAction removeDedicatedFanAction;
    private EditDoubleTableValueAction editPowerAction;
    private TableAspectAdaptor fansTableAA;

    /**
     * Order follows the table columns: index 0 is setName and index 1 is set_PHI_fans_vent, the
     * same aspect and column editPowerAction is given, so these must change together.
     */
    String[] columnAspects = { "setName", "set_PHI_fans_vent" };


    private static DedicatedVentilationDetailedView instance;

    /**
     * makeChildComponents must run before connectAspectAdaptors, since the adaptor needs the table
     * model created while building the table.
     */
    private DedicatedVentilationDetailedView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents() {
        // The table is built inside this call, which also fills the fansTable and fansTableModel
        // fields used by later steps.
        fansTablePanel = new TablePanel(res.getString(DEDICATED_FANS), makeEnergySectorsTable());
        fansTableControlPanel = new TableControlPanel(res.getString(ADD_DEDICATED_FAN),
                res.getString(REMOVE_DEDICATED_FAN));
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = null;

        // Table panel in row 0 and control panel in row 2; the empty row 1 takes no height.
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(fansTablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(fansTableControlPanel, constraints);
    }

    private JTable makeEnergySectorsTable() {
        fansTable = new DTable();
        // Two columns backed by DedicatedFanAPI. The model is set before any renderer, editor or
        // column name, because setting a model on a JTable that creates its columns from the model
        // replaces the column objects and would drop earlier settings.
        fansTableModel = new ApplicationTableModel(2, DedicatedFanAPI.class, new int[] { 0 });
        fansTable.setModel(fansTableModel);
        // Column 0 gets an index renderer; column 1 is edited through a DTextField inside the
        // editor kept in powerColumnEditor for editPowerAction.
        setTableCellRenderer(new IndexTableCellRenderer(), 0, fansTable);
        setTableColumnName(res.getString(FAN_NAME), 0, fansTable);
        powerColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(powerColumnEditor, 1, fansTable);
        setTableColumnName(res.getString(FAN_POWER), 1, fansTable);
        setLayoutFansTable(fansTable);
        return fansTable;
    }

    private void setLayoutFansTable(JTable table) {
        // Widths 32 and 192 sum to 224 pixels.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(192);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_224);
    }

    private void connectAspectAdaptors() {
        fansTableAA = new TableAspectAdaptor(fansTableModel, "dedicatedfans", columnAspects);
    }

    /**
     * Button 1 adds and button 2 removes; the remove action is bound to the table held by the
     * table panel.
     */
    public void connectActionListeners() {
        addDedicatedFanAction = new AddDedicatedFanAction(res);
        fansTableControlPanel.addActionListenerButton1(addDedicatedFanAction);

        removeDedicatedFanAction = new RemoveTableElementAction(res, fansTablePanel.getTable());
        fansTableControlPanel.addActionListenerButton2(removeDedicatedFanAction);

        // The power action is registered both as cell editor listener and as focus listener on the
        // editor's text field, so it hears about both kinds of event for column 1.
        editPowerAction = new EditDoubleTableValueAction(parent, res, fansTable, powerColumnEditor, "set_PHI_fans_vent", 1);
        powerColumnEditor.addCellEditorListener(editPowerAction);
        powerColumnEditor.getComponent().addFocusListener(editPowerAction);
    }

    /**
     * The parent only matters on the first call; later calls return the existing instance.
     */
    public static DedicatedVentilationDetailedView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new DedicatedVentilationDetailedView(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        addDedicatedFanAction.setTargetAPI(api);
        removeDedicatedFanAction.setTargetAPI(api);
        api.registerDataObserver(fansTableAA);
        setDefaultTableSelection(fansTable);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        editPowerAction.setStatusReporter(statusReporter);
        addDedicatedFanAction.setStatusReporter(statusReporter);
        removeDedicatedFanAction.setStatusReporter(statusReporter);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        editPowerAction.disconnect();
        fansTableAA.disconnect();
    }

    /**
     * Skips work when the same bundle object arrives again; otherwise the title, both button
     * texts, both column headers and all three actions get the new bundle.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {
        if (e.getResources() == res) {
            return;
        }
        res = e.getResources();
        fansTablePanel.setTableTitle(res.getString(DEDICATED_FANS));
        fansTableControlPanel.setTextButton1(res.getString(ADD_DEDICATED_FAN));
        fansTableControlPanel.setTextButton2(res.getString(REMOVE_DEDICATED_FAN));
        setTableColumnName(res.getString(FAN_NAME), 0, fansTable);
        setTableColumnName(res.getString(FAN_POWER), 1, fansTable);
        removeDedicatedFanAction.updateLocale(res);
        addDedicatedFanAction.updateLocale(res);
        editPowerAction.updateLocale(res);
    }
}
