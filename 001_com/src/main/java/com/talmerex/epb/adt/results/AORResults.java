/*
 * Holds per-boundary results: heating and cooling scalars, monthly arrays of twelve entries, and
 * design airflow rates. Most quantities come in pairs of a value and a running sum. Setting the
 * value zeroes its sum and the add methods accumulate into it, so a caller must set before adding
 * in each pass or totals from an earlier pass remain. Month arguments index the arrays directly,
 * so only 0 to 11 are valid and any other month throws ArrayIndexOutOfBoundsException.
 */
package com.talmerex.epb.adt.results;

public class AORResults extends BoundaryResults {

    /**
     * The heating-side scalars have plain getters and setters with no derived logic, so whatever
     * the calculator stores is returned as is.
     */
    private double b_heating;
    private double H_U_heating_aor;
    private double H_ue_heating_aor;
    private double H_V_ue_heating;
    /**
     * Cooling counterparts of the heating scalars above, stored and returned the same way.
     */
    private double b_cooling;
    private double H_U_cooling_aor;
    private double H_ue_cooling_aor;
    private double H_V_ue_cooling;
    /**
     * L_ue_AOR and L_ue_AOR_sum form a value and accumulator pair: set_L_ue_AOR zeroes the sum and
     * add_L_ue_AOR_sum adds into it.
     */
    private double L_ue_AOR;
    private double L_ue_AOR_sum;
    /**
     * Same value and accumulator pairing as L_ue_AOR, kept in separate fields so the two totals
     * never mix.
     */
    private double L_ue_AOR_ES_temp;
    private double L_ue_AOR_ES_temp_sum;

    /**
     * The monthly arrays are allocated once with twelve zeros and then reused, and each value
     * array has a matching _sum array that its setter resets one month at a time.
     */
    private double[] Q_s_heat_m_AOR = new double[12];
    private double[] Q_s_heat_m_AOR_sum = new double[12];
    private double[] Q_s_heat_m_AOR_ES = new double[12];

    private double[] Q_s_heat_m_AOR_ES_sum = new double[12];

    private double[] Q_s_cool_m_AOR = new double[12];
    private double[] Q_s_cool_m_AOR_sum = new double[12];

    private double[] Q_s_cool_m_AOR_ES = new double[12];
    private double[] Q_s_cool_m_AOR_ES_sum = new double[12];

    private double[] Q_s_overh_m_AOR = new double[12];
    private double[] Q_s_overh_m_AOR_sum = new double[12];

    private double[] Q_s_overh_m_AOR_ES = new double[12];
    private double[] Q_s_overh_m_AOR_ES_sum = new double[12];

    /**
     * These design values start at 0.0 and are plain stored values with no accumulator, except the
     * RTOj supply rate below.
     */
    private double q_supply_AOR_design = 0.0;
    private double q_exhaust_AOR_design = 0.0;
    private double Bt_vent_AOR = 0.0;
    private double q_supply_mech_fresh_AOR = 0.0;

    /**
     * Running total fed by add_q_supply_design_RTOj and zeroed by set_q_supply_design_RTOj.
     */
    private double q_supply_design_RTOj_sum = 0.0;

    private double q_supply_design_RTOj = 0.0;
    private double q_exhaust_design_RAOj = 0.0;

    public double get_Bt_vent_AOR() {
        return Bt_vent_AOR;
    }

    public void set_Bt_vent_AOR(double Bt_vent_AOR) {
        this.Bt_vent_AOR = Bt_vent_AOR;
    }

    public double get_q_exhaust_AOR_design() {
        return q_exhaust_AOR_design;
    }

    public void set_q_exhaust_AOR_design(double q_exhaust_AOR_design) {
        this.q_exhaust_AOR_design = q_exhaust_AOR_design;
    }

    public double get_q_supply_AOR_design() {
        return q_supply_AOR_design;
    }

    public void set_q_supply_AOR_design(double q_supply_AOR_design) {
        this.q_supply_AOR_design = q_supply_AOR_design;
    }

    @Override
    public double get_L_ue_AOR_ES_temp_sum(){
        return L_ue_AOR_ES_temp_sum;
    }
    
    @Override
    public void add_L_ue_AOR_ES_temp_sum(double L_ue_AOR_ES_temp) {
        this.L_ue_AOR_ES_temp_sum += L_ue_AOR_ES_temp;
    }
    
    @Override
    public double get_L_ue_AOR_ES_temp() {
        return L_ue_AOR_ES_temp;
    }

    @Override
    public void set_L_ue_AOR_ES_temp(double L_ue_AOR_ES_temp) {
        this.L_ue_AOR_ES_temp_sum = 0.0; //reset sum
        this.L_ue_AOR_ES_temp = L_ue_AOR_ES_temp;
    }

    @Override
    public double get_b_heating() {
        return b_heating;
    }

    @Override
    public double get_H_U_heating_aor() {
        return H_U_heating_aor;
    }

    @Override
    public double get_H_ue_heating_aor() {
        return H_ue_heating_aor;
    }

    @Override
    public double get_H_V_ue_heating() {
        return H_V_ue_heating;
    }

    @Override
    public double get_L_ue_AOR() {
        return L_ue_AOR;
    }

    @Override
    public double get_L_ue_AOR_sum() {
        return L_ue_AOR_sum;
    }

    
    @Override
    public void set_b_heating(double b_heating) {
        this.b_heating = b_heating;
    }

    @Override
    public void set_H_U_heating_aor(double H_U_heating_aor) {
        this.H_U_heating_aor = H_U_heating_aor;
    }

    @Override
    public void set_H_ue_heating_aor(double H_ue_heating_aor) {
        this.H_ue_heating_aor = H_ue_heating_aor;
    }

    @Override
    public void set_H_V_ue_heating(double H_V_ue_heating) {
        this.H_V_ue_heating = H_V_ue_heating;
    }

    @Override
    public void set_L_ue_AOR(double L_ue_AOR) {
        this.L_ue_AOR_sum = 0.0; //reset the sum
        this.L_ue_AOR = L_ue_AOR;
    }
    
    @Override
    public void add_L_ue_AOR_sum(double L_ue_AOR) {
        this.L_ue_AOR_sum += L_ue_AOR;
    }

    @Override
    public double get_b_cooling() {
        return b_cooling;
    }

    @Override
    public double get_H_U_cooling_aor() {
        return H_U_cooling_aor;
    }

    @Override
    public double get_H_ue_cooling_aor() {
        return H_ue_cooling_aor;
    }

    @Override
    public double get_H_V_ue_cooling() {
        return H_V_ue_cooling;
    }

    @Override
    public void set_b_cooling(double b_cooling) {
        this.b_cooling = b_cooling;
    }

    @Override
    public void set_H_U_cooling_aor(double H_U_cooling_aor) {
        this.H_U_cooling_aor = H_U_cooling_aor;
    }

    @Override
    public void set_H_ue_cooling_aor(double H_ue_cooling_aor) {
        this.H_ue_cooling_aor = H_ue_cooling_aor;
    }

    @Override
    public void set_H_V_ue_cooling(double H_V_ue_cooling) {
        this.H_V_ue_cooling = H_V_ue_cooling;
    }

    @Override
    public double get_Q_s_heat_m_AOR(int month) {
        return Q_s_heat_m_AOR[month];
    }

    @Override
    public void set_Q_s_heat_m_AOR(int month, double Q_s_heat_m_AOR) {
        this.Q_s_heat_m_AOR[month] = Q_s_heat_m_AOR;
        this.Q_s_heat_m_AOR_sum[month] = 0.0; //also reset sum
    }

    @Override
    public double get_Q_s_heat_m_AOR_sum(int month) {
        return Q_s_heat_m_AOR_sum[month];
    }

    @Override
    public void add_Q_s_heat_m_AOR_sum(int month, double Q_s_heat_m_AOR) {
        this.Q_s_heat_m_AOR_sum[month] += Q_s_heat_m_AOR;
    }

    @Override
    public double get_Q_s_heat_m_AOR_ES(int month) {
        return Q_s_heat_m_AOR_ES[month];
    }

    @Override
    public void set_Q_s_heat_m_AOR_ES(int month, double Q_s_heat_m_AOR_ES) {
        this.Q_s_heat_m_AOR_ES[month] = Q_s_heat_m_AOR_ES;
        this.Q_s_heat_m_AOR_ES_sum[month] = 0.0; //also reset sum
    }

    @Override
    public double get_Q_s_heat_m_AOR_ES_sum(int month) {
        return Q_s_heat_m_AOR_ES_sum[month];
    }

    @Override
    public void add_Q_s_heat_m_AOR_ES_sum(int month, double Q_s_heat_m_AOR_ES) {
        this.Q_s_heat_m_AOR_ES_sum[month] += Q_s_heat_m_AOR_ES;
    }

    @Override
    public double get_Q_s_cool_m_AOR(int month) {
        return Q_s_cool_m_AOR[month];
    }

    @Override
    public void set_Q_s_cool_m_AOR(int month, double Q_s_cool_m_AOR) {
        this.Q_s_cool_m_AOR[month] = Q_s_cool_m_AOR;
        this.Q_s_cool_m_AOR_sum[month] = 0.0;//also reset sum
    }

    @Override
    public double get_Q_s_cool_m_AOR_sum(int month) {
        return Q_s_cool_m_AOR_sum[month];
    }

    @Override
    public void add_Q_s_cool_m_AOR_sum(int month, double Q_s_cool_m_AOR) {
        this.Q_s_cool_m_AOR_sum[month] += Q_s_cool_m_AOR;
    }

    @Override
    public double get_Q_s_cool_m_AOR_ES(int month) {
        return Q_s_cool_m_AOR_ES[month];
    }

    @Override
    public void set_Q_s_cool_m_AOR_ES(int month, double Q_s_cool_m_AOR_ES) {
        this.Q_s_cool_m_AOR_ES[month] = Q_s_cool_m_AOR_ES;
        this.Q_s_cool_m_AOR_ES_sum[month] = 0.0; //also reset sum 
    }

    @Override
    public double get_Q_s_cool_m_AOR_ES_sum(int month) {
        return Q_s_cool_m_AOR_ES_sum[month];
    }

    @Override
    public void add_Q_s_cool_m_AOR_ES_sum(int month, double Q_s_cool_m_AOR_ES) {
        this.Q_s_cool_m_AOR_ES_sum[month] += Q_s_cool_m_AOR_ES;
    }

    @Override
    public double get_Q_s_overh_m_AOR(int month) {
        return Q_s_overh_m_AOR[month];
    }

    @Override
    public void set_Q_s_overh_m_AOR(int month, double Q_s_overh_m_AOR) {
        this.Q_s_overh_m_AOR[month] = Q_s_overh_m_AOR;
        this.Q_s_overh_m_AOR_sum[month] = 0.0;//also reset sum
    }

    @Override
    public double get_Q_s_overh_m_AOR_sum(int month) {
        return Q_s_overh_m_AOR_sum[month];
    }

    @Override
    public void add_Q_s_overh_m_AOR_sum(int month, double Q_s_overh_m_AOR) {
        this.Q_s_overh_m_AOR_sum[month] += Q_s_overh_m_AOR;
    }

    @Override
    public double get_Q_s_overh_m_AOR_ES(int month) {
        return Q_s_overh_m_AOR_ES[month];
    }

    @Override
    public void set_Q_s_overh_m_AOR_ES(int month, double Q_s_overh_m_AOR_ES) {
        this.Q_s_overh_m_AOR_ES[month] = Q_s_overh_m_AOR_ES;
        this.Q_s_overh_m_AOR_ES_sum[month] = 0.0;//also reset sum
    }

    @Override
    public double get_Q_s_overh_m_AOR_ES_sum(int month) {
        return Q_s_overh_m_AOR_ES_sum[month];
    }

    @Override
    public void add_Q_s_overh_m_AOR_ES_sum(int month, double Q_s_overh_m_AOR_ES) {
        this.Q_s_overh_m_AOR_ES_sum[month] += Q_s_overh_m_AOR_ES;
    }

    public double get_q_supply_mech_fresh_AOR() {
        return q_supply_mech_fresh_AOR;
    }

    public void set_q_supply_mech_fresh_AOR(double q_supply_mech_fresh_AOR) {
        this.q_supply_mech_fresh_AOR = q_supply_mech_fresh_AOR;
    }

    public double get_q_supply_design_RTOj_sum(){
        return q_supply_design_RTOj_sum;
    }
    
    /**
     * Accumulates one contribution per call. For example, set_q_supply_design_RTOj(0.2) followed
     * by adds of 0.05 and 0.1 leaves the sum at 0.15.
     */
    public void add_q_supply_design_RTOj(double q_supply_design_RTOj_sum) {
        this.q_supply_design_RTOj_sum += q_supply_design_RTOj_sum;
    }

    public double get_q_supply_design_RTOj() {
        return q_supply_design_RTOj;
    }

    /**
     * Stores the rate and restarts the RTOj accumulator, so adds from a previous pass are
     * discarded.
     */
    public void set_q_supply_design_RTOj(double q_supply_design_RTOj) {
        this.q_supply_design_RTOj = q_supply_design_RTOj;
        q_supply_design_RTOj_sum = 0.0; //clear.
    }

    public double get_q_exhaust_design_RAOj() {
        return q_exhaust_design_RAOj;
    }

    public void set_q_exhaust_design_RAOj(double q_exhaust_design_RAOj) {
        this.q_exhaust_design_RAOj = q_exhaust_design_RAOj;
        q_supply_design_RTOj_sum = 0.0; //clear.
    }

}
