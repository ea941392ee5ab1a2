package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.StatusReporter;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Base class for library actions that report input errors to a status reporter.
 */
public class LibraryActionBase extends BaseEditor {

    /**
     * Set only by bind(), so an action must be bound before it runs.
     */
    protected LibraryAPI libraryAPI;
    protected JFrame frame;

    /**
     * This status reporter is directly given as parameter.
     */
    protected StatusReporter statusReporter2;

    public LibraryActionBase(JFrame frame, ResourceBundle rb) {
        super(rb);
        this.frame = frame;
    }

    public void bind(ApplicationAPI api) {
        libraryAPI = (LibraryAPI) api;
    }

    /**
     * Must be set before any report method runs, since they all write to this reporter.
     */
    public void setStatusReporter2(StatusReporter reporter) {
        statusReporter2 = reporter;
    }

    /**
     * Shows the rejected input, taken from the exception message after its
     * fixed 18 character prefix, together with a number format error.
     *
     * @param ex - the exception
     */
    public void reportNumberFormatError(NumberFormatException ex) {
        String fieldName = "";
        // A message of 18 characters or fewer gives an empty field name, so only the error text is
        // shown; the message must not be null.
        if (ex.getMessage().length() > 18) {
            fieldName = ex.getMessage().substring(18, ex.getMessage().length());
        }
        statusReporter2.displayStatus(fieldName + " " + getResourceBundle().getString("error.numberformat"));
    }

    public void reportValidationError(ConstraintFailedException ex) {
        // The exception calls back the visit overload for its own type, such as
        // visit(RangeConstraintFailedException).
        ex.accept(this);
    }

    public void catchRangeConstraintException(RangeConstraintFailedException ex) {
        // Reads as range1, value, range2, lower bound, range3, upper bound, each value followed by
        // a space.
        statusReporter2.displayStatus(getResourceBundle().getString("error.range1") +
                ex.getValue() +
                " "
                + getResourceBundle().getString("error.range2") +
                ex.getMin() +
                " "
                + getResourceBundle().getString("error.range3") +
                ex.getMax() +
                " ");
    }

}
