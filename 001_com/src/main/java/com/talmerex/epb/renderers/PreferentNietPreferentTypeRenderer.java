/*
 * Replaces the cell text with a localized label chosen by the row form's "type" element: heating,
 * humidification or cooling, each looked up by key in the resource bundle. Any other type, or
 * null, keeps the text the superclass set.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.PreferentNotPreferentType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class PreferentNietPreferentTypeRenderer extends GrayWhenDisabledTableCellRenderer {

	private static String HEATING = "adddialog.preferent.notpreferent.choise.heating";
	private static String HUMIDIFICATION = "adddialog.preferent.notpreferent.choise.humidification";
	private static String COOLING = "adddialog.preferent.notpreferent.choise.cooling";
	
	private ResourceBundle res;
	
	public PreferentNietPreferentTypeRenderer(ResourceBundle res) {
		this.res = res;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		ApplicationTableModel tableModel = (ApplicationTableModel)table.getModel();
		// Rows outside the table, such as -1, skip the lookup. Other rows go to getRowAPI
		// unchanged, as a model index.
		if ((row >= 0) & (row < table.getRowCount())) {
			Form data = tableModel.getRowAPI(row).getData();
			// The constant is the receiver of equals, so a missing type element matches none of
			// the three cases and the text stays unchanged.
			if ( PreferentNotPreferentType.HEATING_TYPE.equals(data.getElement("type"))) {
				setText(res.getString(HEATING));
			} else if ( PreferentNotPreferentType.HUMIDIFICATION_TYPE.equals(data.getElement("type"))) {
				setText(res.getString(HUMIDIFICATION));
			} else if ( PreferentNotPreferentType.COOLING_TYPE.equals(data.getElement("type"))) {
				setText(res.getString(COOLING));
			}
		}
		return this;
	}
}
