/*
 * Non-condensing central water kettle that adds only dispatch to visitNonCondensingKettle.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public class NonCondensingKettle extends CentralWaterKettle {

  @Override
  public void acceptVisitor(HeatingSystemVisitor visitor) {
    visitor.visitNonCondensingKettle(this);
  }

}
