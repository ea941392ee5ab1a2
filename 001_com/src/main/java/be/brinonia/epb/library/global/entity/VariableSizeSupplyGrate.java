/*
 * Supply grate entity of variable size that stores four nullable values, q1 and l0 each named for
 * 2Pa and 10Pa, through plain getters and setters.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.SupplyGrateType;

import javax.persistence.Entity;

@Entity
public class VariableSizeSupplyGrate extends SupplyGrate {

	private Double q1At2Pa;
	private Double l0At2Pa;
	private Double q1At10Pa;
	private Double l0At10Pa;

	public Double getQ1At2Pa() {
		return q1At2Pa;
	}

	public void setQ1At2Pa(Double at2Pa) {
		q1At2Pa = at2Pa;
	}

	public Double getL0At2Pa() {
		return l0At2Pa;
	}

	public void setL0At2Pa(Double at2Pa) {
		l0At2Pa = at2Pa;
	}

	public Double getQ1At10Pa() {
		return q1At10Pa;
	}

	public void setQ1At10Pa(Double at10Pa) {
		q1At10Pa = at10Pa;
	}

	public Double getL0At10Pa() {
		return l0At10Pa;
	}

	public void setL0At10Pa(Double at10Pa) {
		l0At10Pa = at10Pa;
	}

	/**
	 * The type follows from the class and is not stored, so this always reports VARIABLE_SIZE.
	 */
	@Override
	public SupplyGrateType getType() {
		return SupplyGrateType.VARIABLE_SIZE;
	}
}
