/*
 * Runs space heating for an EPW volume or a single sector. The volume path computes GED for the
 * whole volume and generation efficiency per sector, runs the tap-water GED and TSE calculations
 * when the volume has a TSE system, then the monthly final heating energy. The sector path does
 * the same for one sector; it also recomputes GED for the other TSE-connected sectors, or sets
 * default f_as values when this sector is not connected.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.adtcommunication.installation.tse.TSE_EPW;
import com.talmerex.epb.calculation.calculators.tapwater.GEDTapWater_C;

import java.util.Iterator;

public class EEC_RH_C_EPW {
    private GEDHeating_C_EPW gedHeatingComposite = new GEDHeating_C_EPW();
    private GenerationEfficiencyHeatingCalculatorEP generationEfficiencyHeatingCalculator = new GenerationEfficiencyHeatingCalculatorEP();
    private EECHeatingCalculatorEPW eecHeatingcalculatorEPW = new EECHeatingCalculatorEPW();

    private TSE_C_EPW tseCalculator = new TSE_C_EPW();
    private GEDTapWater_C gedTWCalculator = new GEDTapWater_C();

    /**
     * TSE, when present, runs after all heating GED and generation efficiency values and before
     * the final heating energy.
     */
    public void calculate(EPWVolume epwVolume) {
	gedHeatingComposite.calculate(epwVolume);
	Iterator energySectors = epwVolume.getEnergySectors().iterator();

	while (energySectors.hasNext()) {
	    EnergySectorEPW es = (EnergySectorEPW)energySectors.next();
	    generationEfficiencyHeatingCalculator.calculate(es.getHeatingSystem());
	}

	// TSE_c
	if (epwVolume.hasTSESystem()) {
	    gedTWCalculator.calculate(epwVolume);
	    tseCalculator.calculate(epwVolume);
	}

	eecHeatingcalculatorEPW.calculate(epwVolume);
    }

    public void calculate(EnergySectorEPW energySector) {
	EPWVolume volume = energySector.getParentEPWVolume();
	gedHeatingComposite.calculate(energySector);
	generationEfficiencyHeatingCalculator.calculate(energySector
		.getHeatingSystem());
	// TSE_c
	if (volume.hasTSESystem()) {
	    // Runs only when both the volume has a TSE system and this sector is connected; a volume
	    // without TSE skips both branches.
	    if (energySector.isConnectedToTSE()) {
		Iterator energySectors = volume.getEnergySectors().iterator();
		while (energySectors.hasNext()) {
		    EnergySectorEPW energySectorEPW = (EnergySectorEPW) energySectors.next();
		    // Recomputes GED for the other connected sectors, skipping this one because its GED
		    // was just computed, so the volume-wide TSE run uses current GED for every connected
		    // sector.
		    if (energySectorEPW.isConnectedToTSE())
			if (energySectorEPW != energySector)
			    gedHeatingComposite.calculate(energySectorEPW);
		}
		    
		    gedTWCalculator.calculate(volume);
		    tseCalculator.calculate(volume);
	    } else {
		// A sector that is not connected gets default f_as values for months 0 to 11 instead of a
		// TSE run.
		for (int month = 0; month < 12; month++) {
		    TSE_EPW.calculate_f_as_default_seci_m(month, energySector);
		}
	    }

	}
	eecHeatingcalculatorEPW.calculate(energySector);
    }
}
