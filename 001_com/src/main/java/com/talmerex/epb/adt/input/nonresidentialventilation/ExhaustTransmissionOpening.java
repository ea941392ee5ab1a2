/*
 * Exhaust-side transmission opening whose only behavior is dispatching to
 * visitExhaustTransmissionOpening.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class ExhaustTransmissionOpening extends TransmissionOpening {

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitExhaustTransmissionOpening(this);

	}
}
