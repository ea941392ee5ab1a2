/*
 * Computes each energy component's share of a summed primary-energy total, once from plain values
 * and once from equivalence values, all read from a FormModel. A caller sets the model, then a
 * subclass's initTotals runs calculatePartialTotals and adds its own parts to total and
 * equivalenceTotal. The getters only divide, and return null while the matching total is null.
 * Photovoltaic values are read but never added to either sum, so getPv is a ratio against the
 * consumption sum, not a part of it.
 */
package com.talmerex.epb.forms;

public abstract class EValueFractionsForEVolumeForm {

	/**
	 * Must be set before initTotals runs, since getDouble reads from it.
	 */
	protected FormModel model;
	protected Double totalHeating;
	protected Double totalPV;
	protected Double totalAuxiliaryEnergy;
	protected Double totalCooling;
	protected Double total;

	protected Double equivalenceTotal;
	private Double totalHeatingWithEquivalence;
	private Double totalCoolingWithEquivalence;
	private Double totalAuxiliaryEnergyWithEquivalence;
	private Double totalPVWithEquivalence;

	public void setModel(FormModel model) {
		this.model = model;
	}

	/**
	 * Implementations call calculatePartialTotals first, then extend total and equivalenceTotal
	 * with their own components.
	 */
	protected abstract void initTotals();

	protected void calculatePartialTotals() {
		totalHeating = getDouble("get_E_p_heat_a");
		totalPV = getDouble("get_E_p_pv");
		totalAuxiliaryEnergy = getDouble("get_E_p_aux_a");
		totalCooling = getDouble("get_E_p_cool_a");
		// Example: heating 60, cooling 20 and auxiliary 20 give total 100 here; a subclass may
		// then add more parts.
		if (totalAuxiliaryEnergy != null && totalCooling != null
				&& totalHeating != null) {
			total = totalHeating + totalCooling + totalAuxiliaryEnergy;
		} else {
			total = null;
		}

		totalHeatingWithEquivalence = getDouble("get_E_p_heat_equiv");
		totalCoolingWithEquivalence = getDouble("get_E_p_cool_equiv");
		totalAuxiliaryEnergyWithEquivalence = getDouble("get_E_p_aux_equiv");
		totalPVWithEquivalence = getDouble("get_E_p_pv_equiv");

		if (totalHeatingWithEquivalence != null
				&& totalCoolingWithEquivalence != null
				&& totalAuxiliaryEnergyWithEquivalence != null) {
			equivalenceTotal = totalHeatingWithEquivalence
					+ totalCoolingWithEquivalence
					+ totalAuxiliaryEnergyWithEquivalence;
		} else {
			equivalenceTotal = null;
		}
	}

	public Double getAux() {
		return total != null ? totalAuxiliaryEnergy / total : null;
	}

	public Double getCooling() {
		return total != null ? totalCooling / total : null;
	}

	public Double getHeating() {
		return total != null ? totalHeating / total : null;
	}

	public Double getPv() {
		return total != null && totalPV != null ? totalPV / total : null;
	}

	/**
	 * Casts the raw model element, so a stored value of any other type throws ClassCastException.
	 */
	protected Double getDouble(String aspect) {
		return (Double) model.getElement(aspect);
	}

	public Double getAuxWithEquivalence() {
		return equivalenceTotal != null ? totalAuxiliaryEnergyWithEquivalence
				/ equivalenceTotal : null;
	}

	public Double getCoolingWithEquivalence() {
		return equivalenceTotal != null ? totalCoolingWithEquivalence
				/ equivalenceTotal : null;
	}

	public Double getHeatingWithEquivalence() {
		return equivalenceTotal != null ? totalHeatingWithEquivalence
				/ equivalenceTotal : null;
	}

	public Double getPvWithEquivalence() {
		return equivalenceTotal != null && totalPVWithEquivalence != null
				? totalPVWithEquivalence / equivalenceTotal
				: null;
	}

}
