/*
 * Builds a CO2uitstoot from an EP volume form. It reads six emission elements (total, heating,
 * cooling, tap water, auxiliary and PV) and passes each through BigDecimalUtility.convertAndRound
 * with 2 as the rounding argument. Unusable input gives null instead of a document.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.co2uitstoot;

import com.talmerex.epb.declaration.document.CO2uitstoot;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class Co2uitstootGenerator implements ICo2uitstootGenerator
{
	private final static Logger logger = Logger
			.getLogger(Co2uitstootGenerator.class);

	@Override
	public CO2uitstoot generate(final Form volumeForm)
	{
		logger.debug("generating CO2uitstoot");
		// A null form and a form that is not an EPVolumeForm both return null without throwing, so
		// the caller must cope with a missing CO2uitstoot.
		if (volumeForm == null)
		{
			logger.info("Can not generate a CO2uitstoot for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof EPVolumeForm))
		{
			logger.info("volumeForm " + volumeForm
					+ " is not of type EPVolumeForm");
			return null;
		}

		final CO2uitstoot co2uitstoot = new CO2uitstoot();
		// Each element goes through the same conversion, so all six fields share one precision
		// argument.
		co2uitstoot.setTotaal(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_tot"), 2));
		co2uitstoot.setVerwarming(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_heat"), 2));
		co2uitstoot.setKoeling(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_cool"), 2));
		co2uitstoot.setWarmTapwater(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_water"), 2));
		co2uitstoot.setHulpEnergie(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_aux"), 2));
		co2uitstoot.setPv(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_emission_pv"), 2));
		
		// The guard skips the XMLLoggerUtility call, and the work it does, unless debug logging is
		// on.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("co2uitstoot: ", co2uitstoot, CO2uitstoot.class, logger);
		}
		
		return co2uitstoot;
	}
}
