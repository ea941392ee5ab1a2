/*
 * Table renderer that picks a delegate renderer by row index and returns whatever that delegate
 * produces. Row i uses the i-th renderer, and any row past the end of the array falls back to the
 * first. A one-element array therefore renders every row the same way.
 */
package com.talmerex.epb.renderers;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A dispatching renderer delegating to other renderers, based on the row index
 *
 */
public class DispatchingCellRenderer extends DefaultTableCellRenderer
{
	private DefaultTableCellRenderer[] renderers;
	
	/**
	 * Full constructor
	 * @param renderers renderer-set
	 */
    public DispatchingCellRenderer(DefaultTableCellRenderer[] renderers) {
        // A null array is replaced by a single plain DefaultTableCellRenderer.
        if (renderers == null) {
			renderers = new DefaultTableCellRenderer[]{new DefaultTableCellRenderer()};
		}
		this.renderers = renderers;
    }
    
    @Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		Component component = null;
		DefaultTableCellRenderer renderer = null;
		
        if (row >= renderers.length)
            renderer = renderers[0];
        else
            renderer = renderers[row];
        
        component = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        return component;
    }
}
