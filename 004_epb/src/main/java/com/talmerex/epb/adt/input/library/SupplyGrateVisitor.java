/*
 * Callbacks that each supply grate's accept method calls back on, one method per grate class.
 */
package com.talmerex.epb.adt.input.library;

public interface SupplyGrateVisitor {
  public void visitFixedGrate(FixedSupplyGrate grate);
  public void visitSlotGrate(SlotSupplyGrate grate);
  public void visitNullGrate(NullSupplyGrate grate);
  
}
