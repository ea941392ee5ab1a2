/*
 * Holds per-panel solar-geometry and irradiance results for a PV installation as plain storage,
 * with no calculations of its own. Values sit in 12-element month arrays, in 12×24 month-by-hour
 * tables, or in single scalars. Callers write through the set_ methods and read back through the
 * get_ method with the same name and indexes, and a read before any write returns Java's default
 * of 0.0. Through SunnableResults it shares most of its accessor set with TSEPanelResults.
 */
package com.talmerex.epb.adt.results.installation.pv;

import com.talmerex.epb.adt.input.SunnableResults;

public class PVPanelResults implements SunnableResults {

    /**
     * Month arrays such as this one are indexed 0 to 11, and an index outside that range throws
     * ArrayIndexOutOfBoundsException rather than being clamped. cnWcHeat is the array behind
     * get_I_s_wc_heat_m_j and set_I_s_wc_heat_m_j.
     */
    protected double[] cnWcHeat = new double[12];
    protected double[] irradianceWocHeat = new double[12];
    /**
     * Scalars like this hold one value for the whole panel, not one per month.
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
     * Month-by-hour table where the first index is the month (0 to 11) and the second is the hour
     * (0 to 23). For example, set_cos_chi_s_j(0, 12, 0.8) fills row 0, column 12, and
     * get_cos_chi_s_j(0)[12] then returns 0.8.
     */
    protected double[][] cosChiSj = new double[12][24];

    /**
     * The sun position tables share the 12×24 layout of cosChiSj but are reachable only through
     * the per-cell accessors.
     */
    private double[][] sunX1 = new double[12][24];
    private double[][] sunY1 = new double[12][24];

    /**
     * Per-month values, read and written only through the Q_s_dir_char accessors.
     */
    private double[] qDirCharWc = new double[12];

    private double[] qDirCharWoc = new double[12];

    /**
     * Like cosChiSj, betaApos and gammaApos also have a whole-month row getter, and it hands out
     * the stored row itself.
     */
    private double[][] betaApos = new double[12][24];
    private double[][] gammaApos = new double[12][24];

    private double[][] sunZ2 = new double[12][24];
    private double[][] sunZ1 = new double[12][24];

    // PVThermalValues
    private double rfPv;
    private double[] cPvM = new double[12];
    private double wPv;
    
    /**
     * Monthly counterpart of the scalar wPv. The scalar is stored on its own and is not summed
     * from this array, so setting one does not update the other.
     */
    private double[] wPvM = new double[12];

    public double get_I_s_wc_heat_m_j(int j) {
        return cnWcHeat[j];
    }

    public void set_I_s_wc_heat_m_j(int j, double value) {
        cnWcHeat[j] = value;
    }

    public double get_I_s_woc_heat_m_j(int j) {
        return irradianceWocHeat[j];
    }

    public void set_I_s_woc_heat_m_j(int j, double value) {
        irradianceWocHeat[j] = value;
    }

    public double get_F_s_heat() {
        return solarHeatFlux;
    }

    public void set_F_s_heat(double f_s_heat) {
        this.solarHeatFlux = f_s_heat;
    }

    public double get_I_s_dif_m_j_woc(int j) {
        return irradianceDifWoc[j];
    }

    public void set_I_s_dif_m_j_woc(int j, double value) {
        irradianceDifWoc[j] = value;
    }

    public double get_I_s_dir_m_j_woc(int j) {
        return irradianceDirWoc[j];
    }

    public void set_I_s_dir_m_j_woc(int j, double value) {
        irradianceDirWoc[j] = value;
    }

    public double get_I_s_refl_m_j(int j) {
        return irradianceRefl[j];
    }

    public void set_I_s_refl_m_j(int j, double value) {
        irradianceRefl[j] = value;
    }

    public double get_I_s_dif_m_j_wc(int j) {
        return irradianceDifWc[j];
    }

    public void set_I_s_dif_m_j_wc(int j, double value) {
        irradianceDifWc[j] = value;
    }

    public double get_I_s_dir_m_j_wc(int j) {
        return irradianceDirWc[j];
    }

    public void set_I_s_dir_m_j_wc(int j, double value) {
        irradianceDirWc[j] = value;
    }

    public double get_c_n_woc() {
        return cnWoc;
    }

    public void set_c_n_woc(double value) {
        cnWoc = value;
    }

    public double get_c_n_wc() {
        return cnWc;
    }

    public void set_c_n_wc(double value) {
        cnWc = value;
    }

    public double get_alpha_v_max() {
        return alphaVMax;
    }

    public void set_alpha_v_max(double value) {
        alphaVMax = value;
    }

    public double get_alpha_r_max() {
        return alphaRMax;
    }

    public void set_alpha_r_max(double value) {
        alphaRMax = value;
    }

    public double get_alpha_l_max() {
        return alphaLMax;
    }

    public void set_alpha_l_max(double alphaLMax) {
        this.alphaLMax = alphaLMax;
    }

    /**
     * Returns the live 24-element row, not a copy, so writing into the returned array changes the
     * stored values just as set_cos_chi_s_j does.
     */
    @Override
    public double[] get_cos_chi_s_j(int month) {
        return cosChiSj[month];
    }

    /**
     * The second argument is the hour index (0 to 23), even though it is named val.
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

    public double get_Q_s_dir_char_j_woc(int index) {
        return qDirCharWoc[index];
    }

    public void set_Q_s_dir_char_j_woc(int index, double value) {
        qDirCharWoc[index] = value;
    }

    public double get_Q_s_dir_char_j_wc(int index) {
        return qDirCharWc[index];
    }

    public void set_Q_s_dir_char_j_wc(int index, double value) {
        qDirCharWc[index] = value;
    }

    public double get_c_pv_m(int m_index) {
        return cPvM[m_index];
    }

    public void set_c_pv_m(int m_index, double value) {
        cPvM[m_index] = value;
    }

    public double get_RF_pv() {
        return rfPv;
    }

    public void set_RF_pv(double val) {
        rfPv = val;
    }

    public double get_W_pv() {
        return wPv;
    }

    public void set_W_pv(double val) {
        wPv = val;
    }

    // Monthly :
    public double[] get_W_pv_a(){
        // Hands out the internal monthly array itself, so changes a caller makes to it are seen by
        // get_W_pv_m.
        return wPvM;
    }
    
    public double get_W_pv_m(int m) {
        return wPvM[m];
    }

    public void set_W_pv_m(int m, double val) {
        wPvM[m] = val;
    }

}
