/*
 * Generator kind that routes a TapWaterGeneratorVisitor to visitElectricPumpGenerator.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ElectricPumpTapWaterGenerator extends TapWaterGenerator {
	
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor){
		visitor.visitElectricPumpGenerator(this);
	}
}
