/*
 * Holds per-circulation-loop water heat results: monthly node outputs, segment losses, monthly
 * counts and ambient temperatures, and annual inflow and outflow values. Several quantities come
 * as a value plus a running sum. The set method stores the value and zeroes its sum, and the add
 * method adds contributions onto that sum, so callers must set before adding or the set wipes the
 * additions. Monthly arrays have 12 slots indexed 0 to 11, and any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package com.talmerex.epb.adt.results;

public class CirculationLineResults {
    /**
     * Monthly value paired with Q_waterout_circk_nodei_m_sum for the same month; both arrays start
     * at zero.
     */
    private double[] Q_waterout_circk_nodes_m = new double[12];
    private double[] Q_waterout_circk_nodei_m_sum = new double[12];

    private double[] Q_loss_segj_m_sum = new double[12];
    private double[] Q_loss_segs_m = new double[12];

    private double[] n_water_circk_m = new double[12];
    private double[] theta_amb_m_j = new double[12];
    private double n_water_circk_an;

    private double Q_water_in_circk_an;
    private double Q_water_in_circk_an_sum;
    private double[] Q_water_in_circk_m = new double[12];

    private double Q_water_out_circk_an;
    private double Q_water_out_circk_an_sum;

    public double get_Q_waterout_circk_nodes_m(int month) {
        return Q_waterout_circk_nodes_m[month];
    }
    /**
     * Example: set(3, 40.0), then add(3, 12.5) and add(3, 7.5), leaves
     * get_Q_waterout_circk_nodes_m(3) at 40.0 and the sum at 20.0; a second set(3, ...) would drop
     * the 20.0.
     */
    public void set_Q_waterout_circk_nodes_m(int month, double Q_waterout_circk_nodei_m) {
        this.Q_waterout_circk_nodes_m[month] = Q_waterout_circk_nodei_m;
        this.Q_waterout_circk_nodei_m_sum[month] = 0; //set sum to 0 as soon as initial value is set
    }
    public  double get_Q_waterout_circk_nodei_m_sum (int month) {
        return this.Q_waterout_circk_nodei_m_sum[month];
    }
    /**
     * Only accumulates; nothing here caps the sum or compares it with the stored monthly value.
     */
    public void add_Q_waterout_circk_nodei_m_sum (int month, double Q_waterout_circk_nodei_m) {
        this.Q_waterout_circk_nodei_m_sum[month] += Q_waterout_circk_nodei_m;
    }

    public double get_Q_loss_segs_m(int month) {
        return Q_loss_segs_m[month];
    }
    /**
     * Same set-then-add rule, with Q_loss_segj_m_sum as the month's paired accumulator.
     */
    public void set_Q_loss_segs_m(int month, double Q_loss_segs_m) {
        this.Q_loss_segs_m[month] = Q_loss_segs_m;
        this.Q_loss_segj_m_sum[month] = 0; //set sum to 0 as soon as initial value is set
    }

    public double get_Q_loss_segj_m_sum (int m) {
        return this.Q_loss_segj_m_sum[m];
    }
    public void add_Q_loss_segj_m_sum (int month, double Q_loss_segj_m_sum) {
        this.Q_loss_segj_m_sum[month] += Q_loss_segj_m_sum;
    }

    public double get_n_water_circk_m (int month) {
        return this.n_water_circk_m[month];
    }
    /**
     * Plain store with no paired sum, so repeated calls for a month simply overwrite.
     */
    public void set_n_water_circk_m (int month, double n_water_circk_m) {
        this.n_water_circk_m[month] = n_water_circk_m;
    }

    public double get_theta_amb_m_j (int month) {
        return this.theta_amb_m_j[month];
    }
    public void set_theta_amb_m_j (int month, double theta_amb_m_j) {
        this.theta_amb_m_j[month] = theta_amb_m_j;
    }

    public double get_n_water_circk_an () {
        return this.n_water_circk_an;
    }
    public void set_n_water_circk_an (double n_water_circk_an) {
        this.n_water_circk_an = n_water_circk_an;
    }

    public double get_Q_water_in_circk_an () {
        return this.Q_water_in_circk_an;
    }
    /**
     * Annual scalar version of the pair: setting the inflow clears Q_water_in_circk_an_sum, which
     * add_Q_water_in_circk_an_sum then builds up.
     */
    public void set_Q_water_in_circk_an (double Q_water_in_circk_an) {
        this.Q_water_in_circk_an = Q_water_in_circk_an;
        this.Q_water_in_circk_an_sum = 0; //set sum to 0 as soon as initial value is set
    }

    public double get_Q_water_in_circk_an_sum () {return this.Q_water_in_circk_an_sum;}
    public void add_Q_water_in_circk_an_sum (double Q_water_in_circk_m) {
        this.Q_water_in_circk_an_sum += Q_water_in_circk_m;
    }

    public double get_Q_water_in_circk_m (int month) {
        return this.Q_water_in_circk_m[month];
    }
    public void set_Q_water_in_circk_m (int month, double Q_water_in_circk_m) {
        this.Q_water_in_circk_m[month] = Q_water_in_circk_m;
    }

    public double get_Q_water_out_circk_an () {return this.Q_water_out_circk_an;}
    /**
     * Clears Q_water_out_circk_an_sum in the same way, so outflow contributions must be added
     * after this call.
     */
    public void set_Q_water_out_circk_an (double Q_water_out_circk_an) {
        this.Q_water_out_circk_an = Q_water_out_circk_an;
        this.Q_water_out_circk_an_sum = 0; //set sum to 0 as soon as initial value is set
    }

    public double get_Q_water_out_circk_an_sum () {return this.Q_water_out_circk_an_sum;}
    public void add_Q_water_out_circk_an_sum (double Q_water_out_circk_m) {
        this.Q_water_out_circk_an_sum += Q_water_out_circk_m;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this object's monthly values
     * directly.
     */
    public double[] get_n_water_circk_m () {
        return this.n_water_circk_m;
    }
}
