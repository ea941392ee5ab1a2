/*
 * Circulation pump for several units whose per-cubic-metre auxiliary value depends only on the
 * seasonal flag.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

public class CirculationPumpMultipleUnits extends AuxApparatusRH
{
	// constants
	private double W_AUX_HEAT_PER_M3_SEASONAL = 0.35;
	private double W_AUX_HEAT_PER_M3_WHOLE_YEAR = 0.70;
	
	//attributes
	private boolean isSeasonal;

	@Override
	public double get_W_aux_heat_j_per_m3()
	{
		// isSeasonal defaults to false, so an unset pump returns 0.70, twice the seasonal 0.35.
		if ( isSeasonal )
		{
			return W_AUX_HEAT_PER_M3_SEASONAL;
		}
		else
		{
			return W_AUX_HEAT_PER_M3_WHOLE_YEAR;
		}
	}

	public boolean isSeasonal()
	{
		return isSeasonal;
	}

	public void setIsSeasonal(boolean isSeasonal)
	{
		this.isSeasonal = isSeasonal;
	}
}
