/*
 * Cooling variant without a fuel of its own. getFuel looks up the fuelsettingsElectricity bean on
 * every call and setFuel ignores its argument, so the reported fuel cannot be changed. Visitors
 * are dispatched to visitDefaultCoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class NullCoolingSystem extends CoolingSystem
{
	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitDefaultCoolingSystem(this);
	}
	
	public NullCoolingSystem()
	{
		this.setCoolingTransportMedium(new NoCoolCoolingTransportMedium());
	}

	@Override
	public FuelSetting getFuel() 
	{
		return (FuelSetting)SpringApplicationContext.getBean("fuelsettingsElectricity");
	}

	@Override
	public void setFuel(FuelSetting fuel) 
	{
		// nichts tun! 
	}
}
