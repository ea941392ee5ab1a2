/*
 * Stores the results of a building energy calculation: twelve-slot monthly arrays indexed 0 to 11,
 * plus single values. Other code writes the values through setters taking a month index m and
 * reads them back the same way. Methods ending in _a add up all twelve slots to give an annual
 * total. Several values are paired with a running sum. Their set method stores the value and
 * resets the sum to zero, and their add method then adds to that sum, so set must come before the
 * adds of each new pass. Getters that return whole arrays hand out the internal array itself, so
 * writing through it changes this object.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.utilities.math.MathUtility;

/**
 * Mutable holder with no constructor logic. Every array starts as twelve 0.0 values and every
 * scalar as 0.0, so a month that was never set still adds 0.0 to any annual total. Any month index
 * outside 0 to 11 throws ArrayIndexOutOfBoundsException.
 */
public class BuildingConstructionResults {
    /**
     * Primary energy for cooling
     */
    private double[] E_p_cool_seci_m = new double[12];

    /**
     * Primary energy for heating
     */
    private double[] E_p_heat_seci_m = new double[12];

    /**
     * Gain utilisation efficiency for heating
     */
    private double[] etha_util_heat_seci_m = new double[12];

    /**
     * A single value for the whole year, unlike the monthly arrays around it; it has no sum or
     * reset logic.
     */
    private double f_heat_pref;

    /**
     * Monthly heat transfer coefficients
     */
    private double[] H_T_heat_seci_m = new double[12];

    /**
     * Monthly heat transfer
     */
    private double[] H_T_cool_seci_m = new double[12];

    /**
     * Monthly ventilation heat transfer
     */
    private double[] Q_V_heat_seci_m = new double[12];

    /**
     * Monthly ventilation heat transfer
     */
    private double[] Q_V_cool_seci_m = new double[12];

    /**
     * Monthly ventilation heat loss
     */
    private double[] Q_V_overh_seci_m = new double[12];

    /**
     * Monthly ventilation
     */
    private double[] H_V_heat_seci_m = new double[12];

    /**
     * Monthly ventilation
     */
    private double[] H_V_cool_seci_m = new double[12];

    /**
     * Gross heat energy requirements
     */
    private double[] Q_heat_gross_seci_m = new double[12];

    /**
     * Gross cooling energy requirements
     */
    private double[] Q_cool_gross_seci_m = new double[12];

    /**
     * Final energy for heating
     */
    private double[] Q_heat_final_seci_m_pref = new double[12];

    /**
     * Final energy for heating
     */
    private double[] Q_heat_final_seci_m_npref = new double[12];

    /**
     * Final energy required for cooling
     */
    private double[] Q_cool_final_seci_m_pref = new double[12];

    /**
     * Final energy required for cooling
     */
    private double[] Q_cool_final_seci_m_npref = new double[12];

    /**
     * Internal heat gain, heating balance
     */
    private double[] Q_i_heat_seci_m = new double[12];

    /**
     * Internal heat gain, cooling balance
     */
    private double[] Q_i_cool_seci_m = new double[12];

    /**
     * Solar heat gain, heating balance
     */
    private double[] Q_s_heat_seci_m = new double[12];

    /**
     * Solar heat gain, cooling balance
     */
    private double[] Q_s_cool_seci_m = new double[12];

    /**
     * The set method for this month also zeroes the same month of Q_s_heat_w_m_sum, so the stored
     * value and its accumulation start over together.
     */
    private double[] Q_s_heat_w_m = new double[12];

    /**
     * Grows only through add_Q_s_heat_w_m_sum; the only reset is set_Q_s_heat_w_m for the same
     * month.
     */
    private double[] Q_s_heat_w_m_sum = new double[12];

    /**
     * Cooling counterpart of Q_s_heat_w_m. Setting a month zeroes that month of Q_s_cool_w_m_sum.
     */
    private double[] Q_s_cool_w_m = new double[12];

    /**
     * Grows through add_Q_s_cool_w_m_sum and returns to zero only when set_Q_s_cool_w_m is called
     * for that month.
     */
    private double[] Q_s_cool_w_m_sum = new double[12];

    /**
     * A plain monthly slot with no running sum and no annual-total method.
     */
    private double[] Q_s_heat_ps_m = new double[12];

    /**
     * Cooling counterpart of Q_s_heat_ps_m; it too has only indexed get and set.
     */
    private double[] Q_s_cool_ps_m = new double[12];

    /**
     * The set method for this month also zeroes the same month of Q_s_heat_seci_U_m_sum.
     */
    private double[] Q_s_heat_seci_U_m = new double[12];

    /**
     * Grows through add_Q_s_heat_U_m_sum. For example, set(3, 10.0) followed by add(3, 2.0) and
     * add(3, 4.0) leaves month 3 of this sum at 6.0, while the value itself stays 10.0.
     */
    private double[] Q_s_heat_seci_U_m_sum = new double[12];


    /**
     * Setting a month through set_Q_s_cool_U_m also zeroes the paired sum below for that month.
     */
    private double[] Q_s_cool_seci_U_m = new double[12];
    /**
     * Grows through add_Q_s_cool_U_m_sum and is reset per month by set_Q_s_cool_U_m.
     */
    private double[] Q_s_cool_seci_U_m_sum = new double[12];

    /**
     * Setting a month through set_Q_s_overh_U_m also zeroes the paired sum for that month.
     */
    private double[] Q_s_overh_seci_U_m = new double[12];

    /**
     * Grows through add_Q_s_overh_U_m_sum and is reset per month by set_Q_s_overh_U_m.
     */
    private double[] Q_s_overh_seci_U_m_sum = new double[12];

    /**
     * Fabric heat loss (H or C)
     */
    private double[] Q_T_heat_seci_m = new double[12];

    /**
     * Fabric heat loss (H or C)
     */
    private double[] Q_T_cool_seci_m = new double[12];

    /**
     * Heat gains from internal and solar sources
     */
    private double[] Q_g_heat_seci_m = new double[12];

    /**
     * Heat losses
     */
    private double[] Q_L_heat_seci_m = new double[12];

    /**
     * Net heat energy requirements.
     */
    private double[] Q_heat_net_seci_m = new double[12];

    /**
     * Net cooling energy requirements
     */
    private double[] Q_cool_net_seci_m = new double[12];


    /**
     * Gains to losses ratio
     */
    private double[] gamma_heat_seci_m = new double[12];

    /**
     * Gains to losses ratio
     */
    private double[] gamma_cool_seci_m = new double[12];


    /**
     * Gain utilisation factor
     */
    private double[] lambda_seci_m = new double[12];


    /**
     * Monthly slot with only an indexed get and set; no annual total is computed for it.
     */
    private double[] a_cool = new double[12];


    /**
     * Monthly slot with only an indexed get and set; no annual total is computed for it.
     */
    private double[] a_heat = new double[12];


    /**
     * Monthly slot with only an indexed get and set; no annual total is computed for it.
     */
    private double[] a_overh = new double[12];


    private double[] b = new double[12];


    /**
     * Monthly slot with indexed get and set only; the cool and overh variants that follow are kept
     * as separate arrays.
     */
    private double[] tau_heat_seci_m = new double[12];


    private double[] tau_cool_seci_m = new double[12];

    private double[] tau_overh_seci_m = new double[12];

    /**
     * A single value for the year with a plain get and set.
     */
    private double C_seci;

    /**
     * Stored by set_L_D_seci, which also zeroes L_D_seci_sum.
     */
    private double L_D_seci;

    /**
     * Running total fed by add_L_D_seci_sum. It is a scalar, so it is shared by all months rather
     * than kept per month.
     */
    private double L_D_seci_sum;

    /**
     * Assigned by set_H_u_heating_seci, which first zeroes H_u_heating_seci_sum.
     */
    private double H_u_heating_seci;

    /**
     * Running total fed by add_H_u_heating_seci_sum and reset only by set_H_u_heating_seci.
     */
    private double H_u_heating_seci_sum;

    /**
     * Assigned by set_H_u_cooling_seci, which first zeroes H_u_cooling_seci_sum.
     */
    private double H_u_cooling_seci;

    /**
     * Running total fed by add_H_u_cooling_seci_sum and reset only by set_H_u_cooling_seci.
     */
    private double H_u_cooling_seci_sum;

    /**
     * Infiltration for heat space
     */
    private double V_in_exfilt_heat_seci;

    /**
     * Infiltration for cool space
     */
    private double V_in_exfilt_cool_seci;

    /**
     * Efficiency of system, applicable only to the use of heat
     */
    private double eta_sys_heat;

    /**
     * Efficiency of system, applicable only to the use of cool
     */
    private double eta_sys_cool;

    /**
     * Efficiency of heat generator
     */
    private double n_gen_heat;

    /**
     * Efficiency of cool generator
     */
    private double n_gen_cool;


    /**
     * Average boiler temperature
     */
    private double theta_ave_boiler;

    /**
     * Assigned by set_A_T_E, which also zeroes A_T_E_sum.
     */
    private double A_T_E;

    /**
     * Running total fed by add_A_T_E_sum and reset by set_A_T_E.
     */
    private double A_T_E_sum;

    /**
     * A plain scalar with no sum or reset logic; its accessors use camel-case names unlike the
     * rest of the class.
     */
    private double HT_Junctions;

    /**
     * m is a zero-based month index, 0 to 11. Any other value throws rather than returning a
     * default.
     */
    public double get_E_p_cool_seci_m(int m) {
        return E_p_cool_seci_m[m];
    }

    public void set_E_p_cool_seci_m(int m, double E_p_cool_seci_m) {
        this.E_p_cool_seci_m[m] = E_p_cool_seci_m;
    }

    public double get_E_p_heat_seci_m(int m) {
        return E_p_heat_seci_m[m];
    }

    public void set_E_p_heat_seci_m(int m, double E_p_heat_seci_m) {
        this.E_p_heat_seci_m[m] = E_p_heat_seci_m;
    }

    /**
     * Annual total built by adding all twelve monthly slots in order. For example, if only month 0
     * holds 5.0 and month 6 holds 3.0, the result is 8.0.
     */
    public double get_Q_T_heat_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_T_heat_seci_m[m];
        }
        return sum;
    }

    /**
     * Returns the internal array, not a copy, so a caller that writes into it changes the values
     * later read through get_Q_T_heat_seci_m and get_Q_T_heat_a.
     */
    public double[] get_Q_T_heat() {
        return Q_T_heat_seci_m;
    }

    public double get_Q_T_heat_seci_m(int m) {
        return Q_T_heat_seci_m[m];
    }

    public void set_Q_T_heat_seci_m(int m, double q_T_heat_seci_m) {
        Q_T_heat_seci_m[m] = q_T_heat_seci_m;
    }

    public double[] get_Q_T_cool() {
        return Q_T_cool_seci_m;
    }

    public double get_Q_T_cool_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_T_cool_seci_m[m];
        }
        return sum;
    }



    public double get_Q_T_cool_seci_m(int m) {
        return Q_T_cool_seci_m[m];
    }

    public void set_Q_T_cool_seci_m(int m, double q_T_cool_seci_m) {
        Q_T_cool_seci_m[m] = q_T_cool_seci_m;
    }

    /**
     * Returns the same array that backs get_etha_util_heat_seci_m, under a different name.
     */
    public double[] get_n_util_heat() {
        return etha_util_heat_seci_m;
    }

    public double get_etha_util_heat_seci_m(int m) {
        return etha_util_heat_seci_m[m];
    }

    public void set_etha_util_heat_seci_m(int m, double etha_util_heat_seci_m) {
        this.etha_util_heat_seci_m[m] = etha_util_heat_seci_m;
    }

    public double get_f_heat_pref() {
        return f_heat_pref;
    }

    public void set_f_heat_pref(double f_heat_pref) {
        this.f_heat_pref = f_heat_pref;
    }

    public double get_Q_heat_gross_seci_m(int m) {
        return Q_heat_gross_seci_m[m];
    }

    public double get_Q_heat_gross_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_heat_gross_seci_m[m];
        }
        return sum;
    }

    /**
     * Returns the live backing array, so changes made by the caller show up in get_Q_heat_gross_a.
     */
    public double[] get_Q_heat_gross_seci() {
        return Q_heat_gross_seci_m;
    }

    public void set_Q_heat_gross_seci_m(int m, double q_heat_gross_seci_m) {
        Q_heat_gross_seci_m[m] = q_heat_gross_seci_m;
    }

    public double get_Q_cool_gross_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_cool_gross_seci_m[m];
        }
        return sum;
    }

    public double[] get_Q_cool_gross() {
        return Q_cool_gross_seci_m;
    }

    public double get_Q_cool_gross_seci_m(int m) {
        return Q_cool_gross_seci_m[m];
    }

    public void set_Q_cool_gross_seci_m(int m, double q_cool_gross_seci_m) {
        Q_cool_gross_seci_m[m] = q_cool_gross_seci_m;
    }

    public double get_Q_heat_final_seci_m_pref(int m) {
        return Q_heat_final_seci_m_pref[m];
    }

    /**
     * Adds up only the pref monthly values; the npref array has no annual total.
     */
    public double get_Q_heat_final_seci_m_pref_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_heat_final_seci_m_pref[m];
        }
        return sum;
    }

    public double[] get_Q_heat_final_seci_m_pref() {
        return Q_heat_final_seci_m_pref;
    }

    /**
     * Overwrites a single month. Annual totals are never stored and are recomputed on each call to
     * get_Q_heat_final_seci_m_pref_a.
     */
    public void set_Q_heat_final_seci_m_pref(int m, double q_heat_final_seci_m) {
        Q_heat_final_seci_m_pref[m] = q_heat_final_seci_m;
    }

    public double get_Q_heat_final_seci_m_npref(int m) {
        return Q_heat_final_seci_m_npref[m];
    }

    public void set_Q_heat_final_seci_m_npref(int m, double q_heat_final_seci_m_npref) {
        this.Q_heat_final_seci_m_npref[m] = q_heat_final_seci_m_npref;
    }

    public double get_Q_cool_final_seci_m_pref_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_cool_final_seci_m_pref[m];
        }
        return sum;
    }

    public double[] get_Q_cool_final_seci_m_pref() {
        return Q_cool_final_seci_m_pref;
    }

    public double get_Q_cool_final_seci_m_pref(int m) {
        return Q_cool_final_seci_m_pref[m];
    }

    public void set_Q_cool_final_seci_m_pref(int m, double q_cool_final_seci_m_pref) {
        Q_cool_final_seci_m_pref[m] = q_cool_final_seci_m_pref;
    }

    /**
     * Adds up the twelve heating-side values. The overh array written by set_Q_V_overh_seci_m is
     * not included.
     */
    public double get_Q_V_heat_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_V_heat_seci_m[m];
        }
        return sum;
    }

    public double[] get_Q_V_heat() {
        return Q_V_heat_seci_m;
    }

    public double get_Q_V_heat_seci_m(int m) {
        return Q_V_heat_seci_m[m];
    }

    public void set_Q_V_heat_seci_m(int m, double q_V_heat_seci_m) {
        Q_V_heat_seci_m[m] = q_V_heat_seci_m;
    }

    /**
     * Overh monthly values are kept apart from the heating and cooling ventilation arrays and have
     * no annual total.
     */
    public double get_Q_V_overh_seci_m(int m) {
        return Q_V_overh_seci_m[m];
    }

    public void set_Q_V_overh_seci_m(int m, double q_V_overh_seci_m) {
        Q_V_overh_seci_m[m] = q_V_overh_seci_m;
    }

    public double get_Q_V_cool_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_V_cool_seci_m[m];
        }
        return sum;

    }

    public double[] get_Q_V_cool() {
        return Q_V_cool_seci_m;
    }

    public double get_Q_V_cool_seci_m(int m) {
        return Q_V_cool_seci_m[m];
    }

    public void set_Q_V_cool_seci_m(int m, double q_V_cool_seci_m) {
        Q_V_cool_seci_m[m] = q_V_cool_seci_m;
    }

    public double get_H_V_heat_seci_m(int m) {
        return H_V_heat_seci_m[m];
    }

    public void set_H_V_heat_seci_m(int m, double H_V_heat_seci_m) {
        this.H_V_heat_seci_m[m] = H_V_heat_seci_m;
    }

    /**
     * Sums the cooling-side H_V array only; the heating-side H_V array has no annual total.
     */
    public double get_H_V_cool_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += H_V_cool_seci_m[m];
        }
        return sum;

    }

    public double[] get_H_V_cool() {
        return H_V_cool_seci_m;
    }

    public double get_H_V_cool_seci_m(int m) {
        return H_V_cool_seci_m[m];
    }

    public void set_H_V_cool_seci_m(int m, double H_V_cool_seci_m) {
        this.H_V_cool_seci_m[m] = H_V_cool_seci_m;
    }

    public double get_H_T_heat_seci_m(int m) {
        return H_T_heat_seci_m[m];
    }

    public void set_H_T_heat_seci_m(int m, double H_T_heat_seci_m) {
        this.H_T_heat_seci_m[m] = H_T_heat_seci_m;
    }

    public double get_H_T_cool_seci_m(int m) {
        return H_T_cool_seci_m[m];
    }

    public void set_H_T_cool_seci_m(int m, double H_T_cool_seci_m) {
        this.H_T_cool_seci_m[m] = H_T_cool_seci_m;
    }

    public double get_Q_i_heat_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_i_heat_seci_m[m];
        }
        return sum;

    }

    public double[] get_Q_i_heat() {
        return Q_i_heat_seci_m;
    }

    public double get_Q_i_heat_seci_m(int m) {
        return Q_i_heat_seci_m[m];
    }

    public void set_Q_i_heat_seci_m(int m, double q_i_heat_seci_m) {
        Q_i_heat_seci_m[m] = q_i_heat_seci_m;
    }

    public double get_Q_i_cool_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_i_cool_seci_m[m];
        }
        return sum;

    }

    public double[] get_Q_i_cool() {
        return Q_i_cool_seci_m;
    }

    public double get_Q_i_cool_seci_m(int m) {
        return Q_i_cool_seci_m[m];
    }

    public void set_Q_i_cool_seci_m(int m, double q_i_cool_seci_m) {
        Q_i_cool_seci_m[m] = q_i_cool_seci_m;
    }

    public double get_Q_s_heat_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_s_heat_seci_m[m];
        }
        return sum;

    }


    public double[] get_Q_s_heat() {
        return Q_s_heat_seci_m;
    }

    public double get_Q_s_heat_seci_m(int m) {
        return Q_s_heat_seci_m[m];
    }


    public void set_Q_s_heat_seci_m(int m, double q_s_heat_seci_m) {
        Q_s_heat_seci_m[m] = q_s_heat_seci_m;
    }

    public double get_Q_s_cool_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_s_cool_seci_m[m];
        }
        return sum;

    }

    public double[] get_Q_s_cool() {
        return Q_s_cool_seci_m;
    }

    public double get_Q_s_cool_seci_m(int m) {
        return Q_s_cool_seci_m[m];
    }

    public void set_Q_s_cool_seci_m(int m, double q_s_cool_seci_m) {
        Q_s_cool_seci_m[m] = q_s_cool_seci_m;
    }

    public double get_Q_s_heat_ps_m(int m) {
        return Q_s_heat_ps_m[m];
    }

    public void set_Q_s_heat_ps_m(int m, double q_s_heat_ps_m) {
        Q_s_heat_ps_m[m] = q_s_heat_ps_m;
    }

    public double get_Q_s_cool_ps_m(int m) {
        return Q_s_cool_ps_m[m];
    }

    public void set_Q_s_cool_ps_m(int m, double q_s_cool_ps_m) {
        Q_s_cool_ps_m[m] = q_s_cool_ps_m;
    }

    /**
     * Reads the accumulated sum, which reflects every add since the last set_Q_s_heat_U_m for the
     * same month.
     */
    public double get_Q_s_heat_U_m_sum(int m) {
        return Q_s_heat_seci_U_m_sum[m];
    }

    /**
     * Adds to the month's running sum instead of replacing it, so calling it twice with 2.0 raises
     * the sum by 4.0.
     */
    public void add_Q_s_heat_U_m_sum(int m, double Q_s_heat_seci_U_m_sum) {
        this.Q_s_heat_seci_U_m_sum[m] += Q_s_heat_seci_U_m_sum;
    }

    public double get_Q_s_heat_U_m(int m) {
        return Q_s_heat_seci_U_m[m];
    }

    /**
     * Stores the month's value and zeroes its sum. Calling it after adds throws those adds away,
     * so it must run before the first add of a pass.
     */
    public void set_Q_s_heat_U_m(int m, double q_s_heat_seci_U_m) {
        Q_s_heat_seci_U_m[m] = q_s_heat_seci_U_m;
        Q_s_heat_seci_U_m_sum[m] = 0;
    }

    public double get_Q_s_cool_U_m_sum(int m) {
        return Q_s_cool_seci_U_m_sum[m];
    }

    public void add_Q_s_cool_U_m_sum(int m, double Q_s_cool_seci_U_m_sum) {
        this.Q_s_cool_seci_U_m_sum[m] += Q_s_cool_seci_U_m_sum;
    }

    public double get_Q_s_cool_U_m(int m) {
        return Q_s_cool_seci_U_m[m];
    }


    public double get_Q_s_overh_U_m_sum(int m) {
        return Q_s_overh_seci_U_m_sum[m];
    }

    public void add_Q_s_overh_U_m_sum(int m, double Q_s_overh_seci_U_m_sum) {
        this.Q_s_overh_seci_U_m_sum[m] += Q_s_overh_seci_U_m_sum;
    }

    public double get_Q_s_overh_U_m(int m) {
        return Q_s_overh_seci_U_m[m];
    }

    /**
     * Stores the value and zeroes the month's overh sum, in the same way as the heat variant.
     */
    public void set_Q_s_overh_U_m(int m, double q_s_overh_seci_U_m) {
        Q_s_overh_seci_U_m[m] = q_s_overh_seci_U_m;
        Q_s_overh_seci_U_m_sum[m] = 0.0;
    }

    /**
     * Stores the value and zeroes the month's cooling sum, so adds made before this call are lost.
     */
    public void set_Q_s_cool_U_m(int m, double q_s_cool_seci_U_m) {
        Q_s_cool_seci_U_m[m] = q_s_cool_seci_U_m;
        Q_s_cool_seci_U_m_sum[m] = 0;
    }

    public double get_Q_s_heat_w_m(int m) {
        return Q_s_heat_w_m[m];
    }

    /**
     * Stores the value and zeroes that month's sum in Q_s_heat_w_m_sum.
     */
    public void set_Q_s_heat_w_m(int m, double q_s_heat_w_m) {
        Q_s_heat_w_m[m] = q_s_heat_w_m;
        Q_s_heat_w_m_sum[m] = 0;
    }


    public double get_Q_s_heat_w_m_sum(int m) {
        return Q_s_heat_w_m_sum[m];
    }

    /**
     * Adds to the month's running sum; nothing here resets it.
     */
    public void add_Q_s_heat_w_m_sum(int m, double Q_s_heat_w_m_sum) {
        this.Q_s_heat_w_m_sum[m] += Q_s_heat_w_m_sum;
    }

    public double get_Q_s_cool_w_m(int m) {
        return Q_s_cool_w_m[m];
    }

    /**
     * Stores the value and zeroes that month's sum in Q_s_cool_w_m_sum.
     */
    public void set_Q_s_cool_w_m(int m, double q_s_cool_w_m) {
        Q_s_cool_w_m[m] = q_s_cool_w_m;
        Q_s_cool_w_m_sum[m] = 0;
    }


    public double get_Q_s_cool_w_m_sum(int m) {
        return Q_s_cool_w_m_sum[m];
    }

    public void add_Q_s_cool_w_m_sum(int m, double Q_s_cool_w_m_sum) {
        this.Q_s_cool_w_m_sum[m] += Q_s_cool_w_m_sum;
    }


    public double get_Q_g_heat_seci_m(int m) {
        return Q_g_heat_seci_m[m];
    }

    public void set_Q_g_heat_seci_m(int m, double q_g_heat_seci_m) {
        Q_g_heat_seci_m[m] = q_g_heat_seci_m;
    }

    public double get_Q_L_heat_seci_m(int m) {
        return Q_L_heat_seci_m[m];
    }

    public void set_Q_L_heat_seci_m(int m, double q_L_heat_seci_m) {
        Q_L_heat_seci_m[m] = q_L_heat_seci_m;
    }

    public double get_Q_heat_net_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_heat_net_seci_m[m];
        }
        return sum;

    }

    /**
     * Returns the same live array as get_Q_heat_net_seci_m(); both names give access to one
     * storage.
     */
    public double[] get_Q_heat_net() {
        return Q_heat_net_seci_m;
    }

    public double get_Q_heat_net_seci_m(int m) {
        return Q_heat_net_seci_m[m];
    }

    public double[] get_Q_heat_net_seci_m() {
        return Q_heat_net_seci_m;
    }

    /**
     * The value goes through MathUtility.atLeastZero before it is stored, so the stored month is
     * that helper's result rather than the raw argument.
     */
    public void set_Q_heat_net_seci_m(int m, double q_heat_net_seci_m) {
        Q_heat_net_seci_m[m] = MathUtility.atLeastZero(q_heat_net_seci_m);
    }

    public double get_Q_cool_net_a() {
        double sum = 0;
        for (int m = 0; m < 12; m++) {
            sum += Q_cool_net_seci_m[m];
        }
        return sum;
    }

    public double[] get_Q_cool_net() {
        return Q_cool_net_seci_m;
    }

    public double get_Q_cool_net_seci_m(int m) {
        return Q_cool_net_seci_m[m];
    }

    public double[] get_Q_cool_net_seci_m() {
        return Q_cool_net_seci_m;
    }

    /**
     * Like the heating setter, it routes the value through MathUtility.atLeastZero before storing
     * it. Annual totals from get_Q_cool_net_a add these stored results.
     */
    public void set_Q_cool_net_seci_m(int m, double q_cool_net_seci_m) {
        Q_cool_net_seci_m[m] = MathUtility.atLeastZero(q_cool_net_seci_m);
    }

    public double get_gamma_heat_seci_m(int m) {
        return gamma_heat_seci_m[m];
    }

    public double get_gamma_cool_seci_m(int m) {
        return gamma_cool_seci_m[m];
    }

    /**
     * Heating and cooling gamma values live in separate arrays, so setting one never changes the
     * other.
     */
    public void set_gamma_heat_seci_m(int m, double gamma_seci_m) {
        gamma_heat_seci_m[m] = gamma_seci_m;
    }

    public void set_gamma_cool_seci_m(int m, double gamma_seci_m) {
        gamma_cool_seci_m[m] = gamma_seci_m;
    }

    /**
     * A single monthly array with no heat or cool split.
     */
    public double get_lambda_seci_m(int m) {
        return lambda_seci_m[m];
    }

    public void set_lambda_seci_m(int m, double lambda_seci_m) {
        this.lambda_seci_m[m] = lambda_seci_m;
    }

    public double get_a_cool(int m) {
        return a_cool[m];
    }

    public void set_a_cool(int m, double a_cool) {
        this.a_cool[m] = a_cool;
    }

    public double get_a_heat(int m) {
        return a_heat[m];
    }

    public void set_a_heat(int m, double a_heat) {
        this.a_heat[m] = a_heat;
    }

    public double get_a_overh(int m) {
        return a_overh[m];
    }

    public void set_a_overh(int m, double a_overh) {
        this.a_overh[m] = a_overh;
    }

    public double get_b(int m) {
        return b[m];
    }

    public void set_b(int m, double b) {
        this.b[m] = b;
    }

    public double get_tau_heat_seci_m(int m) {
        return tau_heat_seci_m[m];
    }

    public void set_tau_heat_seci_m(int m, double tau_heat_seci_m) {
        this.tau_heat_seci_m[m] = tau_heat_seci_m;
    }

    public double get_tau_cool_seci_m(int m) {
        return tau_cool_seci_m[m];
    }

    public void set_tau_cool_seci_m(int m, double tau_cool_seci_m) {
        this.tau_cool_seci_m[m] = tau_cool_seci_m;
    }

    public double get_tau_overh_seci_m(int m) {
        return tau_overh_seci_m[m];
    }

    public void set_tau_overh_seci_m(int m, double tau_overh_seci_m) {
        this.tau_overh_seci_m[m] = tau_overh_seci_m;
    }

    public double get_C_seci() {
        return C_seci;
    }

    public void set_C_seci(double c_seci) {
        C_seci = c_seci;
    }

    public double get_L_D_seci() {
        return L_D_seci;
    }

    /**
     * Also zeroes L_D_seci_sum, so any adds already made are discarded.
     */
    public void set_L_D_seci(double l_D_seci) {
        L_D_seci = l_D_seci;
        L_D_seci_sum = 0;
    }

    public double get_L_D_seci_sum() {
        return L_D_seci_sum;
    }

    /**
     * Adds to the scalar total, so repeated calls keep adding up until set_L_D_seci is called
     * again.
     */
    public void add_L_D_seci_sum(double L_D_seci_sum) {
        this.L_D_seci_sum += L_D_seci_sum;
    }

    public double get_V_in_exfilt_heat_seci() {
        return V_in_exfilt_heat_seci;
    }

    public void set_V_in_exfilt_heat_seci(double v_in_exfilt_heat_seci) {
        V_in_exfilt_heat_seci = v_in_exfilt_heat_seci;
    }

    public double get_V_in_exfilt_cool_seci() {
        return V_in_exfilt_cool_seci;
    }

    public void set_V_in_exfilt_cool_seci(double v_in_exfilt_cool_seci) {
        V_in_exfilt_cool_seci = v_in_exfilt_cool_seci;
    }

    public double get_eta_sys_heat() {
        return eta_sys_heat;
    }

    /**
     * The parameter is named n_sys_heat, but it is stored in eta_sys_heat.
     */
    public void set_eta_sys_heat(double n_sys_heat) {
        this.eta_sys_heat = n_sys_heat;
    }

    public double get_eta_sys_cool() {
        return eta_sys_cool;
    }

    public void set_eta_sys_cool(double n_sys_cool) {
        this.eta_sys_cool = n_sys_cool;
    }

    public double get_n_gen_heat() {
        return n_gen_heat;
    }

    public void set_n_gen_heat(double n_gen_heat) {
        this.n_gen_heat = n_gen_heat;
    }

    public double get_n_gen_cool() {
        return n_gen_cool;
    }

    /**
     * Stores its argument in n_gen_cool even though the parameter is named n_sys_cool.
     */
    public void set_n_gen_cool(double n_sys_cool) {
        this.n_gen_cool = n_sys_cool;
    }

    public double get_theta_ave_boiler() {
        return theta_ave_boiler;
    }

    public void set_theta_ave_boiler(double theta_ave_boiler) {
        this.theta_ave_boiler = theta_ave_boiler;
    }

    public double get_Q_cool_final_seci_m_npref(int m) {
        return Q_cool_final_seci_m_npref[m];
    }

    public void set_Q_cool_final_seci_m_npref(int m, double q_cool_final_seci_m_npref) {
        Q_cool_final_seci_m_npref[m] = q_cool_final_seci_m_npref;
    }

    public double get_H_u_heating_seci_sum() {
        return H_u_heating_seci_sum;
    }

    /**
     * Adds the argument to the running heating sum; the stored H_u_heating_seci value itself is
     * left unchanged.
     */
    public void add_H_u_heating_seci_sum(double H_u_heating_seci) {
        this.H_u_heating_seci_sum += H_u_heating_seci;
    }

    public double get_H_u_heating_seci() {
        return H_u_heating_seci;
    }

    /**
     * Zeroes the sum before assigning the value. The two fields are independent, so their order
     * does not change the result.
     */
    public void set_H_u_heating_seci(double H_u_heating_seci) {
        this.H_u_heating_seci_sum = 0;
        this.H_u_heating_seci = H_u_heating_seci;
    }

    public double get_H_u_cooling_seci_sum() {
        return H_u_cooling_seci_sum;
    }

    public void add_H_u_cooling_seci_sum(double H_u_cooling_seci_sum) {
        this.H_u_cooling_seci_sum += H_u_cooling_seci_sum;
    }

    public double get_H_u_cooling_seci() {
        return H_u_cooling_seci;
    }

    /**
     * Zeroes the cooling sum and then assigns the value, the same pattern as the heating setter.
     */
    public void set_H_u_cooling_seci(double H_u_cooling_seci) {
        this.H_u_cooling_seci_sum = 0;
        this.H_u_cooling_seci = H_u_cooling_seci;
    }

    public double get_A_T_E_sum() {
        return A_T_E_sum;
    }

    /**
     * Adds to A_T_E_sum. For example, after set_A_T_E(7.0), adding 1.5 twice leaves A_T_E_sum at
     * 3.0 while A_T_E stays 7.0.
     */
    public void add_A_T_E_sum(double A_T_E) {
        this.A_T_E_sum += A_T_E;
    }

    public double get_A_T_E() {
        return A_T_E;
    }

    /**
     * Stores the value and resets A_T_E_sum to zero, starting a new accumulation.
     */
    public void set_A_T_E(double a_T_E) {
        A_T_E = a_T_E;
        A_T_E_sum = 0;
    }

    public double getHT_Junctions() {
        return HT_Junctions;
    }

    public void setHT_Junctions(double hTJunctions) {
        HT_Junctions = hTJunctions;
    }
}
