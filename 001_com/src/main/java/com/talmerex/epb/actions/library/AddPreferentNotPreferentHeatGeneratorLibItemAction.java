/*
 * Creates a preferent/not-preferent heat-generator library item, asks for its type, then builds an
 * add dialog for that type through the dialog factory and binds it to the item. Canceling the type
 * choice or the add dialog deletes the item again, and constraint failures at any step are logged.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddPreferentNotPreferentHeatGeneratorDialog;
import com.talmerex.epb.views.library.ChoosePreferentNotPreferentHeatGeneratorTypeDialog;
import com.talmerex.epb.views.library.PreferentNotPreferentHeatGeneratorDialogFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddPreferentNotPreferentHeatGeneratorLibItemAction extends LibraryAction implements ActionListener {

	static public Logger logger = Logger.getLogger(AddPreferentNotPreferentHeatGeneratorLibItemAction.class.getName());
	
public AddPreferentNotPreferentHeatGeneratorLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	/*
	 * creates a PreferentNotPreferentHeatGeneratorLibItem and starts it's dialog when succesfull
	 */
	public void actionPerformed(ActionEvent evt) {
		
		try{
			PreferentNotPreferentHeatGeneratorLibItemAPI api = target.addPreferentNotPreferentHeatGenerator();
			ChoosePreferentNotPreferentHeatGeneratorTypeDialog chooseDialog = new ChoosePreferentNotPreferentHeatGeneratorTypeDialog(parent, getResources());
			chooseDialog.setVisible(true);
			
			if(chooseDialog.isCanceled()){
				target.removePreferentNotPreferentHeatGenerator(api.getData());
			}else{
				// The dialog is built from the chosen type before that type is stored on the item,
				// but it is connected only afterwards, so it sees the item with its type already
				// set.
				AddPreferentNotPreferentHeatGeneratorDialog dialog = PreferentNotPreferentHeatGeneratorDialogFactory.createAddDialog(chooseDialog.getType_2(), parent, getResources());
				api.editType(chooseDialog.getType_2());
				dialog.connectToAPI(api);
				setErrorReporter(dialog);
				dialog.setVisible(true);
				dialog.disconnectToAPI();
				if (dialog.isCanceled()){
					// Removal uses the same data object as the type-choice cancel branch, so both
					// cancel paths clear the single item added at the start.
					target.removePreferentNotPreferentHeatGenerator(api.getData());
				}
			}
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
