package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * Inlet valve controlable fan.
 */
public class InletValveControlableFanEPU extends FanEPU {
	 
	private static final double F_CTRL_J_ONLY_AIR_COOLED = 0.65;
	 
	private static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 0.75;

	/**
	 * This case applies if all served energy sectors are pure 
	 * AirCoolingMedia.
	 */
	public void set_f_ctrl_j_only_air() {
		// Math.max keeps the highest factor seen. 0.65 remains only when every served sector is
		// air cooled, otherwise the result is 0.75.
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_ONLY_AIR_COOLED));
	}

	/**
	 * Otherwise, this case applies.
	 */
	public void set_f_ctrl_j_other() {
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_WATER_OR_MIXED_COOLED));
	}

}
