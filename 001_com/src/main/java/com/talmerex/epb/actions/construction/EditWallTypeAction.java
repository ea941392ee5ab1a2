/*
 * Table-cell action that sets the type of the wall in a row from a list of choices, using the
 * superclass key "setType" and the given column.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WallAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditWallTypeAction extends EditMultipleChoiseTableValueAction{

	public EditWallTypeAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column){
		super(parent, res, table, editor, "setType", column);
	}

	/**
	 * The row index selects the row API from the table model. An API that is not a WallAPI causes
	 * a ClassCastException, and constraint failures go to the caller.
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		((WallAPI) tableModel.getRowAPI(row)).editType(choise);
	}
}
