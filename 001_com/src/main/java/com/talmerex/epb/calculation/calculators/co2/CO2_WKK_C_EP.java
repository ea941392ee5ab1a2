/*
 * Computes a volume's WKK emission through CO2_ADTCom_EP, with no calculation run before it here.
 */
package com.talmerex.epb.calculation.calculators.co2;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EP;

public class CO2_WKK_C_EP {
    public void calculate(EPVolume adt){
        CO2_ADTCom_EP.calculate_emission_wkk(adt);
    }
}
