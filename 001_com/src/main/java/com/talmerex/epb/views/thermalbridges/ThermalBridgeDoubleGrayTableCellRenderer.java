/*
 * Renders Double cell values right-aligned through the DecimalFormat supplied at construction. It
 * uses the same background rules as the other thermal-bridge renderer but shows no icon.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.views.EpbColors;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class ThermalBridgeDoubleGrayTableCellRenderer extends DefaultTableCellRenderer {

	private DecimalFormat doubleFormat;
	
	public ThermalBridgeDoubleGrayTableCellRenderer(DecimalFormat decimalFormat) {
		super();
		this.doubleFormat = decimalFormat;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setHorizontalAlignment(RIGHT);
	
		// The value must be a Double or null. Null shows as an empty cell; otherwise the pattern
		// decides the text, so under 0.00 the value 1.5 becomes 1.50.
		Double _value = (Double) value;
		String _formattedValue = null;
		
		if( value == null){
			_formattedValue = "";
		} else {
			_formattedValue = doubleFormat.format(_value);		
		}
	
		// Both branches set the same text; only the background differs between editable and
		// read-only cells.
		if(table.isCellEditable(row, column)){
			setText(_formattedValue);
			
			if(isSelected){
				setBackground(EpbColors.SELECTION_COLOR);
			} else {
				setBackground(UIManager.getColor("TextField.background"));
			}
		} else {
			setText(_formattedValue);
			if(isSelected){
				setBackground(UIManager.getColor("Table.disabledselectionBackground"));
			} else {
				setBackground(UIManager.getColor("TabbedPane.background"));
			}
		}
					
		return this;
	}
}
