/*
 * Right-aligns a numeric table cell and shows " - " when the row's column 3 holds the
 * SIMPLIFIED_NO_VENTILATION or EQ calculation method. Otherwise a Double is shown through the
 * DecimalFormat given to the constructor, or through toString when no format was given. Any other
 * value shows as empty text.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JLabel;
import javax.swing.JTable;

public class WindowTypeTableCellRenderer extends GrayWhenDisabledTableCellRenderer{
				
	
	public WindowTypeTableCellRenderer(Format formatter){
				
		this.formatter = formatter;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table,
		Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		setHorizontalAlignment(JLabel.RIGHT);	
		
		// The table model must be an ApplicationTableModel; column 3 is read from the model with
		// the same row index the renderer receives.
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		Object cellValue = tableModel.getValueAt(row, 3);
		
		if( (cellValue == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION) | 
				(cellValue == FacadeOpeningCalcMethod.EQ) ){
			
			setText(" - ");
			return this;
		}
		else if( value instanceof Double ){
			
			if(formatter != null)
				setText(((DecimalFormat)formatter).format(((Double)value).doubleValue()));
			else 
				setText(value.toString());
		}
		else 
			setText("");

		return this;
	}
		
}
