/*
 * Table model that shows a list of Floor items in three columns: name, U value and floor type.
 */
package be.brinonia.epb.library.global.floor;

import be.brinonia.epb.library.global.entity.Floor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

public class FloorTableModel extends GlobalLibraryItemTableModel<Floor> {

	public FloorTableModel() {
		super();
	}

	public FloorTableModel(List<Floor> data) {
		super(data);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The row index goes straight into the data list, so an out-of-range row throws, while an
		// unknown column gives an empty string.
		Floor floor = getData().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return floor.getName();
		case 1:
			return floor.getUValue();
		case 2:
			return floor.getFloorType();
		}
		return "";
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Only the U value column reports Number; every other column reports String.
		return columnIndex == 1 ? Number.class : String.class;
	}

}
