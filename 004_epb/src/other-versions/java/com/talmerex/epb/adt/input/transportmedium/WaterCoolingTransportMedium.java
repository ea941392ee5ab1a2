package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific WaterCoolingTransportMedium.
 * 
 *  
 */
public class WaterCoolingTransportMedium extends CoolingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor)
     */
    public void acceptVisitor(CoolingTransportMediumVisitor v) {
        // Routes to the water cooling handler; the visitor picks behaviour by type, not by
        // instanceof checks.
        v.visitWaterCoolingMedium(this);
    }
}
