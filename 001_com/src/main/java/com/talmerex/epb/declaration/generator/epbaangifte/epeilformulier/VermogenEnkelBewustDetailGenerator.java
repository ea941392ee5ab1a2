/*
 * Builds an EnkelBewustDetail for a VentilationZoneFormEPW by running the injected
 * bewustVentilatorGenerator over every dedicated fan listed on the zone. A null form, a form of
 * another type or a zone without dedicated fans returns null. Callers therefore get either null or
 * a detail with at least one fan entry.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EnkelBewustDetail;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.DedicatedFanForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Generator for a EnkelBewustDetail.
 */
public class VermogenEnkelBewustDetailGenerator implements IVermogenEnkelBewustDetailGenerator
{
	private static final Logger logger = Logger.getLogger(VermogenEnkelBewustDetailGenerator.class);
	private IBewustVentilatorGenerator bewustVentilatorGenerator;

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenEnkelBewustDetailGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public EnkelBewustDetail generate(Form ventilationZoneFormEPW)
	{
		logger.debug("generating EnkelBewustDetail");
		EnkelBewustDetail enkelBewustDetail = null;
		if(null == ventilationZoneFormEPW)
		{
			logger.info("Can not generate a EnkelBewustDetail for a null form.");
			return null;
		}
		else if(!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW))
		{
			logger.debug("Skipping generation of EnkelBewustDetail for ventilationZoneFormEPW "
					+ ventilationZoneFormEPW + " does not have a e-claim.");
			return null;
		}
		else
		{
			enkelBewustDetail = new EnkelBewustDetail();

			// Elements under the dedicatedfans key are passed straight to the fan generator in
			// iteration order, one BewustVentilator for each fan.
			Iterator<DedicatedFanForm> it = ventilationZoneFormEPW.getIterator("dedicatedfans");
			// Without dedicated fans no detail is generated.
			if(!it.hasNext())
			{
				// Returning here also skips the debug dump, so an empty zone leaves no trace
				// beyond the first debug line.
				return null;
			}
			while(it.hasNext())
			{
				enkelBewustDetail.addBewustVentilator(bewustVentilatorGenerator.generate(it.next()));
			}
		}

		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("enkelBewustDetail: ", enkelBewustDetail, EnkelBewustDetail.class,
					logger);
		}
		return enkelBewustDetail;
	}

	/**
	 * @param bewustVentilatorGenerator
	 *            the bewustVentilatorGenerator to set
	 */
	public void setBewustVentilatorGenerator(IBewustVentilatorGenerator bewustVentilatorGenerator)
	{
		this.bewustVentilatorGenerator = bewustVentilatorGenerator;
	}

}
