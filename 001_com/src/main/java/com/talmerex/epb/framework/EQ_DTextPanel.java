/*
 * Text-valued counterpart of EQ_DNumberPanel: the button opens an EQ_ProofStringDialog, and a
 * cancel restores the String under aspect and the form under EQ_aspect from snapshots taken before
 * the dialog is shown. The constructors pick label and unit-label sizes and hand them to
 * EQ_DefaultPanel, which builds the button, label and adaptor. actionPerformed reads connectedAPI,
 * so the panel must be connected before the button is used.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.library.EQ_ProofStringDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * This is a variant of {@link EQ_DNumberPanel} whose proof dialog edits a String value
 * with a {@link EQ_ProofStringDialog}.
 */
public class EQ_DTextPanel extends EQ_DefaultPanel implements ActionListener {

    private static final Logger logger = Logger.getLogger(EQ_DTextPanel.class.getName());

    /**
     * Label size handed to the proof dialog; it starts at Lab02 and is only read in
     * actionPerformed.
     */
    private Dimension sizeStringLabel = Lab02;

    public EQ_DTextPanel(JFrame parent, String aspect, String EQ_aspect, String label, String unit, Format format, ResourceBundle res) {
        super(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
    }

    public EQ_DTextPanel(JFrame parent, String aspect, String EQ_aspect, String label, String referenceLabel, String unit, Format format, ResourceBundle res) {
        // Uses Lab04 for the main label and Lab02 for the unit label, through the EQ_DefaultPanel
        // constructor that also keeps the reference string.
        super(parent, aspect, EQ_aspect, label, referenceLabel, unit, format, Lab04, Lab02, res);
    }

    public EQ_DTextPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String unit, Format format, Dimension sizeStringLabel, Dimension sizeUnitLabel, ResourceBundle res) {
        // Routes both sizes to the EQ_DefaultPanel constructor that sizes the label and the unit
        // label separately.
        super(parent, aspect, EQ_aspect, labelString, unit, format, sizeStringLabel, sizeUnitLabel, res);
    }

    public EQ_DTextPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String referenceString, String unit, Format format, Dimension sizeUnitLabel, ResourceBundle res) {
        // Reaches the EQ_DefaultPanel constructor that applies Lab02 and then stores
        // referenceString.
        super(parent, aspect, EQ_aspect, labelString, referenceString, unit, format, res);
    }

    //Set the proofDialog to visible with all the given parameters
    @Override
    public void actionPerformed(ActionEvent event) {
        EQ_ProofStringDialog proofDialog = new EQ_ProofStringDialog(parent, res, aspect, EQ_aspect, labelString, referenceString, unit,sizeStringLabel);
        // The cast expects a String or null under aspect; any other type fails with
        // ClassCastException before the dialog is shown.
        String oldValue = (String) connectedAPI.getData().getElement(aspect);
        Form oldForm = ((Form)(connectedAPI.getData().getElement(EQ_aspect))).cloneForm();
        proofDialog.connectToAPI(connectedAPI);
        proofDialog.setVisible(true);
        proofDialog.disconnectToAPI();
        // If editStringValue throws ConstraintFailedException, the form restore below is skipped
        // and the exception is only logged.
        if (proofDialog.isCanceled()) {
            try {
                connectedAPI.editStringValue(oldValue, aspect);
                ((Form) (connectedAPI.getData().getElement(EQ_aspect))).copyFrom(oldForm);
            } catch (ConstraintFailedException e) {
                logger.error("",e);
            }
        }
    }
}
