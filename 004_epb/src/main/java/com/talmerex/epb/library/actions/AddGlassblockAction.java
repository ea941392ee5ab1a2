/*
 * Adds a glassblock to the library. The item is created first, a dialog then edits it through its
 * API, and the item is removed again if the user cancels that dialog.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class AddGlassblockAction extends LibraryActionBase implements ActionListener { 

	public AddGlassblockAction (JFrame frame, ResourceBundle resourceBundle) {
		super(frame,resourceBundle);
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		
		try {
			GlassblockLibItemAPI api = libraryAPI.addGlassblock();
			AddGlassblockDialog addGlassblockDialog = new AddGlassblockDialog(frame, resourceBundle);
			
			addGlassblockDialog.connectToAPI(api);
			setStatusReporter2(addGlassblockDialog);
			
			addGlassblockDialog.setVisible(true);
				
			// The dialog is disconnected whether or not it was canceled, and before the item may
			// be removed.
			addGlassblockDialog.disconnectToAPI();
			
			if (addGlassblockDialog.isCanceled()) { // the user does not want to add the Glassblock.
				// A canceled dialog would otherwise leave the item made by addGlassblock in the
				// library, so it is removed using its data.
				libraryAPI.removeGlassblockLibItem(api.getData());
			}
			
		} catch (ConstraintFailedException e) {
			// A constraint failure while creating or removing the item is only printed, with no
			// message to the user.
			e.printStackTrace();
		}		
	}
}
