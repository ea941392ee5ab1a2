/*
 * Heat-pump cooling whose constructor presets the fuel to the fuelsettingsElectricity bean from
 * the application context. setFuel can still replace that fuel later.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class HeatPumpCoolingSystem extends InternalFuelBasedCoolingSystem 
{
	public HeatPumpCoolingSystem()
	{
		setFuel((FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity"));
	}

	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitHeatPumpCoolingSystem(this);
	}
}
