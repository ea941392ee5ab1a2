/*
 * Declares one visit method per cooling variant, and each variant's acceptVisitor calls exactly
 * its own method. NullCoolingSystem arrives through visitDefaultCoolingSystem, whose name does not
 * follow its class name.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public interface CoolingSystemVisitor
{
	public void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem coolingSystem);
	public void visitDefaultCoolingSystem(NullCoolingSystem coolingSystem);
	public void visitCompressionCoolingSystem(CompressionCoolingSystem coolingSystem);
	public void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem coolingSystem);
	public void visitColdStorageCoolingSystem(ColdStorageCoolingSystem coolingSystem);
	public void visitExternalHeatBasedCoolingSystem(ExternalHeatBasedCoolingSystem coolingSystem);
	public void visitPreferentNotPreferentHeatBasedCoolingSystem(PreferentNotPreferentHeatBasedCoolingSystem coolingSystem);
}
