package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;

import java.util.Vector;

/**
 * Checks a Default_EQ_Proof and the given aspect of its parent when the proof
 * is the parent's element under the given key.
 */
public class ParentKeyChecker extends MissingInputChecker {
    private static final String[] requiredInput = new String[]{"pages", "reference"};

    protected String[] aspects;

    protected String childKey;

    public ParentKeyChecker(String aspect, String childKey) {
        aspects = new String[]{aspect};
        this.childKey = childKey;
    }

    public Vector check(Form form) {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm eqproof) {
        // The proof's parent must be a non-null Form.
        Form parent = (Form) eqproof.getElement("parent");

        // Identity test. A proof stored under any other key of the same parent is skipped.
        if (parent.getElement(childKey) == eqproof) {
            // aspects always holds exactly one name. It is checked as an element of the parent.
            if (parent.containsAspect(aspects[0])) {
                requireElements(parent, aspects);
                requireElements(eqproof, requiredInput);
            }
        }
    }
}
