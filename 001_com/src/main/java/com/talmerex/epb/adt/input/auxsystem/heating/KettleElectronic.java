/*
 * Auxiliary apparatus returning a fixed per-cubic-metre value of 0.2.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

public class KettleElectronic extends AuxApparatusRH
{
	private double W_AUX_HEAT_PER_M3 = 0.2;

	@Override
	public double get_W_aux_heat_j_per_m3()
	{
		return W_AUX_HEAT_PER_M3;
	}
}
