/*
 * Fuel based generator that visitors receive through visitConbustionGenerator.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ConbustionTapWaterGenerator extends InternalFuelBasedTapWaterGenerator {
	
	public ConbustionTapWaterGenerator() {}
	
	@Override
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor) {
		visitor.visitConbustionGenerator(this);
	}
}
