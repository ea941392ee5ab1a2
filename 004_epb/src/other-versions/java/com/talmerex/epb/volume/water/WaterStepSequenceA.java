/*
 * Runs EPWVolumeCalculator3.calculateEPWVolume on a water volume, then WaterBaseStep, which
 * computes its cooling cost. Both step objects are created once and reused.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EPWVolumeCalculator3;

public class WaterStepSequenceA
{

    private EPWVolumeCalculator3 stepIf;
    private WaterBaseStep stepA;
    
    public WaterStepSequenceA(){
        stepIf = new EPWVolumeCalculator3();
        stepA = new WaterBaseStep();
    }
    
    public void calculate(EPWVolume volume){
        
        stepIf.calculateEPWVolume(volume) ;
        stepA.calculate(volume);
    }
    
}
