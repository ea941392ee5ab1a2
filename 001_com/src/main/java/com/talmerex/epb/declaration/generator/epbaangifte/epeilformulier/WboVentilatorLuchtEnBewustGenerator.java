/*
 * Builds the fan part for air and dedicated heating (WboVentilatorLuchtEnBewust) from a
 * ventilation zone form. Only VentilationZoneFormEPW instances are handled; a null form or any
 * other Form subtype returns null. The dedicated fan type option is mapped to one of five
 * declaration fan kinds. The nominal power and the flag telling whether exhaust air is a heat
 * source are then copied, and the result is logged as XML at debug level.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust;
import com.talmerex.epb.declaration.document.types.BewustEnLuchtWboSoortVentilatorType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WboVentilatorLuchtEnBewustGenerator
		implements IWboVentilatorLuchtEnBewustGenerator {

	private static final Logger logger = Logger.getLogger(WboVentilatorLuchtEnBewustGenerator.class);
	
	@Override
	public WboVentilatorLuchtEnBewust generate(Form ventilationZoneFormEPW) {		
		logger.debug("generating BewustEnLuchtverwarmingWbo");
		if(ventilationZoneFormEPW == null){
			logger.info("Can not generate a BewustEnLuchtverwarmingWbo for a null form.");
			return null;
		}
		if(!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW)){
			logger.debug("Skipping generation of BewustEnLuchtverwarmingWbo for ventilationZoneFormEPW " + ventilationZoneFormEPW + " does not have a e-claim.");
			return null;
		}
		
		WboVentilatorLuchtEnBewust ventilatorLuchtEnBewust = new WboVentilatorLuchtEnBewust();
		
		AirheatingDedicatedFanType adft = (AirheatingDedicatedFanType) ventilationZoneFormEPW.getElement("fantypeairheating");
		// Alternating and direct current fans each split into automatic and non-automatic control,
		// giving four kinds, plus GEEN for NONE. A null option or any other value leaves the kind
		// unset.
		if(adft != null){
			if(adft.equals(AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC)){
				ventilatorLuchtEnBewust.setSoortVentilator(BewustEnLuchtWboSoortVentilatorType.WISSELSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING);
			}else if(adft.equals(AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC)){
				ventilatorLuchtEnBewust.setSoortVentilator(BewustEnLuchtWboSoortVentilatorType.WISSELSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING);
			}else if(adft.equals(AirheatingDedicatedFanType.DIRECT_AUTOMATIC)){
				ventilatorLuchtEnBewust.setSoortVentilator(BewustEnLuchtWboSoortVentilatorType.GELIJKSTROOMVENTILATOR_MET_AUTOMATISCHE_REGELING);
			}else if(adft.equals(AirheatingDedicatedFanType.DIRECT_NON_AUTOMATIC)){
				ventilatorLuchtEnBewust.setSoortVentilator(BewustEnLuchtWboSoortVentilatorType.GELIJKSTROOMVENTILATOR_ZONDER_AUTOMATISCHE_REGELING);
			}else if(adft.equals(AirheatingDedicatedFanType.NONE)){
				ventilatorLuchtEnBewust.setSoortVentilator(BewustEnLuchtWboSoortVentilatorType.GEEN);
			}
		}
		
		// The power is read from the same element name, set_P_instal_j, as in the single-air fan
		// generator and is passed to convertAndRound with 3.
		ventilatorLuchtEnBewust.setNomVermogen(BigDecimalUtility.convertAndRound(ventilationZoneFormEPW.getElement("set_P_instal_j"), 3));
		
		// Cast straight from the form, so a missing element is stored as null.
		ventilatorLuchtEnBewust.setAfvoerLuchtbronWarmtePomp((Boolean) ventilationZoneFormEPW.getElement("setExhaustAirIsHeatSourceForCogen"));		
		
		
		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("ventilatorLuchtEnBewust: ", ventilatorLuchtEnBewust, WboVentilatorLuchtEnBewust.class, logger);
		}
		
		return ventilatorLuchtEnBewust;
	}

}
