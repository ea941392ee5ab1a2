/*
 * Checks an awning library item for its two required g-values, "ggperp" and "ggcperp", through the
 * visitor dispatch of accept.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;

import java.util.Vector;

public class AwningFcCecker extends MissingInputChecker
{

    private static final String[] requiredInputFromAwning = new String[]{"ggperp", "ggcperp"};

    public Vector checkRequiredInput(Form libItem)
    {
        // Clears the inherited vector so that findings from an earlier item do not carry over.
        incompleteForms.clear();

        libItem.accept(this);

        return incompleteForms;
    }

    public void visitAwningLibraryItemForm(AwningLibraryItemForm form)
    {
        check(form, requiredInputFromAwning);
    }
}
