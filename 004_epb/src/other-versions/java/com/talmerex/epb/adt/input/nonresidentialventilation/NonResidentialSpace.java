/*
 * Non-residential space with separate supply and exhaust ventilation methods and
 * NonResidentialSpaceResults as its results. It takes part in two visitor schemes. The general
 * SpaceVisitor always sees it as a non-residential space, while in NonResidentialSpaceVisitor the
 * subclasses pick the human, non-human or special callback.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.results.NonResidentialSpaceResults;

public abstract class NonResidentialSpace
    extends Space {
  private NonResidentialVentilationMethod supplyMethod;
  private NonResidentialVentilationMethod exhaustMethod;

  public NonResidentialSpace() {
    // Supply and exhaust start as two distinct DOMethod instances, so neither is null unless a
    // setter is given null.
    supplyMethod = new DOMethod();
    exhaustMethod = new DOMethod();
    // The cast in getNonResidentialResults relies on this assignment.
    spaceResults = new NonResidentialSpaceResults();
  }

  public NonResidentialVentilationMethod getSupplyMethod() {
    return supplyMethod;
  }

  public void setSupplyMethod(NonResidentialVentilationMethod supplyMethod) {
    this.supplyMethod = supplyMethod;
  }

  public NonResidentialVentilationMethod getExhaustMethod() {
    return exhaustMethod;
  }

  public void setExhaustMethod(NonResidentialVentilationMethod exhaustMethod) {
    this.exhaustMethod = exhaustMethod;
  }

  public NonResidentialSpaceResults getNonResidentialResults() {
    return (NonResidentialSpaceResults) getSpaceResults();
  }

  public void acceptVisitor(SpaceVisitor visitor) {
    visitor.visitNonResidentialSpace(this);
  }

  public abstract void accept(NonResidentialSpaceVisitor visitor);

}
