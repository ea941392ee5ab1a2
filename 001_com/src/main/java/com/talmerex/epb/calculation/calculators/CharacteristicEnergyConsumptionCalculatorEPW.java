/*
 * Runs the EPW steps for an EPW volume's characteristic annual primary energy consumption and then
 * for its equivalent, in that order.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.ep.EPW;

public class CharacteristicEnergyConsumptionCalculatorEPW
{
    public void calculate(EPWVolume epwVolume)
    {
        EPW.calculate_E_char_ann_prim_en_cons(epwVolume);
        EPW.calculate_E_char_ann_prim_en_cons_equiv(epwVolume);
    }
}
