/*
 * Fuel based generator that visitors receive through visitElectricResistenceGenerator.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ElectricResistenceTapWaterGenerator extends InternalFuelBasedTapWaterGenerator {
	
	public ElectricResistenceTapWaterGenerator() {}
	
	@Override
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor) {
		visitor.visitElectricResistenceGenerator(this);
	}
}
