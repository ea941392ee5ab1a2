/*
 * Creates a new wall library item, then asks for its kind in a type chooser and opens a dialog for
 * that kind, bound to the new item. Because the item is created first, both cancel points remove
 * it again. An equivalent wall is marked with the boolean setEquivalence and gets no wall type.
 * The exterior, interior and buried dialogs are also connected to the library API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddBuriedWallDialog;
import com.talmerex.epb.views.library.AddExteriorWallDialog;
import com.talmerex.epb.views.library.AddInteriorWallDialog;
import com.talmerex.epb.views.library.AddWallDialog;
import com.talmerex.epb.views.library.AddWallEqDialog;
import com.talmerex.epb.views.library.ChooseWallTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddWallLibItemAction extends LibraryActionBase implements ActionListener {

	public AddWallLibItemAction(JFrame frame, ResourceBundle resourceBundle) {
		super(frame, resourceBundle);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			//Add a new WallLibItem
			WallLibItemAPI api = libraryAPI.addWallLibItem();
			//Cast to the real library wall item
			WallLibraryItemADTManager wallLibItem =(WallLibraryItemADTManager)api.getData();
			
			
			// The type chooser is a separate step before any editing dialog.
			ChooseWallTypeDialog typeOptionDialog = new ChooseWallTypeDialog(frame, getResourceBundle());
			typeOptionDialog.setVisible(true);
			if (typeOptionDialog.isCanceled()) {
				//Undo changes by deleting wallLibItem
				libraryAPI.removeWallLibItem(wallLibItem);
				// Return early, so no editing dialog opens for an item that was just removed.
				return;
			}
			
			WallTypeOption type = typeOptionDialog.getTypeInfo();
			AbstractDialog dialog = null;
			
			// An equivalent wall only has setEquivalence set to true; its dialog is not given the
			// library API.
			if (type == WallTypeOption.EQ_WALL) {
				api.editBooleanValue(new Boolean(true), "setEquivalence");
				dialog = new AddWallEqDialog(frame, getResourceBundle());
			}
			else {
				// For the other kinds, the wall type is stored on the item before its matching
				// dialog opens.
				api.editWallType(type);
				if(type == WallTypeOption.EXTERIOR_WALL){
					dialog = new AddExteriorWallDialog(frame, getResourceBundle());
				}
				else if(type == WallTypeOption.INTERIOR_WALL)
					dialog = new AddInteriorWallDialog(frame, getResourceBundle());
				else if(type == WallTypeOption.BURIED_WALL)
					dialog = new AddBuriedWallDialog(frame, getResourceBundle());
				
				// dialog is null only when the type is none of the three kinds listed above.
				if(dialog != null){
					((AddWallDialog)dialog).connectToLibraryAPI(libraryAPI);
				}
			}
			((View)dialog).connectToAPI(api);
        	setStatusReporter2(dialog);
        	dialog.setVisible(true);
        	((View)dialog).disconnectToAPI();
        	// Both the item API and the library API are disconnected before the cancel check, so
        	// the item is removed after the dialog has let go of it.
        	dialog.disconnectToLibraryAPI();
			if(dialog.isCanceled()){
				libraryAPI.removeWallLibItem(wallLibItem);
			}
		} catch (ConstraintFailedException e1) {
			// A constraint failure at any step prints its message and stack trace, and the action
			// ends.
			System.err.println(e1.getMessage());
			e1.printStackTrace();
		}
	}
}
