package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddWindowProfileDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**The action for adding a new window profile to the library of window profiles that this library contains
 */
public class AddWindowProfileLibItemAction extends LibraryAction implements ActionListener
{
    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddWindowProfileLibItemAction(JFrame parent, ResourceBundle res)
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
        AddWindowProfileDialog dialog = new AddWindowProfileDialog(this.parent, this.getResources());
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
    private void startUserInteraction(AddWindowProfileDialog dialog)
    {
        dialog.setVisible(true);

        //abend
        if(dialog.isCanceled())
        {
            // A cancel returns before anything is added to the library.
            return;
        }

        // A rejected constraint or an unparsable U value is reported and the same dialog is
        // reopened. The recursion ends only on success or cancel.
        try
        {
            // The U value is passed through cleanStringForDoubleFormat before parsing. Text that
            // still does not parse throws NumberFormatException.
            Double u = new Double(this.cleanStringForDoubleFormat(dialog.getUInfo()));

            this.target.addwindowProfileLibraryItem(dialog.getManifacturerInfo(),
                    dialog.getProductIDInfo(),
                    dialog.getTypeInfo(), u);

        }
        catch(ConstraintFailedException e)
        {
            this.reportConstraintFailedException(e);
            // The same dialog instance is shown again after the report.
            this.startUserInteraction(dialog);
        }
        catch(NumberFormatException e)
        {
            this.reportNumberFormatException(e);
            this.startUserInteraction(dialog);
        }

    }

}
