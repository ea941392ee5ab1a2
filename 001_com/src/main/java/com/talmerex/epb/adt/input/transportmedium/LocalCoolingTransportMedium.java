/*
 * Local cooling medium; acceptVisitor routes it to the visitor's local cooling branch, passing
 * itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class LocalCoolingTransportMedium extends CoolingTransportMedium {

	public LocalCoolingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(CoolingTransportMediumVisitor visitor) {
		visitor.visitLocalCoolingMedium(this);
		
	}

}
