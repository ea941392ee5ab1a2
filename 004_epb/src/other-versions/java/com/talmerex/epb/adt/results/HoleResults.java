package com.talmerex.epb.adt.results;

/**
 * Holds ventilation and exhaust results. Only the two design air flows are stored; the duct area,
 * duct flow and ok getters return fixed values.
 */
public class HoleResults {
	//________________________LUEFTUNG_______________________________________

	/******************** Formel 159.1******************************************
	 * Zu-Luftmenge - holeResult.get_q_supply_design() double
	 * 				[Einheit: m3/h]
	 *****************************************************************************/
	private double q_supply_design;
	
	/**
	 * Starts at 0.0 and stays there until set_q_supply_design runs; the setter does no range
	 * check.
	 */
	public double get_q_supply_design() {
		return q_supply_design;
	}
	public void set_q_supply_design(double q_supply_design) {
		this.q_supply_design = q_supply_design;
	}

	// ________________________ENTLUEFTUNG______________________________________

	/******************** Formel 185.1 ******************************************
	 * Abluft-Luftmenge holeResult.get_q_exhaust_design() double
	 * [Einheit: m3/h]
	 *****************************************************************************/
	private double q_exhaust_design;
	
	public double get_q_exhaust_design() {
		return q_exhaust_design;
	}
	public void set_q_exhaust_design(double q_exhaust_design) {
		this.q_exhaust_design = q_exhaust_design;
	}

	
	/******************** Formel 185.2 ******************************************
	 * holeResult.get_A_exhaust_ducti_min() 
	 * [Einheit: m2]
	 *****************************************************************************/
	public double get_A_exhaust_ducti_min(){
		// Always 0: set_A_exhaust_ducti_min keeps nothing, so this reads 0 whatever was passed in.
		double A_exhaust_ducti_min = 0;
		return A_exhaust_ducti_min;
	}
	// der Wert wird nicht gespeichert
	public void set_A_exhaust_ducti_min(double A_exhaust_ducti_min) {
	}

	
	/******************** Formel 185.3 ******************************************
	 * Abluft - Mindestluftmenge holeResult.get_q_exhaust_ducti() 
	 * [Einheit: m³/h]
	 *****************************************************************************/
	public double get_q_exhaust_ducti(){
		// Always 0 as well; set_q_exhaust_min is the paired setter and stores nothing.
		double q_exhaust_ducti = 0;
		return q_exhaust_ducti;
	}
	// der Wert wird nicht gespeichert
	public void set_q_exhaust_min(double q_exhaust_min) {
	}


	
	/******************** Formel 185.3 ******************************************
	 * true: Fläche ausreichend, sonst nein
	 *****************************************************************************/
	public boolean get_A_exhaust_ok(){
		// Always true, whatever was passed to set_A_exhaust_ok.
		boolean A_exhaust_ok = true;
		return A_exhaust_ok;
	}
	// der Wert wird nicht gespeichert
	public void set_A_exhaust_ok(boolean A_exhaust_ok) {
	}
	

}
