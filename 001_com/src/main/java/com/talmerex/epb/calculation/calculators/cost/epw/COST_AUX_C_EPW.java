/*
 * Computes an auxiliary-energy cost for one EPW volume. It first runs the fan, pump and flame
 * energy calculators on the volume, then the cost step, and all four work on the same volume
 * object.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.MonthlyPumpEnergyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.MontlyFlamesEnergyCalculatorEP;

public class COST_AUX_C_EPW
{
    private FansEnergyCalculatorEPW fansEnergyCalculatorEPW = new FansEnergyCalculatorEPW();
    private MonthlyPumpEnergyCalculatorEPW pumpsEnergyCalculatorEPW = new MonthlyPumpEnergyCalculatorEPW();
    private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculatorEP = new MontlyFlamesEnergyCalculatorEP();
    private COST_AUX_EPW costCalculator = new COST_AUX_EPW();

    /**
     * Each calculator is created once per instance and reused across calls. The cost step runs
     * only after the three energy steps have run on the volume.
     */
    public void calculate(EPWVolume epwVolume)
    {
        fansEnergyCalculatorEPW.calculate(epwVolume);
        pumpsEnergyCalculatorEPW.calculate(epwVolume);
        flamesEnergyCalculatorEP.calculate(epwVolume);
        costCalculator.calculate(epwVolume);
    }
}
