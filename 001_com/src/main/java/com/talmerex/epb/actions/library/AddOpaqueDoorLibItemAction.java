/*
 * Creates an opaque-door library item, asks the user for its calculation method, stores that
 * method on the item, and opens the dialog for that method connected to both the item and the
 * library. Canceling either the method choice or the item dialog removes the item again.
 * Constraint failures are logged and not rethrown.
 */
package com.talmerex.epb.actions.library;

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

import org.apache.log4j.Logger;

public class AddOpaqueDoorLibItemAction extends LibraryAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddOpaqueDoorLibItemAction.class.getName());
	
	public AddOpaqueDoorLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/*
	 * erzeugt ein add opaque door Item im Library Model und startet den Benutzer
	 * daialog
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			OpDoorLibItemAPI api = target.addOpaqueDoor();
			ChooseOpDoorCalcMethodDialog chooseDialog = new ChooseOpDoorCalcMethodDialog(
					parent, this.getResources());
		
			// Ask for Calc Method
			chooseDialog.setVisible(true);

			// Canceling the method choice deletes the item created above, so no item without a
			// chosen method is left behind.
			if (chooseDialog.isCanceled()) {
				target.removeOpaqueDoor(api.getData());
			} else {
				// OpaqueDoor dialog anzeigen
				try {
					AddFacadeOpeningDialog dialog = null;
					// The method is stored on the item before the dialog is built, so the dialog
					// connects to an item that already has it.
					api.editCalculationMethod(chooseDialog.getTypeInfo(), false);

					// Display Option specific Dialog
					if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT) {
						dialog = new AddDefaultOpDoorDialog(this.parent, this.res);
					} else if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ) {
						dialog = new AddOpDoorEqDialog(this.parent, this.res);
					}
					dialog.connectToLibraryAPI(target);
					dialog.connectToAPI(api);
					setErrorReporter(dialog);
					dialog.setVisible(true);
					dialog.disconnectToAPI();
					dialog.disconnectToLibraryAPI();
					if (dialog.isCanceled()) {
						target.removeOpaqueDoor(api.getData());
					}
				} catch (ConstraintFailedException e) {
					logger.error("", e);
				}
			}
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
