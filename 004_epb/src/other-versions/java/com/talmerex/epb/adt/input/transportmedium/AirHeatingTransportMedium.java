package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific AirHeatingTransportMedium.
 * 
 *  
 */
public class AirHeatingTransportMedium extends HeatingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.HeatingTransportMediumVisitor)
     */
    public void acceptVisitor(HeatingTransportMediumVisitor v) {
        // Double dispatch: calls the visitor's air heating handler, so each heating subclass needs
        // its own visit method.
        v.visitAirHeatingMedium(this);
    }
}
