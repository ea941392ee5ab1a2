package be.brinonia.ui.components;

import java.util.List;

import javax.swing.table.TableModel;

/**
 * TableModel over a list of T, where one row maps to one element.
 */
public interface ListDataTableModel<T> extends TableModel {

	/**
	 * Returns the value(s) of the entire row
	 * @param row
	 * @return
	 */
	public T getValueAt(int row);

	/**
	 * Set the data of the TableModel.
	 * @param data
	 */
	public void setData(List<T> data);
}
