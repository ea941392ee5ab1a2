/*
 * Computes gross cooling demand for one energy sector. The sector's system efficiency is computed
 * first, then GED.calculate_Q_cool_gross_seci_m runs once for each month index from 0 to 11.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calculation.adtcommunication.temperature.GED;

/**
 * Gross energy demand for cooling.
 * Runs the SystemEfficiencyCoolingCalculatorEPU first.
 */
public class GEDCoolingCalculatorEPU {

    private SystemEfficiencyCoolingCalculatorEPU systemEffCalculator
        = new SystemEfficiencyCoolingCalculatorEPU();

    public void calculate(EnergySectorEPU energySector){
        systemEffCalculator.calculate(energySector);

        int m = 0;
        while (m < 12) {
            calculate(m, energySector);
            m = m + 1;
        }
    }

    private void calculate(int m, EnergySectorEPU energySector){
        GED.calculate_Q_cool_gross_seci_m(m, energySector);
    }
}
