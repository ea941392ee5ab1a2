/*
 * Checks a tap node form for its type, generator and fuel, clearing the shared result vector at
 * the start of every call to check.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import java.util.Vector;

public class TapNodeChecker extends MissingInputChecker
{
    private static final String[] requiredInputFromTapNode =
    {
        "type",
        "generator",
        "fuel"
    };

    public Vector check(Form form)
    {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }
    
    public void visitTapNodeForm(TapNodeForm form)
    {
        requireElements(form, requiredInputFromTapNode);
    }
}
