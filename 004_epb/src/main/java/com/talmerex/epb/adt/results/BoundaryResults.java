/*
 * Abstract accessor contract for boundary values: heating and cooling coefficients, a length value
 * with a running sum, and indexed Q values for heating, cooling and overheating, each with an ES
 * variant and a running sum. Callers write a base value with a set_ method and then accumulate
 * contributions with the matching add_ method. The shown implementation, AORResults, zeroes the
 * matching sum inside each set_ call. So the order is set first, then add; a later set discards
 * everything added so far. The indexed methods take a position i, which AORResults maps onto
 * twelve-entry arrays.
 */
package com.talmerex.epb.adt.results;

/*
Common access to boundary results, so that calculation methods can work on them
regardless of the concrete boundary type (e.g. AORResults).
 */
public abstract class BoundaryResults {

    /**
     * Running total that add_L_ue_AOR_ES_temp_sum grows; it is read back after all contributions
     * have been added.
     */
    public abstract double get_L_ue_AOR_ES_temp_sum();

    public abstract void add_L_ue_AOR_ES_temp_sum(double l_ue_AOR_ES_temp_sum);

    public abstract double get_L_ue_AOR_ES_temp();

    /**
     * Stores the base value and, in AORResults, also resets the ES temp running sum to zero, so
     * call it before the add_ calls for a new round.
     */
    public abstract void set_L_ue_AOR_ES_temp(double l_ue_AOR_ES_temp);

    public abstract double get_b_heating();
    public abstract double get_H_U_heating_aor();

    public abstract double get_H_ue_heating_aor();

    public abstract double get_H_V_ue_heating();

    public abstract double get_b_cooling();

    public abstract double get_H_U_cooling_aor();
    public abstract double get_H_ue_cooling_aor();
    public abstract double get_H_V_ue_cooling();

    /**
     * Base value written by set_L_ue_AOR; its running total is kept separately and read via
     * get_L_ue_AOR_sum.
     */
    public abstract double get_L_ue_AOR();

    public abstract double get_L_ue_AOR_sum();
    public abstract void set_b_heating(double b_heating);

    public abstract void set_H_U_heating_aor(double h_u_heating_aor);

    public abstract void set_H_ue_heating_aor(double h_ue_heating_aor);

    public abstract void set_H_V_ue_heating(double h_v_ue_heating);

    public abstract void set_b_cooling(double b_cooling);

    public abstract void set_H_U_cooling_aor(double h_u_cooling_aor);

    public abstract void set_H_ue_cooling_aor(double h_ue_cooling_aor);

    public abstract void set_H_V_ue_cooling(double h_v_ue_cooling);


    public abstract void set_L_ue_AOR(double l_ue_AOR);

    /**
     * Accumulates into the L_ue_AOR running total rather than replacing it; repeated calls add up.
     */
    public abstract void add_L_ue_AOR_sum(double l_ue_AOR_sum);

    /**
     * Indexed values take a position i; with the twelve-entry arrays of AORResults, valid
     * positions are 0 to 11.
     */
    public abstract double get_Q_s_heat_m_AOR(int i);

    /**
     * In AORResults this also zeroes the sum at the same index, so a later add_Q_s_heat_m_AOR_sum
     * starts from zero for that position only.
     */
    public abstract void set_Q_s_heat_m_AOR(int i, double q_s_heat_m_AOR);

    public abstract double get_Q_s_heat_m_AOR_sum(int i);

    public abstract void add_Q_s_heat_m_AOR_sum(int i, double q_s_heat_m_AOR_sum);

    public abstract double get_Q_s_heat_m_AOR_ES(int i);

    public abstract void set_Q_s_heat_m_AOR_ES(int i, double q_s_heat_m_AOR_ES);

    public abstract double get_Q_s_heat_m_AOR_ES_sum(int i);

    public abstract void add_Q_s_heat_m_AOR_ES_sum(int i, double q_s_heat_m_AOR_ES_sum);

    public abstract double get_Q_s_cool_m_AOR(int i);

    public abstract void set_Q_s_cool_m_AOR(int i, double q_s_cool_m_AOR);

    public abstract double get_Q_s_cool_m_AOR_sum(int i);

    public abstract void add_Q_s_cool_m_AOR_sum(int i, double q_s_cool_m_AOR_sum);

    public abstract double get_Q_s_cool_m_AOR_ES(int i);

    public abstract void set_Q_s_cool_m_AOR_ES(int i, double q_s_cool_m_AOR_ES);

    public abstract double get_Q_s_cool_m_AOR_ES_sum(int i);

    public abstract void add_Q_s_cool_m_AOR_ES_sum(int i, double q_s_cool_m_AOR_ES_sum);

    /**
     * The overheating group follows the same set-then-add pattern as the heating and cooling
     * groups above.
     */
    public abstract double get_Q_s_overh_m_AOR(int i);

    public abstract void set_Q_s_overh_m_AOR(int i, double q_s_overh_m_AOR);

    public abstract double get_Q_s_overh_m_AOR_sum(int i);

    public abstract void add_Q_s_overh_m_AOR_sum(int i, double q_s_overh_m_AOR_sum);

    public abstract double get_Q_s_overh_m_AOR_ES(int i);

    public abstract void set_Q_s_overh_m_AOR_ES(int i, double q_s_overh_m_AOR_ES);

    public abstract double get_Q_s_overh_m_AOR_ES_sum(int i);

    public abstract void add_Q_s_overh_m_AOR_ES_sum(int i, double q_s_overh_m_AOR_ES_sum);



}
