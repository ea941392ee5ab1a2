/*
 * Table edit action that applies a chosen AdjacentSpace as the environment of the tube segment
 * behind a table row; the superclass gets the string "environment" with the column.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.AdjacentSpace;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditEnvironmentAction extends EditMultipleChoiseTableValueAction{

	public EditEnvironmentAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "environment", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The row index is resolved through tableModel.getRowAPI, so it must refer to a
		// TubeSegmentAPI row.
		AdjacentSpace environment = (AdjacentSpace)choise;
		((TubeSegmentAPI)tableModel.getRowAPI(row)).editEnvironment(environment);
	}
	
}
