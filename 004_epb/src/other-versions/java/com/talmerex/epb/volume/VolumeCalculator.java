/*
 * Runs two steps on a volume in a fixed order: PVVolumeCalculator.calculatePVVolume, then
 * VolumeElseStep, which computes the PV cost. Both step objects are built once and reused.
 */
package com.talmerex.epb.volume;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.calculation.PVVolumeCalculator;

public class VolumeCalculator
{

    private PVVolumeCalculator firstStep;
    private VolumeElseStep elseStep; 

    
    public VolumeCalculator(){
      
        elseStep = new VolumeElseStep();
        firstStep = new PVVolumeCalculator();
    }

    public void calculate(EPVolume volume){
        
        firstStep.calculatePVVolume(volume);
        elseStep.calculate(volume);
        
        
    }
    
}
