/*
 * Table model listing roofs and ceilings with name, U value and type in columns 0 to 2; any other
 * column shows an empty string.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

public class RoofOrCeilingTableModel extends GlobalLibraryItemTableModel<RoofOrCeiling> {

	private static final long serialVersionUID = -4735860321750744969L;

	public RoofOrCeilingTableModel() {
		super();
	}

	public RoofOrCeilingTableModel(List<RoofOrCeiling> data) {
		super(data);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		final RoofOrCeiling roof = getData().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return roof.getName();
		case 1:
			return roof.getUValue();
		case 2:
			return roof.getRoofOrCeilingType();
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Only column 1 reports Number, so a JTable can use its numeric renderer for the U value;
		// every other column reports String.
		return columnIndex == 1 ? Number.class : String.class;
	}

}
