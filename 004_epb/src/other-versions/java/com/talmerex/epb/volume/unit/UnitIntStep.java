/*
 * Computes a unit volume's heating cost through EPUVolumeCosts.computeHeatCost and keeps no state.
 */
package com.talmerex.epb.volume.unit;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.cost.EPUVolumeCosts;

public class UnitIntStep
{


    public void calculate(EPUVolume volume){
        
        EPUVolumeCosts.computeHeatCost(volume);
        
    }
    
}
