/*
 * Holds scalar results for one zone opening: controlled flows for heating and cooling,
 * infiltration, two heat-recovery values and r_p. Every field starts at zero, and each setter
 * overwrites its field with no range check or running sum.
 */
package com.talmerex.epb.adt.results;

public class VentilationZoneOpeningResults {
	private double V_controled_heat_p;
	private double V_controled_cool_p;
	private double V_infilt_p;
	private double e_heat_hr_p;
	private double e_cool_hr_p;
	
	/**
	 * Zero until set_r_p runs.
	 */
	private double r_p;
	
	public double get_e_cool_hr_p() {
		return e_cool_hr_p;
	}
	public void set_e_cool_hr_p(double e_cool_hr_p) {
		this.e_cool_hr_p = e_cool_hr_p;
	}
	public double get_e_heat_hr_p() {
		return e_heat_hr_p;
	}
	public void set_e_heat_hr_p(double e_heat_hr_p) {
		this.e_heat_hr_p = e_heat_hr_p;
	}
	public double get_V_controled_cool_p() {
		return V_controled_cool_p;
	}
	public void set_V_controled_cool_p(double v_controled_cool_p) {
		V_controled_cool_p = v_controled_cool_p;
	}
	public double get_V_controled_heat_p() {
		return V_controled_heat_p;
	}
	public void set_V_controled_heat_p(double v_controled_heat_p) {
		V_controled_heat_p = v_controled_heat_p;
	}
	public double get_V_infilt_p() {
		return V_infilt_p;
	}
	public void set_V_infilt_p(double v_infilt_p) {
		V_infilt_p = v_infilt_p;
	}
	public double get_r_p() {
		return r_p;
	}
	public void set_r_p(double r_p) {
		this.r_p = r_p;
	}
}
