/*
 * Builds the heating part (EpVerwarming) of the per-stream breakdown from an EP volume form. It
 * fills the yearly total and the equivalence total as ints rounded with Math.round, and the
 * per-month values as a Maand produced by the injected IMaandGenerator. It fills two heating
 * shares from value fractions picked by form type: Epw for EPW forms, Epu otherwise.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.document.EpVerwarming;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.EValueFractions;
import com.talmerex.epb.forms.EpuValueFractionsForEpuVolumeForm;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EPVerwarmingGenerator implements IEPVerwarmingGenerator
{
	private final static Logger logger = Logger
			.getLogger(EPVerwarmingGenerator.class);
	/**
	 * Set through setMaandGenerator; it must be non-null before generate runs.
	 */
	private IMaandGenerator maandGenerator;

	@Override
	public EpVerwarming generate(final Form volumeForm)
	{
		logger.debug("generating EpVerwarming");
		if (volumeForm == null)
		{
			logger.error("Can not generate a EpVerwarming for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof EPVolumeForm))
		{
			logger.error("VolumeForm not type EPVolumeForm. Not able to generate EPVerwarming.");
			return null;
		}

		final EpVerwarming epVerwarming = new EpVerwarming();

		// A missing element, or one that is not a Double, throws here, since the value is cast and
		// unboxed without a check; 99.5 rounds to 100.
		epVerwarming.setTotaal((int) Math.round((Double) volumeForm
				.getElement("get_E_p_heat_a")));

		// An array of any length other than twelve gives a null Maand from MaandGenerator.
		final Double[] pecHeatingM = DeclarationUtility.getDoubleOrEmptyArray(volumeForm,
				"get_E_p_heat_m");
		epVerwarming.setMaand(maandGenerator.generate(pecHeatingM));

		epVerwarming.setTotaalGelijkW((int) Math.round((Double) volumeForm
				.getElement("get_E_p_heat_equiv")));

		final EValueFractions eValueFractions;
		if (volumeForm instanceof EPWVolumeForm)
			eValueFractions = EpwValueFractionsForEpwVolumeForm
					.getEpwFractions(volumeForm);
		else
			eValueFractions = EpuValueFractionsForEpuVolumeForm
					.getEpuFractions(volumeForm);

		// Both shares go through the same convertAndRound call with argument 2.
		epVerwarming.setAandeel(BigDecimalUtility.convertAndRound(eValueFractions.getHeating(), 2));
		epVerwarming.setAandeelGelijkW(BigDecimalUtility.convertAndRound(eValueFractions.getHeatingWithEquivalence(), 2));
		
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epVerwarming: ", epVerwarming, EpVerwarming.class, logger);
		}
		
		return epVerwarming;
	}

	public void setMaandGenerator(final IMaandGenerator maandGenerator)
	{
		this.maandGenerator = maandGenerator;
	}
}
