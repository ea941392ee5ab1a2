/*
 * Ignores the cell's own value and reads a Form from a fixed model column of the same row instead.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Shows the name of the form held in the given model column of the row; a cell without a form
 * shows empty.
 */
public class FormNameTableCellRenderer extends GrayWhenDisabledTableCellRenderer {

	/**
	 * Index into the table model's columns, passed unchanged to getValueAt.
	 */
	private int formColumnIdx;

	public FormNameTableCellRenderer(int formColumnIdx) {
		this.formColumnIdx = formColumnIdx;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// The table's model must be an ApplicationTableModel; any other model makes this cast
		// throw.
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		Object cellValue = tableModel.getValueAt(row, formColumnIdx);
		if ( cellValue instanceof Form ) {
			setText(((Form)cellValue).getName());
		} else {
			setText("");
		}
		return this;
	}
}
