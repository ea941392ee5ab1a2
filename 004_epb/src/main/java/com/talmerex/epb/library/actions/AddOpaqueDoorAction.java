/*
 * Adds an opaque door to the library in two dialog steps. The item is created first. The user then
 * picks a calculation method, which is stored on the item and selects the dialog that edits it,
 * DEFAULT or EQ. Canceling either step removes the new item again.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultOpDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddOpDoorEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseOpDoorCalcMethodDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Allows the adding of a new {@link OpDoor} to the library.
 *
 */
@SuppressWarnings("serial")
public class AddOpaqueDoorAction extends LibraryActionBase implements ActionListener { 
	
	public AddOpaqueDoorAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			// The door is in the library from here on, so each cancel path below must remove it.
			OpDoorLibItemAPI api = libraryAPI.addOpaqueDoor();
			
			ChooseOpDoorCalcMethodDialog chooseOpDoorCalcMethodDialog = new ChooseOpDoorCalcMethodDialog(frame, getResourceBundle());
			chooseOpDoorCalcMethodDialog.setVisible(true);
			if (chooseOpDoorCalcMethodDialog.isCanceled()) { // the user does not want to add any products.
				// Canceling the method choice removes the item before any method is stored on it.
				libraryAPI.removeOpaqueDoor(api.getData());
			} else {
				try {
					AddFacadeOpeningDialog addDefaultOpaqueDoorDialog = null;
					
					// The chosen method is saved on the item before the matching dialog is built.
					api.editCalculationMethod(chooseOpDoorCalcMethodDialog.getTypeInfo());
					
					if (chooseOpDoorCalcMethodDialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT) {
						addDefaultOpaqueDoorDialog = new AddDefaultOpDoorDialog(frame, resourceBundle);
						
					} else if (chooseOpDoorCalcMethodDialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ) {
						addDefaultOpaqueDoorDialog = new AddOpDoorEqDialog(frame, resourceBundle);
						
					
					} // other calculation methods are not handled here.
					
					// The dialog is connected to both the library API and the item API, and
					// disconnected from both after it closes, before the cancel check.
					addDefaultOpaqueDoorDialog.connectToLibraryAPI(libraryAPI);
					addDefaultOpaqueDoorDialog.connectToAPI(api);
					setStatusReporter2(addDefaultOpaqueDoorDialog);
					addDefaultOpaqueDoorDialog.setVisible(true);
					addDefaultOpaqueDoorDialog.disconnectToAPI();
					addDefaultOpaqueDoorDialog.disconnectToLibraryAPI();
					if (addDefaultOpaqueDoorDialog.isCanceled()) { // the user does not want to add any products.
						libraryAPI.removeOpaqueDoor(api.getData());
					}
				} catch (ConstraintFailedException ce) {
					// A constraint failure in the second step is printed with its message. The
					// outer catch covers failures while creating the item or removing it after the
					// first step.
					System.err.println(ce.getMessage());
					ce.printStackTrace();
				}
			}
		} catch (ConstraintFailedException ce) {
			ce.printStackTrace();
		}
	}
}
