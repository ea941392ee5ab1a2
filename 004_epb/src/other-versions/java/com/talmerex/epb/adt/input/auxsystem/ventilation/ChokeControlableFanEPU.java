package com.talmerex.epb.adt.input.auxsystem.ventilation;

/**
 * Choke controlable fan
 */
public class ChokeControlableFanEPU extends FanEPU {
	 
	/**
	 * Both cases are 1.0, so the cooling medium makes no difference. The final factor is 1.0 with
	 * any sector and 0 with none.
	 */
	private static final double F_CTRL_J_ONLY_AIR_COOLED = 1.0;
	 
	private static final double F_CTRL_J_WATER_OR_MIXED_COOLED = 1.0;

	/**
	 * This case applies if all served energy sectors are pure 
	 * AirCoolingMedia.
	 */
	public void set_f_ctrl_j_only_air() {
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_ONLY_AIR_COOLED));
	}

	/**
	 * Otherwise, this case applies.
	 */
	public void set_f_ctrl_j_other() {
		set_f_ctrl_j(Math.max(get_f_ctrl_j(), F_CTRL_J_WATER_OR_MIXED_COOLED));
	}

}
