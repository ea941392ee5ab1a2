/*
 * Checks an OpDoorLibraryItemForm for its name, reference, pages and get_U_ind. checkRequiredInput
 * clears incompleteForms, lets the form accept this visitor and returns the result.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;

import java.util.Vector;

public class OpDoorEqInputChecker extends MissingInputChecker {
    private static final String[] requiredInputFromOpDoor = {"setName", "reference", "pages", "get_U_ind"};

    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }


    @Override
    public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm window) {
        check(window, requiredInputFromOpDoor);
    }
}
