package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultTrDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddTrDoorEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseTrDoorCalcMethodDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * This Action handles user iteractions, from the view, trough the dialogs to create a new library item for transparant door
 */
public class AddTransparantDoorLibItemAction extends LibraryAction implements ActionListener
{
    /* 
     * The logger 
     */
    static public Logger logger = Logger.getLogger(AddTransmissionOpeningLibItemAction.class.getName());

    //Constructor for the class

    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddTransparantDoorLibItemAction(JFrame parent, ResourceBundle res)
    {
        super(parent, res);
    }

    //Methods

    /**
     * The actionPerformed method in the action triggers the view and model to act accordingly.
     *
     * @param evt the event form the view
     */
    @Override
    public void actionPerformed(ActionEvent evt)
    {
        
        // The door is added to the library first and removed again if either dialog is cancelled.
        // A constraint failure is only logged.
        try 
        {
            //the library method is called with the input parameters
            TrDoorLibItemAPI api = this.target.addTransparantDoor();
            
            ChooseTrDoorCalcMethodDialog chooseDialog = 
                    new ChooseTrDoorCalcMethodDialog(this.parent, this.getResources());
                
            chooseDialog.setVisible(true);

            //abend
            if(chooseDialog.isCanceled())
            {
                // Cancelling the method choice undoes the add made above.
                this.target.removeTransparantDoor(api.getData());
                return;
            }
            else
            {
                AddFacadeOpeningDialog dialog = null;
                
                // The chosen calculation method is written to the item before its dialog is built
                // and connected.
                api.editCalculationMethod(chooseDialog.getTypeInfo(), Boolean.FALSE);
                
                // Only the DEFAULT and EQ methods have a dialog here.
                if(chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT)
                {
                    dialog = new AddDefaultTrDoorDialog(this.parent, this.res);
                }
                else if(chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ)
                {
                    dialog = new AddTrDoorEqDialog(this.parent, this.res);
                }

                // The dialog is connected to the library first, then to the item being edited.
                dialog.connectToLibraryAPI(this.target);
                dialog.connectToAPI(api);

                this.setErrorReporter(dialog);

                dialog.setVisible(true);

                // The dialog is disconnected before the door may be removed, so it no longer holds
                // the item.
                dialog.disconnectToAPI();
                dialog.disconnectToLibraryAPI();

                if(dialog.isCanceled())
                {
                    // Cancelling the detail dialog removes the door, so only a confirmed dialog
                    // keeps it.
                    this.target.removeTransparantDoor(api.getData());
                }
            }
            
            
        }
        catch (ConstraintFailedException e) 
        {
            logger.error("", e);
        }
    }
}
