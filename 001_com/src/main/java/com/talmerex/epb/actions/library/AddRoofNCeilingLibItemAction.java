package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddCeilingDialog;
import com.talmerex.epb.views.library.AddRoofDialog;
import com.talmerex.epb.views.library.AddRoofEqDialog;
import com.talmerex.epb.views.library.AddRoofNCeilingDialog;
import com.talmerex.epb.views.library.ChooseRoofNCeilingTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * The action for adding a new roof OR a new ceiling to the library of roof and ceilings that
 * this library contains
 */
public class AddRoofNCeilingLibItemAction extends LibraryAction implements ActionListener
{
    /* 
     * The logger 
     */
    static public Logger logger = Logger.getLogger(AddRoofNCeilingLibItemAction.class.getName());
            
    //Constructor for the class

    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to add it to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddRoofNCeilingLibItemAction(JFrame parent, ResourceBundle res)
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
        // The item is created in the library before any dialog opens, so every path that does not
        // keep it must remove it again. A constraint failure anywhere in this flow is only logged.
        try 
        {
            //the library method is called with the input parameters
            RoofNCeilingLibItemAPI api = this.target.addRoofNCeilingLibItem();
            
            // The item is held here so that both cancel paths can pass the same object to
            // removeRoofNCeilingLibItem.
            RoofNCeilingLibItemADTManager form = 
                    (RoofNCeilingLibItemADTManager) api.getData();
            
            ChooseRoofNCeilingTypeDialog chooseDialog = 
                    new ChooseRoofNCeilingTypeDialog(this.parent, this.getResources());
                
            chooseDialog.setVisible(true);

            //abend
            if(chooseDialog.isCanceled())
            {
                // Cancelling the type choice undoes the add made above, so nothing is left in the
                // library.
                this.target.removeRoofNCeilingLibItem(form);
                return;
            }
            
            RoofNCeilingTypeOption type = chooseDialog.getTypeInfo();
            
            AbstractDialog dialog = null;
            
            // An equivalent roof only gets its equivalence flag set. It gets no roof or ceiling
            // type, and its dialog is not connected to the library.
            if(type == RoofNCeilingTypeOption.EQ_ROOF)
            {
                api.editBooleanValue(new Boolean(true), "setEquivalence");
                dialog = new AddRoofEqDialog(this.parent, this.getResources());
            }
            else
            {
                // The type is written to the item before the matching dialog is built, and only
                // ROOF and CEILING have a dialog here.
                api.editRoofNCeilingType(type);
                if(type == RoofNCeilingTypeOption.ROOF)
                {
                    dialog = new AddRoofDialog(this.parent, this.getResources());
                }
                else if(type == RoofNCeilingTypeOption.CEILING)
                {
                    dialog = new AddCeilingDialog(this.parent, this.getResources());
                }

                if(dialog != null)
                {
                    ((AddRoofNCeilingDialog)dialog).connectToLibraryAPI(this.target);
                }
            }
            
            ((View)dialog).connectToAPI(api);

            // Errors are reported to the dialog that is about to be shown.
            this.setErrorReporter(dialog);

            // The checks below read isCanceled, so they rely on this call returning only once the
            // user has closed the dialog.
            dialog.setVisible(true);

            ((View)dialog).disconnectToAPI();
            // Both connections are dropped before the item may be removed, so the dialog no longer
            // holds it.
            dialog.disconnectToLibraryAPI();

            if(dialog.isCanceled())
            {
                // Cancelling the detail dialog also removes the item, so only a confirmed dialog
                // keeps it in the library.
                this.target.removeRoofNCeilingLibItem(form);
            }
        }
        catch(ConstraintFailedException e) 
        {
            logger.error("", e);
        }
    }
}
