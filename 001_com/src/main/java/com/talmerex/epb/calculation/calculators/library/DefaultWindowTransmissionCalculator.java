/*
 * Computes a window's transmission results from default values, storing each intermediate and
 * final value on the FacadeOpening through WindowTransmission's static methods. The order matters:
 * spacers, then each profile with its AU_sum contribution, then AU, then the supply grate's U_r
 * and A_r through this visitor, and last A_w and U_w.
 */
package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.calculation.adtcommunication.library.WindowTransmission;

import java.util.Iterator;

public class DefaultWindowTransmissionCalculator implements SupplyGrateVisitor {
    /**
     * Both helper calculators are created once and reused for every window passed to calculate.
     */
    private SpaceHolderCalculator spaceHolderCalculator = new SpaceHolderCalculator();
    private WindowProfileCalculator profileCalculator = new WindowProfileCalculator();

            
    public DefaultWindowTransmissionCalculator() {
    }
    
    /**
     * Calculate and set the results of switching to default values.
     * Adds stuff to the given window
     * @param window  
     */
    public void calculate(FacadeOpening window) {
        spaceHolderCalculator.calculate(window);
        
        // for all profiles we need AU and AU_sum
        Iterator profiles = window.getProfiles();
        // Each profile is calculated and then added into the window's AU_sum, so calculate_AU runs
        // only after every profile has been added.
        while(profiles.hasNext()) {
            FacadeOpening profile = (FacadeOpening) profiles.next();
            profileCalculator.calculate(profile);
            WindowTransmission.calculate_AU_sum(window, profile);
        }
        
        WindowTransmission.calculate_AU(window);
        
        // Double dispatch on the grate type picks the matching U_r and A_r formulas. These run
        // before A_w and U_w are computed below.
        window.getSupplyGrate().accept(this);
                
        // finally calculate Aw and U_w
        WindowTransmission.calculate_A_w(window);
        WindowTransmission.calculate_U_w_ind_default(window);
    }

    @Override
    public void visitFixedGrate(FixedSupplyGrate grate) {
        WindowTransmission.calculate_U_r_fixed(grate);
        WindowTransmission.calculate_A_r_fixed(grate);
    }

    @Override
    public void visitSlotGrate(SlotSupplyGrate grate) {
        WindowTransmission.calculate_U_r_slot(grate);
        WindowTransmission.calculate_A_r_slot(grate);
    }
    
    @Override
    public void visitNullGrate(NullSupplyGrate grate) {
        WindowTransmission.calculate_U_r_null(grate);
        WindowTransmission.calculate_A_r_null(grate);
    }
}
