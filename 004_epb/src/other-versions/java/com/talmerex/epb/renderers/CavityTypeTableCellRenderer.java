/*
 * Right-aligned renderer that shows a dash instead of a number when the row's material in column 1
 * is an air layer or NON_ISOTROPE, or when it is HETEROGENE_LAYER in column 4 only. In all other
 * cases Double values are formatted with the supplied DecimalFormat, or with toString if there is
 * none.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.MaterialGroupOption;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CavityTypeTableCellRenderer extends GrayWhenDisabledTableCellRenderer
{
	public CavityTypeTableCellRenderer(DecimalFormat decimalFormat)
	{
		format = decimalFormat;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		setHorizontalAlignment(SwingConstants.RIGHT);

		final ApiTableModel model = (ApiTableModel)table.getModel();

		final Object material = model.getValueAt(row, 1);

		// For example, a HETEROGENE_LAYER row in column 3 does not get a dash and falls through to
		// number formatting.
		if (	material == MaterialGroupOption.MODVENTILATED_AIR_LAYER
			|| 	material == MaterialGroupOption.NONVENTILATED_AIR_LAYER
			|| 	material == MaterialGroupOption.NON_ISOTROPE
			| 	(material == MaterialGroupOption.HETEROGENE_LAYER && column == 4))
		{
			setText(" - ");
		}
		else if (value instanceof Double)
		{
			if (format != null)
			{
				setText(format.format(((Double)value).doubleValue()));
			}
			else
			{
				setText(value.toString());
			}
		}
		else
		{
			// Values that are not Doubles, including null, render as empty text.
			setText("");
		}

		return this;
	}
}
