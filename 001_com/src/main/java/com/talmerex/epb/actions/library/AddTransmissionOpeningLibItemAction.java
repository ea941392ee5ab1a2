package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddTransmissionOpeningDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * This Action handles user iteractions, from the view, trough the dialogs  to create a new library item for facdeopening
 */
public class AddTransmissionOpeningLibItemAction extends LibraryAction implements ActionListener
{
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddTransmissionOpeningLibItemAction(JFrame parent, ResourceBundle res)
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
        AddTransmissionOpeningDialog dialog = new AddTransmissionOpeningDialog(this.parent, 
                this.getResources());
        // The dialog is registered as error reporter before it is shown, so failures from the
        // retries below appear in it.
        this.setErrorReporter(dialog);
        this.startUserInteraction(dialog);
    }

    //Private methods

    /**
     * Starts the user interaction
     *
     * @param dialog the dialog being used
     */
    private void startUserInteraction(AddTransmissionOpeningDialog dialog)
    {
        // A cancel returns before anything is added to the library.
        dialog.setVisible(true);

        //abend
        if(dialog.isCanceled())
        {
            return;
        }

        // A parse failure or a rejected constraint is reported and the same dialog is shown again.
        // The recursion ends only on success or cancel.
        try
        {
            //convery the data from the interface to the right format before
            //continuing to the controller
            Double rate2pa = new Double(this.cleanStringForDoubleFormat(dialog.get2PaInfo()));
            Double rate10pa = new Double(this.cleanStringForDoubleFormat(dialog.get10PaInfo()));
            Boolean fixed = dialog.getControlableInfo();

            this.target.addTransmissionOpening(dialog.getNameInfo(),
                    dialog.getManifacturerInfo(),
                    dialog.getProductIDInfo(),
                    rate2pa, rate10pa,
                    fixed);
        }
        catch(ConstraintFailedException e)
        {
            this.reportConstraintFailedException(e);
            // The dialog is reopened with the same instance after the constraint failure is
            // reported.
            this.startUserInteraction(dialog);
        }
        catch(NumberFormatException e)
        {
            this.reportNumberFormatException(e);
            this.startUserInteraction(dialog);
        }
    }

}
