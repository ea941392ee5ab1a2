/*
 * Checks tap-water nodes for their fuel inputs, then adds a base tap-system check. check clears
 * the shared list and lets the form dispatch to this visitor. Each tap node visited must have a
 * fuel element, and a Fuel value found there is wrapped in a FuelForm under the node and checked
 * by fuelChecker. baseChecker's results for the same form are appended last.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapSystemChecker;
import com.talmerex.epb.validation.fuelcheck.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class TapNodeFuelVisitor extends MissingInputChecker{
    MissingInputChecker fuelChecker = new FuelChainVisitor();
    MissingInputChecker baseChecker = new TapSystemChecker();
    @Override
    public Vector check(Form form){
        // The list is a reused field, so clearing it keeps each call's result limited to that
        // call.
        missingInputs.clear();
        form.accept(this);
        // The base check runs after the visit, so node requirements and fuel entries come before
        // base entries.
        addMissingInputs(baseChecker.check(form));
        return missingInputs;
    }

    @Override
    public void visitTapNodeForm(TapNodeForm tapNode){
        requireElement(tapNode, "fuel");
        Object fuelOpt = tapNode.getElement("fuel");
        // A missing or non-Fuel value only adds the requirement above and skips the fuel check.
        if (fuelOpt instanceof Fuel){
            FuelForm fuelForm = new FuelForm(null, tapNode, fuelOpt);
            addMissingInputs(fuelChecker.check(fuelForm));
        }
    }

    // Modifiers

    public void setBaseChecker(MissingInputChecker baseChecker){
        this.baseChecker = baseChecker;
    }

    public void setFuelChecker(MissingInputChecker fuelChecker){
        this.fuelChecker = fuelChecker;
    }
}
