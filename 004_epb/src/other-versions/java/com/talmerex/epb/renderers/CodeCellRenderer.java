/*
 * Shows a row label made of a fixed prefix followed by the 1-based row number, formatted with a
 * DecimalFormat pattern and centered, in place of the cell value.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.NumberFormatter;

public class CodeCellRenderer extends GrayWhenDisabledTableCellRenderer
{
	private Font 			font = new JTextField().getFont();
	private String			prefix;
	private DecimalFormat 	format2;
	private NumberFormatter formatter;

	public CodeCellRenderer(String prefix, String pattern)
	{
		super();
		this.prefix = prefix;
		format2 = new DecimalFormat(pattern);
		// For example, prefix "W" with pattern "00" gives "W01" for view row 0 and "W12" for row
		// 11.
		formatter = new NumberFormatter(format2);
	}

	@Override
    public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		try
		{
			// If valueToString throws, the stack trace is printed and the text stays as the parent
			// renderer set it.
			setText(prefix+formatter.valueToString(new Integer(row + 1)));
		}
		catch (ParseException exception)
		{
			exception.printStackTrace();
		}

		setHorizontalAlignment(SwingConstants.CENTER);

		return this;
    }
}
