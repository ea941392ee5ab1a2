package com.talmerex.epb.actions.library;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.library.AddFixedSupplyGrateDialog;
import com.talmerex.epb.views.library.AddSlotSupplyGrateDialog;
import com.talmerex.epb.views.library.ChooseSupplyGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * This Action handles user iteractions, from the view, trough the dialogs  to create a new supply grat libraru item
 */
public class AddSupplyGrateAction extends LibraryAction implements ActionListener
{
     /**
     * The dialog browsing the two supply grate types
     */
    private ChooseSupplyGrateDialog typeChoiseDialog;

    /**
     * The dialog editing the fixed supply grate components
     */
    private AddFixedSupplyGrateDialog fixedGrateDialog;

    /**
     * The dialog editing the slot supply grate components
     */
    private AddSlotSupplyGrateDialog slotGrateDialog;


    //Constructor for the class
    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method goes to
     *
     * @param parent the JFrame to be used for dialogs opened by this action
     * @param res the resources to use in this action
     */
    public AddSupplyGrateAction(JFrame parent, ResourceBundle res)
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
        //create the dialogs to communicate with the user
        this.fixedGrateDialog = new AddFixedSupplyGrateDialog(this.parent,
                this.getResources());
        // All three dialogs are created anew each time the action fires.
        this.slotGrateDialog = new AddSlotSupplyGrateDialog(this.parent,
                this.getResources());
        this.typeChoiseDialog = new ChooseSupplyGrateDialog(this.parent,
                this.getResources());

        // The choice dialog receives errors first. The reporter is switched to the detail dialog
        // before that dialog is shown.
        this.setErrorReporter(this.typeChoiseDialog);

        this.startUserInteraction();
    }

    //Private Methods

    /**
     * Starts the user interaction by making him/her choose the two dialogs and
     * start interacting the chosen dialog
     */
    private void startUserInteraction()
    {
        //open up the main dialog
        this.typeChoiseDialog.setVisible(true);

        //check of abort
        if (this.typeChoiseDialog.isCanceled())
        {
            // Nothing has been added to the library yet, so a cancel here needs no cleanup.
            return;
        }

        //find the kind of grate edited
        if(this.typeChoiseDialog.getFixedInfo())
        {
            //register the new error handler before delegating
            this.setErrorReporter(this.fixedGrateDialog);
            // When getFixedInfo is true a fixed grate is made, otherwise a slot grate.
            this.startFixedGrateUserInteraction();

        }
        else
        {
            //register the new error handler before delegating
            this.setErrorReporter(this.slotGrateDialog);
            this.startSlotGrateUserInteraction();

        }
    }

    /**
     * Starts the interaction with the user
     */
    private void startFixedGrateUserInteraction()
    {
        //opens up the dialog
        this.fixedGrateDialog.setVisible(true);

        // The grate is added only after the dialog is confirmed and every number parses, so a
        // cancel leaves nothing to undo.
        try
        {
            if (this.fixedGrateDialog.isCanceled())
            {
                return;
            }


            //Get the data from dialog
            //convert the strings to Double
            Double rate2pa = new Double(this.cleanStringForDoubleFormat(
                    this.fixedGrateDialog.get2PaInfo()));

            // Each field is passed through cleanStringForDoubleFormat before parsing. A value that
            // still does not parse throws NumberFormatException before anything is added.
            Double rate10pa = new Double(this.cleanStringForDoubleFormat(
                    this.fixedGrateDialog.get10PaInfo()));

            Double uValue = new Double(this.cleanStringForDoubleFormat(
                    this.fixedGrateDialog.getUInfo()));

            Double surface = new Double(this.cleanStringForDoubleFormat(
                    this.fixedGrateDialog.getSurfaceInfo()));

            //send the data to the target
            this.target.addFixedSupplyGrate(this.fixedGrateDialog.getNameInfo(),
                    this.fixedGrateDialog.getManifacturerInfo(),
                    this.fixedGrateDialog.getProductIDInfo(),
                    rate2pa, rate10pa,
                    this.fixedGrateDialog.getControlableInfo(),
                    this.fixedGrateDialog.getUKnownInfo(),
                    uValue, surface, Boolean.FALSE);
        }
        catch (ConstraintFailedException e)
        {
            this.reportConstraintFailedException(e);
            // After the report, the same dialog is shown again. This recursion ends only when the
            // data is accepted or the user cancels, and each retry adds a stack frame.
            this.startFixedGrateUserInteraction();
        }
        catch (NumberFormatException e)
        {
            this.reportNumberFormatException(e);
            // A number that cannot be parsed is handled like a constraint failure: it is reported
            // and the dialog reopens.
            this.startFixedGrateUserInteraction();
        }

    }

    /**
     * Starts the interaction with the user
     */
    private void startSlotGrateUserInteraction()
    {
        //opens up the dialog
        this.slotGrateDialog.setVisible(true);

        // The slot grate flow mirrors the fixed one, with a height value for each of the two
        // rates.
        try
        {
            if (this.slotGrateDialog.isCanceled())
            {
                return;
            }


            //Get the data from dialog
            //convert the strings to Double
            Double rate2pa = new Double(this.cleanStringForDoubleFormat(
                    this.slotGrateDialog.getRate2PaInfo()));

            Double height2pa = new Double(this.cleanStringForDoubleFormat(
                    this.slotGrateDialog.getHeight2PaInfo()));

            Double rate10pa = new Double(this.cleanStringForDoubleFormat(
                    this.slotGrateDialog.getRate10PaInfo()));

            Double height10pa = new Double(this.cleanStringForDoubleFormat(
                    this.slotGrateDialog.getHeight10PaInfo()));

            Double uValue = new Double(this.cleanStringForDoubleFormat(
                    this.slotGrateDialog.getUInfo()));

            //send the data to the target
            this.target.addSlotSupplyGrate(this.slotGrateDialog.getNameInfo(),
                    this.slotGrateDialog.getManifacturerInfo(),
                    this.slotGrateDialog.getProductIDInfo(),
                    rate2pa, height2pa, rate10pa, height10pa,
                    this.slotGrateDialog.getControlableInfo(),
                    this.slotGrateDialog.getUKnownInfo(),
                    uValue, Boolean.FALSE);
        }
        catch (ConstraintFailedException e)
        {
            this.reportConstraintFailedException(e);
            // The same slot dialog is reopened after the report, until the data is accepted or the
            // user cancels.
            this.startSlotGrateUserInteraction();
        }
        catch (NumberFormatException e)
        {
            this.reportNumberFormatException(e);
            // A parse failure likewise reopens the slot dialog.
            this.startSlotGrateUserInteraction();
        }

    }

}
