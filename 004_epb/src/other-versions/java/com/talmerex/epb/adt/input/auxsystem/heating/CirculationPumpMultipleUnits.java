package com.talmerex.epb.adt.input.auxsystem.heating;

/**
 * See description for <code>CirculationPumpSingleUnit</code>. This class relates to
 * the consumption of a central water circulation pump for the multiple units case.
 */
public class CirculationPumpMultipleUnits extends AuxApparatusRH {
	private double seasonalFactor = 0.35;
	private double nonSeasonalFactor = 0.7;
	private boolean seasonal;

	/**
	 * Seasonal operation gives 0.35, otherwise 0.7. Seasonal is false by default, so a new pump
	 * yields 0.7.
	 */
	public double get_W_aux_heat_j_per_m3() {
		if(seasonal) {
			return seasonalFactor;
		} else {
			return nonSeasonalFactor;
		}
	}

	public boolean isSeasonal() {
		return seasonal;
	}
	public void setIsSeasonal(boolean b) {
		this.seasonal = b;
	}
}
