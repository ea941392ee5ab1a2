/*
 * Shows a list of linear thermal bridges as an eight-column Swing table, with buttons to add,
 * remove and copy a row. Callers attach the button, selection and data-update listeners, change
 * the shared row Vector, and then call the matching refresh, add or remove method so the table
 * model fires the right event and the selection follows. Columns 1, 3 and 4 edit through combo
 * boxes whose items can be swapped at run time, and columns 5 to 7 edit as two-decimal numbers.
 * The combo boxes exist only after makeLinearThermalBridgesTable has run, so the update methods
 * depend on that order.
 */
package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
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

public class LinearThermalBridgesTableView extends ThermalBridgesTableView {

	private static final long serialVersionUID = -6479153204161105216L;
	private JScrollPane linearThermalBridgesScrollPane;
	private JTable linearThermalBridgesTable;

	private JButton addLinearThermalBridge;
	private JButton removeLinearThermalBridge;
	private JButton copyLinearThermalBridge;

	/**
	 * The same Vector instance is handed to the table model in makeLinearThermalBridgesTable, so
	 * its rows are changed in place and the field is never reassigned.
	 */
	private Vector<LinearThermalBridge> tableData = new Vector<>();
	private LinearThermalBridgesTableModel linearThermalBridgesTableModel = new LinearThermalBridgesTableModel();

	private JComboBox typeTabel1ComboBox;
	private JComboBox typeTabel2ComboBox;
	private JComboBox inputOptionCombobox;

	/**
	 * These Vectors back the combo boxes built in setTypeColumnCellEditor and
	 * setInputOptionsColumnCellRenderer.
	 */
	private Vector<LinearThermalBridgeTypeTabel1Options> validTypeTabel1Items = new Vector<>();
	private Vector<LinearThermalBridgeTypeTabel2Options> validTypeTabel2Items = new Vector<>();
	private Vector<ThermalBridgeInputOptions> validInputOptionsItems = new Vector<>();

	private void initComponents() {
		linearThermalBridgesScrollPane = new JScrollPane();
		linearThermalBridgesTable = new JTable();

		addLinearThermalBridge = new JButton();
		removeLinearThermalBridge = new JButton();
		copyLinearThermalBridge = new JButton();
		CellConstraints cc = new CellConstraints();
		setLayout(new FormLayout(new ColumnSpec[]{
				new ColumnSpec(Sizes.dluX(125)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(25)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(100)),
				new ColumnSpec(Sizes.DLUX3),
				new ColumnSpec(Sizes.dluX(145)),}, new RowSpec[]{
				new RowSpec(Sizes.dluY(100)),
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC}));
		// The table spans all seven layout columns of the first row, and the three buttons sit on
		// the third row under columns 1, 3 to 5, and 7.
		add(makeLinearThermalBridgesTable(), cc.xywh(1, 1, 7, 1));
		addLinearThermalBridge.setText("Bouwknoop toevoegen");
		add(addLinearThermalBridge, cc.xy(1, 3));
		removeLinearThermalBridge.setText("Bouwknoop verwijderen");
		add(removeLinearThermalBridge, cc.xywh(3, 3, 3, 1));
		copyLinearThermalBridge.setText("Bouwknoop kopiëren");
		add(copyLinearThermalBridge, cc.xy(7, 3));

		setOpaque(false);
	}

	/**
	 * Clears and refills the existing Vector instead of replacing it, so the Vector held by the
	 * model stays the same one. No table event is fired here, so callers follow with
	 * refreshTableData(). A null or empty argument leaves the table empty.
	 */
	public void setTableData(Vector<LinearThermalBridge> tableData) {
		this.tableData.clear();
		if (tableData != null && tableData.size() > 0) {
			this.tableData.addAll(tableData);
		}
	}

	public Vector<LinearThermalBridge> getTableData() {
		return tableData;
	}

	/**
	 * Repaints one row only, using the model's lookup to find the row of the given bridge.
	 */
	public void refreshTableData(LinearThermalBridge linearThermalBridge) {
		int row = linearThermalBridgesTableModel.getRowForLinearThermalBridge(linearThermalBridge);
		linearThermalBridgesTableModel.fireTableRowsUpdated(row, row);
	}

	public void refreshTableData() {
		linearThermalBridgesTableModel.fireTableDataChanged();
	}

	/**
	 * Returns null when no row is selected, because getSelectedRow gives -1 then.
	 */
	public LinearThermalBridge getCurrentLinearThermalBridge() {
		if (linearThermalBridgesTable.getSelectedRow() >= 0) {
			return linearThermalBridgesTableModel.getLinearThemalBridgeAtRow(linearThermalBridgesTable.getSelectedRow());
		}
		return null;
	}

	/**
	 * Expects the caller to have already removed the selected bridge from the data. If the removed
	 * row was the last one, selection moves up one: with 3 rows and row 2 removed, the count is 2,
	 * row becomes 1, and row 1 is selected. When the last remaining row is removed, row becomes -1
	 * and nothing is selected.
	 */
	public void removeTableData() {
		int row = linearThermalBridgesTable.getSelectedRow();
		linearThermalBridgesTableModel.fireTableRowsDeleted(row, row);
		if (row == linearThermalBridgesTable.getRowCount()) {
			row = row - 1;
		}
		if (row >= 0) {
			linearThermalBridgesTable.setRowSelectionInterval(row, row);
		}
	}

	/**
	 * Expects the new bridge to be appended already, so the new row is the last one: with 4 rows
	 * after the append, row is 3, and that row is announced and selected.
	 */
	public void addTableDataAtEnd() {
		int row = linearThermalBridgesTable.getRowCount() - 1;
		linearThermalBridgesTableModel.fireTableRowsInserted(row, row);
		linearThermalBridgesTable.setRowSelectionInterval(row, row);
	}

	private JComponent makeLinearThermalBridgesTable() {
		// This table replaces any table made earlier, and the one built here is the one placed in
		// the layout and used by all other methods.
		linearThermalBridgesTable = new JTable();
		linearThermalBridgesTable.setRowHeight(20);
		linearThermalBridgesTable.getTableHeader().setReorderingAllowed(false);
		linearThermalBridgesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		linearThermalBridgesTable.setSelectionBackground(EpbColors.SELECTION_COLOR);
		// Ends an active cell edit when the table loses focus, so a typed value is committed
		// rather than left in the editor.
		linearThermalBridgesTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// Binds the model to the shared tableData Vector and the eight headers from
		// getColumnHeaders, so the column indexes used below follow that header order.
		linearThermalBridgesTableModel.setDataVector((Vector) tableData, getColumnHeaders());
		linearThermalBridgesTable.setModel(linearThermalBridgesTableModel);

		// Widths are set after setModel, because the column model only has its eight columns once
		// the model is in place.
		setTableColumnWidth(linearThermalBridgesTable);

		linearThermalBridgesScrollPane = new JScrollPane(linearThermalBridgesTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		// Renderers and editors are set after the model, since they address columns by index;
		// setTableRenderers also creates the combo box editors.
		setTableRenderers(linearThermalBridgesTable);
		setTableEditors(linearThermalBridgesTable);

		return linearThermalBridgesScrollPane;
	}

	/**
	 * Preferred widths act as relative shares, since the horizontal scrollbar is off and the table
	 * is stretched to the viewport: Name, Type and Interruption take most of the space.
	 */
	private void setTableColumnWidth(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(1);
		table.getColumnModel().getColumn(1).setPreferredWidth(5);
		table.getColumnModel().getColumn(2).setPreferredWidth(90);
		table.getColumnModel().getColumn(3).setPreferredWidth(95);
		table.getColumnModel().getColumn(4).setPreferredWidth(115);
		table.getColumnModel().getColumn(5).setPreferredWidth(10);
		table.getColumnModel().getColumn(6).setPreferredWidth(35);
		table.getColumnModel().getColumn(7).setPreferredWidth(10);
	}

	/**
	 * Index order here defines the columns: 0 Nr, 1 WBO/NUM, 2 Name, 3 bridge type, 4 interruption
	 * type, 5 Psi, 6 Psi Lim, 7 Length.
	 */
	private Vector<String> getColumnHeaders() {
		Vector<String> columnHeader = new Vector<>();
		columnHeader.add("Nr");
		columnHeader.add("WBO/NUM");
		columnHeader.add("Naam");
		columnHeader.add("Type bouwknoop");
		columnHeader.add("Type onderbreking");
		columnHeader.add("Psi [W/mK]");
		columnHeader.add("Psi Lim [W/mK]");
		columnHeader.add("Lengte [m]");
		return columnHeader;
	}

	public void selectFirstRow() {
		if (linearThermalBridgesTable.getRowCount() > 0) {
			linearThermalBridgesTable.setRowSelectionInterval(0, 0);
		}
	}

	public void addDataUpdateListener(DataUpdateListener dataUpdateListener) {
		linearThermalBridgesTableModel.addDataUpdateListener(dataUpdateListener);
	}

	private void setTableEditors(JTable table) {
		// One editor instance serves Psi, Psi Lim and Length, which works because only one cell
		// can be edited at a time.
		DoubleCellEditor editor = new DoubleCellEditor(NumberUtils.TWO_DIGITS_FORMAT);
		table.getColumnModel().getColumn(5).setCellEditor(editor);
		table.getColumnModel().getColumn(6).setCellEditor(editor);
		table.getColumnModel().getColumn(7).setCellEditor(editor);
	}

	/**
	 * The three option types get a renderer by cell class, so it applies wherever the model
	 * reports that class for a column. The three numeric columns get a per-column two-decimal gray
	 * renderer.
	 */
	private void setTableRenderers(JTable table) {
		table.setDefaultRenderer(LinearThermalBridgeTypeTabel1Options.class,
				new ThermalBridgeCellRenderer());
		table.setDefaultRenderer(ThermalBridgeInputOptions.class,
				new ThermalBridgeCellRenderer());
		table.setDefaultRenderer(LinearThermalBridgeTypeTabel2Options.class,
				new ThermalBridgeCellRenderer());

		table.getColumnModel().getColumn(5).
				setCellRenderer(new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.TWO_DIGITS_FORMAT));
		table.getColumnModel().getColumn(6).
				setCellRenderer(new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.TWO_DIGITS_FORMAT));
		table.getColumnModel().getColumn(7).
				setCellRenderer(new ThermalBridgeDoubleGrayTableCellRenderer(NumberUtils.TWO_DIGITS_FORMAT));

		setTypeColumnCellEditor();
		setInputOptionsColumnCellRenderer();
	}

	public void setAddButtonListener(ActionListener actionListener) {
		addLinearThermalBridge.addActionListener(actionListener);
	}

	public void setRemoveButtonListener(ActionListener actionListener) {
		removeLinearThermalBridge.addActionListener(actionListener);
	}

	public void setCopyButtonListener(ActionListener actionListener) {
		copyLinearThermalBridge.addActionListener(actionListener);

	}

	/**
	 * Detaches all item and action listeners while the list is rebuilt, so removing and adding
	 * items does not reach them as user choices. The previous selection is restored afterwards if
	 * possible. typeTabel1ComboBox must already exist, which holds only after
	 * setTypeColumnCellEditor has run.
	 */
	public void updateTypeTabel1Items(Vector<LinearThermalBridgeTypeTabel1Options> validTypeItems) {
		Object selectedItem = typeTabel1ComboBox.getSelectedItem();
		ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(typeTabel1ComboBox);
		ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(typeTabel1ComboBox);

		typeTabel1ComboBox.removeAllItems();
		for (int i = 0; i < validTypeItems.size(); i++) {
			typeTabel1ComboBox.addItem(validTypeItems.get(i));
		}
		typeTabel1ComboBox.setSelectedItem(selectedItem);
		ComponentHelper.addAllItemListeners(itemListeners, typeTabel1ComboBox);
		ComponentHelper.addAllActionListeners(actionListeners, typeTabel1ComboBox);
	}

	/**
	 * Same rebuild as updateTypeTabel1Items, but for the interruption-type column combo.
	 */
	public void updateTypeTabel2Items(Vector<LinearThermalBridgeTypeTabel2Options> validTypeItems) {
		Object selectedItem = typeTabel2ComboBox.getSelectedItem();
		ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(typeTabel2ComboBox);
		ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(typeTabel2ComboBox);

		typeTabel2ComboBox.removeAllItems();
		for (int i = 0; i < validTypeItems.size(); i++) {
			typeTabel2ComboBox.addItem(validTypeItems.get(i));
		}
		typeTabel2ComboBox.setSelectedItem(selectedItem);
		ComponentHelper.addAllItemListeners(itemListeners, typeTabel2ComboBox);
		ComponentHelper.addAllActionListeners(actionListeners, typeTabel2ComboBox);
	}

	/**
	 * Column 3 edits through the type 1 combo and column 4 through the type 2 combo. Each needs a
	 * double click to open, so a single click only selects the row.
	 */
	private void setTypeColumnCellEditor() {
		typeTabel1ComboBox = new JComboBox(validTypeTabel1Items);
		typeTabel1ComboBox.setUI(new DComboBoxUI());
		DefaultCellEditor typeComboboxEditor = new DefaultCellEditor(typeTabel1ComboBox);
		typeComboboxEditor.setClickCountToStart(2);
		linearThermalBridgesTable.getColumnModel().getColumn(3).setCellEditor(typeComboboxEditor);

		typeTabel2ComboBox = new JComboBox(validTypeTabel2Items);
		typeTabel2ComboBox.setUI(new DComboBoxUI());
		DefaultCellEditor type2ComboboxEditor = new DefaultCellEditor(typeTabel2ComboBox);
		type2ComboboxEditor.setClickCountToStart(2);
		linearThermalBridgesTable.getColumnModel().getColumn(4).setCellEditor(type2ComboboxEditor);
	}


	/**
	 * Same listener-preserving rebuild as the type combos, for the WBO/NUM column;
	 * inputOptionCombobox is created in setInputOptionsColumnCellRenderer.
	 */
	public void updateInputOptionsItems(Vector<ThermalBridgeInputOptions> validInputOptions) {
		Object selectedItem = inputOptionCombobox.getSelectedItem();
		ItemListener[] itemListeners = ComponentHelper.removeAllItemListeners(inputOptionCombobox);
		ActionListener[] actionListeners = ComponentHelper.removeAllActionListeners(inputOptionCombobox);

		inputOptionCombobox.removeAllItems();
		for (int i = 0; i < validInputOptions.size(); i++) {
			inputOptionCombobox.addItem(validInputOptions.get(i));
		}
		inputOptionCombobox.setSelectedItem(selectedItem);
		ComponentHelper.addAllItemListeners(itemListeners, inputOptionCombobox);
		ComponentHelper.addAllActionListeners(actionListeners, inputOptionCombobox);
	}

	/**
	 * Despite the name, this installs a double-click combo editor for column 1; rendering of that
	 * column comes from the class-based renderer.
	 */
	private void setInputOptionsColumnCellRenderer() {
		inputOptionCombobox = new JComboBox(validInputOptionsItems);
		inputOptionCombobox.setUI(new DComboBoxUI());
		DefaultCellEditor inputOptionComboboxEditor = new DefaultCellEditor(inputOptionCombobox);
		inputOptionComboboxEditor.setClickCountToStart(2);
		linearThermalBridgesTable.getColumnModel().getColumn(1).setCellEditor(inputOptionComboboxEditor);
	}

	/**
	 * A full data-changed event makes the table ask the model again which cells are editable and
	 * redraw every row.
	 */
	public void setKeuzeEditable(boolean editable) {
		linearThermalBridgesTableModel.setKeuzeEditable(editable);
		linearThermalBridgesTableModel.fireTableDataChanged();
	}

	/**
	 * Psi Lim is editable only when optieA2 is false; the full refresh redraws the column with its
	 * new state.
	 */
	public void setCalculcationOption(boolean optieA2) {
		linearThermalBridgesTableModel.setPsiLimEditable(!optieA2);
		linearThermalBridgesTableModel.fireTableDataChanged();
	}

	/**
	 * The listener is added to the table's selection model, so it is called on every selection
	 * change, including the ones made by this class's own methods.
	 */
	public void addSelectionListener(SelectionListener selectionListener) {
		linearThermalBridgesTable.getSelectionModel().addListSelectionListener(selectionListener);
	}

	@Override
	public void revalidate() {
		// Swing can call revalidate while the panel is still being built, before the table exists,
		// which is why the null check is needed. Each later call selects row 0 again whenever the
		// table has rows.
		super.revalidate();
		if (linearThermalBridgesTable != null) {
			if (linearThermalBridgesTable.getRowCount() > 0) {
				linearThermalBridgesTable.setRowSelectionInterval(0, 0);
			}
			linearThermalBridgesTable.revalidate();
			linearThermalBridgesTable.repaint();
			repaint();

		}
	}

	/**
	 * Modal warning centred on this panel; it returns only after the user closes it.
	 */
	public void showCombinedNotPossibleWarning() {
		JOptionPane.showMessageDialog(this,
				"Het is niet mogelijk een \"Gecombineerde bouwknoop\" aan " +
						"te maken, indien gekozen werd voor berekening via " +
						"waarde bij ontstentenis",
				"Gecombineerde bouwknopen",
				JOptionPane.WARNING_MESSAGE);
	}

	public void showSelectCalculationOptionFirstWarning() {
		JOptionPane.showMessageDialog(this,
				"Gelieve eerste een berekeningswijze (WBO/Num) in te geven voor de geselecteerde bouwknoop.",
		"Bouwknopen",
		JOptionPane.WARNING_MESSAGE);
	}

	public void displayLengthWarning() {
		JOptionPane.showMessageDialog(this,
				"De lengte van een bouwknoop moet groter zijn dan 0.",
				"Bouwknopen",
				JOptionPane.WARNING_MESSAGE);
	}
}
