/*
 * A singleton Swing panel that edits a table of fans, with an index column, an installed-power
 * number column and a control-type dropdown column, plus add and remove buttons underneath.
 * makeFansTable builds the table, its model, its cell editors and renderers, and assigns them to
 * fields; the constructor then wires the add, remove and edit actions to the buttons and editors,
 * and builds the aspect adaptors over the model and table. connectToAPI sets the actions' target
 * API and registers the adaptors as data observers, and disconnectToAPI reverses this. A locale
 * change relabels the buttons, column headers and control options and passes the new bundle to
 * every action.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.installations.AddFanAction;
import com.talmerex.epb.actions.installations.EditFanControlAction;
import com.talmerex.epb.actions.installations.EditFanEnergysectorConnectionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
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
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.FanControl;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ConnectionTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class FanInputView extends JPanelView {

  // localizable label keys
	private static final String ADD_FAN = "button.addfan";
	private static final String REMOVE_FAN = "button.removefan";
	private static final String FAN_NAME = "table.fan.column1";
	private static final String FAN_POWER = "table.fan.column2";
	private static final String FAN_CONTROL = "table.fan.column3";

	/**
	 * There is one label key per FanControl option. The keys are paired with the options in
	 * makeFansTable.
	 */
	private static final String CONTROL_CHOISE1 = "combo.fan.control.choise1";
	private static final String CONTROL_CHOISE2 = "combo.fan.control.choise2";
	private static final String CONTROL_CHOISE3 = "combo.fan.control.choise3";
	private static final String CONTROL_CHOISE4 = "combo.fan.control.choise4";
	private static final String CONTROL_CHOISE5 = "combo.fan.control.choise5";
	
  // gui components
  // --------------
	private TablePanel fansTablePanel;
	private JTable fansTable;
	private ConnectionTableModel fansTableModel;
	private JComboBox controls;
  private DisplayOptionMapping controlMapping;
  private TableControlPanel fansTableControlPanel;
  
  // TableCellEditors
  private MyTableCellEditor powerColumnEditor;
  private MyTableCellEditor controlColumnEditor;
  private MyTableCellEditor connectionEditor;
  // ActionListeners
  // ----------------
  
  private AddFanAction addFanAction;
  private RemoveTableElementAction removeFanAction;
  private EditDoubleTableValueAction editPowerAction;
  private EditFanControlAction editControl;
  private EditFanEnergysectorConnectionAction editFanEnergysectorConnection;
  
  
  // Aspect Adaptors
  // ---------------

  private TableConnectionAspectAdaptor fansEnergySectorsAA;
  private TableAspectAdaptor fansTableAA;

  /**
   * There is one entry per model column. The empty entry belongs to the index column, and
   * "set_P_instal_j" is the same name that editPowerAction receives for column 1.
   */
  String[] columnAspects = {"","set_P_instal_j", "control"};

  // singleton instance
  private static FanInputView instance;

  // prevent external instantiations
  private FanInputView(JFrame parent) {
      // The order is required: makeChildComponents creates fansTable, its model and the cell
      // editors, which connectActionListeners and connectAspectAdaptors both use. Unlike the
      // illumination view, the edit actions are attached here for the view's whole lifetime.
      super(parent);
      makeChildComponents();
      setLayoutManagerAndConstraints();
      connectActionListeners();      
      connectAspectAdaptors();
  }
  
  // create gui components
  // ---------------------
  
  private void makeChildComponents() {
		// makeFansTable runs first and sets fansTable, fansTableModel and the editors as side
		// effects. The control panel is created after it.
		fansTablePanel = new TablePanel("", makeFansTable());
		fansTableControlPanel = new TableControlPanel(res.getString(ADD_FAN), res.getString(REMOVE_FAN));
	}
	
  private void setLayoutManagerAndConstraints() {
     GridBagLayout layout = new GridBagLayout();
      this.setLayout(layout);
      GridBagConstraints constraints;

      // fansTablePanel
      constraints = ConstraintsFactory.createNewConstraints(0,0,1);
      this.add(fansTablePanel, constraints);
      
      // tableControlPanel - JPanel containing the add and remove buttons
      constraints = ConstraintsFactory.createNewConstraints(0,2,1);
      this.add(fansTableControlPanel, constraints);
    }
  
  private JTable makeFansTable() {	  
	  	fansTable = new DTable();
	  	// The model has three columns, matching the three columnAspects entries and the three
	  	// column indices configured below.
	  	fansTableModel = new ConnectionTableModel(3, FanAPI.class, new int[]{0});
		fansTable.setModel(fansTableModel);
		
		// name column
		setTableColumnName(res.getString(FAN_NAME), 0, fansTable);
		// Column 0 gets a renderer but no editor.
		setTableCellRenderer(new IndexTableCellRenderer(), 0, fansTable);
		
        DTextField textField = new DTextField();
        // Right alignment makes typed power values line up with the number renderer used for the
        // same column.
        textField.setHorizontalAlignment(JTextField.RIGHT);
        powerColumnEditor = new MyTableCellEditor(textField);
        
        // Power column
		setTableCellEditor(powerColumnEditor, 1, fansTable);
		setTableCellRenderer(new NumberInputCellRenderer(), 1, fansTable);
		setTableColumnName(res.getString(FAN_POWER), 1, fansTable);
		
		/*fans control mapping*/
		controlMapping = new DisplayOptionMapping(res);
		// The mapping turns each FanControl value into a label looked up through res. It is shared
		// by the dropdown list renderer and the table cell renderer, so the open list and the
		// displayed cell show the same text.
		controlMapping.addDisplayOptionMapping(CONTROL_CHOISE1, FanControl.NONE);
		controlMapping.addDisplayOptionMapping(CONTROL_CHOISE2, FanControl.SMOOR);
		controlMapping.addDisplayOptionMapping(CONTROL_CHOISE3, FanControl.INLET );
		controlMapping.addDisplayOptionMapping(CONTROL_CHOISE4, FanControl.BLADE );
		controlMapping.addDisplayOptionMapping(CONTROL_CHOISE5, FanControl.CHOKE);
		
		// The dropdown offers FanControl.validChoises, and each item is drawn through
		// controlMapping rather than its own toString.
		controls = new DComboBox(FanControl.validChoises);
		controls.setRenderer(new MyListCellRenderer(controlMapping));
		controlColumnEditor = new MyTableCellEditor(controls);
		
		setTableCellEditor(controlColumnEditor, 2, fansTable);
		setTableCellRenderer(new OptionMappingRenderer(controlMapping), 2, fansTable);
		setTableColumnName(res.getString(FAN_CONTROL), 2, fansTable);
		
		// energy sector connection column
		JCheckBox checkBox = new JCheckBox();
		// This editor is not installed on any column here. It is handed to the connection aspect
		// adaptor together with a checkbox renderer, and it gets its own edit listener in
		// connectActionListeners.
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		connectionEditor = new MyTableCellEditor(checkBox);
		
        // Layout fans table
        setLayoutFacadesTable(fansTable); 
        // This is called after setModel, so the three columns already exist with their editors,
        // renderers and widths. Later structure changes in the model will not rebuild the columns
        // and lose that setup.
        fansTable.setAutoCreateColumnsFromModel(false);
        return fansTable;
		
  }
  
  /**
   * Preferred widths are 32, 160 and 160 pixels, 352 in total, for the index, power and control
   * columns.
   */
  private void setLayoutFacadesTable(JTable facadesTable) {
		  //change column widths
	      facadesTable.getColumnModel().getColumn(0).setPreferredWidth(32);
	      facadesTable.getColumnModel().getColumn(1).setPreferredWidth(160);
	      facadesTable.getColumnModel().getColumn(2).setPreferredWidth(160);
	        facadesTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_352);
	    }
  
  private void connectActionListeners(){
	  
	  // addFanAction
      addFanAction = new AddFanAction(res);
      // Button 1 is add and button 2 is remove, matching the label order passed to the
      // TableControlPanel constructor.
      fansTableControlPanel.addActionListenerButton1(addFanAction);
      // removeFanAction
      removeFanAction = new RemoveTableElementAction(res, fansTable);
      fansTableControlPanel.addActionListenerButton2(removeFanAction);
      // editFanActions
      editPowerAction = new EditDoubleTableValueAction(parent, res, fansTable, powerColumnEditor, "set_P_instal_j", 1);
      // The power action listens both to the editor's stop and cancel events and to focus changes
      // on its text field. The column index 1 passed to it is the column this editor is installed
      // on.
      powerColumnEditor.addCellEditorListener(editPowerAction);
      powerColumnEditor.getComponent().addFocusListener(editPowerAction);
      
      // Column index 2 matches the column that controlColumnEditor is installed on in
      // makeFansTable.
      editControl = new EditFanControlAction(parent, res, fansTable, controlColumnEditor, 2);
      controlColumnEditor.addCellEditorListener(editControl);
      controlColumnEditor.getComponent().addFocusListener(editControl);
      
      // energy sector connection
      editFanEnergysectorConnection = new EditFanEnergysectorConnectionAction(res, fansTable);
      // The connection action listens to the same editor object that connectAspectAdaptors passes
      // to the connection adaptor.
      connectionEditor.addCellEditorListener(editFanEnergysectorConnection);
  }
  
  private void connectAspectAdaptors() {
	  // The adaptor is keyed by "fans" and uses columnAspects for the model columns in order.
	  fansTableAA = new TableAspectAdaptor(fansTableModel, "fans", columnAspects);
      // This adaptor receives the table itself, the number 3, the connection editor and a new
      // checkbox renderer. It is the only place the editor and renderer are passed on.
      fansEnergySectorsAA = new TableConnectionAspectAdaptor(fansTable, "detailedes", "fans", "setName","esconnections", "connected", 3, connectionEditor, new CheckBoxTableCellRenderer()); 
  }
  
  // singleton pattern
  // -----------------
  public static FanInputView getInstance(JFrame parent) {
      // This creates the view lazily. Later calls ignore their parent argument, and FansInputView
      // obtains this same instance through here.
      if (instance == null) {
          instance = new FanInputView(parent);
      }

      return instance;
  }
  
  // JPanelView inherited methods
  // ----------------------------
  @Override
  public void setStatusReporter(StatusReporter statusReporter) {
	  // Every action created in connectActionListeners receives the reporter.
	  super.setStatusReporter(statusReporter);
	  editPowerAction.setStatusReporter(statusReporter);
	  editFanEnergysectorConnection.setStatusReporter(statusReporter);
	  editControl.setStatusReporter(statusReporter);
	  addFanAction.setStatusReporter(statusReporter);
	  removeFanAction.setStatusReporter(statusReporter);
  }

  /**
   * Actions get their target before the adaptors are registered as observers.
   */
  @Override
  public void connectToAPI(ApplicationAPI api) {
      super.connectToAPI(api);

      // connect action listeners
      addFanAction.setTargetAPI(api);
      editControl.setTargetAPI(api);
      editPowerAction.setTargetAPI(api);
      editFanEnergysectorConnection.setTargetAPI(api);

      // connect aspect adaptors
      api.registerDataObserver(fansTableAA);
      api.registerDataObserver(fansEnergySectorsAA);
  }

  @Override
  public void disconnectToAPI() {
	  super.disconnectToAPI();
	  
	  // Actions are disconnected before the aspect adaptors.
	  editControl.disconnect();
	  editPowerAction.disconnect();
	  addFanAction.disconnect();
	  editFanEnergysectorConnection.disconnect();
	  
	  // disconnect aspect adaptors
	  fansTableAA.disconnect();
	  fansEnergySectorsAA.disconnect();
  }

  // Observer interface
  // ------------------
  @Override
  public void localeChanged(LocalChangeEvent e) {
      // This is a reference check: the same bundle object means the texts are current.
      if (e.getResources() == res) {
          return;
      }
      // if we actually changed locale settings update
      res = e.getResources();
      fansTableControlPanel.setTextButton1(res.getString(ADD_FAN));
      fansTableControlPanel.setTextButton2(res.getString(REMOVE_FAN));
      setTableColumnName(res.getString(FAN_NAME), 0, fansTable);
      setTableColumnName(res.getString(FAN_POWER), 1, fansTable);
      setTableColumnName(res.getString(FAN_CONTROL), 2, fansTable);
      
      // The mapping receives the event so both dropdown and cell renderers pick up translated
      // option labels.
      controlMapping.localeChanged(e);
      
      // Each action is given the new bundle so it holds the same resources as the view.
      addFanAction.updateLocale(res);
      removeFanAction.updateLocale(res);
      editPowerAction.updateLocale(res);
      editControl.updateLocale(res);
      editFanEnergysectorConnection.updateLocale(res);
  }

}
