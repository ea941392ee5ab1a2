/*
 * Fan whose control factor is 0.65 for air-only cooling, else 0.75.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class InletValveControlableFanEPU extends FanEPU
{
	private  static final double F_CTRL_J_ONLY_AIR_COOLED = 0.65;
	private  static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 0.75;
	
	@Override
	public void set_f_ctrl_j_only_air()
	{
		// Example: a sector cooled by air and then one cooled by water give max(0, 0.65) = 0.65,
		// then max(0.65, 0.75) = 0.75.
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
