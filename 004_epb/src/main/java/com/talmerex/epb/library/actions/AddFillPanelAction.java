/*
 * Adds a blank fill panel item to the library and lets a dialog, joined to both the library and
 * the item, fill it in. On cancel the item is removed through its data manager, which is taken
 * before the dialog opens.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFillPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Action for adding a fill panel to the library.
 */
public class AddFillPanelAction extends LibraryActionBase implements
		ActionListener {

	public AddFillPanelAction(JFrame frame, ResourceBundle rb) {
		super(frame, rb);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			FillPanelLibItemAPI libItemAPI = libraryAPI.addFillPanelLibItem();
			FillPanelLibraryItemADTManager libItemManager = (FillPanelLibraryItemADTManager) libItemAPI
					.getData();

			AddFillPanelDialog dialog = new AddFillPanelDialog(frame,
					getResourceBundle());
			dialog.connectToLibraryAPI(libraryAPI);
			dialog.connectToAPI(libItemAPI);
			setStatusReporter2(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();
			dialog.disconnectToLibraryAPI();

			// Both disconnects run before this check, so the removal happens with the dialog
			// already detached.
			if (dialog.isCanceled()) {
				libraryAPI.removeFillPanelLibItem(libItemManager);
			}
		} catch (ConstraintFailedException ex) {
			ex.printStackTrace();
		}
	}
}
