/*
 * Updates each energy price on a volume by calling the EPVolumeCosts update methods in turn for
 * butane, coal, electricity, gas oil, LPG, natural gas, propane, PV and wood. Each call receives
 * only the volume.
 */
package com.talmerex.epb.volume;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.cost.EPVolumeCosts;

public class VolumeStepSequence
{
    public void calculate(EPVolume volume){
        
        EPVolumeCosts.updateButanePrice(volume);
        EPVolumeCosts.updateCoalsPrice(volume);
        EPVolumeCosts.updateElectricityPrice(volume);
        EPVolumeCosts.updateGasOilPrice(volume);
        EPVolumeCosts.updateLpgPrice(volume);
        EPVolumeCosts.updateNaturalGasPrice(volume);
        EPVolumeCosts.updatePropanePrice(volume);
        EPVolumeCosts.updatePvPrice(volume);
        EPVolumeCosts.updateWoodPrice(volume); 
    }
}
