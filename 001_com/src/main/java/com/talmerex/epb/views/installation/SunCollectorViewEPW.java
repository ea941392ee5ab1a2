package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateEffEnergyContribution;
import com.talmerex.epb.actions.installations.AddSunCollectorAction;
import com.talmerex.epb.actions.installations.EditCollectorShadowingAction;
import com.talmerex.epb.actions.installations.EditCollectorTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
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
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.TableNavigationListener;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Singleton panel listing sun collectors in a five-column table, with the detail view of the
 * selected collector to its right and add/remove buttons below. Every add, remove or cell edit is
 * followed by the shared energy contribution calculation.
 */
public class SunCollectorViewEPW extends JPanelView
{

  //--- Protected constants ---------------------------------------------------

  // collector table
  protected static final String COLLECTOR_COLUMN1 = "table.tse.collector.column1";
  /**
   * Header keys are numbered from 1, while table columns are numbered from 0, so COLUMN2 labels
   * column 1, COLUMN5 labels column 4, and so on.
   */
  protected static final String COLLECTOR_COLUMN2 = "table.tse.collector.column2";
  protected static final String COLLECTOR_COLUMN3 = "table.tse.collector.column3";
  protected static final String COLLECTOR_COLUMN4 = "table.tse.collector.column4";
  protected static final String COLLECTOR_COLUMN5 = "table.tse.collector.column5";

  // collector inputcontrol table
  protected static final String ADD_COLLECTOR = "button.tse.addcollector";
  protected static final String REMOVE_COLLECTOR = "button.tse.removecollector";
  /**
   * These keys are paired with Shadowing.FORFAITAIR and Shadowing.DETAILED in makeCollectorsTable;
   * they are resource keys, not display text.
   */
  protected static final String SHADOW_CHOISE1 = "combo.window.shadow.choise1";
  protected static final String SHADOW_CHOISE2 = "combo.window.shadow.choise2";


  //--- Protected variables ---------------------------------------------------

  // table panels
  protected TablePanel tpnCollectors;

  // internals of tablepanels
  protected TableControlPanel tcpCollectors;

  // tables
  protected JTable tblCollectors;

  // table models
  protected ApplicationTableModel mdlCollectors;

  // helpers
  protected JPanel space1;

  //cell editors
  protected MyTableCellEditor typeEditor;
  /**
   * The orientation, slope and shadowing editors are kept in fields because createActionListeners
   * attaches the edit composites to them after the table is built.
   */
  protected MyTableCellEditor orientEditor;
  protected MyTableCellEditor slopeEditor;
  protected MyTableCellEditor shadowingEditor;

  // combo boxes
  protected JComboBox cbbType;
  /**
   * Each mapping is shared by its combo list renderer and its table cell renderer, so the
   * drop-down and the cell show the same text for a value.
   */
  protected DisplayOptionMapping typeMapping;
  protected JComboBox cbbShadowing;
  protected DisplayOptionMapping shadowingMapping;

  // Sub views
  protected SunCollectorDetailedViewEPW detailedView;


  //--- Actions ---------------------------------------------------------------
  protected AddSunCollectorAction addCollectorAction;
  protected RemoveTableElementAction removeCollectorAction;

  /**
   * Each composite pairs one change action with calcEffEnergyContribution, listed in that order,
   * so one editor event drives both the change and the recalculation.
   */
  protected EditCollectorTypeAction editTypeAction;
  protected EditDoubleTableValueAction editOrientAction;
  protected EditDoubleTableValueAction editSlopeAction;
  protected EditCollectorShadowingAction editShadowingAction;

  protected DefaultActionComposite addCollectorComposite;
  protected DefaultActionComposite removeCollectorComposite;
  protected CellEditActionComposite editTypeComosite;
  protected CellEditActionComposite editOrientComosite;
  protected CellEditActionComposite editSlopeComosite;
  protected CellEditActionComposite editShadowingComosite;



  /**
   * One calculation instance is shared by this view, the detail view and every composite below.
   */
  protected CalculateEffEnergyContribution calcEffEnergyContribution;

  // aspect adaptors
  protected TableAspectAdaptor collectorsAA;
  /**
   * Entry i feeds table column i, so the order must follow the column setup in
   * makeCollectorsTable, and there must be exactly five entries to match the model's column count.
   */
  private String[] collectorAspects = {"setName", "type", "orientation", "slope", "shadowing"};

  // Listeners
  protected TableNavigationListener collectorSelectionListener;


  //--- Static variables ------------------------------------------------------

  // The SunCollectorViewEPW is implemented as a singleton.
  private static SunCollectorViewEPW instance;


  //--- Constructors ----------------------------------------------------------

  /*
   * The SunCollectorViewEPW(JFrame parent) constructor. This constructor is private since this application
   * is implemented as a singleton, a connection from outside this application to this view
   * should be realised by using the static getInstance method.
   *
   * param: The JFrame object that will be the parent frame for this view.
   */
  private SunCollectorViewEPW(JFrame parent)
  {
    // The steps below depend on this order. The layout adds components made in
    // makeChildComponents. The aspect adaptor wraps mdlCollectors. The actions use the editors and
    // detailedView. The selection listener forwards to detailedView.
    super(parent);

    // create all child compononents of this view
    makeChildComponents();

    // set layout manager with its input parameters
    setLayoutManagerAndConstraints();

    //connect all aspect adaptors
    connectAspectAdaptors();

    // register all actions
    createActionListeners();

    // connect GUI listeners
    connectGUIListeners();
  }


  //--- Protected methods -----------------------------------------------------

  /*
   * This protected method is invoked in order to instantiate all child
   * components of this view.
   */
  protected void makeChildComponents()
  {
    // create and initialise tables and their tablemodels
    makeCollectorsTable();
    // create and initialise helpers
    space1 = SpacingFactory.createVerticalSpacingType2();
    // create and initialise subviews
    makeCollectorDetailedView();
    // create andinitialise inputcontrols
    makeCollectorsTableControl();
  }

  /*
   * This protected method is invoked in order to make and layout the
   * collectors table.
   */
  protected void makeCollectorsTable()
  {
    tblCollectors = new DTable();
    // The column count 5 must match collectorAspects and the five column setups that follow.
    mdlCollectors = new ApplicationTableModel(5, SunCollectorAPI.class, new int[] {0});
    tblCollectors.setModel(mdlCollectors);
    tpnCollectors = new TablePanel("", tblCollectors);
    // Now set the columns
    // Column 0
    setTableColumnName(res.getString(COLLECTOR_COLUMN1), 0, tblCollectors);
    setTableCellRenderer(new IndexTableCellRenderer(), 0, tblCollectors);
    // Column 1
    setTableColumnName(res.getString(COLLECTOR_COLUMN2), 1, tblCollectors);
    // Column 2
    DTextField collectorField1 = new DTextField();
    // Column 1 gets no editor here. Its combo box editor and renderer are only installed in
    // connectToLibraryAPI, once the library items are known.
    orientEditor = new MyTableCellEditor(collectorField1);
    setTableCellEditor(orientEditor, 2, tblCollectors);
    setTableColumnName(res.getString(COLLECTOR_COLUMN3), 2, tblCollectors);
    //  Column 3
    DTextField collectorField2 = new DTextField();
    slopeEditor = new MyTableCellEditor(collectorField2);
    setTableCellEditor(slopeEditor, 3, tblCollectors);
    setTableColumnName(res.getString(COLLECTOR_COLUMN4), 3, tblCollectors);
    // Column 4
    shadowingMapping = new DisplayOptionMapping(res);
        // Without these entries the combo list and the column 4 cells have no display text for the
        // two shadowing options.
        shadowingMapping.addDisplayOptionMapping(SHADOW_CHOISE1, Shadowing.FORFAITAIR);
        shadowingMapping.addDisplayOptionMapping(SHADOW_CHOISE2, Shadowing.DETAILED);
    cbbShadowing = new DComboBox(Shadowing.validChoises);
    cbbShadowing.setRenderer(new MyListCellRenderer(shadowingMapping));

    // The combo editor gets only a cell editor listener in createActionListeners, not the focus
    // listener that the text field editors receive.
    shadowingEditor = new MyTableCellEditor(cbbShadowing);
    setTableCellEditor(shadowingEditor, 4, tblCollectors);
    setTableCellRenderer(new OptionMappingRenderer(shadowingMapping), 4, tblCollectors);

    setTableColumnName(res.getString(COLLECTOR_COLUMN5), 4, tblCollectors);

    // set layout properties
    setLayoutAwningTable(tblCollectors);
  }

  /*
   * This protected method is invoked to layout the collectors table.
   *
   * param: The table of which the layout properties have to be set (the collectors table is always used).
   */
  protected void setLayoutAwningTable(JTable transparantSCsTable)
  {
    // The preferred widths add up to 448 (32 + 160 + 64 + 64 + 128). Keep that total in step with
    // the viewport size set below when columns change. The parameter is not read; tblCollectors is
    // always sized.
    tblCollectors.getColumnModel().getColumn(0).setPreferredWidth(32);
    tblCollectors.getColumnModel().getColumn(1).setPreferredWidth(160);
    tblCollectors.getColumnModel().getColumn(2).setPreferredWidth(64);
    tblCollectors.getColumnModel().getColumn(3).setPreferredWidth(64);
    tblCollectors.getColumnModel().getColumn(4).setPreferredWidth(128);
    tblCollectors.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
  }

  /*
   * This protected method is invoked in order to make and layout the
   * detailed view on a collector.
   */
  protected void makeCollectorDetailedView()
  {
    // The detail view must exist before the layout adds it, before createActionListeners hands it
    // the calculation action, and before connectGUIListeners makes it the selection target.
    detailedView = SunCollectorDetailedViewEPW.getInstance(parent);
  }

  /*
   * This protected method is invoked in order to make the
   * table control for the collectors table.
   */
  protected void makeCollectorsTableControl()
  {
    // Button 1 is wired to the add composite and button 2 to the remove composite in
    // createActionListeners.
    tcpCollectors = new TableControlPanel(res.getString(ADD_COLLECTOR), res.getString(REMOVE_COLLECTOR));
  }

  /*
   * This protected method is invoked to create and apply the layout manager for this view.
   */
  protected void setLayoutManagerAndConstraints()
  {
    // declare and initialise local variables
    GridBagConstraints constraints;

    // set layout manager
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);

    // place the different components of this view
    // top row
    constraints = ConstraintsFactory.createNewConstraints(0 , 0 , 1);
    // Grid column 0 holds the table, column 1 the spacer and column 2 the detail view. The control
    // panel sits in row 1, under the table only.
    add(tpnCollectors , constraints);
    constraints = ConstraintsFactory.createNewConstraints(1 , 0 , 1);
    add(space1 , constraints);
    constraints = ConstraintsFactory.createNewConstraints(2 , 0 , 1);
    add(detailedView , constraints);
    // bottom row
    constraints = ConstraintsFactory.createNewConstraints(0 , 1 , 1);
    add(tcpCollectors , constraints);
  }

  /*
   * This protected method is invoked to connect the AspectAdaptors.
   */
  protected void connectAspectAdaptors()
  {
    // The adaptor only starts receiving data once connectToAPI registers it as a data observer.
    collectorsAA = new TableAspectAdaptor(mdlCollectors , "suncollectors" , collectorAspects);
  }

  /*
   * This protected method is invoked to register all actions.
   */
  protected void createActionListeners()
  {
    // connect calculation actions
    calcEffEnergyContribution = new CalculateEffEnergyContribution(res);
    // The detail view gets the same calculation instance, so it is targeted and disconnected
    // together with this view's instance.
    detailedView.setCalcEffEnergyContributionAction(calcEffEnergyContribution);

    //create add actions and actionlistener
    addCollectorAction = new AddSunCollectorAction(res);
    addCollectorComposite = new DefaultActionComposite();
    addCollectorComposite.addAction(addCollectorAction);
    addCollectorComposite.addAction(calcEffEnergyContribution);
    tcpCollectors.addActionListenerButton1(addCollectorComposite);

    //create remove actions and actionlistener
    removeCollectorAction = new RemoveTableElementAction(res , tblCollectors);
    removeCollectorComposite = new DefaultActionComposite();
    removeCollectorComposite.addAction(removeCollectorAction);
    removeCollectorComposite.addAction(calcEffEnergyContribution);
    tcpCollectors.addActionListenerButton2(removeCollectorComposite);

    // edit type  actions and actionlistener
    // (the type editor is only created once the library is connected)
    editTypeAction = new EditCollectorTypeAction(parent, res , tblCollectors , typeEditor , 1);
    editTypeComosite = new CellEditActionComposite();
    editTypeComosite.addAction(editTypeAction);
    editTypeComosite.addAction(calcEffEnergyContribution);

    // edit orientation  actions and actionlistener
    editOrientAction = new EditDoubleTableValueAction(parent, res , tblCollectors , orientEditor , "orientation" , 2);
    editOrientComosite = new CellEditActionComposite();
    editOrientComosite.addAction(editOrientAction);
    editOrientComosite.addAction(calcEffEnergyContribution);
    orientEditor.addCellEditorListener(editOrientComosite);
    // The composite also hears focus changes of the text field, not only the editor's own events.
    orientEditor.getComponent().addFocusListener(editOrientComosite);

    // edit slope  actions and actionlistener
    editSlopeAction = new EditDoubleTableValueAction(parent, res , tblCollectors , slopeEditor , "slope" , 3);
    editSlopeComosite = new CellEditActionComposite();
    editSlopeComosite.addAction(editSlopeAction);
    editSlopeComosite.addAction(calcEffEnergyContribution);
    slopeEditor.addCellEditorListener(editSlopeComosite);
    slopeEditor.getComponent().addFocusListener(editSlopeComosite);

    // edit shadow  actions and actionlistener
    editShadowingAction = new EditCollectorShadowingAction(parent, res , tblCollectors , shadowingEditor, 4);
    editShadowingComosite = new CellEditActionComposite();
    editShadowingComosite.addAction(editShadowingAction);
    editShadowingComosite.addAction(calcEffEnergyContribution);
    shadowingEditor.addCellEditorListener(editShadowingComosite);

  }

  /*
   * This method is invoked to connect this view to all neccessary listeners, such as listening
   * to selections in a table or events of an object.
   */
  public void connectGUIListeners()
  {
    // Selection changes in the collectors table are forwarded to the detail view.
    collectorSelectionListener = new TableNavigationListener(tblCollectors, detailedView);
    tblCollectors.getSelectionModel().addListSelectionListener(collectorSelectionListener);
  }

  /*
   * This method is invoked when a connection will be made with the API.
   *
   * param: The ApplicationAPI object containing the different API interfaces.
   */
  public void connectToAPI(ApplicationAPI api)
  {
    // do general connection first
    super.connectToAPI(api);
    // connect aspectadaptors
    api.registerDataObserver(collectorsAA);
    // connect calculations
    calcEffEnergyContribution.setTargetAPI(api);
    // set target API in actions
    addCollectorAction.setTargetAPI(api);
    // select default row in tables
    setDefaultTableSelection(tblCollectors);
  }

  /*
   * This method is invoked when the connection with the API will be broken.
   */
  public void disconnectToAPI()
  {
    // do general disconnection first
    super.disconnectToAPI();
    // disconnect subviews
    detailedView.disconnectToAPI();
    // disconnect aspectadaptors
    collectorsAA.disconnect();
    // disconnect calculation actions
    calcEffEnergyContribution.disconnect();
    // disconnect target API in actions
    addCollectorAction.disconnect();
    // disconnect actions
    editTypeAction.disconnect();
    // Only the actions that hold an API connection here are disconnected; removeCollectorAction is
    // given a status reporter but no API.
    editOrientAction.disconnect();
    editSlopeAction.disconnect();
    editShadowingAction.disconnect();
  }

  /*
   * This method is used to set the StatusReporter, to which concrete information messages can be send.
   *
   * This subclass owns child components that should be notified about the change of a status reporter.
   * this method needs to be overridden.
   */
  public void setStatusReporter(StatusReporter statusReporter)
  {
    // set statusreporter into own instance
    super.setStatusReporter(statusReporter);
    // set statusreporter into child components
    addCollectorAction.setStatusReporter(statusReporter);
    // Each action and the detail view get the same reporter as this view.
    removeCollectorAction.setStatusReporter(statusReporter);
    editTypeAction.setStatusReporter(statusReporter);
    editOrientAction.setStatusReporter(statusReporter);
    editSlopeAction.setStatusReporter(statusReporter);
    editShadowingAction.setStatusReporter(statusReporter);
    detailedView.setStatusReporter(statusReporter);
  }

  /*
   * This method is invoked when a connection will be made with the LibraryAPI.
   *
   * param: The LibraryAPI containing the different library interfaces.
   */
  public void connectToLibraryAPI(LibraryAPI library)
  {
    // do general connection first
    super.connectToLibraryAPI(library);
    // create type combobox
    Vector sunCollectors = library.getLibaryContent("suncollectors");
    // The mapping and the combo box are built from the same library vector, so every selectable
    // item has a display name taken from its "setName" aspect.
    typeMapping = createLibraryItemMapping(sunCollectors, "setName");
    cbbType = new DComboBox(sunCollectors);
    cbbType.setRenderer(new MyListCellRenderer(typeMapping));
    // This replaces the null editor that editTypeAction was created with. Each library connection
    // builds a fresh editor and renderer for column 1.
    typeEditor = new MyTableCellEditor(cbbType);
    setTableCellEditor(typeEditor, 1, tblCollectors);
    typeEditor.addCellEditorListener(editTypeComosite);
    // The editor and the action are linked in both directions, so a later library connection keeps
    // them paired.
    typeEditor.setAction(editTypeAction);
    editTypeAction.setEditor(typeEditor);
    setTableCellRenderer(new OptionMappingRenderer(typeMapping), 1, tblCollectors);
  }

  /*
   * This method is invoked when a disconnect will be made with the LibraryAPI.
   */
  public void disconnectToLibraryAPI()
  {
    // do general disconnect first
    super.disconnectToLibraryAPI();
    // remove info from mappings
    clearDisplayOptionMapping(typeMapping);
    // remove info from comboboxes
    clearComboBoxValues(cbbType);
  }

   /*
    * This method is invoked when a LocaleChangeEvent occures.
    */
  public void localeChanged(LocalChangeEvent e)
  {
    // nothing required
  }

  /*
   * This static method gives access to the instance of SunCollectorViewEPW class. There
   * can be only one instance of this class that will be instantiated here.
   *
   * param: The JFrame object that will be used as parent frame in the JPanelView constructor.
   * return: The one instance of the SunCollectorViewEPW class.
   */
  public static SunCollectorViewEPW getInstance(JFrame parent)
  {
    // if no instance has been created yet, create one now
    if (instance == null)
    {
      // The parent only counts on the first call; later calls return the existing view whatever
      // frame they pass.
      instance = new SunCollectorViewEPW(parent);
    }

    // return instance
    return instance;
  }

}
