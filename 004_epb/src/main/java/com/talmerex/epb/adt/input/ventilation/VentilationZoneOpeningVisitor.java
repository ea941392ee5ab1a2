/*
 * Callbacks that VentilationZoneOpening subclasses invoke from accept, one per opening kind.
 */
package com.talmerex.epb.adt.input.ventilation;

public interface VentilationZoneOpeningVisitor {

	public void visitOpeningEPU(VentilationZoneOpeningEPU openingEPU);

	public void visitOpeningEPW(VentilationZoneOpeningEPW openingEPW);

}
