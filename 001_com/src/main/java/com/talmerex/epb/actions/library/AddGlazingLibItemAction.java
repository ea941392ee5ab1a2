/*
 * Shows a dialog for a new glazing library item and, on confirm, parses its U and g texts as
 * numbers and adds the item. A failed parse or constraint is reported and the same dialog is shown
 * again until the input is accepted or the user cancels.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.views.library.AddGlazingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddGlazingLibItemAction extends LibraryAction implements
		ActionListener {

	public AddGlazingLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	public void actionPerformed(ActionEvent evt) {
		AddGlazingDialog dialog = new AddGlazingDialog(parent,
				this.getResources());
		setErrorReporter(dialog);
		// The kind starts as MULTIPLE once; a retry shows the kind the user chose.
		dialog.setKindInfo(GlazingOption.MULTIPLE);
		startUserInteraction(dialog);
	}

	@SuppressWarnings("static-access")
	private void startUserInteraction(AddGlazingDialog dialog) {
		dialog.setVisible(true);
		if (dialog.isCanceled()) {
			return;
		}
		try {
			Double u_info = null;
			Double g_info = null;
			// Both values are parsed before the add call, so a bad g text keeps the item out of
			// the library even when the U text was valid.
			u_info = new Double(this.cleanStringForDoubleFormat(dialog
					.getUInfo()));
			g_info = new Double(this.cleanStringForDoubleFormat(dialog
					.getGInfo()));
			Object kind = dialog.getKind();
			target.addGlazingLibraryItem(dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(), u_info, g_info, kind, false);
		} catch (ConstraintFailedException e) {
			this.reportConstraintFailedException(e);
			startUserInteraction(dialog);
		} catch (NumberFormatException e) {
			this.reportNumberFormatException(e);
			startUserInteraction(dialog);
		}

	}

}
