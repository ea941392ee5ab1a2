/*
 * Shows option values as localized text from a DisplayOptionMapping and marks editable cells with
 * a drop-down arrow. After the superclass runs, the text comes from the mapping, or is empty when
 * there is none. The model's isCellEditable then decides whether the arrow icon is set.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * A renderer which displays localized options from a OptionMapping display mapping
 *
 */
public class OptionMappingRenderer extends GrayWhenDisabledTableCellRenderer {
	/**
	 * Loaded once from the classpath and shared by every instance.
	 */
	private static final ImageIcon ARROW = new ImageIcon(OptionMappingRenderer.class.getResource("/images/combobox_down.png"));

	private DisplayOptionMapping displayMapping;
	private int alignment = SwingConstants.LEFT;
	
	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}
	
	/**
	 * @param displayMapping the display mapping used for the localized display
	 */
	public OptionMappingRenderer(DisplayOptionMapping displayMapping) {
		super();
		this.displayMapping = displayMapping;
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, 
			boolean isSelected, boolean hasFocus, int row, int column)  {
		//delegate to established grayed when disabled role
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		String display = "";
		if ( displayMapping != null ) {
			display = displayMapping.getLocalizedDisplay(value);
		}
		setText(display);

		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// Editable cells put the text left of the arrow and align right, so the arrow sits at the
		// cell's right edge. Other cells drop the icon, since the same component is reused for
		// each cell it renders.
		if ( tableModel.isCellEditable(row, column)) {
			setHorizontalTextPosition(SwingConstants.LEFT);
			setHorizontalAlignment(SwingConstants.RIGHT);
			setIcon(ARROW);
		} else {
			setIcon(null);
		}
		return this;
	}
}
