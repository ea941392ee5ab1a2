/*
 * Concrete layered floor whose floor type is fixed to INTERIOR_FLOOR, which then supplies the Rsi
 * and Rse that LayeredFloor uses.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.FloorType;

import javax.persistence.Entity;

@Entity
public class InteriorFloor extends LayeredFloor {

	public InteriorFloor() {
	}

	@Override
	public FloorType getFloorType() {
		return FloorType.INTERIOR_FLOOR;
	}
	
}
