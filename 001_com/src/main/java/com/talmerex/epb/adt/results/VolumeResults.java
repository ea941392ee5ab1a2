package com.talmerex.epb.adt.results;

import com.talmerex.epb.data.primitives.ExemptSetting;

import java.io.Serializable;

/**
 * With the code of this class energy related values will be stored
 * Results of the calculations will be stored in the instance of this class
 */
public class VolumeResults implements Serializable {

    /**
     * Sum of E_p_cool_secs_m contributions for each month (in J/m3)
     */
    private double[] E_p_cool_secs_m_sum = new double[12];

  /**
   * energy consumption of the cooling system during each month (in J/m3)
   */
  private double[] E_p_cool_secs_m     = new double[12];

    /**
     * Area of enclosure of all usable surfaces (in m²)
     */
    private double A_T_E;
    /**
     * Accumulator paired with A_T_E. set_A_T_E zeroes it and add_A_T_E_sum adds to it, so every
     * add must come after the set it belongs to. A later set discards the adds made before it. The
     * other *_sum fields below follow the same set-then-add order.
     */
    private double A_T_E_sum;

    /**
     * Specific Total Energy Use (True W/m³)
     */
    private double E;

    /**
     * Annual Primary Energy Consumption  (in kWh/m3a)
     */
    private double E_char_ann_prim_en_cons;

    /**
     * Annual Primary Energy Consumption from demand controlled ventilation
     */
    private double E_char_ann_prim_en_cons_demand;

    /**
     * Primary Energy Consumption reference (in kWh/m3a)
     */
    private double E_char_ann_prim_en_cons_ref;

   /**
   * Primary energy demand of annual energy consumption
   */
   private double E_char_ann_prim_en_cons_equiv;

    /**
     * Annual primary energy consumption of auxiliary equipment (in J/m3)
     */
    private double E_p_aux;

  /**
   * X_ep: conversion or costs equivalent of the energy consumption of auxiliary equipment (no dimension)
   */
  private double f_scale_ep_aux = 1;
  /**
   * Monthly values indexed 0 to 11. get_E_p_aux_a sums them and does not read E_p_aux, which holds
   * its own separately set annual value. The two agree only if the caller keeps them in step.
   */
  private double[] E_p_aux_m         = new double[12];

  /**
   * annual primary energy consumption of the gas- or electrically fired cogeneration unit (in J/m3)
   */
  private double E_p_cogen;
  /**
   * X_ep: conversion or costs equivalent of the monthly energy consumption of the cogeneration (no dimension)
   */
  private double f_scale_ep_cogen = 1;
  /**
   * Indexed 0 to 11. Nothing here sums it into an annual figure; E_p_cogen is set on its own.
   */
  private double[] E_p_cogen_m    = new double[12];

  /**
   * energy consumption of the cooling system (in J/m3)
   */
  private double E_p_cool;

    /**
     * X_ep: conversion or costs equivalent of the monthly energy consumption of the cooling system
      * (no dimension)
     */
    private double f_scale_ep_cool = 1;

  /**
   * Indexed 0 to 11. get_E_p_cool_a sums it independently of E_p_cool.
   */
  private double[] E_p_cool_m = new double[12];

  /**
   * energy demand of the heating of the space (in J/m3)
   */
  private double E_p_heat;

  /**
   * X_ep: conversion or costs equivalent of the monthly energy consumption of the space heating system
    * (no dimension)
   */
  private double f_scale_ep_heat = 1;

  private double[] E_p_heat_m                    = new double[12];
  /**
   * Per-month accumulator. set_E_p_heat_m(m, ...) clears only month m, so the other months keep
   * their sums.
   */
  private double[] E_p_heat_m_sum                = new double[12];
  private double[] E_p_heat_m_npref              = new double[12];
  private double[] E_p_heat_m_pref               = new double[12];
  private double   E_p_pv;

  /**
   * X_ep: The conversion or costs equivalent of the annual energy consumption of photovoltaic cells
    * (no dimension)
   */

  private double   f_scale_ep_p_pv               = 1;

    /**
     * energy delivery of the PV modules (in J/m3)
     */
    private double[] E_p_pv_m                      = new double[12];

    /**
     * calibrated heat production by heat supply system without taking losses and use of solar into account (in J/m3)
     */
    private double Q_heat_gross_a;
    /**
     * Indexed 0 to 11. Q_heat_gross_a is set separately and is not computed from this array.
     */
    private double[] Q_heat_gross_m   = new double[12];

  /**
   * monthly heat supplied to the space heating system without solar gains (in J/m3)
   */
  private double[] Q_pilot_m                     = new double[12];

    /**
     * minimum supply rate (in m3/s/m2)
     */
    private double V_supply_min;

    /**
     * Indexed 0 to 11. Its annual total is only available through get_W_aux_heat_a.
     */
    private double[] W_aux_heat_m      = new double[12];
    private double[] W_cogen_m         = new double[12];

    /**
     * monthly consumption of the fans (in J/m3)
     */
    private double[] W_fans_m         = new double[12];
    /**
     * Per-month accumulator. set_W_fans_m(m, ...) clears only month m.
     */
    private double[] W_fans_m_sum     = new double[12];

    /**
     * annual electricity consumption by the pumps (in J/m3)
     */
    private double W_pumps_a;
    /**
     * Indexed 0 to 11. Its sum is returned by get_W_pumps_a, while get_W_pumps returns the
     * separately set W_pumps_a.
     */
    private double[] W_pumps_m        = new double[12];
    /**
     * Accumulator paired with Q_pilot. set_Q_pilot zeroes it.
     */
    private double Q_pilot_sum;

    /**
     * total pilot energy (in J/m3)
     */
    private double Q_pilot;
    /**
     * Pairs with H_total_w_sum. set_H_total_w zeroes that sum.
     */
    private double H_total_w;
    private double H_total_w_sum;
    /**
     * Pairs with A_total_w_sum. set_A_total_w zeroes that sum.
     */
    private double A_total_w;
    private double A_total_w_sum;

    /**
     * Average U-value of all usable exterior surfaces without linear heat losses of balconies (in W/m2K)
     */
    private double U_w_avg;

    /**
     * Spec based on thermal values (in W/m3K)
     */
    private double Bt_w;

    /**
     * Surface Area of exterior (both outer as window surfaces) surfaces that need to be included in the 2% buffer
     */
    private double A_2percentage_claim;

    /**
     * A backup for A_2percentage_claims
     */
    private double A_2percentage_claimBackup;

    /**
     * Exempt setting of this volume
     */
    private ExemptSetting exempt;

    /**
     * Spec based on thermal values (in W/m3K)
     */
    private double Bt_U;
    /**
     * Zeroed by set_Bt_U and increased by add_Bt_U_sum.
     */
    private double Bt_U_sum;

    /**
     * Effective surfaces for heat loss calculation = A_T_E if no Toets3 is done
     */
    private double A_T_claim;
    /**
     * Zeroed by set_A_T_claim and increased by add_A_T_claim_sum.
     */
    private double A_T_claim_sum;

    /**
     * (in W/m2K)
     */
    private double delta_U;

    /**
     * (in W/K)
     */
    private double H_T_heating_kp;
    /**
     * Zeroed by set_H_T_heating_kp. Its getter and adder come before the setter in this file, but
     * the calls must still follow set-then-add order.
     */
    private double H_T_heating_kp_sum;

    /**
     * Bt-component overheatingrisk due to incoming solar energy
     */
    private double Bt_overh_epw;
    /**
     * Zeroed by set_Bt_overh_epw and increased by add_Bt_overh_epw_sum.
     */
    private double Bt_overh_epw_sum;

    /**
     * Surface area of heat capacitor (in m2)
     */
    private double A_T_kp;

    /**
     * U-value of the heat storage capacity (in W/m2K)
     */
    private double U_m_kp;

    /**
     * Heat storage capacity (in J/K)
     */
    private double C_kp;

    /**
     * Calculation factor for heat storage capacity (no dimension)
     */
    private double K_kp;

    /**
     * Thermal component in Specific Conductance (in W/m3K with (V=1m³))
     */
    private double Bt_K;

    /**
     * Energy component in specific Conductance (in W/m3K with (V=1m³))
     */
    private double Bt_E;

    /**
     * Air exchange component in Specific Conductance (in W/m3K with (V=1m³))
     */
    private double Bt_V;

    /**
     * Energy component in specific Conductance used for Very Simple Method (in W/m3K with (V=1m³))
     */
    private double Bt_tot;

    /**
     * Max allowed Conductivity (in W/m3K)
     */
    private double Bt_max;

  /**
   * Usable internal air volume (in m3) = quantity of air in the thermal zone for each system (in m3)
   */
  private double         V_kp;
  /**
   * Stored independently of PC_ok. Setting PC does not update PC_ok, so the caller must set both.
   */
  private double         PC;
  private boolean        PC_ok;
  /**
   * set_q_exhaust_epu_design also zeroes q_exhaust_epu_design_sum.
   */
  private double         q_exhaust_epu_design;

  /**
   * Sum of exhaust air flow concerning thermal zones per subsystem (in m3)
   */
  private double         q_exhaust_epu_design_sum;
  /**
   * set_q_supply_epu_design also zeroes q_supply_epu_design_sum.
   */
  private double         q_supply_epu_design;

  /**
   * Sum of supply air flow concerning thermal zones for each system (in m3)
   */
  private double         q_supply_epu_design_sum;

    /**
     * Plain stored value with no paired sum.
     */
    private double V_50;
    /**
     * Pairs with Bt_w_cp_sum, which set_Bt_w_cp zeroes. Bt_w_cp_fraction is set separately and is
     * not derived here.
     */
    private double Bt_w_cp;
    private double Bt_w_cp_sum;
    /**
     * Pairs with A_T_GD_sum, which set_A_T_GD zeroes.
     */
    private double A_T_GD;
    private double A_T_GD_sum;
  /**
   * Indexed 0 to 11. There is no annual getter, so callers sum it themselves.
   */
  private double[]       SIGMA_pv_W_pv_i    = new double[12];

  /**
   * Each *_tot field pairs with the *_sum below it. set_Bt_vent_*_tot zeroes that sum, and
   * add_Bt_vent_* increases it. The adder names lack "_sum" but never touch *_tot.
   */
  private double         Bt_vent_aor_tot;
  private double         Bt_vent_aor_sum;
  private double         Bt_vent_rmr_tot;
  private double         Bt_vent_rmr_sum;
  private double         Bt_vent_gd_tot;
  private double         Bt_vent_gd_sum;
  /**
   * Stored only. It is not computed from Bt_vent_gd_tot or Bt_vent_gd_sum.
   */
  private double         Bt_vent_gd_fraction;

  /**
   * setUMaxFine and setRMinFine zero uMaxFineSum and rMinFineSum respectively. addUMaxFine and
   * addRMinFine only add to those sums.
   */
  private double         uMaxFine;
  private double         rMinFine;
  private double         uMaxFineSum;
  private double         rMinFineSum;
  private double         Bt_w_cp_fraction;
  private double         bt_u_no_gd_no_aor;
  /**
   * Stored only. It has no link to A_2percentage_claim or its backup.
   */
  private double         A_T_non_free_2pc;

  /**
   * Determined remaining surface of free 2percentage surface when all objects have been 'removed'
   */
  private double A_Free_2percentage_claim;

  /**
   * Threshold value for E
   */
  private double E_treshold;

    /**
     * Integral of the protected internal volume of each room (in m3)
     */
    private double beschermdVolume;

  public double getF_scale_ep_aux() {
    return f_scale_ep_aux;
  }

  public double getF_scale_ep_cogen() {
    return f_scale_ep_cogen;
  }

  public double getF_scale_ep_cool() {
    return f_scale_ep_cool;
  }

  public double getF_scale_ep_heat() {
    return f_scale_ep_heat;
  }

  public double getF_scale_ep_p_pv() {
    return f_scale_ep_p_pv;
  }

  public void setF_scale_ep_aux(double f_scale_ep_aux) {
    this.f_scale_ep_aux = f_scale_ep_aux;
  }

  public void setF_scale_ep_cogen(double f_scale_ep_cogen) {
    this.f_scale_ep_cogen = f_scale_ep_cogen;
  }

  public void setF_scale_ep_cool(double f_scale_ep_cool) {
    this.f_scale_ep_cool = f_scale_ep_cool;
  }

  public void setF_scale_ep_heat(double f_scale_ep_heat) {
    this.f_scale_ep_heat = f_scale_ep_heat;
  }

  public void setF_scale_ep_p_pv(double f_scale_ep_p_pv) {
    this.f_scale_ep_p_pv = f_scale_ep_p_pv;
  }

    public double get_q_exhaust_epu_design() {
        return q_exhaust_epu_design;
    }

    public double get_q_exhaust_epu_design_sum() {
        return q_exhaust_epu_design_sum;
    }

    public double get_q_supply_epu_design() {
        return q_supply_epu_design;
    }

    public double get_q_supply_epu_design_sum() {
        return q_supply_epu_design_sum;
    }

  public double get_V_50() {
    return V_50;
  }

  public void set_V_50(double v_50) {
    V_50 = v_50;
  }

    public void set_q_exhaust_epu_design(double q) {
        q_exhaust_epu_design = q;
        q_exhaust_epu_design_sum = 0;
    }

    public void set_q_supply_epu_design(double q) {
        q_supply_epu_design = q;
        q_supply_epu_design_sum = 0;
    }

    public void add_q_exhaust_epu_design_sum(double q) {
        q_exhaust_epu_design_sum += q;
    }

  public void add_q_supply_epu_design_sum(double q) {
    q_supply_epu_design_sum += q;
  }

  public void set_PC(double PC) {
    this.PC = PC;
  }

  public void set_PC_ok(boolean PC_ok) {
    this.PC_ok = PC_ok;
  }

  public double get_PC() {
    return PC;
  }

  public boolean get_PC_ok() {
    return PC_ok;
  }

  /**
   * m must be 0 to 11, otherwise an ArrayIndexOutOfBoundsException is thrown. The same range
   * applies to every month-indexed accessor in this class.
   */
  public double get_E_p_cool_secs_m(int m) {
    return E_p_cool_secs_m[m];
  }

  /**
   * Also clears the accumulator for the same month only.
   */
  public void set_E_p_cool_secs_m(int m, double E_p_cool_secs_m) {
    this.E_p_cool_secs_m[m] = E_p_cool_secs_m;
    E_p_cool_secs_m_sum[m] = 0;
  }

  public double get_E_p_cool_secs_m_sum(int m) {
    return E_p_cool_secs_m_sum[m];
  }

  public void add_E_p_cool_secs_m_sum(int m, double E_p_cool_secs_m_sum) {
    this.E_p_cool_secs_m_sum[m] += E_p_cool_secs_m_sum;
  }

  public void add_E_p_heat_m_sum(int month, double e_p_heat_m) {
    E_p_heat_m_sum[month] += e_p_heat_m;
  }

  public void add_Q_pilot_sum(double Q_pilot_j) {
    Q_pilot_sum += Q_pilot_j;
  }

  public double get_Q_pilot_sum() {
    return Q_pilot_sum;
  }

  /**
   * Zeroes Q_pilot_sum, so contributions added before this call are lost.
   */
  public void set_Q_pilot(double Q_pilot) {
    this.Q_pilot = Q_pilot;
    Q_pilot_sum = 0;
  }

  public double get_Q_pilot() {
    return Q_pilot;
  }

  /**
   * Returns the live array, not a copy. Writes through it change this object without resetting any
   * sum. get_E_p_aux_m(), get_E_p_cool_m(), get_E_p_heat_m(), get_E_p_pv_m(), get_W_aux_heat(),
   * get_W_fans() and get_W_pumps_m() behave the same way.
   */
  public double[] get_Q_pilot_m() {
    return Q_pilot_m;
  }

  /**
   * Sums all 12 months of Q_pilot_m. This is independent of Q_pilot and Q_pilot_sum.
   */
  public double get_Q_pilot_a() {
    double a = 0.0;
    for (int i = 0; i < 12; i++) {
      a += Q_pilot_m[i];
    }
    return a;
  }

  public void add_W_fans_m_sum(int month, double W_fans_m) {
    W_fans_m_sum[month] += W_fans_m;
  }

    public double get_A_T_E() {
        return A_T_E;
    }

    public double get_E() {
        return E;
    }

    public double get_E_char_ann_prim_en_cons() {
        return E_char_ann_prim_en_cons;
    }

    public double get_E_char_ann_prim_en_cons_demand() {
        return E_char_ann_prim_en_cons_demand;
    }

    public double get_E_char_ann_prim_en_cons_ref() {
        return E_char_ann_prim_en_cons_ref;
    }

  public double get_E_char_ann_prim_en_cons_equiv() {
    return E_char_ann_prim_en_cons_equiv;
  }

  public double get_E_p_aux() {
    return E_p_aux;
  }

  /**
   * f_scale_ep_aux starts at 1, so this equals E_p_aux until setF_scale_ep_aux is called. For
   * example, E_p_aux 3.6e9 J/m3 with factor 0.5 gives 1.8e9.
   */
  public double get_E_p_aux_equiv() {
    return E_p_aux * f_scale_ep_aux;
  }

  public double get_E_p_aux_m(int m) {
    return E_p_aux_m[m];
  }

  public double get_E_p_aux_a() {
    double a = 0.0;
    for (int i = 0; i < 12; i++) {
      a += E_p_aux_m[i];
    }
    return a;
  }

  public double[] get_E_p_aux_m() {
    return E_p_aux_m;
  }

  public double get_E_p_cogen() {
    return E_p_cogen;
  }

  /**
   * Scale starts at 1. For example, E_p_cogen 2.0e9 with factor 0.25 gives 5.0e8.
   */
  public double get_E_p_cogen_equiv() {
    return E_p_cogen * f_scale_ep_cogen;
  }

  public double get_E_p_cogen_m(int m) {
    return E_p_cogen_m[m];
  }

  public double get_E_p_cool() {
    return E_p_cool;
  }

  /**
   * Scale starts at 1. The result is computed from the annual E_p_cool, not from the monthly
   * array.
   */
  public double get_E_p_cool_equiv() {
    return E_p_cool * f_scale_ep_cool;
  }

  public double get_E_p_cool_m(int m) {
    return E_p_cool_m[m];
  }

  public double[] get_E_p_cool_m() {
    return E_p_cool_m;
  }

  public double get_E_p_cool_a() {
    double a = 0.0;
    for (double e : E_p_cool_m)
      a += e;
    return a;
  }

  public double get_E_p_heat() {
    return E_p_heat;
  }

  /**
   * Scale starts at 1. For example, E_p_heat 4.0e9 with factor 1.5 gives 6.0e9.
   */
  public double get_E_p_heat_equiv() {
    return E_p_heat * f_scale_ep_heat;
  }

  public double get_E_p_heat_m(int m) {
    return E_p_heat_m[m];
  }

  public double[] get_E_p_heat_m() {
    return E_p_heat_m;
  }

  public double get_E_p_heat_a() {
    double a = 0.0;
    for (int i = 0; i < 12; i++) {
      a += E_p_heat_m[i];
    }
    return a;
  }

  public double get_E_p_heat_m_npref(int m) {
    return E_p_heat_m_npref[m];
  }

  public double get_E_p_heat_m_pref(int m) {
    return E_p_heat_m_pref[m];
  }

  public double get_E_p_heat_m_sum(int month) {
    return E_p_heat_m_sum[month];
  }

    public double get_E_p_pv() {
        return E_p_pv;
    }

    /**
     * Scale starts at 1. The sign of E_p_pv passes through unchanged.
     */
    public double get_E_p_pv_equiv() {
        return E_p_pv * f_scale_ep_p_pv;
    }

    public double[] get_E_p_pv_m() {
        return E_p_pv_m;
    }

    public double get_E_p_pv_m(int m) {
        return E_p_pv_m[m];
    }

    public double get_Q_heat_gross_a() {
        return Q_heat_gross_a;
    }

    public double get_Q_heat_gross_m(int m) {
        return Q_heat_gross_m[m];
    }

    public double get_Q_pilot_m(int m) {
        return Q_pilot_m[m];
    }

    public double get_V_supply_min() {
        return V_supply_min;
    }

    public double get_W_aux_heat_a() {
        double ans = 0.0;
        for (int i = 0; i < W_aux_heat_m.length; i++)
            ans += W_aux_heat_m[i];
        return ans;
    }

    public double[] get_W_aux_heat() {
        return W_aux_heat_m;
    }

    public double get_W_aux_heat_m(int m) {
        return W_aux_heat_m[m];
    }

    public double get_W_cogen_m(int m) {
        return W_cogen_m[m];
    }

    public double[] get_W_fans() {
        return W_fans_m;
    }

    public double get_W_fans_a() {
        double ans = 0.0;
        for (int i = 0; i < W_fans_m.length; i++)
            ans += W_fans_m[i];
        return ans;
    }

  public double get_W_fans_m(int m) {
    return W_fans_m[m];
  }

  public double get_W_fans_m_sum(int m) {
    return W_fans_m_sum[m];
  }

  public double[] get_W_pumps_m() {
    return W_pumps_m;
  }

  public double get_W_pumps_m(int m) {
    return W_pumps_m[m];
  }

  /**
   * Returns the stored annual value from set_W_pumps_a. get_W_pumps_a below sums W_pumps_m
   * instead, so the two can differ.
   */
  public double get_W_pumps() {
    return W_pumps_a;
  }

  public double get_W_pumps_a() {
    double a = 0.0;
    for (double w : W_pumps_m)
      a += w;
    return a;
  }

  /**
   * Zeroes A_T_E_sum. Call it before the add_A_T_E_sum calls of the same pass.
   */
  public void set_A_T_E(double A) {
    this.A_T_E = A;
    A_T_E_sum = 0;
  }

  public double get_A_T_E_sum() {
    return A_T_E_sum;
  }

  public void add_A_T_E_sum(double A) {
    this.A_T_E_sum += A;
  }

  public void set_E(double e) {
    this.E = e;
  }

  public void set_E_char_ann_prim_en_cons(double e_char_ann_prim_en_cons) {
    this.E_char_ann_prim_en_cons = e_char_ann_prim_en_cons;
  }

  public void set_E_char_ann_prim_en_cons_demand(double e_char_ann_prim_en_cons_demand) {
    this.E_char_ann_prim_en_cons_demand = e_char_ann_prim_en_cons_demand;
  }

  public void set_E_char_ann_prim_en_cons_ref(double e_char_ann_prim_en_cons_ref) {
    this.E_char_ann_prim_en_cons_ref = e_char_ann_prim_en_cons_ref;
  }

  public void set_E_char_ann_prim_en_cons_equiv(double e_char_ann_prim_en_cons_equiv) {
    this.E_char_ann_prim_en_cons_equiv = e_char_ann_prim_en_cons_equiv;
  }

  public void set_E_p_aux(double E_p_aux) {
    this.E_p_aux = E_p_aux;
  }

  /**
   * Writes one month only and does not change E_p_aux.
   */
  public void set_E_p_aux_m(int m, double E_p_aux) {
    this.E_p_aux_m[m] = E_p_aux;
  }

  public void set_E_p_cogen(double E_p_cogen) {
    this.E_p_cogen = E_p_cogen;
  }

  public void set_E_p_cogen_m(int m, double E_p_cogen) {
    this.E_p_cogen_m[m] = E_p_cogen;
  }

  public void set_E_p_cool(double E_p_cool) {
    this.E_p_cool = E_p_cool;
  }

  public void set_E_p_cool_m(int m, double E_p_cool) {
    this.E_p_cool_m[m] = E_p_cool;
  }

  public void set_E_p_heat(double E_p_heat) {
    this.E_p_heat = E_p_heat;
  }

  /**
   * Also clears E_p_heat_m_sum for this month. Call it before add_E_p_heat_m_sum for the same
   * month.
   */
  public void set_E_p_heat_m(int m, double E_p_heat_m) {
    this.E_p_heat_m[m] = E_p_heat_m;
    E_p_heat_m_sum[m] = 0;
  }

  /**
   * Neither npref nor pref is combined into E_p_heat_m here.
   */
  public void set_E_p_heat_m_npref(int month, double e_p_heat_m_npref) {
    this.E_p_heat_m_npref[month] = e_p_heat_m_npref;
  }

  public void set_E_p_heat_m_pref(int month, double e_p_heat_m_pref) {
    this.E_p_heat_m_pref[month] = e_p_heat_m_pref;
  }

  public void set_E_p_pv(double E_p_pv) {
    this.E_p_pv = E_p_pv;
  }

    public void set_E_p_pv_m(int m, double E_p_pv) {
        this.E_p_pv_m[m] = E_p_pv;
    }

  public void set_Q_heat_gross_a(double Q_heat_gross_a) {
    this.Q_heat_gross_a = Q_heat_gross_a;
  }

    public void set_Q_heat_gross_m(int m, double Q_heat_gross_m) {
        this.Q_heat_gross_m[m] = Q_heat_gross_m;
    }

    public void set_Q_pilot_m(int m, double Q_pilot_m) {
        this.Q_pilot_m[m] = Q_pilot_m;
    }

    public void set_V_supply_min(double V) {
        this.V_supply_min = V;
    }

    public void set_W_aux_heat_m(int m, double W_aux_heat_m) {
        this.W_aux_heat_m[m] = W_aux_heat_m;
    }

    public void set_W_cogen_m(int month, double W_cogen_m) {
        this.W_cogen_m[month] = W_cogen_m;
    }

    /**
     * Also clears W_fans_m_sum for this month only.
     */
    public void set_W_fans_m(int m, double W_fans_m) {
        this.W_fans_m[m] = W_fans_m;
        this.W_fans_m_sum[m] = 0;
    }

    public void set_W_pumps_m(int m, double W_pumps_m) {
        this.W_pumps_m[m] = W_pumps_m;
    }

    /**
     * Does not touch W_pumps_m, and get_W_pumps_a does not read this value.
     */
    public void set_W_pumps_a(double W_pumps_a) {
        this.W_pumps_a = W_pumps_a;
    }

  public double get_H_total_w() {
    return H_total_w;
  }

  public void set_H_total_w(double H_total_w) {
    this.H_total_w = H_total_w;
    H_total_w_sum = 0;
  }

  public double get_H_total_w_sum() {
    return H_total_w_sum;
  }

  public void add_H_total_w_sum(double H_total_w) {
    this.H_total_w_sum += H_total_w;
  }

  public double get_A_total_w() {
    return A_total_w;
  }

  public void set_A_total_w(double A) {
    this.A_total_w = A;
    A_total_w_sum = 0;
  }

  public double get_A_total_w_sum() {
    return A_total_w_sum;
  }

  public void add_A_total_w_sum(double A_total_w) {
    A_total_w_sum += A_total_w;
  }

  public double get_U_w_avg() {
    return U_w_avg;
  }

  public void set_U_w_avg(double U_w_avg) {
    this.U_w_avg = U_w_avg;
  }

  public double get_Bt_w() {
    return Bt_w;
  }

  public void set_Bt_w(double Bt_w) {
    this.Bt_w = Bt_w;
  }

  public double get_A_2percentage_claim() {
    return A_2percentage_claim;
  }

  public double get_A_2percentage_claimBackup() {
    return A_2percentage_claimBackup;
  }

  public double get_A_T_non_free_2pc() {
    return A_T_non_free_2pc;
  }

  public void set_A_T_non_free_2pc(double A) {
    this.A_T_non_free_2pc = A;
  }

  /**
   * Sets the working claim and its backup to the same value. Later sub_A_2percentage_claim calls
   * lower only the working claim. For example, set 100 then sub 30 leaves claim 70 and backup 100.
   */
  public void set_A_2percentage_claim(double A_2PC) {
    this.A_2percentage_claim = A_2PC;
    this.A_2percentage_claimBackup = A_2PC;
  }

  /**
   * Reduces only the working claim. Nothing limits the result to zero or above, and the backup
   * stays unchanged.
   */
  public void sub_A_2percentage_claim(double A) {
    this.A_2percentage_claim -= A;
  }

  public void setExempt(ExemptSetting exempt) {
    this.exempt = exempt;
  }

  /**
   * Holds null until setExempt has been called.
   */
  public ExemptSetting getExempt() {
    return this.exempt;
  }

  public double get_Bt_U() {
    return Bt_U;
  }

  /**
   * Zeroes Bt_U_sum.
   */
  public void set_Bt_U(double Bt_ep) {
    this.Bt_U = Bt_ep;
    Bt_U_sum = 0;
  }

  public double get_Bt_U_sum() {
    return Bt_U_sum;
  }

  public void add_Bt_U_sum(double Bt_ep) {
    Bt_U_sum += Bt_ep;
  }

  public double get_A_T_claim() {
    return A_T_claim;
  }

  /**
   * Zeroes A_T_claim_sum.
   */
  public void set_A_T_claim(double A_T_claim) {
    this.A_T_claim = A_T_claim;
    A_T_claim_sum = 0;
  }

  public double get_A_T_claim_sum() {
    return A_T_claim_sum;
  }

  public void add_A_T_claim_sum(double A) {
    A_T_claim_sum += A;
  }

  public double get_delta_U() {
    return delta_U;
  }

  public void set_delta_U(double delta_U) {
    this.delta_U = delta_U;
  }

  public double get_H_T_heating_kp_sum() {
    return H_T_heating_kp_sum;
  }

  public void add_H_T_heating_kp_sum(double h) {
    H_T_heating_kp_sum += h;
  }

  public double get_H_T_heating_kp() {
    return H_T_heating_kp;
  }

  /**
   * Zeroes H_T_heating_kp_sum.
   */
  public void set_H_T_heating_kp(double H_T_heating_kp) {
    this.H_T_heating_kp = H_T_heating_kp;
    H_T_heating_kp_sum = 0;
  }

  public double get_A_T_kp() {
    return A_T_kp;
  }

  public void set_A_T_kp(double A_T_kp) {
    this.A_T_kp = A_T_kp;
  }

  public double get_U_m_kp() {
    return U_m_kp;
  }

  public void set_U_m_kp(double U_m_kp) {
    this.U_m_kp = U_m_kp;
  }

  public double get_C_kp() {
    return C_kp;
  }

  public void set_C_kp(double C_kp) {
    this.C_kp = C_kp;
  }

  public double get_K_kp() {
    return K_kp;
  }

  public void set_K_kp(double K_kp) {
    this.K_kp = K_kp;
  }

  public double get_Bt_K() {
    return Bt_K;
  }

  public void set_Bt_K(double Bt_k) {
    this.Bt_K = Bt_k;
  }

  public double get_Bt_E() {
    return Bt_E;
  }

  public void set_Bt_E(double Bt_E) {
    this.Bt_E = Bt_E;
  }

  public double get_Bt_V() {
    return Bt_V;
  }

  public void set_Bt_V(double Bt_V) {
    this.Bt_V = Bt_V;
  }

  public double get_Bt_tot() {
    return Bt_tot;
  }

  public void set_Bt_tot(double Bt_tot) {
    this.Bt_tot = Bt_tot;
  }

  public double get_Bt_max() {
    return Bt_max;
  }

  public void set_Bt_max(double Bt_max) {
    this.Bt_max = Bt_max;
  }

  public double get_Bt_overh_epw_sum() {
    return Bt_overh_epw_sum;
  }

  public void add_Bt_overh_epw_sum(double Bt_overh_epw) {
    this.Bt_overh_epw_sum += Bt_overh_epw;
  }

  public double get_Bt_overh_epw() {
    return Bt_overh_epw;
  }

  /**
   * Zeroes Bt_overh_epw_sum.
   */
  public void set_Bt_overh_epw(double Bt_overh_epw) {
    this.Bt_overh_epw = Bt_overh_epw;
    Bt_overh_epw_sum = 0;
  }

  public double get_V_kp() {
    return V_kp;
  }

  public void set_V_kp(double V_kp) {
    this.V_kp = V_kp;
  }

  public double get_Bt_w_cp_sum() {
    return Bt_w_cp_sum;
  }

  public void add_Bt_w_cp_sum(double w) {
    this.Bt_w_cp_sum += w;
  }

  public double get_Bt_w_cp() {
    return Bt_w_cp;
  }

  /**
   * Zeroes Bt_w_cp_sum.
   */
  public void set_Bt_w_cp(double Bt_w_cp) {
    this.Bt_w_cp = Bt_w_cp;
    Bt_w_cp_sum = 0;
  }

  public double get_A_T_GD_sum() {
    return A_T_GD_sum;
  }

  public void add_A_T_GD_sum(double A_T_GD) {
    this.A_T_GD_sum += A_T_GD;
  }

  public double get_A_T_GD() {
    return A_T_GD;
  }

  /**
   * Zeroes A_T_GD_sum.
   */
  public void set_A_T_GD(double A_T_GD) {
    this.A_T_GD = A_T_GD;
    A_T_GD_sum = 0;
  }

  public double get_SIGMA_pv_W_pv_i(int m) {
    return SIGMA_pv_W_pv_i[m];
  }

  public void set_SIGMA_pv_W_pv_i(int m, double SIGMA_pv_W_pv_i) {
    this.SIGMA_pv_W_pv_i[m] = SIGMA_pv_W_pv_i;
  }

  /**
   * Adds to Bt_vent_aor_sum only. Bt_vent_aor_tot keeps the value from its setter.
   */
  public void add_Bt_vent_aor(double Bt_vent_aor) {
    this.Bt_vent_aor_sum += Bt_vent_aor;
  }

  public double get_Bt_vent_aor_sum() {
    return Bt_vent_aor_sum;
  }

  /**
   * Zeroes Bt_vent_aor_sum, so aor contributions must be added after this call.
   */
  public void set_Bt_vent_aor_tot(double Bt_vent_aor_tot) {
    this.Bt_vent_aor_tot = Bt_vent_aor_tot;
    Bt_vent_aor_sum = 0;
  }

  public double get_Bt_vent_aor_tot() {
    return Bt_vent_aor_tot;
  }

  public void add_Bt_vent_rmr(double Bt_vent_rmr) {
    this.Bt_vent_rmr_sum += Bt_vent_rmr;
  }

  public double get_Bt_vent_rmr_sum() {
    return Bt_vent_rmr_sum;
  }

  /**
   * Zeroes Bt_vent_rmr_sum.
   */
  public void set_Bt_vent_rmr_tot(double Bt_vent_rmr_tot) {
    this.Bt_vent_rmr_tot = Bt_vent_rmr_tot;
    Bt_vent_rmr_sum = 0;
  }

  public double get_Bt_vent_rmr_tot() {
    return Bt_vent_rmr_tot;
  }

  public void add_Bt_vent_gd(double Bt_vent_gd) {
    this.Bt_vent_gd_sum += Bt_vent_gd;
  }

  public double get_Bt_vent_gd_sum() {
    return Bt_vent_gd_sum;
  }

  /**
   * Zeroes Bt_vent_gd_sum.
   */
  public void set_Bt_vent_gd_tot(double Bt_vent_gd_tot) {
    this.Bt_vent_gd_tot = Bt_vent_gd_tot;
    Bt_vent_gd_sum = 0;
  }

  public double get_Bt_vent_gd_tot() {
    return Bt_vent_gd_tot;
  }

  public double getUMaxFine() {
    return uMaxFine;
  }

  /**
   * Zeroes uMaxFineSum along with storing the value.
   */
  public void setUMaxFine(double maxFine) {
    this.uMaxFine = maxFine;
    uMaxFineSum = 0;
  }

  /**
   * Adds to uMaxFineSum and leaves uMaxFine unchanged.
   */
  public void addUMaxFine(double maxFine) {
    this.uMaxFineSum += maxFine;
  }

  public double getUMaxFineSum() {
    return uMaxFineSum;
  }

  public double getRMinFine() {
    return rMinFine;
  }

  /**
   * Zeroes rMinFineSum along with storing the value.
   */
  public void setRMinFine(double rMinFine) {
    this.rMinFine = rMinFine;
    rMinFineSum = 0;
  }

  public void addRMinFine(double rMinFine) {
    this.rMinFineSum += rMinFine;
  }

  public double getRMinFineSum() {
    return rMinFineSum;
  }

  public void set_Bt_vent_gd_fraction(double Bt_vent_gd_fraction) {
    this.Bt_vent_gd_fraction = Bt_vent_gd_fraction;
  }

  public double get_Bt_vent_gd_fraction() {
    return Bt_vent_gd_fraction;
  }

  public void set_Bt_w_cp_fraction(double fraction) {
    this.Bt_w_cp_fraction = fraction;
  }

  public double get_Bt_w_cp_fraction() {
    return Bt_w_cp_fraction;
  }

  public double getBt_u_no_gd_no_aor() {
    return bt_u_no_gd_no_aor;
  }

  public void setBt_u_no_gd_no_aor(double bt_u_no_gd_no_aor) {
    this.bt_u_no_gd_no_aor = bt_u_no_gd_no_aor;
  }

    public double get_A_Free_2percentage_claim() {
        return A_Free_2percentage_claim;
    }

    /**
     * The stored value is taken as given, with no check against A_2percentage_claim.
     */
    public void set_A_Free_2percentage_claim(double remainingTotalExemptSurface) {
        this.A_Free_2percentage_claim = remainingTotalExemptSurface;
    }

    public double getE_treshold() {
        return this.E_treshold;
    }

    public void setE_treshold(double e_treshold) {
        this.E_treshold = e_treshold;
    }

    public void setBeschermdVolume(double beschermdVolume) {
        this.beschermdVolume = beschermdVolume;
    }

    public double getBeschermdVolume() {
        return beschermdVolume;
    }
}
