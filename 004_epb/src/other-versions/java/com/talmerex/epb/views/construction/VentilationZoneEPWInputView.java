/*
 * Builds a Swing panel with an editable three-column table of energy sectors (name, volume,
 * construction type) and add/remove buttons, kept as one shared instance in a static field. The
 * constructor runs in a fixed order: it builds the panels (which also builds the table, its
 * editors and the construction option mapping), lays them out, wraps the table model in an aspect
 * adaptor, then attaches edit listeners. connectToAPI binds the add action and registers the
 * adaptor as a data observer, and disconnectToAPI undoes both. setStatusReporter and localeChanged
 * pass their argument on to the listeners held in fields.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.actions.AddEnergySectorAction;
import com.talmerex.epb.binding.actions.ConstructionEditListener;
import com.talmerex.epb.binding.actions.RemoveEnergySectorAction;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class VentilationZoneEPWInputView extends JPanelView {

  // *** TEXTS LABELS ***
  private static final String ENERGY_SECTORS = "table.es.tile";
  private static final String ADD_ENERGY_SECTOR = "button.addes";
  private static final String REMOVE_ENERGY_SECTOR = "button.removees";
  private static final String ENERGY_SECTOR_NAME = "table.es.column1";
  private static final String ENERGY_SECTOR_VOLUME = "table.es.column2";
  private static final String ENERGY_SECTOR_CONSTRUCTION = "table.es.column3";
  /**
   * These four keys are paired in createTable with ConstructionTypeOption values from HEAVY down
   * to LIGHT, so the combo and the table cells show the localized text for each option.
   */
  private static final String CONSTRUCTION_CHOISE1 = "combo.es.construction.choise1";
  private static final String CONSTRUCTION_CHOISE2 = "combo.es.construction.choise2";
  private static final String CONSTRUCTION_CHOISE3 = "combo.es.construction.choise3";
  private static final String CONSTRUCTION_CHOISE4 = "combo.es.construction.choise4";
  // *** GUI COMPONENTS ***
  private TablePanel tablePanel;
  /**
   * The table and its model are shared by the editors, the cell listeners, the remove action and
   * the aspect adaptor, so all of them act on the same rows.
   */
  private JTable sectorTable;
  private ApiTableModel sectorTableModel;
  private TableControlPanel buttonPanel;
  private MyTableCellEditor nameEditor;
  private MyTableCellEditor volumeEditor;
  private MyTableCellEditor constructionEditor;
  /**
   * The combo items are the option values themselves; the MyListCellRenderer built over
   * constructionMapping turns each value into display text.
   */
  private JComboBox constructionCombo;
  private DisplayOptionMapping constructionMapping;

  // *** APPLICATION MANAGERS ***
  private AddEnergySectorAction addSectorListener;
  private RemoveEnergySectorAction removeSectorListener;
  private StringCellEditor nameListener;
  private DoubleCellEditor volumeListener;
  private ConstructionEditListener constructionListener;
  /**
   * Feeds data from the API into sectorTableModel under the aspect name "energysectors", using the
   * setter names below by column position.
   */
  private TableAspectAdaptor aspectAdaptor;
  // *** OTHERS ***
  String[] aspectSetters = {
      "setName",
      "setVolumeInCubicMeters",
      "constructionType"
  };
  /**
   * Holds the single view; the parent frame passed to the first getInstance call is the one the
   * view keeps.
   */
  private static VentilationZoneEPWInputView instance;

  /**
   * Private so that views are only obtained through getInstance.
   */
  private VentilationZoneEPWInputView(JFrame parent) {
    super(parent);
    createPanels();
    layoutComponents();
    createAspectAdaptor();
    // Runs last because it attaches listeners to the editors, the buttons and
    // tablePanel.getTable(), which exist only after createPanels.
    connectActionListeners();
  }

  /**
   * Creates all the panels.
   */
  private void createPanels() {
    // createTable runs as an argument here, so the table, its model and its editors exist before
    // layout, the adaptor or the listeners are set up.
    tablePanel = new TablePanel(resourceBundle.getString(ENERGY_SECTORS),
                                createTable());
    buttonPanel = new TableControlPanel(resourceBundle.getString(
        ADD_ENERGY_SECTOR),
                                        resourceBundle.getString(
        REMOVE_ENERGY_SECTOR));
  }

  /**
   * Links together the panels.
   */
  private void layoutComponents() {
    this.setLayout(new GridBagLayout());
    GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 1, 1);
    this.add(tablePanel, c);
    c = ConstraintsFactory.createNewConstraints(0, 3, 1);
    this.add(buttonPanel, c);
  }

  /**
   * Prepares the table that contains the energy sectors.
   * @return JTable
   */
  private JTable createTable() {
    //Energy sector table
    sectorTable = new DTable();
    // The model gets three columns and an API class that is loaded by name on first use, then
    // cached in the static energySectorApiEpwClass and reused by later calls.
    sectorTableModel = new ApiTableModel(3,
    energySectorApiEpwClass == null ? (energySectorApiEpwClass = loadClass("com.talmerex.epb.apis.construction.EnergySectorAPI_EPW"))
        : energySectorApiEpwClass);
    sectorTable.setModel(sectorTableModel);
    //Set the structures needed for the first column editor
    nameEditor = new MyTableCellEditor(new DTextField());
    // Column 0 edits text; its index matches aspectSetters[0] "setName" and the column given to
    // the StringCellEditor in connectActionListeners.
    this.setColumnEditor(nameEditor, 0, sectorTable);
    this.setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_NAME), 0,
                         sectorTable);
    //Set the structures needed for the second column editor
    volumeEditor = new MyTableCellEditor(new DTextField());
    // Column 1 holds the volume; its DoubleCellEditor listener is built with
    // "setVolumeInCubicMeters" and column 1, matching aspectSetters[1].
    this.setColumnEditor(volumeEditor, 1, sectorTable);
    this.setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_VOLUME), 1,
                         sectorTable);
    //Set the structures needed for the third column editor
    //Map the valid choices
    constructionMapping = new DisplayOptionMapping(resourceBundle);
    // The same mapping feeds both the combo's list renderer and the column's
    // OptionMappingRenderer, so the editor and the rendered cell show the same text for each
    // option.
    constructionMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE1,
                                                ConstructionTypeOption.HEAVY);
    constructionMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE2,
                                                ConstructionTypeOption.SEMI_HEAVY);
    constructionMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE3,
                                                ConstructionTypeOption.MEDIUM_HEAVY);
    constructionMapping.addDisplayOptionMapping(CONSTRUCTION_CHOISE4,
                                                ConstructionTypeOption.LIGHT);
    constructionCombo = new DComboBox(ConstructionTypeOption.validChoises);
    constructionCombo.setRenderer(new MyListCellRenderer(constructionMapping));
    constructionEditor = new MyTableCellEditor(constructionCombo);
    this.setColumnEditor(constructionEditor, 2, sectorTable);
    this.setColumnRenderer(new OptionMappingRenderer(constructionMapping), 2,
                           sectorTable);
    this.setColumnHeader(resourceBundle.getString(
        ENERGY_SECTOR_CONSTRUCTION), 2, sectorTable);
    // Called after all three columns are configured; it reads columns 0 to 2, which exist because
    // the model was built with three.
    this.setColumnWidths(sectorTable);
    return sectorTable;
  }

  /**
   * Sets manually the size of the columns.
   * @param table JTable
   */
  private void setColumnWidths(JTable table) {
    TableColumn column;
    // The preferred widths add up to 160 + 128 + 128 = 416 pixels.
    column = table.getColumnModel().getColumn(0);
    column.setPreferredWidth(160);
    column = table.getColumnModel().getColumn(1);
    column.setPreferredWidth(128);
    column = table.getColumnModel().getColumn(2);
    column.setPreferredWidth(128);
    table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416);
  }

  /**
   * Creates the aspect adaptor for this panel
   */
  private void createAspectAdaptor() {
    // The entries of aspectSetters are positional, so index 0, 1 and 2 must stay aligned with
    // table columns 0, 1 and 2.
    aspectAdaptor = new TableAspectAdaptor(this.sectorTableModel,
                                           "energysectors", aspectSetters);
  }

  /**
   * Creates all action listeners needed for the table and its buttons.
   * The listeners are kept as data members for as long as the panel lives.
   */
  public void connectActionListeners() {
    // Receives only the bundle here; it is bound to the API in connectToAPI and unbound in
    // disconnectToAPI.
    addSectorListener = new AddEnergySectorAction(resourceBundle);
    buttonPanel.addActionListenerButton1(addSectorListener);
    // Receives the table and the parent frame instead of an API binding, and it is not among the
    // listeners unbound in disconnectToAPI.
    removeSectorListener = new RemoveEnergySectorAction(tablePanel.getTable(),
        resourceBundle, parent);
    buttonPanel.addActionListenerButton2(removeSectorListener);
    // Energy Sectors' listener
    nameListener = new StringCellEditor(parent, resourceBundle, sectorTable,
                                        nameEditor, "setName", 0);
    // Each cell listener is registered both as a cell editor listener and as a focus listener on
    // the editor component, so one object receives both kinds of event for its column.
    this.nameEditor.addCellEditorListener(this.nameListener);
    this.nameEditor.getComponent().addFocusListener(nameListener);
    //* Volume
    volumeListener = new DoubleCellEditor(parent, resourceBundle, sectorTable,
                                          volumeEditor, "setVolumeInCubicMeters", 1);
    this.volumeEditor.addCellEditorListener(this.volumeListener);
    this.volumeEditor.getComponent().addFocusListener(this.volumeListener);
    //* Construction Type
    constructionListener = new ConstructionEditListener(parent, resourceBundle,
        sectorTable, constructionEditor, 2);
    this.constructionEditor.addCellEditorListener(constructionListener);
    this.constructionEditor.getComponent().addFocusListener(
        constructionListener);
  }

  /**
   * Implementation of the singleton pattern.
   * @param parent JFrame
   * @return VentilationZoneEPWInputView
   */
  public static VentilationZoneEPWInputView getInstance(JFrame parent) {
    // Later calls return the existing view and ignore their parent argument.
    if (instance == null) {
      instance = new VentilationZoneEPWInputView(parent);
    }
    return instance;
  }

  /**
   * Prepares all the structures that will be needed. The effects should
   * be later on removed by disconnectToAPI() method.
   * @param esAPI ApplicationAPI
   */
  public void connectToAPI(ApplicationAPI esAPI) {
    super.connectToAPI(esAPI);
    this.addSectorListener.bind(esAPI);
    // Registering the adaptor routes the API's data into sectorTableModel; disconnectToAPI removes
    // it again through aspectAdaptor.disconnect().
    esAPI.registerDataObserver(aspectAdaptor);
    //Force first row to be selected.
    selectFirstRow(sectorTable);
  }

  /**
   * Distributes the reporter to all members of this panel.
   * @param reporter StatusReporter
   */
  public void setStatusReporter(StatusReporter reporter) {
    // Dereferences all five listener fields, which the constructor has already filled through
    // connectActionListeners.
    super.setStatusReporter(reporter);
    volumeListener.setStatusReporter(reporter);
    nameListener.setStatusReporter(reporter);
    constructionListener.setStatusReporter(reporter);
    addSectorListener.setStatusReporter(reporter);
    removeSectorListener.setStatusReporter(reporter);
  }

  /**
   * Removes the structures prepared by the connectToAPI and unbinds
   * the bound listeners.
   */
  public void disconnectToAPI() {
    // Undoes connectToAPI: the add action is unbound, each cell listener is unbound, and the
    // adaptor stops observing the API.
    super.disconnectToAPI();
    addSectorListener.unbind();
    constructionListener.unbind();
    volumeListener.unbind();
    nameListener.unbind();
    aspectAdaptor.disconnect();
  }

  /**
   * Just pass the message to appropriate other members.
   * @param event LocaleChangeEvent
   */
  public void localeChanged(LocaleChangeEvent event) {
    //Check if this event has been already processed
    if (event.getResourceBundle() == this.resourceBundle) {
      // An identity check on the bundle: if the same bundle object is already stored, the texts
      // are already current and nothing is redone.
      return;
    }
    //Store new ResourceBundle
    this.resourceBundle = event.getResourceBundle();
    //Replace texts
    tablePanel.setTableTitle(resourceBundle.getString(ENERGY_SECTORS));
    buttonPanel.setTextButton1(resourceBundle.getString(ADD_ENERGY_SECTOR));
    buttonPanel.setTextButton2(resourceBundle.getString(REMOVE_ENERGY_SECTOR));
    setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_NAME), 0,
                    sectorTable);
    setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_VOLUME), 1,
                    sectorTable);
    setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_CONSTRUCTION), 2,
                    sectorTable);
    // The new bundle is also passed to the remove, add, name and volume listeners.
    removeSectorListener.setResourceBundle(resourceBundle);
    addSectorListener.setResourceBundle(resourceBundle);
    nameListener.setResourceBundle(resourceBundle);
    volumeListener.setResourceBundle(resourceBundle);
  }
  
    /**
     * Shared by all instances; it is null until the first createTable call loads the class through
     * loadClass.
     */
    static Class energySectorApiEpwClass;
    
    // Loads a class by name; a missing class becomes a NoClassDefFoundError.
    static Class loadClass(java.lang.String name) {  
        // Class.forName resolves and initializes the named class through the caller's class
        // loader.
        try {  
            return Class.forName(name);  
        } catch(java.lang.ClassNotFoundException e) {  
            // The checked exception is wrapped as an Error whose cause is the original exception,
            // so createTable, and through it the constructor, fails without a checked exception to
            // declare.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);  
        }  
    };
}
