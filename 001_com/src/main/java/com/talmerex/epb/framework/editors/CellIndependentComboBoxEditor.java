/*
 * A table cell editor whose combo box is refilled on each edit with the choices the row filter
 * returns for that row, using the given list renderer and preselecting the cell's current value.
 */
package com.talmerex.epb.framework.editors;

import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Generic implementation of a table cell editor which uses
 * a combo box for choices.
 * Type safety unchecked
 */
public class CellIndependentComboBoxEditor extends MyTableCellEditor {

	private RowOptionsFilter rowFilter;
	private DefaultListCellRenderer renderer;
	private JComboBox editor;

	public CellIndependentComboBoxEditor (RowOptionsFilter oRowFilter, DefaultListCellRenderer oRenderer) {
		super(new DComboBox());
		rowFilter = oRowFilter;
		renderer = oRenderer;
	}

	public void setRowFilter (RowOptionsFilter filter) {
		rowFilter = filter;
	}

	public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int col) {


		editor = (JComboBox)super.getTableCellEditorComponent(table, value, isSelected, row, col);
		editor.removeAllItems();
		editor.setRenderer(renderer);
		// The filter must be set; a null filter or a null result throws here.
		Object[] newValues = rowFilter.getValidChoised(row);
		// Listeners are taken off while the items are cleared, refilled and selected, so the
		// events fired by these calls do not reach them; they are put back afterwards in their
		// original order.
		ActionListener[] actionListeners = editor.getActionListeners();
		for (ActionListener actionListener : actionListeners) {
			editor.removeActionListener(actionListener);
		}
		for( int idx=0; idx<newValues.length; idx++) {
			editor.addItem(newValues[idx]);
		}
		editor.setSelectedItem(value);
		for (ActionListener actionListener : actionListeners) {
			editor.addActionListener(actionListener);
		}
		return editor;
	}
}
