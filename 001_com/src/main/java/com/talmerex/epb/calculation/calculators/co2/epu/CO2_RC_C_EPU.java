/*
 * Computes an EPU volume's cooling emission: EEC cooling runs first and then CO2_RC_EPU, using
 * calculators built once in the constructor.
 */
package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.EECCoolingCalculatorEPU;

public class CO2_RC_C_EPU {
    private EECCoolingCalculatorEPU eecCoolingCalculator;
    private CO2_RC_EPU co2Calculator;
    
    public CO2_RC_C_EPU(){
        this.eecCoolingCalculator = new EECCoolingCalculatorEPU();
        this.co2Calculator = new CO2_RC_EPU();
    }
    
    public void calculate(EPUVolume adt){
        eecCoolingCalculator.calculate(adt);
        co2Calculator.calculate(adt);
    }
}
