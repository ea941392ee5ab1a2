package com.talmerex.epb.adt.results.library;

/**
 * Holds floor results: the fill panel's fields plus a. Fields read 0.0 until set, and no setter
 * checks its input.
 */
public class FloorLibraryItemResults {
    private double r;
    private double d_tot;
    private double DELTA_U;
    private double DELTA_U_r;
    private double DELTA_U_f;
    private double R_insulation;
    private double U_ind;
    private double a;


    /**
     * @return Returns the a.
     */
    public double get_a() {
        return a;
    }

    /**
     * @param a
     *            The a to set.
     */
    public void set_a( double a ) {
        this.a = a;
    }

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
        // DELTA_U is the field; the parameter differs only in case. The same holds for the other
        // unqualified assignments below.
        DELTA_U = dELTA_U;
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
        DELTA_U_f = dELTA_U_f;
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
        DELTA_U_r = dELTA_U_r;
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
        R_insulation = r_insulation;
    }

    /**
     * @return Returns the r_tot.
     */
    public double get_R() {
        return r;
    }

    /**
     * @param r_tot
     *            The r_tot to set.
     */
    public void set_R( double r_tot ) {
        // Although the parameter is called r_tot, this writes r, the value get_R returns.
        r = r_tot;
    }

    /**
     * @return Returns the u_ind.
     */
    public double get_U_ind() {
        return U_ind;
    }

    /**
     * @param u_ind
     *            The u_ind to set.
     */
    public void set_U_ind( double u_ind ) {
        U_ind = u_ind;
    }
}
