package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * Blade controlable fan
 */
public class BladeControlableFanEPU extends FanEPU {
	 
	private static final double F_CTRL_J_ONLY_AIR_COOLED = 0.65;
	 
	private static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 0.75;

	/**
	 * This case applies if all served energy sectors are pure 
	 * AirCoolingMedia.
	 */
	public void set_f_ctrl_j_only_air() {
		// Math.max lets the factor only rise during one pass over the sectors. It stays 0.65 only
		// if every sector is air cooled; once any other sector is visited it becomes 0.75.
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_ONLY_AIR_COOLED));
	}

	/**
	 * Otherwise, this case applies.
	 */
	public void set_f_ctrl_j_other() {
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_WATER_OR_MIXED_COOLED));
	}

}
