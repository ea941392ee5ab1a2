/*
 * Computes a unit volume's total cost through EPUVolumeCosts.computeTotalCost and keeps no state.
 */
package com.talmerex.epb.volume.unit;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.cost.EPUVolumeCosts;

public class UnitDoStep
{

    public void calculate(EPUVolume volume){

        EPUVolumeCosts.computeTotalCost(volume);

    }
}
