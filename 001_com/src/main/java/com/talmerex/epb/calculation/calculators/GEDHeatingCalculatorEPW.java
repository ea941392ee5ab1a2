/*
 * Computes gross heating demand for month indices 0 to 11, sector by sector, across all
 * ventilation zones of an EPW volume. Each month is delegated to
 * GED.calculate_Q_heat_gross_seci_m. No efficiency or net-demand step runs here; GEDHeating_C_EPW
 * calls this class only after running those two steps.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.calculation.adtcommunication.temperature.GED;

import java.util.Iterator;

/**
 * Gross heat energy demand for heating, per energy sector and month.
 */
public class GEDHeatingCalculatorEPW {

    public void calculate(EPWVolume epwVolume) {
        VentilationZoneEPW vz = null;
        EnergySectorEPW es = null;

        Iterator ventilationZones = epwVolume.getVentilationZonesIterator();
        while (ventilationZones.hasNext()) {
            vz = (VentilationZoneEPW) ventilationZones.next();
            Iterator energySectors = vz.getEnergySectorsIterator();
            while (energySectors.hasNext()) {
                es = (EnergySectorEPW) energySectors.next();
                calculate(es);
            }
        }
    }

    /**
     * Runs the twelve monthly calls in order, from m = 0 to m = 11.
     */
    public void calculate(EnergySectorEPW energySector) {
        int m = 0;
        
        while (m < 12) {
          calculate(m, energySector); 
          m = m + 1;
        }
    }

    /**
     * Public, so one month of one sector can be recalculated alone. The value of m is passed
     * through without a range check.
     */
    public void calculate(int m, EnergySectorEPW energySector) {
        GED.calculate_Q_heat_gross_seci_m(m, energySector);
    }
}
