/*
 * Creates a heterogeneous-layer library item up front, connects a dialog both to that item's API
 * and to the library, and removes the item if the user cancels.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddHeterogeneLayerDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddHeterogeneLayerLibItemAction extends LibraryAction implements
ActionListener {
	
	static public Logger logger = Logger.getLogger(AddHeterogeneLayerLibItemAction.class.getName());
	
	public AddHeterogeneLayerLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/* add a new HeterogeneLayer to the library and start the gui process of editing the new item */
	public void actionPerformed(ActionEvent evt) {
		
		try {
			HeterogeneLayerLibItemAPI api = target.addHeterogeneLayer();
			AddHeterogeneLayerDialog dialog = null;
			dialog = new AddHeterogeneLayerDialog(parent, res);
			dialog.connectToAPI(api);
			// The library connection is made next to the item connection, and once the dialog
			// closes both are undone in the same order, item first.
			dialog.connectToLibraryAPI(target);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();
			dialog.disconnectToLibraryAPI();
				if (dialog.isCanceled()) {
					// Cancel removes the item by its data object, so nothing the dialog edited
					// stays in the library.
					target.removeHeterogeneLayerLibItem(api.getData());
				}
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
