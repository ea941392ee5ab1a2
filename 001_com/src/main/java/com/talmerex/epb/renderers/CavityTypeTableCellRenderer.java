/*
 * Right-aligned number renderer that puts a dash in column 4 when the material in column 1 is one
 * of four layer kinds without a lambda value. Any other cell shows a Double through the formatter,
 * or its toString when no formatter is set, and shows anything else as empty text.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.options.MaterialGroupOption;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CavityTypeTableCellRenderer extends GrayWhenDisabledTableCellRenderer {
	
	public CavityTypeTableCellRenderer(Format formatter) {
		this.formatter = formatter;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setHorizontalAlignment(SwingConstants.RIGHT);
		if ( column == 4 && materialHasNoLambda(table.getValueAt(row, 1))) {
			setText(" - ");
		} else if ( value instanceof Double ) {
			if ( formatter != null ) {
				setText(((DecimalFormat)formatter).format(((Double)value).doubleValue()));
			} else {
				setText(value.toString());
			}
		} else {
			setText("");
		}
		return this;
	}

	/**
	 * Compares by identity against the four options, so a null or any other value counts as having
	 * a lambda.
	 */
	private boolean materialHasNoLambda(
			Object value) {
		return 
			value == MaterialGroupOption.NON_ISOTROPE ||
			value == MaterialGroupOption.NONVENTILATED_AIR_LAYER ||
			value == MaterialGroupOption.MODVENTILATED_AIR_LAYER ||
			value == MaterialGroupOption.HETEROGENE_LAYER;
	}

	
}
