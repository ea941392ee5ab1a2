/*
 * Water-based heating medium; acceptVisitor routes it to the visitor's water heating branch,
 * passing itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class WaterHeatingTransportMedium extends HeatingTransportMedium {

	public WaterHeatingTransportMedium() {
		
	}
	
	@Override
	public void acceptVisitor(HeatingTransportMediumVisitor visitor) {
		visitor.visitWaterHeatingMedium(this);
		
	}

}
