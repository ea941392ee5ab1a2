/*
 * A sorting view over a ListDataTableModel that maps view rows to model rows when it fetches a
 * whole row object.
 */
package be.brinonia.ui.components;

import java.util.List;

public class ListDataTableSorter<T> extends TableSorter implements ListDataTableModel<T> {

	private static final long serialVersionUID = -13705924252483653L;

	public ListDataTableSorter(ListDataTableModel<T> model) {
		super(model);
	}

	@Override
	public T getValueAt(int row) {
		// modelIndex converts the sorted view row to the wrapped model's row before the lookup.
		return ((ListDataTableModel<T>) tableModel).getValueAt(modelIndex(row));
	}

	@Override
	public void setData(List<T> data) {
		((ListDataTableModel<T>) tableModel).setData(data);

	}

}
