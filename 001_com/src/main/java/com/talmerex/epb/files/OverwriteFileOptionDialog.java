/*
 * Asks the user whether to overwrite an existing file and returns the answer as one of three
 * public constants equal to JOptionPane's own. The dialog shows only two buttons, so a returned
 * CANCEL_OPTION always means the dialog was closed without a choice.
 */
package com.talmerex.epb.files;

import com.talmerex.epb.Application;
import com.talmerex.epb.framework.managers.LocaleManager;

import javax.swing.JOptionPane;

public class OverwriteFileOptionDialog {

	public static final int YES_OPTION = JOptionPane.YES_OPTION;
	public static final int NO_OPTION = JOptionPane.NO_OPTION;
	public static final int CANCEL_OPTION = JOptionPane.CANCEL_OPTION;

	private static final String YES = "warning.yes";
	private static final String NO = "warning.no";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.overwritefile.msg";

	public static int showOptionDialog() {

		// The button order matters: JOptionPane returns the index of the pressed button, so Yes at
		// index 0 and No at index 1 match YES_OPTION and NO_OPTION.
		String[] options = new String[] { LocaleManager.INSTANCE.getString( OverwriteFileOptionDialog.YES ), LocaleManager.INSTANCE.getString( OverwriteFileOptionDialog.NO ) };
		int choice = JOptionPane.showOptionDialog( Application.getInstance().getMainFrame( ), LocaleManager.INSTANCE.getString( OverwriteFileOptionDialog.MESSAGE ), LocaleManager.INSTANCE.getString( OverwriteFileOptionDialog.TITLE ), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[ 0 ] );
		// Closing the dialog returns JOptionPane.CLOSED_OPTION, which is negative; it is mapped to
		// CANCEL_OPTION so callers handle it like a cancel.
		if (choice < 0)
			return OverwriteFileOptionDialog.CANCEL_OPTION;
		else
			return choice;
	}
}
