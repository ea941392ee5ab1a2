/*
 * Stores the computed humidification figures for one system: three 12-slot monthly arrays, single
 * values, two running totals and several scalar factors. Callers fill monthly values by index and
 * feed each month into the matching add method to build a total. The setters for Q_hum_net_j and
 * Q_hum_final_j_pref also zero their running totals, so calling either one after the monthly adds
 * discards what was accumulated.
 */
package com.talmerex.epb.adt.input.humidification;

public class HumidificationSystemResults {
    /**
     * Each monthly array has 12 slots, so valid month indices are 0 to 11; index 12 or a negative
     * index throws ArrayIndexOutOfBoundsException.
     */
    private double Q_hum_final_j_m_pref[] = new double[12];
    private double Q_hum_final_j_pref;
    private double Q_hum_final_j_pref_sum;
    private double Q_hum_net_j_m[] = new double[12];
    private double Q_hum_net_j;
    private double Q_hum_net_j_sum;
    private double E_p_heat_humi_m[] = new double[12];
    private double n_gen_hum;
    private double f_heat_pref;
    private double theta_ave_boiler;
    private double f_theta;
    private double SPF;
    private double f_AHU;
    private double f_delta_theta;
    private double f_pumps;

    /**
     * Plain addition, with no check for month or repeats, so adding the same month twice counts it
     * twice. For example, adds of 10 and 15 after set_Q_hum_net_j leave the sum at 25.
     */
    public void add_Q_hum_net_j_sum(double Q_hum_net_j_m) {
        Q_hum_net_j_sum = Q_hum_net_j_sum + Q_hum_net_j_m;
    }
    public void add_Q_hum_final_j_pref_sum(double Q_hum_final_j_pref_m) {
        Q_hum_final_j_pref_sum = Q_hum_final_j_pref_sum + Q_hum_final_j_pref_m;
    }

    public double get_f_heat_pref() {
        return f_heat_pref;
    }
    public void set_f_heat_pref(double f_heat_pref) {
        this.f_heat_pref = f_heat_pref;
    }
    public double get_Q_hum_final_j_m_pref(int month) {
        return Q_hum_final_j_m_pref[month];
    }
    /**
     * Returns the internal array itself, not a copy, so writes through the returned array change
     * the stored monthly values.
     */
    public double[] get_Q_hum_final_j_m_pref() {
        return Q_hum_final_j_m_pref;
    }		
    public double get_Q_hum_final_j_pref() {
        return Q_hum_final_j_pref;
    }
    public double get_Q_hum_final_j_pref_sum() {
        return Q_hum_final_j_pref_sum;
    }
    public void set_Q_hum_final_j_m_pref(int month, double Q_hum_final_j_m_pref) {
        this.Q_hum_final_j_m_pref[month] = Q_hum_final_j_m_pref;
    }
    /**
     * Besides storing the value, this resets Q_hum_final_j_pref_sum to 0 and so starts a fresh
     * accumulation.
     */
    public void set_Q_hum_final_j_pref(double Q_hum_final_j_pref) {
        this.Q_hum_final_j_pref = Q_hum_final_j_pref;
        Q_hum_final_j_pref_sum = 0;
    } 
    public double get_Q_hum_net_j_m(int month) {
        return Q_hum_net_j_m[month];
    }
    /**
     * Same as the other array getter: the caller receives the live array that set_Q_hum_net_j_m
     * writes into.
     */
    public double[] get_Q_hum_net_j_m() {
        return Q_hum_net_j_m;
    }
    public double get_Q_hum_net_j() {
        return Q_hum_net_j;
    }
    public double get_Q_hum_net_j_sum() {
        return Q_hum_net_j_sum;
    }
    public void set_Q_hum_net_j_m(int month, double Q_hum_net_j_m) {
        this.Q_hum_net_j_m[month] = Q_hum_net_j_m;
    }
    /**
     * Also zeroes Q_hum_net_j_sum, so later calls to add_Q_hum_net_j_sum start from 0.
     */
    public void set_Q_hum_net_j(double Q_hum_net_j) {
        this.Q_hum_net_j = Q_hum_net_j;
        Q_hum_net_j_sum = 0;
    }
    /**
     * Unlike the two other monthly series, this one has no running total and no whole-array
     * getter.
     */
    public double get_E_p_heat_humi_m(int month) {
        return E_p_heat_humi_m[month];
    }
    public void set_E_p_heat_humi_m(int month, double E_p_heat_humi_m) {
        this.E_p_heat_humi_m[month] = E_p_heat_humi_m;
    }
    public double get_n_gen_hum() {
        return n_gen_hum;
    }
    public void set_n_gen_hum(double n_gen_hum) {
        this.n_gen_hum = n_gen_hum;
    }
    public void set_theta_ave_boiler(double theta_ave_boiler) {
        this.theta_ave_boiler = theta_ave_boiler;
    }
    public double get_theta_ave_boiler() {
        return theta_ave_boiler;
    }	
    public double get_f_theta() {
        return f_theta;
    }
    public void set_f_theta(double f_theta) {
        this.f_theta = f_theta;
    }
    public double get_SPF() {
        return SPF;
    }
    public void set_SPF(double sPF) {
        SPF = sPF;
    }
    public double get_f_AHU() {
        return f_AHU;
    }
    public void set_f_AHU(double f_AHU) {
        this.f_AHU = f_AHU;
    }
    public double get_f_delta_theta() {
        return f_delta_theta;
    }
    public void set_f_delta_theta(double f_delta_theta) {
        this.f_delta_theta = f_delta_theta;
    }
    public double get_f_pumps() {
        return f_pumps;
    }
    public void set_f_pumps(double f_pumps) {
        this.f_pumps = f_pumps;
    }
}
