package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddSunCollectorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Allows the editing of an existing SunCollector.
 *
 */
@SuppressWarnings("serial")
public class EditSunCollectorAction extends LibraryActionBase implements ActionListener {

	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Constructs a new action.
	 * @param frame the parent frame in which the result of the action will be presented.
	 * @param resourceBundle the language bundle that will be used in the interface.
	 * @param table the table that gives us access to the selected item.
	 */
	public EditSunCollectorAction (JFrame frame, ResourceBundle resourceBundle,
			JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		model = (ApplicationTableModel)table.getModel();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		int row = table.getSelectedRow();
		if (row < 0 | row >= table.getRowCount()) {
			return;
		}

		SunCollectorLibItemAPI api = (SunCollectorLibItemAPI) model.getRowAPI(row);

		// The snapshot is taken before the dialog connects, because the connected dialog writes
		// straight into the item's live form. On cancel the snapshot is copied back over it.
		Form data = api.getData().cloneForm();
		AddSunCollectorDialog editSunCollectorDialog = new AddSunCollectorDialog(frame, resourceBundle);
		
		editSunCollectorDialog.connectToAPI(api);
		editSunCollectorDialog.setVisible(true);
		if (editSunCollectorDialog.isCanceled()) {
			// this enables a finnal roll-back.
			api.getData().copyFrom(data);
		} else {
			// Only a confirmed edit refreshes the library items.
			libraryAPI.synchLibItems();
		}
		editSunCollectorDialog.disconnectToAPI();
		// The snapshot is released in both outcomes, after any rollback has used it.
		data.destruct();
	}
}
