package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific NoCoolCoolingTransportMedium.
 * 
 *  
 */
public class NoCoolCoolingTransportMedium extends CoolingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor)
     */
    public void acceptVisitor(CoolingTransportMediumVisitor v) {
        // Routes to the no-cool handler; the visitor picks behaviour by type, not by instanceof
        // checks.
        v.visitNoCoolCoolingMedium(this);
    }
}
