/*
 * Computes a volume's PV emission by delegating to CO2_ADTCom_EP.calculate_emission_pv.
 */
package com.talmerex.epb.calculation.calculators.co2;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EP;

public class CO2_PV_EP {
    public void calculate(EPVolume adt){
        CO2_ADTCom_EP.calculate_emission_pv(adt); 
    }
}
