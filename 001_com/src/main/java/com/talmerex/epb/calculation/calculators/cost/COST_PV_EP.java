/*
 * Passes the EPVolume straight to COST_ADTCom_EP.calculate_cost_pv and keeps no state.
 */
package com.talmerex.epb.calculation.calculators.cost;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.adtcommunication.cost.COST_ADTCom_EP;

public class COST_PV_EP {
    
    public void calculate(EPVolume epVolume) {
        COST_ADTCom_EP.calculate_cost_pv(epVolume);
    }
}
