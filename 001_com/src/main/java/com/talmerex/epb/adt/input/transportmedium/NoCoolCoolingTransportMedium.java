/*
 * NoCool cooling medium; acceptVisitor routes it to the visitor's visitNoCoolCoolingMedium branch,
 * passing itself.
 */
package com.talmerex.epb.adt.input.transportmedium;

public class NoCoolCoolingTransportMedium extends CoolingTransportMedium {

	public NoCoolCoolingTransportMedium () {
		
	}
	
	@Override
	public void acceptVisitor(CoolingTransportMediumVisitor visitor) {
		visitor.visitNoCoolCoolingMedium(this);
		
	}

}
