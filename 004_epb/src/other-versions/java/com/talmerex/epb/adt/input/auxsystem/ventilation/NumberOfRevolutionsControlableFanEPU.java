package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * RPM controlable fan
 */
public class NumberOfRevolutionsControlableFanEPU extends FanEPU {
	 
	private static final double F_CTRL_J_ONLY_AIR_COOLED = 0.5;
	 
	private static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 0.65;

	/**
	 * This case applies if all served energy sectors are pure 
	 * AirCoolingMedia.
	 */
	public void set_f_ctrl_j_only_air() {
		// Math.max keeps the highest factor seen. The result is 0.5 only when all sectors are air
		// cooled and 0.65 as soon as one is not.
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_ONLY_AIR_COOLED));
	}

	/**
	 * Otherwise, this case applies.
	 */
	public void set_f_ctrl_j_other() {
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_WATER_OR_MIXED_COOLED));
	}

}
