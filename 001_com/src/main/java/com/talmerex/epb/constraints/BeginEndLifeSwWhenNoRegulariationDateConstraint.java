/*
 * Checks a date against 01-01-2006 to 31-12-2013, unless the project form's regularization element
 * equals Boolean.TRUE, in which case any value passes.
 */
package com.talmerex.epb.constraints;

import com.talmerex.epb.forms.project.ProjectForm;

public class BeginEndLifeSwWhenNoRegulariationDateConstraint extends DateConstraint {
    private ProjectForm source;

    public BeginEndLifeSwWhenNoRegulariationDateConstraint(ProjectForm source) {
        super("01-01-2006", "31-12-2013");
        this.source = source;
    }

    @Override
    public void applyConstraintOnto(Object value) throws ConstraintFailedException {
        // Null dates pass without reading the form; the element is read on every call, so later
        // changes to it take effect.
        if (value == null) {
            return;
        } else if (source.getElement("regularization") != null &&
                (source.getElement("regularization")).equals(Boolean.TRUE)) {
            return;
        } else {
            super.applyConstraintOnto(value);
        }
   }
}
