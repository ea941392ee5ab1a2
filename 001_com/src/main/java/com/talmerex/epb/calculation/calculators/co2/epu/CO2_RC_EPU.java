package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.adtcommunication.co2.CO2_ADTCom_EPU;

/**
 * Computes the cooling emission of an EPU volume through CO2_ADTCom_EPU.
 */
public class CO2_RC_EPU {
    public void calculate(EPUVolume adt){
        CO2_ADTCom_EPU.calculate_emission_cool_epu(adt);
    }
}
