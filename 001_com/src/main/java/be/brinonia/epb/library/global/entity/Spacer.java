/*
 * Embeddable spacer description: its type with a psi value and a length, each in a spacer-prefixed
 * column.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.SpacerType;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Spacer {

	@Column(name = "spacer_type")
	private SpacerType type;

	@Column(name = "spacer_psiValue")
	private double psiValue;

	@Column(name = "spacer_length")
	private double length;

	public SpacerType getType() {
		return type;
	}

	public void setType(SpacerType type) {
		this.type = type;
	}

	public double getPsiValue() {
		return psiValue;
	}

	public void setPsiValue(double psiValue) {
		this.psiValue = psiValue;
	}

	public double getLength() {
		return length;
	}

	public void setLength(double length) {
		this.length = length;
	}
}
