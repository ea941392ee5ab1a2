/*
 * Runs PV_C_EP and then COST_PV_EP on the same EPVolume. The field named co2_pv_ep holds the
 * COST_PV_EP step.
 */
package com.talmerex.epb.calculation.calculators.cost;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.calculators.PV_C_EP;

public class COST_PV_C_EP {

    private COST_PV_EP co2_pv_ep = new COST_PV_EP();
    private PV_C_EP pv_c_ep = new PV_C_EP();

    public void calculate(EPVolume epVolume){
        pv_c_ep.calculate(epVolume);
        co2_pv_ep.calculate(epVolume);
    }
    
}
