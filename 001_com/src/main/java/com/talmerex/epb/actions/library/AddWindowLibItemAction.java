package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddWindowEqDialog;
import com.talmerex.epb.views.library.facadeopenings.ChooseWindowCalcMethodDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * This Action handles user iteractions, from the view, walking trough the dialogs to create a new library item for windows
 */
public class AddWindowLibItemAction extends LibraryAction implements ActionListener
{
    /**
     * The logger
     */
    static public Logger logger = Logger.getLogger(AddWindowLibItemAction.class.getName());

    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddWindowLibItemAction(JFrame parent, ResourceBundle res)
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

        // The window is added to the library first and removed again if either dialog is
        // cancelled. A constraint failure is only logged.
        try
        {
            //the library method is called with the input parameters
            WindowLibItemAPI api = this.target.addWindowItem();
            

            ChooseWindowCalcMethodDialog chooseDialog =
                    new ChooseWindowCalcMethodDialog(this.parent, this.getResources());

            chooseDialog.setVisible(true);

            //abend
            if (chooseDialog.isCanceled())
            {
                // Cancelling the method choice undoes the add made above.
                this.target.removeWindowLibItem(api.getData());
                return;
            }
            else
            {
                //open up the dialog
                AddFacadeOpeningDialog dialog = null;
                
                // The chosen calculation method is written to the item before the matching dialog
                // is built.
                api.editCalculationMethod(chooseDialog.getTypeInfo(), Boolean.FALSE);

                // Each of the four calculation methods has its own dialog.
                if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION)
                {
                    dialog = new AddSimplifiedNoVentWindowDialog(this.parent, res);
                }
                else if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION)
                {
                    dialog = new AddSimplifiedVentWindowDialog(this.parent, res);
                }
                else if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.DEFAULT)
                {
                    dialog = new AddDefaultWindowDialog(this.parent, res);
                }
                else if (chooseDialog.getTypeInfo() == FacadeOpeningCalcMethod.EQ)
                {
                    dialog = new AddWindowEqDialog(this.parent, res);
                }

                // The dialog is connected to the library first, then to the item it edits.
                dialog.connectToLibraryAPI(target);
                dialog.connectToAPI(api);

                this.setErrorReporter(dialog);

                dialog.setVisible(true);

                // The dialog is disconnected before the window may be removed, so it no longer
                // holds the item.
                dialog.disconnectToAPI();
                dialog.disconnectToLibraryAPI();

                if (dialog.isCanceled())
                {
                    // Cancelling the detail dialog removes the window, so only a confirmed dialog
                    // keeps it.
                    this.target.removeWindowLibItem(api.getData());
                }

            }
        }
        catch (ConstraintFailedException e)
        {
            logger.error("", e);
        }
    }
}
