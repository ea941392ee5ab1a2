package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.views.library.AddAwningDialog;
import com.talmerex.epb.views.library.AwningDialogFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Allows the editing of an existing Awning.
 *
 */
@SuppressWarnings ("serial")
public class EditAwningAction extends LibraryActionBase implements ActionListener {

	// The table whose selected row picks the awning to edit. Its model must be an ApplicationTableModel,
	// because the constructor casts it.
	private JTable table;
	private ApplicationTableModel model;

	/**
	 * Constructs a new action.
	 * @param frame the parent frame in which the result of the action will be presented.
	 * @param resourceBundle the language bundle that will be used in the interface.
	 * @param table the table that gives us access to the selected item.
	 */
	public EditAwningAction (JFrame frame, ResourceBundle resourceBundle, JTable table) {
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

		AwningLibItemAPI api = (AwningLibItemAPI)model.getRowAPI(row);
		// The snapshot is taken before the dialog connects, because the connected dialog writes
		// into the live form. On cancel the snapshot is copied back.
		Form data = api.getData().cloneForm();

		AddAwningDialog awningDialog = null;
		// The stored type picks the dialog class.
		Object awningKind = data.getElement("type");

		awningDialog = AwningDialogFactory.createAddDialog((AwningType) awningKind, frame, resourceBundle);
		
		// Connected to both the library and the item. Both are disconnected afterwards, whichever
		// way the dialog closed.
		awningDialog.connectToLibraryAPI(libraryAPI);
		awningDialog.connectToAPI(api);
		
		awningDialog.setVisible(true);
		
		if (awningDialog.isCanceled()) {
			api.getData().copyFrom(data);
		} else {
			libraryAPI.synchLibItems();
		}
		awningDialog.disconnectToAPI();
		awningDialog.disconnectToLibraryAPI();
	}
}
