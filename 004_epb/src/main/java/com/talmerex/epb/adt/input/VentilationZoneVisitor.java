/*
 * Double dispatch: each ventilation-zone subclass's acceptVisitor calls the method for its own
 * type.
 */
package com.talmerex.epb.adt.input;

public interface VentilationZoneVisitor {

	public void visitEPWVentilationZone(VentilationZoneEPW ventilationZone);
	public void visitEPUVentilationZone(VentilationZoneEPU ventilationZone);
}
