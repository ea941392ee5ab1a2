/*
 * Creates a masonry library item, lets the user edit it in a dialog wired to its API, and deletes
 * it when the dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddMasonryDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddMasonryLibItemAction extends LibraryAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddMasonryLibItemAction.class.getName());
	
	public AddMasonryLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/*
	 * erzeugt ein add masonry Item im Library Model und startet den user
	 * daialog
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			MasonryLibItemAPI api = target.addMasonryItem();
			AddMasonryDialog dialog = new AddMasonryDialog(parent, this
					.getResources());
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);

			// Here the removal on cancel happens while the dialog is still connected to the API;
			// disconnect follows in both the canceled and the confirmed case.
			if (dialog.isCanceled()) {
				target.removeMasonryLibItem(api.getData());
			}
			dialog.disconnectToAPI();
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
