/*
 * Callbacks by cooling system kind; each cooling system's acceptVisitor calls its own method, and
 * NullCoolingSystem dispatches to visitDefaultCoolingSystem rather than a method named after
 * itself.
 */
package com.talmerex.epb.adt.input.coolingsystem;

public interface CoolingSystemVisitor {

	void visitAbsorptionCoolingSystem(AbsorptionCoolingSystem absorptionCoolingSystem);

	void visitDefaultCoolingSystem(NullCoolingSystem nullCoolingSystem);

	void visitCompressionCoolingSystem(CompressionCoolingSystem compressionCoolingSystem);

	void visitHeatPumpCoolingSystem(HeatPumpCoolingSystem heatPumpCoolingSystem);

	void visitColdStorageCoolingSystem(ColdStorageCoolingSystem coldStorageCoolingSystem);

}
