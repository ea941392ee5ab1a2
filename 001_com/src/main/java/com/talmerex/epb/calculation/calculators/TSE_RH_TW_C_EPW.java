package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.calculation.calculators.tapwater.GEDTapWater_C;

import java.util.Iterator;

public class TSE_RH_TW_C_EPW {

    private TSE_C_EPW tseCalculator;
    private GEDHeating_C_EPW gedHeatingComposite;
    private GEDTapWater_C gedTWCalculator;

    public TSE_RH_TW_C_EPW() {
        tseCalculator = new TSE_C_EPW();
        gedHeatingComposite = new GEDHeating_C_EPW();
        gedTWCalculator = new GEDTapWater_C();
    }

    /**
     * Order matters here. Heating GED runs per connected sector, then tap water GED, and the TSE
     * calculation runs last. Sectors not connected to the TSE system are skipped. Nothing runs
     * when the volume has no TSE system.
     */
    public void calculate(EPWVolume adt) {
        // If the volume has TSE System
        if (adt.hasTSESystem()) {

            // Calculates GED per energy sector only
            // if the energy sector is connected to a TSE System
            Iterator<EnergySectorEPW> it = adt.getEnergySectors().iterator();
            EnergySectorEPW energySector;
            while (it.hasNext()) {
                energySector = it.next();

                if (energySector.isConnectedToTSE()) {
                    // If we got here we are sure that the energy sector is connected to a TSE System
                    gedHeatingComposite.calculate(energySector);
                }
            }

            gedTWCalculator.calculate(adt);

            // Finally we call the TSE Calculator
            tseCalculator.calculate(adt);
        }
    }

}
