/*
 * Entry visitor for the ventilation calculation of one space. A non-residential space runs the
 * design, minimum and combi calculators in that order. A residential space runs design, maximum,
 * minimum and combi. The calculator instances are created once and reused for every visited space.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;

public class VentilationCalculator  implements SpaceVisitor {

    private NonResidentialMinRateCalculator nonResidentialMinRateCalc;
    private NonResidentialDesignRateCalculator nonResidentialDesignRateCalc;

    private NonResidentialCombiCalculator nonResidentialCombiCalculator;

    private ResidentialMinRateCalculator residentialMinRateCalc;
    private ResidentialMaxRateCalculator residentialMaxRateCalc;

    private ResidentialDesignRateCalculator residentialDesignRateCalc;

    private ResidentialCombiCalculator residentialCombiCalculator;

    public VentilationCalculator(){

        nonResidentialMinRateCalc = new NonResidentialMinRateCalculator();
        // Uses the base design calculator, not the EPU subclass defined alongside it.
        nonResidentialDesignRateCalc = new NonResidentialDesignRateCalculator();
        nonResidentialCombiCalculator = new NonResidentialCombiCalculator();

        residentialMinRateCalc = new ResidentialMinRateCalculator();
        residentialMaxRateCalc = new ResidentialMaxRateCalculator();
        residentialDesignRateCalc = new ResidentialDesignRateCalculator();
        residentialCombiCalculator = new ResidentialCombiCalculator();
    }

    public void visitNonResidentialSpace(NonResidentialSpace nonResidentialSpace) {
        
        nonResidentialDesignRateCalc.calculate(nonResidentialSpace);
        nonResidentialMinRateCalc.calculate(nonResidentialSpace);
        nonResidentialCombiCalculator.calculate(nonResidentialSpace);

    }

    public void visitResidentialSpace(ResidentialSpace residentialSpace) {
        residentialDesignRateCalc.calculate(residentialSpace);
        residentialMaxRateCalc.calculate(residentialSpace);
        residentialMinRateCalc.calculate(residentialSpace);
        // The combi step runs last, after the design, maximum and minimum rates are set for the
        // space.
        residentialCombiCalculator.calculate(residentialSpace);
    }
}
