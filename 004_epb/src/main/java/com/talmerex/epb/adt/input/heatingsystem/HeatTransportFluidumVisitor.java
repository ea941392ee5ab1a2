/*
 * Callbacks by heat transport fluid kind; HeatTransportFluidum subclasses call their own method
 * from acceptVisitor.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public interface HeatTransportFluidumVisitor {

	void visitInternalAir(InternalAir internalAir);

	void visitSuppliedAir(SuppliedAir suppliedAir);

	void visitWater(Water water);

	void visitInternalAndSuppliedAir(InternalAndSuppliedAir internalAndSuppliedAir);

}
