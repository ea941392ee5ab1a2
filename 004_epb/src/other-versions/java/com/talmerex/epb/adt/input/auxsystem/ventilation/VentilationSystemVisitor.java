/*
 * Each ventilation system's acceptVisitor calls its matching method here; D, B and C override it,
 * so subclasses reach their own method.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public interface VentilationSystemVisitor {
	
	public void visitVentilationSystemA(VentilationSystemA ventilationSystem);
	public void visitVentilationSystemB(VentilationSystemB ventilationSystem);
	public void visitVentilationSystemC(VentilationSystemC ventilationSystem);
	public void visitVentilationSystemD(VentilationSystemD ventilationSystem);

}
