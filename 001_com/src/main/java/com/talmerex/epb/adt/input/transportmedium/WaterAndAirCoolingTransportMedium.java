/*
 * Combined water and air cooling medium; acceptVisitor routes it to the visitor's water-and-air
 * cooling branch.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class WaterAndAirCoolingTransportMedium extends CoolingTransportMedium {

	public WaterAndAirCoolingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(CoolingTransportMediumVisitor visitor) {
		visitor.visitWaterAndAirCoolingMedium(this);
		
	}

}
