/*
 * Layered roof or ceiling whose Rsi and Rse are both taken from the type that the concrete
 * subclass reports through getRoofOrCeilingType.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class LayeredRoofOrCeiling extends LayeredConstruction implements RoofOrCeiling {

	@Override
	public Double getRsi() {
		return this.getRoofOrCeilingType().getRsi();
	}

	@Override
	public Double getRse() {
		return this.getRoofOrCeilingType().getRse();
	}
	
}
