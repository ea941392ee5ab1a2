/*
 * Holds per-panel solar-geometry and irradiance results for a TSE panel as plain storage. It has
 * the same fields and SunnableResults accessors as PVPanelResults, minus the PV thermal values.
 * Values sit in 12-element month arrays, 12×24 month-by-hour tables and single scalars. No method
 * derives one value from another: each getter returns what its setter last stored under the same
 * indexes, or 0.0 if nothing was stored.
 */
package com.talmerex.epb.adt.results.installation.tse;

import com.talmerex.epb.adt.input.SunnableResults;

public class TSEPanelResults implements SunnableResults {

    /**
     * Month arrays are indexed 0 to 11. An index of 12 or a negative index throws
     * ArrayIndexOutOfBoundsException, and the stored value is left unchanged.
     */
    protected double[] irradianceWcHeat = new double[12];
    protected double[] irradianceWocHeat = new double[12];
    /**
     * Single value for the whole panel, not one per month. cnWoc, cnWc and the three alpha fields
     * are likewise scalars.
     */
    protected double solarHeatFlux;
    protected double[] irradianceDifWc = new double[12];
    protected double[] irradianceDifWoc = new double[12];
    protected double[] irradianceDirWc = new double[12];
    protected double[] irradianceDirWoc = new double[12];
    protected double[] irradianceRefl = new double[12];
    protected double cnWoc;
    protected double cnWc;
    protected double alphaVMax;
    

    protected double alphaRMax;
    protected double alphaLMax;

    /**
     * Month-by-hour tables, indexed first by month (0 to 11) and then by hour (0 to 23). For
     * example, set_sun_x_1(11, 23, v) writes the last valid cell, while set_sun_x_1(12, 0, v)
     * throws.
     */
    protected double[][] cosChiSj = new double[12][24];
    private double[][] sunX1 = new double[12][24];
    private double[][] sunY1 = new double[12][24];
    private double[] qDirCharWc = new double[12];
    private double[] qDirCharWoc = new double[12];
    private double[][] betaApos = new double[12][24];
    private double[][] gammaApos = new double[12][24];
    private double[][] sunZ2 = new double[12][24];
    private double[][] sunZ1 = new double[12][24];

    @Override
    public double get_I_s_wc_heat_m_j(int j) {
        return irradianceWcHeat[j];
    }

    @Override
    public void set_I_s_wc_heat_m_j(int j, double value) {
        irradianceWcHeat[j] = value;
    }

    @Override
    public double get_I_s_woc_heat_m_j(int j) {
        return irradianceWocHeat[j];
    }

    @Override
    public void set_I_s_woc_heat_m_j(int j, double value) {
        irradianceWocHeat[j] = value;
    }

    @Override
    public double get_F_s_heat() {
        return solarHeatFlux;
    }

    @Override
    public void set_F_s_heat(double f_s_heat) {
        this.solarHeatFlux = f_s_heat;
    }

    // without cover
    @Override
    public double get_I_s_dif_m_j_woc(int j) {
        return irradianceDifWoc[j];
    }

    @Override
    public void set_I_s_dif_m_j_woc(int j, double value) {
        irradianceDifWoc[j] = value;
    }

    @Override
    public double get_I_s_dir_m_j_woc(int j) {
        return irradianceDirWoc[j];
    }

    @Override
    public void set_I_s_dir_m_j_woc(int j, double value) {
        irradianceDirWoc[j] = value;
    }

    @Override
    public double get_I_s_refl_m_j(int j) {
        return irradianceRefl[j];
    }

    @Override
    public void set_I_s_refl_m_j(int j, double value) {
        irradianceRefl[j] = value;
    }
    // with cover

    @Override
    public double get_I_s_dif_m_j_wc(int j) {
        return irradianceDifWc[j];
    }

    @Override
    public void set_I_s_dif_m_j_wc(int j, double value) {
        irradianceDifWc[j] = value;
    }

    @Override
    public double get_I_s_dir_m_j_wc(int j) {
        return irradianceDirWc[j];
    }

    @Override
    public void set_I_s_dir_m_j_wc(int j, double value) {
        irradianceDirWc[j] = value;
    }

    @Override
    public double get_c_n_woc() {
        return cnWoc;
    }

    @Override
    public void set_c_n_woc(double value) {
        cnWoc = value;
    }

    @Override
    public double get_c_n_wc() {
        return cnWc;
    }

    @Override
    public void set_c_n_wc(double value) {
        cnWc = value;
    }

    @Override
    public double get_alpha_v_max() {
        return alphaVMax;
    }

    @Override
    public void set_alpha_v_max(double alphaVMax) {
        this.alphaVMax = alphaVMax;
    }

    @Override
    public double get_alpha_r_max() {
        return alphaRMax;
    }

    @Override
    public void set_alpha_r_max(double value) {
        alphaRMax = value;
    }

    @Override
    public double get_alpha_l_max() {
        return alphaLMax;
    }

    @Override
    public void set_alpha_l_max(double value) {
        alphaLMax = value;
    }

    /**
     * Returns the stored 24-element row itself, so edits made through the returned array change
     * the values later read by get_cos_chi_s_j(month, hour).
     */
    @Override
    public double[] get_cos_chi_s_j(int month) {
        return cosChiSj[month];
    }

    /**
     * The second argument is used as the hour index (0 to 23), even though it is named val.
     */
    @Override
    public double get_cos_chi_s_j(int month, int val) {
        return cosChiSj[month][val];
    }

    @Override
    public void set_cos_chi_s_j(int month, int hour, double val) {
        cosChiSj[month][hour] = val;
    }

    @Override
    public double get_sun_x_1(int month, int hour) {
        return sunX1[month][hour];
    }

    @Override
    public void set_sun_x_1(int month, int hour, double val) {
        sunX1[month][hour] = val;
    }

    @Override
    public double get_sun_y_1(int month, int hour) {
        return sunY1[month][hour];
    }

    @Override
    public void set_sun_y_1(int month, int hour, double val) {
        sunY1[month][hour] = val;
    }

    @Override
    public double get_sun_z_1(int month, int hour) {
        return sunZ1[month][hour];
    }

    @Override
    public void set_sun_z_1(int month, int hour, double val) {
        sunZ1[month][hour] = val;
    }

    @Override
    public double get_sun_z_2(int month, int hour) {
        return sunZ2[month][hour];
    }

    @Override
    public void set_sun_z_2(int month, int hour, double val) {
        sunZ2[month][hour] = val;
    }

    /**
     * Hands out the live gammaApos row for the month, not a copy, just as get_beta_apos(month)
     * does for betaApos.
     */
    @Override
    public double[] get_gamma_apos(int month) {
        return gammaApos[month];
    }

    @Override
    public double get_gamma_apos(int month, int hour) {
        return gammaApos[month][hour];
    }

    @Override
    public void set_gamma_apos(int month, int hour, double val) {
        gammaApos[month][hour] = val;
    }

    @Override
    public double[] get_beta_apos(int month) {
        return betaApos[month];
    }

    @Override
    public double get_beta_apos(int month, int hour) {
        return betaApos[month][hour];
    }

    @Override
    public void set_beta_apos(int month, int hour, double val) {
        betaApos[month][hour] = val;
    }

    /**
     * index is a month index (0 to 11) into the 12-element array.
     */
    public double get_Q_s_dir_char_j_woc(int index) {
        return qDirCharWoc[index];
    }

    public void set_Q_s_dir_char_j_woc(int index, double value) {
        this.qDirCharWoc[index] = value;
    }

    public double get_Q_s_dir_char_j_wc(int index) {
        return qDirCharWc[index];
    }

    public void set_Q_s_dir_char_j_wc(int index, double value) {
        qDirCharWc[index] = value;
    }
}
