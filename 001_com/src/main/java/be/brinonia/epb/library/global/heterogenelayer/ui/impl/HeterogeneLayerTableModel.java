/*
 * Shows each heterogeneous layer as one row of name, thickness and R-value, reading every value
 * from the layer on each call.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

/**
 * {@code TableModel} for a list of HeterogeneLayer.
 * Table layout:
 * | Name | Thickness | R-value |
 */
public class HeterogeneLayerTableModel extends GlobalLibraryItemTableModel<HeterogeneLayer> {
	private static final long serialVersionUID = 3520944513683447921L;

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return getData().get(rowIndex).getName();
		case 1:
			return getData().get(rowIndex).getThickness();
		case 2:
			return getData().get(rowIndex).getRValue();
		}
		// Any other column index yields null.
		return null;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Declaring Number lets a JTable pick its numeric renderer, which right-aligns both value
		// columns.
		return columnIndex == 0 ? String.class : Number.class;
	}
}
