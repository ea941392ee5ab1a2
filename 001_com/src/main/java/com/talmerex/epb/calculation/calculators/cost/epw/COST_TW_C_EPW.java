/*
 * Runs EEC_TW_C_EPW on an EPW volume and then the tap-water cost step held in co2Calculator, in
 * that order, on one volume.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.EEC_TW_C_EPW;

public class COST_TW_C_EPW
{
    private EEC_TW_C_EPW eecCalculator = new EEC_TW_C_EPW();
    private COST_TW_EPW co2Calculator = new COST_TW_EPW();
    
    public void calculate(EPWVolume epwVolume)
    {

        eecCalculator.calculate(epwVolume);
        co2Calculator.calculate(epwVolume);
    }
}
