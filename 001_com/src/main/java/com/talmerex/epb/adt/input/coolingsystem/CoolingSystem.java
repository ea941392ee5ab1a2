/*
 * Base class for every cooling variant. It holds the owning energy sector, a transport medium, a
 * generation efficiency and eta_sys_cool. Subclasses decide how the fuel is stored and which visit
 * method receives them. Every medium passed through the setter is linked back to the cooling
 * system that holds it.
 */
package com.talmerex.epb.adt.input.coolingsystem;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class CoolingSystem 
{
	private EnergySector parentEnergySector; 
	private CoolingTransportMedium coolingTransport;
	private double generationEfficiency;
	private double eta_sys_cool;
	
	public CoolingSystem()
	{
		// The constructor goes through the setter so the default medium also gets its
		// back-reference to this system. A subclass constructor that sets another medium replaces
		// this default afterwards.
		setCoolingTransportMedium(new NoCoolCoolingTransportMedium());
	}
	
	
	public EnergySector getParentEnergySector() 
	{
		return parentEnergySector;
	}

	public void setParentEnergySector(EnergySector energySector) 
	{
		this.parentEnergySector = energySector;
	}

	public abstract FuelSetting getFuel();
	public abstract void setFuel(FuelSetting fuel);
	
	public CoolingTransportMedium getCoolingTransportMedium() 
	{ 
		return coolingTransport; 
	}
	public void setCoolingTransportMedium(CoolingTransportMedium coolingTransport) 
	{ 
		this.coolingTransport = coolingTransport; 
		// This call keeps the two-way link between medium and system. A null argument throws
		// NullPointerException here, after the field has already been overwritten.
		this.coolingTransport.setParentCoolingSystem(this);
	}

	public double getGenerationEfficiency() 
	{ 
		return generationEfficiency; 
	}
	
	public void setGenerationEfficiency(double generationEfficiency) 
	{ 
		this.generationEfficiency = generationEfficiency; 
	}

	public abstract void acceptVisitor(CoolingSystemVisitor visitor);
	
	public double get_eta_sys_cool() {
		return eta_sys_cool;
	}
	public void set_eta_sys_cool(double eta_sys_cool) {
		this.eta_sys_cool = eta_sys_cool;
	}
}
