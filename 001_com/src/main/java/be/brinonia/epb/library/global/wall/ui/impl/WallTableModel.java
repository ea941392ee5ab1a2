/*
 * Supplies rows of the wall library table with three columns: name, U value and wall type.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

public class WallTableModel extends GlobalLibraryItemTableModel<Wall> {
	private static final long serialVersionUID = -4735860321750744969L;

	public WallTableModel() {
		super();
	}

	public WallTableModel(List<Wall> wallLibrary) {
		super(wallLibrary);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		Wall wall = getData().get(rowIndex);
		switch(columnIndex){
		case 0:
			return wall.getName();
		case 1:
			return wall.getUValue();
		case 2:
			return wall.getWallType();
		// Any other column index yields an empty string rather than throwing.
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Only the U value column is typed as Number, so the table renders it as a number. Every
		// other column, including the wall type, is reported as String.
		return columnIndex == 1 ? Number.class : String.class;
	}
}
