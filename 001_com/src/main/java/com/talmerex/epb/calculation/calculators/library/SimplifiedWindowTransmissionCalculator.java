package com.talmerex.epb.calculation.calculators.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adt.input.library.FixedSupplyGrate;
import com.talmerex.epb.adt.input.library.NullSupplyGrate;
import com.talmerex.epb.adt.input.library.SlotSupplyGrate;
import com.talmerex.epb.adt.input.library.SupplyGrateVisitor;
import com.talmerex.epb.calculation.adtcommunication.library.WindowTransmission;

/**
 * Simplified path; unlike the default calculator, it does not sum per-profile AU values.
 */
public class SimplifiedWindowTransmissionCalculator implements SupplyGrateVisitor {
    private SpaceHolderCalculator spaceHolderCalculator = new SpaceHolderCalculator();
    private WindowProfileCalculator profileCalculator = new WindowProfileCalculator();

            
    public SimplifiedWindowTransmissionCalculator() {
    }
    
    /**
     * Calculate and set the simplified transmission results of the given window.
     * @param window  
     */
    public void calculate(FacadeOpening window) {
        // The profile calculator runs on the window itself here, not on each of its profiles.
        profileCalculator.calculate(window);
        spaceHolderCalculator.calculate(window);

        // This visitor just switches on the type of grate
        window.getSupplyGrate().accept(this);
    }

    @Override
    public void visitFixedGrate(FixedSupplyGrate grate) {
        WindowTransmission.calculate_U_r_fixed(grate);
        WindowTransmission.calculate_A_r_fixed(grate);
        // note that the following calculation is made again and again (for each grate)
        WindowTransmission.calculate_U_w_ind_grate(grate.getParentWindow());
    }

    @Override
    public void visitSlotGrate(SlotSupplyGrate grate) {
        WindowTransmission.calculate_U_r_slot(grate);
        WindowTransmission.calculate_A_r_slot(grate);
        // note that the following calculation is made again and again (for each grate)
        WindowTransmission.calculate_U_w_ind_grate(grate.getParentWindow());
    }
    
    @Override
    public void visitNullGrate(NullSupplyGrate grate) {
        // With no grate, U_w_ind is computed directly, and no U_r or A_r values are set.
        WindowTransmission.calculate_U_w_ind(grate.getParentWindow());
    }
}
