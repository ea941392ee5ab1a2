/*
 * Builds the single-air fan part (WboVentilatorEnkelLucht) from an air heating form by reading the
 * energy sector name, the nominal power and the fan type. Only DefaultAirheatingFanForm instances
 * are handled. A null form yields null logged at info level, and any other Form subtype yields
 * null logged at debug level.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht;
import com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WboVentilatorEnkelLuchtGenerator implements IWboVentilatorEnkelLuchtGenerator {

	private static final Logger logger = Logger.getLogger(WboVentilatorEnkelLuchtGenerator.class);
	
	@Override
	public WboVentilatorEnkelLucht generate(Form airHeatingForm) {		
		logger.debug("generating VentilatorEnkelLucht");
		if(airHeatingForm == null){
			logger.info("Can not generate a VentilatorEnkelLucht for a null form.");
			return null;
		}
		if(!(airHeatingForm instanceof DefaultAirheatingFanForm)){
			logger.debug("Skipping generation of VentilatorEnkelLucht for airHeatingForm " + airHeatingForm + " does not have a e-claim.");
			return null;
		}
		
		WboVentilatorEnkelLucht ventilatorEnkelLucht = new WboVentilatorEnkelLucht();
		
		ventilatorEnkelLucht.setNaamEnergiesector((String) airHeatingForm.getElement("energysectorName"));
		
		ventilatorEnkelLucht.setNomVermogen(BigDecimalUtility.convertAndRound(airHeatingForm.getElement("set_P_instal_j"), 3));
		
		// The fan type comes from an element named setIsAlternatingCurrentPowered but is cast to
		// AirheatingFanType, so a value of another type throws ClassCastException.
		AirheatingFanType aft = (AirheatingFanType) airHeatingForm.getElement("setIsAlternatingCurrentPowered");
		// A null fan type, or any value other than the three mapped ones, leaves the fan kind
		// unset. NONE is written explicitly as GEEN rather than being left unset.
		if(aft != null){
			if(aft.equals(AirheatingFanType.AUTOMATIC)){
				ventilatorEnkelLucht.setSoortVentilator(EnkelLuchtWboSoortVentilatorType.MET_AUTOMATISCHE_REGELING);
			}else if(aft.equals(AirheatingFanType.NOT_AUTOMATIC)){
				ventilatorEnkelLucht.setSoortVentilator(EnkelLuchtWboSoortVentilatorType.ZONDER_AUTOMATISCHE_REGELING);
			}else if(aft.equals(AirheatingFanType.NONE)){
				ventilatorEnkelLucht.setSoortVentilator(EnkelLuchtWboSoortVentilatorType.GEEN);
			}
		}
		
		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("ventilatorEnkelLucht: ", ventilatorEnkelLucht, WboVentilatorEnkelLucht.class, logger);
		}
		
		return ventilatorEnkelLucht;
	}

}
