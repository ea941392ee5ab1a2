package com.talmerex.epb.adt.results.installation.pv;

import com.talmerex.epb.adt.input.SunnableResults;

/**
 * Per-panel result store for a PV installation, filled step by step through the SunnableResults
 * setters and the PV-only accessors below. Monthly arrays take month 0 to 11, and month-by-hour
 * arrays take month 0 to 11 and hour 0 to 23. Any other index throws
 * ArrayIndexOutOfBoundsException. Every value reads 0.0 until it is set.
 */
public class PVPanelResults implements SunnableResults {

    protected double[] I_s_wc_heat_m_j = new double[12]; // Solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building with solar gains
    protected double[] I_s_woc_heat_m_j = new double[12]; // Solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building without solar gains
    protected double F_s_heat; // Overshading factor due to obstacles around the PVT panel

    protected double[] I_s_dif_m_j_wc = new double[12]; // Diffuse solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building with solar gains
    protected double[] I_s_dif_m_j_woc = new double[12]; // Diffuse solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building without solar gains
    protected double[] I_s_dir_m_j_wc = new double[12]; //Direct solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building with solar gains
    protected double[] I_s_dir_m_j_woc = new double[12]; //Direct solar irradiation incident on the ventilated solar collector of the PVT system for the heat balance of the building without solar gains
    protected double[] I_s_refl_m_j = new double[12]; // Reflected solar irradiation incident on the ventilated solar collector of the PVT system

    protected double c_n_woc; // Collector-specific correction factor for the heat balance of the building without solar gains
    protected double c_n_wc; // Collector-specific correction factor for the heat balance of the building with solar gains

    protected double alpha_v_max; // Collector-specific factor for degree of efficiency at an incidence angle from 0 to 90
    protected double alpha_r_max; // Collector-specific factor for degree of efficiency at an incidence angle from 40 to 90
    protected double alpha_l_max; // Collector-specific factor for degree of efficiency at an incidence angle from 70 to 90

    /**
     * Hourly table per month: the first index is the month and the second the hour of day, 12 by
     * 24 giving 288 cells. Values are stored as given, with no check that a cosine stays within -1
     * to 1.
     */
    protected double[][] cos_chi_s_j = new double[12][24]; // Cosine of the incidence angle of direct solar irradiation on the heating register of the PVT system

    /**
     * Same month-by-hour indexing as cos_chi_s_j. The accessors do no range checks on the stored
     * values.
     */
    private double[][] sun_x_1 = new double[12][24]; // Model of the terrain for calculation of the incident solar radiation Component 1 of the normal vector on the terrain, earth, on the sun (autogenic fuction)
    private double[][] sun_y_1 = new double[12][24]; // Model of the terrain for calculation of the incident solar radiation Component 2 of the normal vector on the terrain, earth, on the sun (autogenic fuction)
    /**
     * Monthly values kept apart for the with and without solar gains cases. Only the matching wc
     * or woc setter writes each array.
     */
    private double[] Q_s_dir_char_j_wc = new double[12];
    private double[] Q_s_dir_char_j_woc = new double[12];
    private double[][] beta_apos = new double[12][24]; // Model of collector plane for calculation of incident solar irradiation Component 1 of the normal vector on the collector plane (autogenic fuction)
    private double[][] gamma_apos = new double[12][24];// Model of collector plane for calculation of incident solar irradiation Component 2 of the normal vector on the collector plane
    private double[][] sun_z_2 = new double[12][24]; // Model of the terrain for calculation of the incident solar radiation Component 1a of the normal vector on the terrain, earth, on the sun
    private double[][] sun_z_1 = new double[12][24];// Model of the terrain for calculation of the incident solar radiation Component 2a of the normal vector on the terrain, earth, on the sun

    /**
     * Single scalar with no monthly form. Nothing in this class derives it from other fields.
     */
    private double RF_pv;
    /**
     * Monthly values indexed 0 to 11, written only through set_c_pv_m.
     */
    private double [] c_pv_m = new double[12]; // The power that can be generated from the PV collector as photovoltaics
    /**
     * Stored separately from W_pv_m. Setting monthly values never updates this total, so a caller
     * that changes W_pv_m has to set W_pv itself to keep the two in step.
     */
    private double W_pv;
    private double[] W_pv_m = new double[12];

    @Override
    public double get_I_s_wc_heat_m_j(int month) {
        return I_s_wc_heat_m_j[month];
    }

    @Override
    public void set_I_s_wc_heat_m_j(int month, double I_s_wc_heat_m_j) {
        this.I_s_wc_heat_m_j[month] = I_s_wc_heat_m_j;
    }

    @Override
    public double get_I_s_woc_heat_m_j(int month) {
        return I_s_woc_heat_m_j[month];
    }

    @Override
    public void set_I_s_woc_heat_m_j(int month, double I_s_woc_heat_m_j) {
        this.I_s_woc_heat_m_j[month] = I_s_woc_heat_m_j;
    }

    @Override
    public double get_F_s_heat() {
        return F_s_heat;
    }

    @Override
    public void set_F_s_heat(double F_s_heat) {
        this.F_s_heat = F_s_heat;
    }

    @Override
    public double get_I_s_dif_m_j_woc(int month) {
        return I_s_dif_m_j_woc[month];
    }

    @Override
    public void set_I_s_dif_m_j_woc(int month, double I_s_dif_m_j_woc) {
        this.I_s_dif_m_j_woc[month] = I_s_dif_m_j_woc;
    }

    @Override
    public double get_I_s_dir_m_j_woc(int month) {
        return I_s_dir_m_j_woc[month];
    }

    @Override
    public void set_I_s_dir_m_j_woc(int month, double I_s_dir_m_j_woc) {
        this.I_s_dir_m_j_woc[month] = I_s_dir_m_j_woc;
    }

    @Override
    public double get_I_s_refl_m_j(int month) {
        return I_s_refl_m_j[month];
    }

    @Override
    public void set_I_s_refl_m_j(int month, double I_s_refl_m_j) {
        this.I_s_refl_m_j[month] = I_s_refl_m_j;
    }

    @Override
    public double get_I_s_dif_m_j_wc(int month) {
        return I_s_dif_m_j_wc[month];
    }

    @Override
    public void set_I_s_dif_m_j_wc(int month, double I_s_dif_m_j_wc) {
        this.I_s_dif_m_j_wc[month] = I_s_dif_m_j_wc;
    }

    @Override
    public double get_I_s_dir_m_j_wc(int month) {
        return I_s_dir_m_j_wc[month];
    }

    @Override
    public void set_I_s_dir_m_j_wc(int month, double I_s_dir_m_j_wc) {
        this.I_s_dir_m_j_wc[month] = I_s_dir_m_j_wc;
    }

    @Override
    public double get_c_n_woc() {
        return c_n_woc;
    }

    @Override
    public void set_c_n_woc(double c_n_woc) {
        this.c_n_woc = c_n_woc;
    }

    @Override
    public double get_c_n_wc() {
        return c_n_wc;
    }

    @Override
    public void set_c_n_wc(double c_n_wc) {
        this.c_n_wc = c_n_wc;
    }

    @Override
    public double get_alpha_v_max() {
        return alpha_v_max;
    }

    @Override
    public void set_alpha_v_max(double alpha_v_max) {
        this.alpha_v_max = alpha_v_max;
    }

    @Override
    public double get_alpha_r_max() {
        return alpha_r_max;
    }

    @Override
    public void set_alpha_r_max(double alpha_r_max) {
        this.alpha_r_max = alpha_r_max;
    }

    @Override
    public double get_alpha_l_max() {
        return alpha_l_max;
    }

    @Override
    public void set_alpha_l_max(double alpha_l_max) {
        this.alpha_l_max = alpha_l_max;
    }

    /**
     * Returns the stored 24-hour row itself, not a copy. Writing into the returned array changes
     * this object's hourly values.
     */
    @Override
    public double[] get_cos_chi_s_j(int month) {
        return cos_chi_s_j[month];
    }

    /**
     * Single-cell read. Unlike the row getter, it hands out no reference to internal state.
     */
    @Override
    public double get_cos_chi_s_j(int month, int hour) {
        return cos_chi_s_j[month][hour];
    }

    @Override
    public void set_cos_chi_s_j(int month, int hour, double val) {
        cos_chi_s_j[month][hour] = val;
    }

    @Override
    public double get_sun_x_1(int month, int hour) {
        return sun_x_1[month][hour];
    }

    @Override
    public void set_sun_x_1(int month, int hour, double val) {
        sun_x_1[month][hour] = val;
    }

    @Override
    public double get_sun_y_1(int month, int hour) {
        return sun_y_1[month][hour];
    }

    @Override
    public void set_sun_y_1(int month, int hour, double val) {
        sun_y_1[month][hour] = val;
    }

    @Override
    public double get_sun_z_1(int month, int hour) {
        return sun_z_1[month][hour];
    }

    @Override
    public void set_sun_z_1(int month, int hour, double val) {
        sun_z_1[month][hour] = val;
    }

    @Override
    public double get_sun_z_2(int month, int hour) {
        return sun_z_2[month][hour];
    }

    @Override
    public void set_sun_z_2(int month, int hour, double val) {
        sun_z_2[month][hour] = val;
    }

    /**
     * Returns the live internal row, so the caller's writes land in gamma_apos.
     */
    @Override
    public double[] get_gamma_apos(int month) {
        return gamma_apos[month];
    }

    public double get_gamma_apos(int month, int hour) {
        return gamma_apos[month][hour];
    }

    @Override
    public void set_gamma_apos(int month, int hour, double val) {
        gamma_apos[month][hour] = val;
    }

    /**
     * Returns the live internal row, so the caller's writes land in beta_apos.
     */
    @Override
    public double[] get_beta_apos(int month) {
        return beta_apos[month];
    }

    public double get_beta_apos(int month, int hour) {
        return beta_apos[month][hour];
    }

    @Override
    public void set_beta_apos(int month, int hour, double val) {
        beta_apos[month][hour] = val;
    }

    @Override
    public double get_Q_s_dir_char_j_woc(int month) {
        return Q_s_dir_char_j_woc[month];
    }

    @Override
    public void set_Q_s_dir_char_j_woc(int month, double val) {
        Q_s_dir_char_j_woc[month] = val;
    }

    @Override
    public double get_Q_s_dir_char_j_wc(int month) {
        return Q_s_dir_char_j_wc[month];
    }

    @Override
    public void set_Q_s_dir_char_j_wc(int month, double val) {
        Q_s_dir_char_j_wc[month] = val;
    }

    public double get_c_pv_m(int month) {
        return c_pv_m[month];
    }

    public void set_c_pv_m(int month, double val) {
        c_pv_m[month] = val;
    }

    public double get_RF_pv() {
        return RF_pv;
    }

    public void set_RF_pv(double val) {
        RF_pv = val;
    }

    public double get_W_pv() {
        return W_pv;
    }

    public void set_W_pv(double val) {
        W_pv = val;
    }

    /**
     * Returns the backing 12-element array itself. The caller sees later set_W_pv_m writes, and
     * its own writes change W_pv_m here.
     */
    public double[] get_W_pv_a() {
        return W_pv_m;
    }

    public double get_W_pv_m(int month) {
        return W_pv_m[month];
    }

    public void set_W_pv_m(int month, double val) {
        W_pv_m[month] = val;
    }
}
