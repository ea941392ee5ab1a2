/*
 * Stores results for one auxiliary apparatus: an annual value, twelve monthly values and two
 * further scalars. Each has a plain getter and setter, with no derivation or cross-checking
 * between the annual and monthly figures.
 */
package com.talmerex.epb.adt.results;

public class AuxApparatusRHResults {

    private double Q_heat_gross_sec_a_j;
    /**
     * Twelve monthly entries, indexed 0 to 11; starts as zeros until set_Q_heat_gross_sec_m_j
     * fills a position.
     */
    private double [] Q_heat_gross_sec_m_j = new double[12];
    private double V_secj;
    private double W_aux_heat_j;

    public double get_Q_heat_gross_sec_a_j() {
        return Q_heat_gross_sec_a_j;
    }

    public double get_Q_heat_gross_sec_m_j(int i) {
        return Q_heat_gross_sec_m_j[i];
    }

    public double get_V_secj() {
        return V_secj;
    }

    public double get_W_aux_heat_j() {
        return W_aux_heat_j;
    }

    public void set_Q_heat_gross_sec_a_j(double q_heat_gross_sec_a_j) {
        Q_heat_gross_sec_a_j = q_heat_gross_sec_a_j;
    }

    public void set_Q_heat_gross_sec_m_j(int i, double q_heat_gross_sec_m_j) {
        Q_heat_gross_sec_m_j[i] = q_heat_gross_sec_m_j;
    }

    public void set_V_secj(double v_secj) {
        V_secj = v_secj;
    }

    public void set_W_aux_heat_j(double w_aux_heat_j) {
        W_aux_heat_j = w_aux_heat_j;
    }
}
