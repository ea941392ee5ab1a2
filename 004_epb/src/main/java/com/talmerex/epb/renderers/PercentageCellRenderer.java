/*
 * Right-aligned renderer that shows Double values as percentages, using a decimal pattern the
 * caller supplies, with the editable shading of its parent.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class PercentageCellRenderer extends GrayWhenDisabledTableCellRenderer{
	
	public PercentageCellRenderer(String pattern) {
		super();
		DecimalFormat format = (DecimalFormat) DecimalFormat.getPercentInstance();
		// A '%' in a DecimalFormat pattern multiplies by 100, so pattern "0.0" becomes "0.0%" and
		// 0.125 renders as "12.5%".
		format.applyPattern(pattern + "%");
		this.formatter = format;
		this.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		String text="";
		// Any value that is not a Double, including null or an Integer, renders as empty text.
		if(value instanceof Double) text = formatter.format(((Double)value).doubleValue());

		setText(text);
		
		return this;
	}

}
