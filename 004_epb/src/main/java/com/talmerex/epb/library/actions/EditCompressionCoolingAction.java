/*
 * Edits the compression cooling item in the selected table row through a dialog filled from the
 * item's form. On OK, all dialog values are written back in one editCompressionCoolingLibItem
 * call, and the library items are synchronised. On a constraint or number format error, the user
 * is told and the same dialog is shown again, until the input is accepted or cancelled.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.CompressionCoolingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddCompressionCoolingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditCompressionCoolingAction extends LibraryActionBase implements ActionListener {

	/**
	 * The model is cast once in the constructor, so rows are turned into item APIs through the
	 * model the table had at that time.
	 */
	private ApplicationTableModel tableModel;
	private JTable table;

	public EditCompressionCoolingAction(JFrame frame, ResourceBundle resourceBundle, JTable table) {
		super(frame, resourceBundle);
		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	public void actionPerformed(ActionEvent e) {

		int row = table.getSelectedRow();

		// getSelectedRow returns -1 when nothing is selected; in that case, or for an index past
		// the last row, the action does nothing.
		if (row < 0 | row >= table.getRowCount())
			return;

		CompressionCoolingLibItemAPI api = (CompressionCoolingLibItemAPI) tableModel.getRowAPI(row);
		Form compressionCoolingLibItem = api.getData();
		AddCompressionCoolingDialog dialog = new AddCompressionCoolingDialog(frame, getResourceBundle());
		// The name, manufacturer and product id elements are cast to String, and the efficiency is
		// read with toString, which needs a non-null value.
		dialog.setManifacturerInfo((String) compressionCoolingLibItem.getElement("setManufacturer"));
		dialog.setProductIDInfo((String) compressionCoolingLibItem.getElement("setProductid"));
		dialog.setNameInfo((String) compressionCoolingLibItem.getElement("setName"));
		dialog.setFuelInfo(compressionCoolingLibItem.getElement("coolfuel"));
		dialog.setGenerationEff(compressionCoolingLibItem.getElement("setGenerationEfficiency").toString());
		setStatusReporter2(dialog);
		runDialog(dialog, api);

	}

	/**
	 * The retry is recursive: each failed save calls runDialog again with the same dialog and API,
	 * so the user's input stays in the dialog. Cancel is the only way out without a successful
	 * save.
	 */
	private void runDialog(AddCompressionCoolingDialog dialog, CompressionCoolingLibItemAPI api) {
		dialog.setVisible(true);
		if (dialog.isCanceled())
			return;
		try {
			// The text goes through normalizeDecimal before new Double parses it; text that cannot
			// be parsed throws NumberFormatException, which is caught below.
			Double efficiencyInfo = new Double(normalizeDecimal(dialog.getGenerationEffInfo()));
			api.editCompressionCoolingLibItem(dialog.getNameInfo(), dialog.getManifacturerInfo(), dialog.getProductIDInfo(),
					dialog.getFuelInfo(), efficiencyInfo);
			// The library items are synchronised only after the edit has succeeded.
			libraryAPI.synchLibItems();
		} catch (ConstraintFailedException e) {
			// If an validation error occurs, report this to the user and let
			// him retry
			reportValidationError(e);
			// The edit is retried after the validation error is reported.
			runDialog(dialog, api);
		} catch (NumberFormatException nfe) {
			reportNumberFormatError(nfe);
			// A bad number is reported and the dialog is shown again with the text unchanged.
			runDialog(dialog, api);
		}

	}

}
