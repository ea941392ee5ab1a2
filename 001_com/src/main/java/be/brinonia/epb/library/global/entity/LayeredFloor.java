/*
 * Layered floor whose Rsi and Rse come from the floor type that the concrete subclass reports
 * through getFloorType.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class LayeredFloor extends LayeredConstruction implements Floor {

	@Override
	public Double getRsi() {
		return this.getFloorType().getRsi();
	}

	@Override
	public Double getRse() {
		return this.getFloorType().getRse();
	}

}
