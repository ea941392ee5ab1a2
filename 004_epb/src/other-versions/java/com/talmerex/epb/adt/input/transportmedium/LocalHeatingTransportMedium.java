package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific LocalHeatingTransportMedium.
 * 
 *  
 */
public class LocalHeatingTransportMedium extends HeatingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.HeatingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.HeatingTransportMediumVisitor)
     */
    public void acceptVisitor(HeatingTransportMediumVisitor v) {
        // Routes to the local heating handler; the visitor picks behaviour by type, not by
        // instanceof checks.
        v.visitLocalHeatingMedium(this);
    }
}
