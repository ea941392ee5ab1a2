/*
 * Layered roof or ceiling entity that starts as a horizontal standard roof; its type and free-text
 * slope are plain stored fields that callers can overwrite.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public class StandardRoof extends LayeredRoofOrCeiling {

	@Enumerated(EnumType.STRING)
	RoofOrCeilingType roofCeilingType = RoofOrCeilingType.STANDARD_ROOF_HORIZONTAL;

	String slope;

	@Override
	public RoofOrCeilingType getRoofOrCeilingType() {
		return roofCeilingType;
	}

	/**
	 * Nothing ties the new type to a roof; any RoofOrCeilingType value is accepted.
	 */
	@Override
	public void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType) {
		this.roofCeilingType = roofOrCeilingType;
	}

	@Override
	public String getSlope() {
		return slope;
	}

	@Override
	public void setSlope(String slope) {
		this.slope = slope;
	}
}
