/*
 * Double-dispatch callbacks for cooling transport media: each medium's acceptVisitor calls the one
 * method matching its own class and passes itself, so implementations need no casts.
 */
package com.talmerex.epb.adt.input.transportmedium;

/**
 * Visitor interface.
 *  
 */
public interface CoolingTransportMediumVisitor {

    public void visitLocalCoolingMedium(LocalCoolingTransportMedium l);

    public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium l);

    public void visitWaterCoolingMedium(WaterCoolingTransportMedium l);

    public void visitAirCoolingMedium(AirCoolingTransportMedium l);

    public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium l);
}
