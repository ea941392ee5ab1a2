/*
 * Requires a type on a humidifier form, and setRetourTemp only when the form's retourTempKnown
 * property is satisfied.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;

import java.util.Vector;

public class HumidifierTypeChecker extends MissingInputChecker {
    private static final String[] requiredInputFromNonCondensingHumidifier = new String[]{"type"};
    private static final String[] requiredInputFromCondensingHumidifier = new String[]{"type","setRetourTemp"};

    public Vector check(Form form) {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitHumidifierForm(HumidifierForm form) {
        requireElement(form, "type");

        // Example: with retourTempKnown unmet, only a missing type can be reported. With it met, a
        // form missing both fields yields two entries.
        if(form.hasPropertySatisfied("retourTempKnown"))
            requireElement(form,"setRetourTemp");
    }

}
