/*
 * Runs the calculation chain for one EPU energy sector in one of two variants, chosen by
 * dispatching on the sector's cooling transport medium through visitCoolingMedium. Both variants
 * start with envelopeCalc and then coolingCalc. Both run ventilationCalc and then heatingCalc, and
 * both end with an update of the cooling system efficiency.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.calc.energysector.EnergySectorEpuUpdater;

public class EPUSectorCalculator extends AbstractCoolingMediumVisitor {

    private HeatingCoolingLossVisitor ventilationCalc = new HeatingCoolingLossVisitor();
    private DestructionFactorVisitor heatingCalc = new DestructionFactorVisitor();
    private EPUVolumeSectorCalculator envelopeCalc = new EPUVolumeSectorCalculator();
    private EnergySectorEPUCalculator coolingCalc = new EnergySectorEPUCalculator();


    public void visitCoolingMedium(EnergySectorEPU sector)
    {
        sector.getCoolingSystem().getCoolingTransportMedium().acceptVisitor(this);
    }

    /**
     * Between the shared steps, it computes the net secondary energy (heat before cool), then the
     * net fractions in the same order, and at the end it computes the cooling efficiency.
     */
    protected void processNonCentral(EnergySectorEPU sector)
    {
        envelopeCalc.calculateEnergySector(sector);
        coolingCalc.calculateEnergySector(sector);
        EnergySectorEpuUpdater.computeHeatNetSecondaryEnergy(sector);
        EnergySectorEpuUpdater.computeCoolNetSecondaryEnergy(sector);
        EnergySectorEpuUpdater.computeHeatNetFraction(sector);
        EnergySectorEpuUpdater.computeCoolNetFraction(sector);
        ventilationCalc.calculateSector(sector);
        heatingCalc.apply(sector.getHeatingSystem());
        EnergySectorEpuUpdater.computeCoolSystemEfficiency(sector);
    }

    /**
     * Skips the four net energy and fraction steps and copies the cooling efficiency instead of
     * computing it.
     */
    protected void processCentral(EnergySectorEPU sector)
    {
        envelopeCalc.calculateEnergySector(sector);
        coolingCalc.calculateEnergySector(sector);
        ventilationCalc.calculateSector(sector);
        heatingCalc.apply(sector.getHeatingSystem());
        EnergySectorEpuUpdater.copyCoolSystemEfficiency(sector);
    }

}
