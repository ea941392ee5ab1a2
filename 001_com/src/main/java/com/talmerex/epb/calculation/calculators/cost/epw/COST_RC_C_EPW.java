/*
 * Runs the cooling energy calculator on an EPW volume and then the cooling cost step, in that
 * order, on the same volume.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EECCooling_C_EPW;

public class COST_RC_C_EPW
{
    private EECCooling_C_EPW eecCoolingCalculator = new EECCooling_C_EPW();
    private COST_RC_EPW costCalculator = new COST_RC_EPW();

    public void calculate(EPWVolume epwVolume)
    {
        eecCoolingCalculator.calculate(epwVolume);
        costCalculator.calculate(epwVolume);
    }
}
