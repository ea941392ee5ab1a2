/*
 * Computes an EPU volume's heating emission. EEC heating runs on the volume, then EEC
 * humidification runs on each of its humidification systems in iterator order, and CO2_RH_EPU runs
 * last. The calculators are built once and reused.
 */
package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.calculation.calculators.EECHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.EECHumidificationCalculatorEPU;

import java.util.Iterator;

public class CO2_RH_C_EPU {
    private EECHeatingCalculatorEPU eecHeating;
    private EECHumidificationCalculatorEPU eecHumidification;
    private CO2_RH_EPU co2Calculator;

    public CO2_RH_C_EPU() {
        this.eecHeating = new EECHeatingCalculatorEPU();
        this.eecHumidification = new EECHumidificationCalculatorEPU();
        this.co2Calculator = new CO2_RH_EPU();
    }
    
    public void calculate(EPUVolume adt){
        eecHeating.calculate(adt);
        // A volume with no humidification systems skips this loop and still gets its emission
        // step.
        Iterator<HumidificationSystem> it = adt.getHumidificationSystemIterator();
        HumidificationSystem humSystem;
        while(it.hasNext()){
            humSystem = it.next();
            
            eecHumidification.calculate(humSystem);
        }
        // Runs only after heating and every humidification system have been calculated.
        co2Calculator.calculate(adt);
    }
}
