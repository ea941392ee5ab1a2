/*
 * Computes the auxiliary-energy emission of an EPU volume. GED heating runs first, then the fan,
 * pump and flame energy calculators, and CO2_AUX_EPU runs last on the same volume. All five
 * calculators are built once in the constructor and reused on every call.
 */
package com.talmerex.epb.calculation.calculators.co2.epu;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.GEDHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.MonthlyPumpEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.MontlyFlamesEnergyCalculatorEP;

public class CO2_AUX_C_EPU {
    private GEDHeatingCalculatorEPU gedHeating;
    private FansEnergyCalculatorEPU fansEnergyCalculator;
    private MonthlyPumpEnergyCalculatorEPU pumpsEnergyCalculator;
    private MontlyFlamesEnergyCalculatorEP flamesEnergyCalculator;
    private CO2_AUX_EPU co2Calculator;
    
    public CO2_AUX_C_EPU(){
        this.gedHeating = new GEDHeatingCalculatorEPU();
        this.fansEnergyCalculator = new FansEnergyCalculatorEPU();
        this.pumpsEnergyCalculator = new MonthlyPumpEnergyCalculatorEPU();
        this.flamesEnergyCalculator = new MontlyFlamesEnergyCalculatorEP();
        this.co2Calculator =  new CO2_AUX_EPU();
    }
    
    public void calculate(EPUVolume adt){
        // GED heating runs before the fan, pump and flame steps.
        gedHeating.calculate(adt);
        
        fansEnergyCalculator.calculate(adt);
        pumpsEnergyCalculator.calculate(adt);
        // The flame calculator is the EP variant, and it is given the EPU volume.
        flamesEnergyCalculator.calculate(adt);
        
        // The emission step runs last, after every energy calculator above has run on this volume.
        co2Calculator.calculate(adt);
    }
}
