/*
 * Produces a WarmteLeveringRV naming an energy sector, but only when that EnergySectorForm's
 * setConnectedToTSE element is true. Unconnected sectors, null forms and forms of other types give
 * null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.WarmteLeveringRV;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;

import org.apache.log4j.Logger;

public class WarmteleveringRvGenerator implements IWarmteleveringRvGenerator {
	private static final Logger logger = Logger.getLogger(WarmteleveringRvGenerator.class);

	@Override
	public WarmteLeveringRV generate(Form energySectorForm) {
		logger.debug("generating WarmteLeveringRV");
		
		if(energySectorForm==null){
			logger.info("Can not generate an WarmteLeveringRV for a null energySectorForm.");
			return null;
		}
		if(!(energySectorForm instanceof EnergySectorForm)){
			logger.debug("Skipping generation of WarmteLeveringRV for energySectorForm "+energySectorForm+".");
			return null;
		}
		
		WarmteLeveringRV warmteleveringRv = new WarmteLeveringRV();
		
		// The element is cast and unboxed, so it must be a non-null Boolean; a null would throw
		// NullPointerException here.
		if((Boolean)energySectorForm.getElement("setConnectedToTSE")){
			// The sector name from setName is the only field set on the entry.
			warmteleveringRv.setNaamEnergiesector((String)energySectorForm.getElement("setName"));
			if(logger.isDebugEnabled()){XMLLoggerUtility.debug("warmteleveringWtw: ", warmteleveringRv, WarmteLeveringRV.class, logger);};
			return warmteleveringRv;
		}
		
		return null;
	}

}
