/*
 * Holds one linear bridge's length, psi value, psi-limit value and two table-type strings, on top
 * of the shared ThermalBridge data. The A2 and B calculators read getLength, getPsiValue and
 * getPsiLimitValue and weight them by the bridge's reduction factor and a correction factor. Both
 * psi setters store the result of BigDecimalUtility.convertAndRound, so later sums and equality
 * checks see the converted value, not the raw input. hashCode and equals start from the reflective
 * base versions and then fold in each inherited and own field.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.utilities.math.BigDecimalUtility;

public class LinearThermalBridge extends ThermalBridge {
	/**
	 * The A2 calculator skips the bridge when this is null; the B calculator unboxes it directly,
	 * so there it must be set.
	 */
	private Double length;
	/**
	 * Subtracted from psi in the B calculation, where null counts as 0.
	 */
	private Double psiLimitValue;
	private Double psiValue;
	private String typeTabel1;
	private String typeTabel2;

	public LinearThermalBridge() {

	}

	public void setLength(Double length) {
		this.length = length;
	}

	/**
	 * Stores convertAndRound(value, 2) rather than the raw value; null clears the field without
	 * going through the conversion.
	 */
	public void setPsiLimitValue(Double psiLimitValue) {
		if (psiLimitValue != null) {
			this.psiLimitValue = BigDecimalUtility.convertAndRound(psiLimitValue, 2).doubleValue();
		} else {
			this.psiLimitValue = null;
		}
	}

	/**
	 * Same conversion as setPsiLimitValue; the stored result is what A2 and B multiply by length
	 * and reduction factor.
	 */
	public void setPsiValue(Double psiValue) {
		if (psiValue != null) {
			this.psiValue = BigDecimalUtility.convertAndRound(psiValue, 2).doubleValue();
		} else {
			this.psiValue = null;
		}
	}

	public Double getLength() {
		return length;
	}

	public Double getPsiLimitValue() {
		return this.psiLimitValue;
	}

	public Double getPsiValue() {
		return this.psiValue;
	}

	public String getTypeTabel1() {
		return typeTabel1;
	}

	public void setTypeTabel1(String typeTabel1) {
		this.typeTabel1 = typeTabel1;
	}

	public String getTypeTabel2() {
		return typeTabel2;
	}

	public void setTypeTabel2(String typeTabel2) {
		this.typeTabel2 = typeTabel2;
	}

	/**
	 * Mixes the reflective base hash with each field as 31 times the running hash plus that
	 * field's hash, with null contributing 0. getNumberOfAdjacantKPeilVolumes never yields null
	 * here, because the base getter maps null to 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((getKeuze() == null) ? 0 : getKeuze().hashCode());
		result = prime * result + ((length == null) ? 0 : length.hashCode());
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
		result = prime * result
				+ ((getNumberOfAdjacantKPeilVolumes() == null) ? 0 : getNumberOfAdjacantKPeilVolumes().hashCode());
		result = prime * result + getNummer();
		result = prime * result + ((psiLimitValue == null) ? 0 : psiLimitValue.hashCode());
		result = prime * result + ((psiValue == null) ? 0 : psiValue.hashCode());
		result = prime * result + ((typeTabel1 == null) ? 0 : typeTabel1.hashCode());
		result = prime * result + ((typeTabel2 == null) ? 0 : typeTabel2.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The reflective base comparison must pass before any field is checked here; it returns
		// false for null, so obj is non-null from here on.
		if (!super.equals(obj))
			return false;
		// Requires an exact class match, so a subclass instance never equals a LinearThermalBridge
		// even when all fields agree.
		if (getClass() != obj.getClass())
			return false;
		LinearThermalBridge other = (LinearThermalBridge) obj;
		if (getKeuze() == null) {
			if (other.getKeuze() != null)
				return false;
		} else if (!getKeuze().equals(other.getKeuze()))
			return false;
		if (length == null) {
			if (other.length != null)
				return false;
		} else if (!length.equals(other.length))
			return false;
		if (getName() == null) {
			if (other.getName() != null)
				return false;
		} else if (!getName().equals(other.getName()))
			return false;
		if (getNumberOfAdjacantKPeilVolumes() == null) {
			if (other.getNumberOfAdjacantKPeilVolumes() != null)
				return false;
		} else if (!getNumberOfAdjacantKPeilVolumes().equals(other.getNumberOfAdjacantKPeilVolumes()))
			return false;
		// nummer is a primitive int, so it is compared by value with != instead of equals.
		if (getNummer() != other.getNummer())
			return false;
		if (psiLimitValue == null) {
			if (other.psiLimitValue != null)
				return false;
		} else if (!psiLimitValue.equals(other.psiLimitValue))
			return false;
		if (psiValue == null) {
			if (other.psiValue != null)
				return false;
		} else if (!psiValue.equals(other.psiValue))
			return false;
		if (typeTabel1 == null) {
			if (other.typeTabel1 != null)
				return false;
		} else if (!typeTabel1.equals(other.typeTabel1))
			return false;
		if (typeTabel2 == null) {
			if (other.typeTabel2 != null)
				return false;
		} else if (!typeTabel2.equals(other.typeTabel2))
			return false;
		return true;
	}
}
