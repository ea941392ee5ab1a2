/*
 * Callbacks for the three generator kinds, each reached through that generator's
 * acceptTapWaterGeneratorVisitor.
 */
package com.talmerex.epb.adt.input.tapwater;

public interface TapWaterGeneratorVisitor {
	public void visitConbustionGenerator(ConbustionTapWaterGenerator generator);
	public void visitElectricResistenceGenerator(ElectricResistenceTapWaterGenerator generator);
	public void visitElectricPumpGenerator(ElectricPumpTapWaterGenerator generator);
}
