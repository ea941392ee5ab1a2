/*
 * Adds a floor to the library in two steps. First the user picks a floor type. Then a dialog that
 * matches that type edits the new item. The item is created before either dialog, and the same ADT
 * manager is removed from the library if the type choice or the edit dialog is canceled.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddFloorAVRDialog;
import com.talmerex.epb.views.library.AddFloorDialog;
import com.talmerex.epb.views.library.AddFloorEqDialog;
import com.talmerex.epb.views.library.AddFloorExteriorDialog;
import com.talmerex.epb.views.library.AddFloorGroundDialog;
import com.talmerex.epb.views.library.ChooseFloorTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class AddFloorLibItemAction extends LibraryAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddFloorLibItemAction.class.getName());
	
	public AddFloorLibItemAction(JFrame parent, ResourceBundle res) 
	{
		super(parent, res);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		try 
		{
			FloorLibItemAPI api = target.addFloorLibItem();
			// This manager reference is kept so that both cancel paths remove exactly the item
			// created above.
			FloorLibItemADTManager form = (FloorLibItemADTManager)api.getData();
			
			ChooseFloorTypeDialog chooseDialog = new ChooseFloorTypeDialog(parent, getResources());
			chooseDialog.setVisible(true);
			
			if( chooseDialog.isCanceled() )
			{
				target.removeFloorLibItem(form);
			}
			else
			{
				try
				{
					FloorTypeOption type = chooseDialog.getTypeInfo();
					AbstractDialog dialog = null;
					// An equivalent floor is marked through the boolean aspect "setEquivalence"
					// instead of editFloorType. Its dialog is not connected to the library API
					// here.
					if(type == FloorTypeOption.EQ_FLOOR)
					{
						api.editBooleanValue(new Boolean(true), "setEquivalence");
						dialog = new AddFloorEqDialog(parent, getResources());
					}
					else
					{
						// For the other types, the floor type is stored before the dialog is
						// chosen. GROUNDED, HEATED and OUTSIDE each get their own dialog class.
						api.editFloorType(type);
						if(type == FloorTypeOption.GROUNDED)
						{
							dialog = new AddFloorGroundDialog(parent, getResources());
						}
						else if(type == FloorTypeOption.HEATED)
						{
							dialog = new AddFloorAVRDialog(parent, getResources());
						}
						else if(type == FloorTypeOption.OUTSIDE)
						{
							dialog = new AddFloorExteriorDialog(parent, getResources());
						}
						// Only a dialog created for one of the three listed types is cast to
						// AddFloorDialog and linked to the library target.
						if(dialog != null)
						{
							((AddFloorDialog)dialog).connectToLibraryAPI(target);
						}
					}
					((View)dialog).connectToAPI(api);
					// Once the dialog is chosen, the flow is the same for every type: connect the
					// item API, set the error reporter, show the dialog, then disconnect.
					setErrorReporter(dialog);
					dialog.setVisible(true);
					((View)dialog).disconnectToAPI();
					dialog.disconnectToLibraryAPI();
					// A cancel in the type-specific dialog removes the item, just as a cancel in
					// the type chooser does.
					if( dialog.isCanceled() )
					{
						target.removeFloorLibItem(form);
					}
				}
				catch (ConstraintFailedException e)
				{
					// Failures while setting the type or wiring the dialog are logged, and the
					// created item is left in the library.
					logger.error("", e);
				}
			}
		}
		catch (ConstraintFailedException e1) 
		{
			logger.error("", e1);
		}
	}
}
