/*
 * Adds a glass-block item to the library before the user enters anything, lets a dialog edit that
 * item through its API, and deletes the item again if the dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.facadeopenings.AddGlassblockDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddGlassblockLibItemAction extends LibraryAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddGlassblockLibItemAction.class.getName());
	
	public AddGlassblockLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/*
	 * erzeugt ein add Glasblock Item im Library Model und startet den Benutzer
	 * daialog
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			GlassblockLibItemAPI api = target.addGlassblock();
			AddGlassblockDialog dialog = new AddGlassblockDialog(parent, res);
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			// Disconnect runs after the dialog closes, whether or not it was canceled, so the
			// dialog stops using the API before the item may be removed.
			dialog.disconnectToAPI();

			// Wenn abgebrochen wird Item löschen
			if (dialog.isCanceled()) {
				target.removeGlassblockLibItem(api.getData());
			}
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
