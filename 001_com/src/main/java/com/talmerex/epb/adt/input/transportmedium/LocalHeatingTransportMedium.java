/*
 * Local heating medium; acceptVisitor routes it to the visitor's local heating branch, passing
 * itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class LocalHeatingTransportMedium extends HeatingTransportMedium {

	public LocalHeatingTransportMedium() {
		
	}
	
	@Override
	public void acceptVisitor(HeatingTransportMediumVisitor visitor) {
		visitor.visitLocalHeatingMedium(this);
		
	}

}
