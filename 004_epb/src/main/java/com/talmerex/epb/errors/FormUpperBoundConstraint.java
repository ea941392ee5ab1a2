/*
 * Checks a numeric input against a fixed upper bound. When the form currently holds a number under
 * the named field, it also checks against that form value as the lower limit. Failures raise
 * RangeViolationException carrying the value and both limits.
 */
package com.talmerex.epb.errors;

import com.talmerex.epb.forms.Form;

/**
 * Constraint on form element upper bound.
 * Control of input value if it is not less than the form element and not greater than the upper bound.
 */
public class FormUpperBoundConstraint implements Constraint {
        private double upperBound = Double.POSITIVE_INFINITY;
        private String fieldName;
        private Form form;

        public FormUpperBoundConstraint(double upperBound, Form form, String fieldName) {
            this.upperBound = upperBound;
            this.fieldName = fieldName;
            this.form = form;
        }

        @Override
        public void applyConstraintOnto(Object object) throws ConstraintException {
            double value = 0;
            double formValue = 0;
            boolean ok = false;
            // Null input is accepted without any check, while any non-null input that is not a
            // Number leaves ok false and is rejected.
            if (object == null) return;
            if (object instanceof Number) {
                value = ((Number) object).doubleValue();
                Object formObject = form.getElement(fieldName);
                if (formObject != null && formObject instanceof Number) {
                    formValue = ((Number) formObject).doubleValue();
                    // Example: form value 10 and upper bound 50 let 30 pass, while 5 and 60 throw.
                    ok = (formValue <= value) & (value <= upperBound);
                } else {
                    // Without a numeric form value only the upper bound applies, so with bound 100
                    // even -1e9 passes.
                    ok = value <= upperBound;
                }
            }
            if (ok) {
                return;
            } else {
                throw new RangeViolationException(value, formValue, upperBound);
            }
        }
}
