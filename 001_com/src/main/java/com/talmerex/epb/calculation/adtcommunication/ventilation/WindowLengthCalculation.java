/*
 * Scales window length linearly by 45, so a 2 m window gives 90.
 */
package com.talmerex.epb.calculation.adtcommunication.ventilation;

public class WindowLengthCalculation {

    public static double calculateMinimumSupplyRateByWindowLength(double windowLength){
        return windowLength * 45D;
    }
}
