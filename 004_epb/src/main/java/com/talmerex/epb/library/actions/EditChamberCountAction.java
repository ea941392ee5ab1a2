/*
 * A table cell editor for a window profile's chamber count, built on AbstractTableCellEditor with
 * the key "noofchambers". applyValue receives the chosen ChamberConfiguration and writes it to the
 * profile API of the table row it looks up.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.options.ChamberConfiguration;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditChamberCountAction extends AbstractTableCellEditor {

	public EditChamberCountAction(JFrame frame,
			ResourceBundle resourceBundle, JTable table,
			MyTableCellEditor cellEditor, int columnIndex) {
		super(frame, resourceBundle, table, cellEditor, "noofchambers",
				columnIndex);

	}

	@Override
	protected void applyValue(Object value, int columnIndex)
			throws ConstraintFailedException {

		// The value must be a ChamberConfiguration; any other type fails this cast with
		// ClassCastException.
		ChamberConfiguration chamberCount = (ChamberConfiguration) value;
		// The columnIndex argument is what getRowAPI receives as the row to look up.
		WindowProfileAPI profileAPI = (WindowProfileAPI) tableModel.getRowAPI(columnIndex);

		profileAPI.editChambercount(chamberCount);

	}
}
