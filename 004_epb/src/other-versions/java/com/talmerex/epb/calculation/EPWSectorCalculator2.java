/*
 * Runs envelopeCalc, heatingCalc and ventilationCalc in that order and then the system heat
 * efficiency. Work can start either from a whole EPW sector or from a single heating system.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.calc.energysector.HeatingSystemEfficiency;

public class EPWSectorCalculator2 {
    private HeatingSystemCalculator envelopeCalc = new HeatingSystemCalculator();
    private HeatingSystemCalculator2 heatingCalc = new HeatingSystemCalculator2();
    private HeatingSystemLossVisitor ventilationCalc = new HeatingSystemLossVisitor();

    public void calculateEPWSectorLoad(EnergySectorEPW sector) {
        envelopeCalc.calculateHeatingSystem(sector);
        heatingCalc.calculateHeatingSystem(sector);
        ventilationCalc.visitEnergySector(sector);
        HeatingSystemEfficiency.computeSystemHeatEfficiency(sector);
    }

    public void calculateHeatingSystem(HeatingSystem system) {
        envelopeCalc.calculateSystem(system);
        heatingCalc.processHeatingSystem(system);
        ventilationCalc.acceptHeatingSystem(system);
        // The efficiency step always works on the owning sector, cast to EnergySectorEPW; a parent
        // of any other type throws a ClassCastException here.
        HeatingSystemEfficiency.computeSystemHeatEfficiency((EnergySectorEPW) system.getParentEnergySector());
    }
}
