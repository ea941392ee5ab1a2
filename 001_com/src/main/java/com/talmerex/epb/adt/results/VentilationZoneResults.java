/*
 * Stores zone ventilation results shared by the EPU and EPW subclasses. Each flow has a value
 * field and a sum field. Callers accumulate with add methods; the matching set method stores the
 * value and clears its sum. The two r_preh fields can be locked: after a _final setter runs, the
 * plain setter for that field has no effect.
 */
package com.talmerex.epb.adt.results;

public abstract class VentilationZoneResults {
	private double r_preh_heat_zonez;
	private double r_preh_cool_zonez;
	
	private double V_controled_heat;
	private double V_controled_heat_sum;
	
	private double V_controled_cool;
	private double V_controled_cool_sum;
	
	private double V_infilt;
	private double V_infilt_sum;

	private double V_in;
	private double V_in_sum;

	private double V_out;
	private double V_out_sum;
	
	/**
	 * Once true, a flag never returns to false on this object; no method clears it.
	 */
	private boolean r_preh_heat_zonez_is_final = false;
	private boolean r_preh_cool_zonez_is_final = false;
	
	public double get_r_preh_cool_zonez() {
		return r_preh_cool_zonez;
	}

	/**
	 * Ignored after set_r_preh_cool_zonez_final. For example, final(0.4) followed by set(0.7)
	 * leaves 0.4.
	 */
	public void set_r_preh_cool_zonez(double r_preh_cool_zonez) {
		if (r_preh_cool_zonez_is_final) {
			return;
		}
		this.r_preh_cool_zonez = r_preh_cool_zonez;
	}

	/**
	 * Sets the value and locks it in one call; a later call to this same method still overwrites
	 * the value.
	 */
	public void set_r_preh_cool_zonez_final(double r_preh_cool_zonez) {
		this.r_preh_cool_zonez_is_final = true;
		this.r_preh_cool_zonez = r_preh_cool_zonez;
	}
	
	public double get_r_preh_heat_zonez() {
		return r_preh_heat_zonez;
	}

	/**
	 * Returns without writing once the heating value has been locked.
	 */
	public void set_r_preh_heat_zonez(double r_preh_heat_zonez) {
		if (r_preh_heat_zonez_is_final) {
			return;
		}
		this.r_preh_heat_zonez = r_preh_heat_zonez;
	}
	
	public void set_r_preh_heat_zonez_final(double r_preh_heat_zonez) {
		this.r_preh_heat_zonez_is_final = true;
		this.r_preh_heat_zonez = r_preh_heat_zonez;
	}

	public double get_V_controled_cool() {
		return V_controled_cool;
	}

	/**
	 * Committing clears the running sum, so adds made before this call are dropped from
	 * get_V_controled_cool_sum.
	 */
	public void set_V_controled_cool(double v_controled_cool) {
		this.V_controled_cool = v_controled_cool;
		V_controled_cool_sum = 0;
	}

	public double get_V_controled_cool_sum() {
		return V_controled_cool_sum;
	}

	/**
	 * Adds to the total and never resets it; only set_V_controled_cool clears it.
	 */
	public void add_V_controled_cool_sum(double v_controled_cool_sum) {
		V_controled_cool_sum += v_controled_cool_sum;
	}
	
	public double get_V_controled_heat() {
		return V_controled_heat;
	}

	public void set_V_controled_heat(double v_controled_heat) {
		V_controled_heat = v_controled_heat;
		V_controled_heat_sum = 0;
	}

	public double get_V_controled_heat_sum() {
		return V_controled_heat_sum;
	}

	public void add_V_controled_heat_sum(double v_controled_heat_sum) {
		V_controled_heat_sum += v_controled_heat_sum;
	}

	public double get_V_in() {
		return V_in;
	}

	/**
	 * Same pattern as the other flows: the value is stored and V_in_sum is cleared.
	 */
	public void set_V_in(double v_in) {
		V_in = v_in;
		V_in_sum = 0;
	}
	
	public double get_V_in_sum() {
		return V_in_sum;
	}

	public void add_V_in_sum(double v_in_sum) {
		this.V_in_sum += v_in_sum;
	}
	
	public double get_V_infilt() {
		return V_infilt;
	}

	public void set_V_infilt(double v_infilt) {
		V_infilt = v_infilt;
		V_infilt_sum = 0;
	}
	
	public double get_V_infilt_sum() {
		return V_infilt_sum;
	}

	public void add_V_infilt_sum(double v_infilt_sum) {
		V_infilt_sum += v_infilt_sum;
	}
	
	public double get_V_out() {
		return V_out;
	}

	public void set_V_out(double v_out) {
		V_out = v_out;
		V_out_sum = 0;
	}
	
	public double get_V_out_sum() {
		return V_out_sum;
	}

	/**
	 * Adds to the running total; set_V_out resets it to zero.
	 */
	public void add_V_out_sum(double v_out_sum) {
		V_out_sum += v_out_sum;
	}
}
