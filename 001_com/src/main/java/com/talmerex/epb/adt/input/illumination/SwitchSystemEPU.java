/*
 * Plain holder for switching settings: a central-switch flag, a factor f_switch, a type string,
 * and an A_s value with its own isA_sKnown flag. Nothing ties the flag to the value, so get_A_s
 * returns 0.0 while the flag is set if A_s was never assigned.
 */
package com.talmerex.epb.adt.input.illumination;

public class SwitchSystemEPU {

	private boolean hasCentralSwitch;
	private boolean isA_sKnown;
	private double f_switch;
	private String type;
	private double A_s;
	
	public double get_A_s() {	
		return A_s;
	}
	public String getType() {
		return type;
	}
	public double get_f_switch() {
		return f_switch;
	}
	public boolean hasCentralSwitch() {
		return hasCentralSwitch;
	}
	public boolean isA_sKnown() {
		return isA_sKnown;
	}
	public void set_A_s(double a_s) {
		A_s = a_s;
	}
	public void set_f_switch(double f_switch) {
		this.f_switch = f_switch;
	}
	public void setHasCentralSwitch(boolean hasCentralSwitch) {
		this.hasCentralSwitch = hasCentralSwitch;
	}
	public void setIsA_sKnown(boolean isA_sKnown) {
		this.isA_sKnown = isA_sKnown;
	}
	public void setType(String type){
		this.type = type;
	}
	
}
