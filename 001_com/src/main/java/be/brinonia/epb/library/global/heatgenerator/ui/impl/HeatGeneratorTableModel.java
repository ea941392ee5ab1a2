/*
 * Presents a list of heat generators as table rows, one product per row, with five columns read
 * directly from each entity. Construction and row storage come from the generic library table
 * model.
 */
package be.brinonia.epb.library.global.heatgenerator.ui.impl;

import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;
import be.brinonia.ui.components.ListDataTableModel;

import java.util.List;

public class HeatGeneratorTableModel extends GlobalLibraryItemTableModel<HeatGenerator> implements
		ListDataTableModel<HeatGenerator> {
	private static final long serialVersionUID = -4735860321750744969L;

	public HeatGeneratorTableModel() {
		super();
	}

	public HeatGeneratorTableModel(List<HeatGenerator> data) {
		super(data);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		HeatGenerator product = getData().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return product.getName();
		case 1:
			return product.getManufacturer();
		case 2:
			return product.getProductId();
		case 3:
			return product.getType();
		case 4:
			return product.getTestEfficiency();
		// Columns beyond index 4 show as empty text instead of failing.
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Only test efficiency (column 4) reports Number, so a renderer chosen by column class can
		// treat it as numeric. Every other column reports String.
		return columnIndex == 4 ? Number.class : String.class;
	}
}
