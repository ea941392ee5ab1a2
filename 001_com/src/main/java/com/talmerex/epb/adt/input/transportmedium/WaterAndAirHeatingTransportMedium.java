/*
 * Combined water and air heating medium; acceptVisitor routes it to the visitor's water-and-air
 * heating branch.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class WaterAndAirHeatingTransportMedium extends HeatingTransportMedium {

	public WaterAndAirHeatingTransportMedium() {
		
	}
	
	@Override
	public void acceptVisitor(HeatingTransportMediumVisitor visitor) {
		visitor.visitWaterAndAirHeatingMedium(this);
		
	}

}
