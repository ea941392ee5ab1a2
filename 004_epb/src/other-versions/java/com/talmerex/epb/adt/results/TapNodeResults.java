/*
 * Stores per-node tap-water results: three scalar values (f_nodei, n_tubing_nodei,
 * n_gen_water_nodei) and seven arrays with twelve slots each, indexed by m. Every value is set and
 * read individually, nothing is derived, and all values start at 0.
 */
package com.talmerex.epb.adt.results;

public class TapNodeResults {
    private double f_nodei;
    
    public double get_f_nodei() {
        return f_nodei;
    }

    public void set_f_nodei(double f_nodei) {
        this.f_nodei = f_nodei;
    }

    private double n_tubing_nodei;
    
    public double get_n_tubing_nodei() {
        return n_tubing_nodei;
    }

    public void set_n_tubing_nodei(double n_tubing_nodei) {
        this.n_tubing_nodei = n_tubing_nodei;
    }
    
    
    /**
     * Each array is allocated when the object is created, so reading a slot before it has been set
     * returns 0 rather than failing.
     */
    private double[] Q_water_nodei_net_m = new double[12];
	public double get_Q_water_nodei_net_m(int m) {
		// m must lie between 0 and 11; any other index throws ArrayIndexOutOfBoundsException. The
		// same applies to every per-m accessor in this class.
		return Q_water_nodei_net_m[m];
	}

	public void set_Q_water_nodei_net_m(int m, double Q_water_nodei_net_m_m) {
		this.Q_water_nodei_net_m[m] = Q_water_nodei_net_m_m;
	}
	
	private double[] Q_water_nodei_gross_m = new double[12];
    public double get_Q_water_nodei_gross_m(int m) {
        return Q_water_nodei_gross_m[m];
    }

    public void set_Q_water_nodei_gross_m(int m, double Q_water_nodei_gross_m_m) {
        this.Q_water_nodei_gross_m[m] = Q_water_nodei_gross_m_m;
    }

    
    private double[] Q_water_nodei_final_m_pref = new double[12];
    public double get_Q_water_nodei_final_m_pref(int m) {
        return Q_water_nodei_final_m_pref[m];
    }

    public void set_Q_water_nodei_final_m_pref(int m, double Q_water_nodei_final_m_pref_m) {
        this.Q_water_nodei_final_m_pref[m] = Q_water_nodei_final_m_pref_m;
    }

    private double[] Q_waterout_circk_nodei_m = new double[12];
    public double get_Q_waterout_circk_nodei_m(int m) {
        return Q_waterout_circk_nodei_m[m];
    }

    public void set_Q_waterout_circk_nodei_m(int m, double Q_waterout_circk_nodei_m_m) {
        this.Q_waterout_circk_nodei_m[m] = Q_waterout_circk_nodei_m_m;
    }

    private double[] n_sys_nodei_m = new double[12];
    public double get_n_sys_nodei_m(int m) {
        return n_sys_nodei_m[m];
    }

    public void set_n_sys_nodei_m(int m, double n_sys_nodei_m_m) {
        this.n_sys_nodei_m[m] = n_sys_nodei_m_m;
    }
    
    private double[] E_p_water_m_nodei_pref = new double[12];
    public double get_E_p_water_m_nodei_pref(int m) {
        return E_p_water_m_nodei_pref[m];
    }

    public void set_E_p_water_m_nodei_pref(int m, double E_p_water_m_nodei_pref_m) {
        this.E_p_water_m_nodei_pref[m] = E_p_water_m_nodei_pref_m;
    }
    
    private double n_gen_water_nodei;
    public double get_n_gen_water_nodei() {
        return n_gen_water_nodei;
    }

    public void set_n_gen_water_nodei(double n_gen_water_nodei) {
        this.n_gen_water_nodei = n_gen_water_nodei;
    }
    
    private double[] f_as_water_m = new double[12];
    public double get_f_as_water_m(int m) {
        return f_as_water_m[m];
    }

    public void set_f_as_water_m(int m, double f_as_water_m_m) {
        this.f_as_water_m[m] = f_as_water_m_m;
    }
    
    //for updates
    public void reset_f_as_water() {
        // Replaces the array with a fresh zero-filled one, so all twelve f_as_water values read 0
        // until they are set again; the other arrays keep their values.
        this.f_as_water_m = new double[12];
    }
    
}
