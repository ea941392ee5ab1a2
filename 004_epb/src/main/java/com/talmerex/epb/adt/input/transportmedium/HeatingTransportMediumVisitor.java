/*
 * Double-dispatch callbacks for heating transport media: each medium's acceptVisitor calls the one
 * method for its own class and passes itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

/**
 * Visitor interface.
 *  
 */
public interface HeatingTransportMediumVisitor {

    public void visitWaterHeatingMedium(WaterHeatingTransportMedium l);

    public void visitAirHeatingMedium(AirHeatingTransportMedium l);

    public void visitWaterAndAirHeatingMedium(WaterAndAirHeatingTransportMedium l);

    public void visitLocalHeatingMedium(LocalHeatingTransportMedium l);
}
