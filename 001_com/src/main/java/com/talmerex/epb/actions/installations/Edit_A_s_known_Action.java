/*
 * Boolean table-cell action that, when editing stops, reads the editor's value and stores it
 * through edit_A_s_Known on the SwitchingSystemAPI of the row the model last updated. It clears
 * the error report only when the edit succeeds.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

/**
 * Action to edit the A_s_Known field of a SwitchingSystem-ADT via the SwitchingSystemAPI
 */
public class Edit_A_s_known_Action extends EditBooleanTableValueAction
{
	public Edit_A_s_known_Action(JFrame parent, ResourceBundle res, JTable tableView, MyTableCellEditor editor, String aspect, int column)
	{
		super(parent, res, tableView, editor, aspect, column);
	}

	@Override
	public void editingStopped(ChangeEvent evt)
	{
		// The row comes from the model's last-updated record rather than the table selection, so
		// the model must have recorded the edited row before this listener runs.
		int row = tableModel.getLastUpdatedRow();
		try
		{
			// The editor must yield a Boolean here; any other value type throws
			// ClassCastException, which neither catch block handles.
			Boolean content = (Boolean) editor.getCellEditorValue();
			SwitchingSystemAPI target = (SwitchingSystemAPI)tableModel.getRowAPI(row);
			target.edit_A_s_Known(content);
			// Reached only after a successful edit; on a constraint failure or an out-of-range
			// row, the exception is dropped and no error state is changed here.
			reportNoError();
		}
		catch (ConstraintFailedException ex){}
		catch(IndexOutOfBoundsException iobe){}
	}
}
