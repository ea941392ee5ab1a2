package com.talmerex.epb.errors;

import com.talmerex.epb.forms.Form;

import java.io.Serializable;

/**
 * Constraint on form element lower bound.
 * Control of input value if it is not less than the lower bound and not greater than the form element.
 */
public class FormLowerBoundConstraint implements Constraint, Serializable {
    private double lowerBound = Double.NEGATIVE_INFINITY;
    private String fieldName;
    private Form form;

    /**
     * Constructor
     * @param lowerBound lowest allowed value
     * @param form reference to form
     * @param fieldName name of field in form
     */
    public FormLowerBoundConstraint(double lowerBound, Form form, String fieldName) {
        this.lowerBound = lowerBound;
        this.fieldName = fieldName;
        this.form = form;
    }

    @Override
    public void applyConstraintOnto(Object object) throws ConstraintException {
        double value = 0;
        double formValue = 0;
        boolean ok = false;

        // Null passes, so an empty input is never range-checked.
        if (object == null) return;

        // A non-Number leaves ok false and is rejected with value 0.
        if (object instanceof Number) {
            value = ((Number) object).doubleValue();
            Object formObject = form.getElement(fieldName);
            // If the field is empty or not a number, only lowerBound applies and the exception
            // reports upper bound 0.
            if (formObject != null && formObject instanceof Number) {
                formValue = ((Number) formObject).doubleValue();
                // For example, with lowerBound 0 and field value 50, input 20 passes and 60 fails.
                ok = (lowerBound <= value) & (value <= formValue);
            } else {
                ok = lowerBound <= value;
            }
        }
        if (ok) {
            return;
        } else {
            throw new RangeViolationException(value, lowerBound, formValue);
        }
    }
}
