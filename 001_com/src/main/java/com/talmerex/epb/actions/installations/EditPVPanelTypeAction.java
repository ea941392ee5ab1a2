/*
 * Table-cell action that writes a multiple-choice selection into the panel type of one table row.
 * It passes the aspect key "type" and its column to the shared base class, and its delegateChoise
 * hook sends the chosen value to the row's PVPanelAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditPVPanelTypeAction extends EditMultipleChoiseTableValueAction {

	public EditPVPanelTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "type", column);
	}

	/**
	 * The choice goes to editType as a plain Object, with no cast here, and any
	 * ConstraintFailedException is left to the caller.
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		((PVPanelAPI)tableModel.getRowAPI(row)).editType(choise);
	}
}
