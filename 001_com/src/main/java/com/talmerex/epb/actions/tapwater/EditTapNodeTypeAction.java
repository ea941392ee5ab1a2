/*
 * Table edit action that sets the chosen TapNodeType on the tap node behind the edited row, giving
 * the superclass the string "type" and the column.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.TapNodeType;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditTapNodeTypeAction extends EditMultipleChoiseTableValueAction {

	public EditTapNodeTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "type", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The node is looked up by row through tableModel.getRowAPI and must be a TapNodeAPI.
		TapNodeType tapNodeType = ((TapNodeType)choise);
		((TapNodeAPI)tableModel.getRowAPI(row)).editType(tapNodeType);
	}

}
