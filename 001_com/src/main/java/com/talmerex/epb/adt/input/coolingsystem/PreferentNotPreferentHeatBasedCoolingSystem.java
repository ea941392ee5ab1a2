/*
 * Cooling fed by a PreferentNotPreferentHeatGenerator. Fuel reads and writes go straight through
 * to that generator, which the constructor creates so both calls work from the start. Visitors are
 * dispatched to visitPreferentNotPreferentHeatBasedCoolingSystem.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatGenerator;
import com.talmerex.epb.data.primitives.FuelSetting;

public class PreferentNotPreferentHeatBasedCoolingSystem extends CentralCoolingSystem
{
private PreferentNotPreferentHeatGenerator prefNotPrefHeatGenerator;
	
	public PreferentNotPreferentHeatBasedCoolingSystem()
	{
		setPrefNotPrefHeatGenerator(new PreferentNotPreferentHeatGenerator());
	}
	
	@Override
	public void acceptVisitor(CoolingSystemVisitor visitor) {
		visitor.visitPreferentNotPreferentHeatBasedCoolingSystem(this);
	}
	
	public PreferentNotPreferentHeatGenerator getPrefNotPrefHeatGenerator() { return prefNotPrefHeatGenerator; }
	/**
	 * Swapping the generator also changes the fuel that getFuel reports. After a null generator is
	 * set, getFuel and setFuel throw NullPointerException.
	 */
	public void setPrefNotPrefHeatGenerator(PreferentNotPreferentHeatGenerator prefNotPrefHeatGenerator)
	{
		this.prefNotPrefHeatGenerator = prefNotPrefHeatGenerator;
	}

	@Override
	public FuelSetting getFuel() 
	{
		return getPrefNotPrefHeatGenerator().getFuel();
	}

	@Override
	public void setFuel(FuelSetting fuel) 
	{
		getPrefNotPrefHeatGenerator().setFuel(fuel);
	}
}
