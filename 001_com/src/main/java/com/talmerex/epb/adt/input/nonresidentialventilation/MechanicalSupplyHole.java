/*
 * Mechanical supply hole storing two design flows, q_supply_design_fresh and
 * q_supply_design_non_fresh, both 0.0 until set, and dispatching to visitMechanicalSupplyHole. Its
 * HoleResults comes from the MechanicalHole constructor.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class MechanicalSupplyHole extends MechanicalHole {

	private double q_supply_design_fresh;

	private double q_supply_design_non_fresh;

	public double get_q_supply_design_fresh() {
		return q_supply_design_fresh;
	}

	public double get_q_supply_design_non_fresh() {
		return q_supply_design_non_fresh;
	}

	public void set_q_supply_design_fresh(double q_supply_design_fresh) {
		this.q_supply_design_fresh = q_supply_design_fresh;
	}

	public void set_q_supply_design_non_fresh(double q_supply_design_non_fresh) {
		this.q_supply_design_non_fresh = q_supply_design_non_fresh;
	}

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitMechanicalSupplyHole(this);

	}

}
