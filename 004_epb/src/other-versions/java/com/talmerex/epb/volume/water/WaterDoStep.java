/*
 * Computes a water volume's water cost through EPWVolumeCosts.computeWaterCost and keeps no state.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.cost.EPWVolumeCosts;

public class WaterDoStep
{

    public void calculate(EPWVolume volume){
        
        EPWVolumeCosts.computeWaterCost(volume);
        
    }
    
}
