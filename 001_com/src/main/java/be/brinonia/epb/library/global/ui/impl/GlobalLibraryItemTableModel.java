/*
 * Backs a Swing table with a list of T: column headers come from setColumnNames, each list element
 * is one row, and subclasses supply the per-cell values.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.ui.components.ListDataTableModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class GlobalLibraryItemTableModel<T> extends AbstractTableModel implements ListDataTableModel<T> {
	private static final long serialVersionUID = 1073374687676995496L;
	
	private String[] columnNames;
	private List<T> data;
	
	public GlobalLibraryItemTableModel() {
		this(new ArrayList<T>());
	}
	
	public GlobalLibraryItemTableModel(List<T> data) {
		this.data = data;
	}
	
	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// setColumnNames must be called before the table asks for columns, because columnNames
		// starts as null.
		return columnNames.length;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public T getValueAt(int row) {
		return data.get(row);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	@Override
	public void setData(List<T> globalLibraryItems) {
		// Replaces the contents in place and keeps the list given at construction; the argument is
		// read after clear(), so it must not be that same list. One change event then redraws all
		// rows.
		data.clear();
		data.addAll(globalLibraryItems);
		
		fireTableDataChanged();
	}

	protected List<T> getData() {
		return this.data;
	}
}
