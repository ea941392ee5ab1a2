/*
 * Runs five steps on one unit volume in a fixed order: ZoneSectorProcessor.processVolume,
 * EPUCalculator2.calculateVolume, EPUVolumeCalculator22.calculateUnitVolume,
 * EPVolumeCalculator2.calculateVolume, and finally UnitForStep, which computes the auxiliary cost.
 * All five step objects are made once in the constructor and reused on every call, so any state
 * they hold carries over from one volume to the next.
 */
package com.talmerex.epb.volume.unit;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.calculation.EPUCalculator2;
import com.talmerex.epb.calculation.EPUVolumeCalculator22;
import com.talmerex.epb.calculation.EPVolumeCalculator2;
import com.talmerex.epb.calculation.ZoneSectorProcessor;

public class UnitStepSequenceB
{

    private ZoneSectorProcessor stepOne;
    private EPUCalculator2 stepTwo;
    private EPUVolumeCalculator22 stepThree;
    private EPVolumeCalculator2 stepFour;
    private UnitForStep stepFive;
    
    public UnitStepSequenceB(){
        
        stepOne = new ZoneSectorProcessor();
        stepTwo = new EPUCalculator2();
        stepThree = new EPUVolumeCalculator22();
        stepFour = new EPVolumeCalculator2();
        stepFive = new UnitForStep();
        
        
    }
    
    public void calculate(EPUVolume volume){
        
        stepOne.processVolume(volume);
        stepTwo.calculateVolume(volume);
        stepThree.calculateUnitVolume(volume);
        stepFour.calculateVolume(volume);
        stepFive.calculate(volume);
        
        
    }
    
}
