/*
 * Runs TapWaterProcessor.processVolume on a water volume, then WaterDoStep, which computes its
 * water cost. Both step objects are created once and reused.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.TapWaterProcessor;

public class WaterStepSequenceC
{

    private TapWaterProcessor stepIf;
    private WaterDoStep stepA;
    
    
    public WaterStepSequenceC(){
        
        stepIf = new TapWaterProcessor();
        stepA = new WaterDoStep();
    }
    
    public void calculate(EPWVolume volume){
        
        stepIf.processVolume(volume);
        stepA.calculate(volume) ;
        
    }
    
}
