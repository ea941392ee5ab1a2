/*
 * Adds a masonry item to the library by creating the item before any input, binding an
 * AddMasonryDialog to it and removing it again if the dialog is canceled. A canceled add therefore
 * leaves no new item behind.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddMasonryItemAction extends LibraryActionBase implements
		ActionListener {

	public AddMasonryItemAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		try {
			// The item exists before the user types anything, and the dialog edits it in place
			// through connectToAPI.
			MasonryLibItemAPI itemAPI = libraryAPI.addMasonryItem();
			AddMasonryDialog dialog = new AddMasonryDialog(frame,
					getResourceBundle());

			dialog.connectToAPI(itemAPI);
			setStatusReporter2(dialog);
			dialog.setVisible(true);

			// Cancel undoes the earlier addMasonryItem by removing that same item's data.
			if (dialog.isCanceled()) {
				libraryAPI.removeMasonryLibItem(itemAPI.getData());
			}

			dialog.disconnectToAPI();

		} catch (ConstraintFailedException e) {
			// A ConstraintFailedException from any call in the try block is only printed, and the
			// action ends.
			e.printStackTrace();
		}

	}
}
