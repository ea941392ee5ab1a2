/*
 * Applies a thermal interruption choice made in a table cell to that row's window profile API; the
 * base table-value action is set up with the element name "interruption" and the given column, and
 * hands over the choice with its row.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditThermalInterruptionTableAction extends EditMultipleChoiseTableValueAction {
	
	public EditThermalInterruptionTableAction(JFrame parent,ResourceBundle res, JTable table,
			MyTableCellEditor editor, int column) {
		super(parent,res, table, editor, "interruption", column);
	}

	@Override
	protected void delegateChoise(Object choise,int row) throws ConstraintFailedException {
		ThermalInterruption interruption=(ThermalInterruption)choise;
		((WindowProfileAPI)tableModel.getRowAPI(row)).editThickness(interruption);
	}
	
}
