package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.energy.CalcEffEnergyContributionAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class describes and implements the "Suply of Tap water" View
 * of the project application
 */
public class SunHeatSupplyViewEPW extends JPanelView {

    /**
     * The localization String of the tap water supply table title
     */
    protected static final String     TW_TABLETITLE         = "label.tse.tapwatersupply";

    /**
     * The localization String of the energy sector table title
     */
    protected static final String     ES_TABLETITLE         = "label.tse.energysectorsupply";

    /**
     * The localization String of the note label
     */
    protected static final String     NOTE1                 = "label.tse.note1";

    /**
     * The localization String of the tap node table header first column
     */
    protected static final String     TW_TABLE_COLUMN1      = "tabel.tse.tapnodes.column1";
    /**
     * The localization String of the tap node table header second column
     */
    protected static final String     TW_TABLE_COLUMN2      = "tabel.tse.tapnodes.column2";

    /**
     * The localization String of the energy sector table header first column
     */
    protected static final String     ES_TABLE_COLUMN1      = "tabel.tse.energysectors.column1";
    /**
     * The localization String of the energy sector table header second column
     */
    protected static final String     ES_TABLE_COLUMN2      = "tabel.tse.energysectors.column2";

    //################################################
    //Panel Components
    //################################################

    /** The titled panel for Tap water supply with its internal table */
    protected TablePanel              tapPanel;
    /** The tap water table   */
    protected JTable                  tapTable;
    /** Its table model  */
    protected ApiTableModel           tapModel;
    /** The editor for the check state of the tap water table Connected fields*/
    protected MyTableCellEditor       tapConnectedEditor;
    /** The checkbox for the tap Connected property*/
    protected JCheckBox               tapConnectedCheckBox;
    /** The titled panel for Energy sector supply with its internal table */
    protected TablePanel              energyPanel;
    /** The Energy sector   table   */
    protected JTable                  energyTable;
    /** Its table model  */
    protected ApiTableModel           energyModel;
    /** The editor for the check state of the energy sector table Connected fields*/
    protected MyTableCellEditor       energyConnectedEditor;
    /** The checkbox for the energy Connected property*/
    protected JCheckBox               energyConnectedCheckBox;
    /** A small annotation for the table */
    protected JLabel                  noteLabel;

    /** The spacing panel for separation of the energy sector supply and the supply of tap water*/
    protected JPanel                  spacingPanel;

    //################################################
    //        Listeners for data observing
    //################################################

    /** The updater object for changes on the tap water connected attribute */
    private BooleanCellEditor tapConnectedUpdater;
    /** The updater object for changes on the energy sector connected attribute */
    private BooleanCellEditor energyConnectedUpdater;

    /** The celll listener for the tap water CellEditor*/
    private CellEditorListenerMulticaster tapCellListener;
    /** The celll listener for the energy sector CellEditor*/
    private CellEditorListenerMulticaster energyCellListener;

    //################################################
    //       Listeners for energy calculation
    //################################################

    /** the calculator for the energy contribution*/
    protected CalcEffEnergyContributionAction          effEnergyCalc;

    //################################################
    //      Listeners for table Connectinons
    //################################################

    /** The tap water table AspectAdaptor*/
    private TableAspectAdaptor tapAspectAdaptor;

    /** The energy sector table AspectAdaptor*/
    private TableAspectAdaptor energyAspectAdaptor;

    /** The array comtaing the attribute names for the tap handling TSE tap water nodes*/
    private String []                   tapAttributeNames       = new String[]{"setName", "setConnectedToTSE"};
    /** The array comtaing the attribute names for the tap handling TSE Energy sectors*/
    private String []                   energyAttributeNames    = new String[]{"setName", "setConnectedToTSE"};

    //####################################################################
    //####### Singleton design pattern - private static class field ########
    //####################################################################
    /** Singleton instance of the sun TSE view */
    private static SunHeatSupplyViewEPW instance = null;


    /**
     * Construtor of the view SunHeatsupplyVieW
     * @param parent (JFrame): The parent object of this panelView
     */
    private SunHeatSupplyViewEPW(JFrame parent) {
        super(parent);
        // initTop builds both tables, the spacer and the note, all of which layoutComponents
        // needs. initAspectAdaptors needs both models, and initListeners needs both checkbox
        // editors. Unlike the collector view, no selection listener is connected.
        this.initTop();
        this.layoutComponents();
        this.initAspectAdaptors();
        this.initListeners();
        
    } //End Constructor

    /**
     * private init method for tapwater table and energy sector table.
     *
     */
    private void initTop() {
        this.initTapTable();
        this.spacingPanel = SpacingFactory.createVerticalSpacingType4();
        this.initEnergyTable();
        // The note is placed under both tables and the spacer (see layoutComponents).
        this.noteLabel = new JLabel(localizer.getString(NOTE1));
        noteLabel.setPreferredSize(Lab21);
    }// End init method for heat supply, external supply

    /**
     * Init method for the tap water supply table
     */
    protected void initTapTable(){
        this.tapTable = new DTable();
        // The model has two columns, name and connected flag, matching the two entries of
        // tapAttributeNames.
        this.tapModel = new ApiTableModel(2, TapNodeAPI.class,new int[]{0});
        this.tapTable.setModel(tapModel);
        this.tapPanel = new TablePanel(localizer.getString(TW_TABLETITLE), tapTable);
        setColumnHeader(localizer.getString(TW_TABLE_COLUMN1), 0, tapTable);
        setColumnHeader(localizer.getString(TW_TABLE_COLUMN2),1, tapTable);
        this.tapConnectedCheckBox = new JCheckBox();
        tapConnectedCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
        // Column 1 is edited through a centered checkbox and drawn by CheckBoxTableCellRenderer.
        // The BooleanCellEditor built in initListeners writes it back through "setConnectedToTSE"
        // for column 1.
        this.tapConnectedEditor = new MyTableCellEditor(tapConnectedCheckBox);
        setColumnEditor(tapConnectedEditor, 1, tapTable);
        setColumnRenderer(new CheckBoxTableCellRenderer(), 1, tapTable);
        // 160 + 128 = 288 pixels, which keeps both columns within the viewport size set below.
        this.tapTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        this.tapTable.getColumnModel().getColumn(1).setPreferredWidth(128);
        this.tapTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
    }// End init method for heat supply

    /**
     * Init method for the energy sector supply table
     */
    protected void initEnergyTable(){
        this.energyTable = new DTable();
        // This uses the same two-column layout as the tap table, over EnergySectorAPI_EPW rows.
        this.energyModel = new ApiTableModel(2, EnergySectorAPI_EPW.class,new int[]{0});
        this.energyTable.setModel(energyModel);
        this.energyPanel = new TablePanel(localizer.getString(ES_TABLETITLE), energyTable);
        setColumnHeader(localizer.getString(ES_TABLE_COLUMN1), 0, energyTable);
        setColumnHeader(localizer.getString(ES_TABLE_COLUMN2), 1, energyTable);
        this.energyConnectedCheckBox = new JCheckBox();
        energyConnectedCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
        this.energyConnectedEditor = new MyTableCellEditor(energyConnectedCheckBox);
        setColumnEditor(energyConnectedEditor, 1,energyTable);
        setColumnRenderer(new CheckBoxTableCellRenderer(), 1, energyTable);
        // The same widths as the tap table, again 288 pixels in total.
        this.energyTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        this.energyTable.getColumnModel().getColumn(1).setPreferredWidth(128);
        this.energyTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
    }// End init method for external supply

    /**
     * arranges and layout spacings for energy supply tab
     */
    protected void layoutComponents() {
        // Row 0 holds the tap table, the spacer and the energy table. The note in row 1 is three
        // cells wide so it runs under all of them.
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        //position: 0,0, size: 1x1
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(tapPanel, constraints);
        //position: 1, 0, size: 1x1
        constraints = ConstraintsFactory.createNewConstraints( 1, 0, 1);
        this.add(spacingPanel, constraints);
        //position: 2, 0, size: 1x1
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        this.add(energyPanel, constraints);
        //position: 0,1, size: 3x1
        constraints = ConstraintsFactory.createNewConstraints( 0, 1, 3);
        this.add(noteLabel, constraints);

    }//close layout

    /**
     * initalizes the table aspect adaptors with the table models and their attributes
     *
     */
    protected void initAspectAdaptors() {
        //The TapTable aspect adaptor - needs tapModel object, Dimension and the list of attributes
        this.tapAspectAdaptor = new TableAspectAdaptor(tapModel,"tapnodes",this.tapAttributeNames);
        //the energy sector table aspect adaptor
        this.energyAspectAdaptor = new TableAspectAdaptor(energyModel,"energysectors",this.energyAttributeNames);
    }

    /**
     * Initialized the listeners for the energy calculator and data updaters
     *
     */
    protected void initListeners(){
        // This view has its own calculator instance, separate from the collector view's. It is
        // added to both checkbox multicasters, so toggling either flag notifies it.
        this.effEnergyCalc = new CalcEffEnergyContributionAction(localizer);

        //******* MultiCasteListeners for updating tap node values *************
        //**************************************************
        //the tap node updaters will update on this table
        tapConnectedUpdater  = new BooleanCellEditor(parent,localizer,tapTable,tapConnectedEditor,"setConnectedToTSE",1);
        // Both updaters use the attribute "setConnectedToTSE" on column 1, which is the second
        // attribute name the adaptors map.
        tapCellListener = new CellEditorListenerMulticaster();
        tapCellListener.addEditorListener(tapConnectedUpdater);
        // adds the energy contribution calculator to the same action
        tapCellListener.addEditorListener(effEnergyCalc);
        // Checkbox edits reach the updater and the calculator only through this multicaster.
        this.tapConnectedEditor.addCellEditorListener(tapCellListener);
        //**************************************************

        //******* MultiCasteListeners for updating energy supply values ********
        //the energy sector updaters will update on this table
        this.energyConnectedUpdater = new BooleanCellEditor(parent,localizer,energyTable,energyConnectedEditor, "setConnectedToTSE",1);
        this.energyCellListener = new CellEditorListenerMulticaster();
        energyCellListener.addEditorListener(energyConnectedUpdater);
        //Adds energy contribution calc to this action
        energyCellListener.addEditorListener(effEnergyCalc);
        this.energyConnectedEditor.addCellEditorListener(energyCellListener);

    }

    //****************************************************************
    //********************* API connections **************************
    //****************************************************************
    /**
     * Connects this view to project application API interface
     * and also connects AspectAdaptors and sets updaters
     * @param api ApplicationAPI the application API of the active project
     */
    public void connectToAPI(ApplicationAPI api) {
        // The adaptors for "tapnodes" and "energysectors" are registered before the calculator is
        // connected.
        super.connectToAPI(api);
        //Register aspect adaptors to api
        api.registerDataObserver(this.tapAspectAdaptor);
        api.registerDataObserver(this.energyAspectAdaptor);
        //register updaters
        this.effEnergyCalc.connect(api);

    }

    /**
     * disconnect method for application API,
     * effEnergyCalc, the updaters and the aspect adaptors
     *
     */
    public void disconnectToAPI(){
        super.disconnectToAPI();
        // The calculator, both updaters and both adaptors created at construction are all
        // disconnected here.
        effEnergyCalc.disconnect();
        tapConnectedUpdater.disconnect();
        energyConnectedUpdater.disconnect();
        tapAspectAdaptor.disconnect();
        energyAspectAdaptor.disconnect();
    }

    /**
     * Sets all updater status reporters
     * @param s StatusReporter
     */
    public void setStatusReporter(StatusReporter s){
        // Only the two updaters receive the reporter.
        tapConnectedUpdater.setStatusReporter(s);
        energyConnectedUpdater.setStatusReporter(s);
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
      * Singleton pattern method - returns the instance of the SunHeatSupplyViewEPW
     */
    public static SunHeatSupplyViewEPW getInstance(JFrame parent){
         // There is no locking. The first call creates the view with its parent, and later calls
         // return that view and ignore their parent argument.
         if (SunHeatSupplyViewEPW.instance == null){
             instance = new SunHeatSupplyViewEPW(parent);
         }
        return SunHeatSupplyViewEPW.instance;
    }
}//End Class SunHeatSupplyViewEPW
