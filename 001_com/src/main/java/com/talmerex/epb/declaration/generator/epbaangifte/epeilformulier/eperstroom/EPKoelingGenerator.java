/*
 * Builds the cooling part (EpKoeling) of the per-stream breakdown from an EP volume form. It reads
 * the yearly and equivalence totals as rounded integers and turns the monthly array into a Maand
 * through the injected IMaandGenerator. It fills the cooling shares from Epw or Epu value
 * fractions, chosen by form type.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.document.EpKoeling;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.EValueFractions;
import com.talmerex.epb.forms.EpuValueFractionsForEpuVolumeForm;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EPKoelingGenerator implements IEPKoelingGenerator
{
	private final static Logger logger = Logger
			.getLogger(EPKoelingGenerator.class);

	/**
	 * Injected by setMaandGenerator; generate dereferences it unchecked, so wiring must happen
	 * first.
	 */
	private IMaandGenerator maandGenerator;

	@Override
	public EpKoeling generate(final Form volumeForm)
	{
		logger.debug("generating EpKoeling");
		if (volumeForm == null)
		{
			logger.error("Can not generate a EpKoeling for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof EPVolumeForm))
		{
			logger.error("VolumeForm is not an instance of EPVolumeForm.");
			return null;
		}

		final EpKoeling epKoeling = new EpKoeling();

		// Rounds to the nearest whole number before the cast, so 7.4 becomes 7 and 7.5 becomes 8.
		epKoeling.setTotaal((int) Math.round((Double) volumeForm
				.getElement("get_E_p_cool_a")));

		// If the monthly array does not hold exactly twelve entries, MaandGenerator returns null
		// and the Maand is left null.
		final Double[] pecCoolingM = DeclarationUtility.getDoubleOrEmptyArray(
				volumeForm, "get_E_p_cool_m");
		epKoeling.setMaand(maandGenerator.generate(pecCoolingM));

		epKoeling.setTotaalGelijkW((int) Math.round((Double) volumeForm
				.getElement("get_E_p_cool_equiv")));

		final EValueFractions eValueFractions;
		if (volumeForm instanceof EPWVolumeForm)
			eValueFractions = EpwValueFractionsForEpwVolumeForm
					.getEpwFractions(volumeForm);
		else
			eValueFractions = EpuValueFractionsForEpuVolumeForm
					.getEpuFractions(volumeForm);

		// Shares are rounded after lookup and, unlike in the PV generator, keep the sign the
		// fractions return.
		epKoeling.setAandeel(BigDecimalUtility.convertAndRound(eValueFractions.getCooling(), 2));
		epKoeling.setAandeelGelijkW(BigDecimalUtility.convertAndRound(eValueFractions.getCoolingWithEquivalence(), 2));
		
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epKoeling: ", epKoeling, EpKoeling.class, logger);
		}

		return epKoeling;
	}

	public void setMaandGenerator(final IMaandGenerator maandGenerator)
	{
		this.maandGenerator = maandGenerator;
	}
}
