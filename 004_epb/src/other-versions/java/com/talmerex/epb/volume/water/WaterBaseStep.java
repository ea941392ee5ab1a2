/*
 * Computes a water volume's cooling cost through EPWVolumeCosts.computeCoolCost and keeps no
 * state.
 */
package com.talmerex.epb.volume.water;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.cost.EPWVolumeCosts;

public class WaterBaseStep
{

    public void calculate(EPWVolume volume){
        
        EPWVolumeCosts.computeCoolCost(volume);
        
    }
    
}
