/*
 * Right-aligned renderer that shows a dash when the row's calculation method in column 3 is
 * SIMPLIFIED_NO_VENTILATION or EQ. Otherwise it formats Double values with the supplied
 * DecimalFormat, falls back to toString when there is none, and shows empty text for other values.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class WindowTypeTableCellRenderer extends GrayWhenDisabledTableCellRenderer
{
	public WindowTypeTableCellRenderer(DecimalFormat decimalFormat)
	{
		format = decimalFormat;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		setHorizontalAlignment(SwingConstants.RIGHT);

		// The cast requires the table's model to be an ApiTableModel.
		final ApiTableModel model = (ApiTableModel) table.getModel();

		// The method is always read from column 3, whatever column is being painted, so every
		// column using this renderer shows a dash for such a row.
		final Object calcMethod = model.getValueAt(row, 3);

		if (calcMethod == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION | calcMethod == FacadeOpeningCalcMethod.EQ)
		{
			setText(" - ");
		}
		else if (value instanceof Double)
		{
			if (format != null)
			{
				setText(format.format(((Double) value).doubleValue()));
			}
			else
			{
				setText(value.toString());
			}
		}
		else
		{
			setText("");
		}

		return this;
	}
}
