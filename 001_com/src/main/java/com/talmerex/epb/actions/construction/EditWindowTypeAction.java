package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**An <code>EditWindowTypeAction</code> is an action
 * that allows the user to set a {@link WindowType}
 * for a table row.
 *
 */
public class EditWindowTypeAction extends EditMultipleChoiseTableValueAction{

	
	/**
	 * Shares the setType property name with the wall type edit; the row API must be a WindowAPI.
	 */
	public EditWindowTypeAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "setType", column);
	}

	/**
	 * The choice is passed on uncast, so any option type reaches editType.
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		((WindowAPI) tableModel.getRowAPI(row)).editType(choise);
	}

}
