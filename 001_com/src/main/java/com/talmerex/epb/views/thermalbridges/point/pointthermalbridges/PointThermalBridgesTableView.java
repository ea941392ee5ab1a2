/*
 * A Swing panel that lists point thermal bridges in an eight-column table, with add, remove and
 * copy buttons beneath it. The table model is built on the tableData vector, and the controller
 * edits that vector itself. It then calls refreshTableData, addTableDataAtEnd or removeTableData
 * to fire the matching model event and fix the selection. Columns 1 and 3 edit through combo boxes
 * whose item lists the controller swaps at runtime. Columns 4 to 6 edit and render decimals. Those
 * combo boxes exist only after makePointThermalBridgesTable has run, so the update methods for
 * them need it first.
 */
package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;
import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.framework.DComboBoxUI;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.EpbColors;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.SelectionListener;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeCellRenderer;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeDoubleGrayTableCellRenderer;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesTableView;
import com.talmerex.utilities.swing.DoubleCellEditor;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class PointThermalBridgesTableView extends ThermalBridgesTableView {

	private static final long serialVersionUID = -6479153204161105216L;

	// Components
	private JScrollPane pointThermalBridgesScrollPane;
	/**
	 * The table that makePointThermalBridgesTable builds and puts in the scroll pane; the
	 * selection, model-event and editor methods all act on this field.
	 */
	private JTable pointThermalBridgesTable;
	private JButton addPointThermalBridge;
	private JButton removePointThermalBridge;
	private JButton copyPointThermalBridge;
	// Models
	private Vector<PointThermalBridge> tableData = new Vector<PointThermalBridge>();
	private PointThermalBridgesTableModel pointThermalBridgesTableModel = new PointThermalBridgesTableModel();

	private JComboBox typeTabel3ComboBox;
	private JComboBox inputOptionCombobox;

	/**
	 * Starting item list for the column 3 combo box; later item changes go through
	 * updateTypeTabel3Items.
	 */
	private Vector<PointThermalBridgeTypeTabel2Options> validTypeTabel3Items = new Vector<PointThermalBridgeTypeTabel2Options>();
	private Vector<ThermalBridgeInputOptions> validInputOptionsItems = new Vector<ThermalBridgeInputOptions>();

	private void initComponents() {
		this.pointThermalBridgesScrollPane = new JScrollPane();
		this.pointThermalBridgesTable = new JTable();

		this.addPointThermalBridge = new JButton();
		this.removePointThermalBridge = new JButton();
		this.copyPointThermalBridge = new JButton();

		CellConstraints cc = new CellConstraints();
		setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(125)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(25)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(100)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(125)) }, new RowSpec[] {
				new RowSpec(Sizes.dluY(100)), FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC }));

		// ///////////////
		// Components
		// ///////////////
		add(makePointThermalBridgesTable(), cc.xywh(1, 1, 7, 1));
		// The button texts are Dutch labels for adding, removing and copying a point thermal
		// bridge.
		addPointThermalBridge.setText("Bouwknoop toevoegen");
		add(addPointThermalBridge, cc.xy(1, 3));
		removePointThermalBridge.setText("Bouwknoop verwijderen");
		add(removePointThermalBridge, cc.xywh(3, 3, 3, 1));
		copyPointThermalBridge.setText("Bouwknoop kopiëren");
		add(copyPointThermalBridge, cc.xy(7, 3));
	}

	/**
	 * Refills the existing vector in place instead of assigning a new one, so the vector handed to
	 * the model stays the one in use. A null or empty argument leaves the table empty. No model
	 * event is fired here, so callers follow up with refreshTableData() to repaint.
	 */
	public void setTableData(Vector<PointThermalBridge> tableData) {
		this.tableData.clear();
		if (tableData != null && tableData.size() > 0) {
			this.tableData.addAll(tableData);
		}
	}

	/**
	 * Returns the live field, not a copy, so changes to it change the rows the table shows.
	 */
	public Vector<PointThermalBridge> getTableData() {
		return tableData;
	}

	/**
	 * Fires an update only for the row that holds the given bridge, so just that row is repainted.
	 */
	public void refreshTableData(PointThermalBridge ptb) {
		int row = pointThermalBridgesTableModel.getRowForPointThermalBridge(ptb);
		pointThermalBridgesTableModel.fireTableRowsUpdated(row, row);
	}

	public void refreshTableData() {
		pointThermalBridgesTableModel.fireTableDataChanged();
	}

	/**
	 * Returns null when no row is selected (getSelectedRow is -1); otherwise the bridge at the
	 * selected view row.
	 */
	public PointThermalBridge getCurrentPointThermalBridge() {
		if (pointThermalBridgesTable.getSelectedRow() >= 0) {
			return pointThermalBridgesTableModel
					.getPointThemalBridgeAtRow(pointThermalBridgesTable.getSelectedRow());
		}
		return null;
	}

	/**
	 * Call after the bridge has been removed from tableData; this only announces the deletion of
	 * the selected row and moves the selection.
	 */
	public void removeTableData() {
		int row = pointThermalBridgesTable.getSelectedRow();
		pointThermalBridgesTableModel.fireTableRowsDeleted(row, row);
		// If the last row was deleted, the old index now equals the row count. For example, with 3
		// rows and row 2 deleted, the count drops to 2, so row 1 is selected instead. Deleting the
		// only row gives -1, and nothing is selected.
		if (row == pointThermalBridgesTable.getRowCount()) {
			row--;
		}
		if (row >= 0) {
			pointThermalBridgesTable.setRowSelectionInterval(row, row);
		}
	}

	/**
	 * Call after a bridge has been appended to tableData; the new last row is announced and
	 * selected. For example, after growing to 4 items the row index is 3.
	 */
	public void addTableDataAtEnd() {

		int row = pointThermalBridgesTable.getRowCount() - 1;
		pointThermalBridgesTableModel.fireTableRowsInserted(row, row);
		pointThermalBridgesTable.setRowSelectionInterval(row, row);
	}

	private JComponent makePointThermalBridgesTable() {
		pointThermalBridgesTable = new JTable();
		pointThermalBridgesTable.setRowHeight(20);
		pointThermalBridgesTable.getTableHeader().setReorderingAllowed(false);
		pointThermalBridgesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		pointThermalBridgesTable.setSelectionBackground(EpbColors.SELECTION_COLOR);
		// Ends a cell edit that is in progress when the table loses focus, instead of leaving the
		// value open in the editor.
		pointThermalBridgesTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// The model must be set before the width, renderer and editor calls below, because they
		// look up columns 0 to 7 by index, and those columns come from the eight headers.
		pointThermalBridgesTableModel.setDataVector((Vector) tableData, getColumnHeaders());
		pointThermalBridgesTable.setModel(pointThermalBridgesTableModel);
		setTableColumnWidth(pointThermalBridgesTable);
		pointThermalBridgesScrollPane = new JScrollPane(pointThermalBridgesTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Assign renderers and editors.
		setTableRenderers(pointThermalBridgesTable);
		setTableEditors(pointThermalBridgesTable);

		return pointThermalBridgesScrollPane;
	}


	/**
	 * Preferred widths are relative shares that the table's auto-resize spreads over the visible
	 * width. The indices follow getColumnHeaders: 0 Nr through 7 Aantal.
	 */
	private void setTableColumnWidth(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(2);
		table.getColumnModel().getColumn(1).setPreferredWidth(5);
		table.getColumnModel().getColumn(2).setPreferredWidth(95);
		table.getColumnModel().getColumn(3).setPreferredWidth(115);
		table.getColumnModel().getColumn(4).setPreferredWidth(95);
		table.getColumnModel().getColumn(5).setPreferredWidth(10);
		table.getColumnModel().getColumn(6).setPreferredWidth(10);
		table.getColumnModel().getColumn(7).setPreferredWidth(10);
	}

	/**
	 * The order here fixes the column indices used by every width, renderer and editor call in
	 * this class.
	 */
	private Vector<String> getColumnHeaders() {
		Vector<String> columnHeader = new Vector<String>();
		columnHeader.add("Nr");
		columnHeader.add("WBO/NUM");
		columnHeader.add("Naam");
		columnHeader.add("Type onderbreking");
		columnHeader.add("Zijde [m]");
		columnHeader.add("Sectie [m2]");
		columnHeader.add("Chi [W/K]");
		columnHeader.add("Aantal");
		return columnHeader;
	}

	public void selectFirstRow() {
		if (pointThermalBridgesTable.getRowCount() > 0) {
			pointThermalBridgesTable.setRowSelectionInterval(0, 0);
		}
	}

	// Callback plugging from controller
	public void addDataUpdateListener(DataUpdateListener dataUpdateListener) {
		pointThermalBridgesTableModel.addDataUpdateListener(dataUpdateListener);
	}

	/**
	 * Assigns editors for Double cells to the table.
	 * 
	 * @param table
	 *            the table to manipulate
	 */
	private void setTableEditors(JTable table) {

		// Each format is paired with the same column's renderer in setTableRenderers, so a value
		// shows the same precision while edited and while displayed: Zijde three digits, Sectie
		// four, Chi two.
		DoubleCellEditor editor = new DoubleCellEditor(NumberUtils.TWO_DIGITS_FORMAT);
		DoubleCellEditor editor1 = new DoubleCellEditor(NumberUtils.THREE_DIGITS_FORMAT);
		DoubleCellEditor editor2 = new DoubleCellEditor(NumberUtils.FOUR_DIGITS_FORMAT);

		// Set cell editors.
		table.getColumnModel().getColumn(4).setCellEditor(editor1);
		table.getColumnModel().getColumn(5).setCellEditor(editor2);
		table.getColumnModel().getColumn(6).setCellEditor(editor);
		
	}

	/**
	 * Assigns renderers to various column types and sets up
	 * the combobox editors.
	 *
	 */
	private void setTableRenderers(JTable table) {

		// Set cell renderers.
		table.setDefaultRenderer(PointThermalBridgeTypeTabel2Options.class, new ThermalBridgeCellRenderer());
		table.setDefaultRenderer(ThermalBridgeInputOptions.class, new ThermalBridgeCellRenderer());
		table.getColumnModel().getColumn(4).setCellRenderer(
				new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.THREE_DIGITS_FORMAT));
		table.getColumnModel().getColumn(5).setCellRenderer(
				new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.FOUR_DIGITS_FORMAT));
		table.getColumnModel().getColumn(6).setCellRenderer(
				new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.TWO_DIGITS_FORMAT));
		// These two calls create the combo-box editors and their fields, which
		// updateTypeTabel3Items and updateInputOptionsItems depend on.
		setTypeColumnCellRenderer();
		setInputOptionsColumnCellRenderer();

	}

	public void setAddButtonListener(ActionListener actionListener) {
		addPointThermalBridge.addActionListener(actionListener);
	}

	public void setRemoveButtonListener(ActionListener actionListener) {
		removePointThermalBridge.addActionListener(actionListener);
	}

	public void setCopyButtonListener(ActionListener actionListener) {
		copyPointThermalBridge.addActionListener(actionListener);
	}

	/**
	 * The listeners are taken off first so that clearing, refilling and reselecting do not send
	 * selection events to the controller; they are put back in their original order afterwards.
	 * The earlier selection is restored when it is among the new items.
	 */
	public void updateTypeTabel3Items(Vector<PointThermalBridgeTypeTabel2Options> validTypeItems) {
		Object selectedItem = typeTabel3ComboBox.getSelectedItem();
		ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(typeTabel3ComboBox);
		ActionListener[] actionListeners = ComponentHelper
				.removeAllActionListeners(typeTabel3ComboBox);
		typeTabel3ComboBox.removeAllItems();
		for (int i = 0; i < validTypeItems.size(); i++) {
			typeTabel3ComboBox.addItem(validTypeItems.get(i));
		}
		typeTabel3ComboBox.setSelectedItem(selectedItem);
		ComponentHelper.addAllItemListeners(itemListeners, typeTabel3ComboBox);
		ComponentHelper.addAllActionListeners(actionListeners, typeTabel3ComboBox);
	}

	// Set up combobox in column 3
	private void setTypeColumnCellRenderer() {

		// Built on validTypeTabel3Items and installed as the editor for column 3, the "Type
		// onderbreking" column.
		typeTabel3ComboBox = new JComboBox<PointThermalBridgeTypeTabel2Options>(
				validTypeTabel3Items);
		typeTabel3ComboBox.setUI(new DComboBoxUI());
		DefaultCellEditor typeComboboxEditor = new DefaultCellEditor(typeTabel3ComboBox);
		// a double click activates the editor (dropdown)
		typeComboboxEditor.setClickCountToStart(2);
		pointThermalBridgesTable.getColumnModel().getColumn(3).setCellEditor(typeComboboxEditor);
	}

	/**
	 * Same detach, refill, reselect and reattach sequence as updateTypeTabel3Items, for the combo
	 * box that edits column 1.
	 */
	public void updateInputOptionsItems(Vector<ThermalBridgeInputOptions> validInputOptions) {
		Object selectedItem = inputOptionCombobox.getSelectedItem();
		ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(inputOptionCombobox);
		ActionListener[] actionListeners = ComponentHelper
				.removeAllActionListeners(inputOptionCombobox);
		inputOptionCombobox.removeAllItems();
		for (int i = 0; i < validInputOptions.size(); i++) {
			inputOptionCombobox.addItem(validInputOptions.get(i));
		}
		inputOptionCombobox.setSelectedItem(selectedItem);
		ComponentHelper.addAllItemListeners(itemListeners, inputOptionCombobox);
		ComponentHelper.addAllActionListeners(actionListeners, inputOptionCombobox);
	}

	private void setInputOptionsColumnCellRenderer() {

		// Built on validInputOptionsItems and installed as the editor for column 1, the "WBO/NUM"
		// column.
		inputOptionCombobox = new JComboBox<ThermalBridgeInputOptions>(
				validInputOptionsItems);
		inputOptionCombobox.setUI(new DComboBoxUI());
		DefaultCellEditor inputOptionComboboxEditor = new DefaultCellEditor(inputOptionCombobox);
		// a double click activates the editor (dropdown)
		inputOptionComboboxEditor.setClickCountToStart(2);
		pointThermalBridgesTable.getColumnModel().getColumn(1).setCellEditor(inputOptionComboboxEditor);
	}

	/**
	 * The full data-changed event makes the table ask the model again for editability and values
	 * of every cell after the flag changes.
	 */
	public void setKeuzeEditable(boolean editable) {
		pointThermalBridgesTableModel.setKeuzeEditable(editable);
		pointThermalBridgesTableModel.fireTableDataChanged();
	}

	/**
	 * The listener gets selection-model events, which fire on each change of the selected row,
	 * including the programmatic selections done in this class.
	 */
	public void addSelectionListener(SelectionListener selectionListener) {
		pointThermalBridgesTable.getSelectionModel().addListSelectionListener(selectionListener);
	}

	/**
	 * Every revalidate also resets the selection to the first row when rows exist, which in turn
	 * notifies the selection listeners. The null check covers calls made before the table has been
	 * created.
	 */
	@Override
	public void revalidate() {
		super.revalidate();
		if (pointThermalBridgesTable != null) {
			if (pointThermalBridgesTable.getRowCount() > 0) {
				pointThermalBridgesTable.setRowSelectionInterval(0, 0);
			}
			pointThermalBridgesTable.revalidate();
			pointThermalBridgesTable.repaint();
			repaint();
		}

	}
	
	/**
	 * Shows a modal warning titled "Bouwknopen" that names the property and the minimum it must
	 * exceed. It does not change any data.
	 */
	public void displayContentWarning(String property, int min){
		JOptionPane.showMessageDialog(this,
			    property + " moet groter zijn dan " + min + ".",
			    "Bouwknopen",
			    JOptionPane.WARNING_MESSAGE);
	}

}
