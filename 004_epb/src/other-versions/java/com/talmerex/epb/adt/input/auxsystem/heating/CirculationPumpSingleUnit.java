package com.talmerex.epb.adt.input.auxsystem.heating;

/**
 * This object is responsible for calculating the W_aux_heat_j value of a
 * circulation pump for the single unit case.
 */
public class CirculationPumpSingleUnit extends AuxApparatusRH {

	private double noPumpControlFactor = 0.7;
	private double pumpControlFactor = 0.35;
	private boolean pumpControl;
	
	/**
	 * Pump control halves the factor: 0.35 with control, 0.7 without. Control is off by default.
	 */
	public double get_W_aux_heat_j_per_m3() {
		if(pumpControl) {
			return pumpControlFactor;
		} else {
			return noPumpControlFactor;
		}
	}

	public boolean hasPumpControl() {
		return pumpControl;
	}
	public void setHasPumpControl(boolean b) {
		this.pumpControl = b;
	}
	
}
