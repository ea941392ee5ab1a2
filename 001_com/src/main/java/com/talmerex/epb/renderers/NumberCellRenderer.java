package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renderer for showing Integers/Doubles as decimal numbers
 * Pattern (positive; negative) is used when the incoming object is a Number
 *
 */
public class NumberCellRenderer extends GrayWhenDisabledTableCellRenderer {

	/**
	 * @param pattern A DecimalFormat pattern 
	 */
	public NumberCellRenderer(String pattern) {
		super();
		// getInstance gives a format for the default locale, so separators follow the locale while
		// the pattern sets the digits. With "0.00", 3.14159 shows as 3.14, or 3,14 in a comma
		// locale.
		formatter = DecimalFormat.getInstance();
		((DecimalFormat)formatter).applyPattern(pattern);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, 
			boolean isSelected, boolean hasFocus, int row, int column)  {
		//delegate to established grayed when disabled role
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Only Integer and Double are formatted; any other value, including null, shows empty.
		String display = "";
		if ( value instanceof Integer ) {
			display = ((DecimalFormat)formatter).format(((Integer)value).intValue());
		} else if ( value instanceof Double ) { 
			display = ((DecimalFormat)formatter).format(((Double)value).doubleValue());
		}
		setText(display);

		return this;
	}
}
