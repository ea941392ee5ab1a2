package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.calculation.CalculateEffEnergyContribution;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Singleton panel with two check box tables that mark which tap nodes and which energy sectors are
 * connected to TSE. Each change triggers the energy contribution calculation.
 */
public class SunHeatSupplyViewEPW extends JPanelView
{

	//--- Protected constants ---------------------------------------------------

  protected static final String TW_TABLETITLE = "label.tse.tapwatersupply";
  /**
   * Resource keys for the table titles and the note under both tables.
   */
  protected static final String ES_TABLETITLE = "label.tse.energysectorsupply";
  protected static final String NOTE1 = "label.tse.note1";

  // tapwater table
  protected static final String TW_TABLE_COLUMN1 = "tabel.tse.tapnodes.column1";
  protected static final String TW_TABLE_COLUMN2 = "tabel.tse.tapnodes.column2";

  // energysector table
  protected static final String ES_TABLE_COLUMN1 = "tabel.tse.energysectors.column1";
  protected static final String ES_TABLE_COLUMN2 = "tabel.tse.energysectors.column2";

 	//--- Protected variables ---------------------------------------------------

  // table panels
  protected TablePanel tpnTWConnections;
  protected TablePanel tpnESConnections;

	// tables
	protected JTable tblTWConnections;
	protected JTable tblESConnections;

  // table models
	protected ApplicationTableModel mdlTWConnections;
	protected ApplicationTableModel mdlESConnections;

	//cell editors
	protected MyTableCellEditor twConnectionsEditor;
  /**
   * The check boxes serve as the editor components; the renderers set in the table builders only
   * draw the cells.
   */
  protected JCheckBox chbTWConnection;
	protected MyTableCellEditor esConnectionsEditor;
  protected JCheckBox chbESConnection;

	// helpers
	protected JLabel lblNote1;
	protected JPanel space1;

  // Actions
  private EditBooleanTableValueAction editTWConnectionAction;
  private EditBooleanTableValueAction editESConnectionAction;
  private CellEditActionComposite editTWConnectionComposite;
  private CellEditActionComposite editESConnectionComposite;
  protected CalculateEffEnergyContribution calcEffEnergyContribution;

  // aspectadaptors
  private TableAspectAdaptor twConnectionsAA;
  private TableAspectAdaptor esConnectionsAA;
  /**
   * Column 0 shows the name and column 1 the TSE connection flag. "setConnectedToTSE" is also the
   * property name passed to the edit actions, so a rename must change both places.
   */
  private String[] twConnectionsAspects = { "setName", "setConnectedToTSE" };
  private String[] esConnectionsAspects = { "setName", "setConnectedToTSE" };



  //--- Static variables ------------------------------------------------------

  // The SunHeatSupplyViewEPW is implemented as a singleton.
  private static SunHeatSupplyViewEPW instance;



  //--- Constructors ----------------------------------------------------------
  /*
   * The SunHeatSupplyViewEPW(JFrame parent) constructor. This constructor is private since this application
   * is implemented as a singleton, a connection from outside this application to this view
   * should be realised by using the static getInstance method.
   *
   * param: The JFrame object that will be the parent frame for this view.
   */
  private SunHeatSupplyViewEPW(JFrame parent)
  {
    // do general initialisations
    super(parent);

    // create all child compononents of this view
    makeChildComponents();

    // set layout manager with its input parameters
    setLayoutManagerAndConstraints();

    //connect all aspect adaptors
    connectAspectAdaptors();

    // register all actions
    createActionListeners();
  }

  /*
   * This private method is invoked in order to instantiate all child
   * components of this view.
   */
  private void makeChildComponents()
  {
    // create and initialise tables and their tablemodels
    makeTWConnectionsTable();
    // create and initialise helpers
    space1 = SpacingFactory.createVerticalSpacingType4();
    // All three panels and the note must exist before setLayoutManagerAndConstraints adds them;
    // the spacer is placed between the two tables.
    makeESConnectionsTable();
    lblNote1 = new JLabel(res.getString(NOTE1));
    lblNote1.setPreferredSize(Lab21);
  }

  /*
   * This protected method is invoked in order to make and layout the
   * tapwater connections table.
   */
  protected void makeTWConnectionsTable()
  {
    tblTWConnections = new DTable();
    // The column count 2 matches the two entries in twConnectionsAspects.
    mdlTWConnections = new ApplicationTableModel(2, TapNodeAPI.class, new int[]{ 0 } );
    tblTWConnections.setModel(mdlTWConnections);
    tpnTWConnections = new TablePanel(res.getString(TW_TABLETITLE), tblTWConnections);

    // Now set the columns
    // Column 0
    setTableColumnName(res.getString(TW_TABLE_COLUMN1), 0, tblTWConnections);
    // Column 1
    setTableColumnName(res.getString(TW_TABLE_COLUMN2), 1, tblTWConnections);
    chbTWConnection = new JCheckBox();
    // Centering keeps the editing check box in the same position as the rendered cell.
    chbTWConnection.setHorizontalAlignment(JCheckBox.CENTER);
    twConnectionsEditor = new MyTableCellEditor(chbTWConnection);
    setTableCellEditor(twConnectionsEditor, 1, tblTWConnections);
    setTableCellRenderer(new CheckBoxTableCellRenderer(), 1, tblTWConnections);

    // set layout properties
    tblTWConnections.getColumnModel().getColumn(0).setPreferredWidth(160);
    tblTWConnections.getColumnModel().getColumn(1).setPreferredWidth(128);
    // The preferred widths add up to 288 (160 + 128). Keep that total in step with this viewport
    // size when columns change.
    tblTWConnections.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
  }

  /*
   * This protected method is invoked in order to make and layout the
   * energy sector connections table.
   */
  protected void makeESConnectionsTable()
  {
    tblESConnections = new DTable();
    // The column count 2 matches the two entries in esConnectionsAspects.
    mdlESConnections = new ApplicationTableModel(2, EnergySectorAPI_EPW.class, new int[]{ 0 });
    tblESConnections.setModel(mdlESConnections);
    tpnESConnections = new TablePanel(res.getString(ES_TABLETITLE), tblESConnections);

    // Now set the columns
    // Column 0
    setTableColumnName(res.getString(ES_TABLE_COLUMN1), 0, tblESConnections);
    // Column 1
    setTableColumnName(res.getString(ES_TABLE_COLUMN2), 1, tblESConnections);
    chbESConnection = new JCheckBox();
    chbESConnection.setHorizontalAlignment(JCheckBox.CENTER);
    esConnectionsEditor = new MyTableCellEditor(chbESConnection);
    setTableCellEditor(esConnectionsEditor, 1, tblESConnections);
    setTableCellRenderer(new CheckBoxTableCellRenderer(), 1, tblESConnections);

    // set layout properties
    tblESConnections.getColumnModel().getColumn(0).setPreferredWidth(160);
    tblESConnections.getColumnModel().getColumn(1).setPreferredWidth(128);
    // The widths add up to 288 (160 + 128), as in the tap water table.
    tblESConnections.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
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
    add(tpnTWConnections , constraints);
    constraints = ConstraintsFactory.createNewConstraints(1 , 0 , 1);
    add(space1 , constraints);
    constraints = ConstraintsFactory.createNewConstraints(2 , 0 , 1);
    add(tpnESConnections , constraints);

    // bottom row
    constraints = ConstraintsFactory.createNewConstraints(0 , 1 , 3);
    // A grid width of 3 lets the note span both tables and the spacer between them.
    add(lblNote1 , constraints);
  }

  /*
   * This protected method is invoked to connect the AspectAdaptors.
   */
  protected void connectAspectAdaptors()
  {
    // create
    twConnectionsAA = new TableAspectAdaptor(mdlTWConnections, "tapnodes", twConnectionsAspects);
    // Neither adaptor receives data until connectToAPI registers it.
    esConnectionsAA = new TableAspectAdaptor(mdlESConnections, "energysectors", esConnectionsAspects);
  }

  /*
   * This protected method is invoked to register all actions.
   */
  protected void createActionListeners()
  {
    // connect calculation actions
    calcEffEnergyContribution = new CalculateEffEnergyContribution(res);

    // create actions and actionlisteners
    editTWConnectionAction = new EditBooleanTableValueAction(parent, res, tblTWConnections, twConnectionsEditor, "setConnectedToTSE", 1);
    editTWConnectionComposite = new CellEditActionComposite();
    editTWConnectionComposite.addAction(editTWConnectionAction);
    editTWConnectionComposite.addAction(calcEffEnergyContribution);
    twConnectionsEditor.addCellEditorListener(editTWConnectionComposite);

    // create actions and actionlisteners
    editESConnectionAction = new EditBooleanTableValueAction(parent, res, tblESConnections, esConnectionsEditor, "setConnectedToTSE", 1);
    editESConnectionComposite = new CellEditActionComposite();
    editESConnectionComposite.addAction(editESConnectionAction);
    editESConnectionComposite.addAction(calcEffEnergyContribution);
    // Only cell editor events trigger the change; no focus listener is added for the check boxes.
    esConnectionsEditor.addCellEditorListener(editESConnectionComposite);
  }

//--- Public Methods --------------------------------------------------------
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
    api.registerDataObserver(twConnectionsAA);
    // Both tables are filled from the same API, so they are registered together and disconnected
    // together.
    api.registerDataObserver(esConnectionsAA);
    // connect calculations
    calcEffEnergyContribution.setTargetAPI(api);
  }

  /*
   * This method is invoked when the connection with the API will be broken.
   */
  public void disconnectToAPI()
  {
    // do general disconnection first
    super.disconnectToAPI();
    // disconnect calculation actions
    calcEffEnergyContribution.disconnect();
    // disconnect actions
    editTWConnectionAction.disconnect();
    // The edit actions are disconnected before the aspect adaptors.
    editESConnectionAction.disconnect();
    // disconnect aspectadaptors
    twConnectionsAA.disconnect();
    esConnectionsAA.disconnect();
  }

  /*
   * This method is used to set the StatusReporter, to which concrete information messages can be send.
   *
   * This subclass owns child components that should be notified about the change of a status reporter.
   * this method needs to be overridden.
   */
  public void setStatusReporter(StatusReporter statusReporter)
  {
    // set statusreporter into child components
    editTWConnectionAction.setStatusReporter(statusReporter);
    // Only the two edit actions hold a reporter here.
    editESConnectionAction.setStatusReporter(statusReporter);
  }

   /*
    * This method is invoked when a LocaleChangeEvent occures.
    */
  public void localeChanged(LocalChangeEvent e)
  {
    // nothing is required
  }

   /*
    * This static method gives access to the instance of SunHeatSupplyViewEPW class. There
    * can be only one instance of this class that will be instantiated here.
    *
    * param: The JFrame object that will be used as parent frame in the JPanelView constructor.
    * return: The one instance of the SunHeatSupplyViewEPW class.
    */
  public static SunHeatSupplyViewEPW getInstance(JFrame parent)
  {
    // if no instance has been created yet, create one now
    if(instance == null)
    {
      // The parent only counts on the first call; later calls return the existing view whatever
      // frame they pass.
      instance = new SunHeatSupplyViewEPW(parent);
    }
    // return instance
    return instance;
  }

}
