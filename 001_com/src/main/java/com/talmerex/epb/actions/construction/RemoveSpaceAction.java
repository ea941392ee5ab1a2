/*
 * Asks the user, in a warning dialog, to confirm removal of the selected space row. The index of
 * the chosen button goes back to the superclass.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.RemoveTableElementAction;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * An <code>Action</code> used for removing a {@link Space} from the {@link Model}.
 *
 */
public class RemoveSpaceAction extends RemoveTableElementAction{


	/**
	 * Resource bundle keys for the dialog's button labels, title and message.
	 */
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.removespace.msg";

	public RemoveSpaceAction(ResourceBundle res, JTable table){
		super(res, table);
	}

	@Override
	protected int startUserInteraction() {
		Object[] options = {getResources().getString(OK),
				getResources().getString(CANCEL)};
		// The dialog is shown over the inherited parent component.
		int choise = JOptionPane.showOptionDialog(parent,
				getResources().getString(MESSAGE),
				getResources().getString(TITLE),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE,
				null,
				options,
				options[0] //Default
				);
		// The returned index is 0 for OK and 1 for Cancel. It is -1 (JOptionPane.CLOSED_OPTION)
		// when the dialog is closed without a choice.
		return choise;
	}
}
