/*
 * Runs PV_C_EP on a volume and then CO2_PV_EP, so the PV emission step always follows the PV
 * calculation on that same volume.
 */
package com.talmerex.epb.calculation.calculators.co2;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.calculators.PV_C_EP;

public class CO2_PV_C_EP {
    private CO2_PV_EP co2_pv_ep;  
    private PV_C_EP pv_c_ep;  
    
    /**
     * Both calculators are built once and reused on every call.
     */
    public CO2_PV_C_EP(){
        this.co2_pv_ep = new CO2_PV_EP();
        this.pv_c_ep = new PV_C_EP();
    }
    
    public void calculate(EPVolume adt){
        pv_c_ep.calculate(adt);
        co2_pv_ep.calculate(adt);
    }
}
