/*
 * Runs the calculation chain for one EPU energy sector, with one of two step lists chosen by the
 * sector's cooling transport medium. calculateEPUCooling passes this visitor to that medium's
 * acceptVisitor, and processCentral and processNonCentral are the two variants that dispatch can
 * reach.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calc.energysector.EnergySectorEpuUpdater;

public class EPUCoolingCalculator extends AbstractCoolingMediumVisitor {
    private EPUVolumeSectorCalculator sectorCalc = new EPUVolumeSectorCalculator();
    private EnergySectorEPUCalculator coolingCalc = new EnergySectorEPUCalculator();
    private DestructionFactorVisitor ventilationCalc = new DestructionFactorVisitor();
    private HeatingCoolingCalculator solarCalc = new HeatingCoolingCalculator();
    /**
     * The sector must have a cooling system with a transport medium; if either getter returns
     * null, the chained call throws a NullPointerException.
     */
    public void calculateEPUCooling(EnergySectorEPU sector){
        sector.getCoolingSystem().getCoolingTransportMedium().acceptVisitor(this);
    }

    /**
     * Runs the same first four steps as processCentral, then computes the heat net fraction before
     * the heat system efficiency.
     */
    protected void processNonCentral(EnergySectorEPU sector)
    {
        sectorCalc.calculateEnergySector(sector);
        coolingCalc.calculateEnergySector(sector);
        solarCalc.calculateSector(sector);
        ventilationCalc.apply(sector.getHeatingSystem());
        EnergySectorEpuUpdater.computeHeatNetFraction(sector);
        EnergySectorEpuUpdater.computeHeatSystemEfficiency(sector);
    }

    /**
     * Copies the heat system efficiency instead of computing it, and sets no heat net fraction.
     */
    protected void processCentral(EnergySectorEPU sector)
    {
        sectorCalc.calculateEnergySector(sector);
        coolingCalc.calculateEnergySector(sector);
        solarCalc.calculateSector(sector);
        ventilationCalc.apply(sector.getHeatingSystem());
        EnergySectorEpuUpdater.copyHeatSystemEfficiency(sector);
    }
}
