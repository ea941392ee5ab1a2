/*
 * Renders the cell like its superclass, then appends the localized glazing label from the resource
 * bundle when the row's form satisfies the isGlazing property.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Renderer which appends the localized 'glazing' label in data cells
 *
 */
public class GlazingNameRenderer extends GrayWhenDisabledTableCellRenderer {

	private static String GLAZING = "results.umax.glazing";
	
	private ResourceBundle res;
	
	public GlazingNameRenderer(ResourceBundle res) {
		this.res = res;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// Rows outside the table, such as -1, skip the lookup and keep the plain text. Other rows
		// are passed to getRowAPI unchanged, as a model index.
		if ((row >= 0) & (row < table.getRowCount())) {
			Form data = tableModel.getRowAPI(row).getData();
			if ( data.hasPropertySatisfied("isGlazing")) {
				setText(getText() + res.getString(GLAZING));
			}
		}
		return this;
	}
}
