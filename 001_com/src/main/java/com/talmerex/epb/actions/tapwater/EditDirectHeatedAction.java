/*
 * Table edit action for a direct-heated choice: the superclass gets the parent frame, bundle,
 * table, cell editor, column and the string "setDirectHeated", and the override receives the
 * chosen value with its row.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.tapwater.CollectiveSystemSanitairWarmWaterAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.DirectHeatedOption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditDirectHeatedAction extends EditMultipleChoiseTableValueAction{

	public EditDirectHeatedAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "setDirectHeated", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The choice must be a DirectHeatedOption and the row's API a
		// CollectiveSystemSanitairWarmWaterAPI, or the casts throw ClassCastException.
		DirectHeatedOption directHeated = (DirectHeatedOption)choise;
		((CollectiveSystemSanitairWarmWaterAPI)tableModel.getRowAPI(row)).editDirectHeated(directHeated);
	}


}
