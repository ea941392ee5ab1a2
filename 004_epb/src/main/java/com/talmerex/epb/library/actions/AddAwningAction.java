/*
 * Adds an awning to the library in two dialog steps. A blank item is added first, then the user
 * picks an awning type, and a dialog built for that type edits the item. Cancelling either step
 * removes the item again. The result of each dialog is read as soon as its setVisible call
 * returns.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.views.library.AddAwningDialog;
import com.talmerex.epb.views.library.AwningDialogFactory;
import com.talmerex.epb.views.library.ChooseAwningTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Action for adding an awning to the library.
 */
public class AddAwningAction extends LibraryActionBase implements ActionListener {
	private ChooseAwningTypeDialog awningTypeDialog;

	AwningLibItemAPI awningLibItemAPI = new AwningLibItemAPI();


	public AddAwningAction(JFrame frame, ResourceBundle rb) {
		super(frame, rb);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			AwningLibItemAPI libItemAPI = libraryAPI.addAwningLibraryItem();

			ChooseAwningTypeDialog chooseDialog = new ChooseAwningTypeDialog(frame, getResourceBundle());
			chooseDialog.setVisible(true);
			if (chooseDialog.isCanceled())
				libraryAPI.removeAwningLibraryItem(libItemAPI.getData());
			else {
				try {
					AddAwningDialog dialog = null;
					AwningType awningType = chooseDialog.getTypeInfo();
					// The chosen type is stored on the item before the type-specific dialog is
					// built and connected.
					libItemAPI.editAwningType(awningType);

					dialog = AwningDialogFactory.createAddDialog(awningType, frame, getResourceBundle());

					// The dialog is joined to both the library and the item, and it is cut from
					// both once it closes, before the cancel check.
					dialog.connectToLibraryAPI(libraryAPI);
					dialog.connectToAPI(libItemAPI);
					setStatusReporter2(dialog);
					dialog.setVisible(true);
					dialog.disconnectToAPI();
					dialog.disconnectToLibraryAPI();

					if (dialog.isCanceled()) {
						libraryAPI.removeAwningLibraryItem(libItemAPI.getData());
					}
				} catch (ConstraintFailedException ex) {
					// A ConstraintFailedException after the type is chosen is only logged, and the item
					// stays in the library.
					System.err.println(ex.getMessage());
					ex.printStackTrace();
				}
			}
		} catch (ConstraintFailedException ex) {
			ex.printStackTrace();
		}
	}
}
