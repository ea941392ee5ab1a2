/*
 * Appends a localized glazing label, taken from the supplied ResourceBundle, to the text the
 * parent renderer produced, for rows whose api data satisfies the isGlazing property.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.model.ApiTableModel;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JTable;

public class GlazingNameRenderer extends GrayWhenDisabledTableCellRenderer
{
	private static String glazingKey = "results.umax.glazing";
	
	private ResourceBundle bundle;

	public GlazingNameRenderer(ResourceBundle bundle) {
		
		super();
		this.bundle = bundle;
	}
	@Override
    public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column)
	{
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		final ApiTableModel model = (ApiTableModel)table.getModel();
		// The bounds check keeps getApi from being called with a row outside 0 to rowCount-1.
		if((row>=0)&(row<table.getRowCount())){
			if(model.getApi(row).getData().hasPropertySatisfied("isGlazing"))
			{
				// The label is appended with no separator; ResourceBundle.getString throws
				// MissingResourceException if the key is absent.
				this.setText(this.getText()+this.bundle.getString(glazingKey));
			}
		}
		
		return this;
	}
}
