package com.talmerex.epb.adt.input.library;

/**
 * Supply grate that sends itself to the visitor's slot-grate method.
 */
public class SlotSupplyGrate extends SupplyGrate {
	public void accept(SupplyGrateVisitor supplyGrateVisitor) { supplyGrateVisitor.visitSlotGrate(this); }
}
