/*
 * Computes final heating energy for each energy sector in each ventilation zone of an EPU volume.
 * For each sector, heatingCalc and then ventilationCalc run first, the cooling fraction base is
 * set once, and then the twelve months are processed in order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.calc.energysector.EpuEnergySector;
import com.talmerex.epb.calc.energysector.FinalEnergyCalculator;

import java.util.Iterator;

public class VentilationEPUCalculator {

    private HeatingSystemProcessor heatingCalc = new HeatingSystemProcessor();
    private ZoneSectorProcessor ventilationCalc = new ZoneSectorProcessor();

    public void calculateEPUVolume(EPUVolume volume) {
        for (Iterator<VentilationZoneEPU> it = volume.getVentilationZonesIterator();
        it.hasNext();) {
            for (Iterator<EnergySectorEPU> iterator = it.next().getEnergySectorsIterator();
            iterator.hasNext();) {
                calculateEPUSector(iterator.next());
            }
        }
    }

    public void calculateEPUSector(EnergySectorEPU sector) {
        heatingCalc.processHeatingSystem(sector.getHeatingSystem());
        ventilationCalc.processSector(sector);
        EpuEnergySector.setEpuCoolingFractionBase((EnergySector) sector);
        // Months 0 to 11 each set the heating fraction before computing that month's final heating
        // energy. The per-sector steps above run only once, before the first month.
        for (int i = 0; i<12; ++i) {
            calculateEPUMonth(i, sector);
        }
    }

    private void calculateEPUMonth(int month, EnergySectorEPU sector){
        EpuEnergySector.setEpuHeatingFraction(month, sector);
        FinalEnergyCalculator.computeFinalHeatingEnergy(month, sector);
    }
}
