/*
 * Circulation pump for a single unit whose per-cubic-metre auxiliary value depends only on whether
 * pump control is present.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

public class CirculationPumpSingleUnit extends AuxApparatusRH
{
	// constants
	private double W_AUX_HEAT_PER_M3_NO_PUMP_CONTROL = 0.70;
	private double W_AUX_HEAT_PER_M3_WITH_PUMP_CONTROL = 0.35;
	
	//attributes
	private boolean hasPumpControl;
	
	@Override
	public double get_W_aux_heat_j_per_m3()
	{
		// hasPumpControl defaults to false, so without setHasPumpControl(true) the higher 0.70 is
		// returned rather than 0.35.
		if ( hasPumpControl )
		{
			return W_AUX_HEAT_PER_M3_WITH_PUMP_CONTROL;
		}
		else
		{
			return W_AUX_HEAT_PER_M3_NO_PUMP_CONTROL;
		}
	}

	public boolean hasPumpControl()
	{
		return hasPumpControl;
	}

	public void setHasPumpControl(boolean hasPumpControl)
	{
		this.hasPumpControl = hasPumpControl;
	}
}
