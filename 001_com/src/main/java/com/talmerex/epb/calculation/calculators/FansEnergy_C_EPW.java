package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;

/*
 * Calculates the gross heating energy demand and then the energy used by the
 * ventilation and air-heating fans of an EPW volume.
 */
public class FansEnergy_C_EPW {

    private GEDHeating_C_EPW gedHeatingCalculator = new GEDHeating_C_EPW();
    private FansEnergyCalculatorEPW fansEnergyCalculatorEPW = new FansEnergyCalculatorEPW();

    /**
     * Gross heating demand is calculated for the whole volume before any fan energy.
     */
    public void calculate(EPWVolume epwVolume){
        gedHeatingCalculator.calculate(epwVolume);

        fansEnergyCalculatorEPW.calculate(epwVolume);
    }
}
