/*
 * Air-based heating medium; acceptVisitor routes it to the visitor's air heating branch.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class AirHeatingTransportMedium extends HeatingTransportMedium {

	public AirHeatingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(HeatingTransportMediumVisitor visitor) {
		visitor.visitAirHeatingMedium(this);
	}

}
