/*
 * Builds the Swing panel for editing a thermal sun energy system and keeps it in step with the
 * application data. Only one panel exists, created on the first getInstance call. The constructor
 * runs five steps in order, each using fields made by the earlier ones: create components, lay
 * them out, bind aspect adaptors, attach edit actions, attach the selection listener. The panel
 * holds two checkboxes, a tabbed pane with the collector and heat-supply sub-views, and a one-row,
 * twelve-column table of monthly values. connectToAPI and disconnectToAPI attach and detach the
 * adaptors, the actions and both sub-views together; the enable methods switch input areas on and
 * off.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleArrayValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.ThermalSunEnergyEPWSelectionListener;
import com.talmerex.epb.listeners.ThermalSunEnergySelectionAdaptor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.SunCollectorViewEPW;
import com.talmerex.epb.views.installation.SunHeatSupplyViewEPW;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * The view for the Thermal Sun Energy tab in the Installation view, where a 
 * Thermal Sun Energy object can be reviewed and edited (EPW variant).
 * This is a singleton.
 */
public class ThermalSunEnergyViewEPW extends JPanelView 
    implements ThermalSunEnergySelectionAdaptor {

   /* Internationalization keys */
   protected static final String ENERGY_SYSTEM = "label.tse.sunenergysystem.epw";
   protected static final String EXT_CALCULATION = "label.tse.externalcalculation";
   protected static final String COLLECTOR_TAB = "tab.tse.collectors";
   protected static final String HEATSUPPLY_TAB = "tab.tse.heatsupply";
   protected static final String EFF_ENERGY_CONTR = "label.tse.effenergycontribution";
   /**
    * Header keys for the twelve month columns: RES_COLUMN1 names column index 0 and RES_COLUMN12
    * names column index 11.
    */
   protected static final String RES_COLUMN1 = "table.monthlyresults.column1";
   protected static final String RES_COLUMN2 = "table.monthlyresults.column2";
   protected static final String RES_COLUMN3 = "table.monthlyresults.column3";
   protected static final String RES_COLUMN4 = "table.monthlyresults.column4";
   protected static final String RES_COLUMN5 = "table.monthlyresults.column5";
   protected static final String RES_COLUMN6 = "table.monthlyresults.column6";
   protected static final String RES_COLUMN7 = "table.monthlyresults.column7";
   protected static final String RES_COLUMN8 = "table.monthlyresults.column8";
   protected static final String RES_COLUMN9 = "table.monthlyresults.column9";
   protected static final String RES_COLUMN10 = "table.monthlyresults.column10";
   protected static final String RES_COLUMN11 = "table.monthlyresults.column11";
   protected static final String RES_COLUMN12 = "table.monthlyresults.column12";
   protected static final String NO_UNIT = "unit.no_unit";

   /* Thermal Sun Energy attribute input */
   protected JCheckBox chbEnergySystem;
   protected JCheckBox chbExtCalculation;

   /* Thermal Sun Energy sub views */
   protected JTabbedPane tapTSE;
   /**
    * Tab wrappers around the collector and heat-supply sub-views. Both sub-views are shared
    * instances obtained through their own getInstance methods.
    */
   protected DTabbedLayoutView tabCollectors;
   protected DTabbedLayoutView tabHeatSupply;
   protected SunCollectorViewEPW collectorView;
   protected SunHeatSupplyViewEPW heatSuplyView;

   /* Effective Energy Contribution input */
   protected JLabel lblEffEnergyContr;
   protected JTable tblEffEnergyContrResults;
   protected ApplicationTableModel mdlEffEnergyContrResults;
   /**
    * The table sits in a scroll pane because Swing only shows a JTable's column header when the
    * table is inside a JScrollPane.
    */
   private JScrollPane effEnergyContrResultsScrollPane;
   protected JLabel lblNoUnit;

   /* Table view resources */
   protected JPanel space1;
   protected JPanel space2;
   /**
    * One editor per month column, so the edit action attached to an editor always knows which
    * month index it writes.
    */
   protected MyTableCellEditor janEditor;
   protected MyTableCellEditor febEditor;
   protected MyTableCellEditor marEditor;
   protected MyTableCellEditor aprEditor;
   protected MyTableCellEditor mayEditor;
   protected MyTableCellEditor junEditor;
   protected MyTableCellEditor julEditor;
   protected MyTableCellEditor augEditor;
   protected MyTableCellEditor sepEditor;
   protected MyTableCellEditor oktEditor;
   protected MyTableCellEditor novEditor;
   protected MyTableCellEditor decEditor;

   /* Table annotations */
   protected ThermalSunEnergyRowUnit thermalSunEnergyRowUnit;

   /* Actions */
   protected EditBooleanValueAction editEnergySystem;
   protected EditBooleanValueAction editExtCalculation;
   /**
    * Each monthly action writes one element of the "get_f_as_heat" array; the index it gets in
    * createActionListeners matches its column.
    */
   protected EditDoubleArrayValueAction editEffEnergyContrJan;
   protected EditDoubleArrayValueAction editEffEnergyContrFeb;
   protected EditDoubleArrayValueAction editEffEnergyContrMar;
   protected EditDoubleArrayValueAction editEffEnergyContrApr;
   protected EditDoubleArrayValueAction editEffEnergyContrMay;
   protected EditDoubleArrayValueAction editEffEnergyContrJun;
   protected EditDoubleArrayValueAction editEffEnergyContrJul;
   protected EditDoubleArrayValueAction editEffEnergyContrAug;
   protected EditDoubleArrayValueAction editEffEnergyContrSep;
   protected EditDoubleArrayValueAction editEffEnergyContrOkt;
   protected EditDoubleArrayValueAction editEffEnergyContrNov;
   protected EditDoubleArrayValueAction editEffEnergyContrDec;

   /* Aspect Adaptors */
   protected CheckBoxAspectAdaptor energySystemAA;
   protected CheckBoxAspectAdaptor extCalculationAA;
   protected RowAspectAdaptor effEnergyContrAA;

   /* Listeners */
   protected ThermalSunEnergyEPWSelectionListener sunEnergySelectionListener;

   /**
    * Private so that getInstance is the only way to create the panel. The steps must stay in this
    * order: layout needs the components, adaptors need the checkbox and table models, and actions
    * need the editors and checkboxes.
    */
   private ThermalSunEnergyViewEPW (final JFrame parent) {
      super(parent);
      makeChildComponents();
      setLayoutManagerAndConstraints();
      connectAspectAdaptors();
      createActionListeners();
      connectGUIListeners();
   }

   protected void makeChildComponents() {
      makeEnergySystemInput();
      makeExtCalculationInput();
      space1 = SpacingFactory.createHorizontalSpacingType4();
      makeCollectorTab();
      space2 = SpacingFactory.createHorizontalSpacingType4();
      makeEffEnergyContrFeedback();
      // Annotation panel is a shared instance, so the same object is returned for every call with
      // this parent.
      thermalSunEnergyRowUnit = ThermalSunEnergyRowUnit.getInstance(parent);
   }

   protected void makeEnergySystemInput() {
      chbEnergySystem = new JCheckBox(res.getString(ENERGY_SYSTEM));
   }

   protected void makeExtCalculationInput() {
      chbExtCalculation = new JCheckBox(res.getString(EXT_CALCULATION));
   }

   protected void makeCollectorTab() {
      tapTSE = new JTabbedPane();
      // Sub-views are fetched through their getInstance methods rather than built here, so this
      // panel shares them.
      collectorView = SunCollectorViewEPW.getInstance(parent);
      tabCollectors = new DTabbedLayoutView(collectorView);
      // Both tabs get the same 800 by 280 preferred size.
      tabCollectors.setPreferredSize(new Dimension(800, 280));
      heatSuplyView = SunHeatSupplyViewEPW.getInstance(parent);
      tabHeatSupply = new DTabbedLayoutView(heatSuplyView);
      tabHeatSupply.setPreferredSize(new Dimension(800, 280));
      // Tab order matters: collectors become index 0 and heat supply index 1, the indices used by
      // enableCollectorInput and enableHeatSupplyInput.
      tapTSE.addTab(res.getString(COLLECTOR_TAB), tabCollectors);
      tapTSE.addTab(res.getString(HEATSUPPLY_TAB), tabHeatSupply);
   }

   protected void makeEffEnergyContrFeedback() {
      lblEffEnergyContr = new JLabel(res.getString(EFF_ENERGY_CONTR));
      lblEffEnergyContr.setPreferredSize(Lab12);
      tblEffEnergyContrResults = new DTable();
      // Model with 1 row and 12 columns, one cell per month; the effEnergyContrAA adaptor later
      // binds row 0 of it.
      mdlEffEnergyContrResults = new ApplicationTableModel(1,12);
      mdlEffEnergyContrResults.setAPIType(SunCollectorAPI.class);
      tblEffEnergyContrResults.setModel(mdlEffEnergyContrResults);
      effEnergyContrResultsScrollPane = new JScrollPane(tblEffEnergyContrResults);
      // Each month follows the same three steps: make an editor, install it on column i, and name
      // column i from RES_COLUMN(i+1). For example, June is column 5 with key RES_COLUMN6.
      janEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(janEditor, 0, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN1), 0, tblEffEnergyContrResults);
      febEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(febEditor, 1, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN2), 1, tblEffEnergyContrResults);
      marEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(marEditor, 2, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN3), 2, tblEffEnergyContrResults);
      aprEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(aprEditor, 3, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN4), 3, tblEffEnergyContrResults);
      mayEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(mayEditor, 4, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN5), 4, tblEffEnergyContrResults);
      junEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(junEditor, 5, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN6), 5, tblEffEnergyContrResults);
      julEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(julEditor, 6, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN7), 6, tblEffEnergyContrResults);
      augEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(augEditor, 7, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN8), 7, tblEffEnergyContrResults);
      sepEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(sepEditor, 8, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN9), 8, tblEffEnergyContrResults);
      oktEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(oktEditor, 9, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN10), 9, tblEffEnergyContrResults);
      novEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(novEditor, 10, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN11), 10, tblEffEnergyContrResults);
      decEditor = new MyTableCellEditor(new DTextField());
      setTableCellEditor(decEditor, 11, tblEffEnergyContrResults);
      setTableColumnName(res.getString(RES_COLUMN12), 11, tblEffEnergyContrResults);
      // The column count is read after setModel, so it is 12 here and each column gets the same
      // precision renderer.
      int columns = tblEffEnergyContrResults.getColumnCount();
      for (int i = 0; i < columns; i++)
      	setTableCellRenderer(PrecisionConstants.DCR_PRO_EffEnergyContribution, i, tblEffEnergyContrResults);
      // A 20 px viewport height with a 20 px row height shows exactly the single row; 540 px
      // across 12 columns gives about 45 px per month.
      tblEffEnergyContrResults.setPreferredScrollableViewportSize(new Dimension(540, 20));
      tblEffEnergyContrResults.setRowHeight(20);
      lblNoUnit = new JLabel(res.getString(NO_UNIT));
      lblNoUnit.setPreferredSize(Lab02);
   }

   /**
    * Builds a GridBagLayout with one component per row, rows 0 to 6 from top to bottom. The third
    * factory argument is 2 for full rows and 1 for the two cells that share row 6: the table in
    * column 0 and the annotation in column 1.
    */
   protected void setLayoutManagerAndConstraints() {
      GridBagLayout layout = new GridBagLayout();
      setLayout(layout);
      GridBagConstraints constraints;
      constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
      add(chbEnergySystem, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
      add(chbExtCalculation, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
      add(space1, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
      add(tapTSE, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
      add(space2, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
      add(lblEffEnergyContr, constraints);
      constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
      add(effEnergyContrResultsScrollPane, constraints);
      constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
      add(thermalSunEnergyRowUnit, constraints);
   }

   /**
    * Binds each view model to a named aspect. The names match the ones given to the edit actions,
    * so the shown value and the edited value are the same data item.
    */
   protected void connectAspectAdaptors() {
      energySystemAA = new CheckBoxAspectAdaptor(chbEnergySystem.getModel(), "thermalsunenergy");
      extCalculationAA = new CheckBoxAspectAdaptor(chbExtCalculation.getModel(), "setCalculatedExternally");
      // Row 0 of the monthly model is bound to the "get_f_as_heat" aspect.
      effEnergyContrAA = new RowAspectAdaptor(mdlEffEnergyContrResults, "get_f_as_heat", 0);
   }

   protected void createActionListeners() {
      // Each checkbox gets its edit action as an ActionListener; the aspect name is identical to
      // the one its adaptor uses.
      editEnergySystem = new EditBooleanValueAction(res, chbEnergySystem, "thermalsunenergy");
      chbEnergySystem.addActionListener(editEnergySystem);
      editExtCalculation = new EditBooleanValueAction(res, chbExtCalculation, "setCalculatedExternally");
      chbExtCalculation.addActionListener(editExtCalculation);
      // Month actions are cell-editor listeners, not action listeners, so they respond when an
      // editor finishes a cell edit. Index 0 is January through index 11 for December; editing
      // column 5 fires junEditor, whose action targets element 5.
      editEffEnergyContrJan = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, janEditor, "get_f_as_heat", 0);
      janEditor.addCellEditorListener(editEffEnergyContrJan);
      editEffEnergyContrFeb = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, febEditor, "get_f_as_heat", 1);
      febEditor.addCellEditorListener(editEffEnergyContrFeb);
      editEffEnergyContrMar = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, marEditor, "get_f_as_heat", 2);
      marEditor.addCellEditorListener(editEffEnergyContrMar);
      editEffEnergyContrApr = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, aprEditor, "get_f_as_heat", 3);
      aprEditor.addCellEditorListener(editEffEnergyContrApr);
      editEffEnergyContrMay = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, mayEditor, "get_f_as_heat", 4);
      mayEditor.addCellEditorListener(editEffEnergyContrMay);
      editEffEnergyContrJun = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, junEditor, "get_f_as_heat", 5);
      junEditor.addCellEditorListener(editEffEnergyContrJun);
      editEffEnergyContrJul = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, julEditor, "get_f_as_heat", 6);
      julEditor.addCellEditorListener(editEffEnergyContrJul);
      editEffEnergyContrAug = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, augEditor, "get_f_as_heat", 7);
      augEditor.addCellEditorListener(editEffEnergyContrAug);
      editEffEnergyContrSep = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, sepEditor, "get_f_as_heat", 8);
      sepEditor.addCellEditorListener(editEffEnergyContrSep);
      editEffEnergyContrOkt = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, oktEditor, "get_f_as_heat", 9);
      oktEditor.addCellEditorListener(editEffEnergyContrOkt);
      editEffEnergyContrNov = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, novEditor, "get_f_as_heat", 10);
      novEditor.addCellEditorListener(editEffEnergyContrNov);
      editEffEnergyContrDec = new EditDoubleArrayValueAction(parent, res, tblEffEnergyContrResults, decEditor, "get_f_as_heat", 11);
      decEditor.addCellEditorListener(editEffEnergyContrDec);
   }

   /**
    * Adds the selection listener to both checkboxes alongside their edit actions, so a click both
    * edits the value and reaches the selection listener, which was given this panel through the
    * selection adaptor interface.
    */
   public void connectGUIListeners() {
      sunEnergySelectionListener = new ThermalSunEnergyEPWSelectionListener(this, chbEnergySystem, chbExtCalculation);
      chbEnergySystem.addActionListener(sunEnergySelectionListener);
      chbExtCalculation.addActionListener(sunEnergySelectionListener);
   }

   /**
    * Connects everything to one API: registers the three adaptors as data observers, points every
    * edit action at the API, syncs the enabled states, then connects both sub-views.
    */
   @Override
   public void connectToAPI(final ApplicationAPI api) {
      super.connectToAPI(api);
      // Registering the adaptors as observers is what fills the checkboxes and the monthly row
      // from the API's data.
      api.registerDataObserver(energySystemAA);
      api.registerDataObserver(extCalculationAA);
      api.registerDataObserver(effEnergyContrAA);
      // Each of the fourteen actions needs the API as its target; a new action added to this panel
      // must also be added here and in disconnectToAPI.
      editEnergySystem.setTargetAPI(api);
      editExtCalculation.setTargetAPI(api);
      editEffEnergyContrJan.setTargetAPI(api);
      editEffEnergyContrFeb.setTargetAPI(api);
      editEffEnergyContrMar.setTargetAPI(api);
      editEffEnergyContrApr.setTargetAPI(api);
      editEffEnergyContrMay.setTargetAPI(api);
      editEffEnergyContrJun.setTargetAPI(api);
      editEffEnergyContrJul.setTargetAPI(api);
      editEffEnergyContrAug.setTargetAPI(api);
      editEffEnergyContrSep.setTargetAPI(api);
      editEffEnergyContrOkt.setTargetAPI(api);
      editEffEnergyContrNov.setTargetAPI(api);
      editEffEnergyContrDec.setTargetAPI(api);
      // Called directly with a null event so the enabled states match the data just loaded without
      // a user click.
      sunEnergySelectionListener.actionPerformed(null);
      // Sub-views are connected last, after this panel's own controls are bound.
      collectorView.connectToAPI(api);
      heatSuplyView.connectToAPI(api);
   }

   /**
    * Reverses connectToAPI: every action and adaptor connected there is disconnected here,
    * followed by both sub-views.
    */
   @Override
   public void disconnectToAPI() {
      super.disconnectToAPI();
      editEnergySystem.disconnect();
      editExtCalculation.disconnect();
      editEffEnergyContrJan.disconnect();
      editEffEnergyContrFeb.disconnect();
      editEffEnergyContrMar.disconnect();
      editEffEnergyContrApr.disconnect();
      editEffEnergyContrMay.disconnect();
      editEffEnergyContrJun.disconnect();
      editEffEnergyContrJul.disconnect();
      editEffEnergyContrAug.disconnect();
      editEffEnergyContrSep.disconnect();
      editEffEnergyContrOkt.disconnect();
      editEffEnergyContrNov.disconnect();
      editEffEnergyContrDec.disconnect();
      energySystemAA.disconnect();
      extCalculationAA.disconnect();
      effEnergyContrAA.disconnect();
      collectorView.disconnectToAPI(); 
      heatSuplyView.disconnectToAPI();
   }

   /**
    * Passes the reporter to the fourteen edit actions and both sub-views; the aspect adaptors and
    * the selection listener are not given it.
    */
   @Override
   public void setStatusReporter(final StatusReporter statusReporter) {
      super.setStatusReporter(statusReporter);
      editEnergySystem.setStatusReporter(statusReporter);
      editExtCalculation.setStatusReporter(statusReporter);
      editEffEnergyContrJan.setStatusReporter(statusReporter);
      editEffEnergyContrFeb.setStatusReporter(statusReporter);
      editEffEnergyContrMar.setStatusReporter(statusReporter);
      editEffEnergyContrApr.setStatusReporter(statusReporter);
      editEffEnergyContrMay.setStatusReporter(statusReporter);
      editEffEnergyContrJun.setStatusReporter(statusReporter);
      editEffEnergyContrJul.setStatusReporter(statusReporter);
      editEffEnergyContrAug.setStatusReporter(statusReporter);
      editEffEnergyContrSep.setStatusReporter(statusReporter);
      editEffEnergyContrOkt.setStatusReporter(statusReporter);
      editEffEnergyContrNov.setStatusReporter(statusReporter);
      editEffEnergyContrDec.setStatusReporter(statusReporter);
      collectorView.setStatusReporter(statusReporter); 
      heatSuplyView.setStatusReporter(statusReporter);
   }

   /**
    * Only the sub-views receive the library; this panel's own controls are not handed it.
    */
   @Override
   public void connectToLibraryAPI(final LibraryAPI library) {
      collectorView.connectToLibraryAPI(library);
      heatSuplyView.connectToLibraryAPI(library);
   }

   @Override
   public void disconnectToLibraryAPI() {
      collectorView.disconnectToLibraryAPI();
      heatSuplyView.disconnectToLibraryAPI();
   }

   /**
    * Holds the single panel; it stays null until the first getInstance call.
    */
   private static ThermalSunEnergyViewEPW instance = null;

   /**
    * Creates the panel lazily on the first call; the parent argument of any later call is not
    * used.
    */
   public static ThermalSunEnergyViewEPW getInstance(final JFrame parent) {
      if (instance == null) {
         instance = new ThermalSunEnergyViewEPW(parent);
      }
      return instance;
   }

   /* Implementation of ThermalSunEnergySelectionAdaptor */

   @Override
   public void enableExtCalcInput(final boolean currentState) {
      // Switching off the external-calculation checkbox leaves its selected value unchanged; it
      // only blocks clicks.
      chbExtCalculation.setEnabled(currentState);
   }

   @Override
   public void enableCollectorInput(final boolean currentState) {
      // Index 0 is the collectors tab added first in makeCollectorTab. The tab header and the
      // sub-view are switched together.
      tapTSE.setEnabledAt(0, currentState);
      collectorView.setEnabled(currentState);
   }

   @Override
   public void enableHeatSupplyInput(final boolean currentState) {
      // Index 1 is the heat-supply tab, added second in makeCollectorTab.
      tapTSE.setEnabledAt(1, currentState);
      heatSuplyView.setEnabled(currentState);
   }

   @Override
   public void enableEffEnergyContrInput(final boolean currentState) {
      // Editability is controlled on the model, so the twelve editors stay installed while editing
      // is switched on or off.
      mdlEffEnergyContrResults.setEditable(currentState);
      tblEffEnergyContrResults.repaint();   // redraw the table in its new editable state
   }
}
