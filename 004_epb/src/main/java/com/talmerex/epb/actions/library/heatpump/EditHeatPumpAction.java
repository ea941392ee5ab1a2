/*
 * Edits the heat pump in the selected table row in place, using the add dialog with heat source
 * and medium locked. A clone of the item's form is taken first. On cancel the clone's values are
 * copied back; otherwise the library items are synchronised. The clone is destructed in both
 * cases.
 */
package com.talmerex.epb.actions.library.heatpump;

import com.talmerex.epb.library.actions.LibraryActionBase;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHPLibItemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a single heat pump in the library heat pump table.
 */
public class EditHeatPumpAction extends LibraryActionBase implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditHeatPumpAction(JFrame frame,
			ResourceBundle rb, JTable table) {
		super(frame, rb);

		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	public void actionPerformed(ActionEvent e) {
		int selectedRow = table.getSelectedRow();

		// JTable gives -1 when no row is selected, so nothing happens then.
		if (selectedRow < 0 | selectedRow >= table.getRowCount())
			return;

		HPLibItemAPI libItemAPI = (HPLibItemAPI) tableModel.getRowAPI(selectedRow);

		// copy HPLibItemForm fields
		Form oldForm = libItemAPI.getData().cloneForm();

		AddHPLibItemDialog dialog = new AddHPLibItemDialog(frame,
				resourceBundle);
		// Source and medium stay fixed for an existing item.
		dialog.setSourceAndMediumEnabled(false);
		dialog.connectToAPI(libItemAPI);
		dialog.setVisible(true);

		if (dialog.isCanceled()) {
			libItemAPI.getData().copyFrom(oldForm);
		} else {
			libraryAPI.synchLibItems();
		}

		dialog.disconnectToAPI();
		oldForm.destruct();
	}
}
