/*
 * Creates a heterogeneous layer library item first and then lets the user edit it in
 * AddHeterogeneLayerDialog. The dialog is bound to both the new item's API and the library API
 * while it is open. If the user cancels, the item is removed again.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHeterogeneLayerDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Add heterogene layer.
 */
public class AddHeterogeneLayerAction extends LibraryActionBase implements ActionListener {

	/**
	 * Instantiates a new adds the heterogene layer action.
	 * 
	 * @param parent the parent
	 * @param resourceBundle the resource bundle
	 */
	public AddHeterogeneLayerAction(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);

	}


	public void actionPerformed(ActionEvent e) {
		try {
			// The item exists in the library before the dialog opens, so the dialog edits the real
			// item, not a copy.
			HeterogeneLayerLibItemAPI addHeterogeneLayer = libraryAPI.addHeterogeneLayer();
			AddHeterogeneLayerDialog addDialog = new AddHeterogeneLayerDialog(frame, resourceBundle);
			addDialog.connectToAPI(addHeterogeneLayer);
			addDialog.connectToLibraryAPI(libraryAPI);
			setStatusReporter2(addDialog);
			addDialog.setVisible(true);
			// The dialog is unbound from both APIs before a possible removal.
			addDialog.disconnectToAPI();
			addDialog.disconnectToLibraryAPI();
			// Removal uses the item's form from getData. A failure here lands in the catch, so it
			// is only printed.
			if(addDialog.isCanceled()){
				//Delete Layer
				libraryAPI.removeHeterogeneLayerLibItem(addHeterogeneLayer.getData());
			}
		} catch (ConstraintFailedException e1) {
			e1.printStackTrace();
		}
	}

}
