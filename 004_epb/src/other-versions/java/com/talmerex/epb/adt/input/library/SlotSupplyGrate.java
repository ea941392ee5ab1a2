/*
 * Slot-type supply grate that dispatches to visitSlotGrate on a SupplyGrateVisitor.
 */
package com.talmerex.epb.adt.input.library;

public class SlotSupplyGrate
    extends SupplyGrate {
  public SlotSupplyGrate() {
  }

  public void accept(SupplyGrateVisitor visitor) {
    visitor.visitSlotGrate(this);
  }
}
