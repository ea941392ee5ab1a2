/*
 * Runs three EPW calculators on one energy sector in a fixed order: overheating first, then risk
 * of overheating, then cooling, each through its own instance held for the life of this object.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EnergySectorEPW;

public class NEDCooling_C_EPW {
    private NEDOverheatingCalculator nedOverheatingCalculator = new NEDOverheatingCalculator();
    private RiskOverheatingCalculator riskOverheatingCalculator = new RiskOverheatingCalculator();
    private NEDCoolingCalculatorEPW nedCoolingCalculator = new NEDCoolingCalculatorEPW();

    public void calculate(EnergySectorEPW energysector) {
       this.nedOverheatingCalculator.calculate(energysector);
       this.riskOverheatingCalculator.calculate(energysector);
       this.nedCoolingCalculator.calculate(energysector);
    }
}
