/*
 * Computes the monthly preferred final cooling energy for every EPU energy sector. For each sector
 * it first runs the GED cooling calculation and the cooling system's generation efficiency, then
 * the yearly factor f_cool_pref, and finally one monthly value per month.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.EECEPU;

import java.util.Iterator;

// Q_cool_final_seci_m_pref
public class EECCoolingCalculatorEPU {
    private GEDCoolingCalculatorEPU gedCoolingCalculator = new GEDCoolingCalculatorEPU();
    private GenerationEfficiencyCoolingCalculatorEPU generationEffCoolingCalculator = new GenerationEfficiencyCoolingCalculatorEPU();

    /**
     * Walks every energy sector of every ventilation zone; a volume with no zones or sectors does
     * nothing.
     */
    public void calculate(EPUVolume volume) {
        // iterating over ventilation zones 
        // here
        // inside EPU ventilation zone
	Iterator ventilationZoneIterator = volume.getVentilationZonesIterator();
	while (ventilationZoneIterator.hasNext()) {
	    VentilationZoneEPU ventilationZone = (VentilationZoneEPU)ventilationZoneIterator.next();
		Iterator energySectorIterator = ventilationZone.getEnergySectorsIterator();
		while(energySectorIterator.hasNext()){
		    EnergySectorEPU energySector = (EnergySectorEPU)energySectorIterator.next();
	            calculate(energySector);
		}
	}
}

    /**
     * This calculates values for Energy Sector (all months)
     * 
     * @param energySector
     */
    public void calculate(EnergySectorEPU energySector) {
	// GED and generation efficiency come first because the monthly values are computed after them.
	gedCoolingCalculator.calculate(energySector);
	generationEffCoolingCalculator.calculate(energySector.getCoolingSystem());
	
	EECEPU.calculate_f_cool_pref(energySector);
	// Months are indexed 0 to 11.
	for (int month = 0; month < 12; month++) {
	    calculate(month, energySector);
	}
	
    }

    private void calculate(int month, EnergySectorEPU energySector) {
	EECEPU.calculate_Q_cool_final_seci_m_pref(month, energySector);
    }
}
