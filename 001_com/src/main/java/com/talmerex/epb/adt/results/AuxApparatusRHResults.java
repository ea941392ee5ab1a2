/*
 * Stores an annual quantity, a twelve-entry monthly array and two further scalars, all set and
 * read with no derived logic. Month indexes outside 0 to 11 throw ArrayIndexOutOfBoundsException.
 */
package com.talmerex.epb.adt.results;

public class AuxApparatusRHResults {
    private double Q_heat_gross_sec_a_j;
    /**
     * The array starts with twelve zeros, so a month never set reads 0.0, and the annual value is
     * stored separately rather than derived from it.
     */
    private double[] Q_heat_gross_sec_m_j = new double[12];
    private double V_secj;
    private double W_aux_heat_j;

    public double get_Q_heat_gross_sec_a_j() {
        return Q_heat_gross_sec_a_j;
    }

    public double get_Q_heat_gross_sec_m_j(int month) {
        return Q_heat_gross_sec_m_j[month];
    }

    public double get_V_secj() {
        return V_secj;
    }

    public double get_W_aux_heat_j() {
        return W_aux_heat_j;
    }

    public void set_Q_heat_gross_sec_a_j(double Q_heat_gross_sec_a_j) {
        this.Q_heat_gross_sec_a_j = Q_heat_gross_sec_a_j;
    }

    public void set_Q_heat_gross_sec_m_j(int month, double Q_heat_gross_sec_m_j) {
        this.Q_heat_gross_sec_m_j[month] = Q_heat_gross_sec_m_j;
    }

    public void set_V_secj(double V_secj) {
        this.V_secj = V_secj;
    }

    public void set_W_aux_heat_j(double W_aux_heat_j) {
        this.W_aux_heat_j = W_aux_heat_j;
    }
}
