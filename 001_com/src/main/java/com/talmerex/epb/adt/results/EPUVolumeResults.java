/*
 * Collects the result figures of one EPU volume on top of the fields inherited from
 * EPVolumeResults: floor areas, monthly primary energy for humidification and space heating,
 * lighting energy and renewable-energy shares. Floor areas and monthly energies follow a
 * value-and-sum pattern. The setter stores the value and zeroes its sum, and add methods then
 * accumulate, so values must be set before contributions are added. Annual humidification totals
 * and equivalent lighting energy are derived on demand from the stored values and scale factors.
 * Both factors default to 1, so equivalent and plain values match until a factor is set.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EPUVolume;

public class EPUVolumeResults extends EPVolumeResults
{

    private double A_f = 0; // floor area
    private double A_f_sum = 0; // floor area

    /**
     * Stored per month through their setters only; unlike the humidification and heating arrays
     * they have no paired sum.
     */
    private double[] E_p_heat_hum_m_npref = new double[12];
    private double[] E_p_heat_hum_m_pref = new double[12];

    private double E_p_light = 0;
    /**
     * Multiplier used by get_E_p_light_equiv; at its default of 1 the equivalent equals E_p_light.
     */
    private double f_scale_ep_light = 1;
    private double L_ref = 0;

    // Space cooling
    private double A_f_cool_secs = 0;
    private double A_f_cool_secs_sum = 0;

    //Space heating
    private double A_f_heat_secs = 0;
    private double A_f_heat_secs_sum = 0;

    // Humidification
    private double[] E_p_heat_hums_m_sum = new double[12];
    private double[] E_p_heat_hums_m = new double[12];
    /**
     * Multiplier used only by get_E_p_heat_hums_a_equiv; the stored monthly values are never
     * scaled.
     */
    private double f_scale_ep_hum = 1;

    private double[] E_p_heat_secs_m_sum = new double[12];
    private double[] E_p_heat_secs_m = new double[12];

    // Renewable energy
    private double Q_RE = 0;
    private double Q_RE_heatpumps = 0;
    private double E_RE_pv = 0;
    private double Q_RE_bio = 0;
    private double Q_RE_sun = 0;
    private double Q_RE_external = 0;
    private double P_RE_participation = 0;

    private double W_light = 0; // W/m2 Leistungsdichte fuer Beleuchtung

    private double emission_light;
    private double cost_light;

    /**
     * Keeps the default of 10 until set_min_green_energy replaces it.
     */
    private double min_green_energy = 10; // Minimalanteil von 10% erneuerbarer Energie

    public EPUVolumeResults() {}

    public EPUVolumeResults(EPUVolume epuVolume) {
        this();
    }

    /**
     * Adds the twelve monthly values with no scaling; 2.0 in every month gives 24.0.
     */
    public double get_E_p_heat_hums_a() {
        double E_p_heat_hums_a = 0;
        for (int m = 0; m < 12 ; m++) {
            E_p_heat_hums_a = E_p_heat_hums_a + this.E_p_heat_hums_m[m];
        }
        return E_p_heat_hums_a;
    }

    /**
     * Scales each month by f_scale_ep_hum before adding. With 2.0 in every month and a factor of
     * 1.5 the result is 36.0 instead of 24.0; at the default factor of 1 it equals
     * get_E_p_heat_hums_a.
     */
    public double get_E_p_heat_hums_a_equiv() {
        double E_p_heat_hums_a_equiv = 0;
        for (int m = 0; m < 12 ; m++) {
            E_p_heat_hums_a_equiv = E_p_heat_hums_a_equiv + this.E_p_heat_hums_m[m]*f_scale_ep_hum;
        }
        return E_p_heat_hums_a_equiv;
    }

    public double get_E_p_heat_hums_m(int m) {
        return this.E_p_heat_hums_m[m];
    }

    /**
     * Returns the live monthly array, so writes through it change what both annual getters sum and
     * do not touch E_p_heat_hums_m_sum.
     */
    public double [] get_E_p_heat_hums_m() {
        return this.E_p_heat_hums_m;
    }

    public void set_E_p_heat_hums_m(int month, double E_p_heat_hums_m) {
        this.E_p_heat_hums_m[month] = E_p_heat_hums_m;
        this.E_p_heat_hums_m_sum[month] = 0; //Reset the sum value
    }

    public double get_E_p_heat_hums_m_sum (int m) {
        return this.E_p_heat_hums_m_sum[m];
    }

    /**
     * Only adds to the month's sum; the monthly value and the scale factor are untouched.
     */
    public void add_E_p_heat_hums_m_sum (int month, double E_p_heat_hums_m_sum) {
        this.E_p_heat_hums_m_sum[month] += E_p_heat_hums_m_sum;
    }

    public double get_E_p_heat_secs_m(int m) {
        return this.E_p_heat_secs_m[m];
    }

    // Space Cooling (floors)
    public void set_A_f_cool_secs(double sum_A_f_seci) {
        // Setting the cooled floor area clears A_f_cool_secs_sum, so add_A_f_cool_secs_sum
        // contributions belong after this call.
        this.A_f_cool_secs = sum_A_f_seci;
        this.A_f_cool_secs_sum = 0; // Reset the sum value
    }

    // Space Heating
    public void set_A_f_heat_secs(double sum_A_f_secj) {
        // Same rule for heating: add_A_f_heat_secs_sum contributions made before this call are
        // lost.
        this.A_f_heat_secs = sum_A_f_secj;
        this.A_f_heat_secs_sum = 0; // Reset the sum value
    }

    /**
     * Month index 0 to 11; stores the heating value and clears that month's E_p_heat_secs_m_sum.
     */
    public void set_E_p_heat_secs_m(int month, double E_p_heat_secs_m)
    {
        this.E_p_heat_secs_m[month] = E_p_heat_secs_m;
        this.E_p_heat_secs_m_sum[month] = 0; //Reset the sum value
    }

    public double get_E_p_heat_secs_m_sum (int m) {
        return this.E_p_heat_secs_m_sum[m];
    }

    /**
     * Accumulates onto the month's sum only; E_p_heat_secs_m for that month stays as last set.
     */
    public void add_E_p_heat_secs_m_sum (int month, double E_p_heat_secs_m_sum) {
        this.E_p_heat_secs_m_sum[month] += E_p_heat_secs_m_sum;
    }

    public double get_emission_light() {
        return emission_light;
    }

    public void set_emission_light(double emission_light) {
        this.emission_light = emission_light;
    }

    public double get_cost_light() {
        return cost_light;
    }
    public void set_cost_light(double cost_light) {
        this.cost_light = cost_light;
    }

    public double get_Q_RE() {
        return Q_RE;
    }
    public void set_Q_RE(double Q_RE) {
        this.Q_RE = Q_RE;
    }

    public double get_Q_RE_heatpumps() {
        return Q_RE_heatpumps;
    }
    public void set_Q_RE_heatpumps(double Q_RE_heatpumps) { this.Q_RE_heatpumps = Q_RE_heatpumps;  }

    public double get_E_RE_pv() { return E_RE_pv;  }
    public void set_E_RE_pv(double E_RE_pv) {this.E_RE_pv = E_RE_pv; }

    public double get_Q_RE_bio() {
        return Q_RE_bio;
    }
    public void set_Q_RE_bio(double Q_RE_bio) {
        this.Q_RE_bio = Q_RE_bio;
    }

    public double get_Q_RE_sun() {
        return Q_RE_sun;
    }
    public void set_Q_RE_sun(double Q_RE_sun) {
        this.Q_RE_sun = Q_RE_sun;
    }

    public double get_Q_RE_external() {
        return Q_RE_external;
    }
    public void set_Q_RE_external(double Q_RE_external) {
        this.Q_RE_external = Q_RE_external;
    }

    public double get_P_RE_participation() { return P_RE_participation; }
    public void set_P_RE_participation(double participation) {
        this.P_RE_participation = participation;
    }

    public double get_min_green_energy() {
        return min_green_energy;
    }
    /**
     * Takes a boxed Double, so passing null throws NullPointerException when it is unboxed into
     * the primitive field.
     */
    public void set_min_green_energy(Double min_green_energy) {
        this.min_green_energy = min_green_energy;
    }

    /**
     * Adds six renewable fields: heat pumps, PV, bio, sun, external and participation; the
     * separate Q_RE value is not part of this total. Example: 10, 5, 0, 3, 0 and 2 give 20.
     */
    public double get_Q_RE_total() {
        double Q_RE_total = 0;
        Q_RE_total = this.Q_RE_heatpumps + this.E_RE_pv + this.Q_RE_bio + this.Q_RE_sun + this.Q_RE_external + this.P_RE_participation;
        return Q_RE_total;
    }

    /**
     * Accumulates onto A_f_sum, which set_A_f zeroes, so areas added before set_A_f are discarded.
     */
    public void add_A_f_sum(double A_f_seci)
    {
        this.A_f_sum += A_f_seci;
    }
    public void add_A_f_cool_secs_sum(double sum_A_f_seci) { this.A_f_cool_secs_sum += sum_A_f_seci;}
    public void add_A_f_heat_secs_sum (double sum_A_f_secj) { this.A_f_heat_secs_sum += sum_A_f_secj;}

    public double get_A_f()
    {
        return A_f;
    }

    public double get_A_f_sum()
    {
        return A_f_sum;
    }

    public double get_E_p_heat_hum_m_npref(int m) {
        return this.E_p_heat_hum_m_npref[m];
    }

    public double get_E_p_heat_hum_m_pref(int m)
    {
        return E_p_heat_hum_m_pref[m];
    }

    public double get_E_p_light()
    {
        return E_p_light;
    }

    /**
     * Computed on each call, not stored; E_p_light 1000 with a factor of 0.8 gives 800.
     */
    public double get_E_p_light_equiv() {
        return this.E_p_light*f_scale_ep_light;
    }

    public double get_L_ref()
    {
        return L_ref;
    }

    public double get_A_f_cool_secs()
    {
        return A_f_cool_secs;
    }

    public double get_A_f_cool_secs_sum() {
        return A_f_cool_secs_sum;
    }

    public double get_A_f_heat_secs()
    {
        return A_f_heat_secs;
    }

    public double get_A_f_heat_secs_sum()
    {
        return A_f_heat_secs_sum;
    }


    public double get_W_light()
    {
        return W_light;
    }


    public void set_A_f(double A_f)
    {
        this.A_f = A_f;
        this.A_f_sum = 0; //Set sum to 0 as soon as initial value is set
    }



    public void set_E_p_heat_hum_m_npref(int month, double E_p_heat_hum_m_npref) { this.E_p_heat_hum_m_npref[month] = E_p_heat_hum_m_npref; }

    public void set_E_p_heat_hum_m_pref(int month, double E_p_heat_hum_m_pref)
    {
        this.E_p_heat_hum_m_pref[month] = E_p_heat_hum_m_pref;
    }

    public void set_E_p_light(double E_p_light)
    {
        this.E_p_light = E_p_light;
    }

    public void set_L_ref(double L_ref)
    {
        this.L_ref = L_ref;
    }


    public void set_W_light(double W_light)
    {
        this.W_light = W_light;
    }

    /**
     * Affects only get_E_p_heat_hums_a_equiv; the stored monthly humidification values are not
     * rescaled.
     */
    public void setF_scale_ep_hum(double f_scale_ep_hum) {
        this.f_scale_ep_hum = f_scale_ep_hum;
    }

    /**
     * Affects only get_E_p_light_equiv; E_p_light itself keeps its stored value.
     */
    public void setF_scale_ep_light(double f_scale_ep_light) {
        this.f_scale_ep_light = f_scale_ep_light;
    }
}
