/*
 * Adds a window item by creating it, asking for its calculation method and then opening the detail
 * dialog that matches that method. The chosen method is written to the item before the detail
 * dialog is built. The detail dialog is bound to both the library API and the item API. Canceling
 * either the method dialog or the detail dialog removes the new item again.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddWindowEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseWindowCalcMethodDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddWindowItemAction extends LibraryActionBase implements
		ActionListener {

	public AddWindowItemAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		try {
			WindowLibItemAPI itemAPI = libraryAPI.addWindowItem();

			ChooseWindowCalcMethodDialog dialog = new ChooseWindowCalcMethodDialog(
					frame, getResourceBundle());
			dialog.setVisible(true);

			// Canceling the method choice removes the item at once, and no detail dialog is shown.
			if (dialog.isCanceled()) {
				libraryAPI.removeWindowLibItem(itemAPI.getData());

			} else {

				AddFacadeOpeningDialog dialog2 = null;

				// The method is stored on the item before the detail dialog connects to it.
				itemAPI.editCalculationMethod(dialog.getTypeInfo());

				// Each of the four FacadeOpeningCalcMethod values checked here maps to one dialog
				// class, and getTypeInfo is read again for each comparison.
				if (dialog.getTypeInfo() == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION) {
					dialog2 = new AddSimplifiedNoVentWindowDialog(frame,
							resourceBundle);

				} else if (dialog.getTypeInfo() == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION) {
					dialog2 = new AddSimplifiedVentWindowDialog(frame,
							resourceBundle);

				} else if (dialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT) {
					dialog2 = new AddDefaultWindowDialog(frame, resourceBundle);

				} else if (dialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ) {
					dialog2 = new AddWindowEqDialog(frame, resourceBundle);
				}

				// The library connection is made before the item connection, and the two are
				// released in the same order after the dialog closes.
				dialog2.connectToLibraryAPI(libraryAPI);
				dialog2.connectToAPI(itemAPI);
				setStatusReporter2(dialog2);

				dialog2.setVisible(true);
				dialog2.disconnectToAPI();
				dialog2.disconnectToLibraryAPI();

				// Cancel in the detail dialog removes the item even though its calculation method
				// was already set.
				if (dialog2.isCanceled()) {
					libraryAPI.removeWindowLibItem(itemAPI.getData());
				}
			}

		} catch (ConstraintFailedException e) {
			// A ConstraintFailedException is printed to standard error with its stack trace, and
			// the action ends.
			System.err.println(e.getMessage());
			e.printStackTrace();
		}

	}
}
