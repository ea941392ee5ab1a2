/*
 * Empty base type that the EPU and EPW internal gain calculators extend.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

public class InternalGains {
            
}
