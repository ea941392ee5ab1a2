/*
 * Builds a single shared library panel that lists window profiles in a three-column table, with
 * add, edit and copy buttons above it. The constructor creates the table and its model, lays them
 * out, wires a table adaptor to the model and hooks the three actions to the control panel
 * buttons. connectToAPI then hands the application data to each action and registers the adaptor
 * as a data observer, and disconnectToAPI undoes both. localeChanged relabels the table and
 * forwards the new bundle to the control panel and the actions.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WindowProfileLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.actions.CopyItemAction;
import com.talmerex.epb.library.actions.AddWindowProfileAction;
import com.talmerex.epb.library.actions.WindowProfileEditAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WindowProfilesLibraryView extends JPanelView {

  private static final String TITLE = "libs.mats.winprofs.title";

  private static final String COLUMN1 = "libs.mats.winprofs.column1";

  private static final String COLUMN2 = "libs.mats.winprofs.column2";

  private static final String COLUMN3 = "libs.mats.winprofs.column3";

  private TablePanel tablePanel;

  private JTable table;

  private ApiTableModel tableModel;

  private LibraryTableControlPanel controlPanel;

  private JPanel spacingPanel;

  private AddWindowProfileAction addAction;

  private WindowProfileEditAction editAction;

  private CopyItemAction copyAction;

  private TableAspectAdaptor tableAdaptor;

  /**
   * Three property names handed to the table adaptor in connectAspectAdaptors, the same count as
   * the table's columns; the field is initialized before the constructor body runs, so it is
   * already filled when the adaptor is built.
   */
  String[] adaptorMethodNames = { "setManufacturer", "setProductid", "set_U_f" };

  /**
   * Private so that instances only come from getInstance. The call order matters: createComponents
   * sets table, tableModel and controlPanel, which connectAspectAdaptors and
   * connectActionListeners then dereference.
   */
  private WindowProfilesLibraryView(JFrame parent) {
    super(parent);
    createComponents();
    layoutComponents();
    connectAspectAdaptors();
    this.connectActionListeners();
  }

  private void createComponents() {
    tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
    spacingPanel = SpacingFactory.createVerticalSpacingType4();
    controlPanel = new LibraryTableControlPanel();
  }

  private JTable createTable() {
    table = new DTable();

    tableModel = new ApiTableModel(3, WindowProfileLibItemAPI.class, new int[] { 0, 1, 2 });
    table.setModel(tableModel);

    setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
    setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
    setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);

    // Only the third column gets an explicit number format here.
    setColumnFormat(DCR_LIB_U_waarde_Wm2K, 2, table);

    configureColumns(table);
    return table;
  }

  private void configureColumns(JTable table) {
    // The three preferred widths add up to 3 × 128 = 384 pixels.
    table.getColumnModel().getColumn(0).setPreferredWidth(128);
    table.getColumnModel().getColumn(1).setPreferredWidth(128);
    table.getColumnModel().getColumn(2).setPreferredWidth(128);
    table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384_BIB);
  }

  private void layoutComponents() {
    this.setLayout(new GridBagLayout());

    GridBagConstraints layoutConst = ConstraintsFactory.createNewConstraints(0, 0, 1);
    layoutConst.fill = GridBagConstraints.HORIZONTAL;
    this.add(controlPanel, layoutConst);

    layoutConst = ConstraintsFactory.createNewConstraints(1, 0, 1);
    this.add(spacingPanel, layoutConst);

    layoutConst = ConstraintsFactory.createNewConstraints(2, 0, 1);
    this.add(tablePanel, layoutConst);
  }

  public void connectActionListeners() {

    addAction = new AddWindowProfileAction(parent, resourceBundle);
    controlPanel.addActionListenerAddButton(addAction);

    editAction = new WindowProfileEditAction(parent, resourceBundle, table);
    controlPanel.addActionListenerEditButton(editAction);

    // Copy uses the same "windowprofiles" key as the table adaptor, and "setProductid", which is
    // also one of the adaptor's names.
    copyAction = new CopyItemAction(parent, resourceBundle, table, "windowprofiles", "setProductid");
    controlPanel.addActionListenerCopyButton(copyAction);
  }

  public void connectAspectAdaptors() {
    tableAdaptor = new TableAspectAdaptor(tableModel, "windowprofiles", adaptorMethodNames);
  }

  private static WindowProfilesLibraryView instance;

  /**
   * Lazily creates the one shared view; the parent passed on the first call is the one kept, and
   * the parent argument of every later call is ignored.
   */
  public static WindowProfilesLibraryView getInstance(JFrame parent) {

    if (instance == null) {
      instance = new WindowProfilesLibraryView(parent);
    }
    return instance;
  }

  public void localeChanged(LocaleChangeEvent arg0) {
    // Compares bundle references, so an event carrying the bundle already in use changes nothing.
    if (arg0.getResourceBundle() == resourceBundle)
      return;

    resourceBundle = arg0.getResourceBundle();

    tablePanel.setTableTitle(resourceBundle.getString(TITLE));
    setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
    setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
    setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);

    controlPanel.localeChanged(arg0);
    addAction.setResourceBundle(resourceBundle);
    editAction.setResourceBundle(resourceBundle);
    copyAction.setResourceBundle(resourceBundle);
  }

  public void connectToAPI(ApplicationAPI data) {
    super.connectToAPI(data);
    addAction.connectToAPI(data);
    editAction.connectToAPI(data);
    copyAction.connectToAPI(data);
    // The actions must exist before this runs, which the constructor guarantees.
    data.registerDataObserver(tableAdaptor);
  }

  public void disconnectToAPI() {
    super.disconnectToAPI();
    // Mirrors connectToAPI: the adaptor stops observing and each action is disconnected.
    tableAdaptor.disconnect();
    addAction.disconnectToAPI();
    editAction.disconnectToAPI();
    copyAction.disconnectToAPI();
  }
}
