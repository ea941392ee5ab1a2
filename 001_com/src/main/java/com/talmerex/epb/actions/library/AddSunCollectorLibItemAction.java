package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddSunCollectorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * The action for adding a new sun collector to the library
 */
public class AddSunCollectorLibItemAction extends LibraryAction
        implements ActionListener
{
    static public Logger logger = Logger.getLogger(AddSunCollectorLibItemAction.class.getName());


    //Constructor for the class

    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to add it to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddSunCollectorLibItemAction(JFrame parent, ResourceBundle res)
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
        // The collector is added to the library first and removed again if the dialog is
        // cancelled. A constraint failure is only logged.
        try
        {
            //the model method is called with the input parameters
            SunCollectorLibItemAPI api = this.target.addSunCollector();

            AddSunCollectorDialog dialog = new AddSunCollectorDialog(this.parent, this.res);
            // The dialog is connected before it is shown, so it edits the newly added item
            // directly.
            dialog.connectToAPI(api);

            this.setErrorReporter(dialog);

            dialog.setVisible(true);

            // The dialog is disconnected before the item may be removed, so it no longer holds it.
            dialog.disconnectToAPI();

            if(dialog.isCanceled())
            {
                // The item handed back by api.getData() is the handle used to remove it again.
                this.target.removeSunCollectorLibItem(api.getData());
            }
        }
        catch(ConstraintFailedException e)
        {
            logger.error("", e);
        }
    }
}
