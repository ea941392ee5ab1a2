/*
 * Opening kind with no data beyond the base class; accept routes it to visitOpeningEPU.
 */
package com.talmerex.epb.adt.input.ventilation;

public class VentilationZoneOpeningEPU extends VentilationZoneOpening {

	@Override
	public void accept(VentilationZoneOpeningVisitor visitor)  {
		visitor.visitOpeningEPU(this);
		
	}
}
