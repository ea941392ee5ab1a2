/*
 * Collects incomplete-input entries for external heat supply cost data by visiting forms;
 * checkRequiredInput clears the shared incompleteForms list, lets the form accept this visitor and
 * returns that same list. Tap nodes and HNC forms check their generator field, and when it holds
 * an ExternalHeatsupplyLibraryItemForm the visitor is handed down to it.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.cost.FInputExtHeatCheckerEP;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

/**
 * Executes EPW specific checks on the forms needed for cost calculation.
 */
public class FInputExtHeatCheckerEPW extends FInputExtHeatCheckerEP {

    @Override
    public Vector checkRequiredInput(Form form) {
        // Clearing first keeps results of an earlier call out; the returned Vector is the field
        // itself, so a later call empties it.
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }


    @Override
    public void visitTapNodeForm(TapNodeForm form){
        check(form,"generator");

            // The element is read even if the check failed; null or any other type skips the
            // delegation.
            Object value = form.getElement("generator");
            //Delegate down
            if (value instanceof ExternalHeatsupplyLibraryItemForm){
                ((ExternalHeatsupplyLibraryItemForm) value).accept(this);
           }

    }
    @Override
    public void visitHNC_FormEPW(HNC_FormEPW hncS)
    {
       boolean hSType = false;
       check(hncS,"heatingsystemtype");
       Object value = hncS.getElement("heatingsystemtype");
       // Only CENTRAL or COMMON require a central heat generator; any other value, null included,
       // ends the check here.
       hSType |= value == HeatingSystemType.CENTRAL;
       hSType |= value == HeatingSystemType.COMMON;
       if (hSType){
        check(hncS,"centralheatgenerator");
        value = hncS.getElement("centralheatgenerator");
        //Delegate down
            if (value instanceof ExternalHeatsupplyLibraryItemForm){
                ((ExternalHeatsupplyLibraryItemForm) value).accept(this);
       }
        }
    }
    
   
}
