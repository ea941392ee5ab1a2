/*
 * Writes the text of a single text field as an integer under one aspect of the target, on action
 * events and when focus leaves. Empty text writes null, other text is parsed as a decimal integer,
 * and a parse or range failure is reported with focus pulled back to the field and its text
 * selected. On focus gain the current text is written once more, so an invalid value is reported
 * at once; that path passes the text through cleanStringForDoubleFormat before parsing, which
 * actionPerformed does not.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class EditIntegerValueAction extends EditValueAction {

    public static Logger logger = Logger.getLogger(EditIntegerValueAction.class.getName());

    public EditIntegerValueAction(ResourceBundle res, JTextField textField, String aspect) {
        super(res);
        component = textField;
        this.aspect = aspect;
    }

    public void actionPerformed(ActionEvent evt) {
        // Without a target there is nothing to write, so the event is dropped.
        if (target == null) {
            return;
        }
        String textContent = ((JTextField) component).getText();
        // An empty field clears the value to null and reports no error, without parsing.
        if (textContent.equals("")) {
            try {
                target.editIntegerValue(null, aspect);
                reportNoError();
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
            return;
        }
        try {
            // Parsing uses the raw field text, so "12" becomes 12 while "12.0" is reported as a
            // number format error.
            Integer newValue = new Integer(textContent);

            target.editIntegerValue(newValue, aspect);
            reportNoError();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
            forceUserInput();

        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
            forceUserInput();
        } catch (ConstraintFailedException e) {
            // Other constraint failures are passed back through accept instead of being logged.
            e.accept(this);
        }
    }

    public void focusGained(FocusEvent evt) {
        super.focusGained(evt);
        if (component != null && component instanceof JTextField) {
            ((JTextField) component).selectAll();
        }
        try {
            // Failures found on entry are reported, but focus is not forced; constraint failures
            // other than range are only logged.
            checkContent();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
        } catch (ConstraintFailedException e) {
            logger.error("", e);
        }
    }

    public void focusLost(FocusEvent evt) {
        // Leaving the field commits its text exactly as actionPerformed does, before the
        // superclass handles the focus loss.
        actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
        super.focusLost(evt);
    }

    /**
     * Empty text is skipped, not written as null, and all failures go to the caller.
     */
    private void checkContent() throws NumberFormatException, RangeConstraintFailedException, ConstraintFailedException {
        String textContent = ((JTextField) component).getText();
        if (textContent.equals("")) {
            return;
        }
        target.editIntegerValue(new Integer(cleanStringForDoubleFormat(textContent)), aspect);
    }

    /**
     * Refocuses the field and selects all its text so typing replaces the rejected entry.
     */
    private void forceUserInput() {
        component.requestFocus();
        ((JTextField) component).selectAll();
    }
}
