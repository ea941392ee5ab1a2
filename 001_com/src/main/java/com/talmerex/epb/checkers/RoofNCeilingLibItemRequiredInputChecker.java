/*
 * Collects missing inputs for a roof and ceiling library item, starting from either the item or
 * one of its layers. A layer is swapped for its "parent" element, so the whole item is checked.
 * The item visit first runs visitRoofNCeilingLibraryItemFormDown. If the item has no layers, the
 * item itself is reported. Otherwise its setIsMechAttached inputs and its base inputs are checked.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;

import java.util.Vector;

public class RoofNCeilingLibItemRequiredInputChecker extends MissingInputChecker {

    private static final String[] requiredInputFromRoofNCeilingLibItem = { "setName",
                                                                          "set_slope" };
    private static final String[] requiredInputFromWallLayer = { "setMatgroupOrManufacturer",
                                                                 "setMatOrProductID",
                                                                 "set_d" };
    private static final String[] requiredInputFromRoofNCeilingLibItemMechAttachedDefault = {
            "set_lambda_insulation", "set_l_mech", "set_d_eff_insulation", };

    private static final String[] requiredInputFromRoofNCeilingLibItemMechAttachedDetailed = {
            "set_A_f", "set_n_f", "set_lambda_f"
    };

    @Override
    public Vector checkRequiredInput(Form libItem) {
        incompleteForms.clear();
        if (libItem instanceof LayerForm) {
            // A layer redirects to its owning item. If the layer has no parent, the null test
            // below skips the visit and an empty vector is returned.
            libItem = (Form) libItem.getElement("parent");
        }
        if (libItem != null) {
            libItem.accept(this);
        }
        return incompleteForms;
    }

    @Override
    public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form) {
        visitRoofNCeilingLibraryItemFormDown(form);
        // The cast assumes getLayers holds a non-null Vector. An item with zero layers is added as
        // incomplete before any field of it is checked.
        if (((Vector)form.getElement("getLayers")).size() == 0) {
            incompleteForms.add(form);
            //don't check other required input if no layers are present
            return; 
        }
        // Both Boolean casts assume the flags hold values. The detailed inputs are required only
        // when setIsMechAttached and setIsCalcMethodDetailed are both true.
        if (((Boolean)form.getElement("setIsMechAttached")).booleanValue()){
            check(form,requiredInputFromRoofNCeilingLibItemMechAttachedDefault);
            if (((Boolean)form.getElement("setIsCalcMethodDetailed")).booleanValue()){
                check(form,requiredInputFromRoofNCeilingLibItemMechAttachedDetailed);
            }    
        }                
        check(form, requiredInputFromRoofNCeilingLibItem);
    }

    @Override
    public void visitWallLayerForm(LayerForm form) {
        check(form, requiredInputFromWallLayer);
    }

}
