/*
 * Computes ventilation coefficients and monthly ventilation losses for EPU energy sectors, plus
 * the conventional cooling time fraction of a ventilation supply. Exfiltration flows are stored
 * once per sector. The H_V methods combine these flows with zone preheat factors, reduction
 * factors and the design supply flow. The Q_V methods then turn the stored H_V for a month into a
 * loss, using a fixed indoor setpoint, the Belgian monthly outdoor temperature and the month
 * length. All methods are static, so the class named at the call site decides which variant runs.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationSupplyEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.VentilationSupplyResultsEPU;
import com.talmerex.epb.calculation.formularium.temperature.VentilationLossesFormula;
import com.talmerex.epb.calculation.formularium.temperature.VentilationLossesFormulaEPU;
import com.talmerex.epb.data.Month;
import com.talmerex.epb.data.tables.TimeFractionTable;
import com.talmerex.epb.temp.Country;

public class VentilationLossesEPU extends VentilationLosses
{
	public static void 		calculate_Q_V_heat_seci_m(int month, EnergySector energySector)
	{ 	
		EnergySectorResults energySectorResults = energySector.getResultsES();
		
		double H_V_heat_seci_m = energySectorResults.get_H_V_heat_seci_m(month);
		// The EPU heating setpoint is fixed at 19.0, while the EPW variant uses 18.0, so the two
		// classes give different results for the same H_V.
		double theta_i_heat = 19.0;
		double theta_e_m = Country.BELGIUM.getAvgTemperature(month);
		// The same month index selects both the outdoor temperature and the month length, so it
		// must be a value accepted by both Month.getMonth and Country.
		double t_m = Month.getMonth(month).getLength();
				
		double result = VentilationLossesFormula.calculate_Q_V_heat_seci_m(H_V_heat_seci_m, theta_i_heat, theta_e_m, t_m);

		energySectorResults.set_Q_V_heat_seci_m(month, result);
	}
	
	//TODO: add this method to ES super class??
	public static void 		calculate_Q_V_cool_seci_m(int month, EnergySectorEPU energySector)
	{ 	
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();

		double H_V_cool_seci_m = energySectorResults.get_H_V_cool_seci_m(month);
		double theta_i_cool = 23.0;
		// Cooling takes the air temperature series instead of getAvgTemperature, which heating
		// uses.
		double theta_e_V_cool_m = Country.BELGIUM.getAvgTemperatureAir(month);
		double t_m = Month.getMonth(month).getLength();
		
		double result = VentilationLossesFormulaEPU.calculate_Q_V_cool_seci_m(H_V_cool_seci_m, theta_i_cool, 
				theta_e_V_cool_m, t_m);

		energySectorResults.set_Q_V_cool_seci_m(month, result);
	}
	
	/**
	 * No leak flow is read here: the EPU formula derives the cooling exfiltration from the
	 * envelope area A_T_E alone.
	 */
	public static void 		calculate_V_in_exfilt_cool_seci(EnergySector energySector)
	{ 	
		EnergySectorResults energySectorResults = energySector.getResultsES();

		double A_T_E_seci	= energySector.getConstructionResults().get_A_T_E();
		double result 		= VentilationLossesFormulaEPU.calculate_V_in_exfilt_cool_seci(A_T_E_seci);
    	
		energySectorResults.set_V_in_exfilt_cool_seci(result);
	}
	
	/**
	 * No input depends on the month, so the month only picks the storage slot and each month gets
	 * the same value unless inputs change between calls. V_in_exfilt_heat_seci and
	 * V_supply_seci_design must already be stored.
	 */
	public static void 		calculate_H_V_heat_seci_m(int month, EnergySectorEPU energySector)
	{
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		
		double V_in_exfilt_heat_seci = energySectorResults.get_V_in_exfilt_heat_seci();
		VentilationZoneEPU ventilationZoneEpu = energySector.getParentVentilationZoneEPU();
		double r_preh_heat_seci = ventilationZoneEpu.getResultsEPU().get_r_preh_heat_zonez();
		//TODO: f_vent_X_seci is NOT f_vent_X_zonez! So what to do here??? 
		double f_vent_heat_seci = 0.3;
		double V_supply_seci_design = energySectorResults.get_V_supply_seci_design();
		double f_reduc_vent_heat_seci = ventilationZoneEpu.get_v_reductionfactor_heat();
		
		double result = VentilationLossesFormulaEPU.calculate_H_V_seci(V_in_exfilt_heat_seci, 
				r_preh_heat_seci, f_vent_heat_seci, f_reduc_vent_heat_seci, V_supply_seci_design);
		
		energySectorResults.set_H_V_heat_seci_m(month, result);
	}
	
	/**
	 * Mirrors the heating variant with cooling inputs, so calculate_V_in_exfilt_cool_seci must run
	 * first.
	 */
	public static void 		calculate_H_V_cool_seci_m(int month, EnergySectorEPU energySector)
	{
		EnergySectorResultsEPU energySectorResults = energySector.getResultsEPU();
		
		double V_in_exfilt_cool_seci = energySectorResults.get_V_in_exfilt_cool_seci();
		VentilationZoneEPU ventilationZoneEpu = energySector.getParentVentilationZoneEPU();
		double r_preh_cool_seci = ventilationZoneEpu.getResultsEPU().get_r_preh_cool_zonez();
		double f_vent_cool_seci = ventilationZoneEpu.getTimeFractionCooling();
		double V_supply_seci_design = energySectorResults.get_V_supply_seci_design();
		double f_reduc_vent_cool_seci = ventilationZoneEpu.get_v_reductionfactor_cool();
		
		double result = VentilationLossesFormulaEPU.calculate_H_V_seci(V_in_exfilt_cool_seci, 
				r_preh_cool_seci, f_vent_cool_seci, f_reduc_vent_cool_seci, V_supply_seci_design);
		
		energySectorResults.set_H_V_cool_seci_m(month, result);
	}
	
	/**
	 * Looks up the fraction in TimeFractionTable by two setting IDs: the zone's ventilation type
	 * and the supply's night working setting. The result is stored on the supply's results, not on
	 * any energy sector.
	 */
	public static void calculate_f_vent_cool_j(VentilationSupplyEPU ventilationSupply)
	{
		VentilationSupplyResultsEPU supplyResults = ventilationSupply.getResultsEPU();
		
		int ventilationTypeOption = ventilationSupply.getParentVentilationZone().getVentilationType().getSettingID();
		int nightWorkingOption = ventilationSupply.getNightWorkingSetting().getSettingID();
		
				double result = TimeFractionTable.getThermalCapacityCooling(ventilationTypeOption, nightWorkingOption);
		
				supplyResults.setConventionalTimeFractionCooling(result);
	}
}
