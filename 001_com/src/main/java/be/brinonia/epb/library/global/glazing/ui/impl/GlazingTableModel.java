/*
 * Supplies cell values for a table of Glazing items, with manufacturer, product ID, U-value and
 * g-value in columns 0 to 3 and rows taken from the inherited data list.
 */
package be.brinonia.epb.library.global.glazing.ui.impl;

import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

public class GlazingTableModel extends GlobalLibraryItemTableModel<Glazing> {

	private static final long serialVersionUID = 7634686627338468459L;

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return getData().get(rowIndex).getManufacturer();
		case 1:
			return getData().get(rowIndex).getProductId();
		case 2:
			return getData().get(rowIndex).getUValue();
		case 3:
			return getData().get(rowIndex).getGValue();
		default:
			return null;
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Columns 2 and 3 hold the U- and g-values and are declared numeric; any index above 1
		// reports Number, even one beyond the four columns.
		if (columnIndex > 1)
			return Number.class;
		else
			return String.class;
	}

}
