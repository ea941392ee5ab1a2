/*
 * Sets whether a detailed air-heating fan is connected to an energy sector when a checkbox cell in
 * a connection table finishes editing. The row gives the fan and the column gives the sector, both
 * read from the model's last-updated position. The result is reported through the inherited
 * reportNoError or reportConstraintFailedException.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.installation.DetailedAirheatingFanAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ConnectionTableModel;

import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class EditAirheatingFanESConnectionAction extends DefaultViewAction implements
		CellEditorListener {

	private ConnectionTableModel tableModel;

	public EditAirheatingFanESConnectionAction(ResourceBundle res,JTable tableView) {
		super(res);

		tableModel = (ConnectionTableModel) tableView.getModel();

	}

	/*
	 * @see javax.swing.event.CellEditorListener#editingCanceled(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void editingCanceled(ChangeEvent evt) {

	}

	/**
	 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void editingStopped(ChangeEvent evt) {

		// The event source must be the MyTableCellEditor itself. A null event, or one from another
		// source, fails with an uncaught exception.
		MyTableCellEditor editor = (MyTableCellEditor) evt.getSource();

		// Uses the model's record of the last edited cell. For example, after toggling row 1,
		// column 4, fan 1's link to column 4's sector is changed.
		int row = tableModel.getLastUpdatedRow();
		int col = tableModel.getLastUpdatedColumn();

		try {

			Boolean content = (Boolean) editor.getCellEditorValue();

			DetailedAirheatingFanAPI target = (DetailedAirheatingFanAPI) tableModel
					.getRowAPI(row);
			EnergySectorFormEPW es = (EnergySectorFormEPW) tableModel
					.getColumnConnectionData(col);

			target.editConnection(content, es);
			
			reportNoError();

		} catch (ConstraintFailedException ex) {
			// Unlike the air-flow edit, a constraint failure here reports the error but does not
			// reopen the cell.
			reportConstraintFailedException(ex);
		}

	}

}
