/*
 * Runs five steps on one water volume in a fixed order: EpwVolumeCalculator.processVolume,
 * VentilationCalculator.calculateVolume, EPWVolumeAuxCalculator.calculateAuxVolume,
 * EPVolumeCalculator2.calculateVolume, and finally WaterIntStep, which computes the auxiliary
 * cost. All five step objects are built once in the constructor and reused on every call, so any
 * state they hold carries over from one volume to the next.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.calculation.EPWVolumeAuxCalculator;
import com.talmerex.epb.calculation.EPVolumeCalculator2;
import com.talmerex.epb.calculation.VentilationCalculator;
import com.talmerex.epb.calculation.EpwVolumeCalculator;

public class WaterStepSequenceB
{
    private EpwVolumeCalculator stepOne;
    private VentilationCalculator stepTwo;
    private EPWVolumeAuxCalculator stepThree;
    private EPVolumeCalculator2 stepFour;
    private WaterIntStep stepFive;
    
    public WaterStepSequenceB(){
        
        stepOne = new EpwVolumeCalculator();
        stepTwo = new VentilationCalculator();
        stepThree = new EPWVolumeAuxCalculator();
        stepFour = new EPVolumeCalculator2();
        stepFive = new WaterIntStep();
        
    }
    
    public void calculate(EPWVolume volume){
        
        
        stepOne.processVolume(volume);
        stepTwo.calculateVolume(volume);
        stepThree.calculateAuxVolume(volume);
        stepFour.calculateVolume(volume);
        stepFive.calculate(volume);
        
        
    }
    
}
