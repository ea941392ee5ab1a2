/*
 * A cooling transport medium kind with no data of its own; its only job is to route visitors to
 * the water-and-air cooling callback.
 */
package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific WaterAndAirCoolingTransportMedium.
 * 
 *  
 */
public class WaterAndAirCoolingTransportMedium extends CoolingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor)
     */
    public void acceptVisitor(CoolingTransportMediumVisitor v) {
        // Passing this gives the visitor the concrete type without a cast.
        v.visitWaterAndAirCoolingMedium(this);
    }
}
