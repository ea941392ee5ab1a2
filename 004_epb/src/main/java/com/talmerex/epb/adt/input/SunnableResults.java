package com.talmerex.epb.adt.input;

/**
 * Solar results of one Sunnable. Most quantities come as a _woc and a _wc pair with separate
 * accessors, so each variant must be set on its own.
 */
public interface SunnableResults {
	
/**
 * Set the double value of field I_s_wc_heat_m_j.
 * @param value The new value of the field
 */
	public abstract void set_I_s_wc_heat_m_j (int month, double value);
/**
 * Get the double value of field I_s_wc_heat_m_j.
 * @return The value of the field
 */
	public abstract double get_I_s_wc_heat_m_j (int month);
	
/**
 * Set the double value of field I_s_woc_heat_m_j.
 * @param value The new value of the field
 */
	public abstract void set_I_s_woc_heat_m_j (int month, double value);
/**
 * Get the double value of field I_s_woc_heat_m_j.
 * @return The value of the field
 */
	public abstract double get_I_s_woc_heat_m_j (int month);
	
/**
 * Set the double value of field F_s_heat.
 * @param value The new value of the field
 */
	public abstract void set_F_s_heat (double value);
/**
 * Get the double value of field F_s_heat.
 * @return The value of the field
 */
	public abstract double get_F_s_heat ();
	
/**
 * Set the double value of field I_s_dif_m_j_woc.
 * @param value The new value of the field
 */	
	public abstract void set_I_s_dif_m_j_woc(int index, double value);
/**
 * Get the double value of field I_s_dif_m_j_woc.
 * @return The value of the field
 */
	public abstract double get_I_s_dif_m_j_woc(int index);
	
/**
 * Set the double value of field I_s_dir_m_j_woc.
 * @param value The new value of the field
 */		
	public abstract void set_I_s_dir_m_j_woc(int index, double value);
/**
 * Get the double value of field I_s_dir_m_j_woc.
 * @return The value of the field
 */
	public abstract double get_I_s_dir_m_j_woc(int index);
	
/**
 * Set the double value of field I_s_refl_m_j.
 * @param value The new value of the field
 */
	public abstract void set_I_s_refl_m_j(int index, double value);
/**
 * Get the double value of field I_s_refl_m_j.
 * @return The value of the field
 */
	public abstract double get_I_s_refl_m_j(int index);
	
/**
 * Set the double value of field I_s_dif_m_j_wc.
 * @param value The new value of the field
 */
	public abstract void set_I_s_dif_m_j_wc(int index, double value);
/**
 * Get the double value of field I_s_dif_m_j_wc.
 * @return The value of the field
 */	
	public abstract double get_I_s_dif_m_j_wc(int index);
	
/**
 * Set the double value of field I_s_dir_m_j_wc.
 * @param value The new value of the field
 */
	public abstract void set_I_s_dir_m_j_wc(int index, double value);
/**
 * Get the double value of field I_s_dir_m_j_wc.
 * @return The value of the field
 */	
	public abstract double get_I_s_dir_m_j_wc(int index);
	
/**
 * Set the double value of field c_n_woc.
 * @param value The new value of the field
 */	
	public abstract void set_c_n_woc(double value);
/**
 * Get the double value of field c_n_woc.
 * @return The value of the field
 */	
	public abstract double get_c_n_woc();

/**
 * Set the double value of field c_n_wc.
 * @param value The new value of the field
 */
	public abstract void set_c_n_wc(double value);
/**
 * Get the double value of field c_n_wc.
 * @return The value of the field
 */
	public abstract double get_c_n_wc();

/**
 * Set the double value of field alpha_v_max.
 * @param value The new value of the field
 */	
	public abstract void set_alpha_v_max(double value);
/**
 * Get the double value of field alpha_v_max.
 * @return The value of the field
 */
	public abstract double get_alpha_v_max();
	
/**
 * Set the double value of field alpha_r_max.
 * @param value The new value of the field
 */	
	public abstract void set_alpha_r_max(double value);
/**
 * Get the double value of field alpha_r_max.
 * @return The value of the field
 */	 
	public abstract double get_alpha_r_max();
	
/**
 * Set the double value of field alpha_l_max.
 * @param value The new value of the field
 */
	public abstract void set_alpha_l_max(double value);
/**
 * Get the double value of field alpha_l_max.
 * @return The value of the field
 */	 
	public abstract double get_alpha_l_max();

	/**
	 * Returns the values for one index as a whole array; the overloads below address them one
	 * month at a time.
	 */
	public abstract double [] get_cos_chi_s_j (int index);
	
	/**
	 * Reads the single value stored for this index and month.
	 */
	public abstract double get_cos_chi_s_j (int index, int month);
	
	/**
	 * Writes one value for an (index, month) pair; the two-argument getter reads it back.
	 */
	public abstract void set_cos_chi_s_j (int index, int month, double value);
	
/**
 * Set the double value of field "sun_x_1".
 * @param value The new value of the field.
 */
	public abstract void set_sun_x_1 (int index, int month, double value);
/**
 * Get the double value of field "sun_x_1".
 * @return The value of the double
 */
	public abstract double get_sun_x_1 (int index, int month);
	
/**
 * Set the double value of field "sun_y_1".
 * @param value The new value of the field.
 */
	public abstract void set_sun_y_1 (int index, int month, double value);
/**
 * Get the double value of field "sun_y_1".
 * @return The value of the double
 */
	public abstract double get_sun_y_1 (int index, int month);
	
/**
 * Set the double value of field "sun_z_1".
 * @param value The new value of the field.
 */
	public abstract void set_sun_z_1 (int index, int month, double value);
/**
 * Get the double value of field "sun_z_1".
 * @return The value of the double
 */
	public abstract double get_sun_z_1 (int index, int month);

/**
 * Set the double value of field "sun_z_2".
 * @param value The new value of the field.
 */
	public abstract void set_sun_z_2 (int index, int month, double value);
/**
 * Get the double value of field "sun_z_2".
 * @return The value of the double
 */
	public abstract double get_sun_z_2 (int index, int month);
	
	//Methoden für die Winkel
	public abstract double[] get_gamma_apos(int i);
	
	/**
	 * The argument order is (j, i, value), while the getter takes only i and returns an array.
	 */
	public abstract void set_gamma_apos(int j, int i, double value);

	
	// Methoden für beta_apos 
	public abstract double[] get_beta_apos(int i);
	
	/**
	 * Uses the same (j, i, value) order as set_gamma_apos.
	 */
	public abstract void set_beta_apos(int j, int i, double value);
	
	
	// Methoden für die charakteristische direkte Solarstrahlung
	public abstract void set_Q_s_dir_char_j_woc (int index, double value);

	/**
	 * Indexed like the I_s arrays; the woc and wc values are kept apart per index.
	 */
	public abstract double get_Q_s_dir_char_j_woc(int index);

	public abstract double get_Q_s_dir_char_j_wc(int index);
	
	public abstract void set_Q_s_dir_char_j_wc (int index, double value);
	
}
