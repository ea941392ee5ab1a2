/*
 * Computes the monthly final heating energy for EPW energy sectors found through the ventilation
 * zones: for each sector f_heat_pref first, then one value per month 0 to 11. No GED or generation
 * efficiency is computed here; EEC_RH_C_EPW runs those first.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.EEC;

import java.util.Iterator;

public class EECHeatingCalculatorEPW {
    /**
     * Reaches the sectors through the ventilation zones, whereas EEC_RH_C_EPW walks
     * getEnergySectors directly.
     */
    public void calculate(EPWVolume epwVolume) {
	Iterator ventilationZones = epwVolume.getVentilationZonesIterator();
	while (ventilationZones.hasNext()) {
	    VentilationZoneEPW vz = (VentilationZoneEPW)ventilationZones.next();
	    Iterator energySectors = vz.getEnergySectorsIterator();
	    while (energySectors.hasNext()) {
		EnergySectorEPW es = (EnergySectorEPW)energySectors.next();
		calculate(es);
	    }
	}
    }

    public void calculate(EnergySectorEPW energySector) {
	EEC.calculate_f_heat_pref(energySector);

	for (int month = 0; month < 12; month++) {
	    calculate(month, energySector);
	}
    }

    private void calculate(int month, EnergySectorEPW energySector) {
	EEC.calculate_Q_heat_final_seci_m_pref(month, energySector);
    }
}
