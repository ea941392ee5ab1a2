/*
 * Cooling fed by an external heat supply. It stores no fuel of its own: getFuel and setFuel pass
 * through to the ExternalHeatSupply that the constructor creates, and visitors are dispatched to
 * visitExternalHeatBasedCoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatSupply;
import com.talmerex.epb.data.primitives.FuelSetting;

public class ExternalHeatBasedCoolingSystem extends CentralCoolingSystem
{
private ExternalHeatSupply heatsupply;
	
	public ExternalHeatBasedCoolingSystem()
	{
		setHeatsupply(new ExternalHeatSupply());
	}
	
	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitExternalHeatBasedCoolingSystem(this);
	}
	
	public ExternalHeatSupply getHeatsupply() { return heatsupply; }
	public void setHeatsupply(ExternalHeatSupply heatsupply)
	{
		this.heatsupply = heatsupply;
	}

	@Override
	public FuelSetting getFuel() 
	{
		return getHeatsupply().getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuel) 
	{
		getHeatsupply().setFuel(fuel);
	}
	
	public boolean hasEnoughGreenEnergyProd() 
	{
		// A null supply gives false. Otherwise a green energy production of 45.0 or more gives
		// true, while 44.9, for example, gives false.
		if (heatsupply != null && heatsupply.get_green_energy_prod() >= 45.0) 
		 return true; 
		else 
			return false;
	}
}
