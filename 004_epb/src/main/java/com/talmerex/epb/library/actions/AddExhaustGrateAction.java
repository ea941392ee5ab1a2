/*
 * Adds an exhaust grate from values typed into a dialog. The item is created only after the dialog
 * is confirmed, so a cancel leaves the library unchanged.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddExhaustGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Action for adding an exhaust grate to the library.
 */
public class AddExhaustGrateAction extends LibraryActionBase implements
		ActionListener {

	public AddExhaustGrateAction(JFrame frame, ResourceBundle rb) {
		super(frame, rb);
	}

	public void actionPerformed(ActionEvent e) {
		AddExhaustGrateDialog dialog = new AddExhaustGrateDialog(frame, getResourceBundle());
		setStatusReporter2(dialog);
		runDialog(dialog);
	}

	private void runDialog(AddExhaustGrateDialog dialog) {
		dialog.setVisible(true);

		if (dialog.isCanceled()) {
			return;
		} else {
			try {
				// Both pressure values are parsed as doubles after normalizeDecimal, and text that
				// fails to parse throws NumberFormatException.
				Double pa2Value = new Double(normalizeDecimal(dialog
						.get2PaInfo()));
				Double pa10Value = new Double(normalizeDecimal(dialog
						.get10PaInfo()));
				Boolean controlableInfo = dialog.getControlableInfo();

				libraryAPI.addExhaustGrate(dialog.getNameInfo(), dialog
						.getManifacturerInfo(), dialog.getProductIDInfo(),
						pa2Value, pa10Value, controlableInfo);
			} catch (ConstraintFailedException e) {
				// A rejected value is reported, and the same dialog is shown again until the add
				// succeeds or is cancelled.
				reportValidationError(e);
				runDialog(dialog);
			} catch (NumberFormatException e) {
				reportNumberFormatError(e);
				runDialog(dialog);
			}
		}
	}

}
