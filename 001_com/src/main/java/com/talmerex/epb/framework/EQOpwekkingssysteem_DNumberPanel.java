package com.talmerex.epb.framework;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.library.EQ_ProofOpwekkingssysteemDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * This is a variant of {@link EQ_DNumberPanel}.
 * A proof panel is made available if you click the direct input button.
 * For further explanation about the structure see {@link EQ_DNumberPanel} which extends {@link EQ_DefaultPanel}
 * This class only overrides the actionPerformed method
 */
public class EQOpwekkingssysteem_DNumberPanel extends EQ_DNumberPanel implements ActionListener {

    private static final long serialVersionUID = 1L;
    private static final Logger LOGGER = Logger.getLogger(EQOpwekkingssysteem_DNumberPanel.class);
    
    public EQOpwekkingssysteem_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String unit, Format format, Dimension sizeUnitLabel, ResourceBundle res) {
        super(parent, aspect, EQ_aspect, labelString, unit, format, sizeUnitLabel, res);
    }

    public EQOpwekkingssysteem_DNumberPanel(JFrame parent, String aspect, String EQ_aspect, String label, String unit, Format format, ResourceBundle res) {
        this(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
    }

    /***
     * Shows the proof dialog and restores the previous value and form when it is canceled
     */
    @Override
    public void actionPerformed(ActionEvent event) {                        
        // Same flow as EQ_DNumberPanel, but this dialog takes no reference string, so
        // referenceString is never passed to it.
        EQ_ProofOpwekkingssysteemDialog proofDialog = new EQ_ProofOpwekkingssysteemDialog(parent, res, aspect, EQ_aspect, labelString, unit);
        Double oldValue = (Double) connectedAPI.getData().getElement(aspect);
        // The form is cloned because the restore copies into the object held under EQ_aspect; a
        // plain reference to that object would not keep the earlier state.
        Form oldForm = ((Form)(connectedAPI.getData().getElement(EQ_aspect))).cloneForm();
        proofDialog.connectToAPI(connectedAPI);
        // The cancel check below reads the dialog's outcome, so this call must return only after
        // the dialog has closed.
        proofDialog.setVisible(true);
        proofDialog.disconnectToAPI();
        if (proofDialog.isCanceled()) {
            try {
                // The value is restored before the form; if this throws, the form copy is skipped,
                // the form stays as the dialog left it, and the failure is only logged.
                connectedAPI.editDoubleValue(oldValue, aspect);                
                ((Form)(connectedAPI.getData().getElement(EQ_aspect))).copyFrom(oldForm);
            } catch (ConstraintFailedException e) {
                LOGGER.error("",e);
            }
        }        
    }
}
