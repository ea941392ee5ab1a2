/*
 * Generator kind that routes a TapWaterGeneratorVisitor to visitConbustionGenerator.
 */
package com.talmerex.epb.adt.input.tapwater;

public class ConbustionTapWaterGenerator extends TapWaterGenerator {
	
	public void acceptTapWaterGeneratorVisitor(TapWaterGeneratorVisitor visitor){
		visitor.visitConbustionGenerator(this);
	}
}
