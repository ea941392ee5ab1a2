/*
 * Numeric panel whose direct-input button opens an EQ_ProofDialog for the value under aspect and
 * its linked form under EQ_aspect. The constructors only route label, reference and size arguments
 * to EQ_DefaultPanel, which builds the button, the formatted value label and the adaptor.
 * actionPerformed reads and writes through connectedAPI, so connectToAPI must have run before the
 * button is used. It snapshots the value and form, lets the dialog edit them through the same API,
 * and writes the snapshots back if the dialog reports a cancel.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.library.EQ_ProofDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class EQ_DNumberPanel extends EQ_DefaultPanel implements ActionListener {

    private static final Logger logger = Logger.getLogger(EQ_DNumberPanel.class.getName());
    
    public EQ_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String label, String unit, Format format, ResourceBundle res) {
        super(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
    }

    /**
     * Delegates to the EQ_DefaultPanel constructor that keeps referenceLabel, with Lab02 for both
     * the label size and the unit label size.
     */
    public EQ_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String label, String referenceLabel, String unit, Format format, ResourceBundle res) {
        super(parent, aspect, EQ_aspect, label, referenceLabel, unit, format, Lab02, Lab02, res);
    }

    public EQ_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String unit, Format format, Dimension sizeUnitLabel, ResourceBundle res) {
        super(parent, aspect, EQ_aspect, labelString, unit, format, Lab02, res);
    }

    public EQ_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String referenceString, String unit, Format format, Dimension sizeUnitLabel, ResourceBundle res) {
        this(parent, aspect, EQ_aspect, labelString, unit, format, res);
        // Set after delegation because the chained EQ_DefaultPanel constructor resets
        // referenceString to null.
        this.referenceString = referenceString;
    }

    /***
     * Shows the proof dialog and restores the previous value and form when it is canceled
     */
    @Override
    public void actionPerformed(ActionEvent event) {                        
        EQ_ProofDialog proofDialog = new EQ_ProofDialog(parent, res, aspect, EQ_aspect, labelString, referenceString, unit);
        // Both snapshots are taken before the dialog is connected and shown, so they hold the
        // state as it was when the button was clicked; the cast expects a Double or null under
        // aspect.
        Double oldValue = (Double) connectedAPI.getData().getElement(aspect);
        Form oldForm = ((Form)(connectedAPI.getData().getElement(EQ_aspect))).cloneForm();
        proofDialog.connectToAPI(connectedAPI);
        proofDialog.setVisible(true);
        proofDialog.disconnectToAPI();
        // On cancel the double is restored first; if editDoubleValue throws
        // ConstraintFailedException, the form copy below is skipped and the error is only logged.
        if (proofDialog.isCanceled()) {
            try {
                // The form snapshot is written back with copyFrom into the object currently stored
                // under EQ_aspect rather than replacing it, so anything holding that form sees the
                // restored contents.
                connectedAPI.editDoubleValue(oldValue, aspect);                
                ((Form)(connectedAPI.getData().getElement(EQ_aspect))).copyFrom(oldForm);
            } catch (ConstraintFailedException e) {
                logger.error("",e);
            }
        }        
    }
}
