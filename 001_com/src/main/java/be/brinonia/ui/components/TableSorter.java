/*
 * Wraps a TableModel and maps view rows to model rows through viewToModel. The map is built lazily
 * and dropped whenever a header is clicked or the wrapped model changes. Every read, write and
 * editability query goes through modelIndex, so callers address rows in sorted order while the
 * wrapped model keeps its own order. Header clicks arrive only after setTableHeader has registered
 * the listener.
 */
package be.brinonia.ui.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Table model that shows the rows of another table model sorted on one column. A click on a
 * column header sorts on that column; a second click on the same header reverses the order.
 */
public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 3640207335296421717L;

	protected TableModel tableModel;

	/**
	 * Holds the model column being sorted on; -1 means unsorted, and modelIndex then returns rows
	 * unchanged.
	 */
	private int sortColumn = -1;

	private boolean ascending = true;

	/**
	 * View row to model row; null while unsorted or after the model changed.
	 */
	private Integer[] viewToModel;

	private final MouseAdapter headerListener = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			JTableHeader header = (JTableHeader) e.getSource();
			int viewColumn = header.getColumnModel().getColumnIndexAtX(e.getX());
			if (viewColumn < 0) {
				return;
			}
			// The view column is converted to a model index so sorting still hits the right column
			// after the user reorders columns.
			int column = header.getTable().convertColumnIndexToModel(viewColumn);
			// For example, clicking column 2 sorts ascending, clicking it again sorts descending,
			// and then clicking column 3 starts ascending again.
			ascending = column == sortColumn ? !ascending : true;
			sortColumn = column;
			viewToModel = null;
			fireTableDataChanged();
		}
	};

	public TableSorter(TableModel tableModel) {
		this.tableModel = tableModel;
		tableModel.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				viewToModel = null;
				// A HEADER_ROW event signals a structure change, which is passed on as such so the
				// table rebuilds its columns. Other changes go out as a full data change, because
				// changed model rows sit at different view rows.
				if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
					fireTableStructureChanged();
				} else {
					fireTableDataChanged();
				}
			}
		});
	}

	public void setTableHeader(JTableHeader tableHeader) {
		tableHeader.addMouseListener(headerListener);
	}

	/**
	 * Returns the row of the underlying model shown at the given view row.
	 */
	public int modelIndex(int viewIndex) {
		// The upper bound also covers a structure change that left sortColumn past the new column
		// count.
		if (sortColumn < 0 || sortColumn >= tableModel.getColumnCount()) {
			return viewIndex;
		}
		return getViewToModel()[viewIndex];
	}

	private Integer[] getViewToModel() {
		if (viewToModel == null) {
			Integer[] rows = new Integer[tableModel.getRowCount()];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = i;
			}
			// Arrays.sort on objects is stable, so rows with equal values keep their model order.
			Arrays.sort(rows, new Comparator<Integer>() {
				public int compare(Integer row1, Integer row2) {
					int result = compareValues(tableModel.getValueAt(row1, sortColumn), tableModel.getValueAt(row2, sortColumn));
					return ascending ? result : -result;
				}
			});
			viewToModel = rows;
		}
		return viewToModel;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private int compareValues(Object o1, Object o2) {
		if (o1 == null) {
			return o2 == null ? 0 : -1;
		}
		if (o2 == null) {
			return 1;
		}
		// Nulls come first in ascending order. Values are compared as Comparables only when the
		// second is an instance of the first's class; otherwise both are compared as text ignoring
		// case, so Integers 9 and 10 sort as 9, 10, but the Strings "9" and "10" sort as "10",
		// "9".
		if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
			return ((Comparable) o1).compareTo(o2);
		}
		return o1.toString().compareToIgnoreCase(o2.toString());
	}

	public int getRowCount() {
		return tableModel.getRowCount();
	}

	public int getColumnCount() {
		return tableModel.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return tableModel.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return tableModel.getColumnClass(column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return tableModel.isCellEditable(modelIndex(row), column);
	}

	public Object getValueAt(int row, int column) {
		return tableModel.getValueAt(modelIndex(row), column);
	}

	@Override
	public void setValueAt(Object aValue, int row, int column) {
		tableModel.setValueAt(aValue, modelIndex(row), column);
	}
}
