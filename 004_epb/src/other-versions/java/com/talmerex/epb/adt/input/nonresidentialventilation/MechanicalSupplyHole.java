/*
 * Mechanical supply hole that records the design supply flow as fresh and non-fresh parts, each
 * set and read on its own. It dispatches to visitMechanicalSupplyHole.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public class MechanicalSupplyHole
    extends MechanicalHole {
  /**
   * Both flows default to 0.0, and no total of the two parts is kept here.
   */
  private double q_supply_design_fresh;
  private double q_supply_design_non_fresh;

  public MechanicalSupplyHole() {
  }

  public double get_q_supply_design_fresh() {
    return q_supply_design_fresh;
  }

  public double get_q_supply_design_non_fresh() {
    return q_supply_design_non_fresh;
  }

  public void set_q_supply_design_fresh(double q_supply_design_fresh) {
    this.q_supply_design_fresh = q_supply_design_fresh;
  }

  public void set_q_supply_design_non_fresh(double q_supply_design_non_fresh) {
    this.q_supply_design_non_fresh = q_supply_design_non_fresh;
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitMechanicalSupplyHole(this);
  }

}
