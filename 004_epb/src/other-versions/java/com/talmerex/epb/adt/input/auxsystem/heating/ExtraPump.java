/*
 * Returns a constant 0.1 as its auxiliary factor, whatever sectors it serves.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

public class ExtraPump extends AuxApparatusRH {
	private double factor = 0.1;
	
	public ExtraPump() {
		super();
	}

	public double get_W_aux_heat_j_per_m3() {
		return factor;
	}

}
