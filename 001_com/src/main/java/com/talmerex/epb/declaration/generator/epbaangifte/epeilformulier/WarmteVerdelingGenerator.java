/*
 * Builds the heat distribution part (Warmteverdeling) from a heating form by copying whether the
 * pipes run inside and the distribution efficiency. A null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Warmteverdeling;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WarmteVerdelingGenerator implements IWarmteVerdelingGenerator {

	private static final Logger logger = Logger.getLogger(WarmteVerdelingGenerator.class);
	
	@Override
	public Warmteverdeling generate(Form hncForm) {
		logger.debug("generating Warmteverdeling");
		if(hncForm == null){
			logger.info("Can not generate a Warmteverdeling for a hncForm.");
			return null;
		}
		
		Warmteverdeling warmteverdeling = new Warmteverdeling();

		// Cast straight from the form, so a missing element is stored as null and a non-Boolean
		// element throws ClassCastException.
		warmteverdeling.setPlaatsLeidingen((Boolean) hncForm.getElement("pipesInside"));

		warmteverdeling.setVerdeelRendement(BigDecimalUtility.convertAndRound(hncForm.getElement("get_etha_dist_heat_seci"), 2));			

		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("warmteverdeling: ", warmteverdeling, Warmteverdeling.class, logger);
		}
		
		return warmteverdeling;
	}

}
