/*
 * Builds a single shared panel holding a two-column table of dedicated fans with add and remove
 * buttons below it, and binds the table to the application API. createFansTable builds the table,
 * its ApiTableModel and the power cell editor and stores them in fields that the table aspect
 * adaptor and the listeners use later, so the constructor's order of steps is required. The first
 * column is drawn by an index renderer; the second is edited through a text field whose edits go
 * to a DoubleCellEditor tied to set_PHI_fans_vent and column 1. connectToAPI wires the add and
 * remove actions and registers the table adaptor, and localeChanged reloads every visible text and
 * passes the new bundle on to the listeners.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.DedicatedFanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.installation.AddDedicatedFanAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class DedicatedVentilationDetailedView extends JPanelView{

    private static final String DEDICATED_FANS ="table.detaileddedicated.tile";
    private static final String ADD_DEDICATED_FAN ="button.adddetaileddedicated";
    private static final String REMOVE_DEDICATED_FAN ="button.removededaileddedicated";
    private static final String FAN_NAME ="table.detaileddedicated.column1";
    private static final String FAN_POWER ="table.detaileddedicated.column2";

    /**
     * Holds fansTable under a title; RemoveRowAction reads its table back through this panel.
     */
    private TablePanel tablePanel;
    private JTable fansTable;
    private ApiTableModel fansTableModel;
    private TableControlPanel controlPanel;
    private MyTableCellEditor powerCellEditor;

    //Listener
    private AddDedicatedFanAction addFanActionListener;
    private RemoveRowAction removeFanActionListener;
    private DoubleCellEditor cellEditListener;
    //Adaptors
    private TableAspectAdaptor fansTableAspectAdaptor;

    /**
     * Two names, matching the first argument 2 given to ApiTableModel; the second also appears in
     * the DoubleCellEditor set up for column 1.
     */
    String[] fanFieldNames={"name","set_PHI_fans_vent"};

    private static DedicatedVentilationDetailedView instance;



    /**
     * initTablePanelAndControls fills fansTable, fansTableModel, powerCellEditor and controlPanel;
     * createTableAspectAdaptor needs the model and connectActionListeners needs the table, the
     * editor and the control panel, so this order must stay.
     */
    private DedicatedVentilationDetailedView(JFrame parent) {
        super(parent);
        initTablePanelAndControls();
        layoutComponents();
        createTableAspectAdaptor();
        connectActionListeners();
    }

    private void initTablePanelAndControls() {
        // createFansTable runs inside this call, setting fansTable and fansTableModel as a side
        // effect before tablePanel exists.
        tablePanel=new TablePanel(resourceBundle.getString(DEDICATED_FANS), createFansTable());
        controlPanel=new TableControlPanel(resourceBundle.getString(ADD_DEDICATED_FAN), resourceBundle.getString(REMOVE_DEDICATED_FAN));
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints tablePanelCon=ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tablePanel,tablePanelCon);
        GridBagConstraints controlPanelCon=ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(controlPanel,controlPanelCon);
    }

    private JTable createFansTable() {
        //Erzeugt das Objekt
        fansTable=new DTable();
        //Erzeuge das Modell
        fansTableModel=new ApiTableModel(2, DedicatedFanAPI.class, new int[]{0});
        //Setze das Modell
        fansTable.setModel(fansTableModel);

        //Setze den Renderer und den Header für die erste Spalte
        setColumnRenderer(new IndexTableCellRenderer(), 0, fansTable);
        setColumnHeader(resourceBundle.getString(FAN_NAME), 0, fansTable);
        //Setze den Editor für die zweite Spalte
        powerCellEditor=new MyTableCellEditor(new DTextField());
        // Kept in a field because connectActionListeners later attaches the cell edit listener to
        // this same editor and a focus listener to its text field.
        setColumnEditor(powerCellEditor, 1, fansTable);

        setColumnHeader(resourceBundle.getString(FAN_POWER), 1, fansTable);

        configureColumnWidths(fansTable);

        return fansTable;
    }

    /**
     * The widths 32 and 192 add up to 224; the visible viewport size comes from
     * GuiDimensions.TABLE_DIM_224.
     */
    private void configureColumnWidths(JTable table) {
        //Passe die Spaltenbreite an
        TableColumn column=null;
        column=table.getColumnModel().getColumn(0);
        column.setPreferredWidth(32);
        column=table.getColumnModel().getColumn(1);
        column.setPreferredWidth(192);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_224);
    }

    private void createTableAspectAdaptor() {
        fansTableAspectAdaptor=new TableAspectAdaptor(fansTableModel,"dedicatedfans",fanFieldNames);
    }

    public void connectActionListeners() {
        //Verbinde den Listener für das Hinzufügen eines Ventilators

        addFanActionListener=new AddDedicatedFanAction(resourceBundle);
        // Button 1 is the add button, since TableControlPanel received the add text first and the
        // remove text second; button 2 gets the remove action below.
        controlPanel.addActionListenerButton1(addFanActionListener);

        //Verbinde den Listener für das Entfernen eines Ventilators
        removeFanActionListener=new RemoveRowAction(resourceBundle, tablePanel.getTable());

        controlPanel.addActionListenerButton2(removeFanActionListener);

        //Verbinde den Listener für den Zelleneditor
        cellEditListener=new DoubleCellEditor(parent, resourceBundle, fansTable, powerCellEditor, "set_PHI_fans_vent", 1);
        powerCellEditor.addCellEditorListener(cellEditListener);
        powerCellEditor.getComponent().addFocusListener(cellEditListener);
    }

    public static DedicatedVentilationDetailedView getInstance(JFrame parent){
        // Creates the panel on the first call; later calls return that same panel and ignore the
        // parent passed in.
        if(instance==null)
            instance=new DedicatedVentilationDetailedView(parent);

        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
        // The actions receive the API and the table adaptor is registered before selectFirstRow
        // runs, so selection happens only after the observer is attached.
        super.connectToAPI(applicationAPI);
        //Verbinde die Actioenlistener mit der API
        addFanActionListener.connectToAPI(applicationAPI);
        removeFanActionListener.connectToAPI(applicationAPI);
        //Verbinde die Aspectadaptoren mit der API
        applicationAPI.registerDataObserver(fansTableAspectAdaptor);
        selectFirstRow(fansTable);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // All three listeners, including the cell edit listener, get the same reporter the
        // superclass receives.
        super.setStatusReporter(statusReporter);
        //Setze den Listenern den StatusReporter
        cellEditListener.setStatusReporter(statusReporter);
        addFanActionListener.setStatusReporter(statusReporter);
        removeFanActionListener.setStatusReporter(statusReporter);

    }

    @Override
    public void disconnectToAPI() {
        // After the superclass call, the cell edit listener is cut off from the API and the table
        // adaptor is disconnected.
        super.disconnectToAPI();
        cellEditListener.disconnectFromAPI();
        //Trenne die Aspectadaptoren von der API
        fansTableAspectAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent localeChangeEvent) {
        // Bundles are compared by reference, so an event with the bundle already held returns at
        // once; otherwise every text set from a resource key is looked up again, both column
        // headers included, and the three listeners receive the new bundle.
        if(localeChangeEvent.getResourceBundle()==resourceBundle)
            return;
        resourceBundle=localeChangeEvent.getResourceBundle();
        //Passe die Titel etc. an den Locale an
        tablePanel.setTableTitle(resourceBundle.getString(DEDICATED_FANS));
        controlPanel.setTextButton1(resourceBundle.getString(ADD_DEDICATED_FAN));
        controlPanel.setTextButton2(resourceBundle.getString(REMOVE_DEDICATED_FAN));
        setColumnHeader(resourceBundle.getString(FAN_NAME), 0, fansTable);
        setColumnHeader(resourceBundle.getString(FAN_POWER), 1, fansTable);
        removeFanActionListener.setResourceBundle(resourceBundle);
        addFanActionListener.setResourceBundle(resourceBundle);
        cellEditListener.setResourceBundle(resourceBundle);
    }

}
