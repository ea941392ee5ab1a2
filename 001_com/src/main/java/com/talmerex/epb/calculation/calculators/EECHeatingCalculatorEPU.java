/*
 * Computes the monthly preferred final heating energy for every EPU energy sector. For each sector
 * it runs the heating system's generation efficiency, the GED values for all months and the yearly
 * f_heat_pref, then for each month f_as_heat followed by the final heating energy.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.EEC;
import com.talmerex.epb.calculation.adtcommunication.temperature.EECEPU;

import java.util.Iterator;

public class EECHeatingCalculatorEPU {
    private GenerationEfficiencyHeatingCalculatorEP generationEfficiencyHeatingCalculator = new GenerationEfficiencyHeatingCalculatorEP();

    private GEDHeatingCalculatorEPU gedHeatingCalculator = new GEDHeatingCalculatorEPU();

    /**
     * Walks every energy sector of every ventilation zone; an empty volume does nothing.
     */
    public void calculate(EPUVolume epuVolume) {
        // iterating over ventilation zones 
        // here
        // inside EPU ventilation zone
	Iterator ventilationZones = epuVolume.getVentilationZonesIterator();
	while (ventilationZones.hasNext()) {
	    VentilationZoneEPU vz = (VentilationZoneEPU)ventilationZones.next();
	    Iterator energySectors = vz.getEnergySectorsIterator();
	    while (energySectors.hasNext()) {
		EnergySectorEPU es = (EnergySectorEPU)energySectors.next();
		calculate(es);
	    }
	}
    }

    /**
     * Generation efficiency, GED and f_heat_pref must all exist before the monthly loop starts.
     */
    public void calculate(EnergySectorEPU energySector) {
	// calculate generation efficiency
	generationEfficiencyHeatingCalculator.calculate(energySector
		.getHeatingSystem());
	// calculate values of GED for all months
	gedHeatingCalculator.calculate(energySector);
	// calculate helping values
	EECEPU.calculate_f_heat_pref(energySector);

	// calculate values for all months
	for (int month = 0; month < 12; month++) {
	    calculate(month, energySector);
	}
    }

    /**
     * f_as_heat for a month is computed immediately before that same month's final heating energy.
     */
    private void calculate(int month, EnergySectorEPU energySector) {
	EECEPU.calculate_f_as_heat_seci_m(month, energySector);
	EEC.calculate_Q_heat_final_seci_m_pref(month, energySector);
    }
}
