package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

/**
 * Writes the check box state to the bound API under fieldKey on each action event.
 */
public class CheckBoxEditor extends BaseEditor implements ActionListener{

    /**
     * CheckBoxEditor constructor stores the check box and the key of the edited value
     * @param resourceBundle
     * @param cb
     * @param key
     */
    public CheckBoxEditor(ResourceBundle resourceBundle, JCheckBox cb,String key) {
        super(resourceBundle);
        this.setComponent(cb);
        this.setFieldKey(key);
    }


    public void actionPerformed(ActionEvent arg0) {
        try {
            // bind must have been called first. Constraint failures are only printed to stderr,
            // and no status is shown.
            applicationApi.editBooleanValue(new Boolean(((JCheckBox)component).isSelected()), fieldKey);
        } catch (ConstraintFailedException exception) {
            System.err.println(exception.getMessage());
        }
    }

}
