/*
 * Row removal action that asks for confirmation before a sub-file row is removed; the OK/Cancel
 * warning is parented on the frame passed in.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.RemoveRowAction;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class RemoveSubFileConfirm extends RemoveRowAction {

	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.removesubfile.msg";

	public RemoveSubFileConfirm(JTable table, ResourceBundle resourceBundle, JFrame frame) {
		super(resourceBundle, table);
		// Sets the inherited frame so the dialog appears over this window; with a null frame
		// JOptionPane falls back to a default frame.
		this.frame = frame;

	}

	/**
	 * The result is the option index: 0 for OK, 1 for Cancel, -1 if the dialog is closed.
	 */
	protected int getSelectionPolicy() {
		Object[] options = { getResourceBundle().getString(OK), getResourceBundle().getString(CANCEL) };
		return JOptionPane.showOptionDialog(frame, getResourceBundle().getString(MESSAGE), getResourceBundle().getString(TITLE),
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
	}

}
