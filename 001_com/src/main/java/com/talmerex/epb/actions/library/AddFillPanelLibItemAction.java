/*
 * Adds a fill-panel item to the library, lets a dialog edit it through both the library and item
 * APIs, and removes it again if the dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFillPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddFillPanelLibItemAction extends LibraryAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddFillPanelLibItemAction.class.getName());
	
	public AddFillPanelLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		try 
		{
			FillPanelLibItemAPI api =target.addFillPanelLibItem();
			// The ADT manager is captured before the dialog opens, so the later removal uses the
			// same object that the add created.
			FillPanelLibraryItemADTManager form = (FillPanelLibraryItemADTManager)api.getData();
			AddFillPanelDialog dialog = new AddFillPanelDialog(parent, getResources());
			// The library API is connected before the item API, and both are disconnected after
			// setVisible returns, before the cancel check.
			dialog.connectToLibraryAPI(target);
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();
			dialog.disconnectToLibraryAPI();
			if(dialog.isCanceled())
			{
				target.removeFillPanelLibItem(form);
			}
		}
		catch (ConstraintFailedException e)
		{
		    // Only constraint failures are caught; when the add fails, no dialog is shown.
		    logger.error("", e);
        }
	}
}
