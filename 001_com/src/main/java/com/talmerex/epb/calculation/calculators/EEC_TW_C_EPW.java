/*
 * Runs the tap-water chain for a volume's tap-water system: GED and generation efficiency for the
 * system, then, when the volume has a TSE system, heating GED for each TSE-connected sector
 * followed by the TSE calculation, and finally the tap-water final energy.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.calculators.tapwater.EECTapWaterCalculator;
import com.talmerex.epb.calculation.calculators.tapwater.GEDTapWater_C;
import com.talmerex.epb.calculation.calculators.tapwater.GenerationEfficiencyTapWaterCalculator;

import java.util.Iterator;

public class EEC_TW_C_EPW {
    private GEDTapWater_C gedTWCalculator = new GEDTapWater_C();
    private GenerationEfficiencyTapWaterCalculator genEffTWCalculator = new GenerationEfficiencyTapWaterCalculator();
    private EECTapWaterCalculator eecTWCalculator = new EECTapWaterCalculator();
    private GEDHeating_C_EPW gedHeatingComposite = new GEDHeating_C_EPW();
    private TSE_C_EPW tseCalculator = new TSE_C_EPW();

    /**
     * Reassigns three of the field-initialised calculators; gedHeatingComposite and tseCalculator
     * keep their initialiser instances.
     */
    public EEC_TW_C_EPW() {
	gedTWCalculator = new GEDTapWater_C();
	genEffTWCalculator = new GenerationEfficiencyTapWaterCalculator();
	eecTWCalculator = new EECTapWaterCalculator();
    }

    public void calculate(EPWVolume volume) {
	calculate(volume.getTapWaterSystem());
    }

    public void calculate(TapWaterSystem system) {
	EPWVolume volume = system.getParentVolume();
	gedTWCalculator.calculate(system);
	genEffTWCalculator.calculate(system);

	// Heating GED must be current for every connected sector before the volume-wide TSE
	// calculation runs.
	if (volume.hasTSESystem()) {
	    Iterator energySectors = volume.getEnergySectors().iterator();
	    while (energySectors.hasNext()) {
		EnergySectorEPW energySectorEPW = (EnergySectorEPW)energySectors.next();
		if (energySectorEPW.isConnectedToTSE()) {
		    gedHeatingComposite.calculate(energySectorEPW);
		}
	    }

	    tseCalculator.calculate(volume);
	}

	// The final energy is computed last, after GED, generation efficiency and, when present, TSE.
	eecTWCalculator.calculate(system);
    }
}
