/*
 * Generator kind that routes a TapWaterGeneratorVisitor to its visitElectricResistenceGenerator
 * callback.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ElectricResistenceTapWaterGenerator extends TapWaterGenerator {
	
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor){
		visitor.visitElectricResistenceGenerator(this);
	}
}
