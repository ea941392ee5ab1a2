/*
 * Produces a WarmteLeveringWarmTapwater naming a tap point, but only when that TapNodeForm's
 * setConnectedToTSE element is true. Unconnected tap nodes, null forms and forms of other types
 * give null, and ThermischeZonneEnergieGenerator skips those.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.WarmteLeveringWarmTapwater;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import org.apache.log4j.Logger;

public class WarmteleveringWtwGenerator implements IWarmteleveringWtwGenerator {
	private static final Logger logger = Logger.getLogger(WarmteleveringWtwGenerator.class);

	@Override
	public WarmteLeveringWarmTapwater generate(Form tapNodeform) {
		logger.debug("generating WarmteLeveringWarmTapwater");
		
		if(tapNodeform==null){
			logger.info("Can not generate an WarmteLeveringWarmTapwater for a null tapNodeform.");
			return null;
		}
		if(!(tapNodeform instanceof TapNodeForm)){
			logger.debug("Skipping generation of WarmteLeveringWarmTapwater for tapNodeform "+tapNodeform+".");
			return null;
		}
		
		WarmteLeveringWarmTapwater warmteleveringWtw = new WarmteLeveringWarmTapwater();
		
		// The element is cast and unboxed, so it must be a non-null Boolean or a
		// NullPointerException follows.
		if((Boolean)tapNodeform.getElement("setConnectedToTSE")){
			// The tap node's setName value is the only field set on the entry.
			warmteleveringWtw.setNaamTappunt((String)tapNodeform.getElement("setName"));
			if(logger.isDebugEnabled()){XMLLoggerUtility.debug("warmteleveringWtw: ", warmteleveringWtw, WarmteLeveringWarmTapwater.class, logger);};
			return warmteleveringWtw;
		}
		
		return null;
	}

}
