/*
 * Computes a volume's PV cost by delegating to EPVolumeCosts.computePvCost.
 */
package com.talmerex.epb.volume;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.cost.EPVolumeCosts;

public class VolumeElseStep
{

    public void calculate(EPVolume volume){
        
        EPVolumeCosts.computePvCost(volume);
        
    }
    
}
