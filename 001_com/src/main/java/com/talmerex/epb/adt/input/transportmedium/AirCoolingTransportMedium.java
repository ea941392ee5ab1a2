/*
 * Air-based cooling medium; acceptVisitor routes it to the visitor's air cooling branch.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class AirCoolingTransportMedium extends CoolingTransportMedium {

	public AirCoolingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(CoolingTransportMediumVisitor visitor) {
		visitor.visitAirCoolingMedium(this);
		
	}

}
