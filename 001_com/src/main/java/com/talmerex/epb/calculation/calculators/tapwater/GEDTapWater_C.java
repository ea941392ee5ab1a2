/*
 * Runs the system efficiency calculation before the GED calculation for an EPW volume or a tap
 * water system. Each calculator is a single instance kept for the object's lifetime.
 */
package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;

public class GEDTapWater_C {
    private SystemEfficiency_C systemEffCalculator = new SystemEfficiency_C();
    private GEDTapWaterCalculator gedCalculator = new GEDTapWaterCalculator();


    public void calculate(EPWVolume epwVolume){
        systemEffCalculator.calculate(epwVolume);
        gedCalculator.calculate(epwVolume);
    }

    public void calculate(TapWaterSystem system){
        systemEffCalculator.calculate(system);
        gedCalculator.calculate(system);
    }
}
