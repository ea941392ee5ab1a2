/*
 * Runs cooling for every energy sector of an EPW volume: for each sector the NED cooling
 * calculation comes first, then the monthly final-cooling calculation.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;

import java.util.Iterator;

public class EECCooling_C_EPW {
    private NEDCooling_C_EPW nedCoolingCalculator = new NEDCooling_C_EPW();
    private EECCoolingCalculatorEPW eecCoolingCalculator = new EECCoolingCalculatorEPW();

    public void calculate(EPWVolume epwVolume) {
	Iterator energysectors = epwVolume.getEnergySectors().iterator();
	while (energysectors.hasNext()) {
	    EnergySectorEPW energysector = (EnergySectorEPW) energysectors.next();
	    calculate(energysector);
	}
    }

    /**
     * NED runs before the monthly values, which follow it for the same sector.
     */
    public void calculate(EnergySectorEPW energysector) {
	nedCoolingCalculator.calculate(energysector);
	eecCoolingCalculator.calculate(energysector);
    }
}
