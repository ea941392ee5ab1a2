/*
 * Renders boolean cells as a new centred check box, built on every call and ticked from the
 * model's value at that cell. The superclass renderer still runs, but only so that the background
 * it chooses can be copied onto the check box.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Delivers a centered checkbox where boolean values can be
 * represented with a checkbox
 */
public class CheckBoxTableCellRenderer extends GrayWhenDisabledTableCellRenderer {
	public static final Logger logger = Logger.getLogger(CheckBoxTableCellRenderer.class.getName());
	
	public CheckBoxTableCellRenderer() {
		
	}

	
	
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		ApplicationTableModel tableModel = (ApplicationTableModel) table.getModel();
		// The model value is used rather than the value argument. Anything that is not a Boolean,
		// null included, is logged with the row's API and shown unticked.
		Object bool = tableModel.getValueAt(row, column);
		if ( !(bool instanceof Boolean) ) {
			logger.warn("No Boolean available where it should be: " + tableModel.getRowAPI(row));
			checkBox.setSelected(false);
		} else {
			Boolean display = (Boolean)bool;
			checkBox.setSelected(display);
		}
		//background rendering implemented here
		checkBox.setBackground(
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column).getBackground()
		);
		return checkBox;
	}
	
	

}
