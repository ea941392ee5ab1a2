/*
 * Computes the characteristic annual primary energy consumption of an EPU volume. Five partial
 * calculators are created once in the constructor and reused on every call. Each call runs, in
 * order, the PV, illumination, auxiliary energy, heating and cooling parts, and then the two EPU
 * steps for the consumption and its equivalent.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPU;

public class CharacteristicEnergyConsumptionCalculatorEPU
{
    private PEC_LIGHT_EPU pecIlluminationCalculator;
    private PECAuxEnergyCalculatorEPU pecAuxEnergyCalculator;
    private PECHeatingCalculatorEPU pecHeatingCalculator;
    private PECCoolingCalculatorEPU pecCoolingCalculator;
    private PEC_PV_C_EP pec_pv_c_ep;

    public CharacteristicEnergyConsumptionCalculatorEPU()
    {
        pecIlluminationCalculator = new PEC_LIGHT_EPU();
        pecAuxEnergyCalculator = new PECAuxEnergyCalculatorEPU();
        pecHeatingCalculator = new PECHeatingCalculatorEPU();
        pecCoolingCalculator = new PECCoolingCalculatorEPU();
        pec_pv_c_ep = new PEC_PV_C_EP();
    }

    public void calculate(EPUVolume epuVolume)
    {
        pec_pv_c_ep.calculate(epuVolume);
        pecIlluminationCalculator.calculate(epuVolume);
        pecAuxEnergyCalculator.calculate(epuVolume);
        pecHeatingCalculator.calculate(epuVolume);
        pecCoolingCalculator.calculate(epuVolume);

        // The two EPU steps run only after all five partial calculations above, and the equivalent
        // value comes last.
        EPU.calculate_E_char_ann_prim_en_cons(epuVolume);
        EPU.calculate_E_char_ann_prim_en_cons_equiv(epuVolume);
    }
}
