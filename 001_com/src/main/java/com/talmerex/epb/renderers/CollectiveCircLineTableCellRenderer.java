/*
 * Ignores the cell value and shows the set name of the circulation line held in another column of
 * the same row when that line is collective, and " - " otherwise.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;

import javax.swing.JTable;

public class CollectiveCircLineTableCellRenderer extends
		GrayWhenDisabledTableCellRenderer {
	
	private static final String NON_COLLECTIVE_CIRCLINE_DISPLAY = " - ";
	private int circLineColumnIdx;
	
	public CollectiveCircLineTableCellRenderer(int circLineColumnIdx) {
		this.circLineColumnIdx = circLineColumnIdx;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// The column index comes from the constructor. A cell holding anything other than a
		// CirculationLineForm, null included, also gets the dash, and a collective line's
		// "setName" element is cast to String.
		Object cellValue = tableModel.getValueAt(row, circLineColumnIdx);
		if ( cellValue instanceof CirculationLineForm ) {
			CirculationLineForm circLine = (CirculationLineForm)cellValue;
			if ( circLine.hasPropertySatisfied("iscollective") ) {
				setText((String) circLine.getElement("setName"));
			} else {
				setText(NON_COLLECTIVE_CIRCLINE_DISPLAY);
			}
		} else {
			setText(NON_COLLECTIVE_CIRCLINE_DISPLAY);
		}
		return this;
	}
}
