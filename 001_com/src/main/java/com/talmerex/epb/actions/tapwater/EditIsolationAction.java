/*
 * Table edit action that sets a chosen IsolationOption on the collective warm-water system of the
 * edited row; the superclass receives "setThinestIsolationThickness" and the column.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.tapwater.CollectiveSystemSanitairWarmWaterAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.IsolationOption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditIsolationAction extends EditMultipleChoiseTableValueAction{

	public EditIsolationAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "setThinestIsolationThickness", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The row's API is looked up on each call, and a ConstraintFailedException from
		// editIsolation is passed on to the caller.
		IsolationOption isolation = (IsolationOption)choise;
		((CollectiveSystemSanitairWarmWaterAPI)tableModel.getRowAPI(row)).editIsolation(isolation);
	}

}
