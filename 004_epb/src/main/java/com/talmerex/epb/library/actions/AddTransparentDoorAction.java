/*
 * Adds a transparent door to the library in two dialog steps. The item is created first. The user
 * then picks a calculation method, which is stored on the item and selects the dialog that edits
 * it, DEFAULT or EQ. Canceling either step removes the new item again.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultTrDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddTrDoorEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseTrDoorCalcMethodDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Allows the adding of a new {@link TrDoor} to the library.
 *
 */
@SuppressWarnings("serial")
public class AddTransparentDoorAction extends LibraryActionBase implements ActionListener { 
	
	public AddTransparentDoorAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			// The door is in the library from here on, so each cancel path below must remove it.
			TrDoorLibItemAPI api = libraryAPI.addTransparantDoor();
			
			ChooseTrDoorCalcMethodDialog chooseTrDoorCalcMethodDialog = new ChooseTrDoorCalcMethodDialog(frame, getResourceBundle());
			chooseTrDoorCalcMethodDialog.setVisible(true);
			if (chooseTrDoorCalcMethodDialog.isCanceled()) { // the user does not want to add any products.
				// Canceling the method choice removes the item before any method is stored on it.
				libraryAPI.removeTransparantDoor(api.getData());
			} else {
				AddFacadeOpeningDialog addDefaultTransparentDoorDialog = null;
				
				// The chosen method is saved on the item before the matching dialog is built.
				api.editCalculationMethod(chooseTrDoorCalcMethodDialog.getTypeInfo());
				
				if (chooseTrDoorCalcMethodDialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT) {
					addDefaultTransparentDoorDialog = new AddDefaultTrDoorDialog(frame, resourceBundle);
					
				} else if (chooseTrDoorCalcMethodDialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ) {
					addDefaultTransparentDoorDialog = new AddTrDoorEqDialog(frame, resourceBundle);
					
					
				} // other calculation methods are not handled here.
				
				// The dialog is connected to both the library API and the item API, and
				// disconnected from both after it closes, before the cancel check.
				addDefaultTransparentDoorDialog.connectToLibraryAPI(libraryAPI);
				addDefaultTransparentDoorDialog.connectToAPI(api);
				setStatusReporter2(addDefaultTransparentDoorDialog);
				addDefaultTransparentDoorDialog.setVisible(true);
				addDefaultTransparentDoorDialog.disconnectToAPI();
				addDefaultTransparentDoorDialog.disconnectToLibraryAPI();
				if (addDefaultTransparentDoorDialog.isCanceled()) { // the user does not want to add any products.
					libraryAPI.removeTransparantDoor(api.getData());
				} 
			}
		} catch (ConstraintFailedException ce) {
			// One catch covers the whole flow, so a constraint failure at any step is printed with
			// its message.
			System.err.println(ce.getMessage());
			ce.printStackTrace();
		}
	}
}
