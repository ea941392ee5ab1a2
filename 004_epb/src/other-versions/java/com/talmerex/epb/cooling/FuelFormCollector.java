/*
 * Checks one form by joining two checkers' results. It first adds whatever volumeVisitor reports
 * for the form itself. It then adds whatever fuelFormVisitor reports for a FuelForm built on that
 * form with electricity as its fuel.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.EpuVolumeChecker;
import com.talmerex.epb.validation.fuel.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class FuelFormCollector extends MissingInputChecker {
    MissingInputChecker fuelFormVisitor = new FuelChainVisitor();
    MissingInputChecker volumeVisitor = new EpuVolumeChecker();

	@Override
    public Vector check(Form form) {
        // The list is cleared at the start. The returned Vector is this same field, so the next
        // call to check empties what an earlier caller received.
        missingInputs.clear();
        
        addMissingInputs(volumeVisitor.check(form));
        
        // The fuel is electricity for every form passed in, whatever its kind.
        FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
        addMissingInputs(fuelFormVisitor.check(fuelForm));
        
        return missingInputs;
    }

    public void setFuelFormVisitor(MissingInputChecker fuelFormVisitor) {
        this.fuelFormVisitor = fuelFormVisitor;
    }

    public void setVolumeVisitor(MissingInputChecker volumeVisitor) {
        this.volumeVisitor = volumeVisitor;
    }
    
}
