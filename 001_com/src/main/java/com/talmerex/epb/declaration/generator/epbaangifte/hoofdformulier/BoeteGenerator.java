/*
 * Derives the total boete amount from the volume form attached to a ClaimForm. The value is
 * rounded to three fractional digits by BigDecimalUtility.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class BoeteGenerator implements IBoeteGenerator {

	private static Logger logger = Logger.getLogger(BoeteGenerator.class);

	/**
	 * Scale passed to convertAndRound, so the boete keeps three decimals.
	 */
	private static final int BOETE_NUMBER_OF_FRACTIONAL_DIGITS = 3;

	public BigDecimal generate(ClaimForm claim) {
		logger.debug("generating boete");

		if (claim == null) {
			logger.info("Can not generate a boete for a null claim.");
			return null;
		}

		// A missing volume is not an instance of any branch below, so it falls through to the else
		// case.
		Form volumeForm = (Form)claim.getElement("volume");

		Object boeteObj = null;

		// Each of the six recognised volume form types reads the same get_Bt_tot element; the
		// separate branches only limit which form types are accepted.
		if (volumeForm instanceof EPWVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else if (volumeForm instanceof EPUVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else if (volumeForm instanceof KVVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else if (volumeForm instanceof UKVVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else if (volumeForm instanceof UVVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else if (volumeForm instanceof UVolumeForm)
			boeteObj = volumeForm.getElement("get_Bt_tot");
		else {
			logger.info("Can not generate a boete for a claim of type " + claim.getClass() + ".");
		}

		// Runs even when no type matched, in which case boeteObj is still null.
		BigDecimal boete = BigDecimalUtility.convertAndRound(boeteObj, BOETE_NUMBER_OF_FRACTIONAL_DIGITS);

		if (logger.isDebugEnabled()) logger.debug("boete: " + boete);

		return boete;
	}
}
