/*
 * Fuel based generator that visitors receive through visitElectricPumpGenerator.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ElectricPumpTapWaterGenerator extends InternalFuelBasedTapWaterGenerator {
	
	public ElectricPumpTapWaterGenerator() {}
	
	@Override
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor) {
		visitor.visitElectricPumpGenerator(this);
	}
}
