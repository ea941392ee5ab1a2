/*
 * Computes final heating energy, month by month, for each energy sector in each ventilation zone
 * of an EPW volume.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.calc.energysector.FinalEnergyCalculator;

import java.util.Iterator;

public class VentilationEPWCalculator {

    public void calculateVentilationVolume(EPWVolume volume) {
        for (Iterator<VentilationZoneEPW> it = volume.getVentilationZonesIterator();
        it.hasNext();) {
            for (Iterator<EnergySectorEPW> iterator = it.next().getEnergySectorsIterator();
            iterator.hasNext();) {
                calculateVentilationSector(iterator.next());
            }
        }
    }

    public void calculateVentilationSector(EnergySectorEPW sector) {
        // The preferred heat fraction is set once per sector, before any of the twelve monthly
        // calls for months 0 to 11.
        FinalEnergyCalculator.setPreferredHeatFraction(sector);
        for (int i = 0; i<12; ++i) {
            calculateVentilationMonth(i, sector);
        }
    }

    private void calculateVentilationMonth(int month, EnergySectorEPW sector){

        // Unlike VentilationEPUCalculator, no per-month heating fraction is set before this step.
        FinalEnergyCalculator.computeFinalHeatingEnergy(month, sector);
    }
}
