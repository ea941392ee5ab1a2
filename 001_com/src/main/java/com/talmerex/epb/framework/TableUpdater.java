/*
 * Adds and removes columns of a JTable whose model is an ApplicationTableModel, keeping the view's
 * TableColumn objects and the model's data and identifier vectors in step, and widens the table's
 * preferred viewport to the sum of its columns' preferred widths. The first constructor fixes new
 * columns at width 100 and keeps an editor; the second takes the width but leaves the editor null.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class TableUpdater {

	/** Size of each column */
	private int defaultColumnSize;

	/** Cell renderer for visualizing cell information into a table */
	private TableCellRenderer renderer;

	/** Cell editor for editing cell information */
	private TableCellEditor editor;

	/** Constructor */
	public TableUpdater (TableCellRenderer renderer, TableCellEditor editor) {
		this.renderer = renderer;
		this.editor = editor;
		defaultColumnSize = 100;
	}

	/** Constructor */
	public TableUpdater (TableCellRenderer renderer, int columnSize) {
		this.renderer = renderer;
		this.defaultColumnSize = columnSize;
	}



	/**
	 * vColIndex is a view index; after columns are reordered it can differ from the model index
	 * read below, which is the one used for the data.
	 */
	public void removeTableColumn(JTable table, int vColIndex) {
		ApplicationTableModel tableModel = (ApplicationTableModel) table.getModel();
		TableColumn column = table.getColumnModel().getColumn(vColIndex);
		int columnModelIndex = column.getModelIndex();


		Vector 		data = tableModel.getDataVector();
		Vector 	columnIds = tableModel.getColumnIdentifiers();

		// The view column goes first, so the renumbering loop below only sees the columns that
		// remain.
		table.removeColumn(column);
		columnIds.removeElementAt(columnModelIndex);
		for (int r=0; r<data.size(); r++) {
			Vector row = (Vector)data.get(r);
			row.removeElementAt(columnModelIndex);
		}
		tableModel.setDataVector(data, columnIds);


		// Correct the model indices in the TableColumn objects
		// by decrementing those indices that follow the deleted column
		Enumeration enumeration = table.getColumnModel().getColumns();
		// Example: removing model column 1 of columns 0 to 3 leaves view columns pointing at 2 and
		// 3, which become 1 and 2 to match the shrunk rows.
		for (; enumeration.hasMoreElements();) {
			TableColumn c = (TableColumn)enumeration.nextElement();
			if (c.getModelIndex() >= columnModelIndex) {
				c.setModelIndex(c.getModelIndex() - 1);
			}
		}

		tableModel.fireTableStructureChanged();
	}


	public void addTableColumn(JTable table, Object header, Vector values) {
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// The model index equals the current column count, so it points at the column that the
		// addColumn call at the end appends.
		TableColumn column = new TableColumn(tableModel.getColumnCount(),
				defaultColumnSize , renderer, editor);
		// The check comes before the table or model is touched, so a failure leaves both
		// unchanged.
		if (table.getAutoCreateColumnsFromModel()) {
			throw new IllegalStateException();
		}
		column.setHeaderValue( header );
		table.addColumn(column);

		tableModel.addColumn(header.toString(), values);
	}


	/**
	 * Updates the table size given the sizes of the columns
	 * @param table
	 */
	public void updateTableWidth(JTable table) {
		// Example: three columns of preferred width 100 give a viewport width of 300, and the
		// height is kept.
		int tableWidth = 0;

		Enumeration enumeration = table.getColumnModel().getColumns();

		for (; enumeration.hasMoreElements();) {
			TableColumn c = (TableColumn)enumeration.nextElement();
			tableWidth += c.getPreferredWidth();
		}

		Dimension originalTableSize = table.getPreferredScrollableViewportSize();
		table.setPreferredScrollableViewportSize( new Dimension(tableWidth, originalTableSize.height) );
	}

}
