package com.talmerex.epb.library.actions;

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

/**
 *Adds a floor library item: asks for the floor type, then opens the
 *dialog that matches it.
 *
 */
public class AddFloorLibItemAction extends LibraryActionBase implements ActionListener
{
	
	/** Uses super constructor */
	public AddFloorLibItemAction(JFrame frame, ResourceBundle resourceBundle)
	{
		super(frame, resourceBundle);
	}
	
	/** 
	 * Show ChooseFloorTypeDialog, then the floor dialog of the chosen type. 
	 * The new item is removed again if either dialog is cancelled.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		try {
			// The item is created before any dialog opens, so every cancel path below must remove
			// it again.
			FloorLibItemAPI api = libraryAPI.addFloorLibItem();
			FloorLibItemADTManager data = (FloorLibItemADTManager) api.getData();
			
			ChooseFloorTypeDialog sub_dial = new ChooseFloorTypeDialog(frame,getResourceBundle());
			
			sub_dial.setVisible(true);
			
			// Cancelling the type choice removes the empty item right away.
			if(sub_dial.isCanceled()) {
				
				//Data was left empty, remove it, do not save
				libraryAPI.removeFloorLibItem(data);
				return ;
			}
			
			//Get the user input
			//Pass it to api object.
			
			try {
				FloorTypeOption k = sub_dial.getTypeInfo();
				AbstractDialog dial = null;
				
				if(k == FloorTypeOption.EQ_FLOOR) {
					// Equivalent floors get an equivalence flag instead of a floor type, and their
					// dialog is never connected to the library API.
					api.editBooleanValue( new Boolean(true) , "setEquivalence");
					dial = new AddFloorEqDialog( frame, getResourceBundle());
				} else {
					api.editFloorType(k);
					if( k == FloorTypeOption.GROUNDED ) {
						dial = new AddFloorGroundDialog( frame, getResourceBundle());
	
					} else if ( k == FloorTypeOption.HEATED ) {
						dial = new AddFloorAVRDialog( frame, getResourceBundle());
						
					} else if ( k == FloorTypeOption.OUTSIDE ) {
						dial = new AddFloorExteriorDialog( frame, getResourceBundle());
						
					}
					// dial is still null here for any type other than the three listed.
					if(dial != null)
						((AddFloorDialog)dial).connectToLibraryAPI(libraryAPI);
				}
				((View) dial).connectToAPI(api);
				setStatusReporter2(dial);
				dial.setVisible(true);
				
				((View) dial).disconnectToAPI();
				dial.disconnectToLibraryAPI();
				if(dial.isCanceled() == true ) {
					//Data was left empty, remove it, do not save
					libraryAPI.removeFloorLibItem(data);
				}
			} catch (ConstraintFailedException f) {
			}
			
			
		} catch (ConstraintFailedException e1) {
			// Only failures from creating or removing the item reach here. They are printed and
			// nothing else happens.
			e1.printStackTrace();
		}
	}
	
}
