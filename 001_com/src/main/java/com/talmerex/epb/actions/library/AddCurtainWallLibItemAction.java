/*
 * Adds a curtain wall to the library. It creates the item first, lets a dialog edit it through its
 * API, and removes the item again if the dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.facadeopenings.AddCurtainWalDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddCurtainWallLibItemAction extends LibraryAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddCurtainWallLibItemAction.class.getName());
	
	public AddCurtainWallLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		try
		{
			// If creating the item throws ConstraintFailedException, no dialog is shown and the
			// failure is only logged.
			CurtainWallLibItemAPI api = target.addCurtainWall();
			AddCurtainWalDialog dialog = new AddCurtainWalDialog(parent, res);
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			// The dialog is disconnected before the cancel check, so removal works on the item
			// data alone, not through the dialog.
			dialog.disconnectToAPI();
			if(dialog.isCanceled())
			{
				// Removal uses the data of the API created above, which undoes the add when the
				// user backs out.
				target.removeCurtainWallLibItem(api.getData());
			}
				
		}
		catch (ConstraintFailedException e)
		{
			logger.error("", e);
		}
	}
}
