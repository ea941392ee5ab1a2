/*
 * Computes ventilation coefficients and monthly ventilation losses for EPW energy sectors across
 * heating, cooling and overheating. The per-sector flows are stored first: V_dedic_seci, the
 * cooling exfiltration here, and the heating exfiltration inherited from the parent class. The H_V
 * methods read these flows back, together with the zone preheat factor and V_over_seci. The Q_V
 * methods then combine H_V for a month with a fixed indoor temperature, the Belgian monthly
 * average outdoor temperature and the month length. Overheating has its own H_V, derived from
 * sector volume alone.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation.formularium.temperature.NEDFormulaEPW;
import com.talmerex.epb.calculation.formularium.temperature.VentilationLossesFormula;
import com.talmerex.epb.calculation.formularium.temperature.VentilationLossesFormulaEPW;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.temp.Country;

public class VentilationLossesEPW extends VentilationLosses
{
	public static void 		calculate_Q_V_heat_seci_m(int month, EnergySector energySector)
	{ 	
		EnergySectorResults energySectorResults = energySector.getResultsES();
		
		double H_V_heat_seci_m = energySectorResults.get_H_V_heat_seci_m(month);
		// The EPW heating setpoint is fixed at 18.0, one degree below the EPU variant's value.
		double theta_i_heat = 18.0;
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double t_m = Month.getMonth(month).getLength();
				
		double result = VentilationLossesFormula.calculate_Q_V_heat_seci_m(H_V_heat_seci_m, theta_i_heat, theta_e_m, t_m);
				  
		energySectorResults.set_Q_V_heat_seci_m(month, result);
	}
	
	/**
	 * The month is only the storage slot, since every input is per sector. V_in_exfilt_heat_seci,
	 * V_dedic_seci and V_over_seci must be stored before the first month is computed.
	 */
	public static void 		calculate_H_V_heat_seci_m(int month, EnergySectorEPW energySector)
	{
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
		
		double V_in_exfilt_heat_seci = energySectorResults.get_V_in_exfilt_heat_seci();
		double r_preh_heat_seci = energySector.getParentVentilationZoneEPW().getResultsEPW().get_r_preh_heat_zonez();
		double V_dedic_seci = energySectorResults.get_V_dedic_seci();
		double V_over_seci = energySectorResults.get_V_over_seci();
		 
		double result = VentilationLossesFormulaEPW.calculate_H_V_seci_m(V_in_exfilt_heat_seci, 
				r_preh_heat_seci, V_dedic_seci, V_over_seci);
		
		energySectorResults.set_H_V_heat_seci_m(month, result);
	}
	
	/**
	 * Computes the dedicated flow from the EPW volume, the sector volume, the zone's m_seci and
	 * its reduction factor. It must run before either H_V method, because both read the value
	 * back.
	 */
	public static void calculate_V_dedic_seci(EnergySectorEPW energySector)
	{
		EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();

		VentilationZoneEPW ventilationZoneEPW = energySector.getParentVentilationZoneEPW();
		
		double V_epw = ventilationZoneEPW.getParentEPWVolume().getVolumeInCubicMeters();
		double m_seci = ventilationZoneEPW.get_m_seci();
		double V_seci = energySector.getVolumeInCubicMeters();
		double f_reduc_vent_seci = ventilationZoneEPW.get_v_reductionfactor();
		
		double result = VentilationLossesFormulaEPW.calculate_V_dedic_seci(V_epw, m_seci, V_seci, f_reduc_vent_seci);
		
		energySectorResults.set_V_dedic_seci(result);

	}
	
	/**
	 * The value depends only on sector volume, so every month receives the same figure.
	 */
	public static void 		calculate_H_V_overh_seci_m(int month, EnergySectorEPW energySector)
	{ 	
		EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();
		
		double V_seci = energySector.getVolumeInCubicMeters();
		
		double result = NEDFormulaEPW.calculate_H_V_overh_seci_m(V_seci);
		
		energySectorResultsEPW.set_H_V_overh_seci_m(month, result);
	}

	public static void 		calculate_Q_V_overh_seci_m(int month, EnergySectorEPW energySector)
	{ 	
		EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();
		
		double H_V_overh_seci_m = energySectorResultsEPW.get_H_V_overh_seci_m(month);
		double theta_i_overh = 18.0;
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double t_m = Month.getMonth(month).getLength();
				
		// Reuses the heating loss formula with the same 18.0 setpoint and the same temperature and
		// month length, so overheating and heating losses differ only through H_V.
		double result = VentilationLossesFormula.calculate_Q_V_heat_seci_m(H_V_overh_seci_m, theta_i_overh, theta_e_m, t_m);
				
		energySectorResultsEPW.set_Q_V_overh_seci_m(month, result);
	}

	public static void 		calculate_Q_V_cool_seci_m(int month, EnergySectorEPW energySector)
	{ 	
		EnergySectorResultsEPW energySectorResultsEPW = energySector.getResultsEPW();
		
		double H_V_cool_seci_m = energySectorResultsEPW.get_H_V_cool_seci_m(month);
		double theta_i_cool = 23.0;
		// EPW cooling uses getAvgTemperature plus a fixed DELTA of 2.0. The EPU variant instead
		// uses the air temperature series with no delta.
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		double DELTA_theta_e_m = 2.0;
		double t_m = Month.getMonth(month).getLength();
		
		double result = VentilationLossesFormulaEPW.calculate_Q_V_cool_seci_m(H_V_cool_seci_m, theta_i_cool, 
				theta_e_m, DELTA_theta_e_m, t_m);

		energySectorResultsEPW.set_Q_V_cool_seci_m(month, result);
	}
	
    /**
     * Uses the same formula as the heating coefficient. Only the exfiltration flow and preheat
     * factor switch to their cooling values, while V_dedic_seci and V_over_seci are shared.
     */
    public static void      calculate_H_V_cool_seci_m(int month, EnergySectorEPW energySector)
    {
         EnergySectorResultsEPW energySectorResults = energySector.getResultsEPW();
        
         double V_in_exfilt_cool_seci = energySectorResults.get_V_in_exfilt_cool_seci();
         double r_preh_cool_seci = energySector.getParentVentilationZoneEPW().getResultsEPW().get_r_preh_cool_zonez();
         double V_dedic_seci = energySectorResults.get_V_dedic_seci();
         double V_over_seci = energySectorResults.get_V_over_seci();
        
         double result = VentilationLossesFormulaEPW.calculate_H_V_seci_m(V_in_exfilt_cool_seci,
                 r_preh_cool_seci, V_dedic_seci, V_over_seci);
        
         energySectorResults.set_H_V_cool_seci_m(month, result);
    }
	    
  	/**
  	 * Uses the cooling leak flow with the base formula, whereas the EPU version uses the envelope
  	 * area alone. It must run before calculate_H_V_cool_seci_m, which reads the stored value.
  	 */
  	public static void 		calculate_V_in_exfilt_cool_seci(EnergySectorEPW energySector)
	{ 	
		EnergySectorResults energySectorResults = energySector.getResultsES();
		
		double V_50_cool 	= energySector.getParentVentilationZone().getParentEPVolume().getFlowLeak_cool();
		double A_T_E_seci	= energySector.getConstructionResults().get_A_T_E();
		double result 		= VentilationLossesFormula.calculate_V_in_exfilt_seci(V_50_cool, A_T_E_seci);
    	
		energySectorResults.set_V_in_exfilt_cool_seci(result);
	}
}
