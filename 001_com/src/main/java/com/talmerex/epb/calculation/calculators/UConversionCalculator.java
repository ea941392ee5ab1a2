/*
 * Computes a separation construction's c value and then its U value through TransmissionLosses,
 * always in that order.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.calculation.adtcommunication.temperature.TransmissionLosses;

public class UConversionCalculator {
    
    
    public void calculate(SeparationConstruction c){
        TransmissionLosses.calculate_c(c);
        TransmissionLosses.calculate_U(c);
    }
}
