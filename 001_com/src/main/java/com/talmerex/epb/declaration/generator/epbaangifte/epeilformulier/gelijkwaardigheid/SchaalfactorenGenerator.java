/*
 * Copies six scale factors from a volume form into a Schaalfactoren object, from
 * setRuimteVerwarming through setWKK. Each factor is read under its own setF_scale_ep_* element
 * key and passed through BigDecimalUtility.convertAndRound. Null or non-volume forms yield null.
 * The class keeps no state besides its logger.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid;

import com.talmerex.epb.declaration.document.Schaalfactoren;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class SchaalfactorenGenerator implements ISchaalfactorenGenerator {

	private static final Logger logger = Logger.getLogger(SchaalfactorenGenerator.class);
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Schaalfactoren generate(Form volumeForm) {
		logger.debug("generating Schaalfactoren");
		if(volumeForm == null){
			logger.info("Can not generate an Schaalfactoren for a null volumeForm.");
			return null;
		} else if (!(volumeForm instanceof VolumeForm)) {
			logger.debug("Skipping generation of Schaalfactoren for volumeForm " + volumeForm + ".");
			return null;
		}
		// Every factor is rounded with a precision argument of 2, whereas the consumption in
		// ToestelGenerator and WaakvlammenGenerator uses 3. Changing one key or precision here
		// affects only that single setter.
		Schaalfactoren schaalfactoren = new Schaalfactoren();
		// ruimte verwarming
		schaalfactoren.setRuimteVerwarming(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_heat"), 2));
		// koeling
		schaalfactoren.setKoeling(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_cool"), 2));
		// hulpenergieverbruik
		schaalfactoren.setHulpEnergieVerbruik(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_aux"), 2));
		// warm tapwater
		schaalfactoren.setWarmTapwater(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_water"), 2));
		// pv
		schaalfactoren.setPV(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_p_pv"), 2));
		// wkk
		schaalfactoren.setWKK(BigDecimalUtility.convertAndRound(volumeForm.getElement("setF_scale_ep_cogen"), 2));
		// log
		if (logger.isDebugEnabled()){
			// XMLLoggerUtility.debug is called only when debug logging is enabled, so that extra
			// work is skipped in normal runs.
			XMLLoggerUtility.debug("schaalfactoren: ", schaalfactoren, Schaalfactoren.class, logger);
		}
		return schaalfactoren;	
	}
}
