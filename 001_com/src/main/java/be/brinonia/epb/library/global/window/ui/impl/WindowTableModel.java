/*
 * Table model that shows each window of the inherited data list as a row with four columns: name,
 * U value, total surface and calculation method.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

public class WindowTableModel extends GlobalLibraryItemTableModel<Window> {

	private static final long serialVersionUID = -7789511783592067978L;

	public WindowTableModel() {
		super();
	}

	public WindowTableModel(List<Window> data) {
		super(data);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// rowIndex must lie within the data list, or the list lookup throws.
		Window window = getData().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return window.getName();
		case 1:
			return window.getUValue();
		case 2:
			return window.getTotalSurface();
		case 3:
			return window.getCalculationMethod();
		default:
			// Columns past 3 show an empty string.
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Reporting Number for columns 1 and 2 lets JTable pick its numeric renderer and sorting
		// for them; every other column reports String.
		return (columnIndex == 1 || columnIndex == 2) ? Number.class : String.class;
	}

}
