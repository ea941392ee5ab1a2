/*
 * Table-cell action that applies a chosen shadowing option to the window shown in a given row. The
 * superclass gets the key "setIsShadowingDefault" and the column, and calls delegateChoise with
 * the picked value and the row index.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Shadowing;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditShadowAction extends EditMultipleChoiseTableValueAction{

	public EditShadowAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column){
		super(parent, res, table, editor, "setIsShadowingDefault", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The choice must be a Shadowing and the row's API a WindowAPI, or a ClassCastException is
		// thrown; a ConstraintFailedException from editShadowing goes to the caller.
		Shadowing shadowing = (Shadowing)choise;
		((WindowAPI) tableModel.getRowAPI(row)).editShadowing(shadowing);
	}
}
