/*
 * Runs the EEC_RH_C_EPW calculator on an EPW volume and then the heating cost step, in that order,
 * on one volume.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EEC_RH_C_EPW;

public class COST_RH_C_EPW
{
    private EEC_RH_C_EPW eecHeating = new EEC_RH_C_EPW();
    private COST_RH_EPW costCalculator = new COST_RH_EPW();

    public void calculate(EPWVolume epwVolume)
    {
        eecHeating.calculate(epwVolume);
        costCalculator.calculate(epwVolume);
    }
}
