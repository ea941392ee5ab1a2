package com.talmerex.epb.renderers;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

// shows a stroke instead of the value if the condition column holds no value greater than 0
public class StrokeWhenZeroRenderer extends GrayWhenDisabledTableCellRenderer{
                
	protected final String STROKE = "-";
	protected int conditionColumn;
	
	public StrokeWhenZeroRenderer(TalmerexTableCellRenderer renderer, int col) {
			
		// copy formatter
		this.setFormatter(renderer.getFormatter());
		this.conditionColumn = col;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		// Stays empty when the condition is neither null nor a Number, or when the value is
		// neither Integer nor Double.
		String display = "";
		
		// Reads the condition from the same row through the table, so conditionColumn is taken as
		// a view column index.
		Object conditionValue = table.getValueAt(row, conditionColumn);
				
		if( conditionValue == null ){
			display = STROKE;
		}
		else if( conditionValue instanceof Number ){
			
			if( ((Number)conditionValue).doubleValue() <= 0.0 ){
				display = STROKE;
			}
			else{ // condition column value has a number greater than zero, thus lets display value
												
				if (value instanceof Integer) {
					Integer theValue = (Integer) value;
					// The formatter copied from the given renderer must be a DecimalFormat, or
					// this cast throws.
					display = ((DecimalFormat) formatter).format(theValue.intValue());
				} 
				else if (value instanceof Double) {
					Double theValue = (Double) value;
					display = ((DecimalFormat) formatter).format(theValue.doubleValue());
				}
			}
		}

		setText(display);
		setHorizontalAlignment(JLabel.RIGHT);
		return this;
	}

}
