/*
 * Adds to EPVolumeResults the monthly auxiliary fan energy for ventilation and for heating, each
 * with a running monthly sum, plus water cost, water emission and V_epw. Each monthly fan setter
 * stores the month's value and zeroes that month's sum. Contributions from the matching
 * add_W_aus_fans method must therefore come after it.
 */
package com.talmerex.epb.adt.results;

/*
* class to collect and set results of an EPW volume
* */
public class EPWVolumeResults extends EPVolumeResults {

    private double[] W_aux_fans_vent_m_sum = new double[12];
    private double[] W_aux_fans_heat_m_sum = new double[12];

    private double[] W_aux_fans_vent_m = new double[12];
    private double[] W_aux_fans_heat_m = new double[12];

    private double cost_water;
    private double emission_water;

    private double V_epw;

    /**
     * Month index 0 to 11; adds onto the sum without touching W_aux_fans_vent_m.
     */
    public void add_W_aus_fans_vent_m_sum(int m, double W_aux_fans_vent_seci_m) {
        this.W_aux_fans_vent_m_sum[m] += W_aux_fans_vent_seci_m;
    }

    public void add_W_aus_fans_heat_m_sum(int m, double W_aux_fans_heat_seci_m) {this.W_aux_fans_heat_m_sum[m] += W_aux_fans_heat_seci_m;}


    public double get_W_aux_fans_vent_m_sum(int m) {
        return W_aux_fans_vent_m_sum[m];
    }

    public double get_W_aux_fans_heat_m_sum(int m) {return W_aux_fans_heat_m_sum[m];}


    public double get_W_aux_fans_vent_m(int m) {
        return W_aux_fans_vent_m[m];
    }

    public double get_W_aux_fans_heat_m(int m) {return W_aux_fans_heat_m[m];}


    public void set_W_aux_fans_vent_m (int m, double W_aux_fans_vent_seci_m)
    {
        // Stores the ventilation fan value for the month before its sum is cleared.
        this.W_aux_fans_vent_m[m] = W_aux_fans_vent_seci_m;
        this.W_aux_fans_vent_m_sum[m] = 0; //set sum to 0 as soon as initial value is set
    }

    public void set_W_aux_fans_heat_m (int m, double W_aux_fans_heat_seci_m) //Setting the monthly count (fans space heating)
    {
        // Example: set_W_aux_fans_heat_m(0, 30), then two adds of 4, give a sum of 8 while the
        // value stays 30.
        this.W_aux_fans_heat_m[m] = W_aux_fans_heat_seci_m;
        this.W_aux_fans_heat_m_sum[m] = 0; //set sum to 0 as soon as initial value is set
    }

    public  double get_cost_water() {
        return cost_water;
    }

    public void set_cost_water(double cost_water) {
        this.cost_water = cost_water;
    }

    public  double get_emission_water() {
        return emission_water;
    }

    public void set_emission_water(double emission_water) {
        this.emission_water = emission_water;
    }

    public double get_V_epw() {
        return V_epw;
    }

    /**
     * Stored as given; nothing in this class derives it from other fields.
     */
    public void set_V_epw(double V_epw) {
        this.V_epw = V_epw;
    }


}
