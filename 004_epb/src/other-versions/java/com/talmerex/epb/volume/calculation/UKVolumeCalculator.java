/*
 * Calculates a UK volume with the covering and boundary steps only, with no ventilation, followed
 * by the UK total Bt. The helpers are created once per instance and reused.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class UKVolumeCalculator
{
    private CoveringVolumeCalculator coveringCalculator = new CoveringVolumeCalculator();
    private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
    
    public UKVolumeCalculator()
    {
    }

    public void calculate(UKVolume volume)
    {
        coveringCalculator.calculateCovering(volume);
        boundaryCalculator.calculate(volume);        
        BtTotalCalc.calcBtTotalUk(volume);
    }
    
}
