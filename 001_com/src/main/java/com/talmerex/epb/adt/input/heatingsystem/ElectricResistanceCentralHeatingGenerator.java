/*
 * Generator whose fuel is always the electricity fuel setting looked up by bean name in the Spring
 * context.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class ElectricResistanceCentralHeatingGenerator extends InternalFuelBasedHeatingGenerator {

	@Override
	public void acceptVisitor(HeatingSystemVisitor visitor) {
		visitor.visitElectricResistanceCentralHeatingGenerator(this);
	}

	@Override
	public FuelSetting getFuel() {
		return (FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity");
	}
	
}
