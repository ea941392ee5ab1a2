/*
 * Shows one table row per window with two awning choices, each followed by a check box column, and
 * binds the five columns to window data through a table adaptor. The base constructor builds the
 * table (createTable) and its cell editors (initCellEditors); this constructor then sets the five
 * adapter method names and creates the adaptor. connectToLibraryAPI later fills both awning combo
 * boxes from the library and installs their editors and renderers, and disconnectToLibraryAPI
 * clears them again. One instance is kept and handed out by getInstance.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.actions.Awning2CellController;
import com.talmerex.epb.binding.actions.AwningCellController;
import com.talmerex.epb.binding.table.TableController;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.conditions.FirstAwningAutomaticCheck;
import com.talmerex.epb.conditions.NegatedNotInplaneAwningCondition;
import com.talmerex.epb.conditions.SecondAwningAutomaticCheck;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class AwningEPUInputView extends AwningInputView {

	private static AwningEPUInputView instance;
	
	/**
	 * Constructor. Use getInstance(.) to get an object of this class.
	 * @param parent the parent frame
	 */
	private AwningEPUInputView(JFrame parent) {
		// The superclass constructor has already run createTable and initCellEditors, so table,
		// tableModel and the check box editors exist when the body below runs.
		super(parent);
		
		// initialize instance fields
		adapterMethodNames = new String[] { "setName", "awning1" ,"setPermanentlyUsed_a", "awning2", "setPermanentlyUsed_b" };
		
		// initAdaptor reads adapterMethodNames, so it must follow the assignment above. The five
		// names line up with columns 0 to 4 of the five-column model: for example, column 2 maps
		// to setPermanentlyUsed_a and column 3 to awning2.
		initAdaptor();
	}

	protected void registerApiClass() {
		// The WindowAPI_EPU class is looked up by name once and cached in a static field shared by
		// all instances; if the class is missing, loadClass throws NoClassDefFoundError.
		if(windowApiEpuClass == null) {
			windowApiEpuClass = loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPU");
		}
		// The base connectToAPI calls this before registering the table adaptor, so the model
		// knows its API class by then.
		tableModel.setApiClass(windowApiEpuClass);
	}

	static Class windowApiEpuClass;
	protected JTable createTable() {
		// Runs from the superclass constructor before this class's constructor body, so it can
		// rely only on state the superclasses set up, such as resourceBundle. It assigns table and
		// tableModel for the rest of the view.
		table = new DTable();
		
		//	create the table model
		tableModel = new ApiTableModel(5);
		
		// assign the table model to the table
		table.setModel(tableModel);
		
		// create the cell editor for the first column
		nameEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameEditor, 0, table);

		// create columns for table
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE1), 1, table);
		setColumnHeader(resourceBundle.getString(IN_USE), 2, table);

		permanentlyUsedACheckBox = new JCheckBox();
		// This one renderer object is shared by both check box columns, 2 and 4.
		CheckBoxTableCellRenderer cbtcr = new CheckBoxTableCellRenderer();

		permanentlyUsedACheckBox.setHorizontalAlignment(JCheckBox.CENTER);
	
		// create the cell editor for the check boxes in column 2
		permanentlyUsedAEditor = new MyTableCellEditor(permanentlyUsedACheckBox);

		// set up renderer and editor for column 2
		setColumnEditor(permanentlyUsedAEditor, 2, table);
		setColumnRenderer(cbtcr, 2, table);

		// set table model checkvalidator on column 2
		tableModel.addCondition(new FirstAwningAutomaticCheck(), 2);

		// create columns for table
		setColumnHeader(resourceBundle.getString(AWNING_TYPE2), 3, table);
		setColumnHeader(resourceBundle.getString(IN_USE), 4, table);

		permanentlyUsedBCheckBox = new JCheckBox();
		permanentlyUsedBCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
	
		// create the cell editor for the check boxes in column 4
		permanentlyUsedBEditor = new MyTableCellEditor(permanentlyUsedBCheckBox);

		// set up renderer and editor for column 4
		setColumnEditor(permanentlyUsedBEditor, 4, table);
		setColumnRenderer(cbtcr, 4, table);

		// set table model checkvalidator on column 4
		tableModel.addCondition(new SecondAwningAutomaticCheck(), 4);

		// Must come after all five columns are set up, since configureColumns reads columns 0 to 4
		// from the column model.
		configureColumns(table);

		// return the table
		return table;
	}
	
	/**
	 * Widths are set on the table field; the only caller here passes that same table. The five
	 * preferred widths add up to 736 (160 + 160 + 128 + 160 + 128).
	 */
	protected void configureColumns(JTable columnsTable) {
		// set column width
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);
		
		// set the preferredsize
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
	}

	
	
	/**
	 * Runs from the superclass constructor after createTable, so nameEditor and both check box
	 * editors already exist, while awning1Editor and awning2Editor are still null. The two awning
	 * controllers receive their editors later, through setCellEditor in connectToLibraryAPI.
	 */
	protected void initCellEditors() {
		
		// create the cell editors
		nameListener = new StringCellEditor(parent, resourceBundle, table, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameListener);
		nameEditor.getComponent().addFocusListener(nameListener);

		// One TableController is added to both awning multicasters, so it gets editing events from
		// columns 1 and 3.
		tableLocaleListener = new TableController(resourceBundle, table);

		// create the controller for column 1.
		// its cell editor and action are set in connectToLibraryAPI.
		awning1Listener = new AwningCellController(parent, resourceBundle, table, awning1Editor, 1);

		// chain the listeners for the awning combo box cell editor of column 1
		awning1ChainListener = new CellEditorListenerMulticaster();
		awning1ChainListener.addEditorListener(awning1Listener);
		awning1ChainListener.addEditorListener(tableLocaleListener);

		// create the listener for the check boxes in column 2
		permanentlyUsedAListener = new BooleanCellEditor(parent, resourceBundle, table, permanentlyUsedAEditor, "setPermanentlyUsed_a", 2);
		// Each check box listener is hooked up both as a cell editor listener and as a focus
		// listener on the editor's component, the same way as the name column.
		permanentlyUsedAEditor.addCellEditorListener(permanentlyUsedAListener);
		permanentlyUsedAEditor.getComponent().addFocusListener(permanentlyUsedAListener);
		
		// create the controller for column 3.
		// its cell editor and action are set in connectToLibraryAPI.
		awning2Listener = new Awning2CellController(parent, resourceBundle, table, awning2Editor, 3);

		// chain the listeners for the awning combo box cell editor of column 3
		awning2ChainListener = new CellEditorListenerMulticaster();
		awning2ChainListener.addEditorListener(awning2Listener);
		awning2ChainListener.addEditorListener(tableLocaleListener);

		// create the listener for the check boxes in column 4
		permanentlyUsedBListener = new BooleanCellEditor(parent, resourceBundle, table, permanentlyUsedBEditor, "setPermanentlyUsed_b", 4);
		permanentlyUsedBEditor.addCellEditorListener(permanentlyUsedBListener);
		permanentlyUsedBEditor.getComponent().addFocusListener(permanentlyUsedBListener);
	}
	
	public void localeChanged(LocaleChangeEvent lce) {

		// Only a different bundle object triggers an update, and then only the five column headers
		// and the two awning controllers are given the new texts.
		if (lce.getResourceBundle() == this.resourceBundle) return;
		
		this.resourceBundle = lce.getResourceBundle();

		// change the Strings in the columns.
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE1), 1, table);
		setColumnHeader(resourceBundle.getString(IN_USE), 2, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE2), 3, table);
		setColumnHeader(resourceBundle.getString(IN_USE), 4, table);

		awning1Listener.setResourceBundle(resourceBundle);
		awning2Listener.setResourceBundle(resourceBundle);
	}

	/**
	 * Passes the new StatusReporter to the listeners of this view.
	 * @param sr the StatusReporter
	 */
	public void setStatusReporter(StatusReporter sr) {

		super.setStatusReporter(sr);

		awning1Listener.setStatusReporter(sr);
		permanentlyUsedAListener.setStatusReporter(sr);
		awning2Listener.setStatusReporter(sr);
		permanentlyUsedBListener.setStatusReporter(sr);
	}
	
	
	
	
	/**
	 * Must run after construction, because it hooks up the listeners built in initCellEditors. The
	 * display mapping is built from the library list before NO_AWNING is appended, and NO_AWNING
	 * is then mapped on its own under AWNING_CHOISE1. With three matching library awnings, both
	 * combo boxes are built from a four-entry vector whose last entry is NO_AWNING.
	 */
	public void connectToLibraryAPI(LibraryAPI libraryApiInstance) {

		// init display values for awning model
		Vector awningVector = (Vector) libraryApiInstance.collect("awning", new NegatedNotInplaneAwningCondition());
		awningOptionMapping = createDisplayOptionMapping(awningVector, "setName");
		awningVector.add(Awning.NO_AWNING);
		awningOptionMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);
		
		// create the cell editor for column 1.
		// the combo box is filled with the awnings from the library API.
		DComboBox awning1ComboBox = new DComboBox(awningVector);
		awning1ComboBox.setRenderer(new MyListCellRenderer(awningOptionMapping));
		awning1Editor = new MyTableCellEditor(awning1ComboBox);
		
		// add cell editor to column 1
		setColumnEditor(awning1Editor, 1, table);

		// set the combobox and the action for the cell editor
		awning1Editor.addCellEditorListener(awning1ChainListener);
		// The multicaster is added both as editing listener and as focus listener, and passes
		// these events to the column 1 controller and the shared table controller.
		awning1Editor.getComponent().addFocusListener(awning1ChainListener);
		awning1Editor.setAction(awning1Listener);
		// The controller was created with a null editor in initCellEditors, so it only gets its
		// editor here.
		awning1Listener.setCellEditor(awning1Editor);
		
		// create the cell editor for column 3.
		// the combo box is filled with the awnings from the library API.
		DComboBox awning2ComboBox = new DComboBox(awningVector);
		awning2ComboBox.setRenderer(new MyListCellRenderer(awningOptionMapping));
		awning2Editor = new MyTableCellEditor(awning2ComboBox);
		
		// add cell editor to column 3
		setColumnEditor(awning2Editor, 3, table);

		// set the combobox and the action for the cell editor
		awning2Editor.addCellEditorListener(awning2ChainListener);
		awning2Editor.getComponent().addFocusListener(awning2ChainListener);
		awning2Editor.setAction(awning2Listener);
		awning2Listener.setCellEditor(awning2Editor);
		
		// create table cellrenderer for awning type1
		setColumnRenderer(new OptionMappingRenderer(awningOptionMapping), 1, table);
		// create table cellrenderer for awning type2
		setColumnRenderer(new OptionMappingRenderer(awningOptionMapping), 3, table);
	}

	/**
	 * Requires an earlier connectToLibraryAPI, because the awning editors are created only there;
	 * calling this first throws a NullPointerException when their components are read.
	 */
	public void disconnectToLibraryAPI() {

		// make sure super-class is also detached
		super.disconnectToLibraryAPI();

		// delete all display option mappings that were created 
		clearDisplayOptionMapping(awningOptionMapping);
		
		// remove all combo box values
		clearComboBoxValues((JComboBox) awning1Editor.getComponent());
		clearComboBoxValues((JComboBox) awning2Editor.getComponent());
	}

	
	/**
	 * Creates the single instance on the first call; the parent frame from that call is kept, and
	 * later arguments are ignored.
	 */
	public static AwningEPUInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AwningEPUInputView(parent);
		}
		return instance;         
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original exception as its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
