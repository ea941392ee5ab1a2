/*
 * Simplified window that also carries a required supply grate; it reports the
 * simplified-with-ventilation-grate calculation method and exposes the grate's U-value next to the
 * inherited glazing and profile values.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class SimplifiedWindowWithSupplyGrate extends SimplifiedWindow {

	@Override
	public WindowCalculationMethod getCalculationMethod() {
		return WindowCalculationMethod.SIMPLIFIED_WITH_VENTILATION_GRATE;
	}

	/**
	 * optional = false makes the grate mandatory for persistence, though the setter still accepts
	 * null.
	 */
	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE }, optional = false)
	private SupplyGrate supplyGrate;

	public SupplyGrate getSupplyGrate() {
		return supplyGrate;
	}

	public void setSupplyGrate(SupplyGrate supplyGrate) {
		this.supplyGrate = supplyGrate;
	}

	// ToDo: Met rekenhulp berekenen.
	@Override
	public Double getUValue() {
		return null;
	}

	public Double getSupplyGrateUValue() {
		return supplyGrate != null ? supplyGrate.getUValue() : null;
	}
}
