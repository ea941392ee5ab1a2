/*
 * Builds the auxiliary-energy part (EpHulp) of the per-stream breakdown from an EP volume form. It
 * fills a rounded yearly total, twelve monthly values through the injected IMaandGenerator, a
 * rounded total with equivalence, and two shares taken from value fractions. EPW forms use Epw
 * fractions and other EP volume forms use Epu fractions.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.document.EpHulp;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.EValueFractions;
import com.talmerex.epb.forms.EpuValueFractionsForEpuVolumeForm;
import com.talmerex.epb.forms.EpwValueFractionsForEpwVolumeForm;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EPHulpGenerator implements IEPHulpGenerator
{
	private final static Logger logger = Logger
			.getLogger(EPHulpGenerator.class);
	/**
	 * Must be set through setMaandGenerator before generate runs, since generate calls it without
	 * a null check.
	 */
	private IMaandGenerator maandGenerator;

	@Override
	public EpHulp generate(final Form volumeForm)
	{
		logger.debug("generating EpHulp");
		if (volumeForm == null)
		{
			logger.info("Can not generate a EpHulp for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof EPVolumeForm))
		{
			logger.error("VolumeForm is not an instanceof EPVolumeForm.");
			return null;
		}

		final EpHulp epHulp = new EpHulp();

		// The element must hold a non-null Double. Math.round rounds half up, so 12.5 gives 13 and
		// -2.5 gives -2, before the cast to int.
		epHulp.setTotaal((int) Math.round((Double) volumeForm
				.getElement("get_E_p_aux_a")));

		final Double[] pecCoolingM = DeclarationUtility.getDoubleOrEmptyArray(volumeForm,
				"get_E_p_aux_m");
		epHulp.setMaand(maandGenerator.generate(pecCoolingM));

		epHulp.setTotaalGelijkW((int) Math.round((Double) volumeForm
				.getElement("get_E_p_aux_equiv")));

		// Only EPWVolumeForm input takes the Epw fractions; every other form reaching here uses
		// the Epu fractions.
		final EValueFractions eValueFractions;
		if (volumeForm instanceof EPWVolumeForm)
			eValueFractions = EpwValueFractionsForEpwVolumeForm
					.getEpwFractions(volumeForm);
		else
			eValueFractions = EpuValueFractionsForEpuVolumeForm
					.getEpuFractions(volumeForm);

		epHulp.setAandeelGelijkW(BigDecimalUtility.convertAndRound(eValueFractions.getAuxWithEquivalence(), 2));
		
		epHulp.setAandeel(BigDecimalUtility.convertAndRound(
				eValueFractions.getAux(), 2));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("epHulp: ", epHulp, EpHulp.class, logger);
		}
		
		return epHulp;
	}

	public void setMaandGenerator(final IMaandGenerator maandGenerator)
	{
		this.maandGenerator = maandGenerator;
	}
}
