/*
 * Builds a Swing panel where the user picks a default or detailed calculation method, chooses
 * winter and summer air tightness, enters a volume and edits a table of facades. The constructor
 * must create the components, lay them out, then create the aspect adaptors and the edit actions,
 * in that order, since the later steps use the components made first. Aspect adaptors carry data
 * from the application API into the widgets once registered as data observers, while the actions
 * write user edits back through the target API set on them. connectToAPI wires both directions to
 * one API and disconnectToAPI releases them. Choosing the detailed method enables every other
 * input and choosing the default method disables them.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.construction.AddAORFacadeAction;
import com.talmerex.epb.actions.construction.EditAORCalcMethodAction;
import com.talmerex.epb.actions.construction.EditAdjacentSpaceAction;
import com.talmerex.epb.actions.construction.EditSummerAirTightnessAction;
import com.talmerex.epb.actions.construction.EditWinterAirTightnessAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DRadioButton;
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
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * A JPanelView for the input, display and editing of the calculation method, the air tightness,
 * the volume and the facades of the building.
 *
 */
public class AORTransmissionView extends JPanelView implements ActionListener {
  /**
   * Each of these constants is a resource key looked up through res, not the text shown, so
   * localeChanged can fetch new wording for the same key.
   */
  protected final static String CALC_METHOD = "construction.aor.method";
  protected final static String DEFAULT = "construction.aor.default";
  protected final static String DETAILED = "construction.aor.detailed";
  
  protected final static String WINTER = "construction.aor.winter";
  protected final static String SUMMER = "construction.aor.summer";
  protected final static String VOLUME = "construction.aor.volume";
  protected final static String CUBIC_METERS = "unit.cubicmeter";

  protected final static String TITLE = "construction.aor.title";
  protected final static String ADD = "construction.aor.add";
  protected final static String DEL = "construction.aor.remove";
  protected final static String COLUMN1 = "construction.aor.column1";
  protected final static String COLUMN2 = "construction.aor.column2";
  protected final static String COLUMN3 = "construction.aor.column3";
  protected final static String COLUMN4 = "construction.aor.column4";
  
  /**
   * Display keys for the air tightness and adjacent space combo boxes; makeChildComponents and
   * makeTable pair some of them with option values in a DisplayOptionMapping.
   */
  protected final static String NO_DO_NOR_WIN = "combo.airtightness.nodoorsnowindows";
  protected final static String NO_VENTS = "combo.airtightness.novents";
  protected final static String SMALL_VENTS = "combo.airtightness.smallvents";
  protected final static String SOME_VENTS = "combo.airtightness.somevents";
  protected final static String MANY_VENTS = "combo.airtightness.manyvents";
  protected final static String OUTSIDE = "combo.adjacentspace.outside";
   protected final static String BASEMENT_CLOSED = "combo.adjacentspace.basement_closed";
  protected final static String BASEMENT_NOTCLOSED = "combo.adjacentspace.basement_notclosed";  
  protected final static String BASEMENT_VENTILATED = "combo.adjacentspace.basement_ventilated";
  protected final static String BASEMENT_NOTVENTILATED = "combo.adjacentspace.basement_notventilated";
  protected final static String GROUND = "combo.adjacentspace.ground";
  
  //main component
  protected javax.swing.JLabel calcMethodLabel;
  /**
   * Both radio buttons go into buttonGroup, and the enabled state of the rest of the panel follows
   * whether detailedMethod is selected.
   */
  protected javax.swing.JRadioButton defaultMethod, detailedMethod;
  protected javax.swing.ButtonGroup buttonGroup;
  protected javax.swing.JLabel winterLabel;
  protected javax.swing.JComboBox winter;
  protected javax.swing.JLabel summerLabel;
  protected javax.swing.JComboBox summer;
  /**
   * One mapping and one renderer built from it serve both the winter and the summer combo, so the
   * two lists show the same option text.
   */
  protected DisplayOptionMapping airTightnessMapping;
  protected javax.swing.JLabel volumeLabel;
  protected DNumberField volume;
  
  //seconday components
  protected TablePanel tablePanel;
  protected JTable table;
  protected ApplicationTableModel tableModel;
  protected TableControlPanel tableControlPanel;
  
    //used to create a text field inside a table cell
  protected MyTableCellEditor nameColumnEditor, orientationColumnEditor;
  
   //combobox for property
  protected DisplayOptionMapping boundaryMapping;
  /**
   * The combo-box editor for column 1 of the facade table, paired with the same boundaryMapping
   * that renders that column.
   */
  protected MyTableCellEditor adjecentSpaceColumnEditor;  
  
  //text field for property
  protected MyTableCellEditor slopeColumnEditor;
  //non main components
    protected JPanel spacer, spacer1, spacer2, space1, space2;
    
  //actions
  protected EditDoubleValueAction editVolumeAction;
  /**
   * The winter and summer actions are built with only res; the combo they listen to is not passed
   * to them here.
   */
  protected EditWinterAirTightnessAction editWinterAction;
  protected EditSummerAirTightnessAction editSummerAction;
  protected EditAORCalcMethodAction editGroupAction;
  protected AddAORFacadeAction addAction;
  protected RemoveTableElementAction removeAction;
  
  //table cell editors
  protected EditStringTableValueAction editNameAction;
  protected EditDoubleTableValueAction editOrientationAction,  editSlopeAction;
   //special table cell editor
  protected EditAdjacentSpaceAction editFacadeAdjacentSpaceAction;
  
  //Aspect adaptors
  protected TextFieldAspectAdaptor volumeAA;
  /**
   * Each adaptor is bound to the same aspect name as the matching edit action ("set_V_u",
   * "setDetailedCalculation"), so one property is both shown and edited.
   */
  protected DualButtonGroupAspectAdaptor groupAA;
  protected ComboBoxAspectAdaptor winterAA, summerAA;
  /**
   * tableAA fills the facade table from the "facades" aspect, using columnAspects below with one
   * entry per column: index 0 name, 1 adjacent space, 2 orientation, 3 slope. Its length must
   * match the four columns of tableModel.
   */
  protected TableAspectAdaptor tableAA;
  //array containg all the aspect names (get/set methods) of the properties in each column
  String columnAspects[] =  {
			          "setName",
			          "adjacentspace",
			          "setOrientationInDegrees",
			          "setSlopeInDegrees"
  };
  
  /**
   * makeChildComponents also builds the table and its cell editors, which connectActionListeners
   * and connectAspectAdaptors then use; calling those before it would hit null fields.
   */
  public AORTransmissionView( final JFrame parent ){
    super( parent );
    makeChildComponents();
    setLayoutManagerAndConstraints();
    
    connectAspectAdaptors();
    connectActionListeners();
  }
  
  /**
   * After this method returns, every widget field is set, including table, tableModel and the cell
   * editors, because makeTable is called while tablePanel is built.
   */
  protected void makeChildComponents(){
    spacer = new JPanel();
    spacer.setPreferredSize(Lab02);
    
    calcMethodLabel = new JLabel(res.getString(CALC_METHOD));
    defaultMethod = new DRadioButton(res.getString(DEFAULT));
    detailedMethod = new DRadioButton(res.getString(DETAILED));
    // The ButtonGroup makes the two method buttons mutually exclusive, so at most one is selected
    // at a time.
    buttonGroup = new ButtonGroup();
    buttonGroup.add(defaultMethod);
    buttonGroup.add(detailedMethod);
    
    space1 = SpacingFactory.createHorizontalSpacingType4();
    
    winterLabel = new JLabel(res.getString(WINTER));
    winterLabel.setPreferredSize(Lab09);
    airTightnessMapping = new DisplayOptionMapping(res);
    airTightnessMapping.addDisplayOptionMapping(NO_DO_NOR_WIN, AirTightnessOption.NO_DOORS_NOR_WINDOWS);
    airTightnessMapping.addDisplayOptionMapping(NO_VENTS, AirTightnessOption.NO_VENTILATION_OPENINGS);
    airTightnessMapping.addDisplayOptionMapping(SMALL_VENTS, AirTightnessOption.SMALL_VENTILATION_OPENINGS);
    airTightnessMapping.addDisplayOptionMapping(SOME_VENTS, AirTightnessOption.SOME_PERMANENT_VENTILATION_OPENINGS);
    airTightnessMapping.addDisplayOptionMapping(MANY_VENTS, AirTightnessOption.MANY_PERMANENT_VENTILATION_OPENINGS);
    ListCellRenderer renderer = new MyListCellRenderer(airTightnessMapping);
    // The combo items are the AirTightnessOption values themselves; the renderer turns each value
    // into display text through airTightnessMapping.
    winter = new DComboBox(AirTightnessOption.validChoises);
    winter.setRenderer(renderer);
    winter.setPreferredSize(Lab11);
    
    summerLabel = new JLabel(res.getString(SUMMER));
    summer = new DComboBox(AirTightnessOption.validChoises);
    summer.setRenderer(renderer);
    summer.setPreferredSize(Lab11);
    
    volumeLabel = new JLabel(res.getString(VOLUME));
    volume = new DNumberField(res.getString(CUBIC_METERS));
    
    space2 = SpacingFactory.createHorizontalSpacingType4();
    
	//secondary components
    //tablepanel with jtable and buttons
    tablePanel = new TablePanel(res.getString(TITLE), makeTable());
    tableControlPanel = new TableControlPanel(res.getString(ADD), res.getString(DEL));
    spacer1 = SpacingFactory.createHorizontalSpacingType4();
    spacer1.setPreferredSize(Lab02);
    spacer2 = SpacingFactory.createHorizontalSpacingType4();
    spacer2.setPreferredSize(Lab09);
  }
  
   /**
    * Each component is added with constraints from ConstraintsFactory. The second number runs from
    * 0 to 9 in the order of the form: the method label and buttons, a spacer, the winter, summer
    * and volume rows, another spacer, then the facade table and its buttons.
    */
   private void setLayoutManagerAndConstraints(){
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    GridBagConstraints constrains;
    
    constrains = ConstraintsFactory.createNewConstraints(0, 0, 4);
    add(calcMethodLabel,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 1, 4);
    add(defaultMethod,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 2, 4);
    add(detailedMethod,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 3, 4);
    add(space1,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(winterLabel,constrains);
    constrains = ConstraintsFactory.createNewConstraints(1, 4, 2);
    add(winter,constrains);
    constrains = ConstraintsFactory.createNewConstraints(3, 4, 1);
    add(spacer1,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 5, 1);
    add(summerLabel,constrains);
    constrains = ConstraintsFactory.createNewConstraints(1, 5, 2);
    add(summer,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 6,  1);
    add(volumeLabel,constrains);
    constrains = ConstraintsFactory.createNewConstraints(1, 6, 1);
    add(spacer2,constrains);
    constrains = ConstraintsFactory.createNewConstraints(2, 6, 2);
    add(volume,constrains);
    
    constrains = ConstraintsFactory.createNewConstraints(0, 7, 3);
    add(space2 , constrains);
    
    constrains = ConstraintsFactory.createNewConstraints(0, 8, 3);
    add(tablePanel,constrains);
    constrains = ConstraintsFactory.createNewConstraints(0, 9, 3);
    add(tableControlPanel,constrains);
  }
   
    private JTable makeTable(){
    table = new DTable();
    // The model has four columns of FacadeAPI_EPU rows; the editors, renderers and headers below
    // are attached to column indices 0 to 3, matching that count.
    tableModel = new ApplicationTableModel(4, FacadeAPI_EPU.class);
    table.setModel(tableModel);
    
    DTextField naam = new DTextField();
    DTextField slope = new DTextField();
    DTextField orientation = new DTextField();
    slope.setHorizontalAlignment(SwingConstants.RIGHT);
    orientation.setHorizontalAlignment(SwingConstants.RIGHT);
    
    //Name
    nameColumnEditor = new MyTableCellEditor(naam);
    // Column 0 is edited with a plain text field; its header text comes from COLUMN1.
    setTableCellEditor(nameColumnEditor, 0, table);
    setTableColumnName(res.getString(COLUMN1), 0, table);
    
    // boundaryMapping is used twice for column 1: by the combo editor's list renderer and by the
    // cell renderer. A cell therefore shows the same text whether or not it is being edited.
    boundaryMapping = new DisplayOptionMapping(res);
    boundaryMapping.addDisplayOptionMapping(OUTSIDE, BoundaryType.OUTSIDE);
    boundaryMapping.addDisplayOptionMapping(GROUND, BoundaryType.GROUND);  
    //NB: using validChoisesAOR
    JComboBox comboBox = new DComboBox(BoundaryType.validChoisesAOR);
    comboBox.setRenderer(new MyListCellRenderer(boundaryMapping));
    adjecentSpaceColumnEditor = new MyTableCellEditor(comboBox);
    setTableCellEditor(adjecentSpaceColumnEditor, 1, table);
    // When a column 1 cell is not being edited, this renderer displays its BoundaryType value
    // through the mapping instead of the value's own string form.
    setTableCellRenderer(new OptionMappingRenderer(boundaryMapping), 1, table);  
    setTableColumnName(res.getString(COLUMN2), 1, table);
    
    //orientation
    orientationColumnEditor = new MyTableCellEditor(slope);
    setTableCellEditor(orientationColumnEditor, 2, table);
    setTableColumnName(res.getString(COLUMN3), 2, table);
    
    //Slope
    slopeColumnEditor = new MyTableCellEditor(orientation);
    setTableCellEditor(slopeColumnEditor, 3, table);
    setTableColumnName(res.getString(COLUMN4), 3, table);

    // The widths are applied after every column has been set up, so the last step of building the
    // table sets its final sizes.
    setLayoutVentilationZonesTable(table);
    
    return table;
    }
    
    private void setLayoutVentilationZonesTable( JTable table ){
    //set the widths of the columns of the table
    table.getColumnModel().getColumn(0).setPreferredWidth(160);
    table.getColumnModel().getColumn(1).setPreferredWidth(224);
    table.getColumnModel().getColumn(2).setPreferredWidth(128);
    table.getColumnModel().getColumn(3).setPreferredWidth(128);
    table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640);
    }
    
   /**
    * Each edit action gets the aspect name it writes to. Widget-level actions are added both as
    * action and as focus listeners, so the same object receives both kinds of event.
    */
   private void  connectActionListeners(){
    editVolumeAction = 
      new EditDoubleValueAction( res, volume.getTextField(), "set_V_u" );
    volume.addActionListener(editVolumeAction);
    volume.addFocusListener(editVolumeAction);
  
    editGroupAction =
      new EditAORCalcMethodAction(res, defaultMethod, detailedMethod, "setDetailedCalculation");
    defaultMethod.addActionListener(editGroupAction);
    // The view also listens to each radio button, so actionPerformed refreshes the enabled state
    // on every click, next to the action that stores the choice.
    defaultMethod.addActionListener(this);
    detailedMethod.addActionListener(editGroupAction);
    detailedMethod.addActionListener(this);
    
    editWinterAction= new EditWinterAirTightnessAction( res );
    winter.addActionListener( editWinterAction );
    editSummerAction= new EditSummerAirTightnessAction( res );
    summer.addActionListener( editSummerAction );
    
    addAction = new AddAORFacadeAction( res );
    tableControlPanel.addActionListenerButton1(addAction);
    // The remove action gets the JTable that TablePanel holds, which is the one returned by
    // makeTable.
    removeAction = new RemoveTableElementAction( res, tablePanel.getTable() );
    tableControlPanel.addActionListenerButton2(this.removeAction);
    
    // Each table edit action is given the table, its cell editor, the aspect name and the column
    // index. It is registered both as a cell editor listener and as a focus listener on the editor
    // component.
    editNameAction= new EditStringTableValueAction(parent, res, table, nameColumnEditor, "setName", 0);
    nameColumnEditor.addCellEditorListener(this.editNameAction); 
    nameColumnEditor.getComponent().addFocusListener(this.editNameAction);
    
    // The adjacent space action is built without an aspect name string, unlike the other three
    // column actions.
    this.editFacadeAdjacentSpaceAction = new EditAdjacentSpaceAction(parent, res, table, adjecentSpaceColumnEditor, 1);
    adjecentSpaceColumnEditor.addCellEditorListener(this.editFacadeAdjacentSpaceAction); 
    adjecentSpaceColumnEditor.getComponent().addFocusListener(this.editFacadeAdjacentSpaceAction);
    
     this.editOrientationAction= new EditDoubleTableValueAction(parent, res, table, orientationColumnEditor, "setOrientationInDegrees", 2);
    this.orientationColumnEditor.addCellEditorListener(this.editOrientationAction); 
    this.orientationColumnEditor.getComponent().addFocusListener(this.editOrientationAction);    
    
    this.editSlopeAction = new EditDoubleTableValueAction(parent, res, table, slopeColumnEditor, "setSlopeInDegrees", 3);
    this.slopeColumnEditor.addCellEditorListener(this.editSlopeAction); 
    this.slopeColumnEditor.getComponent().addFocusListener(this.editSlopeAction);
    
   }
   
    /**
     * Adaptors wrap the widgets' models or the widgets themselves. Winter and summer use the
     * aspects "setAirTightness_heat" and "setAirTightness_cool".
     */
    private void connectAspectAdaptors(){
    volumeAA = new TextFieldAspectAdaptor( volume.getTextFieldModel() , "set_V_u" );
    groupAA = new DualButtonGroupAspectAdaptor( defaultMethod.getModel() , detailedMethod.getModel() , "setDetailedCalculation");
    winterAA = new ComboBoxAspectAdaptor( winter, "setAirTightness_heat");
    summerAA = new ComboBoxAspectAdaptor( summer, "setAirTightness_cool");
    tableAA = new TableAspectAdaptor( tableModel, 
    "facades", 
    columnAspects);
  }
   
   /**
   * Makes the connection to the application api between the GUI elements and the corresponding original objects.
   */
  public void connectToAPI( ApplicationAPI apiIN ) {
    // The base class connects first. Then the edit actions get the API to write to, and the
    // adaptors are registered as data observers so API data reaches the widgets.
    super.connectToAPI( apiIN );
    editVolumeAction.setTargetAPI( apiIN );
    editGroupAction.setTargetAPI( apiIN );
    editWinterAction.setTargetAPI( apiIN );
    editSummerAction.setTargetAPI( apiIN );
    addAction.setTargetAPI( apiIN );
    apiIN.registerDataObserver( volumeAA );
    apiIN.registerDataObserver( groupAA );
    apiIN.registerDataObserver( winterAA );
    apiIN.registerDataObserver( summerAA );
    apiIN.registerDataObserver( tableAA );
    // The table selection and the enabled state are set only after the adaptors are registered, so
    // they work on the widgets as they stand once connected.
    setDefaultTableSelection( table );
    setComponentStatus();
  }

  
  
  
  /**
   * De-connects all the ActionListeners and AspectAdaptors.
   */
  public void disconnectToAPI() {
    // Disconnects the actions, then the aspect adaptors, and only then the base class, the reverse
    // of the order in connectToAPI.
    addAction.disconnect();
    editVolumeAction.disconnect();
    editWinterAction.disconnect();
    editSummerAction.disconnect();
    editGroupAction.disconnect();
    
    //table editors
    editNameAction.disconnect();
    editOrientationAction.disconnect();
    editSlopeAction.disconnect();
     //other table cell editor
    editFacadeAdjacentSpaceAction.disconnect();
    
    winterAA.disconnect();
    summerAA.disconnect();
    volumeAA.disconnect();
    groupAA.disconnect();
    tableAA.disconnect();
    super.disconnectToAPI();
  }

  
  
  /**
   * Updates all the GUI elements and actions with the new Locale.
   */
  public void localeChanged( LocalChangeEvent e ){
    // If the event carries the same resource object already in use, nothing is relabeled.
    if ( e.getResources() == res ) {
      return;
    }
    // res is replaced first because every getString call below must read from the new resources.
    res = e.getResources();
    
    // The updates below cover the table title, the two button texts, the first column header and
    // the add and remove actions.
    tablePanel.setTableTitle( res.getString( TITLE ) );
    tableControlPanel.setTextButton1( res.getString( ADD ) );
    tableControlPanel.setTextButton2( res.getString( DEL ) );
    setTableColumnName( res.getString( COLUMN1 ), 0, table );
    
    removeAction.updateLocale( res );
    addAction.updateLocale( res );
    removeAction.updateLocale( res );
  }

  
  
  /**
   * Sets the status reporter of the GUI elements and actions.
   */
  public void setStatusReporter(StatusReporter statusReporter) {
    // The same reporter is handed to the base class, to the volume, add and remove actions, and to
    // all four table column actions.
    super.setStatusReporter(statusReporter);
    editVolumeAction.setStatusReporter(statusReporter);
    addAction.setStatusReporter(statusReporter);
    removeAction.setStatusReporter(statusReporter);
    
    //table editors
    editNameAction.setStatusReporter(statusReporter);
    editFacadeAdjacentSpaceAction.setStatusReporter(statusReporter);
    editOrientationAction.setStatusReporter(statusReporter);
    editSlopeAction.setStatusReporter(statusReporter);
    
  }

  
  
    /**
     * Fired by the two radio buttons, as registered in connectActionListeners, to refresh which
     * inputs are usable.
     */
    public void actionPerformed( ActionEvent e ){
    setComponentStatus();
  }
   
    private void setComponentStatus(){
    // The inputs are enabled only when detailedMethod is selected; with the default method, or
    // with neither button selected, they are disabled.
    setComponentStatus1( detailedMethod.isSelected() );
  }

    /**
     * b switches the air tightness, volume and facade table inputs together. The radio buttons and
     * calcMethodLabel are left alone, so the user can always change the method back.
     */
    private void setComponentStatus1( boolean b ){
    winterLabel.setEnabled(b);
    winter.setEnabled(b);
    summerLabel.setEnabled(b);
    summer.setEnabled(b);
    volumeLabel.setEnabled(b);
    volume.setEnabled(b);
    
    // Table, panel and control buttons are switched separately, since the table is a child widget
    // that is enabled on its own.
    tablePanel.setEnabled(b);
    table.setEnabled(b);
    tableControlPanel.setEnabled(b);
  }

}
