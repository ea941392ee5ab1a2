/*
 * Fan whose control factor is 0.5 for air-only cooling, else 0.65. This is the lowest pair among
 * these fans.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class NumberOfRevolutionsControlableFanEPU extends FanEPU
{
	private  static final double F_CTRL_J_ONLY_AIR_COOLED = 0.5;
	private  static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 0.65;
	
	@Override
	public void set_f_ctrl_j_only_air()
	{
		// Example: one air-only sector and one water-cooled sector give max(0.5, 0.65) = 0.65,
		// whatever the visit order.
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
