/*
 * Checks a supply or exhaust transfer-opening form, using identical rules for both. Type is
 * checked first, set_A_opening is added only when the type is GAP_HIGHER_THEN_5MM, and deltap is
 * always checked. Results collect in incompleteForms, which each checkRequiredInput call clears
 * before visiting.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.options.TransmissionOpening;

import java.util.Vector;

public class TransmissionOpeningDesignRateChecker extends MissingInputChecker {
    private static final String[] requiredInputFromSupplyTOMin = { "deltap" };
    private static final String[] requiredInputFromSupplyTOMax = { "set_A_opening" };

    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitExhaustTransmissionOpeningForm(ExhaustTOForm to) {
        check(to, "type");

        Object type = to.getElement("type");
        // A missing or different type leaves only type and deltap checked. For example, a null
        // type never reaches set_A_opening.
        if (type == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
            check(to, requiredInputFromSupplyTOMax);
        }

        check(to, requiredInputFromSupplyTOMin);
    }

    @Override
    public void visitSupplyTransmissionOpeningForm(SupplyTOForm to) {
        check(to, "type");

        Object type = to.getElement("type");
        if (type == TransmissionOpening.GAP_HIGHER_THEN_5MM) {
            check(to, requiredInputFromSupplyTOMax);
        }

        check(to, requiredInputFromSupplyTOMin);
    }
}
