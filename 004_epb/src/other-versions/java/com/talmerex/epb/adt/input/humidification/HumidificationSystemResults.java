package com.talmerex.epb.adt.input.humidification;

/**
 * Each monthly array holds 12 entries with indices 0 to 11. Any other month index throws
 * ArrayIndexOutOfBoundsException.
 */
public class HumidificationSystemResults {

	private double[] qHumFinalJM = new double[12]; // final humidification load for zone j and month m in [J/month]
	private double qHumFinalJPref; // final humidification load for zone j
	private double qHumFinalJPrefSum; // summarized final humidification load for zone j
	private double[] qHumNetJM = new double[12]; // net humidification demand for zone j and month m in [J/month]
	private double qHumNetJ; // net humidification demand for zone j in [J/month]
	private double qHumNetJSum; // net humidification demand for zone j in [J/month]
	private double[] ePHeatHumiM = new double[12]; // Auxiliary electric power for humidification and preheating of
													// zone j for month m in [W]
	private double nGenHum; // Pre-heating loss factor of humidification system [-]
	private double fHeatPref;
	private double thetaAveBoiler;

	/**
	 * Accumulates into the sum, which only set_Q_hum_net_j resets. Set the total first and add
	 * afterwards, or the additions are lost.
	 */
	public void add_Q_hum_net_j_sum(double value) {
		qHumNetJSum += value;
	}

	/**
	 * Accumulates into the sum, which only set_Q_hum_final_j_pref resets. Set the total first and
	 * add afterwards, or the additions are lost.
	 */
	public void add_Q_hum_final_j_pref_sum(double value) {
		qHumFinalJPrefSum += value;
	}

	public double get_f_heat_pref() {
		return fHeatPref;
	}

	public void set_f_heat_pref(double value) {
		fHeatPref = value;
	}

	/**
	 * Get the final humidification demand (heat load) for for zone j and month m.
	 *
	 * @param m the month to get the final humidification demand for in [J/m]
	 * @return The final humidification demand for zone j and month m in [J/m].
	 */
	public double get_Q_hum_final_j_m_pref(int m) {
		return qHumFinalJM[m];
	}

	/**
	 * Returns the stored array itself rather than a copy, so writes through it change the stored
	 * monthly values.
	 */
	public double[] get_Q_hum_final_j_m_pref() {
		return qHumFinalJM;
	}

	/**
	 * Get the final humidification demand (heat load) for for zone j.
	 *
	 * @return The final humidification demand for zone j in [J].
	 */
	public double get_Q_hum_final_j_pref() {
		return qHumFinalJPref;
	}

	/**
	 * Get the summarized final humidification demand (heat load) for for zone
	 * j.Clear the value to 0 by setting the humidification demand.
	 *
	 * @return The final humidification demand for zone j in [J].
	 */
	public double get_Q_hum_final_j_pref_sum() {
		return qHumFinalJPrefSum;
	}

	/**
	 * Set the final humidification demand (heat load) for for zone j and month m.
	 *
	 * @param value the value for the humidification demand in [J/m]
	 * @param m     the month index to set the value for
	 */
	public void set_Q_hum_final_j_m_pref(int m, double value) {
		// m must be between 0 and 11.
		qHumFinalJM[m] = value;
	}

	/**
	 * Set the final humidification demand (heat load) for for zone j.
	 *
	 * @param value the value for the humidification demand in [J/m]
	 */
	public void set_Q_hum_final_j_pref(double value) {
		// Any sum accumulated before this call is discarded.
		qHumFinalJPref = value;
		// Clear summarized value
		qHumFinalJPrefSum = 0;
	}

	/**
	 * Get the net humidification demand (heat load) for for zone j and month m
	 *
	 * @param m the month to get the net humidification demand for in [J/m]
	 * @return The net humidification demand for zone j and month m in [J/m].
	 */
	public double get_Q_hum_net_j_m(int m) {
		return qHumNetJM[m];
	}

	/**
	 * Returns the stored array itself rather than a copy, so writes through it change the stored
	 * monthly values.
	 */
	public double[] get_Q_hum_net_j_m() {
		return qHumNetJM;
	}

	/**
	 * Get the net humidification demand (heat load) for for zone j.
	 *
	 * @return The net humidification demand for zone j in [J].
	 */
	public double get_Q_hum_net_j() {
		return qHumNetJ;
	}

	/**
	 * Get the summarized net humidification demand (heat load) for for zone j.
	 *
	 *
	 * @return The net humidification demand for zone j in [J].
	 */
	public double get_Q_hum_net_j_sum() {
		return qHumNetJSum;
	}

	/**
	 * Set the net humidification demand (heat load) for for zone j and month m.
	 *
	 * @param value the value for the humidification demand in [J/m]
	 * @param m     the month index to set the value for
	 */
	public void set_Q_hum_net_j_m(int m, double value) {
		qHumNetJM[m] = value;
	}

	/**
	 * Set the net humidification demand (heat load) for for zone j.
	 *
	 * @param value the value for the humidification demand in [J/m]
	 */
	public void set_Q_hum_net_j(double value) {
		qHumNetJ = value;
		// Resets the accumulated sum in the same way as set_Q_hum_final_j_pref does, so call this
		// before add_Q_hum_net_j_sum.
		qHumNetJSum = 0;
	}

	/**
	 * Get the pre-heating and auxiliary energy demand for humidification system for
	 * zone j and month m.
	 *
	 * @param m The month to get the auxiliary energy demand for in [J/m]
	 * @return The pre-heating and auxiliary energy demand for humidification system
	 *         for zone j and month m in [J/m]
	 */
	public double get_E_p_heat_humi_m(int m) {
		return ePHeatHumiM[m];
	}

	/**
	 * Set the pre-heating and auxiliary energy demand for humidification system for
	 * zone j and month m.
	 *
	 * @param m     The month to set the auxiliary energy demand for in [J/m]
	 * @param value The pre-heating and auxiliary energy demand for humidification
	 *              system for zone j and month m in [J/m]
	 */
	public void set_E_p_heat_humi_m(int m, double value) {
		// m must be between 0 and 11. Values stay 0 until they are set.
		ePHeatHumiM[m] = value;
	}

	/**
	 * Get the pre-heating loss factor of humidification system. This is only
	 * relevant if system is placed not inside zone. Pre-heating is ignored if the
	 * humidification system is inside the zone j.
	 *
	 * @return Pre-heating loss factor of humidification system [-].
	 */
	public double get_n_gen_hum() {
		return nGenHum;
	}

	/**
	 * Set the pre-heating loss factor of humidification system. This is only
	 * relevant if system is placed not inside zone. Pre-heating is ignored if the
	 * humidification system is inside the zone j.
	 *
	 * @param value the factor value in [-]
	 */
	public void set_n_gen_hum(double value) {
		nGenHum = value;
	}

	/**
	 * Set the computed average boiler temperature of the humidification system.
	 *
	 * @param value The computed average boiler temperature of the humidification
	 *              system in [°C].
	 */
	public void set_theta_ave_boiler(double value) {
		thetaAveBoiler = value;
	}

	/**
	 * Get the computed average boiler temperature of the humidification system.
	 * 
	 * @return The computed average boiler temperature of the humidification system
	 *         in [°C].
	 */
	public double get_theta_ave_boiler() {
		return thetaAveBoiler;
	}
}
