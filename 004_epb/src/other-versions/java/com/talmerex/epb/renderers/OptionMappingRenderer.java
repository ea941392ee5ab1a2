/*
 * Shows the mapping's localized display string for a cell value. On cells the ApiTableModel
 * reports as editable, it also shows a drop-down arrow icon, right-aligned with the text to its
 * left.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.model.ApiTableModel;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class OptionMappingRenderer extends GrayWhenDisabledTableCellRenderer
{
	/**
	 * The icon is loaded once for the class from the classpath.
	 */
	private static final ImageIcon ARROW = new ImageIcon(OptionMappingRenderer.class
			.getResource("/com/talmerex/epb/images/combobox_down.png"));

	private DisplayOptionMapping mapping;

	private int					 mode=LEFT;
	
	public void setMode(int mode){
		this.mode=mode;
	}

	public OptionMappingRenderer(DisplayOptionMapping map)
	{
		mapping = map;
	}

	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row,int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		String text = "";

		// A null mapping yields empty text rather than an exception.
		if (mapping != null) text = mapping.getLocalizedDisplay(value);

		setText(text);
		final ApiTableModel model = (ApiTableModel)table.getModel();
		// Editability is asked of the model here, while the parent asks the JTable.
		if (model.isCellEditable(row, column) )

		{
			setHorizontalTextPosition(SwingUtilities.LEFT);
			setHorizontalAlignment(SwingUtilities.RIGHT);
			setIcon(ARROW);
		}
		else
		{
			// The icon must be cleared because the same component paints every cell; otherwise an
			// arrow from an editable cell would appear on read-only cells.
			setIcon(null);
		}
		return this;
	}
}
