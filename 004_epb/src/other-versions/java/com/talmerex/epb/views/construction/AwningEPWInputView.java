/*
 * Shows one table row per window with two awning choice columns and binds the three columns to
 * window data through a table adaptor. The base constructor builds the table (createTable) and
 * cell editors (initCellEditors); this constructor then sets the three adapter method names and
 * creates the adaptor. connectToLibraryAPI fills both awning combo boxes from the library and
 * installs their editors and renderers, and disconnectToLibraryAPI clears them. One instance is
 * kept and returned by getInstance.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.binding.actions.Awning2CellController;
import com.talmerex.epb.binding.actions.AwningCellController;
import com.talmerex.epb.binding.table.TableController;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.conditions.NegatedNotInplaneAwningCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class AwningEPWInputView extends AwningInputView {

	private static AwningEPWInputView instance;
	
	/**
	 * Constructor. Use getInstance(.) to get an object of this class.
	 * @param parent the parent frame
	 */
	private AwningEPWInputView(JFrame parent) {
		// By the time the body below runs, the superclass constructor has already built the table,
		// its model and the name editor.
		super(parent);
		
		// initialize instance fields
		adapterMethodNames = new String[] { "setName", "awning1" , "awning2" };
		
		// initAdaptor reads adapterMethodNames, so it must follow the assignment above. The three
		// names match columns 0 to 2 in order, so column 2 maps to awning2.
		initAdaptor();
	}

	protected void registerApiClass() {
		// The WindowAPI_EPW class is loaded by name once and kept in a static field shared by all
		// instances; a missing class leads to NoClassDefFoundError from loadClass.
		if(windowApiEpwClass == null) {
			windowApiEpwClass = loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPW");
		}
		tableModel.setApiClass(windowApiEpwClass);
	}

	static Class windowApiEpwClass;
	protected JTable createTable() {
		// Called from the superclass constructor before this constructor's body runs, so only
		// superclass state such as resourceBundle can be used here. It assigns table and
		// tableModel for the rest of the view.
		table = new DTable();
		
		//	create the table model
		tableModel = new ApiTableModel(3);
		
		// assign the table model to the table
		table.setModel(tableModel);
		
		// create the cell editor for the first column
		nameEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameEditor, 0, table);

		// create columns for table
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE1), 1, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE2), 2, table);

		configureColumns(table);

		// return the table
		return table;
	}
	
	/**
	 * Applies to the table field; the only caller passes that same table. The three preferred
	 * widths add up to 480 (3 × 160).
	 */
	protected void configureColumns(JTable columnsTable) {
		// set column width
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
	}
	
	/**
	 * Runs from the superclass constructor while awning1Editor and awning2Editor are still null.
	 * The controllers for columns 1 and 2 get their editors later in connectToLibraryAPI; the
	 * shared TableController receives events from both columns.
	 */
	protected void initCellEditors() {
		
		// create the cell editors
		nameListener = new StringCellEditor(parent, resourceBundle, table, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameListener);
		nameEditor.getComponent().addFocusListener(nameListener);

		tableLocaleListener = new TableController(resourceBundle, table);

		// create the controller for column 1.
		// its cell editor and action are set in connectToLibraryAPI.
		awning1Listener = new AwningCellController(parent, resourceBundle, table, awning1Editor, 1);

		// chain the listeners for the awning combo box cell editor of column 1
		awning1ChainListener = new CellEditorListenerMulticaster();
		awning1ChainListener.addEditorListener(awning1Listener);
		awning1ChainListener.addEditorListener(tableLocaleListener);
		
		// create the controller for column 2.
		// its cell editor and action are set in connectToLibraryAPI.
		awning2Listener = new Awning2CellController(parent, resourceBundle, table, awning2Editor, 2);

		// chain the listeners for the awning combo box cell editor of column 2
		awning2ChainListener = new CellEditorListenerMulticaster();
		awning2ChainListener.addEditorListener(awning2Listener);
		awning2ChainListener.addEditorListener(tableLocaleListener);
	}
	
	public void localeChanged(LocaleChangeEvent lce) {

		// Identity comparison: a different bundle object is needed before the headers and the two
		// awning controllers are updated.
		if (lce.getResourceBundle() == this.resourceBundle) return;
		
		this.resourceBundle = lce.getResourceBundle();

		// change the Strings in the columns.
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE1), 1, table);
		setColumnHeader(resourceBundle.getString(AWNING_TYPE2), 2, table);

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
		awning2Listener.setStatusReporter(sr);
	}
	
	
	/**
	 * Must follow construction, since it hooks up the multicasters and controllers from
	 * initCellEditors. The mapping is built from the library list first, and NO_AWNING is then
	 * appended to the vector and mapped under AWNING_CHOISE1. With two matching awnings, both
	 * combo boxes are built from a three-entry vector ending in NO_AWNING.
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
		awning1Editor.getComponent().addFocusListener(awning1ChainListener);
		awning1Editor.setAction(awning1Listener);
		// The controller was built with a null editor, so it only gets its editor at this point.
		awning1Listener.setCellEditor(awning1Editor);
		
		// create the cell editor for column 2.
		// the combo box is filled with the awnings from the library API.
		DComboBox awning2ComboBox = new DComboBox(awningVector);
		awning2ComboBox.setRenderer(new MyListCellRenderer(awningOptionMapping));
		awning2Editor = new MyTableCellEditor(awning2ComboBox);
		
		// add cell editor to column 2
		setColumnEditor(awning2Editor, 2, table);

		// set the combobox and the action for the cell editor
		awning2Editor.addCellEditorListener(awning2ChainListener);
		awning2Editor.getComponent().addFocusListener(awning2ChainListener);
		awning2Editor.setAction(awning2Listener);
		awning2Listener.setCellEditor(awning2Editor);
		
		// create renderer for column 1 and 2
		setColumnRenderer(new OptionMappingRenderer(awningOptionMapping), 1, table);
		setColumnRenderer(new OptionMappingRenderer(awningOptionMapping), 2, table);
	}

	/**
	 * Needs an earlier connectToLibraryAPI: the awning editors exist only from then on, and
	 * reading their components before that throws a NullPointerException.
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
	 * Lazily creates the one instance; the parent frame passed on later calls has no effect.
	 */
	public static AwningEPWInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AwningEPWInputView(parent);
		}
		return instance;         
	}

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError and keeps it
	 * as the cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
