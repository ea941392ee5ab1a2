/*
 * Adds a PV panel item to the library first, then lets the user edit it through a dialog bound to
 * that item's API. The dialog is disconnected once it closes and, if it was canceled, the item is
 * removed.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddPVPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddPVPanelLibItemAction extends LibraryAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddPVPanelLibItemAction.class.getName());
	
	public AddPVPanelLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/*
	 * erzeugt ein add PVPanel Item im Library Model und startet den Benutzer
	 * daialog
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			// If adding the item itself fails with a constraint error, no dialog opens and the
			// failure is only logged.
			PVPanelLibItemAPI api = target.addPVPanel();
			AddPVPanelDialog dialog = new AddPVPanelDialog(parent, res);
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();
			// Wenn abgebrochen wird Item löschen
			if (dialog.isCanceled()) {
				target.removePVPanelLibraryItem(api.getData());
			}
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
