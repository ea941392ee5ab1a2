package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddBuriedWallDialog;
import com.talmerex.epb.views.library.AddExteriorWallDialog;
import com.talmerex.epb.views.library.AddInteriorWallDialog;
import com.talmerex.epb.views.library.AddWallDialog;
import com.talmerex.epb.views.library.AddWallEqDialog;
import com.talmerex.epb.views.library.ChooseWallTypeDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/** The action for adding a new wall to the library of walls that this library contains
 */
public class AddWallLibItemAction extends LibraryAction implements ActionListener
{
    /**
     * The logger for this class
     */
    public static Logger logger = Logger.getLogger(AddWallLibItemAction.class.getName());
            
    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to ad it to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddWallLibItemAction(JFrame parent, ResourceBundle res)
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
        // The wall is created in the library before any dialog opens, so each path that does not
        // keep it must remove it. A constraint failure is only logged.
        try
        {
            //the library method is called
            WallLibItemAPI api = this.target.addWallLibItem();
            
            // The item is held here so that both cancel paths remove the same object.
            WallLibraryItemADTManager form = 
                    (WallLibraryItemADTManager) api.getData();
            
            ChooseWallTypeDialog chooseDialog = 
                    new ChooseWallTypeDialog(this.parent, this.getResources());
                
            chooseDialog.setVisible(true);

            //abend
            if(chooseDialog.isCanceled())
            {
                // Cancelling the type choice undoes the add made above.
                this.target.removeWallLibItem(form);
                return;
            }
            
            WallTypeOption type = chooseDialog.getTypeInfo();
            
            AbstractDialog dialog = null;
            
            // An equivalent wall only gets its equivalence flag set. It gets no wall type, and its
            // dialog is not connected to the library.
            if(type == WallTypeOption.EQ_WALL)
            {
                api.editBooleanValue(new Boolean(true), "setEquivalence");
                dialog = new AddWallEqDialog(this.parent, this.getResources());
            }
            else
            {
                // The wall type is stored before the dialog is chosen, and only exterior, interior
                // and buried walls have a dialog here.
                api.editWallType(type);
                if(type == WallTypeOption.EXTERIOR_WALL)
                {
                    dialog = new AddExteriorWallDialog(this.parent, this.getResources());
                }
                else if(type == WallTypeOption.INTERIOR_WALL)
                {
                    dialog = new AddInteriorWallDialog(this.parent, this.getResources());
                }
                else if(type == WallTypeOption.BURIED_WALL)
                {
                    dialog = new AddBuriedWallDialog(this.parent, this.getResources());
                }

                if(dialog != null)
                {
                    ((AddWallDialog)dialog).connectToLibraryAPI(this.target);
                }
            }
            
            ((View)dialog).connectToAPI(api);

            // Errors are reported to the dialog that is about to be shown.
            this.setErrorReporter(dialog);

            dialog.setVisible(true);

            ((View)dialog).disconnectToAPI();
            // Both connections are dropped before the wall may be removed, so the dialog no longer
            // holds it.
            dialog.disconnectToLibraryAPI();

            if(dialog.isCanceled())
            {
                // Cancelling the detail dialog removes the wall, so only a confirmed dialog keeps
                // it.
                this.target.removeWallLibItem(form);
            }
        }
        catch(ConstraintFailedException e)
        {
            logger.error("", e);
        }
    }
}
