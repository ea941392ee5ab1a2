/*
 * Ventilation system E uses one fan-heat reduction factor of 0.5 for both calculation types and
 * reports a cooling time fraction of 1.0. Visitors are sent to the E-specific visit method.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class VentilationSystemE extends VentilationSystemEP 
{
	private static final String TYPE_DENOMINATOR = "E";
	private static final double REDUCTION_FACTOR = 0.5;
	private boolean automaticNightFunction=false;

	private static final double TIMEFRACTION_COOLING=1.00;
	@Override
	public double get_r_fans_heat_seci_charact()
	{
		// The characteristic factor delegates to the default, so both calls return the same 0.5.
		return get_r_fans_heat_seci_default();
	}

	@Override
	public double get_r_fans_heat_seci_default() 
	{
		return REDUCTION_FACTOR;
	}
	
	@Override
	public boolean hasAutomaticNightFunction()
	{
		return this.automaticNightFunction;
	}
	@Override
	public double getTimeFractionCooling() {
		return TIMEFRACTION_COOLING;
	}

	public void setAutomaticNightFunction(boolean automaticNightFunction)
	{
		this.automaticNightFunction = false;
	}

	@Override
	public void acceptVisitor(VentilationSystemVisitor visitor) 
	{
		visitor.visitVentilationSystemE(this);
	}
	
}
