/*
 * Shows the 1-based row number, centered, in place of the cell value, keeping the editable shading
 * of its parent.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class IndexTableCellRenderer extends GrayWhenDisabledTableCellRenderer
{
	private Font font = new JTextField().getFont();

	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// The value argument is ignored for the text; view row 0 shows "1", row 9 shows "10".
		setText(Integer.toString(row + 1));
		setHorizontalAlignment(SwingConstants.CENTER);
		
		return this;
	}
}
