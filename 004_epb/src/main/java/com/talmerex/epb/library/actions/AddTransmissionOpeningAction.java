/*
 * Collects a transmission opening's values from a dialog and adds them to the library in a single
 * addTransmissionOpening call. After each failed attempt, submitTransmissionOpening calls itself
 * to show the same dialog again. This repeats until the values are accepted or the user cancels.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddTransmissionOpeningDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddTransmissionOpeningAction extends LibraryActionBase implements
		ActionListener {

	public AddTransmissionOpeningAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AddTransmissionOpeningDialog dialog = new AddTransmissionOpeningDialog(
				frame, getResourceBundle());
		setStatusReporter2(dialog);

		submitTransmissionOpening(dialog);
	}

	private void submitTransmissionOpening(
			AddTransmissionOpeningDialog openingDialog) {
		openingDialog.setVisible(true);

		// Cancel returns without adding anything to the library.
		if (openingDialog.isCanceled()) {
			return;

		} else {
			// get values from the window
			String name = openingDialog.getNameInfo();
			String manufacturer = openingDialog.getManifacturerInfo();
			String product = openingDialog.getProductIDInfo();
			// Both values start null and are set only inside the try block, so parse errors are
			// handled next to constraint errors.
			Double u2pa = null;
			Double u10pa = null;
			Boolean canControl = openingDialog.getControlableInfo();

			try {
				// normalizeDecimal runs on the raw text before parsing, and the Double constructor
				// throws NumberFormatException on text it cannot read.
				u2pa = new Double(
						normalizeDecimal(openingDialog.get2PaInfo()));
				u10pa = new Double(
						normalizeDecimal(openingDialog.get10PaInfo()));

				libraryAPI.addTransmissionOpening(name, manufacturer, product,
						u2pa, u10pa, canControl);

			} catch (ConstraintFailedException e) {
				// After the report, the same dialog instance is reopened so the user can correct
				// the entry.
				reportValidationError(e);
				submitTransmissionOpening(openingDialog);

			} catch (NumberFormatException numberException) {
				// A value that cannot be parsed is reported separately from a constraint failure,
				// and then the dialog is reopened the same way.
				reportNumberFormatError(numberException);
				submitTransmissionOpening(openingDialog);
			}
		}
	}
}
