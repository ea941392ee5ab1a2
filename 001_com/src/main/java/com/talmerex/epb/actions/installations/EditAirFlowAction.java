/*
 * Commits a typed air-flow value from a connection table cell to the model. The constructor takes
 * the table model from the given JTable, so that table must use a ConnectionTableModel. When
 * editing stops, the cell's text is parsed as a number. The value goes to the FanAPI of the row
 * last updated, paired with the energy sector of the column last updated. Errors are reported
 * through the inherited report methods, and the same cell is reopened for editing. Losing focus or
 * disconnecting also commits a pending edit and then cancels the editor.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ConnectionTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class EditAirFlowAction extends DefaultViewAction implements CellEditorListener {

	private ConnectionTableModel tableModel;
	private JTable tableView;
	private MyTableCellEditor editor;
	private String content;
	
	/**
	 * Becomes true on the first focusGained and nothing shown resets it. From then on, every
	 * focusLost commits the cell.
	 */
	protected boolean active = false;
	
	public EditAirFlowAction(ResourceBundle res,JTable tableView, MyTableCellEditor editor) {
		super(res);
	
		this.tableView = tableView;
		tableModel = (ConnectionTableModel) tableView.getModel();
		this.editor = editor;

	}

	@Override
	public void editingCanceled(ChangeEvent evt) {
	}

	@Override
	public void editingStopped(ChangeEvent evt) {

			// Row and column come from the model's last update, not from the event. For example,
			// after row 2, column 3 is updated, row 2's fan gets the value for column 3's energy
			// sector. This lets focusLost and disconnect call this method with a null event.
			int row = tableModel.getLastUpdatedRow();
			int col = tableModel.getLastUpdatedColumn();
			try {
	
				content = (String) editor.getCellEditorValue();
	
				FanAPI target = (FanAPI) tableModel.getRowAPI(row);
				EnergySectorFormEPU es = (EnergySectorFormEPU) tableModel
						.getColumnConnectionData(col);
	
				// Parses the cleaned text. Text that is not a number throws NumberFormatException,
				// and the model is left unchanged.
				Double numericValue = new Double(cleanStringForDoubleFormat(content));
				
				target.editAirFlow(numericValue, es);
	
				reportNoError();

				
			} catch (NumberFormatException ex) {
				// Reports the bad number and reopens the same cell, so the user can correct the
				// value in place.
				reportNumberFormatException(ex);
				tableView.editCellAt(row, col);
			} catch (ConstraintFailedException ex) {
				// Reports the violated constraint, then reopens the cell and puts focus and
				// selection in its text field so the value can be retyped.
				reportConstraintFailedException(ex);
				tableView.editCellAt(row, col);
				((JTextField) editor.getComponent()).requestFocus();
				((JTextField) editor.getComponent()).selectAll();
				((JTextField) editor.getComponent()).setCaretPosition(1);
			}
		
	}
	
	@Override
	public void disconnect() {
		// Commits and closes an edit still in progress before the superclass disconnects, so a
		// typed value is not lost.
		if (hadFocus) {
			editingStopped(null);
			editor.cancelCellEditing();
		}
		
		super.disconnect();
	}
	
	@Override
	public void focusGained(FocusEvent evt) {
		super.focusGained(evt);
		active = true;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		super.focusLost(evt);
		// Commits the pending value on focus loss, then cancels editing so the editor does not
		// keep its stale text.
		if (active) {
			editingStopped(null);
			editor.cancelCellEditing();	
		}
	}
	
}
