/*
 * Holds one point bridge's chi value, count, a table-type string and two size values, on top of
 * the shared ThermalBridge data. The A2 and B calculators multiply chi by count, by the largest
 * selected boundary reduction factor and by a correction factor. Each numeric setter stores the
 * result of BigDecimalUtility.convertAndRound with its own scale argument: 2 for chi, 3 for
 * omschrevenZijde and 4 for sectie. hashCode and equals build on the reflective base versions and
 * then fold in each inherited and own field.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.utilities.math.BigDecimalUtility;

public class PointThermalBridge extends ThermalBridge {
	/**
	 * Chi per point; the A2 calculator skips the bridge when this or count is null.
	 */
	private Double chiValue;
	/**
	 * Number of points, which multiplies the chi term directly.
	 */
	private Integer count;
	private String typeTabel3;
	private Double omschrevenZijde;
	private Double sectie;

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * Null clears the value without conversion; otherwise the converted result, not the input, is
	 * kept and later compared by equals.
	 */
	public void setChiValue(Double chiValue) {
		if (chiValue != null) {
			this.chiValue = BigDecimalUtility.convertAndRound(chiValue, 2).doubleValue();
		} else {
			this.chiValue = null;
		}
	}

	public Double getChiValue() {
		return this.chiValue;
	}

	public String getTypeTabel3() {
		return typeTabel3;
	}

	public void setTypeTabel3(String typeTabel3) {
		this.typeTabel3 = typeTabel3;
	}

	public Double getOmschrevenZijde() {
		return omschrevenZijde;
	}

	/**
	 * Uses scale argument 3 here versus 2 for chi; null passes through as null.
	 */
	public void setOmschrevenZijde(Double omschrevenZijde) {
		if (omschrevenZijde != null) {
			this.omschrevenZijde = BigDecimalUtility.convertAndRound(omschrevenZijde, 3).doubleValue();
		} else {
			this.omschrevenZijde = null;
		}
	}

	public Double getSectie() {
		return sectie;
	}

	/**
	 * Uses scale argument 4, the largest of the three setters; setSectie(null) leaves the field
	 * null.
	 */
	public void setSectie(Double sectie) {
		if (sectie != null) {
			this.sectie = BigDecimalUtility.convertAndRound(sectie, 4).doubleValue();
		} else {
			this.sectie = null;
		}
	}

	/**
	 * Follows the same scheme as the linear bridge: 31 times the running hash plus each field's
	 * hash, with null as 0, starting from the reflective base hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((chiValue == null) ? 0 : chiValue.hashCode());
		result = prime * result + ((count == null) ? 0 : count.hashCode());
		result = prime * result + ((getKeuze() == null) ? 0 : getKeuze().hashCode());
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
		result = prime * result
				+ ((getNumberOfAdjacantKPeilVolumes() == null) ? 0 : getNumberOfAdjacantKPeilVolumes().hashCode());
		result = prime * result + getNummer();
		result = prime * result + ((omschrevenZijde == null) ? 0 : omschrevenZijde.hashCode());
		result = prime * result + ((sectie == null) ? 0 : sectie.hashCode());
		result = prime * result + ((typeTabel3 == null) ? 0 : typeTabel3.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The reflective base check runs first and rejects null, so obj is non-null below.
		if (!super.equals(obj))
			return false;
		// Requires the exact class, so subclasses never compare equal to a plain
		// PointThermalBridge.
		if (getClass() != obj.getClass())
			return false;
		PointThermalBridge other = (PointThermalBridge) obj;
		if (chiValue == null) {
			if (other.chiValue != null)
				return false;
		} else if (!chiValue.equals(other.chiValue))
			return false;
		if (count == null) {
			if (other.count != null)
				return false;
		} else if (!count.equals(other.count))
			return false;
		if (getKeuze() == null) {
			if (other.getKeuze() != null)
				return false;
		} else if (!getKeuze().equals(other.getKeuze()))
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
		// nummer is a primitive int and is compared by value.
		if (getNummer() != other.getNummer())
			return false;
		if (omschrevenZijde == null) {
			if (other.omschrevenZijde != null)
				return false;
		} else if (!omschrevenZijde.equals(other.omschrevenZijde))
			return false;
		if (sectie == null) {
			if (other.sectie != null)
				return false;
		} else if (!sectie.equals(other.sectie))
			return false;
		if (typeTabel3 == null) {
			if (other.typeTabel3 != null)
				return false;
		} else if (!typeTabel3.equals(other.typeTabel3))
			return false;
		return true;
	}

}
