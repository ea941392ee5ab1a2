/*
 * Base for visitors that collect missing inputs. Subclasses implement check, which visits a form
 * and reports each absent element through requireElement, requireElements or requireMinCount. Each
 * report becomes a MissingInput that is appended only if it is not already contained.
 * addMissingInputs lets one checker fold another checker's result into its own, and isComplete is
 * true while the list is empty.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;

import java.util.Vector;

/**
 * Visits a form and collects the inputs that are missing in it.
 */
public abstract class MissingInputChecker extends DefaultFormVisitor {

    public static final Vector NO_MISSING_INPUT = new Vector();

    /**
     * getMissingInputs returns this list without copying it, so a result a caller holds changes
     * when the checker runs again.
     */
    public Vector missingInputs = new Vector();

    public String toString() {
        return new StringBuffer()
                .append(getClass().getName())
                .append("(")
                .append(isComplete())
                .append(") \t")
                .toString();
    }

    public void setEnabled(boolean e) throws ConstraintFailedException {
    }

    public void visitSucceed(Form form) {
    }

    public void visitFailed(Form form) {
        // Every visited form that reports failure is recorded under the id TEST.
        reportMissing("TEST", form);
    }

    public abstract Vector check(Form form);

    protected void requireElement(Form form, String element) {
        if (form.getElement(element) == null) {
            reportMissing(element, form);
        }
    }

    protected void requireElements(Form form, String[] elements) {
        for (int i = 0; i < elements.length; i++) {
            requireElement(form, elements[i]);
        }
    }

    protected void requireMinCount(Form form, String element, int min) {
        // Example: requireAtLeastOne on a form with zero facades gives 0 < 1, so facades is
        // reported once.
        if (form.getNoOfElements(element) < min) {
            reportMissing(element, form);
        }
    }

    protected void requireAtLeastOne(Form what, String collection) {
        requireMinCount(what, collection, 1);

    }


    public boolean isComplete() {
        return missingInputs.isEmpty();
    }

    public void addMissingInputs(Vector inputs) {
        // An entry that is not a MissingInput is skipped after a stack trace is printed. Nothing
        // is thrown, so the remaining entries are still merged.
        for (Object input : inputs) {
            if (input instanceof MissingInput) {
                addMissingInput((MissingInput) input);
            } else {
                new IllegalArgumentException().printStackTrace();
            }
        }
    }

    public void reportMissing(String id, Form form) {

        addMissingInput(new MissingInput(id, form));
    }

    protected void addMissingInput(MissingInput toAdd) {
        // Duplicate detection uses Vector.contains and therefore MissingInput.equals.
        if (!getMissingInputs().contains(toAdd)) {
            missingInputs.add(toAdd);
        }

    }

    public Vector getMissingInputs() {
        return missingInputs;
    }

    /**
     * Mutates target and returns it. Example: source [a, b, a] with target [b] gives [b, a].
     */
    public static Vector mergeUnique(Vector source, Vector target) {
        for (Object aSource : source) {
            if (!target.contains(aSource)) {
                target.add(aSource);
            }
        }
        return target;
    }


}
