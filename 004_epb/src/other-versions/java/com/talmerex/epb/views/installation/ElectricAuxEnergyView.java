/*
 * Builds a single shared panel with a table of auxiliary electrical apparatus and add/remove
 * buttons beneath it. The table has three model columns: type, realization and energy use. The
 * realization choices are drawn from the type column, and a connection checkbox editor is handed
 * over to a separate adaptor. The constructor's order matters: createPanels creates the table
 * editors that createAspectAdaptors and addListeners then use. connectToAPI registers both aspect
 * adaptors as data observers and recalculates the energy of every row already in the model.
 * disconnectToAPI detaches the adaptors, the add action and the type and realization editor
 * handlers.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.binding.table.ApparatusUpdater;
import com.talmerex.epb.binding.installation.TypeChangeListener;
import com.talmerex.epb.binding.installation.AddRowAction;
import com.talmerex.epb.binding.installation.RealizationChangeListener;
import com.talmerex.epb.binding.installation.ConnectionListener;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.editors.ListOptionEditor;
import com.talmerex.epb.listeners.ComboBoxSource;
import com.talmerex.epb.model.FormTable;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class ElectricAuxEnergyView extends JPanelView {
  private static final String TABLE_TITLE = "table.apparatus.title";
  private static final String ADD_APPARATUS = "button.apparatus.add";
  private static final String REMOVE_APPARATUS = "button.apparatus.remove";
  private static final String TYPE = "table.apparatus.column1";
  private static final String REALIZATION = "table.apparatus.column2";
  private static final String ENERGY_CONSUMPTION = "table.apparatus.column3";
  private static final String TYPE_CHOISE1 = "combo.apparatus.type.choise1";
  private static final String TYPE_CHOISE2 = "combo.apparatus.type.choise2";
  private static final String TYPE_CHOISE3 = "combo.apparatus.type.choise3";
  private static final String TYPE_CHOISE4 = "combo.apparatus.type.choise4";
  private static final String REALIZATION_CHOISE1 = "combo.apparatus.realization.choise1";
  private static final String REALIZATION_CHOISE2 = "combo.apparatus.realization.choise2";
  private static final String REALIZATION_CHOISE3 = "combo.apparatus.realization.choise3";
  private static final String REALIZATION_CHOISE4 = "combo.apparatus.realization.choise4";
  private static final String REALIZATION_CHOISE5 = "combo.apparatus.realization.choise5";
  private static final String REALIZATION_CHOISE6 = "combo.apparatus.realization.choise6";
  private static final String REALIZATION_CHOISE7 = "combo.apparatus.realization.choise7";
  private static final String REALIZATION_CHOISE8 = "combo.apparatus.realization.choise8";
  private static final String REALIZATION_CHOISE9 = "combo.apparatus.realization.choise9";
  private TablePanel apparatusTablePanel;
  private JTable apparatusTable;
  private FormTable apparatusTableModel;
  private TableControlPanel controlPanel;

  private JComboBox typeComboBox;
  private DisplayOptionMapping typeOptionMapping;
  private MyTableCellEditor typeCellEditor;

  private DisplayOptionMapping realizationOptionMapping;
  private MyTableCellEditor realizationCellEditor;

  private MyTableCellEditor connectionCellEditor;

  private AddRowAction addButtonAction;  // Action of the add button
  private RemoveRowAction removeButtonAction; // Action of the remove button
  private TypeChangeListener typeChangeListener;
  private RealizationChangeListener realizationChangeListener;
  private ConnectionListener connectionListener;
  private ApparatusUpdater apparatusUpdater;
  private CellEditorListenerMulticaster typeEditorHandler;
  private CellEditorListenerMulticaster realizationEditorHandler;
  private CellEditorListenerMulticaster connectionEditorHandler;

  private TableAspectAdaptor apparatusAspectAdaptor;
  private TableConnectionAspectAdaptor connectionAspectAdaptor;

  /**
   * Three aspect keys, one for each of the three columns the FormTable is created with, listed in
   * the same order as the column headers set in createTable.
   */
  String[] aspectKeys = {"type", "realization", "get_W_aux_heat_j"};



  /**
   * Created on the first getInstance call and returned by every later call.
   */
  private static ElectricAuxEnergyView instance = null;

  /**
   * Private so that getInstance is the only way to construct the view; the steps run in this order
   * because the adaptors and listeners need the editors and table that createPanels builds.
   */
  private ElectricAuxEnergyView(JFrame parent) {
    super(parent);
    createPanels();
    layoutComponents();
    createAspectAdaptors();
    addListeners();
  }

  private void createPanels() {
    apparatusTablePanel = new TablePanel(resourceBundle.getString(TABLE_TITLE),
            createTable());
    controlPanel = new TableControlPanel(resourceBundle.getString(ADD_APPARATUS),
            resourceBundle.getString(REMOVE_APPARATUS));
  }

  private JTable createTable() {
    apparatusTable = new DTable();
    // The model has three columns, and its rows are AuxApparatusAPI objects; connectToAPI casts
    // each row object back to that type.
    apparatusTableModel = new FormTable(3, AuxApparatusAPI.class, new int[]{2});
    apparatusTable.setModel(apparatusTableModel);
    // Setup column 1, type
    typeOptionMapping = new DisplayOptionMapping(resourceBundle);
    typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, AuxApparatusType.SINGLE_UNIT_CIRC_PUMP);
    typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP);
    typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, AuxApparatusType.EXTRA_PUMP);
    typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE4, AuxApparatusType.KETTLE);
    // The type combo offers a fixed list, AuxApparatusType.validChoises, and its renderer turns
    // each option into text through typeOptionMapping.
    typeComboBox = new DComboBox(AuxApparatusType.validChoises);
    typeComboBox.setRenderer(new MyListCellRenderer(typeOptionMapping));
    typeCellEditor = new MyTableCellEditor(typeComboBox);
    // The same typeOptionMapping drives both the editor's list and the cell renderer, so a cell
    // shows the same text while it is being edited and after.
    setColumnEditor(typeCellEditor, 0, apparatusTable);
    setColumnRenderer(new OptionMappingRenderer(typeOptionMapping), 0, apparatusTable);
    setColumnHeader(resourceBundle.getString(TYPE), 0, apparatusTable);

    // Setup column 2, realization
    realizationOptionMapping = new DisplayOptionMapping(resourceBundle);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE1, AuxApparatusRealization.NO_PUMP_REGULATION);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE2, AuxApparatusRealization.PUMP_REGULATION);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE3, AuxApparatusRealization.MONTHLY_USE);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE4, AuxApparatusRealization.YEARLY_USE);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE5, AuxApparatusRealization.BUFFERTANK);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE6, AuxApparatusRealization.DISTRIBUTION);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE7, AuxApparatusRealization.SWITCHING_SYSTEM);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE8, AuxApparatusRealization.BUILDINT_FAN);
    realizationOptionMapping.addDisplayOptionMapping(REALIZATION_CHOISE9, AuxApparatusRealization.ELECTRIC);
    // The realization choices depend on the type in column 0
    ComboBoxSource cbSource = new ComboBoxSource(apparatusTable, 0);
    // The type column gets a fixed DComboBox, but this editor takes its options from cbSource,
    // which is tied to column 0 of this table.
    realizationCellEditor = new ListOptionEditor(cbSource, new MyListCellRenderer(realizationOptionMapping));
    setColumnEditor(realizationCellEditor, 1, apparatusTable);
    setColumnRenderer(new OptionMappingRenderer(realizationOptionMapping), 1, apparatusTable);
    setColumnHeader(resourceBundle.getString(REALIZATION), 1, apparatusTable);

    // Setup column 3, energy consumption
    setColumnHeader(resourceBundle.getString(ENERGY_CONSUMPTION), 2, apparatusTable);
    // No editor is set for this column; it only receives a header and the inherited
    // DCR_PRO_Energieverbruik_kWh renderer.
    setColumnRenderer(DCR_PRO_Energieverbruik_kWh, 2, apparatusTable);

    // This checkbox editor is not placed on any of the three columns here; createAspectAdaptors
    // passes it, together with a CheckBoxTableCellRenderer, to the connection adaptor.
    JCheckBox apparatusCheckBox = new JCheckBox();
    apparatusCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
    connectionCellEditor = new MyTableCellEditor(apparatusCheckBox);

    setColumnWidths(apparatusTable);

    // Set after the columns are configured; without it, a structure change in the model would make
    // JTable rebuild its columns and drop the editors, renderers, headers and widths set above.
    apparatusTable.setAutoCreateColumnsFromModel(false);

    return apparatusTable;
  }

  /**
   * Preferred widths of 192, 224 and 160 add up to 576 pixels across the three model columns.
   */
  private void setColumnWidths(JTable apparatusTable) {
    apparatusTable.getColumnModel().getColumn(0).setPreferredWidth(192);
    apparatusTable.getColumnModel().getColumn(1).setPreferredWidth(224);
    apparatusTable.getColumnModel().getColumn(2).setPreferredWidth(160);
    apparatusTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576);
  }

  private void layoutComponents() {
    setLayout(new GridBagLayout());
    // The table panel goes in grid row 0 and the control panel in row 2.
    GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(apparatusTablePanel, gbc);
    gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
    add(controlPanel, gbc);
  }

  /**
   * Each editor gets its own CellEditorListenerMulticaster, which forwards editor events both to a
   * listener for that column and to the shared apparatusUpdater. The type and realization editors
   * also receive focus events from their components; the connection editor receives only cell
   * editor events.
   */
  private void addListeners() {
    // Shared by the type, realization and connection editors
    apparatusUpdater = new ApparatusUpdater(resourceBundle, apparatusTable);
    // Add a row
    addButtonAction = new AddRowAction(resourceBundle);
    // Button 1 carries the add label and button 2 the remove label, matching the order of the
    // texts passed to TableControlPanel in createPanels.
    controlPanel.addActionListenerButton1(addButtonAction);
    // Remove a row
    removeButtonAction = new RemoveRowAction(resourceBundle, apparatusTable);
    controlPanel.addActionListenerButton2(removeButtonAction);

    // Type change
    typeEditorHandler = new CellEditorListenerMulticaster();
    // The listener receives the type editor and column index 0, the column that editor was
    // installed on in createTable.
    typeChangeListener = new TypeChangeListener(parent, resourceBundle,
            apparatusTable, typeCellEditor, 0);
    typeEditorHandler.addListener(typeChangeListener);
    typeEditorHandler.addListener(apparatusUpdater);
    typeCellEditor.addCellEditorListener(typeEditorHandler);
    typeCellEditor.getComponent().addFocusListener(typeEditorHandler);
    // Realization change
    realizationEditorHandler = new CellEditorListenerMulticaster();
    // Set up like the type listener, but for the realization editor in column 1.
    realizationChangeListener = new RealizationChangeListener(parent, resourceBundle,
            apparatusTable, realizationCellEditor, 1);
    realizationEditorHandler.addListener(realizationChangeListener);
    realizationEditorHandler.addListener(apparatusUpdater);
    realizationCellEditor.addCellEditorListener(realizationEditorHandler);
    realizationCellEditor.getComponent().addFocusListener(realizationEditorHandler);
    // Connection change
    connectionEditorHandler = new CellEditorListenerMulticaster();
    connectionListener = new ConnectionListener(resourceBundle, apparatusTable);
    connectionEditorHandler.addListener(connectionListener);
    connectionEditorHandler.addListener(apparatusUpdater);
    connectionCellEditor.addCellEditorListener(connectionEditorHandler);
  }

  /**
   * The apparatus adaptor binds the table model under "auxapparatus" using aspectKeys. The
   * connection adaptor works on the JTable itself and receives the checkbox editor built in
   * createTable.
   */
  private void createAspectAdaptors() {
    apparatusAspectAdaptor = new TableAspectAdaptor(apparatusTableModel,
            "auxapparatus", aspectKeys);

    connectionAspectAdaptor = new TableConnectionAspectAdaptor(apparatusTable,
            "energysectors", "auxapparatus", "setName", "esconnections",
            "connected",
            3, connectionCellEditor, new CheckBoxTableCellRenderer(), 160);
  }

  /**
   * The parent is only used on the first call; later calls return the existing view and ignore the
   * argument.
   */
  public static ElectricAuxEnergyView getInstance(JFrame parent) {
    if (instance == null)
      instance = new ElectricAuxEnergyView(parent);

    return instance;
  }

  /**
   * Returns at once when the event carries the bundle already in use; otherwise it only stores the
   * new bundle.
   */
  public void localeChanged(LocaleChangeEvent event) {
    if (event.getResourceBundle() == resourceBundle)
      return;
      
    resourceBundle = event.getResourceBundle();
  }

  /**
   * The adaptors are registered before the loop, and the row count is read once. With an empty
   * model the loop body never runs; with three rows calculateAuxApparatiEnergy is called three
   * times, once on each row object.
   */
  public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);
    addButtonAction.connectToAPI(api);
    api.registerDataObserver(apparatusAspectAdaptor);
    api.registerDataObserver(connectionAspectAdaptor);

    for (int i = 0, n = apparatusTableModel.getRowCount(); i < n; i++) {
      AuxApparatusAPI droog = (AuxApparatusAPI)apparatusTableModel.getRowObject(i);
      droog.calculateAuxApparatiEnergy();
    }
  }

  /**
   * Reverses connectToAPI: the add action is disconnected, the type and realization editor
   * handlers are released, and both aspect adaptors are disconnected.
   */
  public void disconnectToAPI() {
    super.disconnectToAPI();
    addButtonAction.disconnectToAPI();
    realizationEditorHandler.disconnect();
    typeEditorHandler.disconnect();
    apparatusAspectAdaptor.disconnect();
    connectionAspectAdaptor.disconnect();
  }

  /**
   * Besides the superclass, the add action, the remove action and the connection listener each
   * receive the reporter.
   */
  public void setStatusReporter(StatusReporter statusReporter) {
    super.setStatusReporter(statusReporter);
    addButtonAction.setStatusReporter(statusReporter);
    removeButtonAction.setStatusReporter(statusReporter);
    connectionListener.setStatusReporter(statusReporter);
  }
}
