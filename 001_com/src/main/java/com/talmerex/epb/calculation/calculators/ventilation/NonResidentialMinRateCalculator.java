/*
 * Sets the minimum ventilation rates of a non-residential space by visiting it and picking one
 * rate formula by space kind and flags. It then forces the minimum exhaust to zero when the space
 * has new windows.
 */
package com.talmerex.epb.calculation.calculators.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;
import com.talmerex.epb.calculation.adtcommunication.ventilation.nonresidentialventilation.NonResidentialVentilation;

public class NonResidentialMinRateCalculator implements NonResidentialSpaceVisitor{

    private MinOccupationCalculator minOccupationCalculator;

    public NonResidentialMinRateCalculator(){
        minOccupationCalculator = new MinOccupationCalculator();
    }

    /**
     * Calculates the minimum of the necessary ventilation. If the space has new windows,
     * the minimum exhaust rate is set to zero.
     */
    public void calculate(NonResidentialSpace space) {
        space.accept(this);
        // The override runs after the visit, so it replaces whatever exhaust minimum the chosen
        // formula set.
        if (space.hasNewWindows()) {
            space.getSpaceResults().set_q_exhaust_rmr_min(0.0);
        }
    }

    public void visitHumanSpace(HumanSpace humanSpace) {
        // Occupation is computed before the rate formulas. The formula is then picked by two
        // flags, design known and smoking allowed, which gives four cases.
        minOccupationCalculator.calculate(humanSpace);

        if (humanSpace.isDesignKnown()) {
            if(humanSpace.isSmokingAllowed())
                NonResidentialVentilation.calculate_q_rmr_min_design_smoking(humanSpace);
            else
                NonResidentialVentilation.calculate_q_rmr_min_design_nosmoking(humanSpace);
        } else if (humanSpace.isSmokingAllowed()) {
            NonResidentialVentilation.calculate_q_rmr_min_nodesign_smoking(humanSpace);
        } else {
            NonResidentialVentilation.calculate_q_rmr_min_nodesign_nosmoking(humanSpace);
        }
    }

    public void visitNonHumanSpace(NonHumanSpace nonHumanSpace) {
        // A bathroom space uses the known-number formula only when the number is known; a space
        // without a bathroom always uses the no-bathroom formula.
        if (nonHumanSpace.hasBathroom()) {
            if (nonHumanSpace.isNumberKnown()) {
                NonResidentialVentilation.calculate_q_rmr_min_bathroom_known(nonHumanSpace);
            } else {
                NonResidentialVentilation.calculate_q_rmr_min_bathroom(nonHumanSpace);
            }
        } else {
            NonResidentialVentilation.calculate_q_rmr_min_nobathroom(nonHumanSpace);
        }
    }

    public void visitSpecialSpace(SpecialSpace specialSpace) {
        // Special spaces have a single formula, with no further distinction.
        NonResidentialVentilation.calculate_q_rmr_min_specialspace(specialSpace);
    }

}
