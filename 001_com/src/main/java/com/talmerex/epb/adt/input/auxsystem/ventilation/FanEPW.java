package com.talmerex.epb.adt.input.auxsystem.ventilation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;

import java.util.Iterator;

/**
 * 
 * represents fans during the heating season.
 * 
 * <ul>
 * <li>
 * PHI_fans_vent represents the power consumption of fans due to the ventilation system of the
 * ventilation zone
 * </ul>
 * 
 */

public class FanEPW extends FanEP implements VentilationSystemVisitor
{
	// constants

	/** used when automatic control is included */
	private static final double PHI_FANS_HEAT_AUTOMATIC = 0.525;   //[w per m3 of L_z,j]
	/** used when automatic control is not included */
	private static final double PHI_FANS_HEAT_NON_AUTOM = 0.78;   //[w per m3 of L_z,j]

	// attribute
	/**
	 * 	power consumption of fans due to ventilation.
	 */
	private double PHI_fans_vent; // [W]
	/**
	 * 	internal Gains - only fan included 
	 */
	private double PHI_fans_heat; // [W]

	/**
	 * monthly heating fraction; the ventilation fraction is 1 - f_heat_m
	 */
	private double[] f_heat_m = new double[12];
	private boolean hasAutomaticControl;
	private boolean isAlternatingCurrentPowered;

	// methods

	public double get_f_vent_m(int month)
	{
		// month indexes the 12-entry array, so it runs 0 to 11; f_heat_m 0.3 gives 0.7, and a
		// month never set gives 1.0.
		return 1 - f_heat_m[month];
	}
	
	public double get_f_heat_m(int month)
	{
		return f_heat_m[month];
	}
	
	public void set_f_heat_m(int month, double value)
	{
		this.f_heat_m[month] = value;
	}

	public double get_PHI_fans_heat()
	{
		return PHI_fans_heat;
	}

	public void set_PHI_fans_heat(double value)
	{
		this.PHI_fans_heat = value;
	}

	public boolean hasAutomaticControl()
	{
		return hasAutomaticControl;
	}

	public void setHasAutomaticControl(boolean value)
	{
		this.hasAutomaticControl = value;
	}

	public boolean isAlternatingCurrentPowered()
	{
		return isAlternatingCurrentPowered;
	}

	public double calculate_PHI_fans_heat_and_vent_default (VentilationZoneEPW vz)
	{
		// Uses the ventilation zone's volume, not the connected sectors'; e.g. 500 m3 with
		// automatic control gives 0.525 × 500 = 262.5 W.
		double L_z_j = vz.getVolumeInCubicMeters();
		
		if ( this.hasAutomaticControl )
		{
			this.set_PHI_fans_heat (PHI_FANS_HEAT_AUTOMATIC * L_z_j);
		}
		else
		{
			this.set_PHI_fans_heat (PHI_FANS_HEAT_NON_AUTOM * L_z_j);
		}
		
		return PHI_fans_heat;
	}
	
	public double calculate_PHI_fans_heat_default ()
	{
		// L_z_j = volume of all energy sectors connected to this fan
		double L_z_j = this.getServedVolume();
		
		if ( this.hasAutomaticControl )
		{
			this.set_PHI_fans_heat (PHI_FANS_HEAT_AUTOMATIC * L_z_j);
		}
		else
		{
			this.set_PHI_fans_heat (PHI_FANS_HEAT_NON_AUTOM * L_z_j);
		}
		
		return PHI_fans_heat;
	}	

	//=================================================================================================

	public double get_PHI_fans_vent()
	{
		return PHI_fans_vent;
	}

	public void setIsAlternatingCurrentPowered(boolean value)
	{
		this.isAlternatingCurrentPowered = value;
	}

	public void set_PHI_fans_vent(double value)
	{
		this.PHI_fans_vent = value;
	}

	public double calculate_PHI_fans_vent_default (VentilationZoneEPW vz)
	{
		// The visitor first stores a per-m3 rate in PHI_fans_vent, which the next lines scale by
		// the zone volume, overwriting the field with the total. System D, AC powered, with cogen
		// exhaust: 0.27 × 400 m3 = 108 W.
		vz.getVentilationSystem().acceptVisitor(this);
		
		double L_z_j = vz.getVolumeInCubicMeters();
		this.set_PHI_fans_vent (PHI_fans_vent * L_z_j);
		
		return PHI_fans_vent;
	}
	
	public double calculate_PHI_fans_vent_and_heat_custom ()
	{
		double PHI_fans_heat = get_PHI_fans_heat();
		
		// Vent power is half the stored heat power, so set_PHI_fans_heat must be called first;
		// e.g. 200 W heat gives 100 W vent.
		this.set_PHI_fans_vent (PHI_fans_heat / 2);

		return PHI_fans_heat;
	}	

//	 -------------------------- visitor --------------------------
	/**
	 *  PHI_fans_vent_seci_epw = 0.0
	 *  no fans are needed for ventilation
	 */
	public void visitVentilationSystemA(VentilationSystemA a)
	{
		set_PHI_fans_vent(0.0);
	}

	public void visitVentilationSystemE(VentilationSystemE e)
	{
		set_PHI_fans_vent( 0.0);
	}

	public void visitVentilationSystemB(VentilationSystemB b)
	{
		// Same rates as system C without cogen exhaust: 0.125 when AC powered, 0.085 otherwise.
		if ( this.isAlternatingCurrentPowered )
		{
			set_PHI_fans_vent( 0.125);
		}
		else
		{
			set_PHI_fans_vent( 0.085);
		}
	}

	public void visitVentilationSystemC(VentilationSystemC c)
	{
		if ( c.exhaustAirIsHeatSourceForCogen() )
		{
			if ( this.isAlternatingCurrentPowered )
			{
				set_PHI_fans_vent( 0.145);
			}
			else
			{
				set_PHI_fans_vent( 0.1);
			}
		}
		else // exhaust air NOT heat source for CoGen
		{
			if ( this.isAlternatingCurrentPowered )
			{
				set_PHI_fans_vent( 0.125);
			}
			else
			{
				set_PHI_fans_vent( 0.085);
			}
		}
	}

	public void visitVentilationSystemD(VentilationSystemD d)
	{
		if ( d.exhaustAirIsHeatSourceForCogen() )
		{
			if ( this.isAlternatingCurrentPowered )
			{
				set_PHI_fans_vent( 0.27);
			}
			else
			{
				set_PHI_fans_vent( 0.185);
			}
		}
		else // exhaust air NOT heat source for CoGen
		{
			if ( this.isAlternatingCurrentPowered )
			{
				set_PHI_fans_vent( 0.235);
			}
			else
			{
				set_PHI_fans_vent( 0.15);
			}
		}
	}
	
	
	//===================================  utils ========================================
	
	
	/**
	 * sums the monthly gross heating demand of all connected energy sectors
	 * @param m month
	 */
	public double get_Q_heat_gross_heat_m (int m)
	{
		double Q_heat_gross_heat_m = 0.0;

		for ( Iterator iter = this.getEnergySectors(); iter.hasNext();)
		{
			// Every connected sector must be an EnergySectorEPW, or the cast fails.
			Q_heat_gross_heat_m += ((EnergySectorEPW) iter.next()).getResultsEPW().get_Q_heat_gross_seci_m(m);
		}
		
		return Q_heat_gross_heat_m;
	}
}
