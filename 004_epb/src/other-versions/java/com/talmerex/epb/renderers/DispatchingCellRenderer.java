/*
 * Delegates each cell to a renderer chosen by view row index from a fixed array. Row i uses
 * renderers[i], and any row past the end of the array uses the first renderer.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DispatchingCellRenderer extends DefaultTableCellRenderer
{
	private DefaultTableCellRenderer[] renderers;

	public DispatchingCellRenderer(DefaultTableCellRenderer[] renderers)
	{
		// A null array is replaced by a single default renderer. A non-null array must not be
		// empty, because index 0 is the fallback.
		if (renderers == null)
		{
			renderers = new DefaultTableCellRenderer[] {new DefaultTableCellRenderer()};
		}

		this.renderers = renderers;
	}

	public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		String text = null;

		final DefaultTableCellRenderer renderer;

		// For example, with three renderers, row 1 uses renderers[1] and row 5 uses renderers[0].
		if (row >= renderers.length)
		{
			renderer = renderers[0];
		}
		else {
			renderer = renderers[row];
		}

		// The component returned is the delegate's, not this renderer.
		return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
