package com.talmerex.epb.adt.results.library;

/**
 * Holds wall results: the roof fields plus two basement values. Each field reads 0.0 until set,
 * and setters store any double unchecked.
 */
public class WallLibraryItemResults {
    /**
     * The two basement values are independent fields; setting one never touches the other or
     * d_tot.
     */
    private double d_basementwall;
    private double d_basementfloor;

    private double r;
    private double d_tot;
    private double DELTA_U;
    private double DELTA_U_r;
    private double DELTA_U_f;
    private double R_insulation;
    private double U_ind;

    /**
     * @return Returns the d_basementfloor.
     */
    public double get_d_basementfloor() {
        return d_basementfloor;
    }

    /**
     * @param d_basementfloor  The d_basementfloor to set.
     */
    public void set_d_basementfloor( double d_basementfloor ) {
        this.d_basementfloor = d_basementfloor;
    }

    /**
     * @return Returns the d_basementwall.
     */
    public double get_d_basementwall() {
        return d_basementwall;
    }

    /**
     * @param d_basementwall  The d_basementwall to set.
     */
    public void set_d_basementwall( double d_basementwall ) {
        this.d_basementwall = d_basementwall;
    }

    /**
     * @return Returns the d_tot.
     */
    public double get_d_tot() {
        return d_tot;
    }

    /**
     * @param d_tot  The d_tot to set.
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
     * @param dELTA_U  The dELTA_U to set.
     */
    public void set_DELTA_U( double dELTA_U ) {
        // DELTA_U here and the other bare names below are fields that differ from their parameters
        // only in case. Matching the spelling would make the assignment a no-op.
        DELTA_U = dELTA_U;
    }

    /**
     * @return Returns the dELTA_U_f.
     */
    public double get_DELTA_U_f() {
        return DELTA_U_f;
    }

    /**
     * @param dELTA_U_f  The dELTA_U_f to set.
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
     * @param dELTA_U_r  The dELTA_U_r to set.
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
     * @param r_insulation  The r_insulation to set.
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
     * @param r_tot  The r_tot to set.
     */
    public void set_R( double r_tot ) {
        // The parameter r_tot is stored in r, which get_R returns.
        r = r_tot;
    }

    /**
     * @return Returns the u_ind.
     */
    public double get_U_ind() {
        return U_ind;
    }

    /**
     * @param u_ind  The u_ind to set.
     */
    public void set_U_ind( double u_ind ) {
        U_ind = u_ind;
    }
}
