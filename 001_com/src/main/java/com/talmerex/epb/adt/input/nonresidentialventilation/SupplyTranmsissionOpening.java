/*
 * Supply-side transmission opening whose only behavior is dispatching to
 * visitSupplyTranmsissionOpening.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class SupplyTranmsissionOpening extends TransmissionOpening {

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitSupplyTranmsissionOpening(this);

	}
}
