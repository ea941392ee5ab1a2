/*
 * Table cell editor for the coveringkvolume column of sub-file rows. applyValue hands the chosen
 * CoveringKVolumeForm to the SubFileAPI of the edited row. confirmChange shows an OK/Cancel
 * warning and reports whether the user accepted.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class EditCoveringKVolumeEditor extends AbstractTableCellEditor {

	/**
	 * Resource bundle keys for the warning's button labels, title and message; getString throws
	 * MissingResourceException if any key is absent.
	 */
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String MESSAGE = "warning.editsubfileprops.msg";

	public EditCoveringKVolumeEditor(JFrame frame, ResourceBundle resourceBundle, JTable table, MyTableCellEditor tce, int coloffset) {
		super(frame, resourceBundle, table, tce, "coveringkvolume", coloffset);
	}

	protected void applyValue(Object element, int row) throws ConstraintFailedException {
		CoveringKVolumeForm coveringKVolume = (CoveringKVolumeForm) element;
		// The row index picks which sub-file is edited, through the table model's per-row API.
		SubFileAPI  api = (SubFileAPI)tableModel.getRowAPI(row);
		api.editCoveringKVolume(coveringKVolume);
	}

	protected boolean confirmChange(ApplicationAPI api) {
		Object[] options = { getResourceBundle().getString(OK), getResourceBundle().getString(CANCEL) };
		int choice = JOptionPane.showOptionDialog(frame, getResourceBundle().getString(MESSAGE), getResourceBundle().getString(TITLE),
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[0]);
		// Index 1 is options[1], the Cancel button; closing the dialog returns
		// JOptionPane.CLOSED_OPTION (-1), which neither touches the aspect nor confirms.
		if (choice == 1) {
			api.touchAspect(propertyName);
        }
		// Only the OK button at index 0 returns true.
		return choice == 0;
	}

}
