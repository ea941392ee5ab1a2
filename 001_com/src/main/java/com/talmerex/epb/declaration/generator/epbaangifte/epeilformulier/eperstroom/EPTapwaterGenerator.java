/*
 * Builds the tap-water part (EpTapwater) of the per-stream breakdown, and only for EPW volume
 * forms; any other form, including a plain EP volume form, yields null. It rounds the yearly and
 * equivalence totals to int and builds a Maand from the monthly array through the injected
 * IMaandGenerator. It always takes its shares from Epw fractions.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.document.EpTapwater;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.EpwValueFractions;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EPTapwaterGenerator implements IEPTapwaterGenerator
{
	private final static Logger logger = Logger
			.getLogger(EPTapwaterGenerator.class);

	private IMaandGenerator maandGenerator;

	@Override
	public EpTapwater generate(final Form volumeForm)
	{
		logger.debug("generating EpTapwater");
		if (volumeForm == null)
		{
			logger.info("Can not generate a EpTapwater for a null volume.");
			return null;
		}
		// Because EPerStroomGenerator calls this for every form, non-EPW input leaves the
		// tap-water field of its result null.
		if (!(volumeForm instanceof EPWVolumeForm))
		{
			logger.info("Can not generate tapwater for non-EPWVolumeforms.");
			return null;
		}

		final EpTapwater epTapwater = new EpTapwater();

		epTapwater.setTotaal((int) Math.round((Double) volumeForm
				.getElement("get_E_p_water_a")));

		Double[] pecCoolingM = DeclarationUtility.getDoubleOrEmptyArray(volumeForm,
				"get_E_p_water_m");
		epTapwater.setMaand(maandGenerator.generate(pecCoolingM));

		epTapwater.setTotaalGelijkW((int) Math.round((Double) volumeForm
				.getElement("get_E_p_water_equiv")));

		// No type branch is needed here: the check above guarantees an EPW form, so
		// getEpwFractions applies, and its EpwValueFractions type exposes the tap-water getters.
		final EpwValueFractions eValueFractions = EpwValueFractionsForEpwVolumeForm
				.getEpwFractions(volumeForm);

		epTapwater.setAandeel(BigDecimalUtility.convertAndRound(eValueFractions.getTapWater(), 2));
		epTapwater.setAandeelGelijkW(BigDecimalUtility.convertAndRound(eValueFractions.getTapWaterWithEquivalence(), 2));
		
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epTapwater: ", epTapwater, EpTapwater.class, logger);
		}
		
		return epTapwater;
	}

	public void setMaandGenerator(final IMaandGenerator maandGenerator)
	{
		this.maandGenerator = maandGenerator;
	}
}
