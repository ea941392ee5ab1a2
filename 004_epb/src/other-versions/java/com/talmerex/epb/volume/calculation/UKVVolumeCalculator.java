/*
 * Calculates a UKV volume: covering, then ventilation before boundaries, and last the UKV total
 * Bt. The three helpers are fields, so one instance reuses them for every volume it calculates.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class UKVVolumeCalculator
{
    private CoveringVolumeCalculator coveringCalculator = new CoveringVolumeCalculator();
    private VentilationCalculator ventilationCalculator = new VentilationCalculator();
    private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
    
    public UKVVolumeCalculator()
    {
    }

    public void calculate(UKVVolume volume)
    {
        coveringCalculator.calculateCovering(volume);
        ventilationCalculator.calculate(volume);
        boundaryCalculator.calculate(volume);
        
        BtTotalCalc.calcBtTotalUkv(volume);
   }
    
}
