/*
 * Holds pilot flame settings for a volume: a fuel, a central or local flag and the value
 * n_pilot_j. get_Q_pilot_j derives the capacity in watts from the flag.
 */
package com.talmerex.epb.adt.input.auxsystem.heating;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

/**
 * 
 * Simple container class for pilot flame apparatus values
 *
 */

public class PilotFlame 
{
	// constants
	private final double CAPACITY_WHEN_CENTRAL = 80.0; // W = j per second
	private final double CAPACITY_WHEN_LOCAL = 0.0; // W = j per second

	//attributes
	private FuelSetting fuel;
	private boolean isCentral;
	private double Q_pilot_j;
	private double n_pilot_j;
	private Volume parentVolume;

	// constructor
	public PilotFlame()
	{
		// The default fuel is fetched by bean name from SpringApplicationContext, so it depends on
		// what that context holds under fuelsettingsNaturalGas. The flag defaults to central, and
		// n_pilot_j defaults to 1.0.
		this.fuel = (FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas");
		this.isCentral = true;
		this.n_pilot_j = 1.0;
	}
	
	public FuelSetting getFuel()
	{
		return fuel;
	}
	public void setFuel(FuelSetting fuel)
	{
		this.fuel = fuel;
	}
	
	public double get_Q_pilot_j()
	{
		// Q_pilot_j is recomputed on each call, so it follows the latest setIsCentral: central
		// gives 80.0 W and local gives 0.0 W.
		if ( isCentral )
		{
			Q_pilot_j = CAPACITY_WHEN_CENTRAL;
		}
		else 
		{
			Q_pilot_j = CAPACITY_WHEN_LOCAL;
		}
		
		return Q_pilot_j;
	}

	public double get_n_pilot_j()
	{
		return n_pilot_j;
	}

	public void set_n_pilot_j(double n_pilot_j)
	{
		this.n_pilot_j = n_pilot_j;
	}

	public void setIsCentral(boolean isCentral)
	{
		this.isCentral = isCentral;
	}

	public void setParentVolume(Volume volume)
	{
		parentVolume = volume;
	}

	public Volume getParentVolume()
	{
		return parentVolume;
	}
}
