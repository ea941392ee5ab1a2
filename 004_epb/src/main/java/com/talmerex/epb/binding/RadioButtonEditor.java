package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JRadioButton;

public class RadioButtonEditor extends BaseEditor implements ActionListener {
    protected JRadioButton trueButton;
    protected JRadioButton falseButton;
    protected String aspectName;

    public RadioButtonEditor(ResourceBundle bundle, JRadioButton trueButton, JRadioButton falseButton, String aspectName) {
        super(bundle);
        this.trueButton = trueButton;
        this.falseButton = falseButton;
        this.aspectName = aspectName;
    }

    /**
     * Fires for either button. The value written is whether trueButton is selected, and
     * falseButton is never read. A ConstraintFailedException is only printed, so the buttons keep the
     * user's selection.
     */
    public void actionPerformed(ActionEvent event) {
        try {
            applicationApi.editBooleanValue(new Boolean(trueButton.isSelected()), aspectName);
        } catch (ConstraintFailedException constraintException) {
            System.err.println(constraintException.getMessage());
        }
    }
}
