package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.transportmedium.AirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.CoolingTransportMediumVisitor;
import com.talmerex.epb.adt.input.transportmedium.LocalCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.NoCoolCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterAndAirCoolingTransportMedium;
import com.talmerex.epb.adt.input.transportmedium.WaterCoolingTransportMedium;

import java.util.Iterator;

/**
 * 
 * Abstract class for all fans during the cooling season.
 * 
 * <ul>
 * <li>The control factor f_ctrl_j depends on the cooling transport medium of the connected
 * energy sectors: air only or any other medium.
 * </ul>
 * 
 */

public abstract class FanEPU extends FanEP
	implements CoolingTransportMediumVisitor
{
	// attributes
	private double f_ctrl_j;  // [1] control factor for cooling mode

	//---------------------methods--------------------------------------------------------------------

	/**
	 * @return fpa,ctrl,j    [1] control factor for cooling mode
	 */
	public double get_f_ctrl_j()
	{
		return f_ctrl_j;
	}

	// this method supplies the functionality to compute fpa,ctrl,j from the cooling system into which this fan delivers air.
	public double get_f_ctrl_j_final()
	{
		// Reset to 0 so the max-taking set_f_ctrl_j_* calls start fresh; with no connected sectors
		// the result stays 0.0.
		f_ctrl_j = 0.0;

		EnergySectorEPU energySectorEPU = null;
		CoolingTransportMedium coolingTransportMedium = null;

		// determine f_ctrl_j depending on each CoolingSystem which is served by the Fan; the maximum over all is kept
		for ( Iterator iter = this.getEnergySectors(); iter.hasNext();)
		{
			// Every connected sector must be an EnergySectorEPU, or the cast fails.
			energySectorEPU = (EnergySectorEPU) iter.next();

			coolingTransportMedium = energySectorEPU.getCoolingSystem().getCoolingTransportMedium();

			// The medium calls back into one visit method, which raises f_ctrl_j to at least that
			// medium's factor. A NumberOfRevolutions fan serving one air-only and one water sector
			// ends at max(0.5, 0.65) = 0.65.
			coolingTransportMedium.acceptVisitor(this);
		}

		return f_ctrl_j;
	}

	/**
	 * computes f_ctrl_j for the current fan depending on the fact that air is the only coling medium for its connected energysector.
	 */
	public abstract void set_f_ctrl_j_only_air();

	/**
	 * computes f_ctrl_j for the current fan depending on the fact that air is not the only coling medium for its connected energysector.
	 * 
	 */
	public abstract void set_f_ctrl_j_other();

	/**
	 * @return the sum of the volume rate fractions of all connected energy sectors
	 */
	public double get_V_j()
	{
		EnergySectorEPU energySectorEPU = null;
		Double rateFraction = null;
		double rateSum = 0;

		for ( Iterator iter = this.getEnergySectors(); iter.hasNext();)
		{
			energySectorEPU = (EnergySectorEPU) iter.next();

			// A sector with no fraction set adds nothing, e.g. fractions 0.4 and 0.3 plus one
			// unset sector sum to 0.7.
			rateFraction = (Double) rateFractions.get(energySectorEPU);

			if ( rateFraction != null )
			{
				rateSum = rateSum + rateFraction.doubleValue();
			}
		}

		return rateSum;
	}

	public double get_V_seci_j(EnergySectorEPU energySectorEPU)
	{
		// A fraction must have been set for this sector; otherwise unboxing the missing value
		// throws NullPointerException.
		return ((Double) rateFractions.get(energySectorEPU)).doubleValue();
	}

	//---------------------getters and setters--------------------------------------------------------

	public void set_f_ctrl_j(double f_ctrl_j)
	{
		this.f_ctrl_j = f_ctrl_j;
	}

	/**
	 * sets the fraction of the fan's volume rate that is used to supply the given energy sector.
	 * 
	 * @param energySectorEPU
	 * @param V_seci_j
	 */
	public void set_V_seci_j(EnergySectorEPU energySectorEPU, double V_seci_j)
	{
		rateFractions.put(energySectorEPU, new Double(V_seci_j));
	}

	//---------------------visitor-------------------------------------------------------------------
	public void visitLocalCoolingMedium(LocalCoolingTransportMedium localCoolingTransportMedium)
	{
		set_f_ctrl_j_other();
	}

	public void visitNoCoolCoolingMedium(NoCoolCoolingTransportMedium medium)
	{
		set_f_ctrl_j_other();
	}

	public void visitWaterCoolingMedium(WaterCoolingTransportMedium water)
	{
		set_f_ctrl_j_other();
	}

	/**
	 * Only a pure air medium takes the only-air factor; water, mixed, local and no-cooling media
	 * all take the other one.
	 */
	public void visitAirCoolingMedium(AirCoolingTransportMedium air)
	{
		set_f_ctrl_j_only_air();
	}

	public void visitWaterAndAirCoolingMedium(WaterAndAirCoolingTransportMedium water)
	{
		set_f_ctrl_j_other();
	}

}
