/*
 * Table cell editor for the interruption column of window profile rows; the chosen
 * ThermalInterruption is passed to the edited row's WindowProfileAPI.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditThicknessInterruptionEditor extends AbstractTableCellEditor {

	public EditThicknessInterruptionEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "interruption", coloffset);

	}

	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		ThermalInterruption interruption = (ThermalInterruption) element;
		WindowProfileAPI api = (WindowProfileAPI) tableModel.getRowAPI(row);
		// The interruption is handed to editThickness on the row's API, the same method name the
		// thickness editor calls, here with a ThermalInterruption argument.
		api.editThickness(interruption);

	}
}
