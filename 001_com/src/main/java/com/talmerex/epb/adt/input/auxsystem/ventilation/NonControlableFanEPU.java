/*
 * Fan whose control factor is 1.0 for every cooling medium, the same pair of values as the
 * choke-controlled fan.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class NonControlableFanEPU extends FanEPU
{
	private  static final double F_CTRL_J_ONLY_AIR_COOLED = 1.0;
	private  static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 1.0;
	
	@Override
	public void set_f_ctrl_j_only_air()
	{
		// Because this takes the max with the current value, repeated visits never lower the
		// factor below 1.0 once it is set.
		double result = Math.max(this.get_f_ctrl_j(), F_CTRL_J_ONLY_AIR_COOLED);
		this.set_f_ctrl_j(result);
	}

	@Override
	public void set_f_ctrl_j_other()
	{
		double result = Math.max(this.get_f_ctrl_j(), F_CTRL_J_WATER_OR_MIXED_COOLED);
		this.set_f_ctrl_j(result);
	}
}
