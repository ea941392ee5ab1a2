/*
 * Shows a dialog for a new opaque material, parses its lambda text as a number and adds the item
 * with its manufacturer and product ID. A bad number or a failed constraint is reported and the
 * same dialog is shown again; cancel ends it without adding.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddOpaqueMaterialDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddOpaqueMaterialLibItemAction extends LibraryAction implements
		ActionListener {

	public AddOpaqueMaterialLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	public void actionPerformed(ActionEvent evt) {
		AddOpaqueMaterialDialog dialog = new AddOpaqueMaterialDialog(parent,
				this.getResources());
		setErrorReporter(dialog);
		startUserInteraction(dialog);
	}

	@SuppressWarnings("static-access")
	private void startUserInteraction(AddOpaqueMaterialDialog dialog) {
		// Get User-Input;
		dialog.setVisible(true);
		if (dialog.isCanceled()) {
			return;
		}
		try {
			Double Lambda = null;
			// Parsing happens before the add call, so text that fails to parse never reaches the
			// library.
			Lambda = new Double(this.cleanStringForDoubleFormat(dialog
					.getLambdaInfo()));
			target.addOpaqueMaterialLibItem(dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(), Lambda);
		} catch (ConstraintFailedException e) {
			this.reportConstraintFailedException(e);
			this.startUserInteraction(dialog);
		} catch (NumberFormatException e) {
			this.reportNumberFormatException(e);
			startUserInteraction(dialog);
		}

	}

}
