/*
 * Collects missing inputs for a volume and its pilot flames. check clears the shared list and adds
 * baseChecker's results for the form. It then checks an electricity FuelForm built on that same
 * form, and finally lets the form dispatch to this visitor. Each pilot flame visited requires a
 * fuel element, and a Fuel value found there gets its own fuel check. The two checkers default to
 * concrete classes and can be replaced through the setters.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.EPWVolumeVisitor;
import com.talmerex.epb.validation.fuelcheck.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class PilotFlameFuelVisitor extends MissingInputChecker {

    MissingInputChecker fuelChecker = new FuelChainVisitor();
    MissingInputChecker baseChecker = new EPWVolumeVisitor();

    @Override
    public Vector check(Form form) {
        missingInputs.clear();

        // Unlike the heating and tap-water visitors, the base results come first here, ahead of
        // any fuel results.
        addMissingInputs(baseChecker.check(form));

        // This electricity check runs on the form passed to check, on every call, before any pilot
        // flame is visited.
        FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
        addMissingInputs(fuelChecker.check(fuelForm));

        // Visiting comes last, so each pilot flame's fuel entries follow the base and electricity
        // entries.
        form.accept(this);

        return missingInputs;
    }

    @Override
    public void visitPilotFlameForm(PilotFlameForm pilotFlame) {
        requireElement(pilotFlame, "fuel");
        Object fuelOpt = pilotFlame.getElement("fuel");

        // Only a Fuel value is checked, for example Fuel.LPG; a missing fuel adds just the
        // requirement above.
        if(fuelOpt instanceof Fuel) {
            FuelForm fuelForm = new FuelForm(null, pilotFlame, fuelOpt);
            addMissingInputs(fuelChecker.check(fuelForm));
        }
    }

    public void setFuelChecker(MissingInputChecker fuelChecker){
        this.fuelChecker = fuelChecker;
    }

    public void setBaseChecker(MissingInputChecker baseChecker){
        this.baseChecker = baseChecker;
    }
}
