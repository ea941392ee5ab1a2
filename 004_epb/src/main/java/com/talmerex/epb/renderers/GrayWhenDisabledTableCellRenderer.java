/*
 * Renders table cells with a background that shows whether the cell can be edited: after the
 * parent renderer has set text and colors, the background is replaced by one of four look-and-feel
 * colors, chosen from editability and selection. Most renderers here extend it, calling this
 * method first and then changing only text, alignment or icon.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.UIManager;

public class GrayWhenDisabledTableCellRenderer extends TalmerexTableCellRenderer{

	public GrayWhenDisabledTableCellRenderer() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// The parent call runs first because it sets its own background; these colors must be
		// applied after it or they would be overwritten.
		super.getTableCellRendererComponent(table, value, isSelected,
				hasFocus, row, column);
		// Editability is asked of the JTable, so the row and column are view indexes.
		if (table.isCellEditable(row, column))
		{
			if (isSelected)
			{
				setBackground(UIManager.getColor("Table.selectionBackground"));
			}
			else
			{
				setBackground(UIManager.getColor("TextField.background"));
			}
		}
		else
		{
			if (isSelected)
			{
				setBackground(UIManager
						.getColor("Table.disabledselectionBackground"));
			}
			else
			{
				setBackground(UIManager.getColor("TabbedPane.background"));
			}
		}
		return this;
	}
	
	
	@Override
	public Format getFormatter() {
		// Returns the formatter inherited from the parent class.
		return formatter;
	}
}
