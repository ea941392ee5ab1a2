/*
 * Table cell editor for the umaxorklevel column of sub-file rows. applyValue gives the chosen
 * KLevelOrUMax to the edited row's SubFileAPI. confirmDangerousChange shows an OK/Cancel warning
 * and tells whether the user accepted.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.KLevelOrUMax;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class EditKLevelOrUMaxEditor extends AbstractTableCellEditor {

	/**
	 * Bundle keys for the warning dialog; the message key is the same one the covering KVolume
	 * editor uses.
	 */
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.editsubfileprops.msg";

	public EditKLevelOrUMaxEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "umaxorklevel", coloffset);
	}

	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		KLevelOrUMax kLevelOrUMax1 = (KLevelOrUMax) element;
		// The row's API comes from the table model, so the row index decides which sub-file
		// receives the value.
		SubFileAPI  api = (SubFileAPI)tableModel.getRowAPI(row);
		api.editKLevelOrUMax(kLevelOrUMax1);
	}

	protected boolean confirmDangerousChange(ApplicationAPI api) {
		Object[] options = { getResourceBundle().getString(OK), getResourceBundle().getString(CANCEL) };
		int choice = JOptionPane.showOptionDialog(frame, getResourceBundle().getString(MESSAGE), getResourceBundle().getString(TITLE),
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
		// Cancel is option index 1; the property name is then passed to touchAspect on the API,
		// and the method returns false.
		if (choice == 1) {
			api.touchAspect(propertyName);
        }
		// A closed dialog gives -1, so like Cancel it returns false, but unlike Cancel it skips
		// touchAspect.
		return choice == 0;
	}

}
