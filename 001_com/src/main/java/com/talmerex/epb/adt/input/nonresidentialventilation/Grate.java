/*
 * Abstract grate base adding a q_design_pa value and a controlable flag; it does not assign
 * results itself and leaves that to subclass constructors, as ExhaustGrate and SupplyGrate do.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public abstract class Grate extends Hole{

	private double q_design_pa;
	
	private boolean controlable;

	public boolean isControlable() {
		return controlable;
	}

	public double get_q_design_pa() {
		return q_design_pa;
	}

	public void setIsControlable(boolean controlable) {
		this.controlable = controlable ;
	}

	public void set_q_design_pa(double q_supply_ontw_pa) {
		this.q_design_pa = q_supply_ontw_pa;
		
	}
}
