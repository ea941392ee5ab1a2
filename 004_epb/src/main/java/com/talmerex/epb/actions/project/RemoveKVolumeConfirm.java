/*
 * Row removal action that asks the user to confirm removing a KVolume in a warning dialog with OK
 * and Cancel buttons, and returns the choice as the selection policy.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.RemoveRowAction;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class RemoveKVolumeConfirm extends RemoveRowAction {

	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.removekvolume.msg";

	/**
	 * The table and bundle are passed to the base constructor in the opposite order; the inherited
	 * frame is not set here.
	 */
	public RemoveKVolumeConfirm(JTable table, ResourceBundle resourceBundle) {
		super(resourceBundle, table);

	}

	/**
	 * Returns the raw option index: 0 for OK, 1 for Cancel, -1 (CLOSED_OPTION) when the dialog is
	 * closed.
	 */
	protected int getSelectionPolicy() {
		Object[] options = { getResourceBundle().getString(OK), getResourceBundle().getString(CANCEL) };
		return JOptionPane.showOptionDialog(frame, getResourceBundle().getString(MESSAGE), getResourceBundle().getString(TITLE),
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
	}

}
