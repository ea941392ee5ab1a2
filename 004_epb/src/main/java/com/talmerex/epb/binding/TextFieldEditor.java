/*
 * Binds a JTextField to a numeric field of the current ApplicationAPI. When the field fires an
 * action or loses focus, the text is passed through normalizeDecimal, parsed as a Double and
 * written with editDoubleValue, and an empty field writes null. Parse and range failures are
 * reported through the status methods and focus is put back in the field, while other constraint
 * failures are only printed. Gaining focus selects the text and writes its current value once
 * more.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TextFieldEditor extends ActionFieldEditor {
    public TextFieldEditor(ResourceBundle bundle, JTextField textField, String fieldName) {
        super(bundle);
        this.component = textField;
        this.fieldKey = fieldName;
    }

    public void actionPerformed(ActionEvent event) {
        // With no API bound, the edit is dropped without any message.
        if (this.applicationApi == null) return;
        String text = ((JTextField)this.component).getText();
        // An empty field clears the value: deleting "3.5" and pressing Enter stores null, not 0.
        if (text.equals("")) {
            try {
                this.applicationApi.editDoubleValue(null, this.fieldKey);
                this.clearStatus();
            } catch (ConstraintFailedException constraintException) {
                constraintException.printStackTrace();
            }
            return;
        }
        try {
            Double d = new Double(this.normalizeDecimal(text));
            this.applicationApi.editDoubleValue(d, this.fieldKey);
            this.clearStatus();
        } catch (NumberFormatException exception) {
            this.reportNumberFormatError(exception);
            this.restoreFocus();
        } catch (RangeConstraintFailedException rangeViolationException) {
            this.reportValidationError((ConstraintFailedException)rangeViolationException);
            this.restoreFocus();
        } catch (ConstraintFailedException constraintException) {
            constraintException.printStackTrace();
        }
    }

    public void focusGained(FocusEvent event) {
        super.focusGained(event);
        if (this.component != null && this.component instanceof JTextField) {
            ((JTextField)this.component).selectAll();
        }
        try {
            this.commitText();
        } catch (NumberFormatException exception) {
            this.reportNumberFormatError(exception);
        } catch (RangeConstraintFailedException rangeViolationException) {
            this.reportValidationError((ConstraintFailedException)rangeViolationException);
        } catch (ConstraintFailedException constraintException) {
            constraintException.printStackTrace();
        }
    }

    public void focusLost(FocusEvent event) {
        // Wraps the focus event's source and id in an ActionEvent, so leaving the field saves the
        // value the same way as pressing Enter. The superclass's focus handling runs after the
        // save.
        ActionEvent actionEvent = new ActionEvent(event.getSource(), event.getID(), "");
        this.actionPerformed(actionEvent);
        super.focusLost(event);
    }

    /**
     * Unlike actionPerformed, it leaves an empty field untouched instead of writing null, and it
     * lets exceptions go to the caller.
     */
    private void commitText() throws NumberFormatException, RangeConstraintFailedException, ConstraintFailedException {
        String text = ((JTextField)this.component).getText();
        if (text.equals("")) {
            return;
        }
        if (this.applicationApi == null) return;
        this.applicationApi.editDoubleValue(new Double(this.normalizeDecimal(text)), this.fieldKey);
    }

    /**
     * Called after a failed edit so that the rejected text stays selected, ready to be retyped.
     */
    private void restoreFocus() {
        this.component.requestFocus();
        ((JTextField)this.component).selectAll();
    }
}
