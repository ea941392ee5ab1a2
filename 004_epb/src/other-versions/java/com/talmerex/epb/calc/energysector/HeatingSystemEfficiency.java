/*
 * Sets the emission, distribution and storage efficiencies of an EPW sector's heating and combines
 * the three into the system efficiency. There is one central and one local variant per step. Each
 * step method reaches the sector by casting the heating system's parent sector to EnergySectorEPW
 * and writes a single sector-wide value with no month index. computeSystemHeatEfficiency reads all
 * three, so it must run after one variant of each step.
 */
package com.talmerex.epb.calc.energysector;

import static com.talmerex.epb.parameters.heating.StartingPointTempControl.VARIABLE;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calc.formulas.SystemEfficiencyFormulas;
import com.talmerex.epb.parameters.heating.HeatingLocationSetting;
import com.talmerex.epb.parameters.heating.RoomTempControl;

public class HeatingSystemEfficiency
{
	
    public static void computeSystemHeatEfficiency( EnergySectorEPW this_energySectorEPW )
    {
    	EnergySectorResultsEPW lESRes = this_energySectorEPW.getResultsEPW();
        // Emission, distribution and storage efficiencies must already be set, or the product uses
        // whatever those fields held.
        lESRes.set_eta_sys_heat( SystemEfficiencyFormulas.systemEfficiency( lESRes.get_etha_emis_heat_seci(),
                                                    lESRes.get_etha_dist_heat_seci(),
                                                    lESRes.get_etha_stor_heat_seci() ) );
    }

    public static void computeCentralEmissionEfficiency(CentralHeatingSystem this_heatingSystem)
    {
    	// The parent sector must be an EnergySectorEPW, or the cast throws ClassCastException.
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
        double etha_emis_pre = 0, etha_em_rc_g;
        // Each else pairs with the nearest if. A controlled room with VARIABLE starting-point
        // control gives 0.89. Controlled with another control, or uncontrolled with VARIABLE,
        // gives 0.87. Neither gives 0.85.
        if ( this_heatingSystem.getEmissionSystem().getRoomTempControl().equals(RoomTempControl.CONTROLLED ) )
        	if( this_heatingSystem.getEmissionSystem().getStartingPointTempControl().equals(VARIABLE) )
        		etha_em_rc_g = 0.89;
        	else
        		etha_em_rc_g = 0.87;
        else
        	if( this_heatingSystem.getEmissionSystem().getStartingPointTempControl().equals(VARIABLE ) )
        		etha_em_rc_g = 0.87;
        	else
        		etha_em_rc_g = 0.85;
        // emitters in front of glazing lose part of their efficiency
        if( this_heatingSystem.getEmissionSystem().inFrontOfGlazing() )
        	etha_em_rc_g -= 0.08D;
        
        // common and control are 0/1 flags for the formula. A COMMON location sets common to 1 and
        // keeps control at 1 only with control per living unit; any other location leaves common 0
        // and control 1. Example: controlled, VARIABLE, in front of glazing, COMMON without
        // per-unit control gives emissionEfficiency(0.81, 1, 0).
        double common = 0;
        double control = 1;
        if( this_heatingSystem.getHeatingLocationSetting().equals( HeatingLocationSetting.COMMON ) )
        {
        	common = 1;
        	if( ! this_heatingSystem.hasControlPerLivingUnit() )
        		control = 0;
        }
        		
        lESRes.set_etha_emis_heat_seci( SystemEfficiencyFormulas.emissionEfficiency(etha_em_rc_g, common, control) );
    }
    
    public static void computeLocalEmissionEfficiency(LocalHeatingSystem this_heatingSystem)
    {
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
    	
    	// Local systems supply their own emission efficiency; no rules are applied here.
    	lESRes.set_etha_emis_heat_seci( this_heatingSystem.getEmissionEfficiency() );
    }
    
    public static void computeLocalDistributionEfficiency(LocalHeatingSystem this_heatingSystem)
    {
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
    	
    	// Fixed at 1 for every local system.
    	lESRes.set_etha_dist_heat_seci( 1D );
    }
    
    public static void computeCentralDistributionEfficiency(CentralHeatingSystem this_heatingSystem)
    {
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
    	
    	// 0.95 by default, raised to 1 only when every pipe lies inside the heated volume.
    	double etha_dis_pre = 0.95;
    	if( this_heatingSystem.getDistributionSystem().areAllPipesInsideHeatedVolume() )
    		etha_dis_pre = 1D;
    	
    	lESRes.set_etha_dist_heat_seci( etha_dis_pre );
    }

    public static void computeLocalStorageEfficiency(LocalHeatingSystem this_heatingSystem)
    {
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
    	
    	lESRes.set_etha_stor_heat_seci( 1D );
    }
    
    public static void computeCentralStorageEfficiency(CentralHeatingSystem this_heatingSystem)
    {
    	EnergySectorResultsEPW lESRes = ((EnergySectorEPW) this_heatingSystem.getParentEnergySector()).getResultsEPW();
    	// Only a buffervat outside the heated volume lowers this to 0.97; no buffervat, or one
    	// inside, keeps 1.
    	double etha_sto_pre = 1D;
    	if( this_heatingSystem.hasBuffervat() )
    		if( ! this_heatingSystem.getBuffervat().isInsideHeatedVolume() )
    			etha_sto_pre = 0.97;
    	
        lESRes.set_etha_stor_heat_seci( etha_sto_pre );
    }
}
