/*
 * Table cell editor for the thickness column of window profile rows; the chosen ProfileThickness
 * goes to editThickness on the row's WindowProfileAPI.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ProfileThickness;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditProfileThicknessEditor extends AbstractTableCellEditor {

	public EditProfileThicknessEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "thickness", coloffset);

	}

	/**
	 * The row index, mapped through the table model, selects which profile is changed; constraint
	 * failures propagate.
	 */
	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		ProfileThickness thickness = (ProfileThickness) element;
		WindowProfileAPI api = (WindowProfileAPI) tableModel.getRowAPI(row);
		api.editThickness(thickness);

	}

}
