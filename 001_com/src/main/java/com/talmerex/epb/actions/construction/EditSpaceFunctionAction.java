/*
 * Table-cell action that sets the function of the space in a row from a list of choices. It first
 * asks the user to confirm in a warning dialog. startUserInteraction decides whether the edit goes
 * ahead, and delegateChoise then passes the choice to the row's SpaceAPI.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**The <code>EditSpaceFunctionAction</code> is part of framework for the actions involved in editing
 * parameters of a {@link Space}.
 *
 */
public class EditSpaceFunctionAction extends EditMultipleChoiseTableValueAction{

	/**
	 * Resource bundle keys for the dialog's button labels, title and message text.
	 */
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.editspacefunction.msg";

	public EditSpaceFunctionAction(JFrame parent, ResourceBundle res,
			JTable table, MyTableCellEditor editor, int column){
		super(parent, res, table, editor, "setFunction", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		((SpaceAPI) tableModel.getRowAPI(row)).editFunction(choise);
	}
	
	@Override
	protected boolean startUserInteraction(ApplicationAPI api){
		Object[] options = {getResources().getString(OK),
				getResources().getString(CANCEL)};
		int choise = JOptionPane.showOptionDialog(parent,
				getResources().getString(MESSAGE),
				getResources().getString(TITLE),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0] //Default
				);
		// Index 1 is Cancel, which touches the aspect and then returns false. Closing the dialog
		// gives -1, which returns false without touching it. Only index 0 (OK) returns true.
		if(choise == 1){
			api.touchAspect(aspect);
		}
		return choise == 0;
	}
}
