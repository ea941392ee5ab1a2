/*
 * Runs VentilationEPUCalculator.calculateEPUVolume on a unit volume, then UnitIntStep, which
 * computes its heating cost. Both step objects are created once and reused.
 */
package com.talmerex.epb.volume.unit;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.VentilationEPUCalculator;

public class UnitStepSequenceC
{
    
    private VentilationEPUCalculator stepIf;
    private UnitIntStep stepA;
    
    public UnitStepSequenceC(){
        
        stepIf = new VentilationEPUCalculator();
        stepA = new UnitIntStep();        
        
    }
    
    public void calculate(EPUVolume volume){

        stepIf.calculateEPUVolume(volume);
        stepA.calculate(volume);
        
    }
    
}
