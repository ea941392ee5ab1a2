/*
 * Runs EpuVolumeCalculator.processVolume on a unit volume, then UnitIfStep, which computes its
 * cooling cost. Both step objects are created once and reused.
 */
package com.talmerex.epb.volume.unit;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.EpuVolumeCalculator;

public class UnitStepSequenceA
{

    private EpuVolumeCalculator stepIf;
    private UnitIfStep stepA;
    
    
    public UnitStepSequenceA(){
        
        stepIf = new EpuVolumeCalculator();
        stepA = new UnitIfStep();
        
    }
    
    public void calculate(EPUVolume volume){
        stepIf.processVolume(volume);
        stepA.calculate(volume);
        
        
    }
    
}
