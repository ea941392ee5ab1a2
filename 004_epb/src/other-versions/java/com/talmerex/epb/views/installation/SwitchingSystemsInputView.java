/*
 * Shows switching systems as an editable four-column table with add and remove buttons, one row
 * per SwitchingSystemAPI object. buildTable creates the table, its model, the column editors and
 * the button panel. createControllers wraps each button and editor in a multicaster that passes
 * one event to its own handler, a TableDataController and an ApiDataObserver. Nothing is wired to
 * the API until connectToAPI binds the handlers, registers the TableAspectAdaptor as a data
 * observer and attaches the multicasters; disconnectToAPI unbinds and detaches them again. One
 * instance is created and then reused through getInstance.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.controllers.ApiDataObserver;
import com.talmerex.epb.binding.controllers.TableDataController;
import com.talmerex.epb.binding.handlers.AddSystemActionHandler;
import com.talmerex.epb.binding.handlers.AskKnownEditorHandler;
import com.talmerex.epb.binding.handlers.TypeEditorHandler;
import com.talmerex.epb.conditions.NotCentralSwitchingCheck;
import com.talmerex.epb.conditions.PropertyKnownCheck;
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
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

@SuppressWarnings("all")
public class SwitchingSystemsInputView extends JPanelView
implements ActionListener, CellEditorListener{
	
	/**
	 * label keys
	 */
	private static final String ADD_SYSTEM = "label.switchingsystem.add";
	private static final String REMOVE_SYSTEM = "label.switchingsystem.remove";
	private static final String SYSTEM_TYPE = "label.switchingsystem.type";
	private static final String A_S_KNOWN = "label.switchingsystem.asknown";
	private static final String A_S = "label.switchingsystem.as";
	private static final String F_SWITCH = "label.switchingsystem.fswitch";
	
	/**
	 * Resource keys for the six type labels. buildTable pairs each one with a
	 * SwitchingSystemOption, so the combo box shows translated text while the model holds the
	 * option value.
	 */
	private static final String TYPE_CHOISE1 = "label.switchingsystem.type1";
	private static final String TYPE_CHOISE2 = "label.switchingsystem.type2";
	private static final String TYPE_CHOISE3 = "label.switchingsystem.type3";
	private static final String TYPE_CHOISE4 = "label.switchingsystem.type4";
	private static final String TYPE_CHOISE5 = "label.switchingsystem.type5";
	private static final String TYPE_CHOISE6 = "label.switchingsystem.type6";
	
	
	/**
	 * panel components
	 */
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private TableControlPanel controlPanel;
	
	/**
	 * the cell editor that contains the combo box with switching system type options
	 */
	private MyTableCellEditor typeCellEditor;
	
	/**
	 * maps the switching system type options to their display labels
	 */
	private DisplayOptionMapping typeOptionMapping;
	
	/**
	 * actual list of choices for the type of switching system
	 */
	private JComboBox typeComboBox;
	
	/**
	 * cell editor for the checkbox
	 */
	private MyTableCellEditor askKnownCellEditor;
	
	/**
	 * checkbox for the cell edditor asknown
	 */
	private JCheckBox askKnownCheckBox;
	
	/**
	 * cell editor for the <b>a</b> and <b>s</b> properties
	 */
	private MyTableCellEditor asCellEditor;
	
	
	
	
	
	/**
	 * handlers
	 */
	private AddSystemActionHandler addSystemHandler;
	private RemoveRowAction removeSystemHandler;
	private TypeEditorHandler typeEditorHandler;
	private AskKnownEditorHandler askKnownEditorHandler;
	private DoubleCellEditor asEditorHandler;
	
	/**
	 * controllers
	 */
	private TableDataController tableDataController;
	private ApiDataObserver localeController;
	
	/**
	 * multicasters
	 */
	private ActionListenerMulticaster addButtonListeners;
	private ActionListenerMulticaster removeButtonListeners;
	private CellEditorListenerMulticaster typeEditorListeners;
	private CellEditorListenerMulticaster askKnownEditorListeners;
	private CellEditorListenerMulticaster asEditorListeners;
	
	/**
	 * adaptors
	 */
	private TableAspectAdaptor tableAspectAdaptor;
	/**
	 * Property names for the TableAspectAdaptor, one per column in column order: type, known flag,
	 * a_s value and the calculated f_switch. The known-flag and a_s editor handlers repeat entries
	 * 1 and 2 as literals, so renaming one of these means renaming it in createControllers too.
	 */
	String[] aspectFieldNames = {
		"type", "setIsA_sKnown", "set_A_s", "get_f_switch"
	};
	/**
	 * single instance of the object
	 */
	private static SwitchingSystemsInputView instance;
	
	/**
	 * creates new fields and connects them
	 * @param parent
	 */
	private SwitchingSystemsInputView(JFrame parent){
		// The order matters because each step uses fields created by an earlier one. buildTable
		// creates tablePanel, controlPanel, tableModel, table and the three cell editors that
		// layoutPanel, createAdaptor and createControllers use. Listeners are attached later, in
		// connectToAPI, not here.
		super(parent);
		buildTable();
		layoutPanel();
		createAdaptor();
		createControllers();
	}
	
	/**
	 * builds the table
	 */
	private void buildTable(){
		table = new DTable();
		// Four columns of SwitchingSystemAPI rows. The array names column 3, the f_switch column,
		// which below gets a renderer but no editor.
		tableModel = new ApiTableModel(4, SwitchingSystemAPI.class, new int[]{3});
		table.setModel(tableModel);
		tablePanel = new TablePanel("", table);
		
		// Column type
		typeOptionMapping = new DisplayOptionMapping(resourceBundle);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, SwitchingSystemOption.CENTRAL);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, SwitchingSystemOption.MANUAL);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, SwitchingSystemOption.PRES_DET_COMPLETE_OFF);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE4, SwitchingSystemOption.PRES_DET_DIPPED_OFF);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE5, SwitchingSystemOption.MANUAL_COMPLETE_OFF);
		typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE6, SwitchingSystemOption.MANUAL_DIPPED_OFF);
		
		// The combo box holds SwitchingSystemOption values, not strings. Both the list renderer
		// and the column 0 renderer turn each value into its label through the same
		// typeOptionMapping.
		typeComboBox = new DComboBox(SwitchingSystemOption.validChoises);
		typeComboBox.setRenderer(new MyListCellRenderer(typeOptionMapping));
		typeCellEditor = new MyTableCellEditor(typeComboBox);
		setColumnEditor(typeCellEditor, 0, table);
		setColumnRenderer(new OptionMappingRenderer(typeOptionMapping), 0, table);
		setColumnHeader(resourceBundle.getString(SYSTEM_TYPE), 0, table);
		
		// Column isASknown
		askKnownCheckBox = new JCheckBox();
		askKnownCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		askKnownCellEditor = new MyTableCellEditor(askKnownCheckBox);
		setColumnEditor(askKnownCellEditor, 1, table);
		setColumnRenderer(new CheckBoxTableCellRenderer(), 1, table);
		setColumnHeader(resourceBundle.getString(A_S_KNOWN), 1, table);
		// conditions for the isASknown column
		tableModel.addCondition(new NotCentralSwitchingCheck(), 1);
		
		// Column a_s
		DTextField field = new DTextField();
		// Column 2 takes the a_s number in a right-aligned text field. Its events go to the
		// DoubleCellEditor handler that createControllers sets up for column 2.
		field.setHorizontalAlignment(JTextField.RIGHT);
		asCellEditor = new MyTableCellEditor(field);
		setColumnEditor(asCellEditor, 2, table);
		setColumnHeader(resourceBundle.getString(A_S), 2, table);
		// conditions
		tableModel.addCondition(new PropertyKnownCheck(), 2);
		
		
		
		// column f_switch automatically calculated
		setColumnRenderer(DCR_PRO_fswitch, 3, table);
		// Column 3 only displays values; with no editor set, its cells are filled from
		// get_f_switch through the adaptor.
		setColumnHeader(resourceBundle.getString(F_SWITCH), 3, table);
		
		// set preffered column widths
		table.getColumnModel().getColumn(0).setPreferredWidth(416);
		table.getColumnModel().getColumn(1).setPreferredWidth(96);
		table.getColumnModel().getColumn(2).setPreferredWidth(96);
		table.getColumnModel().getColumn(3).setPreferredWidth(96);
		
		// set table preffered size
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_704);
		
		// creates the table control panel
		controlPanel = new TableControlPanel(resourceBundle.getString(ADD_SYSTEM), resourceBundle.getString(REMOVE_SYSTEM));
		
	}

	/**
	 * creates the panellayout
	 */
	private void layoutPanel(){
		setLayout(new GridBagLayout());
		add(tablePanel, ConstraintsFactory.createNewConstraints(0, 0, 1));
		add(controlPanel, ConstraintsFactory.createNewConstraints(0, 1, 1));
	}
	
	/**
	 * creates the handlers and listeners
	 */
	private void createControllers(){
		// Each multicaster below shares these two controllers, so a single instance of each
		// receives events from every editor and from both buttons.
		tableDataController = new TableDataController(resourceBundle, table);
		localeController = new ApiDataObserver(resourceBundle);
		
		addSystemHandler = new AddSystemActionHandler(resourceBundle);
		addButtonListeners = new ActionListenerMulticaster();
		addButtonListeners.addListener(addSystemHandler);
		addButtonListeners.addListener(localeController);
		
		removeSystemHandler = new RemoveRowAction(resourceBundle, table);
		removeButtonListeners = new ActionListenerMulticaster();
		removeButtonListeners.addListener(removeSystemHandler);
		removeButtonListeners.addListener(localeController);
		
		// Each editor handler gets the table, its cell editor and its column index (0, 1 or 2),
		// which must match the columns built in buildTable.
		typeEditorHandler = new TypeEditorHandler(parent, resourceBundle, table, typeCellEditor, 0);
		typeEditorListeners = new CellEditorListenerMulticaster();
		typeEditorListeners.addEditorListener(typeEditorHandler);
		typeEditorListeners.addEditorListener(tableDataController);
		typeEditorListeners.addEditorListener(localeController);
		
		askKnownEditorHandler = new AskKnownEditorHandler(parent, resourceBundle, table, askKnownCellEditor, "setIsA_sKnown", 1);
		askKnownEditorListeners = new CellEditorListenerMulticaster();
		askKnownEditorListeners.addEditorListener(askKnownEditorHandler);
		askKnownEditorListeners.addEditorListener(tableDataController);
		askKnownEditorListeners.addEditorListener(localeController);
		
		asEditorHandler = new DoubleCellEditor(parent, resourceBundle, table, asCellEditor, "set_A_s", 2);
		asEditorListeners = new CellEditorListenerMulticaster();
		asEditorListeners.addEditorListener(asEditorHandler);
		asEditorListeners.addEditorListener(tableDataController);
		asEditorListeners.addEditorListener(localeController);
		
	}
	
	/**
	 * Called from connectToAPI and paired with detachListeners, which removes exactly the same
	 * listeners. Each editor component also gets its multicaster as a focus listener, so focus
	 * events reach the same handlers. The view adds itself only to the type and known-flag
	 * editors, so editingStopped repaints the whole table after those two kinds of edit.
	 */
	private void attachListeners(){
		controlPanel.addActionListenerButton1(addButtonListeners);
		controlPanel.addActionListenerButton2(removeButtonListeners);
		
		typeCellEditor.addCellEditorListener(typeEditorListeners);
		typeCellEditor.addCellEditorListener(this);
		typeCellEditor.getComponent().addFocusListener(typeEditorListeners);
		askKnownCellEditor.addCellEditorListener(askKnownEditorListeners);
		askKnownCellEditor.addCellEditorListener(this);
		askKnownCellEditor.getComponent().addFocusListener(askKnownEditorListeners);
		asCellEditor.addCellEditorListener(asEditorListeners);
		asCellEditor.getComponent().addFocusListener(asEditorListeners);
		
	}
	

	private void detachListeners(){
		controlPanel.removeActionListenerButton1(addButtonListeners);
		controlPanel.removeActionListenerButton2(removeButtonListeners);
		
		typeCellEditor.removeCellEditorListener(typeEditorListeners);
		typeCellEditor.removeCellEditorListener(this);
		typeCellEditor.getComponent().removeFocusListener(typeEditorListeners);
		askKnownCellEditor.removeCellEditorListener(askKnownEditorListeners);
		askKnownCellEditor.removeCellEditorListener(this);
		askKnownCellEditor.getComponent().removeFocusListener(askKnownEditorListeners);
		asCellEditor.removeCellEditorListener(asEditorListeners);
		asCellEditor.getComponent().removeFocusListener(asEditorListeners);
	}
	
	
	
	/**
	 * creates the adaptor to act between the API and the table
	 */
	private void createAdaptor(){
		// Links tableModel to the "switchingsystems" data through aspectFieldNames. The adaptor
		// only receives data after connectToAPI registers it as a data observer.
		tableAspectAdaptor = new TableAspectAdaptor(tableModel, "switchingsystems", aspectFieldNames);
	}

	/**
	 * returns the singleton instance of the object
	 * @param parent
	 * @return
	 */
	public static SwitchingSystemsInputView getInstance(JFrame parent){
		// The parent is used only on the first call. Later calls return the existing view whatever
		// frame they pass.
		if(instance == null){
			instance = new SwitchingSystemsInputView(parent);
		}
		return instance;
	}
	
	/**
	 * binds all connectors and adaptors the API
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// attachListeners runs after the add handler and locale observer are bound, so no button
		// or editor event reaches them before they have an API. tableDataController is bound last,
		// after the first row has been selected.
		super.connectToAPI(api);
		addSystemHandler.bind(api);
		localeController.bind(api);
		api.registerDataObserver(tableAspectAdaptor);
		attachListeners();
		selectFirstRow(table);
		tableDataController.bind(api);
	}

	/**
	 * detachs all listeners and connectors from the API
	 */
	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI. Disconnecting the adaptor stops API changes from reaching
		// tableModel, and detachListeners removes what attachListeners added, so a later
		// connectToAPI does not register the listeners a second time.
		super.disconnectToAPI();
		addSystemHandler.unbind();
		asEditorHandler.unbind();
		askKnownEditorListeners.unbind();
		typeEditorListeners.unbind();
		tableAspectAdaptor.disconnect();
		detachListeners();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Passes the reporter to four of the handlers; the type editor handler is not given one.
		super.setStatusReporter(statusReporter);
		addSystemHandler.setStatusReporter(statusReporter);
		removeSystemHandler.setStatusReporter(statusReporter);
		askKnownEditorHandler.setStatusReporter(statusReporter);
		asEditorHandler.setStatusReporter(statusReporter);
	}
	

	@Override
	public void localeChanged(LocaleChangeEvent event) {
		// Compares bundle references, so the same bundle object means there is nothing to relabel.
		// Otherwise the four column headers and both button captions are reread from the new
		// bundle.
		if(event.getResourceBundle() == resourceBundle) return;
		resourceBundle = event.getResourceBundle();
		setColumnHeader(resourceBundle.getString(SYSTEM_TYPE),0,table);
		setColumnHeader(resourceBundle.getString(A_S_KNOWN),1,table);
		setColumnHeader(resourceBundle.getString(A_S),2,table);
		setColumnHeader(resourceBundle.getString(F_SWITCH),3,table);
		controlPanel.setTextButton1(resourceBundle.getString(ADD_SYSTEM));
		controlPanel.setTextButton2(resourceBundle.getString(REMOVE_SYSTEM));
		repaint();
	}

	/**
	 * repaints the table
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		table.repaint();
	}

	/**
	 * nothing to do when editing is cancelled
	 */
	@Override
	public void editingCanceled(ChangeEvent e) {
		
	}

	/**
	 * repaints the table when editing stops
	 */
	@Override
	public void editingStopped(ChangeEvent e) {
		table.repaint();
	}
	
	


}
