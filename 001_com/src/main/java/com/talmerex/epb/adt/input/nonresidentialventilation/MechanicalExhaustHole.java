/*
 * Mechanical exhaust hole that holds q_exhaust_design, q_exhaust_combi and an AORBoundary parent.
 * It dispatches to visitMechanicalExhaustHole.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.transmission.AORBoundary;

public class MechanicalExhaustHole extends MechanicalHole {

	private double q_exhaust_design;

	/**
	 * This field is separate from the Space parent kept in Hole: getParentAOR and setParentAOR use
	 * this one, while getParent and setParent use the inherited one, so the two can hold different
	 * values.
	 */
	private AORBoundary parent;

	private double q_exhaust_combi;

	public double get_q_exhaust_design() {
		return q_exhaust_design;
	}

	public void set_q_exhaust_design(double q_exhaust_design) {
		this.q_exhaust_design = q_exhaust_design;
	}

	public double get_q_exhaust_combi() {
		return q_exhaust_combi;
	}

	public void set_q_exhaust_combi(double q_exhaust_combi) {
		this.q_exhaust_combi = q_exhaust_combi;
	}

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitMechanicalExhaustHole(this);

	}

	public AORBoundary getParentAOR() {
		return this.parent;
	}

	public void setParentAOR(AORBoundary parent) {
		this.parent = parent;

	}
}
