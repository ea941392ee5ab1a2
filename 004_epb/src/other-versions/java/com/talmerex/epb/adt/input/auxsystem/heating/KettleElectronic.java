/*
 * Returns a constant 0.2 auxiliary factor, unaffected by served sectors or settings.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

public class KettleElectronic extends AuxApparatusRH {
	private double factor = 0.2;

	public double get_W_aux_heat_j_per_m3() {
		return factor;
	}

}
