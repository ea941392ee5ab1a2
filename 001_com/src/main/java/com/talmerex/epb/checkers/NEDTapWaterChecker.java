/*
 * Requires a type on tap nodes and a volume on EPW energy sectors, for whichever of these forms
 * the starting form's accept call reaches.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import java.util.Vector;

public class NEDTapWaterChecker extends MissingInputChecker{
    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitTapNodeForm(TapNodeForm tapNode) {
        check(tapNode, "type");
    }

    @Override
    public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
        // Only the sector's volume is checked; this method visits none of its children.
        check(es, "setVolumeInCubicMeters");
    }
}
