/*
 * Adds an awning to the library in two steps. First the user chooses an awning type. Then a dialog
 * built for that type edits the new item through its API. The library item is created up front,
 * and it is removed again when either dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.views.library.AddAwningDialog;
import com.talmerex.epb.views.library.AwningDialogFactory;
import com.talmerex.epb.views.library.ChooseAwningTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddAwningLibitemAction extends LibraryAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddAwningLibitemAction.class.getName());
	AwningLibItemAPI api = new AwningLibItemAPI();
	
	public AddAwningLibitemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try 
		{
			// The item exists before any dialog opens, so both cancel paths must call
			// removeAwningLibraryItem with this API's data.
			AwningLibItemAPI api = target.addAwningLibraryItem();
			ChooseAwningTypeDialog chooseDialog = new ChooseAwningTypeDialog(parent, getResources());
			chooseDialog.setVisible(true);
			
			if(chooseDialog.isCanceled())
			{
				target.removeAwningLibraryItem(api.getData());
				return;
			}
			try 
			{
				AwningType type = chooseDialog.getTypeInfo();
				// The type is stored on the item before the factory builds the matching dialog, so
				// the dialog edits an item whose type is already set.
				api.editAwningType(type);
				AddAwningDialog dialog = AwningDialogFactory.createAddDialog(type, parent, getResources());
				// The dialog is connected to both the library and the item API before it is shown,
				// and it is disconnected from both once setVisible returns and before the cancel
				// check.
				dialog.connectToLibraryAPI(target);
				dialog.connectToAPI(api);
				setErrorReporter(dialog);
				dialog.setVisible(true);
				dialog.disconnectToAPI();
				dialog.disconnectToLibraryAPI();
				if(dialog.isCanceled())
				{
					target.removeAwningLibraryItem(api.getData());
				}
			}
			catch (ConstraintFailedException e)
			{
				// When the type edit or the dialog setup fails, the error is only logged and the
				// item created at the start stays in the library.
				logger.error("", e);
			}	
		}
		catch (ConstraintFailedException e)
		{
			logger.error("", e);
		}	
	}
}
