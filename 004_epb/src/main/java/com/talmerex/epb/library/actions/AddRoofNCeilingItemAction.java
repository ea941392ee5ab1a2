/*
 * Adds a roof or ceiling item in two steps. A new item is created, the user picks its kind in
 * ChooseRoofNCeilingTypeDialog, and that kind selects the detail dialog that edits the item. The
 * EQ_ROOF kind sets the "setEquivalence" flag instead of a type. ROOF and CEILING store the type
 * and also connect their dialog to the library API. Canceling either dialog removes the item
 * created at the start.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddCeilingDialog;
import com.talmerex.epb.views.library.AddRoofDialog;
import com.talmerex.epb.views.library.AddRoofEqDialog;
import com.talmerex.epb.views.library.AddRoofNCeilingDialog;
import com.talmerex.epb.views.library.ChooseRoofNCeilingTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddRoofNCeilingItemAction extends LibraryActionBase implements
		ActionListener {

	public AddRoofNCeilingItemAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		try {
			RoofNCeilingLibItemAPI itemAPI = libraryAPI
					.addRoofNCeilingLibItem();
			// The ADT manager is kept so that the same item can be removed on either cancel path.
			RoofNCeilingLibItemADTManager roofItem = (RoofNCeilingLibItemADTManager) itemAPI
					.getData();

			ChooseRoofNCeilingTypeDialog chooseDialog = new ChooseRoofNCeilingTypeDialog(
					frame, getResourceBundle());
			chooseDialog.setVisible(true);
			// Returning here skips the detail dialog, and the new item is removed first so that no
			// half-made item remains.
			if (chooseDialog.isCanceled()) {
				libraryAPI.removeRoofNCeilingLibItem(roofItem);
				return;
			}
			RoofNCeilingTypeOption typeOpt = chooseDialog.getTypeInfo();

			AbstractDialog dialog = null;

			// EQ_ROOF gets no editRoofNCeilingType call and no library connection; only the
			// equivalence flag is set on the item.
			if (typeOpt == RoofNCeilingTypeOption.EQ_ROOF) {
				itemAPI.editBooleanValue(new Boolean(true), "setEquivalence");
				dialog = new AddRoofEqDialog(frame, getResourceBundle());

			} else {

				itemAPI.editRoofNCeilingType(typeOpt);

				if (typeOpt == RoofNCeilingTypeOption.ROOF) {
					dialog = new AddRoofDialog(frame, getResourceBundle());

				} else if (typeOpt == RoofNCeilingTypeOption.CEILING) {
					dialog = new AddCeilingDialog(frame, getResourceBundle());
				}

				// The null check covers options other than ROOF and CEILING, for which this branch
				// builds no dialog.
				if (dialog != null) {
					((AddRoofNCeilingDialog) dialog)
							.connectToLibraryAPI(libraryAPI);
				}

			}

			((View) dialog).connectToAPI(itemAPI);
			setStatusReporter2(dialog);

			// Both connections are released after the dialog closes and before the cancel check,
			// which reads only the dialog's own state.
			dialog.setVisible(true);
			((View) dialog).disconnectToAPI();
			dialog.disconnectToLibraryAPI();

			if (dialog.isCanceled()) {
				libraryAPI.removeRoofNCeilingLibItem(roofItem);
			}

		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}

	}
}
