/*
 * Declares one visit method for each of the five ventilation variants, so a visitor reached
 * through acceptVisitor gets the concrete type without casting.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public interface VentilationSystemVisitor 
{
	public void visitVentilationSystemA(VentilationSystemA ventilationSystem);
	public void visitVentilationSystemB(VentilationSystemB ventilationSystem);
	public void visitVentilationSystemC(VentilationSystemC ventilationSystem);
	public void visitVentilationSystemD(VentilationSystemD ventilationSystem);
	public void visitVentilationSystemE(VentilationSystemE ventilationSystem);
}
