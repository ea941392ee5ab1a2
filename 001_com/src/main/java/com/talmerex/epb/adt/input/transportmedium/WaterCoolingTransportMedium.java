/*
 * Water-based cooling medium; acceptVisitor routes it to the visitor's water cooling branch,
 * passing itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class WaterCoolingTransportMedium extends CoolingTransportMedium {

	public WaterCoolingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(CoolingTransportMediumVisitor visitor) {
		visitor.visitWaterCoolingMedium(this);
		
	}

}
