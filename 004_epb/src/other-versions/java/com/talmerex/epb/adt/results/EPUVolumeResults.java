/*
 * Extends the inherited volume results with floor areas for the whole volume and for its heating
 * and cooling sections, lighting values, and twelve-slot monthly arrays for heating and
 * humidification and for the heating sections. The areas and two of the monthly arrays follow a
 * value-plus-running-sum pattern: set stores the value and zeroes the matching sum, and later add
 * calls accumulate into it, so set must come first. Every other field is a plain stored value.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.EPUVolume;

public class EPUVolumeResults extends EPVolumeResults{

	//floor area
  private double               floorArea;

  /**
   * Running sum for floorArea, grown by add_A_f_sum and zeroed by set_A_f.
   */
  private double                   floorAreaSum;

  /**
   * Per-month arrays indexed from 0 to 11 with no running sum, read and written one month at a
   * time.
   */
  private double[]                heatHumNonPrefPower = new double[12];
  private double[]                heatHumPrefPower = new double[12];

  //energy for lighting
  private double               lightPower;
  //reference length
  private double               refLength;
  
  // AREA FOR COOLING SYSTEM
  private double               coolSecsArea;
  
  private double                   coolSecsAreaSum;

  // AREA FOR HEAT SYSTEM
  private double               heatSecsArea;
  
  private double                   heatSecsAreaSum;
  
  /**
   * Despite the C-style bracket placement this is a double array, zeroed per month by
   * set_E_p_heat_secs_m and grown by add_E_p_heat_secs_m_sum.
   */
  private double                 heatSecsPowerSum[] = new double[12];
  private double[]              heatSecsPower = new double[12];
  /**
   * Running sums for heatsPower, reset per month by set_E_p_heat_hums_m.
   */
  private double						 heatsPowerSum[] = new double[12];
  private double[]              heatsPower = new double[12];
  
  private double              lightWatts;
  
  private double lightEmission;
  
  private double lightCost;

  public EPUVolumeResults(){}
  
  /**
   * Chains to the no-argument constructor and reads nothing from inputVolume, so every field
   * declared here starts at zero.
   */
  public EPUVolumeResults(EPUVolume inputVolume){
    this();
  }
  
  public void add_A_f_sum(double input) {
    // Adds onto the current sum; adds made before set_A_f are lost when set_A_f zeroes it.
    floorAreaSum+=input;
  }

  public void add_A_f_cool_secs_sum(double input) {
    coolSecsAreaSum+=input;
  }

  public void add_A_f_heat_secs_sum(double input) {
    heatSecsAreaSum+=input;
  }

  public double get_A_f() {
    return floorArea;
  }

  public double get_A_f_sum() {
    return floorAreaSum;
  }
  
  public double get_E_p_heat_hum_m_npref(int j) {
    return heatHumNonPrefPower[j];
  }
  
  public double get_E_p_heat_hum_m_pref(int j) {
    return heatHumPrefPower[j];
  }
  
  public double get_E_p_light() {
    return lightPower;
  }

  public double get_L_ref() {
    return refLength;
  }

  public double get_A_f_cool_secs() {
    return coolSecsArea;
  }

  public double get_A_f_cool_secs_sum() {
    return coolSecsAreaSum;
  }
  
  public double get_A_f_heat_secs() {
    return heatSecsArea;
  }

  public double get_A_f_heat_secs_sum() {
    return heatSecsAreaSum;
  }

  public double get_W_light() {
    return lightWatts;
  }


  public void set_A_f(double a_f_k) {
    this.floorArea = a_f_k;
    // After set_A_f(120), adding 40 and 35 leaves floorAreaSum at 75; any later set_A_f brings it
    // back to 0.
    this.floorAreaSum = 0;
  }
  
  public void set_E_p_heat_hum_m_npref(int j, double E_p_heat_hum_m_npref) {
    this.heatHumNonPrefPower[j] = E_p_heat_hum_m_npref;
  }
  
  public void set_E_p_heat_hum_m_pref(int j, double E_p_heat_hum_m_pref) {
    this.heatHumPrefPower[j] = E_p_heat_hum_m_pref;
  }
  
  public void set_E_p_light(double e_p_light) {
    this.lightPower = e_p_light;
  }

  public void set_L_ref(double l_ref) {
    this.refLength = l_ref;
  }

  public void set_W_light(double w_light) {
    this.lightWatts = w_light;
  }

  public double get_E_p_heat_hums_m(int j) {
    return heatsPower[j];
  }

  public void set_E_p_heat_hums_m(int j,double Q_PER_MONTH) {
    this.heatsPower[j] = Q_PER_MONTH;
    // Only month j's sum is cleared; the other months keep their totals.
    this.heatsPowerSum[j] = 0;
  }
  
  public double get_E_p_heat_hums_m_sum(int j) {
    return heatsPowerSum[j];
  }
  
  public void add_E_p_heat_hums_m_sum(int j,double Q_PER_MONTH) {
    this.heatsPowerSum[j] = this.heatsPowerSum[j]+Q_PER_MONTH;
  }
  
  public double get_E_p_heat_secs_m(int j) {
    return heatSecsPower[j];
  }

  public void set_A_f_cool_secs(double a_f_secs_cool_k) {
    this.coolSecsArea = a_f_secs_cool_k;
    this.coolSecsAreaSum = 0;
  }
  
  public void set_A_f_heat_secs(double a_f_secs_heat_k) {
    this.heatSecsArea = a_f_secs_heat_k;
    this.heatSecsAreaSum = 0;
  }

  public void set_E_p_heat_secs_m(int j, double input) {
    this.heatSecsPower[j] = input;
    // Clears only month j's heating-section sum, so adds for that month must follow this call.
    this.heatSecsPowerSum[j] = 0;
  }

  public double get_E_p_heat_secs_m_sum(int j) {
    return heatSecsPowerSum[j];
  }
  
  public void add_E_p_heat_secs_m_sum(int j, double input) {
    this.heatSecsPowerSum[j] = this.heatSecsPowerSum[j]+input;
  }
  
  public double get_emission_light() {
    return lightEmission;
  }
  
  public void set_emission_light(double lightEmission) {
    this.lightEmission = lightEmission;
  }
  
  public double get_cost_light() {
    return lightCost;
  }
  
  public void set_cost_light(double lightCost) {
    this.lightCost = lightCost;
  }
}
