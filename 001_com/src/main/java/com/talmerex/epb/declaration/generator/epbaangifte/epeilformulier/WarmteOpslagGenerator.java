/*
 * Builds the heat storage part (WarmteOpslag) from a heating form by copying the buffer tank flag,
 * the tank's location and the storage efficiency. A null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WarmteOpslag;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WarmteOpslagGenerator implements IWarmteOpslagGenerator {
	private static final Logger logger = Logger.getLogger(WarmteOpslagGenerator.class);

	@Override
	public WarmteOpslag generate(Form hncForm) {
		logger.debug("generating WarmteOpslag");
		if(hncForm == null){
			logger.info("Can not generate a WarmteOpslag for a hncForm.");
			return null;
		}		
		
		WarmteOpslag warmteopslag = new WarmteOpslag();

		warmteopslag.setBufferVat((Boolean) hncForm.getElement("bufferTankPresent"));		
		// The buffer tank location is read only when the buffer tank flag is true; otherwise it
		// stays unset.
		if (warmteopslag.getBufferVat()) {
			warmteopslag.setPlaatsBuffervat((Boolean) hncForm.getElement("bufferTankInside"));	
		}
		warmteopslag.setOpslagRendement(BigDecimalUtility.convertAndRound(hncForm.getElement("get_etha_stor_heat_seci"), 2));		
		
		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("warmteopslag: ", warmteopslag, WarmteOpslag.class, logger);
		}
		
		return warmteopslag;
	}

}
