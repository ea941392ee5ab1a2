/*
 * Computes monthly gross heating demand for every energy sector of every ventilation zone in an
 * EPU volume. For each sector, the heating system efficiency is computed once and then
 * GED.calculate_Q_heat_gross_seci_m runs for month indices 0 to 11, so the efficiency step always
 * comes before that sector's monthly demand.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.GED;

import java.util.Iterator;

/**
 * Gross heat energy demand for heating
 *
 * Right now, it contains:
 * -GEDHeatingCalculatorEPU
 * -SystemEfficiencyHeatingCalculatorEPU
 */
public class GEDHeatingCalculatorEPU {

    private SystemEfficiencyHeatingCalculatorEPU systemEfficiencyHeatingCalculator =
        new SystemEfficiencyHeatingCalculatorEPU();

    /**
     * A volume with no zones, or zones with no sectors, leaves everything untouched. The elements
     * must be VentilationZoneEPU and EnergySectorEPU, or the casts throw a ClassCastException.
     */
    public void calculate(EPUVolume epuVolume) {
        VentilationZoneEPU vz = null;
        EnergySectorEPU es = null;

        Iterator ventilationZones = epuVolume.getVentilationZonesIterator();
        while (ventilationZones.hasNext()) {
            vz = (VentilationZoneEPU) ventilationZones.next();
            Iterator energySectors = vz.getEnergySectorsIterator();
            while (energySectors.hasNext()) {
                es = (EnergySectorEPU) energySectors.next();
                calculate(es);
            }
        }
    }

    /**
     * Can be called for a single sector. Even then, its efficiency is recomputed before the twelve
     * monthly calls.
     */
    public void calculate(EnergySectorEPU energySector) {
        int m = 0;

        systemEfficiencyHeatingCalculator.calculate(energySector);
        while (m < 12) {
          calculate(m, energySector); 
          m = m + 1;
        }
    }

    private void calculate(int m, EnergySectorEPU energySector) {
        GED.calculate_Q_heat_gross_seci_m(m, energySector);
    }
}
