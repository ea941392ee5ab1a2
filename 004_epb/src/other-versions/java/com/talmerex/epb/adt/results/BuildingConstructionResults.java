/*
 * Stores the monthly and single values of a heating and cooling energy calculation, so that one
 * calculation step can write a value and later steps can read it back. Most quantities are double
 * arrays of twelve slots, indexed by month j from 0 to 11, and reached through per-month get and
 * set methods. Some are also exposed as the whole array and as an annual total summed over all
 * twelve slots. Several values come paired with a running sum: the set method stores the value and
 * zeroes the sum, and the add method then accumulates into that sum, so for any slot the set must
 * come before its adds. Beyond those sums and a floor at zero on the net heating and cooling
 * needs, nothing is computed here.
 */
package com.talmerex.epb.adt.results;

/**
 * Only the implicit no-argument constructor exists, so every array starts as twelve zeros and
 * every scalar as 0.0 until a setter writes it.
 */
public class BuildingConstructionResults {
  // power needed (electrical) for for cooling generator
  private double[]                  coolEnergyMonthly           = new double[12];
  // power needed (electrical) for for heating generator
  private double[]                  heatEnergyMonthly           = new double[12];
  // Utilization Factor heat for 1-month
  private double[]                  heatUtilEfficiency          = new double[12];
  // "Anrechenbarkeitsfaktor"
  private double                    heatPrefFactor;
  // heat transfer coeff heat for 1 month
  private double[]                  heatTransferHeat            = new double[12];
  // heat transfer coeff cool for 1 month
  private double[]                  heatTransferCool            = new double[12];

  // ventilation heat transfer heat for 1-month [Q_V_heat]
  private double[]                  ventHeat                    = new double[12];
  // ventilation heat transfer cool for 1-month
  private double[]                  ventCool                    = new double[12];
  // ventilation heat transfer for overheating
  private double[]                  ventOverhead                = new double[12];
  // ventilation heat transfer coeff heat
  private double[]                  ventHeatH                   = new double[12];
  // ventilation heat transfer coeff cool
  private double[]                  ventCoolH                   = new double[12];

  // gross heat
  private double[]                  heatGross                   = new double[12];
  // gross cool
  private double[]                  coolGross                   = new double[12];

  // Final energy input including preference factor
  // [accounts for different fuels used over the year]
  private double[]                  heatFinalPref               = new double[12];

  // Final energy input no preference factor
  private double[]                  heatFinalNonPref            = new double[12];

  // Final energy input including preference factor
  // [accounts for different fuels used over the year]
  private double[]                  coolFinalPref               = new double[12];

  // cool final seci no pref
  private double[]                  coolFinalNonPref            = new double[12];

  // internal heat gains
  private double[]                  internalHeat                = new double[12];
  // internal cool gains
  private double[]                  internalCool                = new double[12];

  // solar heat gains
  private double[]                  solarHeat                   = new double[12];
  // solar cool gains
  private double[]                  solarCool                   = new double[12];

  // Incident Solar Radiation (Heating)
  private double[]                  solarHeatWm                 = new double[12];
  /**
   * Running total paired with solarHeatWm: set_Q_s_heat_w_m zeroes the month's slot and
   * add_Q_s_heat_w_m_sum adds to it.
   */
  private double[]                   solarHeatWmSum             = new double[12];

  // Incident Solar Radiation (Cooling)
  private double[]                  solarCoolWm                 = new double[12];
  /**
   * Running total paired with solarCoolWm, zeroed by set_Q_s_cool_w_m and grown by
   * add_Q_s_cool_w_m_sum.
   */
  private double[]                   solarCoolWmSum             = new double[12];

  //summer solar gains
  private double[]										            solarHeatPs                 = new double[12];
  //summer solar gains cool
  private double[]										            solarCoolPs                 = new double[12];

  //solar heat gains (U), with running sum
  private double[]                  solarHeatUSum               = new double[12];
  /**
   * Monthly value paired with solarHeatUSum just above; storing it through set_Q_s_heat_U_m also
   * clears that month's running sum.
   */
  private double[]                  solarHeatU                  = new double[12];
  //solar cool gains (U), with running sum
  private double[]                  solarCoolUSum               = new double[12];
  /**
   * Monthly value paired with solarCoolUSum; set_Q_s_cool_U_m clears that month's sum when it
   * stores a value.
   */
  private double[]                  solarCoolU                  = new double[12];
  //overheating
  private double[]                  solarOverhUSum               = new double[12];
  /**
   * Monthly value paired with solarOverhUSum; set_Q_s_overh_U_m clears that month's sum when it
   * stores a value.
   */
  private double[]                  solarOverhU                 = new double[12];

  // transmission heat transfer for heating / cooling
  private double[]                  heatTransfer                = new double[12];
  /**
   * Cooling counterpart of heatTransfer; get_Q_T_cool_a adds its twelve slots to give the annual
   * figure.
   */
  private double[]                  coolTransfer                = new double[12];

  // gains heat	
  private double[]                  gainHeat                    = new double[12];
  // losses heat
  private double[]                  lossHeat                    = new double[12];
  // heat Net need calculated with SECI
  private double[]                  heatNet                     = new double[12];
  // cool net need calculated with SECI
  private double[]                  coolNet                     = new double[12];
  // gamma heat
  private double[]                  gammaHeat                   = new double[12];
  // gamma cool
  private double[]                  gammaCool                   = new double[12];
  // lambda
  private double[]                  lambda                      = new double[12];
  /**
   * aCool, aHeat and aOverh are each read and written one month at a time through
   * get_a_cool/set_a_cool and the matching methods, and none has an annual sum or whole-array
   * getter.
   */
  private double[]                  aCool                       = new double[12];
  private double[]                  aHeat                       = new double[12];
  private double[]                  aOverh                      = new double[12];

  /**
   * Per-month value reached only through get_b and set_b; like the a arrays, it has no annual
   * total.
   */
  private double[]                  bFactor                     = new double[12];

  // tau for UF calcs
  private double[]                  tauHeat                     = new double[12];
  // tau for UF calcs
  private double[]                  tauCool                     = new double[12];
  // tau for UF calcs
  private double[]                  tauOverh                    = new double[12];
  // "with: T_c"
  // parameter used to describe the heat capacity [h]
  private double                    seciConst;
  /**
   * Scalar with a running sum in lengthDSum: set_L_D_seci stores the value and zeroes the sum, and
   * add_L_D_seci_sum grows the sum.
   */
  private double                    lengthD;
  private double                    lengthDSum;
  /**
   * heatU/heatUSum and coolU/coolUSum follow the same value-plus-running-sum pattern as
   * lengthD/lengthDSum.
   */
  private double                    heatU;
  private double                    heatUSum;
  private double                    coolU;
  private double                    coolUSum;

  // ventilation and system parameters
  private double                    ventExfiltHeat;
  /**
   * These scalars are plain stored values: each has one getter and one setter, with no sum and no
   * derived logic.
   */
  private double                    ventExfiltCool;
  private double                    etaSysHeat;
  private double                    etaSysCool;
  private double                    nGenHeat;
  private double                    nGenCool;
  private double                    thetaAveBoiler;

  // total effective area
  private double                    aTE;
  /**
   * Running sum for aTE, cleared by set_A_T_E and increased by add_A_T_E_sum.
   */
  private double                    aTESum;

  //////////////////////////////////// Getters - Setters

  public double get_E_p_cool_seci_m(int j) {
    // The index j is the month slot and is valid only from 0 to 11; no check is made, so any other
    // index throws ArrayIndexOutOfBoundsException, as it does in every per-month method of this
    // class.
    return coolEnergyMonthly[j];
  }

  public void set_E_p_cool_seci_m(int j, double value) {
    this.coolEnergyMonthly[j] = value;
  }

  public double get_E_p_heat_seci_m(int j) {
    return heatEnergyMonthly[j];
  }

  public void set_E_p_heat_seci_m(int j, double value) {
    this.heatEnergyMonthly[j] = value;
  }

  public double get_Q_T_heat_a() {
    // Adds all twelve monthly transmission values. With nothing set the result is 0; with January
    // at 100, February at 50 and the rest untouched it is 150.
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += heatTransfer[i];
    }
    return sum;
  }

  public double[] get_Q_T_heat() {
    // Returns the stored array itself, not a copy, so a caller writing into it changes what
    // get_Q_T_heat_seci_m and get_Q_T_heat_a report afterwards.
    return heatTransfer;
  }

  public double get_Q_T_heat_seci_m(int j) {
    return heatTransfer[j];
  }

  public void set_Q_T_heat_seci_m(int j, double value) {
    // Overwrites the month's value as given, with no range or sign check, unlike the net-need
    // setters further down.
    heatTransfer[j] = value;
  }

  public double[] get_Q_T_cool() {
    return coolTransfer;
  }

  public double get_Q_T_cool_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += coolTransfer[i];
    }
    return sum;
  }

  public double get_Q_T_cool_seci_m(int j) {
    return coolTransfer[j];
  }

  public void set_Q_T_cool_seci_m(int j, double value) {
    coolTransfer[j] = value;
  }

  public double[] get_n_util_heat() {
    return heatUtilEfficiency;
  }

  public double get_etha_util_heat_seci_m(int j) {
    return heatUtilEfficiency[j];
  }

  public void set_etha_util_heat_seci_m(int j, double value) {
    this.heatUtilEfficiency[j] = value;
  }

  public double get_f_heat_pref() {
    // A single factor that holds for the whole year, unlike the monthly arrays around it.
    return heatPrefFactor;
  }

  public void set_f_heat_pref(double value) {
    this.heatPrefFactor = value;
  }

  public double get_Q_heat_gross_seci_m(int j) {
    return this.heatGross[j];
  }

  public double get_Q_heat_gross_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += heatGross[i];
    }
    return sum;
  }

  public double[] get_Q_heat_gross_seci() {
    // The same array object the per-month setter writes into, so the values seen through it track
    // later set calls.
    return this.heatGross;
  }

  public void set_Q_heat_gross_seci_m(int j, double value) {
    this.heatGross[j] = value;
  }

  public double get_Q_cool_gross_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += coolGross[i];
    }
    return sum;
  }

  public double[] get_Q_cool_gross() {
    return this.coolGross;
  }

  public double get_Q_cool_gross_seci_m(int j) {
    return this.coolGross[j];
  }

  public void set_Q_cool_gross_seci_m(int j, double value) {
    this.coolGross[j] = value;
  }

  public double get_Q_heat_final_seci_m_pref(int j) {
    return heatFinalPref[j];
  }

  public double get_Q_heat_final_seci_m_pref_a() {
    // Annual total of the final heat with the preference factor applied, summed over all twelve
    // months in the same way as the other _a methods.
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += heatFinalPref[i];
    }
    return sum;
  }

  public double[] get_Q_heat_final_seci_m_pref() {
    return heatFinalPref;
  }

  public void set_Q_heat_final_seci_m_pref(int j, double value) {
    this.heatFinalPref[j] = value;
  }

  public double get_Q_heat_final_seci_m_npref(int j) {
    // The final heat without the preference factor has only per-month access; no annual sum or
    // whole-array getter exists for it.
    return heatFinalNonPref[j];
  }

  public void set_Q_heat_final_seci_m_npref(int j, double value) {
    this.heatFinalNonPref[j] = value;
  }

  public double get_Q_cool_final_seci_m_pref_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += coolFinalPref[i];
    }
    return sum;
  }

  public double[] get_Q_cool_final_seci_m_pref() {
    return coolFinalPref;
  }

  public double get_Q_cool_final_seci_m_pref(int j) {
    return coolFinalPref[j];
  }

  public void set_Q_cool_final_seci_m_pref(int j, double value) {
    this.coolFinalPref[j] = value;
  }

  public double get_Q_V_heat_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      // Annual ventilation total for heating; January 30 and December 20 with every other month
      // zero gives 50.
      sum += this.ventHeat[i];
    }
    return sum;
  }

  public double[] get_Q_V_heat() {
    return ventHeat;
  }

  public double get_Q_V_heat_seci_m(int j) {
    return ventHeat[j];
  }

  public void set_Q_V_heat_seci_m(int j, double value) {
    this.ventHeat[j] = value;
  }

  public double get_Q_V_overh_seci_m(int j) {
    // The overheating ventilation values have per-month access only and are not summed anywhere in
    // this class.
    return ventOverhead[j];
  }

  public void set_Q_V_overh_seci_m(int j, double value) {
    this.ventOverhead[j] = value;
  }

  public double get_Q_V_cool_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += this.ventCool[i];
    }
    return sum;
  }

  public double[] get_Q_V_cool() {
    return ventCool;
  }

  public double get_Q_V_cool_seci_m(int j) {
    return ventCool[j];
  }

  public void set_Q_V_cool_seci_m(int j, double value) {
    this.ventCool[j] = value;
  }

  public double get_H_V_heat_seci_m(int j) {
    // The heating ventilation coefficient is reached only one month at a time, while its cooling
    // counterpart also has an annual sum and a whole-array getter.
    return ventHeatH[j];
  }

  public void set_H_V_heat_seci_m(int j, double value) {
    this.ventHeatH[j] = value;
  }

  public double get_H_V_cool_a() {
    // Annual total of the cooling ventilation coefficient, summed from ventCoolH over all twelve
    // months.
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += ventCoolH[i];
    }
    return sum;
  }

  public double[] get_H_V_cool() {
    return ventCoolH;
  }

  public double get_H_V_cool_seci_m(int j) {
    return ventCoolH[j];
  }

  public void set_H_V_cool_seci_m(int j, double value) {
    this.ventCoolH[j] = value;
  }

  public double get_H_T_heat_seci_m(int j) {
    return heatTransferHeat[j];
  }

  public void set_H_T_heat_seci_m(int j, double value) {
    this.heatTransferHeat[j] = value;
  }

  public double get_H_T_cool_seci_m(int j) {
    return heatTransferCool[j];
  }

  public void set_H_T_cool_seci_m(int j, double value) {
    this.heatTransferCool[j] = value;
  }

  public double get_Q_i_heat_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += internalHeat[i];
    }
    return sum;
  }

  public double[] get_Q_i_heat() {
    return internalHeat;
  }

  public double get_Q_i_heat_seci_m(int j) {
    return internalHeat[j];
  }

  public void set_Q_i_heat_seci_m(int j, double value) {
    this.internalHeat[j] = value;
  }

  public double get_Q_i_cool_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += internalCool[i];
    }
    return sum;
  }

  public double[] get_Q_i_cool() {
    return internalCool;
  }

  public double get_Q_i_cool_seci_m(int j) {
    return internalCool[j];
  }

  public void set_Q_i_cool_seci_m(int j, double value) {
    this.internalCool[j] = value;
  }

  public double get_Q_s_heat_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += solarHeat[i];
    }
    return sum;
  }

  public double[] get_Q_s_heat() {
    return solarHeat;
  }

  public double get_Q_s_heat_seci_m(int j) {
    return solarHeat[j];
  }

  public void set_Q_s_heat_seci_m(int j, double value) {
    this.solarHeat[j] = value;
  }

  public double get_Q_s_cool_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += solarCool[i];
    }
    return sum;
  }

  public double[] get_Q_s_cool() {
    return solarCool;
  }

  public double get_Q_s_cool_seci_m(int j) {
    return solarCool[j];
  }

  public void set_Q_s_cool_seci_m(int j, double value) {
    this.solarCool[j] = value;
  }

  public double get_Q_s_heat_ps_m(int j) {
    return solarHeatPs[j];
  }
  
  public void set_Q_s_heat_ps_m(int j, double value) {
    this.solarHeatPs[j] = value;
  }
  
  public double get_Q_s_cool_ps_m(int j) {
    return solarCoolPs[j];
  }
  
  public void set_Q_s_cool_ps_m(int j, double value) {
    this.solarCoolPs[j] = value;
  }
  
  public double get_Q_s_heat_U_m_sum(int j) {
    return solarHeatUSum[j];
  }

  public void add_Q_s_heat_U_m_sum(int j, double value) {
    // Accumulates into the month's running sum. Starting from the zero left by set_Q_s_heat_U_m,
    // adding 2.0 and then 3.5 leaves 5.5.
    this.solarHeatUSum[j] = this.solarHeatUSum[j] + value;
  }

  public double get_Q_s_heat_U_m(int j) {
    return solarHeatU[j];
  }

  public void set_Q_s_heat_U_m(int j, double value) {
    this.solarHeatU[j] = value;
    // Storing the monthly value restarts that month's running sum at zero. The adds for a month
    // must therefore follow this call, and calling it again afterwards discards whatever was
    // added.
    this.solarHeatUSum[j] = 0;
  }

  public double get_Q_s_cool_U_m_sum(int j) {
    return solarCoolUSum[j];
  }

  public void add_Q_s_cool_U_m_sum(int j, double value) {
    this.solarCoolUSum[j] = this.solarCoolUSum[j] + value;
  }

  public double get_Q_s_cool_U_m(int j) {
    return solarCoolU[j];
  }

  public void set_Q_s_cool_U_m(int j, double value) {
    this.solarCoolU[j] = value;
    // Same reset rule as the heating version: only month j's cooling sum is cleared, and the other
    // months keep theirs.
    this.solarCoolUSum[j] = 0;
  }

  public double get_Q_s_overh_U_m_sum(int j) {
    return solarOverhUSum[j];
  }

  public void add_Q_s_overh_U_m_sum(int j, double value) {
    this.solarOverhUSum[j] = this.solarOverhUSum[j] + value;
  }

  public double get_Q_s_overh_U_m(int j) {
    return solarOverhU[j];
  }

  public void set_Q_s_overh_U_m(int j, double value) {
    this.solarOverhU[j] = value;
    // Resets only month j's overheating sum; adds made before this call for that month are lost.
    this.solarOverhUSum[j] = 0;
  }

  public double get_Q_s_heat_w_m(int j) {
    return solarHeatWm[j];
  }

  public void set_Q_s_heat_w_m(int j, double value) {
    this.solarHeatWm[j] = value;
    // Storing the incident radiation for a month zeroes that month's running total in
    // solarHeatWmSum.
    this.solarHeatWmSum[j] = 0;
  }
  
  public double get_Q_s_heat_w_m_sum(int j) {
    return solarHeatWmSum[j];
  }
  
  public void add_Q_s_heat_w_m_sum(int j, double value) {
    // Adds onto the month's current total; several calls for the same j simply add up, so 1.5 +
    // 2.5 gives 4.0 after a set.
    this.solarHeatWmSum[j] = this.solarHeatWmSum[j] + value;
  }

  public double get_Q_s_cool_w_m(int j) {
    return solarCoolWm[j];
  }

  public void set_Q_s_cool_w_m(int j, double value) {
    this.solarCoolWm[j] = value;
    // Zeroes the cooling radiation total for month j while storing the new value.
    this.solarCoolWmSum[j] = 0;
  }

  public double get_Q_s_cool_w_m_sum(int j) {
    return solarCoolWmSum[j];
  }
  
  public void add_Q_s_cool_w_m_sum(int j, double value) {
    this.solarCoolWmSum[j] = this.solarCoolWmSum[j] + value;
  }
  
  
  public double get_Q_g_heat_seci_m(int j) {
    return gainHeat[j];
  }

  public void set_Q_g_heat_seci_m(int j, double value) {
    // Stored as given; unlike the net-need setters, negative gains are kept.
    gainHeat[j] = value;
  }

  public double get_Q_L_heat_seci_m(int j) {
    return lossHeat[j];
  }

  public void set_Q_L_heat_seci_m(int j, double value) {
    lossHeat[j] = value;
  }

  public double get_Q_heat_net_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += heatNet[i];
    }
    return sum;
  }

  public double[] get_Q_heat_net() {
    // Both this getter and the no-argument get_Q_heat_net_seci_m return the same array object.
    return heatNet;
  }

  public double get_Q_heat_net_seci_m(int j) {
    return heatNet[j];
  }

  public double[] get_Q_heat_net_seci_m() {
    return heatNet;
  }

  public void set_Q_heat_net_seci_m(int j, double value) {
    // Negative needs are floored at zero, so -12.5 is stored as 0 and never lowers the annual
    // total from get_Q_heat_net_a. NaN fails the comparison and is stored unchanged.
    if (value < 0) {
      value = 0;
    }
    heatNet[j] = value;
  }

  public double get_Q_cool_net_a() {
    double sum = 0;
    for (int i = 0; i < 12; i++) {
      sum += coolNet[i];
    }
    return sum;
  }

  public double[] get_Q_cool_net() {
    // Same array as get_Q_cool_net_seci_m(); every slot already holds the zero floor applied by
    // the setter.
    return coolNet;
  }

  public double get_Q_cool_net_seci_m(int j) {
    return coolNet[j];
  }

  public double[] get_Q_cool_net_seci_m() {
    return coolNet;
  }

  public void set_Q_cool_net_seci_m(int j, double value) {
    // Cooling needs get the same zero floor: a month set to -4 reads back as 0, and
    // get_Q_cool_net_a sums only the floored values.
    if (value < 0) {
      value = 0;
    }
    coolNet[j] = value;
  }

  public double get_gamma_heat_seci_m(int j) {
    return gammaHeat[j];
  }

  public double get_gamma_cool_seci_m(int j) {
    return gammaCool[j];
  }

  public void set_gamma_heat_seci_m(int j, double value) {
    gammaHeat[j] = value;
  }

  public void set_gamma_cool_seci_m(int j, double value) {
    gammaCool[j] = value;
  }

  public double get_lambda_seci_m(int j) {
    return lambda[j];
  }

  public void set_lambda_seci_m(int j, double value) {
    // Stored per month with no check; values outside any range are kept as given.
    lambda[j] = value;
  }

  public double get_a_cool(int j) {
    return aCool[j];
  }

  public void set_a_cool(int j, double value) {
    aCool[j] = value;
  }

  public double get_a_heat(int j) {
    return aHeat[j];
  }

  public void set_a_heat(int j, double value) {
    aHeat[j] = value;
  }

  public double get_a_overh(int j) {
    return aOverh[j];
  }

  public void set_a_overh(int j, double value) {
    aOverh[j] = value;
  }

  public double get_b(int j) {
    return bFactor[j];
  }

  public void set_b(int j, double value) {
    bFactor[j] = value;
  }

  public double get_tau_heat_seci_m(int j) {
    return tauHeat[j];
  }

  public void set_tau_heat_seci_m(int j, double value) {
    tauHeat[j] = value;
  }

  public double get_tau_cool_seci_m(int j) {
    return tauCool[j];
  }

  public void set_tau_cool_seci_m(int j, double value) {
    tauCool[j] = value;
  }

  public double get_tau_overh_seci_m(int j) {
    return tauOverh[j];
  }

  public void set_tau_overh_seci_m(int j, double value) {
    tauOverh[j] = value;
  }

  public double get_C_seci() {
    // One value for the whole calculation rather than one per month.
    return seciConst;
  }

  public void set_C_seci(double value) {
    this.seciConst = value;
  }

  public double get_L_D_seci() {
    return lengthD;
  }

  public void set_L_D_seci(double value) {
    this.lengthD = value;
    // Storing a new value zeroes lengthDSum, so adds made before this call are dropped from the
    // sum.
    this.lengthDSum = 0;
  }

  public double get_L_D_seci_sum() {
    return lengthDSum;
  }

  public void add_L_D_seci_sum(double value) {
    // Accumulates with no upper bound; after set_L_D_seci, adds of 0.4 and 0.6 leave a sum of 1.0.
    this.lengthDSum = this.lengthDSum + value;
  }

  public double get_V_in_exfilt_heat_seci() {
    return ventExfiltHeat;
  }

  public void set_V_in_exfilt_heat_seci(double value) {
    this.ventExfiltHeat = value;
  }

  public double get_V_in_exfilt_cool_seci() {
    return ventExfiltCool;
  }

  public void set_V_in_exfilt_cool_seci(double value) {
    this.ventExfiltCool = value;
  }

  public double get_eta_sys_heat() {
    return etaSysHeat;
  }

  public void set_eta_sys_heat(double value) {
    this.etaSysHeat = value;
  }

  public double get_eta_sys_cool() {
    return etaSysCool;
  }

  public void set_eta_sys_cool(double value) {
    this.etaSysCool = value;
  }

  public double get_n_gen_heat() {
    return nGenHeat;
  }

  public void set_n_gen_heat(double value) {
    this.nGenHeat = value;
  }

  public double get_n_gen_cool() {
    return nGenCool;
  }

  public void set_n_gen_cool(double value) {
    this.nGenCool = value;
  }

  public double get_theta_ave_boiler() {
    return thetaAveBoiler;
  }

  public void set_theta_ave_boiler(double value) {
    this.thetaAveBoiler = value;
  }

  public double get_Q_cool_final_seci_m_npref(int j) {
    // Cooling counterpart of the non-preference final heat, also per-month only.
    return coolFinalNonPref[j];
  }

  public void set_Q_cool_final_seci_m_npref(int j, double value) {
    this.coolFinalNonPref[j] = value;
  }

  public double get_H_u_heating_seci_sum() {
    return heatUSum;
  }

  public void add_H_u_heating_seci_sum(double value) {
    this.heatUSum = this.heatUSum + value;
  }

  public double get_H_u_heating_seci() {
    return heatU;
  }

  public void set_H_u_heating_seci(double value) {
    // Starting a new value discards any earlier adds, so add_H_u_heating_seci_sum must be called
    // after this for the sum to belong to it.
    this.heatUSum = 0;
    this.heatU = value;
  }

  public double get_H_u_cooling_seci_sum() {
    return coolUSum;
  }

  public void add_H_u_cooling_seci_sum(double value) {
    this.coolUSum = this.coolUSum + value;
  }

  public double get_H_u_cooling_seci() {
    return coolU;
  }

  public void set_H_u_cooling_seci(double value) {
    // Same reset as on the heating side: coolUSum restarts at zero whenever coolU is set.
    this.coolUSum = 0;
    this.coolU = value;
  }
  
  public double get_A_T_E_sum() {
    return aTESum;
  }

  public void add_A_T_E_sum(double value) {
    // Grows aTESum from whatever it holds; before the first set_A_T_E the starting point is the
    // default 0.
    this.aTESum = this.aTESum + value;
  }

  public double get_A_T_E() {
    return aTE;
  }

  public void set_A_T_E(double value) {
    this.aTE = value;
    // Setting aTE to 10, then adding 3 and 4, leaves aTESum at 7; a later set_A_T_E(5) brings the
    // sum back to 0.
    this.aTESum = 0;
  }
}
