/*
 * Formats every Date cell with the one SimpleDateFormat built from the pattern at construction.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * Renderer for showing Dates with a SimpleDateFormat pattern; any other value shows empty.
 */
public class DateCellRenderer extends GrayWhenDisabledTableCellRenderer {

	/**
	 * @param pattern A SimpleDateFormat pattern
	 */
	public DateCellRenderer(String pattern) {
		super();
		// formatter is declared in the parent class; it is built once and reused for every cell.
		formatter = new SimpleDateFormat(pattern);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)  {
		// Run first for the parent's colours and settings; the text it sets is always replaced
		// below.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		String display = "";
		if ( value instanceof Date ) {
			display = formatter.format(value);
		}
		setText(display);

		return this;
	}
}
