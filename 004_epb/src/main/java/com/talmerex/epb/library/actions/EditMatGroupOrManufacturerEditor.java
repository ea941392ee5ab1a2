/*
 * Table cell editor for the setMatgroupOrManufacturer column; the edited value goes uncast to the
 * edited row's WallLayerAPI.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditMatGroupOrManufacturerEditor extends AbstractTableCellEditor {

	public EditMatGroupOrManufacturerEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "setMatgroupOrManufacturer", coloffset);
	}

	/**
	 * The element is passed on as a plain Object, so any type check on it is left to
	 * editMatGroupOrManufacturer; the row's API must be a WallLayerAPI or the cast fails.
	 */
	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		WallLayerAPI api = (WallLayerAPI) tableModel.getRowAPI(row);
		api.editMatGroupOrManufacturer(element);

	}

}
