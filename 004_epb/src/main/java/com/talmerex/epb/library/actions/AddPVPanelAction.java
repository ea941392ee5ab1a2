/*
 * Adds a PV panel library item at once, lets the user edit it in AddPVPanelDialog, and removes it
 * again if the dialog is cancelled.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddPVPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Adds a pv panel.
 */
public class AddPVPanelAction extends LibraryActionBase implements ActionListener {

	public AddPVPanelAction(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Create a new PV panel
		try {
			// A ConstraintFailedException at any step is only printed to standard error.
			PVPanelLibItemAPI addPVPanel = libraryAPI.addPVPanel();

			AddPVPanelDialog addDialog = new AddPVPanelDialog(frame, resourceBundle);
			addDialog.connectToAPI(addPVPanel);
			setStatusReporter2(addDialog);
			addDialog.setVisible(true);
			addDialog.disconnectToAPI();
			
			// On cancel the item created above is removed. Otherwise it stays with whatever values
			// the dialog wrote.
			if(addDialog.isCanceled()){
				libraryAPI.removePVPanelLibraryItem(addPVPanel.getData());
			}
		} catch (ConstraintFailedException e1) {
			e1.printStackTrace();
		} 
	}

}
