/*
 * Runs EEC_TW_C_EPW and then PECTapWaterCalculator on the same EPW volume, so the PEC step always
 * comes after the EEC step.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EEC_TW_C_EPW;

public class PECTapWater_C {
    private EEC_TW_C_EPW eecCalculator = new EEC_TW_C_EPW();
    private PECTapWaterCalculator pecCalculator = new PECTapWaterCalculator();

    public void calculate(EPWVolume epwVolume){
        eecCalculator.calculate(epwVolume);
        pecCalculator.calculate(epwVolume);
    }
}
