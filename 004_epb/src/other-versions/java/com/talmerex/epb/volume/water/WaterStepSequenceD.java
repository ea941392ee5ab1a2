/*
 * Runs EpwCalculator.calculateVolume on a water volume, then WaterForStep, which computes its
 * heating cost. Both step objects are created once and reused.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EpwCalculator;

public class WaterStepSequenceD
{
    

    private EpwCalculator stepIf;
    private WaterForStep stepA;
    
    public WaterStepSequenceD(){
        
        stepIf = new EpwCalculator();
        stepA = new WaterForStep();
        
    }
    
    public void calculate(EPWVolume volume){
        
        stepIf.calculateVolume(volume);
        stepA.calculate(volume);
        
    }
    
}
