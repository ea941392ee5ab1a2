package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.energy.CalcEffEnergyContributionAction;
import com.talmerex.epb.binding.solar.AddCollectorAction;
import com.talmerex.epb.binding.solar.CollectorTypeUpdater;
import com.talmerex.epb.binding.solar.ShadowingUpdater;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.TableSelectionHandler;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class describes and implements the "Suncollector" View
 * of the EPB-based EPW Tool.
 * 
 * @see TableAspectAdaptor
 * @see SunCollectorDetailedViewEPW
 * @see TableSelectionHandler
 * @see ApiTableModel
 */
public class SunCollectorViewEPW extends JPanelView{
    
    /**
     * The localization String of the first column header of the table of the view
     */
    protected static final String COLLECTOR_COLUMN1     = "table.tse.collector.column1";
    /**
     * The localization String of the second column header of the table of the view
     * - which is the name of the collector
     */
    protected static final String COLLECTOR_COLUMN2     = "table.tse.collector.column2";
    /**
     * The localization String of the third column header of the table of the view
     * - which is the orientation of the solar collector
     */
    protected static final String COLLECTOR_COLUMN3     = "table.tse.collector.column3";
    /**
     * The localization String of the fourth column header of the table of the view
     * - which is the slope of the solar collector
     */
    protected static final String COLLECTOR_COLUMN4     = "table.tse.collector.column4";
    /**
     * The localization String of the fifth column header of the table of the view
     * - which is the shadowing of the solar collector
     */
    protected static final String COLLECTOR_COLUMN5     = "table.tse.collector.column5";
    
    /**
     * The localization String of the button "add" Suncollector  of this view
     */
    protected static final String ADD_COLLECTOR         = "button.tse.addcollector";
    /**
     * The localization String of the button "remove" Suncollector  of this view
     */
    protected static final String REMOVE_COLLECTOR      = "button.tse.removecollector";
    
    /**
     * The localization String of choise label: forfaitair shadowing
     */
    protected static final String SHADOW_CHOISE1        = "combo.window.shadow.choise1";
    /**
     * The localization String of choise label: detailed shadowing
     */
    protected static final String SHADOW_CHOISE2        = "combo.window.shadow.choise2";
    
    /** The UI component for presentation of the TSE Properties of the active collectors */
    protected TablePanel                    tablePanel;  
    /** The UI component for control of the panel / table of the TSE Properties of the active set of collectors   */
    protected TableControlPanel             controlPanel;
    /** The standard Swing table for representation of the TSE table properties */
    protected JTable                        table;
    /** The table model for display of the TSE Properties of the set of active collectors in a standard Swing table  */
    protected ApiTableModel                 tableModel;
    /** The UI component to separate the table from the detailed view  */
    protected JPanel                        spacingPanel;
    /** The CellEditor for the column of the table with the name of the collectors */
    protected MyTableCellEditor             nameEditor;
    /** The CellEditor for the column of the table with the orientation of the collectors */
    protected MyTableCellEditor             orientationEditor;
    /** The CellEditor for the column of the table with the slope of the collectors */
    protected MyTableCellEditor             slopeEditor;
    /** The CellEditor for the column of the table with the shadowing type of the collectors */
    protected MyTableCellEditor             shadowingEditor;
    /** The ComboBox - editor component for setting of the collector name */
    protected JComboBox                     nameCombo;
    /** The DisplayOptionMapping for the choise of library names for the collectors  */
    protected DisplayOptionMapping          nameMapping;
    /** The ComboBox - editor component for setting of the shadowing type*/
    protected JComboBox                     shadowingCombo;
    /** The DisplayOptionMapping for the choise of shadowing type of collectors */
    protected DisplayOptionMapping          shadowingMapping;
    /** The DetailedViews for the selected collector */
    protected SunCollectorDetailedViewEPW        detailedView;

    /** The listener of the "add" button for the set of collectors */
    protected AddCollectorAction    energyCalculator;

    //##########################################################
    //################# Data Observing classes #################
    //##########################################################
    /** The action listener for the removing collector action*/
    protected RemoveRowAction                    collectorRemover;
    /** The CellEditor action listener for the changes on the name*/
    protected CollectorTypeUpdater                 nameUpdater;
    /** The Doubleable CellEditor action listener for the changes on the orientation value of a collector*/
    protected DoubleCellEditor orientationUpdater;
    /** The Doubleable CellEditor action listener for the changes on the slope  value of a collector*/
    protected DoubleCellEditor slopeUpdater;
    /** The CellEditor action listener for the changes on the shadowing type of a collector*/
    protected ShadowingUpdater          shadowingUpdater;


    //######################################################
    //################# ListenerMulticaster ################
    //######################################################
    /** The MulticastListener for actions of the "add" New Collector -button*/
    protected ActionListenerMulticaster          addAction;
    /** The MulticastListener for actions of the "delete" Selected Collector -button*/
    protected ActionListenerMulticaster          removeAction;
    /**
     * The CellEditor Multicast listener for the name update
     */
    protected CellEditorListenerMulticaster nameCellListener;
    /**
     * The CellEditor Multicast listener for the orientation update
     */
    protected CellEditorListenerMulticaster orientationCellListener;
    /**
     * The CellEditor Multicast listener for the slope update
     */
    protected CellEditorListenerMulticaster slopeCellListener;
    /**
     * The CellEditor Multicast listener for the shadowing update
     */
    protected CellEditorListenerMulticaster shadowingCellListener;

    /** The calculator for the energy contribution of the active set of collectors*/
    protected CalcEffEnergyContributionAction      effEnergyCalc;

    /** The aspectAdaptor for adapting changes to the data model to the table model */
    protected TableAspectAdaptor        aspectAdaptor;
    /** The list of attribute names for the specific API-Tpe*/
    private String []                   attributeNames          = 
        new String[]{"setName", "type", "orientation", "slope", "shadowing"};
    /** The selection listener to update the editable detailedlViews when the user selects different collectors*/
    protected TableSelectionHandler     selectionListener;

    //####################################################################
    //####### Singleton design pattern - private static class field ########
    //####################################################################
    private static SunCollectorViewEPW instance = null;

    /**
     * Constructor of SunCollectorViewEPW View
     * @param parent JFrame
     */
    private SunCollectorViewEPW(JFrame parent) {
        super(parent);
        // Each step needs the fields built by the ones before it. initialize creates the table,
        // model, cell editors, detailed view and control panel. layoutComponents places them. The
        // aspect adaptor needs tableModel. initListeners needs the control panel, the table and
        // the editors. The selection handler needs the table and the detailed view.
        this.initialize();
        this.layoutComponents();
        this.initAspectAdaptor();
        // The name column's combo and editor are not built during construction. They are built in
        // connectToLibraryAPI, which depends on nameCellListener and nameUpdater having been
        // created here.
        this.initListeners();
        this.connectGUIListeners();
    }

    /**
     * This method initalizes the different components of the view
     */
    protected void initialize(){
        // The table goes first, because the orientation, slope and shadowing editors it creates
        // are handed to the updaters in initListeners.
        this.initTable();
        this.spacingPanel = SpacingFactory.createVerticalSpacingType2();
        // This must come before layoutComponents, which adds detailedView to the grid, and before
        // initListeners, which gives it the calculator.
        this.initDetailedView();
        this.initControlPanel();
    }

    /**
     * Table initialization with preferred column width, spacings, column specifications etc.
     */
    protected void initTable(){
        this.table = new DTable();
        // The model has five columns, matching the five headers set below and the five entries of
        // attributeNames that the aspect adaptor maps onto them. If one of these counts changes
        // without the others, the columns no longer line up.
        this.tableModel = new ApiTableModel(5, SunCollectorAPI.class,new int[]{0});
        this.table.setModel(tableModel);
        this.tablePanel = new TablePanel("", table);
        // Column 0 shows the row index through its renderer and is given no editor.
        setColumnHeader(localizer.getString(COLLECTOR_COLUMN1), 0, table);
        setColumnRenderer(new IndexTableCellRenderer(), 0, table);
        // Column 1 only gets its header here. Its combo editor and its renderer depend on library
        // content and are set in connectToLibraryAPI.
        setColumnHeader(localizer.getString(COLLECTOR_COLUMN2), 1, table);
        // Orientation (column 2) and slope (column 3) are edited as plain text. The
        // DoubleCellEditor updaters built in initListeners handle these two column indexes.
        orientationEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(orientationEditor, 2, table);
        setColumnHeader(localizer.getString(COLLECTOR_COLUMN3),2 , table);
        slopeEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(slopeEditor, 3, table);
        setColumnHeader(localizer.getString(COLLECTOR_COLUMN4),3 , table);
        // The combo's list renderer and the column renderer share this one mapping, so the
        // dropdown and the displayed cell show the same localized label for FORFAITAIR and
        // DETAILED.
        this.shadowingMapping = new DisplayOptionMapping(localizer);
        shadowingMapping.addDisplayOptionMapping(SHADOW_CHOISE1, Shadowing.FORFAITAIR);
        shadowingMapping.addDisplayOptionMapping(SHADOW_CHOISE2, Shadowing.DETAILED);
        // The combo holds the Shadowing values themselves. Only their display goes through
        // shadowingMapping.
        this.shadowingCombo = new DComboBox(Shadowing.validChoises);
        shadowingCombo.setRenderer(new MyListCellRenderer(shadowingMapping));
        this.shadowingEditor = new MyTableCellEditor(shadowingCombo);
        setColumnEditor(shadowingEditor, 4, table);
        setColumnRenderer(new OptionMappingRenderer(shadowingMapping), 4, table);
        setColumnHeader(localizer.getString(COLLECTOR_COLUMN5),4 , table);
        this.setColumnWidths(table);
    }

    /**
     * Sets the width of the table columns
     * @param table The components whose columns will be resized
     */
    protected void setColumnWidths(JTable table){
        // The preferred widths add up to 32 + 160 + 64 + 64 + 128 = 448 pixels. When a column is
        // resized, keep that sum in step with the viewport size set below.
        this.table.getColumnModel().getColumn(0).setPreferredWidth(32);
        this.table.getColumnModel().getColumn(1).setPreferredWidth(160);
        this.table.getColumnModel().getColumn(2).setPreferredWidth(64);
        this.table.getColumnModel().getColumn(3).setPreferredWidth(64);
        this.table.getColumnModel().getColumn(4).setPreferredWidth(128);
        this.table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
    }

    /**
     * inializes the detailed view with the parent frame
     */
    protected void initDetailedView(){
        // The detailed view is obtained with the parent frame and shown to the right of the table.
        this.detailedView = SunCollectorDetailedViewEPW.getInstance(parent);
    }

    /**
     * Initializes the control panel with the "add" and "remove" buttons
     */
    protected void initControlPanel() {
        // Button 1 is "add" and button 2 is "remove". initListeners attaches addAction and
        // removeAction to them in that order.
        this.controlPanel = new TableControlPanel(localizer.getString(ADD_COLLECTOR), 
            localizer.getString(REMOVE_COLLECTOR));

    }

    /**
     * Positioning all the components inside this View
     */
    protected void layoutComponents() {
        // The table is at (0,0), the spacer at (1,0) and the detailed view at (2,0). The control
        // panel sits in row 1, one cell wide, under the table only.
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(tablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacingPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(detailedView, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(controlPanel, constraints);
    }

    //****************************************************************
    //********************* Aspect Adaptors **************************
    //****************************************************************

    /**
     * Initializes the table aspect adaptor with the given attribute names
     */
    protected void initAspectAdaptor() {
        // This uses the same "suncollectors" key as the library lookup in connectToLibraryAPI.
        // attributeNames fills columns 0 to 4 in order.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "suncollectors", attributeNames);

    }

    //****************************************************************
    //********************* Listener Methods *************************
    //****************************************************************

    /**
     * Initalizes the method-specific listeners and attaches them to the corresponding outputs
     */
    protected void initListeners(){
        //Gets the instance for energy contribution calculator
        this.effEnergyCalc = new CalcEffEnergyContributionAction(localizer);
        // One calculator instance is shared by the detailed view, the add and remove buttons and
        // all four cell multicasters. Every kind of edit made in this view therefore reaches it.
        detailedView.setCalcEffEnergyContributionAction(this.effEnergyCalc);

        //Gets the listener for adding a collector
        this.energyCalculator = new AddCollectorAction(localizer);
        //When a new collector is added, uses this adding listener multicaster oject
        this.addAction = new ActionListenerMulticaster();
        //The addAction notifies the adding listener and the energy contribution calculator
        addAction.addListener(energyCalculator);
        // The add button notifies both the collector adder and the calculator. They are registered
        // on the multicaster with the adder first.
        addAction.addListener(effEnergyCalc);
        //Attache the MultiCasteListener to the action of the button "Add"
        controlPanel.addActionListenerButton1(addAction);

        //When the collector is removed, uses this removing listener multicaster oject
        this.collectorRemover = new RemoveRowAction(localizer,table);
        //the removeAction listener instance needs the instance of effEnergycalculator to update
        this.removeAction = new ActionListenerMulticaster();
        removeAction.addListener(collectorRemover);
        // Removal follows the same pattern: the row remover is registered first, then the
        // calculator.
        removeAction.addListener(effEnergyCalc);
        //Attache the MultiCasteListener to the action of the button "Remove"
        controlPanel.addActionListenerButton2(removeAction);

        //******* MultiCasteListeners for updating Collector Values *************

        //**************************************************
        //the name updaters will update on this table
        nameUpdater = new CollectorTypeUpdater(parent, localizer, table, nameEditor,1);
        // nameEditor is still null at this point, because it is created only in
        // connectToLibraryAPI. That method later hands the real editor to nameUpdater through
        // setCellEditor.
        nameCellListener = new CellEditorListenerMulticaster();
        // This multicaster is not attached to any editor here. connectToLibraryAPI attaches it to
        // each nameEditor it builds.
        nameCellListener.addEditorListener(nameUpdater);
        nameCellListener.addEditorListener(effEnergyCalc);
        //**************************************************

        //**************************************************
        //the orientation updaters will update on this table
        orientationUpdater  = new DoubleCellEditor(parent,localizer,table,orientationEditor,"orientation",2);
        orientationCellListener = new CellEditorListenerMulticaster();
        orientationCellListener.addEditorListener(orientationUpdater);
        orientationCellListener.addEditorListener(effEnergyCalc);
        orientationEditor.addCellEditorListener(orientationCellListener);
        // The text field's focus events reach the same multicaster, in addition to the editor's
        // stop and cancel events.
        orientationEditor.getComponent().addFocusListener(orientationCellListener);
        //**************************************************

        //**************************************************
        //the slope updaters will update on this table
        slopeUpdater  = new DoubleCellEditor(parent,localizer,table,slopeEditor,"slope",3);
        slopeCellListener = new CellEditorListenerMulticaster();
        slopeCellListener.addEditorListener(slopeUpdater);
        slopeCellListener.addEditorListener(effEnergyCalc);
        slopeEditor.addCellEditorListener(slopeCellListener);
        // Slope is wired exactly like orientation, including the focus listener on the text field.
        slopeEditor.getComponent().addFocusListener(slopeCellListener);
        //**************************************************

        //**************************************************
        //the shadowing updaters will update on this table
        shadowingUpdater  = new ShadowingUpdater(parent,localizer,table,shadowingEditor,4);
        shadowingCellListener = new CellEditorListenerMulticaster();
        shadowingCellListener.addEditorListener(shadowingUpdater);
        shadowingCellListener.addEditorListener(effEnergyCalc);
        // The shadowing combo gets no focus listener, only cell editor events.
        shadowingEditor.addCellEditorListener(shadowingCellListener);
        //**************************************************

    }//Close initListeners();

    /**
     * Connects the selection listener that updates the detailed view
     * with the selected collector of the table
     */
    public void connectGUIListeners() {
        // Row selection changes are passed to the detailed view through this handler.
        this.selectionListener = new TableSelectionHandler(table, detailedView);
        table.getSelectionModel().addListSelectionListener(selectionListener);
    }

    //****************************************************************
    //********************* API connections **************************
    //****************************************************************
    /**
     * Connection to the application API connects this view to the model API and attach
     * AspectAdaptors and sets the application specific updaters to the project API
     * @see SunCollectorAPI
     * @param api The applicationAPI of the active project
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        //register the aspect adaptor to the api
        api.registerDataObserver(aspectAdaptor);
        //register the updaters to the api
        this.effEnergyCalc.connect(api);
        // Row 0 is selected only after the adaptor, calculator and adder are hooked up. The
        // selection then reaches the detailed view through the selection handler.
        this.energyCalculator.connect(api);
        //selects the first solar collector of the table
        selectFirstRow(table);
    }

    /**
     * Disconnects all attached Listeners  and attached Listeners
     */
    public void disconnectToAPI(){
        super.disconnectToAPI();
        // The detailed view is disconnected together with this view.
        detailedView.disconnectToAPI();
        aspectAdaptor.disconnect();
        this.effEnergyCalc.disconnect();
        this.energyCalculator.disconnect();
        nameUpdater.disconnect();
        orientationUpdater.disconnect();
        slopeUpdater.disconnect();
        shadowingUpdater.disconnect();
    }

    /**
     * Sets the status reporter of this view, its updaters and its detailed view
     * @param s StatusReporter
     */
    public void setStatusReporter(StatusReporter s){
        super.setStatusReporter(s);
        this.energyCalculator.setStatusReporter(s);
        this.collectorRemover.setStatusReporter(s);
        nameUpdater.setStatusReporter(s);
        orientationUpdater.setStatusReporter(s);
        slopeUpdater.setStatusReporter(s);
        shadowingUpdater.setStatusReporter(s);
        // The detailed view receives the same reporter as this view and its updaters.
        detailedView.setStatusReporter(s);
    }//Close setStatustReporter()

    /**
     * Connects all library-specific Listeners to the library-API and register AspectAdaptors
     * @see LibraryAPI
     * @param api LibraryAPI the library-API for the currently active library content
     */
    public void connectToLibraryAPI(LibraryAPI api) {
        // Every call rebuilds the name mapping, combo, editor and renderer from the current
        // "suncollectors" library items, replacing the editor previously set on column 1.
        super.connectToLibraryAPI(api);
        //first we get the library contents
        Vector libItems = api.getLibaryContent("suncollectors");
        //then the mapping is created
        nameMapping = createDisplayOptionMapping(libItems, "setName");
        //and then inserted into comboBox
        nameCombo = new DComboBox(libItems);
        // The combo items are the library entries themselves. Their display text comes through
        // nameMapping, which is built on the items' "setName" attribute.
        nameCombo.setRenderer(new MyListCellRenderer(nameMapping));
        //new cellEditor is created with the combo
        nameEditor = new MyTableCellEditor(nameCombo);
        //cellEditor is inserted into table in column
        setColumnEditor(nameEditor, 1, table);
        //connect the cell event listener
        nameEditor.addCellEditorListener(nameCellListener);
        // nameUpdater serves both as the editor's action and, through nameCellListener, as an
        // editor listener.
        nameEditor.setAction(nameUpdater);
        //the updater needs to set the reference relation
        nameUpdater.setCellEditor(nameEditor);
        //Renderer is set to display opiontmapping with current values
        setColumnRenderer(new OptionMappingRenderer(nameMapping), 1, table);
    }

    /**
     * Disconnects the comboBox tha was filled with the collector names of the Library contents
     */
    public void disconnectToLibraryAPI(){
        super.disconnectToLibraryAPI();
        // Only the mapping and the combo contents are cleared. nameEditor stays installed on
        // column 1.
        clearDisplayOptionMapping(nameMapping);
        clearComboBoxValues(nameCombo);
    }

    //****************************************************************
    //********************* LocalChageListener **********************
    //****************************************************************

    /**
     * Reponds to the locale change event; this view does nothing on it
     * @param event The locale change that occured
     */
    public void localeChanged(LocaleChangeEvent event) {}

    /**
     * Singleton pattern method -  Returns instance of the SunCollectorPanel*/
    public static SunCollectorViewEPW getInstance(JFrame parent) {
        // There is no locking. The first call creates the view with its parent, and later calls
        // return that view and ignore their parent argument.
        if (SunCollectorViewEPW.instance == null){
            SunCollectorViewEPW.instance = new SunCollectorViewEPW(parent);
        }
        return SunCollectorViewEPW.instance;
    }
}//close class SunCollectorViewEPW
