/*
 * Checks humidifiers for missing input: starting from an EPU volume, it descends into the
 * humidifiers collection, and each humidifier must have set_V_supply_j_design and type.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.installation.HumidifierForm;

import java.util.Vector;

public class NEDHumidificationChecker extends MissingInputChecker {
    private static final String[] requiredInputFromHumidifier = {"set_V_supply_j_design", "type"};

    @Override
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
        // Only the humidifiers are reached; the volume's own properties are not checked.
        epuVolume.traverseCollection(this, "humidifiers");
    }

    @Override
    public void visitHumidifierForm(HumidifierForm humidifier) {
        check(humidifier, requiredInputFromHumidifier);
    }

}
