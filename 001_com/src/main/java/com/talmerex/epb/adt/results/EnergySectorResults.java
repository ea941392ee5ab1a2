package com.talmerex.epb.adt.results;

/**
 * Abstract base that holds a sector's design-condition air flows, scalar factors and a seasonal
 * performance factor, on top of the fields of BuildingConstructionResults. Most design flows pair
 * a value with a running sum. The set method stores the value and clears the sum, and the add
 * method accumulates onto it, so contributions are added only after the value is set. Monthly
 * f_as_heat_seci_m values sit in a 12-slot array that reset_f_as_heat_seci clears to zeros in one
 * step.
 */
public abstract class EnergySectorResults extends BuildingConstructionResults {

    private double q_exhaust_seci_design;
    private double q_exhaust_seci_design_sum;
    private double q_exhaust_seci_design_to_outside;
    private double q_exhaust_seci_design_to_outside_sum;
    private double q_supply_seci_design;
    private double q_supply_seci_design_from_outside;
    private double q_supply_seci_design_from_outside_sum;
    private double q_supply_seci_design_sum;
    private double q_supply_seci_min;
    private double q_supply_seci_min_sum;
    private double V_exhaust_seci_design; //volume flows in design conditions
    private double V_supply_seci_design;
    private double f_AHU;
    private double f_pumps;
    private double f_delta_theta;
    private double f_theta;
    private double SPF; // Seasonal Performance Factor Wärmepumpe

    /**
     * Index 0 to 11; values stay until overwritten or until reset_f_as_heat_seci.
     */
    private double[] f_as_heat_seci_m = new double[12];



    public double get_f_AHU() {
        return f_AHU;
    }

    public void set_f_AHU(double f_AHU) {
        this.f_AHU = f_AHU;
    }

    public double get_f_delta_theta() {return f_delta_theta; }

    public void set_f_delta_theta(double f_delta_theta) { this.f_delta_theta = f_delta_theta; }

    public double get_f_pumps() { return f_pumps; }

    public void set_f_pumps(double f_pumps) { this.f_pumps = f_pumps; }

    public double get_f_theta() {
        return f_theta;}

    public void set_f_theta(double f_theta) {
        this.f_theta = f_theta;}

    public double get_SPF() {return SPF;}

    public void set_SPF(double SPF) {this.SPF = SPF;}




    /**
     * Adds onto the sum only; q_exhaust_seci_design keeps its last set value.
     */
    public void add_q_exhaust_seci_design_sum(double q_exhaust_rmr_design)
    {
        this.q_exhaust_seci_design_sum += q_exhaust_rmr_design;
    }

    public void add_q_exhaust_seci_design_to_outside_sum(double q_exhaust_rmr_design_to_outside)
    {
        this.q_exhaust_seci_design_to_outside_sum += q_exhaust_rmr_design_to_outside;
    }

    /**
     * Accumulates onto q_supply_seci_design_from_outside_sum, which
     * set_q_supply_seci_design_from_outside zeroes.
     */
    public void add_q_supply_seci_design_from_outside_sum(double q_supply_rmr_design_from_outside)
    {
        this.q_supply_seci_design_from_outside_sum += q_supply_rmr_design_from_outside;
    }

    /**
     * Adds to q_supply_seci_design_sum, which set_q_supply_seci_design zeroes, so the order is set
     * first, then add.
     */
    public void add_q_supply_seci_design_sum(double q_supply_rmr_design_non_mech)
    {
        this.q_supply_seci_design_sum += q_supply_rmr_design_non_mech;
    }

    public double get_q_exhaust_seci_design()
    {
        return q_exhaust_seci_design;
    }

    public double get_q_exhaust_seci_design_sum() {
        return q_exhaust_seci_design_sum;
    }

    public double get_q_exhaust_seci_design_to_outside()
    {
        return q_exhaust_seci_design_to_outside;
    }

    public double get_q_exhaust_seci_design_to_outside_sum() {
        return q_exhaust_seci_design_to_outside_sum;
    }

    public double get_q_supply_seci_design()
    {
        return q_supply_seci_design;
    }

    public double get_q_supply_seci_design_from_outside()
    {
        return q_supply_seci_design_from_outside;
    }

    public double get_q_supply_seci_design_from_outside_sum() {
        return q_supply_seci_design_from_outside_sum;
    }

    public double get_q_supply_seci_design_sum() {
        return q_supply_seci_design_sum;
    }

    public double get_q_supply_seci_min() {
        return q_supply_seci_min;
    }

    public double get_q_supply_seci_min_sum() {
        return q_supply_seci_min_sum;
    }

    /**
     * The argument, though named as a sum, is stored as the design value, and the matching sum is
     * cleared. Setting 120, then adding 40 and 60, leaves the design value at 120 and the sum at
     * 100.
     */
    public void set_q_exhaust_seci_design(double q_exhaust_seci_design_sum)
    {
        this.q_exhaust_seci_design = q_exhaust_seci_design_sum;
        this.q_exhaust_seci_design_sum = 0;
    }

    /**
     * Same store-and-clear rule for the exhaust flow to outside and its sum.
     */
    public void set_q_exhaust_seci_design_to_outside(double q_exhaust_seci_design_to_outside_sum)
    {
        this.q_exhaust_seci_design_to_outside = q_exhaust_seci_design_to_outside_sum;
        this.q_exhaust_seci_design_to_outside_sum = 0;
    }

    /**
     * Same store-and-clear rule for the supply design flow; earlier add_q_supply_seci_design_sum
     * calls are discarded.
     */
    public void set_q_supply_seci_design(double q_supply_seci_design_sum) {
        this.q_supply_seci_design = q_supply_seci_design_sum;
        this.q_supply_seci_design_sum = 0;
    }

    public void set_q_supply_seci_design_from_outside(double q_supply_seci_design_from_outside_sum)
    {
        this.q_supply_seci_design_from_outside = q_supply_seci_design_from_outside_sum;
        this.q_supply_seci_design_from_outside_sum = 0;
    }

    /**
     * Stores the minimum supply flow and clears q_supply_seci_min_sum.
     */
    public void set_q_supply_seci_min(double q_supply_seci_min_sum) {
        this.q_supply_seci_min = q_supply_seci_min_sum;
        this.q_supply_seci_min_sum = 0;
    }

    public void set_V_exhaust_seci_design(double q_exhaust_seci_design) {
        this.V_exhaust_seci_design = q_exhaust_seci_design;
        this.q_exhaust_seci_design_to_outside_sum = 0;
    }

    public void set_V_supply_seci_design(double q_supply_seci_design) {
        this.V_supply_seci_design = q_supply_seci_design;
        this.q_supply_seci_design_from_outside_sum = 0;
    }

    public double get_V_exhaust_seci_design() {
        return V_exhaust_seci_design;
    }

    public double get_V_supply_seci_design() {
        return V_supply_seci_design;
    }



    /**
     * Throws ArrayIndexOutOfBoundsException for m outside 0 to 11.
     */
    public double get_f_as_heat_seci_m(int m) { return f_as_heat_seci_m[m]; }

    public void set_f_as_heat_seci_m(int m, double result) { this.f_as_heat_seci_m[m] = result; }

    /**
     * Replaces the array with a new zeroed one instead of overwriting its slots, so all twelve
     * months read 0.0 afterwards.
     */
    public void reset_f_as_heat_seci()
    {
        this.f_as_heat_seci_m = new double[12];
    }



}
