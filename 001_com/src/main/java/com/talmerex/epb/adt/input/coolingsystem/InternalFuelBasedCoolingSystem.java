/*
 * Base for cooling variants that keep their fuel in a plain field. The fuel stays null until a
 * constructor or caller sets it.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class InternalFuelBasedCoolingSystem extends CentralCoolingSystem 
{
	private FuelSetting fuel;
	
	@Override
	public FuelSetting getFuel() 
	{
		return fuel;
	}

	@Override
	public void setFuel(FuelSetting fuel) 
	{
		this.fuel = fuel;
	}
}
