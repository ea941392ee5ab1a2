/*
 * A heating transport medium kind that adds no state; it exists to steer visitors to the
 * water-and-air heating callback.
 */
package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific WaterAndAirHeatingTransportMedium.
 * 
 *  
 */
public class WaterAndAirHeatingTransportMedium extends HeatingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.HeatingTransportMediumVisitor)
     */
    public void acceptVisitor(HeatingTransportMediumVisitor v) {
        // Hands over this, already typed as the concrete class.
        v.visitWaterAndAirHeatingMedium(this);
    }

}
