package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.VentilationZone;

/**
 * Base of ventilation systems A to E. Each subtype supplies its own fan reduction factors, night
 * function and cooling time fraction.
 */
public abstract class VentilationSystemEP
{
	private VentilationZone parent;
	/**
	 * Protected so subclasses can read it when choosing a reduction factor, as VentilationSystemD
	 * does.
	 */
	protected boolean preheatingOfVentilationAir;
	/**
	 * Represents §3 Nachtlüftung The use of automatic night time ventilation for the
	 * purposes of free cooling may only be considered if continuous (or intermittent) cooling by
	 * an active cooling system is not present, and if an automatic system is used or if the
	 * cooling is mainly carried out through replacing the air in the rooms through windows
	 * and other openings.
	 */
	private boolean automaticNightFunction;

	public abstract double get_r_fans_heat_seci_default();
	public abstract double get_r_fans_heat_seci_charact();
	public abstract boolean hasAutomaticNightFunction();
	public abstract double getTimeFractionCooling();
	public abstract void acceptVisitor(VentilationSystemVisitor visitor);
	

	public VentilationZone getParentVentilationZone() 
	{
		return parent;
	}

	/**
	 * Only this side of the link is stored here. The parent is null until this is called.
	 */
	public void setParentVentilationZone(VentilationZone ventilationZone) 
	{
		this.parent = ventilationZone;
	}
	
	public void setPreheatingOfVentilationAir(boolean value) {
		this.preheatingOfVentilationAir = value;
	}
}
