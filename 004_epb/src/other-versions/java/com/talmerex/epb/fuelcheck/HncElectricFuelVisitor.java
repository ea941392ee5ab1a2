/*
 * Checks heating-and-cooling forms for a missing electricity fuel chain, then adds a base
 * heating-system check on the same form. check clears the shared list and lets the form dispatch
 * to this visitor. visitHNC_FormEPW then runs electricFuelChecker on an electricity FuelForm.
 * Afterwards baseChecker's results for the form are appended, so fuel entries come before base
 * entries.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.EPWHeatingSystemChecker;
import com.talmerex.epb.validation.fuelcheck.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class HncElectricFuelVisitor extends MissingInputChecker{
    MissingInputChecker electricFuelChecker = new FuelChainVisitor();
    MissingInputChecker baseChecker = new EPWHeatingSystemChecker();

    @Override
    public Vector check(Form form){
        // The list is a reused field, so without clearing it, repeated check calls would pile up
        // earlier results.
        missingInputs.clear();
        form.accept(this);
        addMissingInputs(baseChecker.check(form));
        // The field itself is returned, so a later check call clears the vector that an earlier
        // caller still holds.
        return missingInputs;
    }

    @Override
    public void visitHNC_FormEPW(HNC_FormEPW hnc_form) {
            // Electricity is used whatever elements the heating-and-cooling form holds; no fuel
            // element is read here.
            FuelForm fuelForm = new FuelForm(null, hnc_form, Fuel.ELECTRICITY);
            addMissingInputs(electricFuelChecker.check(fuelForm));
    }

    // Modifiers

    public void setBaseChecker(MissingInputChecker baseChecker){
        this.baseChecker = baseChecker;
    }

    public void setElectricFuelChecker(MissingInputChecker electricFuelChecker){
        this.electricFuelChecker = electricFuelChecker;
    }

}
