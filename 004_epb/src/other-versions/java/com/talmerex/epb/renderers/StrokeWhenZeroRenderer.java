/*
 * Formats the cell's Integer or Double value with a format taken from another renderer. It shows a
 * dash when a controlling column of the same row holds a number zero or below, and empty text when
 * that column is not a number.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class StrokeWhenZeroRenderer extends GrayWhenDisabledTableCellRenderer{
	
	private int column;
	
	public StrokeWhenZeroRenderer(TalmerexTableCellRenderer factory, int column) {
		super();
		// The format is whatever the given renderer returns at construction time.
		this.setFormat(factory.getFormat());
		this.column = column;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		String text="";
		
		// The controlling column is the one given to the constructor, not the column being
		// painted. For example, a controlling value of 0 gives "-", while 2.5 with a cell value of
		// 3.0 gives the formatted 3.0.
		final Object valueT = table.getValueAt(row, this.column);
		if(valueT instanceof Number){
			if(((Number)valueT).doubleValue()<=0) text="-";
			
			else if(value instanceof Integer) text = format.format(((Integer)value).intValue());
			else if(value instanceof Double) text = format.format(((Double)value).doubleValue());
		}

		setText(text);
		setHorizontalAlignment(SwingConstants.RIGHT);
		
		return this;
	}

	@Override
	public DecimalFormat getFormat() {
		return this.format;
	}
}
