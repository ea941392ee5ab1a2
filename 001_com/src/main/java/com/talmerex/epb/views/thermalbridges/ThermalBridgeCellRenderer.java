/*
 * Renders table cells so that editable ones show a drop-down arrow icon and a text-field
 * background, or the selection colour when selected. Non-editable cells get grey panel backgrounds
 * instead. Text is right-aligned, with the icon to its right.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.views.EpbColors;
import com.talmerex.epb.views.construction.separationconstruction.opaque.PlanesInputViewImpl;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class ThermalBridgeCellRenderer extends DefaultTableCellRenderer 
{

	private static final long serialVersionUID = 7943914122523822868L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		// Editability is asked of the table for each cell, so the same renderer serves both kinds
		// of column.
		if(table.isCellEditable(row, column)){
			setIcon(new   ImageIcon(PlanesInputViewImpl.class.getResource("/images/combobox_down.png")));
			
			if(isSelected){
				setBackground(EpbColors.SELECTION_COLOR);
			} else {
				setBackground(UIManager.getColor("TextField.background"));
			}
		} else {
			if(isSelected){
				setBackground(UIManager.getColor("Table.disabledselectionBackground"));
			} else {
				setBackground(UIManager.getColor("TabbedPane.background"));
			}
		}
			
		setHorizontalAlignment(RIGHT);
		setHorizontalTextPosition(LEFT);

		return this;
	}
}
