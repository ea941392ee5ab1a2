/*
 * Chooses each cell's text by editability first and value second, then right-aligns it.
 */
package com.talmerex.epb.renderers;

import be.brinonia.epb.EpbNumberFormat;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a stroke instead of the value when the cell cannot be edited; numbers are shown in the EPB
 * number format.
 */
public class StrokeWhenDisabledTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = -3177460316624618262L;

	/**
	 * Shown in every cell the table reports as not editable, whatever its value, even a number.
	 */
	protected static final String STROKE = "-";

	private final EpbNumberFormat numberFormat = new EpbNumberFormat();

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (!table.isCellEditable(row, column)) {
			setText(STROKE);
		} else if (value instanceof Number) {
			// An editable cell holding no Number keeps the text the parent set from the value.
			setText(numberFormat.format(value));
		}
		// Set on every call because one renderer component is reused for all cells.
		setHorizontalAlignment(JLabel.RIGHT);
		return this;
	}
}
