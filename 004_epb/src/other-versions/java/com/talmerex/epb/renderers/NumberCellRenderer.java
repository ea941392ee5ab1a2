/*
 * Right-aligned renderer that formats Integer and Double values with a default-locale
 * DecimalFormat re-patterned by the caller, and leaves other values empty.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class NumberCellRenderer extends GrayWhenDisabledTableCellRenderer{
	
	public NumberCellRenderer(String pattern) {
		super();
		// The cast assumes the default-locale NumberFormat is a DecimalFormat. applyPattern keeps
		// the locale's symbols, so with pattern "#,##0.00" in an English locale 1234.5 shows as
		// "1,234.50".
		this.format = (DecimalFormat) DecimalFormat.getInstance();
		this.format.applyPattern(pattern);
		this.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);	
		String text="";
		// Long, Float, null and any other type fall through to empty text.
		if(value instanceof Integer) text = format.format(((Integer)value).intValue());
		else if(value instanceof Double) text = format.format(((Double)value).doubleValue());
		setText(text);
		return this;
	}

}
