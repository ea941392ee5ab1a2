/*
 * Writes the text of a single text field as a double under one aspect of the target, on action
 * events and on focus loss. Empty text writes null; other text is cleaned, parsed and written, and
 * a parse, range or degrees failure is reported and focus is pulled back to the field with all
 * text selected. On focus gain the current text is written again through checkContent, so a
 * failure is reported as soon as the field is entered, without forcing focus.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DegreesConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class EditDoubleValueAction extends EditValueAction {

    public static Logger LOGGER = Logger.getLogger(EditDoubleValueAction.class.getName());

    public EditDoubleValueAction(ResourceBundle res, JTextField textField, String aspect) {
        super(res);
        this.component = textField;
        this.aspect = aspect;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // With no target there is nothing to write, so the event is ignored; this covers focus
        // loss too, since focusLost routes through here.
        if (target == null) {
            return;
        }
        String textContent = ((JTextField) component).getText();
        // An empty field is stored as null and reported as no error, without parsing.
        if (textContent.equals("")) {
            try {
                target.editDoubleValue(null, aspect);
                reportNoError();
            } catch (ConstraintFailedException e) {
                LOGGER.error("", e);
            }
            return;
        }
        try {
            Double newValue = new Double(cleanStringForDoubleFormat(textContent));
            target.editDoubleValue(newValue, aspect);
            reportNoError();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
            // Focus goes back to the field with its text selected so the entry must be corrected;
            // on a parse failure the target is never called.
            forceUserInput();
        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
            forceUserInput();
        } catch (DegreesConstraintFailedException ex) {
            reportConstraintFailedException(ex);
            forceUserInput();
        } catch (ConstraintFailedException e) {
            // Other constraint failures are only logged here, with no report and no refocus.
            LOGGER.error("", e);
        }
    }

    @Override
    public void focusGained(FocusEvent evt) {
        super.focusGained(evt);
        if (component != null && component instanceof JTextField) {
            ((JTextField) component).selectAll();
        }
        try {
            // Re-submitting the current text on entry reports an already invalid value at once;
            // focus is not forced, since the field already has it.
            checkContent();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
        } catch (DegreesConstraintFailedException ex) {
            reportConstraintFailedException(ex);
        } catch (ConstraintFailedException e) {
            LOGGER.error("", e);
        }
    }

    @Override
    public void focusLost(FocusEvent evt) {
        // Leaving the field commits it just as an action event would, and the commit runs before
        // the superclass sees the focus loss.
        actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
        super.focusLost(evt);
    }

    /**
     * Empty text is skipped rather than written as null; otherwise the value is cleaned, parsed
     * and written, and every failure is left to the caller.
     */
    private void checkContent() throws NumberFormatException, RangeConstraintFailedException, ConstraintFailedException, DegreesConstraintFailedException {
        String textContent = ((JTextField) component).getText();
        if (textContent.equals("")) {
            return;
        }
        target.editDoubleValue(new Double(cleanStringForDoubleFormat(textContent)), aspect);
    }

    /**
     * Requests focus for the field and selects its whole text, so the next keystroke replaces the
     * rejected entry.
     */
    private void forceUserInput() {
        component.requestFocus();
        ((JTextField) component).selectAll();
    }
}
