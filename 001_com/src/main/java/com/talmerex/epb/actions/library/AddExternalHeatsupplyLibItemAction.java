/*
 * Creates an external heat-supply item, connects it to a dialog for editing, and disconnects it
 * when the dialog closes.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddExternalHeatsupplyDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Add an External Heat Supply to Library. The item is removed again if the dialog is canceled.
 */
public class AddExternalHeatsupplyLibItemAction extends LibraryAction implements ActionListener  
{

	public static Logger logger = Logger.getLogger(AddExternalHeatsupplyLibItemAction.class.getName());

	public AddExternalHeatsupplyLibItemAction(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		try 
		{
			// If creation fails with ConstraintFailedException, the dialog never opens and the
			// failure is only logged.
			ExternalHeatsupplyLibItemAPI api = target.addExternalHeatsupply();
			AddExternalHeatsupplyDialog dialog = new 
			AddExternalHeatsupplyDialog(parent, res);
			dialog.connectToAPI(api);
			setErrorReporter(dialog);
			dialog.setVisible(true);
			dialog.disconnectToAPI();
			// The cancel state is read after disconnecting, and removal goes straight to the
			// library target with the item's data.
			if(dialog.isCanceled())
			{
				target.removeExternalHeatsupply(api.getData());
			}
		}
		catch (ConstraintFailedException e)
		{
			// Constraint failures here come either from creating the item or from removing it
			// after a cancel.
			logger.error("", e);
		}
	}
}
