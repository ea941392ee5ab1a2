package com.talmerex.epb.adt.results.library;

/**
 * Holds one fill panel's results. Every field reads 0.0 until its setter runs, and setters store
 * any double, NaN included, without checks.
 */
public class FillPanelLibraryItemResults {
    private double r;
    private double d_tot;
    private double DELTA_U;
    private double DELTA_U_r;
    private double DELTA_U_f;
    private double R_insulation;
    private double U_ind_fill;


    /**
     * @return Returns the d_tot.
     */
    public double get_d_tot() {
        return d_tot;
    }

    /**
     * @param d_tot
     *            The d_tot to set.
     */
    public void set_d_tot( double d_tot ) {
        this.d_tot = d_tot;
    }

    /**
     * @return Returns the dELTA_U.
     */
    public double get_DELTA_U() {
        return DELTA_U;
    }

    /**
     * @param dELTA_U
     *            The dELTA_U to set.
     */
    public void set_DELTA_U( double dELTA_U ) {
        this.DELTA_U = dELTA_U;
    }

    /**
     * @return Returns the dELTA_U_f.
     */
    public double get_DELTA_U_f() {
        return DELTA_U_f;
    }

    /**
     * @param dELTA_U_f
     *            The dELTA_U_f to set.
     */
    public void set_DELTA_U_f( double dELTA_U_f ) {
        this.DELTA_U_f = dELTA_U_f;
    }

    /**
     * @return Returns the dELTA_U_r.
     */
    public double get_DELTA_U_r() {
        return DELTA_U_r;
    }

    /**
     * @param dELTA_U_r
     *            The dELTA_U_r to set.
     */
    public void set_DELTA_U_r( double dELTA_U_r ) {
        this.DELTA_U_r = dELTA_U_r;
    }

    /**
     * @return Returns the r_insulation.
     */
    public double get_R_insulation() {
        return R_insulation;
    }

    /**
     * @param r_insulation
     *            The r_insulation to set.
     */
    public void set_R_insulation( double r_insulation ) {
        // The field and the parameter differ only in letter case. Renaming the parameter to
        // R_insulation would turn this into a self-assignment.
        R_insulation = r_insulation;
    }

    /**
     * @return Returns the r.
     */
    public double get_R() {
        return r;
    }

    /**
     * @param r
     *            The r to set.
     */
    public void set_R( double r ) {
        this.r = r;
    }

    /**
     * @return Returns the u_ind_fill.
     */
    public double get_U_ind_fill() {
        return U_ind_fill;
    }

    /**
     * @param u_ind_fill
     *            The u_ind_fill to set.
     */
    public void set_U_ind_fill( double u_ind_fill ) {
        // As above, the names differ only in case, so U_ind_fill here is the field.
        U_ind_fill = u_ind_fill;
    }
}
