/*
 * Layered wall whose Rsi and Rse come from the wall type that the concrete subclass reports
 * through getWallType.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class LayeredWall extends LayeredConstruction implements Wall {

	@Override
	public Double getRsi() {
		return this.getWallType().getRsi();
	}

	@Override
	public Double getRse() {
		return this.getWallType().getRse();
	}

}
