/*
 * Supplies the fixed coefficients for ventilation system D. The system coefficient depends on
 * whether the supply air is cooled, and two fan-heat reduction factors cover the characteristic
 * and default calculation types. D's own recirculation flag and the inherited preheating flag
 * together pick the characteristic factor, and visitors are sent to the D-specific visit method.
 */
package com.talmerex.epb.adt.input.auxsystem.ventilation;

public class VentilationSystemD extends VentilationSystemB
{
	private boolean recirculationOfVentilationAir;
	
	private static final double C_SYS_NO_COOLING = 0.55;
	private static final double C_SYS_WITH_COOLING = 0.85;

	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE_RECIRC_OR_RECUP = 0.8;
	private static final double REDUCTION_FACTOR_CHARACT_CALCTYPE_NORECIRC_NORECUP = 0.6;

	private static final double REDUCTION_FACTOR_DEFAULT_CALCTYPE = 0.3;
	
	@Override
	public double get_C_sys() 
	{
		// Cooled supply air gives 0.85 and uncooled supply air gives 0.55.
		if (this.hasCoolingOfSupplyAir()) return C_SYS_WITH_COOLING;
		return C_SYS_NO_COOLING;
	}

	@Override
	public double get_r_fans_heat_seci_charact()
	{
		// Either flag alone selects 0.8, and the result falls to 0.6 only when both preheating and
		// recirculation are false.
		if (this.preheatingOfVentilationAir == true || this.recirculationOfVentilationAir == true) return REDUCTION_FACTOR_CHARACT_CALCTYPE_RECIRC_OR_RECUP;
		return REDUCTION_FACTOR_CHARACT_CALCTYPE_NORECIRC_NORECUP;
	}

	@Override
	public double get_r_fans_heat_seci_default() 
	{
		return REDUCTION_FACTOR_DEFAULT_CALCTYPE;
	}
	
	public boolean hasPreheatingOfVentilationAir() 
	{ 
		return this.preheatingOfVentilationAir; 
	} 

	public boolean hasRecirculationOfVentilationAir()
	{
		return this.recirculationOfVentilationAir;
	}
	
	public void setRecirculationOfVentilationAir(boolean value)
	{
		this.recirculationOfVentilationAir = value;
	}

	@Override
	public void acceptVisitor(VentilationSystemVisitor visitor) 
	{
		visitor.visitVentilationSystemD(this);
	}
	
}
