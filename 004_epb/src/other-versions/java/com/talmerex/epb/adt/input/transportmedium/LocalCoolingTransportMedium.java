package com.talmerex.epb.adt.input.transportmedium;

/**
 * Class containing information about a specific LocalCoolingTransportMedium.
 * 
 *  
 */
public class LocalCoolingTransportMedium extends CoolingTransportMedium {

    /*
     * (non-Javadoc)
     * 
     * @see com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium#acceptVisitor(com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor)
     */
    public void acceptVisitor(CoolingTransportMediumVisitor v) {
        // Routes to the local cooling handler; the visitor picks behaviour by type, not by
        // instanceof checks.
        v.visitLocalCoolingMedium(this);
    }
}
