/*
 * Hands the whole EPW volume to the static total-cost routine in COST_ADTCom_EPW and does nothing
 * more.
 */
package com.talmerex.epb.calculation.calculators.cost.epw;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EPW;

public class COST_TOT_EPW
{
    public void calculate(EPWVolume adt)
    {
        COST_ADTCom_EPW.calculate_cost_tot_epw(adt);
    }
}
