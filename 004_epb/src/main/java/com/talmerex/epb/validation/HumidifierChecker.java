/*
 * Checks a humidifier form for set_V_supply_j_design and type. Because check clears the previous
 * result first, each call reports only the form just visited.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.HumidifierForm;

import java.util.Vector;

public class HumidifierChecker extends MissingInputChecker {
    private static final String[] requiredInputFromHumidifier = new String[]{"set_V_supply_j_design", "type"};

    public Vector check(Form form) {
        missingInputs.clear();
        form.accept(this);
        return missingInputs;
    }

    public void visitHumidifierForm(HumidifierForm form) {
        requireElements(form, requiredInputFromHumidifier);
    }

}
