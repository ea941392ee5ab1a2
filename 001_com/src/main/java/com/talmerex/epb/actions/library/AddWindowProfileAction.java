package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.FacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * This action will ask the model to add a window profile part to
 * the window profile list of this window
 */
public class AddWindowProfileAction extends DefaultViewAction implements ActionListener
{
    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param res the resources to use in this action
     */
    public AddWindowProfileAction(ResourceBundle res)
    {
        super(res);
    }

    //Methods
    /**
     * The actionPerformed method in the action triggers the view and model to act accordingly.
     *
     * @param evt The event form the view
     */
    @Override
    public void actionPerformed(ActionEvent evt)
    {
        // The target is cast to FacadeOpeningAPI, so this action must be connected to a facade
        // opening. A constraint failure is reported and not retried.
        try
        {
            ((FacadeOpeningAPI)this.target).addWindowProfile();
        }
        catch(ConstraintFailedException e)
        {
            this.reportConstraintFailedException(e);
        }
    }
}
