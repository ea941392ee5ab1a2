package com.talmerex.epb.adt.results;

/**
 * Monthly circulation results in 12-slot arrays indexed 0 to 11. Setting an outgoing-heat or
 * segment-loss value zeroes the matching running sum for that month, so add calls must come after
 * it.
 */
public class CirculationLineResults {
  // heat supply via circulation system for one-month
  private double[] waterOutNodes = new double[12];

  // heat supply via circulation system for one-month
  private double[] waterOutNodeSum = new double[12];

  // heat loss of segments for one-month (running sum)
  private double[] lossSegSum = new double[12];
  // heat loss of segments for one-month
  private double[] lossSegs = new double[12];

  // n_water value of circulation for one-month
  private double[] waterCircNodes = new double[12];

  // ambient temperature around circulation water pipes for one-month
  private double[] ambientTemp = new double[12];

  //////////////////////////////////// Getters - Setters
  public double get_Q_waterout_circk_nodes_m(int j) {
    return waterOutNodes[j];
  }

  /**
   * Also resets waterOutNodeSum[j]. The sum's getter and adder use a different name ending, but
   * they address the same array.
   */
  public void set_Q_waterout_circk_nodes_m(int j, double value) {
    this.waterOutNodes[j] = value;
    waterOutNodeSum[j] = 0;
  }

  public double get_Q_waterout_circk_nodei_m_sum(int j) {
    return waterOutNodeSum[j];
  }

  public void add_Q_waterout_circk_nodei_m_sum(int j, double value) {
    this.waterOutNodeSum[j] = this.waterOutNodeSum[j] + value;
  }

  public double get_Q_loss_segs_m(int j) {
    return lossSegs[j];
  }

  /**
   * Also resets lossSegSum[j], so losses added for that month before this call are dropped.
   */
  public void set_Q_loss_segs_m(int j, double value) {
    this.lossSegs[j] = value;
    lossSegSum[j] = 0;
  }

  public double get_Q_loss_segj_m_sum(int j) {
    return lossSegSum[j];
  }

  public void add_Q_loss_segj_m_sum(int j, double value) {
    this.lossSegSum[j] = this.lossSegSum[j] + value;
  }

  public double get_n_water_circk_m(int j) {
    return waterCircNodes[j];
  }

  public void set_n_water_circk_m(int j, double value) {
    this.waterCircNodes[j] = value;
  }

  public double get_theta_amb_m_j(int j) {
    return ambientTemp[j];
  }

  public void set_theta_amb_m_j(int j, double value) {
    this.ambientTemp[j] = value;
  }

}
