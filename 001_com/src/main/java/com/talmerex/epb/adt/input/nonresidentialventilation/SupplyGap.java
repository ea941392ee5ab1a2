/*
 * Concrete gap that routes a HoleVisitor to its visitSupplyGap method.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class SupplyGap extends Gap{

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitSupplyGap(this);
		
	}

}
