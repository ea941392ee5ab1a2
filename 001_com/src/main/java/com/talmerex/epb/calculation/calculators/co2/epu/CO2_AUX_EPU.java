/*
 * Computes the auxiliary emission of an EPU volume by delegating to CO2_ADTCom_EPU.
 */
package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EPU;

public class CO2_AUX_EPU {
    public void calculate(EPUVolume adt){
        CO2_ADTCom_EPU.calculate_emission_aux_epu(adt);
    }
}
