/*
 * Calculates a KV volume in a fixed order: covering, boundaries, ventilation, and last the KV
 * total Bt. The boundary step skips the volume's own facades and handles only its common parts.
 */
package com.talmerex.epb.volume.calculation;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.calc.volume.BtTotalCalc;

public class KVVolumeCalculator
{
    private CoveringVolumeCalculator coveringCalculator = new CoveringVolumeCalculator();
    private BoundaryCalculator boundaryCalculator = new BoundaryCalculator();
    private VentilationCalculator ventilationCalculator = new VentilationCalculator();
    
    public KVVolumeCalculator()
    {
    }

    public void calculate(KVVolume volume)
    {
         coveringCalculator.calculateCovering(volume);
         boundaryCalculator.calculate(volume);
         ventilationCalculator.calculate(volume);
         BtTotalCalc.calcBtTotalKv(volume);
   }
    
}
