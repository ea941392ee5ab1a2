/*
 * Supply-side grate adding l, a lineGrate flag, L0_pa and an AORBoundary parent. It creates a
 * plain HoleResults and dispatches to visitSupplyGrate.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.results.HoleResults;

public class SupplyGrate extends Grate {

	private double l;

	private boolean lineGrate;

	/**
	 * Kept apart from the inherited Space parent; getParentAOR and setParentAOR touch only this
	 * field, so setting one parent leaves the other unchanged.
	 */
	private AORBoundary parent;

	private double L0_pa;

	public SupplyGrate() {
		this.results = new HoleResults();
	}

	public double get_l() {

		return l;
	}

	public boolean isLineGrate() {

		return lineGrate;
	}

	public void set_l(double l) {

		this.l = l;
	}

	public double get_L0_pa() {
		return this.L0_pa;
	}

	public void set_L0_pa(double L0_pa) {
		this.L0_pa = L0_pa;

	}

	public void setIsLineGrate(boolean lineGrate) {
		this.lineGrate = lineGrate;

	}

	@Override
	public void acceptVisitor(HoleVisitor visitor) {
		visitor.visitSupplyGrate(this);

	}

	public AORBoundary getParentAOR() {

		return this.parent;
	}

	public void setParentAOR(AORBoundary parent) {
		this.parent = parent;

	}
}
