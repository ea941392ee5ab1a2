/*
 * Renders a boolean cell as a centered check box. The box state is read from the ApiTableModel at
 * the same row and column, not from the value argument, and the background the parent renderer
 * would choose is copied so the editable shading is kept.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.model.ApiTableModel;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

public class CheckBoxTableCellRenderer extends GrayWhenDisabledTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// A new check box is created for every call, so no state carries over between cells.
		final JCheckBox result = new JCheckBox();

		result.setHorizontalAlignment(JLabel.CENTER);

		final ApiTableModel model = (ApiTableModel)table.getModel();
		final Object o = model.getValueAt(row, column);

		if (o instanceof Boolean)
		{
			result.setSelected(((Boolean)o).booleanValue());
		}
		else
		{
			// A non-Boolean value prints a diagnostic naming the row's api and shows the box
			// unchecked.
			System.err.println("No Boolean available where it should be: " + model.getApi(row));
			result.setSelected(false);
		}

		// The parent renderer is called only to get its background color; the component it returns
		// is discarded.
		result.setBackground(super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column).getBackground());

		return result;
	}
}
