/*
 * Table-cell action for the transformator aspect of a PV panel row. Its delegateChoise hook looks
 * up the row's API, casts it to PVPanelAPI and forwards the chosen value to editTransformator.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditTransformatorAction extends EditMultipleChoiseTableValueAction {

	public EditTransformatorAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "transformator", column);
	}

	/**
	 * The row index picks the API from the table model, so it must be a valid model row for the
	 * cast and the call to succeed.
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		((PVPanelAPI)tableModel.getRowAPI(row)).editTransformator(choise);
	}
}
