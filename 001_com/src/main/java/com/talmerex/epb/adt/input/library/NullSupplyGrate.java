package com.talmerex.epb.adt.input.library;

/**
 * Supply grate that sends itself to the visitor's null-grate method.
 */
public class NullSupplyGrate extends SupplyGrate {
	public void accept(SupplyGrateVisitor supplyGrateVisitor) { supplyGrateVisitor.visitNullGrate(this); }
}
