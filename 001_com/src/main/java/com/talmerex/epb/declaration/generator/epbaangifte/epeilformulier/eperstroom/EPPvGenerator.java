/*
 * Builds the photovoltaic part (EpPv) of the per-stream breakdown from an EP volume form,
 * following the same steps as the other stream generators. It fills rounded yearly and equivalence
 * totals, a Maand from the twelve monthly values, and two shares from Epw or Epu fractions chosen
 * by form type. Only the shares are negated; totals and monthly values keep the sign found in the
 * form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.document.EpPv;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.EValueFractions;
import com.talmerex.epb.forms.EpuValueFractionsForEpuVolumeForm;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EPPvGenerator implements IEPPvGenerator
{
	private final static Logger logger = Logger.getLogger(EPPvGenerator.class);
	/**
	 * Has to be injected via setMaandGenerator before generate is called; a null value fails at
	 * the monthly step.
	 */
	private IMaandGenerator maandGenerator;

	@Override
	public EpPv generate(final Form volumeForm)
	{
		logger.debug("generating EpPv");
		if (volumeForm == null)
		{
			logger.info("Can not generate a EpPv for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof EPVolumeForm))
		{
			logger.error("VolumeForm is not an instance of EPVolumeForm");
			return null;
		}

		final EpPv epPv = new EpPv();

		// The total is read from get_E_p_pv, not from a key ending in _a as in the other stream
		// generators.
		epPv.setTotaal((int) Math.round((Double) volumeForm
				.getElement("get_E_p_pv")));

		final Double[] pecPvM = DeclarationUtility.getDoubleOrEmptyArray(volumeForm,
				"get_E_p_pv_m");
		epPv.setMaand(maandGenerator.generate(pecPvM));

		epPv.setTotaalGelijkW((int) Math.round((Double) volumeForm
				.getElement("get_E_p_pv_equiv")));

		final EValueFractions eValueFractions;
		if (volumeForm instanceof EPWVolumeForm)
			eValueFractions = EpwValueFractionsForEpwVolumeForm
					.getEpwFractions(volumeForm);
		else
			eValueFractions = EpuValueFractionsForEpuVolumeForm
					.getEpuFractions(volumeForm);

		// PV shares are reported as negative values
		epPv.setAandeel(BigDecimalUtility.convertAndRound(eValueFractions.getPv(), 2).negate());
		// Negation follows rounding, so a fraction of 0.25 is stored as -0.25.
		epPv.setAandeelGelijkW(BigDecimalUtility.convertAndRound(eValueFractions.getPvWithEquivalence(), 2).negate());
		
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epPv: ", epPv, EpPv.class, logger);
		}
		
		return epPv;
	}

	public void setMaandGenerator(final IMaandGenerator maandGenerator)
	{
		this.maandGenerator = maandGenerator;
	}
}
