/*
 * Abstract opening base holding a fixed flag (false by default) and a q_design_pa value (0.0 by
 * default), and creating a HoleResults at construction; the supply and exhaust subclasses add only
 * visitor dispatch.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class TransmissionOpening extends Hole{

	private boolean fixed;
	private double q_design_pa;

	public TransmissionOpening() {
		this.results = new HoleResults();
	}
	
	public boolean isFixed() {
		return fixed;
	}

	public double get_q_design_pa() {
		return q_design_pa;
	}

	public void setIsFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public void set_q_design_pa(double q_supply_design_pa) {
		this.q_design_pa = q_supply_design_pa;

	}

}
