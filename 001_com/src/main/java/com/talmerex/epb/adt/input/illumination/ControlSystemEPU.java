/*
 * Plain holder for two lighting control power values, stored and returned unchanged through paired
 * getters and setters; both read 0.0 until set.
 */
package com.talmerex.epb.adt.input.illumination;

public class ControlSystemEPU {
    
	private double P_light_rmr_ctrl_on_k;
	private double P_light_rmr_ctrl_out_k;
	
	public double get_P_light_rmr_ctrl_on_k() {
		return P_light_rmr_ctrl_on_k;
	}
	public double get_P_light_rmr_ctrl_out_k() {
		return P_light_rmr_ctrl_out_k;
	}
	public void set_P_light_rmr_ctrl_on_k(double p_light_rmr_ctrl_on_k) {
		P_light_rmr_ctrl_on_k = p_light_rmr_ctrl_on_k;
	}
	public void set_P_light_rmr_ctrl_out_k(double p_light_rmr_ctrl_out_k) {
		P_light_rmr_ctrl_out_k = p_light_rmr_ctrl_out_k;
	}
	
	
}
