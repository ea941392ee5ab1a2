/*
 * Asks the user, in a warning dialog over the given frame, to confirm removal of the selected
 * ventilation zone row. The index of the chosen button is returned for the superclass to act on.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.RemoveTableElementAction;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**An <code>Action</code> for removing a <code>Ventilation Zone</code>
 * from the <code>AOR</code>
 *
 * @see {@link AOR}
 */
public class RemoveVentilationZoneAction extends RemoveTableElementAction{

	/**
	 * Resource bundle keys for the dialog's button labels, title and message.
	 */
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.removevz.msg";

	public RemoveVentilationZoneAction(JTable table, ResourceBundle res, JFrame parent){
		super(res, table);
		// Stores the frame that the confirmation dialog is centred on.
		this.parent = parent;
	}

	@Override
	protected int startUserInteraction() {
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
		// The returned index is 0 for OK and 1 for Cancel. It is -1 (JOptionPane.CLOSED_OPTION)
		// when the dialog is closed without a choice.
		return choise;
	}
}
