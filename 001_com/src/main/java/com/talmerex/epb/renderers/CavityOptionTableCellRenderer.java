/*
 * Renders a numeric cell right-aligned and uses the row's material option in model column 1 to
 * choose whether column 3 or column 4 carries the number. For a CAVITIES row, column 3 shows the
 * value and column 4 shows " - ". For every other option it is the reverse, and other columns keep
 * the superclass text.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CavityOptionTableCellRenderer extends GrayWhenDisabledTableCellRenderer {
	public CavityOptionTableCellRenderer(Format formatter) {
		this.formatter = formatter;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		setHorizontalAlignment(SwingConstants.RIGHT);
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// The row is used unchanged as a model index.
		Object cellValue = tableModel.getValueAt(row, 1);
		if ( cellValue == MaterialGroupOption.CAVITIES ) {
			if ( column == 3 ) {
				displayValue(value);
			} else if ( column == 4 ) {
				displayNothing();
			}
		} else {
			if ( column == 3 ) {
				displayNothing();
			} else if ( column == 4 ) {
				displayValue(value);
			}
		}
		return this;
	}

	private void displayNothing() {
		setText(" - ");
	}

	/**
	 * A Double goes through the formatter, which must be a DecimalFormat, or through toString when
	 * no formatter is set; any other value, null included, leaves the cell blank.
	 */
	private void displayValue(Object value) {
		if ( value instanceof Double ) {
			if ( formatter != null ) {
				setText(((DecimalFormat)formatter).format(((Double)value).doubleValue()));
			} else {
				setText(value.toString());
			}
		} else {
			setText("");
		}
	}

	
}
