/*
 * Runs constructionCalc and then ventilationCalc on each energy sector of an EPW volume, in list
 * order.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;

import java.util.List;

public class EPWVolumeCalculator3 {
    private EnergySectorEPWCalculator2 constructionCalc = new EnergySectorEPWCalculator2();
    private SectorMonthlyCalculator ventilationCalc = new SectorMonthlyCalculator();

    public void calculateEPWVolume(EPWVolume volume) {
        // The sector list is cast without a check; an element of another type throws a
        // ClassCastException when the loop reads it.
        for (EnergySectorEPW sector : (List<EnergySectorEPW>) volume.getEnergySectors()) {
            calculateEPWSector(sector);
        }
    }

    public void calculateEPWSector(EnergySectorEPW sector) {
        constructionCalc.calculateEnergySectorEPW(sector);
        ventilationCalc.calculateSectorMonthly(sector);
    }
}
