/*
 * Computes generation efficiencies and heat-pump correction factors for a heating energy sector
 * and for a humidification system, and stores each result in that target's results object. Every
 * method follows the same Get/Calculate/Transfer pattern. It walks from the generator or system up
 * to the right results object, collects inputs, and either delegates to
 * GenerationEfficiencyFormula or uses a fixed value. It then writes the result through a setter.
 * The class holds no state, so order matters only through the results objects: some methods read
 * values that an earlier method must already have written there. For example, the average boiler
 * temperature must be stored before the condensing efficiency is computed, and the four heat-pump
 * factors must be stored before the seasonal performance factor (SPF) is computed.
 */
package com.talmerex.epb.calculation.adtcommunication.temperature;

import com.talmerex.epb.adt.input.heatingsystem.AirHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.CentralHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.CondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.ElectricResistanceCentralHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.ExternalHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.heatingsystem.HeatPump;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.LocalPrimitiveHeatingSystem;
import com.talmerex.epb.adt.input.heatingsystem.NonCondensingKettle;
import com.talmerex.epb.adt.input.heatingsystem.PreferentNotPreferentHeatBasedHeatingGenerator;
import com.talmerex.epb.adt.input.humidification.HumidificationSystemResults;
import com.talmerex.epb.adt.results.EnergySectorResults;
import com.talmerex.epb.calculation.formularium.temperature.GenerationEfficiencyFormula;
import com.talmerex.epb.data.GenerationEfficiencyConstants;

/**
 * Every method is static and void, and results leave only through setters on the shared results
 * objects. Many methods write the same field (n_gen_heat, n_gen_hum, f_AHU and so on), so for a
 * given sector or humidification system the last call wins. The caller is expected to pick exactly
 * one variant per quantity, either a default or a computed one.
 */
public class GenerationEfficiency {
	
		/**
		 * Local heaters combine the fuel's burning value with the system's own generation
		 * efficiency factor through the formula class. No part-load or temperature data is used,
		 * unlike the kettle variants below.
		 */
		public static void calculate_n_gen_heat_local(LocalHeatingSystem heatingSystem){
			// All heating-side results for a sector live in this one object, which is reached
			// through the parent energy sector. Every heating method in this class writes into it,
			// so they all share its fields.
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double f_h_l = heatingSystem.getFuel().getBurningValue();
			double n_gen_factor = heatingSystem.getGenerationEfficiencyFactor();
			//Calculate
			double result = GenerationEfficiencyFormula.calculate_n_gen_heat_f_h_l(f_h_l,n_gen_factor);
			
			//Transfer
			energySectorResults.set_n_gen_heat(result);
		}

		/**
		 * Stores a fixed efficiency of 1.0 whatever the system's data. The heating system is used
		 * only to locate the sector's results object.
		 */
		public static void calculate_n_gen_heat_default(HeatingSystem heatingSystem){
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();
			
			//Calculate
			double result = 1.0;
			
			//Transfer
			energySectorResults.set_n_gen_heat(result);
		}
		
		/**
		 * Air heaters use the fuel burning value, the part-load efficiency n_30 and a correction
		 * C_gen_heat_c. That correction is chosen only by whether the generator sits inside the
		 * heated volume. No boiler temperature is involved, so no earlier step is needed.
		 */
		public static void calculate_n_gen_heat_air(AirHeatingGenerator generator){
			HeatingSystem heatingSystem = generator.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double f_h_l = generator.getFuel().getBurningValue();
			double n_30 = generator.getPartLoadEfficiency();
			double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(generator.isInsideHeatedVolume());
			//Calculate
			double result = GenerationEfficiencyFormula.calculate_n_gen_heat_air(f_h_l, n_30, C_gen_heat_c);
			
			//Transfer
			energySectorResults.set_n_gen_heat(result);
		}
		
		
		/**
		 * Reads theta_ave_boiler back from the sector results, so calculate_theta_ave_boiler must
		 * already have run for this kettle's sector. Otherwise the formula gets whatever value the
		 * results object already holds. C_gen_heat_a depends on whether the kettle can cool down,
		 * and C_gen_heat_c depends on whether it is inside the heated volume.
		 */
		public static void calculate_n_gen_heat_cond(CondensingKettle kettle){
			CentralHeatingSystem heatingSystem = kettle.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double f_h_l = kettle.getFuel().getBurningValue();
			double n_30 = kettle.getPartLoadEfficiency();
			double theta_30 = kettle.getPartLoadTemperature();		
			double theta_ave_boiler = energySectorResults.get_theta_ave_boiler();
			double C_gen_heat_a = GenerationEfficiencyConstants.get_C_gen_heat_a(kettle.canKettleCoolDown());
			double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(kettle.isInsideHeatedVolume());
			
			//Calculate
			double result = GenerationEfficiencyFormula.calculate_n_gen_cond(f_h_l, n_30, theta_30, theta_ave_boiler, C_gen_heat_a, C_gen_heat_c);
			
			//Transfer
			energySectorResults.set_n_gen_heat(result);
		}
		
		/**
		 * Uses the same fuel, part-load and placement inputs as the condensing case, but with no
		 * part-load temperature or boiler temperature. Because of that, it has no dependency on
		 * calculate_theta_ave_boiler.
		 */
		public static void calculate_n_gen_heat_ncond(NonCondensingKettle kettle){
			CentralHeatingSystem heatingSystem = kettle.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double f_h_l = kettle.getFuel().getBurningValue();
			double n_30 = kettle.getPartLoadEfficiency();		
			double C_gen_heat_a = GenerationEfficiencyConstants.get_C_gen_heat_a(kettle.canKettleCoolDown());
			double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(kettle.isInsideHeatedVolume());
			
			//Calculate
			double result = GenerationEfficiencyFormula.calculate_n_gen_ncond(f_h_l, n_30, C_gen_heat_a, C_gen_heat_c);
			
			//Transfer
			energySectorResults.set_n_gen_heat(result);
		}
		
		
		/**
		 * For externally supplied heat, the equivalent efficiency of the heat supply is copied
		 * straight into n_gen_heat with no formula applied.
		 */
		public static void calculate_n_gen_heat_external(ExternalHeatBasedHeatingGenerator generator){
			CentralHeatingSystem heatingSystem = generator.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double eta_equiv_heat_dh = generator.getHeatsupply().get_eta_equiv_dh();
			
			//Transfer
			energySectorResults.set_n_gen_heat(eta_equiv_heat_dh);
		}
		
		
		/**
		 * Copies the equivalent efficiency that the preferent/non-preferent generator object
		 * already holds directly into n_gen_heat.
		 */
		public static void calculate_n_gen_heat_pref_not_pref(PreferentNotPreferentHeatBasedHeatingGenerator generator){
			CentralHeatingSystem heatingSystem = generator.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double eta_equiv_heat_dh = generator.getPrefNotPrefHeatGenerator().get_equiv_efficiency();
			
			//Transfer
			energySectorResults.set_n_gen_heat(eta_equiv_heat_dh);
		}
		
		
		
		
		/**
		 * Takes the kettle's own design return temperature when it is not exactly 0.0, and
		 * otherwise falls back to the emission system's value. A kettle value of 0.0 is therefore
		 * treated as "not given". For example, kettle 0.0 and emission 50 passes 50, while kettle
		 * 40 passes 40. The stored result feeds calculate_n_gen_heat_cond.
		 */
		public static void  calculate_theta_ave_boiler(CondensingKettle kettle){
			CentralHeatingSystem heatingSystem = kettle.getParentHeatingSystem();
			EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
			
			//Get
			double theta_return_design = (kettle.getDesignReturnTemperature()!=0.0) ? kettle.getDesignReturnTemperature(): kettle.getParentHeatingSystem().getEmissionSystem().getDesignReturnTemperature();	
			
			//Calulate
			double result = GenerationEfficiencyFormula.calculate_theta_ave_boiler(theta_return_design);
			
			//Transfer
			energySectorResults.set_theta_ave_boiler(result);		
	}
	
	/**
	 * Electric resistance generators need no inputs: the formula method takes no arguments and the
	 * generator is used only to reach the results.
	 */
	public static void calculate_n_gen_heat_elec(ElectricResistanceCentralHeatingGenerator generator){
		CentralHeatingSystem heatingSystem = generator.getParentHeatingSystem();
		EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_elec();
		
		//Transfer
		energySectorResults.set_n_gen_heat(result);
	}
	
	/**
	 * Same as calculate_n_gen_heat_elec except that it calls calculate_n_gen_elec_inside, so the
	 * caller decides between the two.
	 */
	public static void calculate_n_gen_heat_elec_inside(ElectricResistanceCentralHeatingGenerator generator){
		CentralHeatingSystem heatingSystem = generator.getParentHeatingSystem();
		EnergySectorResults energySectorResults = heatingSystem.getParentEnergySector().getResultsES();			
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_elec_inside();
		
		//Transfer
		energySectorResults.set_n_gen_heat(result);
	}
	
	///Humidification
	public static void calculate_n_hum_heat_local(LocalPrimitiveHeatingSystem system){
		// Humidification counterpart of calculate_n_gen_heat_local: it uses the same formula and
		// inputs, but writes n_gen_hum into the humidification results reached through the
		// system's parent humidification system.
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();
		
		//get
		double f_h_l = system.getFuel().getBurningValue();
		double n_gen_factor = system.getGenerationEfficiencyFactor();
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_heat_f_h_l(f_h_l,n_gen_factor);
		
		//Transfer
		results.set_n_gen_hum(result);
	}
	
	/**
	 * Fixed humidification efficiency of 1. The int literal is widened to 1.0 on assignment to the
	 * double.
	 */
	public static void calculate_n_gen_hum_default(HeatingSystem system){
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();

		double result = 1;
		
		//transfer
		results.set_n_gen_hum(result);
		
	}
	
	/**
	 * Uses the same air-heater inputs as calculate_n_gen_heat_air, but reaches the humidification
	 * results through the generator's heating system and its parent humidification system.
	 */
	public static void calculate_n_gen_hum_air(AirHeatingGenerator generator){
		HumidificationSystemResults results = generator.getParentHeatingSystem().getParentHumidificationSystem().getResults();

		//Get
		double f_h_l = generator.getFuel().getBurningValue();
		double n_30 = generator.getPartLoadEfficiency();
		double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(generator.isInsideHeatedVolume());
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_heat_air(f_h_l, n_30, C_gen_heat_c);
		
		//transfer
		results.set_n_gen_hum(result);
	}
	
	/**
	 * Unlike the heating variant, the return temperature comes only from the humidification
	 * system's getRetourTemp, with no check for zero and no fallback to the kettle's design value.
	 * The stored result is read by calculate_n_gen_hum_cond.
	 */
	public static void calculate_theta_ave_boiler_hum(CondensingKettle kettle){
		CentralHeatingSystem system = kettle.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();
		
		//Get
		double theta_return_design = system.getParentHumidificationSystem().getRetourTemp();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_theta_ave_boiler(theta_return_design);
		
		//Transfer
		results.set_theta_ave_boiler(result);
}
	
	/**
	 * Reads theta_ave_boiler from the humidification results, not the sector results, so
	 * calculate_theta_ave_boiler_hum must run first for the same humidification system.
	 */
	public static void calculate_n_gen_hum_cond(CondensingKettle kettle){
		CentralHeatingSystem system = kettle.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();

		//Get		
		double f_h_l = kettle.getFuel().getBurningValue();
		double n_30 = kettle.getPartLoadEfficiency();
		double theta_30 = kettle.getPartLoadTemperature();		
		double theta_ave_boiler = results.get_theta_ave_boiler();
		double C_gen_heat_a = GenerationEfficiencyConstants.get_C_gen_heat_a(kettle.canKettleCoolDown());
		double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(kettle.isInsideHeatedVolume());
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_cond(f_h_l, n_30, theta_30, theta_ave_boiler, C_gen_heat_a, C_gen_heat_c);
		
		//Transfer
		results.set_n_gen_hum(result);
	}
	
	/**
	 * Humidification version of the non-condensing kettle efficiency. It uses the same formula and
	 * constant lookups as calculate_n_gen_heat_ncond and needs no earlier step.
	 */
	public static void calculate_n_gen_hum_ncond(NonCondensingKettle kettle){
		CentralHeatingSystem system = kettle.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();

		//Get		
		double f_h_l = kettle.getFuel().getBurningValue();
		double n_30 = kettle.getPartLoadEfficiency();		
		double C_gen_heat_a = GenerationEfficiencyConstants.get_C_gen_heat_a(kettle.canKettleCoolDown());
		double C_gen_heat_c = GenerationEfficiencyConstants.get_C_gen_heat_c(kettle.isInsideHeatedVolume());
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_n_gen_ncond(f_h_l, n_30, C_gen_heat_a, C_gen_heat_c);
		
		//Transfer
		results.set_n_gen_hum(result);
	}
	
	/**
	 * No inputs are read; the formula result for electric resistance generation goes into
	 * n_gen_hum.
	 */
	public static void calculate_n_gen_hum_elec(ElectricResistanceCentralHeatingGenerator generator){
		CentralHeatingSystem system = generator.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();

		//Get
		double result = GenerationEfficiencyFormula.calculate_n_gen_elec();
		
		//Transfer
		results.set_n_gen_hum(result);
	}
	
	/**
	 * Inside-variant of the electric humidification efficiency, using calculate_n_gen_elec_inside.
	 */
	public static void calculate_n_gen_hum_elec_inside(ElectricResistanceCentralHeatingGenerator generator){
		CentralHeatingSystem system = generator.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();

		//Get
		double result = GenerationEfficiencyFormula.calculate_n_gen_elec_inside();
		
		//Transfer
		results.set_n_gen_hum(result);
	}
	
	
	/**
	 * Copies the heat supply's equivalent efficiency into n_gen_hum unchanged, as the heating
	 * variant does for n_gen_heat.
	 */
	public static void calculate_n_gen_hum_external(ExternalHeatBasedHeatingGenerator generator){
		CentralHeatingSystem system = generator.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();
		
		//Get
		double eta_equiv_heat_dh = generator.getHeatsupply().get_eta_equiv_dh();
		
		//Transfer
		results.set_n_gen_hum(eta_equiv_heat_dh);
	}
	
	
	/**
	 * Copies the preferent/non-preferent generator's equivalent efficiency into n_gen_hum
	 * unchanged.
	 */
	public static void calculate_n_gen_hum_pref_not_pref(PreferentNotPreferentHeatBasedHeatingGenerator generator){
		CentralHeatingSystem system = generator.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();
		
		//Get
		double eta_equiv_heat_dh = generator.getPrefNotPrefHeatGenerator().get_equiv_efficiency();
		
		//Transfer
		results.set_n_gen_hum(eta_equiv_heat_dh);
	}

	
	/**
	 * Computes n_gen_hum directly from the four factors and COP_test, rather than reading a stored
	 * SPF. That means f_theta, f_delta_theta, f_pumps and f_AHU must all be set in the
	 * humidification results first, through one of the calculate_hum_* variants each.
	 */
	public static void calculate_n_gen_hum_pump(HeatPump heatpump){
		CentralHeatingSystem system = heatpump.getParentHeatingSystem();
		HumidificationSystemResults results = system.getParentHumidificationSystem().getResults();
		
		//Get
		double f_theta = results.get_f_theta();
		double f_delta_theta = results.get_f_delta_theta();
		double f_pumps = results.get_f_pumps();
		double f_AHU = results.get_f_AHU();
		double COP_test = heatpump.get_COP_test();
		
		//Calculate
		
		double result = GenerationEfficiencyFormula.calculate_n_gen_hum_pump(f_theta, f_delta_theta, f_pumps, f_AHU, COP_test);
		
		//Transfer
		results.set_n_gen_hum(result);
		
	}
	
	/**
	 * Reads the four correction factors from the sector results, so one variant of each factor
	 * (default or computed) must have run beforehand. It combines them with the heat pump's test
	 * COP and stores SPF.
	 */
	public static void calculate_SPF(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Get
		double f_theta = energySectorResults.get_f_theta();
		double f_delta_theta = energySectorResults.get_f_delta_theta();
		double f_pumps = energySectorResults.get_f_pumps();
		double f_AHU = energySectorResults.get_f_AHU();
		double COP_test = heatpump.get_COP_test();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_SPF(f_theta, f_delta_theta, f_pumps, f_AHU, COP_test);
		//Transfer
		energySectorResults.set_SPF(result);
	}
	
	/**
	 * Copies the stored SPF into n_gen_heat, so calculate_SPF must run first for this sector.
	 * Otherwise n_gen_heat receives whatever SPF value was already held.
	 */
	public static void calculate_n_gen_heat_pump(HeatPump heatpump){	
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();
		
		//Calculate
		double result = energySectorResults.get_SPF();
		
		//Transfer
		energySectorResults.set_n_gen_heat(result);
		
	}
	
	/**
	 * Default temperature factor of 1.0, an alternative to calculate_f_theta_water.
	 */
	public static void calculate_f_theta_default(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Calculate
		double result = 1.0;
		
		//Transfer
		energySectorResults.set_f_theta(result);
	}
	
	
/**
 * Humidification default temperature factor of 1.0.
 */
public static void calculate_hum_f_theta_default(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		//Calculate
		double result = 1.0;
		
		//Transfer
		results.set_f_theta(result);
	}
	
	/**
	 * Derives f_theta from the heat pump's design supply temperature, with no check on whether
	 * that temperature is known.
	 */
	public static void calculate_f_theta_water(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Get
		double theta_supply_design = heatpump.get_theta_supply_design();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_theta_water(theta_supply_design);
		
		//Transfer
		energySectorResults.set_f_theta(result);
	}
	
	/**
	 * Falls back to 90 when the heat pump reports that the supply temperature to the emission is
	 * not known, and otherwise uses its design supply temperature. For example, "not known" passes
	 * 90 to the formula, while "known" with 45 passes 45.
	 */
	public static void calculate_hum_f_theta_water(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();
		
		
		//Get
		double theta_supply_design = 90;
		// Only this check replaces the 90 fallback, so an unknown flag always yields the formula
		// value for 90.
		if(heatpump.isSupplyTempToEmissionKnown()){
			theta_supply_design = heatpump.get_theta_supply_design();
		}
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_theta_water(theta_supply_design);
	
		//Transfer
		results.set_f_theta(result);
	}
	
	/**
	 * Default temperature-difference factor of 1, written as an int literal and widened to 1.0.
	 */
	public static void calculate_f_delta_theta_default(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		
		//Calculate
		double result = 1;
		
		//Transfer
		energySectorResults.set_f_delta_theta(result);
	}
	
/**
 * Humidification default temperature-difference factor of 1.
 */
public static void calculate_hum_f_delta_theta_default(HeatPump heatpump){
	HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		
		//Calculate
		double result = 1;
		
		//Transfer
		results.set_f_delta_theta(result);
	}
	
	/**
	 * Fixed 0.93 water default, used in place of calculate_f_delta_theta_water when the design and
	 * test temperature differences are not used.
	 */
	public static void calculate_f_delta_theta_water_default(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		
		//Calculate
		double result = 0.93;
		
		//Transfer
		energySectorResults.set_f_delta_theta(result);
	}
	
	
	/**
	 * Humidification counterpart of the fixed 0.93 water default.
	 */
	public static void calculate_hum_f_delta_theta_water_default(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		
		//Calculate
		double result = 0.93;
		
		//Transfer
		results.set_f_delta_theta(result);
	}
	
		
	/**
	 * Derives f_delta_theta from the heat pump's design and test temperature differences through
	 * the formula class.
	 */
	public static void calculate_f_delta_theta_water(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Get
		double delta_theta_design = heatpump.get_delta_theta_design();
		double delta_theta_test = heatpump.get_delta_theta_test();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_delta_theta_water(delta_theta_design, delta_theta_test);
		
		//Transfer
		energySectorResults.set_f_delta_theta(result);
	}

	/**
	 * Same computation as calculate_f_delta_theta_water, stored in the humidification results.
	 */
	public static void calculate_hum_f_delta_theta_water(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();			
		
		//Get
		double delta_theta_design = heatpump.get_delta_theta_design();
		double delta_theta_test = heatpump.get_delta_theta_test();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_delta_theta_water(delta_theta_design, delta_theta_test);
		
		//Transfer
		results.set_f_delta_theta(result);
	}
	
	
	/**
	 * Default air-handling factor of 1, an alternative to the flow-based and fixed variants below.
	 */
	public static void calculate_f_AHU_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Calculate
		double result = 1;
		
		//Transfer
		energySectorResults.set_f_AHU(result);
	}
	
/**
 * Humidification default air-handling factor of 1.
 */
public static void calculate_hum_f_AHU_def(HeatPump heatpump){
	HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		//Calculate
		double result = 1;
		
		//Transfer
		results.set_f_AHU(result);
	}
	
	/**
	 * Derives f_AHU for the exhaust-to-external-air case from the supply, test and maximum flow
	 * rates.
	 */
	public static void calculate_f_AHU_exh_ext_air(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Get
		double V_supply = heatpump.get_V_supply();
		double V_test = heatpump.get_V_test();
		double V_max = heatpump.get_V_max();
		
		//Calculate
		
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_ext_air(V_supply,V_test,V_max);
		
		//Transfer
		energySectorResults.set_f_AHU(result);
	}
	
/**
 * Same flow-based exhaust-to-external-air computation, stored in the humidification results.
 */
public static void calculate_hum_f_AHU_exh_ext_air(HeatPump heatpump){
	HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		//Get
		double V_supply = heatpump.get_V_supply();
		double V_test = heatpump.get_V_test();
		double V_max = heatpump.get_V_max();
		
		//Calculate
		
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_ext_air(V_supply,V_test,V_max);
		
		//Transfer
		results.set_f_AHU(result);
	}
	
	
	/**
	 * Fixed 0.75 for the exhaust-to-external-air case, used instead of the flow-based variant.
	 */
	public static void calculate_f_AHU_exh_ext_air_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		
		//Calculate
		double result = 0.75;
		
		//Transfer
		energySectorResults.set_f_AHU(result);
		
	}
	
/**
 * Humidification counterpart of the fixed 0.75 exhaust-to-external-air factor.
 */
public static void calculate_hum_f_AHU_exh_ext_air_def(HeatPump heatpump){
	HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		
		//Calculate
		double result = 0.75;
		
		//Transfer
		results.set_f_AHU(result);
		
	}

	/**
	 * The exhaust-to-supply-air case also needs the extraction flow V_extr alongside the supply,
	 * test and maximum flows.
	 */
	public static void calculate_f_AHU_exh_sup_air_(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
		
		//Get
		double V_supply = heatpump.get_V_supply();
		double V_extr= heatpump.get_V_extr();
		double V_test =  heatpump.get_V_test(); 
		double V_max = heatpump.get_V_max();
		
		//Calculate  
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_sup_air_(V_supply, V_extr, V_test, V_max);
		
		//Transfer
		energySectorResults.set_f_AHU(result);
	}
	
/**
 * Same four-flow computation as calculate_f_AHU_exh_sup_air_, stored in the humidification
 * results.
 */
public static void calculate_hum_f_AHU_exh_sup_air_(HeatPump heatpump){
	HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		//Get
		double V_supply = heatpump.get_V_supply();
		double V_extr= heatpump.get_V_extr();
		double V_test =  heatpump.get_V_test(); 
		double V_max = heatpump.get_V_max();
		
		//Calculate  
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_sup_air_(V_supply, V_extr, V_test, V_max);
		
		//Transfer
		results.set_f_AHU(result);
	}
	
	/**
	 * Fixed 0.510 for the exhaust-to-supply-air case.
	 */
	public static void calculate_f_AHU_exh_sup_air_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();						
	
		//Calculate
		double result = 0.510;
		
		//Transfer
		energySectorResults.set_f_AHU(result);
	}
	
	/**
	 * Humidification counterpart of the fixed 0.510 factor.
	 */
	public static void calculate_hum_f_AHU_exh_sup_air_def(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();						
	
		//Calculate
		double result = 0.510;
		
		//Transfer
		results.set_f_AHU(result);
	}
	
	/**
	 * The supply-and-recirculation case uses the extraction flow instead of the supply flow,
	 * together with the test and maximum flows.
	 */
	public static void calculate_f_AHU_exh_supandrec_air_(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
	
		//Get
		double V_extr = heatpump.get_V_extr();
		double V_test = heatpump.get_V_test(); 
		double V_max = heatpump.get_V_max();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_supandrec_air_(V_extr, V_test, V_max);
		
		//Transfer
		energySectorResults.set_f_AHU(result);
	} 
	/**
	 * Same extraction-flow computation, stored in the humidification results.
	 */
	public static void calculate_hum_f_AHU_exh_supandrec_air_(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
	
		//Get
		double V_extr = heatpump.get_V_extr();
		double V_test = heatpump.get_V_test(); 
		double V_max = heatpump.get_V_max();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_AHU_exh_supandrec_air_(V_extr, V_test, V_max);
		
		//Transfer
		results.set_f_AHU(result);
	} 
	/**
	 * Fixed 0.75 for the supply-and-recirculation case, the same value as the
	 * exhaust-to-external-air default.
	 */
	public static void calculate_f_AHU_exh_supandrec_air_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
	
		//Calculate
		double result = 0.75;
		
		//Transfer
		energySectorResults.set_f_AHU(result);
		
	}
	
	/**
	 * Humidification counterpart of the fixed 0.75 supply-and-recirculation factor.
	 */
	public static void calculate_hum_f_AHU_exh_supandrec_air_def(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
	
		//Calculate
		double result = 0.75;
		
		//Transfer
		results.set_f_AHU(result);
		
	}
	
	/**
	 * Default pump factor of 1.
	 */
	public static void calculate_f_pumps_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();		
	
		//Calculate
		double result = 1;
		
		//Transfer
		energySectorResults.set_f_pumps(result);
	}
	
	/**
	 * Humidification default pump factor of 1.
	 */
	public static void calculate_hum_f_pumps_def(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
	
		//Calculate
		double result = 1;
		
		//Transfer
		results.set_f_pumps(result);
	}
	
	/**
	 * Derives f_pumps from the pump power and the heat pump power; the local P_PH holds the value
	 * of get_P_HP.
	 */
	public static void calculate_f_pumps_nonair(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();
		
		
		//Get
		double P_pumps = heatpump.get_P_pumps();
		double P_PH = heatpump.get_P_HP();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_pumps_nonair(P_pumps,P_PH);
		
		//Transfer
		energySectorResults.set_f_pumps(result);
		
	}
	
	/**
	 * Same pump-power computation as calculate_f_pumps_nonair, stored in the humidification
	 * results.
	 */
	public static void calculate_hum_f_pumps_nonair(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();
		
		
		//Get
		double P_pumps = heatpump.get_P_pumps();
		double P_PH = heatpump.get_P_HP();
		
		//Calculate
		double result = GenerationEfficiencyFormula.calculate_f_pumps_nonair(P_pumps,P_PH);
		
		//Transfer
		results.set_f_pumps(result);
		
	}
	
	/**
	 * Fixed pump factor 5.0 / 6, about 0.833. The 5.0 literal makes this a floating-point
	 * division; with 5 / 6 written as ints, the integer division would give 0.
	 */
	public static void calculate_f_pumps_nonair_def(HeatPump heatpump){
		EnergySectorResults energySectorResults = heatpump.getParentHeatingSystem().getParentEnergySector().getResultsES();				
	
		//Calculate
		double result = 5.0 / 6;
		
		//Transfer
		energySectorResults.set_f_pumps(result);
		
	}
	
	/**
	 * Humidification counterpart of the 5.0 / 6 pump factor, also kept as floating-point division.
	 */
	public static void calculate_hum_f_pumps_nonair_def(HeatPump heatpump){
		HumidificationSystemResults results = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();				
	
		//Calculate
		double result = 5.0 / 6;
		
		//Transfer
		results.set_f_pumps(result);
		
	}
	
	/**
	 * Humidification SPF from the four humidification factors and the test COP.
	 * calculate_n_gen_hum_pump computes its own value from the same factors rather than reading
	 * the SPF stored here.
	 */
	public static void calculate_SPF_hum(HeatPump heatpump){		
		HumidificationSystemResults humSystemResults = heatpump.getParentHeatingSystem().getParentHumidificationSystem().getResults();		
		
		//Get
		double f_theta = humSystemResults.get_f_theta();
		double f_delta_theta = humSystemResults.get_f_delta_theta();
		double f_pumps = humSystemResults.get_f_pumps();
		double f_AHU = humSystemResults.get_f_AHU();
		double COP_test = heatpump.get_COP_test();
		
		//caluclate
		double result = GenerationEfficiencyFormula.calculate_SPF(f_theta, f_delta_theta, f_pumps, f_AHU, COP_test);
		
		//transfer SPF
		humSystemResults.set_SPF(result);
	}

}
