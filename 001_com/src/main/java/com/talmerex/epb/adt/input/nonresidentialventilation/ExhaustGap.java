/*
 * Concrete gap that routes a HoleVisitor to its visitExhaustGap method.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class ExhaustGap extends Gap{

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitExhaustGap(this);
	}
}
