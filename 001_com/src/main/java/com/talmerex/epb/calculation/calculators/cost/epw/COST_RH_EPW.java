/*
 * Forwards the EPW heating cost calculation to a static COST_ADTCom_EPW routine and keeps no
 * state.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPW;

public class COST_RH_EPW
{
    public void calculate(EPWVolume epwVolume)
    {
        COST_ADTCom_EPW.calculate_cost_heat_epw(epwVolume);
    }
}
