package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

/**
 * A ViewAction which ties a JTable with a checkCell to an editMethod in the
 * <code>ApplicationAPI</code>
 */
public class EditBooleanTableValueAction extends EditTableValueAction {
	/**
	 * Constructs a new EditBooleanTableValueAction with the JTable related to
	 * this action
	 * 
	 * @param parent
	 *            the parent frame of the jtable
	 * 
	 * @param res
	 *            the resource bundle that will establish what language to use.
	 * @param tableView
	 *            then viewcomponent
	 * @param editor
	 *            the editor
	 * @param aspect
	 *            the aspect
	 * @param col
	 *            the column id
	 */
	public EditBooleanTableValueAction(JFrame parent, ResourceBundle res,
			JTable tableView, MyTableCellEditor editor, String aspect, int col) {
		super(parent, res, tableView, editor, aspect, col);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.CellEditorListener#editingCanceled(javax.swing.event.ChangeEvent)
	 */
	public void editingCanceled(ChangeEvent evt) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	public void editingStopped(ChangeEvent evt) {
		int row = this.tableModel.getLastUpdatedRow();
		// A negative row, or one at or beyond the current row count, is ignored; the active flag
		// is then left as it was.
		if (row < 0 | row >= table.getRowCount()) {
			return;
		}
		// Get the target.
		try {
			// The editor value must be a Boolean; this action belongs on checkbox columns only.
			Boolean content = (Boolean) editor.getCellEditorValue();

			// Edits go to the API of the edited row, not to the action's own target field; a
			// constraint failure leaves the status text unchanged.
			ApplicationAPI target = ((ApplicationTableModel) table.getModel())
					.getRowAPI(row);
			target.editBooleanValue(content, aspect);
			reportNoError();
		} catch (ConstraintFailedException ex) {
		}

		this.active = false;
	}

}
