/*
 * Edits the chamber configuration of a window profile shown as a table row, through the
 * multiple-choice table-value base class.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ChamberConfiguration;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditChamberConfigurationTableAction 
extends EditMultipleChoiseTableValueAction{

	public EditChamberConfigurationTableAction(
			JFrame parent, ResourceBundle res, JTable table,
			MyTableCellEditor cellEditor,
			int column) {
		// The base class receives the fixed key "noofchambers" together with the column it
		// handles.
		super(parent, res, table, cellEditor, 
				"noofchambers", column);
	}

	/**
	 * The row index chooses which row API from the table model gets editChambercount; that API
	 * must be a WindowProfileAPI.
	 */
	@Override
	protected void delegateChoise(Object choise, int row) 
	throws ConstraintFailedException {
		ChamberConfiguration value = (ChamberConfiguration)choise;
		((WindowProfileAPI)this.tableModel.getRowAPI(row)).editChambercount(value);
	}
}
