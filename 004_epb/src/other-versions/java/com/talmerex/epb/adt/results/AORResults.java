/*
 * Concrete BoundaryResults that keeps its scalars in plain fields and its indexed values in
 * twelve-entry double arrays, zero-filled on creation. Each base value is paired with a running
 * sum: a set_ method stores the value and zeroes that sum, and an add_ method adds to it. For
 * example, set_L_ue_AOR(4), add_L_ue_AOR_sum(2) and add_L_ue_AOR_sum(3) leave get_L_ue_AOR_sum at
 * 5; a second set_L_ue_AOR brings it back to 0. It also holds ventilation design flows that are
 * not part of BoundaryResults, so code must use the AORResults type to reach them.
 */
package com.talmerex.epb.adt.results;

/**
 * Fields start at 0.0 and the arrays are filled with zeros, so any getter called before its setter
 * returns 0.
 */
public class AORResults extends BoundaryResults {

	private double b_heating;
	private double H_U_heating_aor;
	private double H_ue_heating_aor;
	private double H_V_ue_heating;
	private double b_cooling;
	private double H_U_cooling_aor;
	private double H_ue_cooling_aor;
	private double H_V_ue_cooling;

	/**
	 * L_ue_AOR and L_ue_AOR_ES_temp each have a separate _sum field that accumulates contributions
	 * and is cleared by the matching setter.
	 */
	private double L_ue_AOR;
	private double L_ue_AOR_sum;
	private double L_ue_AOR_ES_temp;
	private double L_ue_AOR_ES_temp_sum;

	/**
	 * Twelve entries per series, indexed 0 to 11; any other index throws
	 * ArrayIndexOutOfBoundsException in the getters, setters and adders below.
	 */
	private double[] Q_s_heat_m_AOR = new double[12];
	private double[] Q_s_heat_m_AOR_sum = new double[12];
	private double[] Q_s_heat_m_AOR_ES = new double[12];
	private double[] Q_s_heat_m_AOR_ES_sum = new double[12];
	private double[] Q_s_cool_m_AOR = new double[12];
	private double[] Q_s_cool_m_AOR_sum = new double[12];
	private double[] Q_s_cool_m_AOR_ES = new double[12];
	private double[] Q_s_cool_m_AOR_ES_sum = new double[12];
	private double[] Q_s_overh_m_AOR = new double[12];
	private double[] Q_s_overh_m_AOR_sum = new double[12];
	private double[] Q_s_overh_m_AOR_ES = new double[12];
	private double[] Q_s_overh_m_AOR_ES_sum = new double[12];
	/**
	 * Ventilation design values exist only on this class, so callers holding a BoundaryResults
	 * cannot reach them.
	 */
	private double q_supply_AOR_design = 0;
	private double q_exhaust_AOR_design = 0;
	private double Bt_vent_AOR = 0;
	private double q_supply_mech_fresh_AOR = 0;

	/**
	 * Running total fed by add_q_supply_design_RTOj and zeroed by set_q_supply_design_RTOj.
	 */
	private double q_supply_design_RTOj_sum = 0;
	private double q_supply_design_RTOj = 0;
	private double q_exhaust_design_RAOj = 0;

	public double get_Bt_vent_AOR() {
		return Bt_vent_AOR;
	}

	public void set_Bt_vent_AOR(double bt_vent_AOR) {
		Bt_vent_AOR = bt_vent_AOR;
	}

	public double get_q_exhaust_AOR_design() {
		return q_exhaust_AOR_design;
	}

	public void set_q_exhaust_AOR_design(double q_exhaust_AOR_design) {
		this.q_exhaust_AOR_design = q_exhaust_AOR_design;
	}

	public double get_q_supply_AOR_design() {
		return q_supply_AOR_design;
	}

	public void set_q_supply_AOR_design(double q_supply_AOR_design) {
		this.q_supply_AOR_design = q_supply_AOR_design;
	}

	public double get_L_ue_AOR_ES_temp_sum() {
		return L_ue_AOR_ES_temp_sum;
	}

	/**
	 * Adds to the current total, so with a sum of 1.5, a call with 2.0 leaves 3.5.
	 */
	public void add_L_ue_AOR_ES_temp_sum(double l_ue_AOR_ES_temp_sum) {
		L_ue_AOR_ES_temp_sum += l_ue_AOR_ES_temp_sum;
	}

	public double get_L_ue_AOR_ES_temp() {
		return L_ue_AOR_ES_temp;
	}

	/**
	 * Zeroes the running sum before storing the new base value, so contributions added after an
	 * earlier set do not carry over.
	 */
	public void set_L_ue_AOR_ES_temp(double l_ue_AOR_ES_temp) {
		L_ue_AOR_ES_temp_sum = 0;
		L_ue_AOR_ES_temp = l_ue_AOR_ES_temp;
	}

	public double get_b_heating() {
		return b_heating;
	}

	public double get_H_U_heating_aor() {
		return H_U_heating_aor;
	}

	public double get_H_ue_heating_aor() {
		return H_ue_heating_aor;
	}

	public double get_H_V_ue_heating() {
		return H_V_ue_heating;
	}

	public double get_L_ue_AOR() {
		return L_ue_AOR;
	}

	public double get_L_ue_AOR_sum() {
		return L_ue_AOR_sum;
	}

	public void set_b_heating(double b_heating) {
		this.b_heating = b_heating;
	}

	public void set_H_U_heating_aor(double h_u_heating_aor) {
		H_U_heating_aor = h_u_heating_aor;
	}

	public void set_H_ue_heating_aor(double h_ue_heating_aor) {
		H_ue_heating_aor = h_ue_heating_aor;
	}

	public void set_H_V_ue_heating(double h_v_ue_heating) {
		H_V_ue_heating = h_v_ue_heating;
	}

	public void set_L_ue_AOR(double l_ue_AOR) {
		// Starts a new accumulation: the sum drops to 0 and later add_L_ue_AOR_sum calls build on
		// that.
		L_ue_AOR_sum = 0;
		L_ue_AOR = l_ue_AOR;
	}

	public void add_L_ue_AOR_sum(double l_ue_AOR_sum) {
		L_ue_AOR_sum += l_ue_AOR_sum;
	}

	public double get_b_cooling() {
		return b_cooling;
	}

	public double get_H_U_cooling_aor() {
		return H_U_cooling_aor;
	}

	public double get_H_ue_cooling_aor() {
		return H_ue_cooling_aor;
	}

	public double get_H_V_ue_cooling() {
		return H_V_ue_cooling;
	}

	public void set_b_cooling(double b_cooling) {
		this.b_cooling = b_cooling;
	}

	public void set_H_U_cooling_aor(double h_u_cooling_aor) {
		H_U_cooling_aor = h_u_cooling_aor;
	}

	public void set_H_ue_cooling_aor(double h_ue_cooling_aor) {
		H_ue_cooling_aor = h_ue_cooling_aor;
	}

	public void set_H_V_ue_cooling(double h_v_ue_cooling) {
		H_V_ue_cooling = h_v_ue_cooling;
	}

	public double get_Q_s_heat_m_AOR(int i) {
		return Q_s_heat_m_AOR[i];
	}

	/**
	 * Only the sum at index i is cleared; the other eleven positions keep their totals.
	 */
	public void set_Q_s_heat_m_AOR(int i, double q_s_heat_m_AOR) {
		Q_s_heat_m_AOR[i] = q_s_heat_m_AOR;
		Q_s_heat_m_AOR_sum[i] = 0;
	}

	public double get_Q_s_heat_m_AOR_sum(int i) {
		return Q_s_heat_m_AOR_sum[i];
	}

	public void add_Q_s_heat_m_AOR_sum(int i, double q_s_heat_m_AOR_sum) {
		Q_s_heat_m_AOR_sum[i] += q_s_heat_m_AOR_sum;
	}

	public double get_Q_s_heat_m_AOR_ES(int i) {
		return Q_s_heat_m_AOR_ES[i];
	}

	/**
	 * The ES series has its own sum array, so this leaves Q_s_heat_m_AOR_sum untouched.
	 */
	public void set_Q_s_heat_m_AOR_ES(int i, double q_s_heat_m_AOR_ES) {
		Q_s_heat_m_AOR_ES[i] = q_s_heat_m_AOR_ES;
		Q_s_heat_m_AOR_ES_sum[i] = 0;
	}

	public double get_Q_s_heat_m_AOR_ES_sum(int i) {
		return Q_s_heat_m_AOR_ES_sum[i];
	}

	public void add_Q_s_heat_m_AOR_ES_sum(int i, double q_s_heat_m_AOR_ES_sum) {
		Q_s_heat_m_AOR_ES_sum[i] += q_s_heat_m_AOR_ES_sum;
	}

	public double get_Q_s_cool_m_AOR(int i) {
		return Q_s_cool_m_AOR[i];
	}

	public void set_Q_s_cool_m_AOR(int i, double q_s_cool_m_AOR) {
		Q_s_cool_m_AOR[i] = q_s_cool_m_AOR;
		Q_s_cool_m_AOR_sum[i] = 0;
	}

	public double get_Q_s_cool_m_AOR_sum(int i) {
		return Q_s_cool_m_AOR_sum[i];
	}

	public void add_Q_s_cool_m_AOR_sum(int i, double q_s_cool_m_AOR_sum) {
		Q_s_cool_m_AOR_sum[i] += q_s_cool_m_AOR_sum;
	}

	public double get_Q_s_cool_m_AOR_ES(int i) {
		return Q_s_cool_m_AOR_ES[i];
	}

	public void set_Q_s_cool_m_AOR_ES(int i, double q_s_cool_m_AOR_ES) {
		Q_s_cool_m_AOR_ES[i] = q_s_cool_m_AOR_ES;
		Q_s_cool_m_AOR_ES_sum[i] = 0;
	}

	public double get_Q_s_cool_m_AOR_ES_sum(int i) {
		return Q_s_cool_m_AOR_ES_sum[i];
	}

	public void add_Q_s_cool_m_AOR_ES_sum(int i, double q_s_cool_m_AOR_ES_sum) {
		Q_s_cool_m_AOR_ES_sum[i] += q_s_cool_m_AOR_ES_sum;
	}

	public double get_Q_s_overh_m_AOR(int i) {
		return Q_s_overh_m_AOR[i];
	}

	public void set_Q_s_overh_m_AOR(int i, double q_s_overh_m_AOR) {
		Q_s_overh_m_AOR[i] = q_s_overh_m_AOR;
		Q_s_overh_m_AOR_sum[i] = 0;
	}

	public double get_Q_s_overh_m_AOR_sum(int i) {
		return Q_s_overh_m_AOR_sum[i];
	}

	public void add_Q_s_overh_m_AOR_sum(int i, double q_s_overh_m_AOR_sum) {
		Q_s_overh_m_AOR_sum[i] += q_s_overh_m_AOR_sum;
	}

	public double get_Q_s_overh_m_AOR_ES(int i) {
		return Q_s_overh_m_AOR_ES[i];
	}

	public void set_Q_s_overh_m_AOR_ES(int i, double q_s_overh_m_AOR_ES) {
		Q_s_overh_m_AOR_ES[i] = q_s_overh_m_AOR_ES;
		Q_s_overh_m_AOR_ES_sum[i] = 0;
	}

	public double get_Q_s_overh_m_AOR_ES_sum(int i) {
		return Q_s_overh_m_AOR_ES_sum[i];
	}

	public void add_Q_s_overh_m_AOR_ES_sum(int i, double q_s_overh_m_AOR_ES_sum) {
		Q_s_overh_m_AOR_ES_sum[i] += q_s_overh_m_AOR_ES_sum;
	}

	public double get_q_supply_mech_fresh_AOR() {
		return q_supply_mech_fresh_AOR;
	}

	public void set_q_supply_mech_fresh_AOR(double q_supply_mech_fresh_AOR) {
		this.q_supply_mech_fresh_AOR = q_supply_mech_fresh_AOR;
	}

	public double get_q_supply_design_RTOj_sum() {
		return q_supply_design_RTOj_sum;
	}

	/**
	 * Despite the name, this adds to q_supply_design_RTOj_sum and leaves q_supply_design_RTOj
	 * unchanged; for example, two calls with 10 and 15 after a set leave the sum at 25.
	 */
	public void add_q_supply_design_RTOj(double q_s_design_RTOj_sum) {
		q_supply_design_RTOj_sum += q_s_design_RTOj_sum;
	}

	public double get_q_supply_design_RTOj() {
		return q_supply_design_RTOj;
	}

	/**
	 * Stores the value and resets the running total, so add_q_supply_design_RTOj calls made after
	 * this start from 0.
	 */
	public void set_q_supply_design_RTOj(double q_supply_design_RTOj) {
		this.q_supply_design_RTOj = q_supply_design_RTOj;
		q_supply_design_RTOj_sum = 0;
	}

	public double get_q_exhaust_design_RAOj() {
		return q_exhaust_design_RAOj;
	}

	public void set_q_exhaust_design_RAOj(double q_exhaust_design_RAOj) {
		this.q_exhaust_design_RAOj = q_exhaust_design_RAOj;
		q_supply_design_RTOj_sum = 0;
	}


}
