/*
 * Adds a curtain wall item to the library first, then lets the user fill it in through a dialog
 * bound to it. If the dialog ends cancelled, the item is removed again, so a cancel leaves no new
 * item behind.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.facadeopenings.AddCurtainWalDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddCurtainWallAction extends LibraryActionBase implements ActionListener {

	public AddCurtainWallAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame,resourceBundle);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// The item exists before the dialog opens, so the dialog edits a live library item.
			CurtainWallLibItemAPI api = libraryAPI.addCurtainWall();
			
			AddCurtainWalDialog dialog = new AddCurtainWalDialog(frame, resourceBundle);
			dialog.connectToAPI(api);
			setStatusReporter2(dialog);
			dialog.setVisible(true);
			// The dialog is disconnected before the cancel check, so it is no longer bound when
			// the item is removed.
			dialog.disconnectToAPI();
        	if(dialog.isCanceled()){
				libraryAPI.removeCurtainWallLibItem(api.getData());
        	}
		} catch (ConstraintFailedException e1) {
			// A constraint failure while adding or removing is only printed, and the action ends.
			e1.printStackTrace();
		}

	}

}
