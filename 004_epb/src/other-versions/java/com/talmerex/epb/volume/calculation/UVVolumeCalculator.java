/*
 * Calculates a UV volume through boundaries and ventilation, with no covering step, then combines
 * them into the UV total Bt. The helpers are created once per instance and reused.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class UVVolumeCalculator
{
    private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
    private VentilationCalculator ventilationCalculator = new VentilationCalculator();
    
    public UVVolumeCalculator()
    {
    }

    public void calculate(UVVolume volume)
    {
        boundaryCalculator.calculate(volume);        
        ventilationCalculator.calculate(volume);
        BtTotalCalc.calcBtTotalUv(volume);
    }    
}
