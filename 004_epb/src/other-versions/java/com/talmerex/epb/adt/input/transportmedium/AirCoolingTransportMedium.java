package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific AirCoolingTransportMedium.
 * 
 *  
 */
public class AirCoolingTransportMedium extends CoolingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor)
     */
    public void acceptVisitor(CoolingTransportMediumVisitor v) {
        // Double dispatch: calls the visitor's air cooling handler, so each cooling subclass needs
        // its own visit method.
        v.visitAirCoolingMedium(this);
    }
}
