/*
 * Assembles an EPerStroom from one volume form by passing that form to five injected generators,
 * one each for heating, cooling, auxiliary energy, tap water and PV, and storing their results.
 * The form's type is not checked here. Each sub-generator applies its own check and may return
 * null, so the assembled object can hold null parts, and tap water is null for every form that is
 * not an EPW volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EPerStroom;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;

import org.apache.log4j.Logger;

public class EPerStroomGenerator implements IEPerStroomGenerator
{
	private final static Logger logger = Logger
			.getLogger(EPerStroomGenerator.class);

	/**
	 * All five generator fields must be injected through their setters before generate runs; none
	 * is null-checked.
	 */
	private IEPVerwarmingGenerator epVerwarmingGenerator;
	private IEPKoelingGenerator epKoelingGenerator;
	private IEPHulpGenerator epHulpGenerator;
	private IEPTapwaterGenerator epTapwaterGenerator;
	private IEPPvGenerator epPvGenerator;

	@Override
	public EPerStroom generate(final Form volumeForm)
	{
		logger.debug("generating EPerStroom");
		// Only a null form is rejected at this level.
		if (volumeForm == null)
		{
			logger.info("Can not generate a EPerStroom for a null volume.");
			return null;
		}

		final EPerStroom ePerStroom = new EPerStroom();

		ePerStroom.setEpVerwarming(epVerwarmingGenerator.generate(volumeForm));
		ePerStroom.setEpKoeling(epKoelingGenerator.generate(volumeForm));
		ePerStroom.setEpHulp(epHulpGenerator.generate(volumeForm));
		ePerStroom.setEpTapwater(epTapwaterGenerator.generate(volumeForm));
		ePerStroom.setEpPv(epPvGenerator.generate(volumeForm));
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("ePerStroom: ", ePerStroom, EPerStroom.class, logger);
		}
		
		return ePerStroom;
	}

	public void setEpVerwarmingGenerator(
			final IEPVerwarmingGenerator epVerwarmingGenerator)
	{
		this.epVerwarmingGenerator = epVerwarmingGenerator;
	}

	public void setEpKoelingGenerator(final IEPKoelingGenerator epKoelingGenerator)
	{
		this.epKoelingGenerator = epKoelingGenerator;
	}

	public void setEpHulpGenerator(final IEPHulpGenerator epHulpGenerator)
	{
		this.epHulpGenerator = epHulpGenerator;
	}

	public void setEpTapwaterGenerator(final IEPTapwaterGenerator epTapwaterGenerator)
	{
		this.epTapwaterGenerator = epTapwaterGenerator;
	}

	public void setEpPvGenerator(final IEPPvGenerator epPvGenerator)
	{
		this.epPvGenerator = epPvGenerator;
	}
}
