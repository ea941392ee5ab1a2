/*
 * Holds month-by-hour tables (12 by 24), per-month arrays and a 24-entry hour-angle array for an
 * application. preCalculate fills the hour angles itself and then calls
 * IncidenceAngleClimatCalculator.calculate with the application. The other tables change only
 * through their setters or the returned row arrays, and an entry never written reads 0.0. The row
 * getters return the live internal arrays, so a caller that writes into one changes the stored
 * table.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.calculation.calculators.IncidenceAngleClimatCalculator;

public class ApplicationResults {

    private double[] omega = new double[24];
    private double[] delta = new double[12];
    private double[][] beta = new double[12][24];
    private double[][] sun_x = new double[12][24];
    private double[][] sun_y = new double[12][24];
    private double[][] sun_z = new double[12][24];
    private double[][] cos_chi_s_hor = new double[12][24];
    private double[][] m = new double[12][24];
    private double[][] d_r = new double[12][24];
    private double[][] T_L = new double[12][24];
    private double[][] q_s_dir_n = new double[12][24];
    private double[] Q_s_dir_char_hor_woc = new double[12];
    private double[][] gamma = new double[12][24];

    public void preCalculate(Application application) {
        // hour angle in radians for each hour of the day
        for (int h = 0; h < 24; h++) {
            // Hour 0 gives pi, hour 12 gives 0 and hour 23 gives -165/180 pi, so the angle falls
            // by pi/12 per hour.
            this.omega[h] = ((180.0 - 15.0 * h) / 180.0) * Math.PI;
        }

        // Called after the loop so the hour angles are already in place when the calculator runs.
        IncidenceAngleClimatCalculator.calculate(application);
    }

    public double get_omega(int h) {
        return omega[h];
    }

    public double get_beta(int month, int hour) {
        return beta[month][hour];
    }

    /**
     * Returns the stored row for the month, not a copy, so edits through it change beta.
     */
    public double[] get_beta(int month) {
        return beta[month];
    }

    /**
     * The setters here take the value first and then month and hour, while set_Q_s_dir_char_hor
     * takes the month first.
     */
    public void set_beta(double beta, int month, int hour) {
        this.beta[month][hour] = beta;
    }

    public double get_cos_chi_s_hor(int month, int hour) {
        return cos_chi_s_hor[month][hour];
    }

    public double[] get_cos_chi_s_hor(int month) {
        return cos_chi_s_hor[month];
    }

    public void set_cos_chi_s_hor(double cos_chi_s_j, int month, int hour) {
        this.cos_chi_s_hor[month][hour] = cos_chi_s_j;
    }

    public double get_d_r(int month, int hour) {
        return d_r[month][hour];
    }

    public void set_d_r(double d_r, int month, int hour) {
        this.d_r[month][hour] = d_r;
    }

    public double get_delta(int month) {
        return delta[month];
    }

    public void set_delta(double delta, int month) {
        this.delta[month] = delta;
    }

    public double get_m(int month, int hour) {
        return m[month][hour];
    }

    public void set_m(double m, int month, int hour) {
        this.m[month][hour] = m;
    }

    public double get_q_s_dir_n(int month, int hour) {
        return q_s_dir_n[month][hour];
    }

    public double[] get_q_s_dir_n(int month) {
        return q_s_dir_n[month];
    }

    public void set_q_s_dir_n(double q_s_dir_n, int month, int hour) {
        this.q_s_dir_n[month][hour] = q_s_dir_n;
    }

    public double get_T_L(int month, int hour) {
        return T_L[month][hour];
    }

    public void set_T_L(double T_L, int month, int hour) {
        this.T_L[month][hour] = T_L;
    }

    /**
     * The getter and setter both read and write Q_s_dir_char_hor_woc, the only array behind this
     * quantity.
     */
    public double get_Q_s_dir_char_hor(int month) {
        return Q_s_dir_char_hor_woc[month];
    }

    public void set_Q_s_dir_char_hor(int month, double Q_s_dir_char_hor) {
        this.Q_s_dir_char_hor_woc[month] = Q_s_dir_char_hor;
    }

    public double get_gamma(int month, int hour) {
        return gamma[month][hour];
    }

    public double[] get_gamma(int month) {
        return gamma[month];
    }

    public void set_gamma(double gamma, int month, int hour) {
        this.gamma[month][hour] = gamma;
    }

    public double get_sun_x(int month, int hour) {
        return sun_x[month][hour];
    }

    public double get_sun_y(int month, int hour) {
        return sun_y[month][hour];
    }

    public double get_sun_z(int month, int hour) {
        return sun_z[month][hour];
    }

    public void set_sun_x(double sun_x, int month, int hour) {
        this.sun_x[month][hour] = sun_x;
    }

    public void set_sun_y(double sun_y, int month, int hour) {
        this.sun_y[month][hour] = sun_y;
    }

    public void set_sun_z(double sun_z, int month, int hour) {
        this.sun_z[month][hour] = sun_z;
    }

}
