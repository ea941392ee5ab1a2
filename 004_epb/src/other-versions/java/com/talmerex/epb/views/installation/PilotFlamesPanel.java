/*
 * Shows pilot flames as a two-column editable table of name and fuel, above a pair of add and
 * remove buttons, and links it to an application API. The constructor first builds the table and
 * control panel and lays them out. It then wraps the table model in an aspect adaptor and only
 * after that attaches listeners, because both steps read fields filled during table creation. Each
 * button press runs through one multicaster per button, while cell edits go through a handler for
 * each column. connectToAPI binds the multicasters and registers the adaptor as a data observer,
 * and disconnectToAPI undoes both.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.handlers.TableRefreshHandler;
import com.talmerex.epb.binding.table.AddRowAction;
import com.talmerex.epb.binding.table.ComboBoxCellEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class PilotFlamesPanel extends JPanelView implements GuiDimensions
{
    private static final String PANEL_BORDER = "border.pilotflames";
    private static final String ADD = "label.addpilotflame";
    private static final String REMOVE = "label.removepilotflame";
    private static final String FUEL = "label.pilotflame.fuel";
    private static final String NATURALGAS = "label.pilotflame.naturalgas";
    private static final String LPG = "label.pilotflame.lpg";
    private static final String PROPANE = "label.pilotflame.propane";
    private static final String BUTANE = "label.pilotflame.butane";
    private static final String NAME = "label.pilotflame.name";
    private TablePanel tablePanel;
    private JTable table;
    private ApiTableModel tableModel;
    private TableControlPanel controlPanel;
    private MyTableCellEditor nameEditor;
    private MyTableCellEditor fuelEditor;
    private JComboBox fuelComboBox;
    private DisplayOptionMapping fuelOptionMapping;
    private AddRowAction nameSpec;
    private RemoveRowAction removeHandler;
    private StringCellEditor nameEditorHandler;
    private ComboBoxCellEditor fuelEditorHandler;
    private TableRefreshHandler refreshHandler;
    private ActionListenerMulticaster addAction;
    private ActionListenerMulticaster removeAction;
    private TableAspectAdaptor tableAdaptor;
    private String[] aspectNames;

    /**
     * Order matters: initAdaptor needs tableModel, and initListeners needs controlPanel,
     * tablePanel and both cell editors, all of which initControls sets.
     */
    protected PilotFlamesPanel(JFrame parent)
    {
        super(parent);
        initControls();
        layoutPanels();
        initAdaptor();
        initListeners();
    }

    private void initControls()
    {
        // createTable runs as the argument here, so table, tableModel and the cell editors exist
        // before TablePanel is built and before any later init step.
        tablePanel = new TablePanel(bundle
                .getString(PANEL_BORDER), createTable());
        controlPanel = new TableControlPanel(bundle
                .getString(ADD), bundle
                .getString(REMOVE));
    }

    private void layoutPanels()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints gridbagconstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tablePanel, gridbagconstraints);
        gridbagconstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(controlPanel, gridbagconstraints);
    }

    private JTable createTable()
    {
        table = new DTable();
        // The column count 2 must agree with the column indices 0 and 1 configured below and with
        // the two entries of aspectNames in initAdaptor.
        tableModel = new ApiTableModel(2, PilotFlameAPI.class);
        table.setModel(tableModel);
        nameEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(nameEditor, 0, table);
        String s = bundle.getString(NAME);
        setColumnHeader(s, 0, table);
        // One mapping from bundle keys to Fuel constants serves both the combo box list renderer
        // and the column cell renderer, so the drop-down and the table show the same text for a
        // fuel.
        fuelOptionMapping = new DisplayOptionMapping(bundle);
        fuelOptionMapping.addDisplayOptionMapping(BUTANE, Fuel.BUTANE);
        fuelOptionMapping.addDisplayOptionMapping(PROPANE, Fuel.PROPANE);
        fuelOptionMapping.addDisplayOptionMapping(LPG, Fuel.LPG);
        fuelOptionMapping.addDisplayOptionMapping(NATURALGAS, Fuel.GAS);
        // The choices offered come from Fuel.validChoisesPilotFlame, not from the mapping above;
        // the mapping only supplies their display text.
        fuelComboBox = new DComboBox(Fuel.validChoisesPilotFlame);
        fuelComboBox.setRenderer(new MyListCellRenderer(fuelOptionMapping));
        fuelEditor = new MyTableCellEditor(fuelComboBox);
        setColumnEditor(fuelEditor, 1, table);
        setColumnRenderer(new OptionMappingRenderer(fuelOptionMapping), 1, table);
        s = bundle.getString(FUEL);
        setColumnHeader(s, 1, table);
        configureColumns(table);
        return table;
    }

    private void configureColumns(JTable jtable)
    {
        jtable.getColumnModel().getColumn(0).setPreferredWidth(160);
        jtable.getColumnModel().getColumn(1).setPreferredWidth(160);
        jtable.setPreferredScrollableViewportSize(TABLE_DIM_320);
    }

    private void initListeners()
    {
        refreshHandler = new TableRefreshHandler(bundle);
        nameSpec = new AddRowAction(bundle);
        // Each button runs its row action first, then the shared refresh handler.
        addAction = new ActionListenerMulticaster();
        addAction.addListener(nameSpec);
        addAction.addListener(refreshHandler);
        controlPanel.addActionListenerButton1(addAction);
        // The remove action gets the table as returned by tablePanel, not the field, so it acts on
        // whatever table that panel holds.
        removeHandler = new RemoveRowAction(bundle, tablePanel.getTable());
        removeAction = new ActionListenerMulticaster();
        removeAction.addListener(removeHandler);
        removeAction.addListener(refreshHandler);
        controlPanel.addActionListenerButton2(removeAction);
        // The setter name "setName" and column 0 here match the first aspect name in initAdaptor;
        // the fuel handler below takes only its column index, 1.
        nameEditorHandler = new StringCellEditor(parent, bundle, table, nameEditor, "setName", 0);
        nameEditor.addCellEditorListener(nameEditorHandler);
        fuelEditorHandler = new ComboBoxCellEditor(parent, bundle, table, fuelEditor, 1);
        fuelEditor.addCellEditorListener(fuelEditorHandler);
    }

    private void initAdaptor()
    {
        // Array order follows column order: index 0 goes with the name column, index 1 with the
        // fuel column.
        aspectNames = (new String[]{
            "setName", "fuel"
        });
        tableAdaptor = new TableAspectAdaptor(tableModel, "pilotflames", aspectNames);
    }

    /**
     * Only the two button multicasters are bound to the API here, and the table adaptor is
     * registered as one of its data observers.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        addAction.bind(api);
        removeAction.bind(api);
        api.registerDataObserver(tableAdaptor);
    }

    /**
     * Mirrors connectToAPI, except that the adaptor disconnects itself instead of being
     * unregistered through the API.
     */
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        addAction.unbind();
        removeAction.unbind();
        tableAdaptor.disconnect();
    }

    /**
     * Must follow construction, because nameSpec, removeHandler and both editor handlers are
     * created in initListeners and are null before it.
     */
    public void setStatusReporter(StatusReporter statusreporter)
    {
        super.setStatusReporter(statusreporter);
        nameSpec.setStatusReporter(statusreporter);
        removeHandler.setStatusReporter(statusreporter);
        fuelEditorHandler.setStatusReporter(statusreporter);
        nameEditorHandler.setStatusReporter(statusreporter);
    }

    /**
     * The bundle is compared by identity, so the same object returns at once; a new bundle is only
     * stored, and no header, border or button text is re-read here.
     */
    public void localeChanged(com.talmerex.epb.framework.event.LocaleChangeEvent localechangeevent)
    {
        if (localechangeevent.getBundle() == bundle)
        {
            return;
        } else
        {
            bundle = localechangeevent.getBundle();
            return;
        }
    }
}
