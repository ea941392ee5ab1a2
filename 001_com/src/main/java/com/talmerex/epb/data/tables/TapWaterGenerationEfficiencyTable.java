/*
 * Supplies tap-water generation efficiencies from fixed constants. The node-based getters choose
 * between a heat-storage value and a no-storage value for combustion, resistance or heat pump. The
 * collective-generator method runs a decision tree only when power exceeds 70 or storage capacity
 * exceeds 300. It matches the generator's string fields against option element names. Any path
 * that matches nothing falls through to the combustion pair, chosen by the heat-storage field.
 */
package com.talmerex.epb.data.tables;

import com.talmerex.epb.adt.input.tapwater.CollectiveSystemSanitairWarmWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;

public class TapWaterGenerationEfficiencyTable {
	
	/*
	 * heatstorage 	       		ja		nee
	 * combustion 			0,450	0,500
	 * resistence 			0,700	0,750
	 * heat pump 			1,400	1,450
	 */
	
		private static double  GENERATION_EFF_COMBUSTION_HEATSTORAGE  = 0.45;
		private static double  GENERATION_EFF_COMBUSTION_NO_HEATSTORAGE  = 0.5;
		
		private static double  GENERATION_EFF_RESISTENCE_HEATSTORAGE  = 0.7;
		private static double  GENERATION_EFF_RESISTENCE_NO_HEATSTORAGE  = 0.75;
		
		private static double  GENERATION_EFF_HEATPUMP_HEATSTORAGE  = 1.4;
		private static double  GENERATION_EFF_HEATPUMP_NO_HEATSTORAGE  = 1.45;
		
		
		// Correctiefactoren voor collectieve systemen
		public static double MIN_POWER_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR = 70;
		public static double MIN_CAPACITY_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR = 300;
		
		private static double GENERATION_EFF_CS_CONDENSING_NO_HEATSTORAGE = 0.85;
		private static double GENERATION_EFF_CS_NOT_CONDENSING_NO_HEATSTORAGE = 0.75;
		
		private static double GENERATION_EFF_CS_DIRECT_HEATING= 0.50;
		
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_A= 0.76;
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_B= 0.68;
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_C= 0.42;
		
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_A= 0.67;
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_B= 0.60;
		private static double GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_C= 0.37;
			
		/**
		 * Heat storage lowers each pair by 0.05. For example, combustion gives 0.45 with storage
		 * and 0.5 without.
		 */
		public static double getCombustionGenerationEfficiency(TapNode node){
			if(node.hasHeatStorage()){
				return GENERATION_EFF_COMBUSTION_HEATSTORAGE;
			}else{
				return GENERATION_EFF_COMBUSTION_NO_HEATSTORAGE;
			}
		}
		
		public static double getResistenceGenerationEfficiency(TapNode node){
			if(node.hasHeatStorage()){
				return GENERATION_EFF_RESISTENCE_HEATSTORAGE;
			}else{
				return GENERATION_EFF_RESISTENCE_NO_HEATSTORAGE;
			}
		}
		
		public static double getPumpGenerationEfficiency(TapNode node){
			if(node.hasHeatStorage()){
				return GENERATION_EFF_HEATPUMP_HEATSTORAGE;
			}else{
				return GENERATION_EFF_HEATPUMP_NO_HEATSTORAGE;
			}
		}
		
		public static double getCollectiveSystemSanitairWarmWaterGenerationEfficiency(CollectiveSystemSanitairWarmWaterGenerator generator){
			// Either threshold alone enables the collective tree; for example, power 50 with
			// storage 400 enters it.
			if(generator.getPower()>MIN_POWER_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR||generator.getCapacityStorage()>MIN_CAPACITY_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR){
				// equals is called on the option's name, so a null generator field does not throw
				// here. Storage equal to the NO name leads to condensing 0.85 or non-condensing
				// 0.75. An unmatched type leaves the tree and reaches the fallback below.
				if(YesNoOption.NO.getElementName().equals(generator.getHeatStorage())){
					if(HeatGeneratorOption.CONDENSING.getElementName().equals(generator.getType())){
						return GENERATION_EFF_CS_CONDENSING_NO_HEATSTORAGE;
					}else if(HeatGeneratorOption.NON_CONDENSING.getElementName().equals(generator.getType())){
						return GENERATION_EFF_CS_NOT_CONDENSING_NO_HEATSTORAGE;
					}
				}else{
					// With storage other than NO, direct heating returns 0.50 before type is
					// checked. Otherwise type and thinnest insulation pick among the A, B and C
					// values. For example, condensing with BIGGER_OR_EQUALS_20_MILLIM gives 0.76,
					// and non-condensing with LESS_10_MILLIM gives 0.37.
					if(DirectHeatedOption.DIRECT.getElementName().equals(generator.getDirectHeated())){
						return GENERATION_EFF_CS_DIRECT_HEATING;
					}else if(HeatGeneratorOption.CONDENSING.getElementName().equals(generator.getType())){
						if(IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_A;
						}else if(IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_B;
						}else if(IsolationOption.LESS_10_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_CONDENSING_HEATSTORAGE_C;
						}
					}else if(HeatGeneratorOption.NON_CONDENSING.getElementName().equals(generator.getType())){
						if(IsolationOption.BIGGER_OR_EQUALS_20_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_A;
						}else if(IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_B;
						}else if(IsolationOption.LESS_10_MILLIM.getElementName().equals(generator.getThinestIsolationThickness())){
							return GENERATION_EFF_CS_NOT_DIRECT_HEATING_NOT_CONDENSING_HEATSTORAGE_C;
						}
					}
				}
			}
			// In the fallback, the heat-storage field must equal the YES name to get 0.45. Any
			// other value, including null, gives 0.5.
			if(YesNoOption.YES.getElementName().equals(generator.getHeatStorage())){
				return GENERATION_EFF_COMBUSTION_HEATSTORAGE;
			}else{
				return GENERATION_EFF_COMBUSTION_NO_HEATSTORAGE;
			}
		}

}
