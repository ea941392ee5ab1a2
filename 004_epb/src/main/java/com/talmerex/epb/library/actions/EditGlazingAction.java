/*
 * Edits the glazing in the selected table row. The dialog is filled from the item's form, and on
 * confirm the parsed values are written back through the item API and the library items are
 * synchronised. Invalid or unparsable input is reported to the dialog, and the dialog is shown
 * again until the edit succeeds or is cancelled.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.GlazingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddGlazingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a glazing in the library.
 */
public class EditGlazingAction extends LibraryActionBase implements ActionListener {
	
	private ApplicationTableModel tableModel;
	private JTable table;
	
	/**
	 * The table's model must be an ApplicationTableModel, or the cast throws on construction.
	 */
	public EditGlazingAction(JFrame frame, ResourceBundle rb, JTable table) {
		super(frame, rb);
		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	public void actionPerformed(ActionEvent e) {
		int selectedRow = table.getSelectedRow();

		// A row of -1, meaning no selection, ends the action.
		if (selectedRow < 0 | selectedRow >= table.getRowCount())
			return;

		GlazingLibItemAPI libItemApi = (GlazingLibItemAPI) tableModel.getRowAPI(selectedRow);
		Form form = libItemApi.getData();
		AddGlazingDialog dialog = new AddGlazingDialog(frame, getResourceBundle());
		// Form elements are read by their key strings: manufacturer and product id are cast to
		// String, and U and g are shown through toString.
		dialog.setManifacturerInfo((String)form.getElement("setManufacturer"));
		dialog.setProductIDInfo((String)form.getElement("setProductid"));
		dialog.setUInfo((form.getElement("set_U_g")).toString());
		dialog.setGInfo((form.getElement("set_g_g_perpendicular")).toString());
		dialog.setKindInfo(form.getElement("kind"));
		setStatusReporter2(dialog);

		runDialog(dialog, libItemApi);
	}

	private void runDialog(AddGlazingDialog dialog, GlazingLibItemAPI libItemAPI) {
		dialog.setVisible(true);

		if (dialog.isCanceled()) {
			return;
		} else {
			try {
				Double UValue = new Double(normalizeDecimal(dialog.getUInfo()));
				Double GValue = new Double(normalizeDecimal(dialog.getGInfo()));
				Object kind = dialog.getKind();

				libItemAPI.editLibraryItem(dialog.getManifacturerInfo(),
						dialog.getProductIDInfo(), UValue, GValue,
						kind);

				// Synchronising runs only after editLibraryItem returns without an exception.
				libraryAPI.synchLibItems();
				
			} catch (ConstraintFailedException e) {
				reportValidationError(e);
				// Recursion shows the same dialog again after the error is displayed.
				runDialog(dialog, libItemAPI);
			} catch (NumberFormatException e) {
				reportNumberFormatError(e);
				runDialog(dialog, libItemAPI);
			}
		}
	}
}
