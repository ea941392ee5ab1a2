/*
 * Checks one supply grate form. The required fields depend on the form its parent element points
 * to, plus a length for line grates. A SpaceForm parent requires type and deltap on the grate. An
 * AORForm parent requires type on the grate and exhaust_class_AOR on the AOR form itself. Any
 * other or null parent adds neither set, though the length rule still applies.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.GrateType;

import java.util.Vector;

public class SupplyGrateDesignRateChecker extends MissingInputChecker {
    /**
     * Keeps the checks needed for a supply grate form that is NOT AOR related.
     */
    private String[] checkForNResSupplyGrate;

    /**
     * Default constructor.
     */
    public SupplyGrateDesignRateChecker() {
        this.checkForNResSupplyGrate = new String[] { "type", "deltap" };
    }

    public Vector<Object> checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitSupplyGrateForm(SupplyGrateForm grate) {
        Object parent = grate.getElement("parent");
        if (parent instanceof SpaceForm) {
            check(grate, checkForNResSupplyGrate);
        } else if (parent instanceof AORForm) {
            testAORSupplyGrate(grate, (AORForm) parent);
        }

        // Check if line supplygrates have a length
        Object type = grate.getElement("type");
        // This runs for every parent kind. The type element is a library item only once one is
        // chosen, so an unset type skips the length check. For example, a library item whose own
        // type is LINE_GRATE makes set_l required.
        if (type instanceof SupplygrateLibraryItemForm) {
            Object grateType = ((SupplygrateLibraryItemForm) type).getElement("type");
            if (grateType == GrateType.LINE_GRATE) {
                check(grate, "set_l");
            }
        }
    }

    private void testAORSupplyGrate(SupplyGrateForm grate, AORForm aor) {
        check(grate, "type");
        check(aor, "exhaust_class_AOR");
    }
}
