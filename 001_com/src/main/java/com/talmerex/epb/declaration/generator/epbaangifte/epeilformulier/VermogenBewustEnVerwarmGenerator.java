/*
 * Produces the VermogenBewustEnLuchtverwarming record for a VentilationZoneFormEPW, choosing
 * between two injected sub-generators by the form's default-heat-calculation flag. When the flag
 * is true only the Wbo part is filled, and when it is false only the detail part is filled, so
 * exactly one of the two sub-generators runs per call. Both receive the same zone form. Null input
 * or a form of another type returns null before either generator is touched.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

import org.apache.log4j.Logger;

/**
 * Generator for a VermogenBewustEnVerwarm
 */
public class VermogenBewustEnVerwarmGenerator implements IVermogenBewustEnVerwarmGenerator
{
	private static final Logger logger = Logger.getLogger(VermogenBewustEnVerwarmGenerator.class);

	/**
	 * Used only when the default calculation method applies. The detail generator below covers the
	 * other case, and both must be set before a zone form is passed in.
	 */
	private IBewustEnLuchtverwarmingWboGenerator bewustEnLuchtverwarmingWboGenerator;
	private IBewustEnLuchtverwarmingDetailGenerator bewustEnLuchtVerwarmingDetailGenerator;

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenBewustEnVerwarmGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public VermogenBewustEnLuchtverwarming generate(Form ventilationZoneFormEPW)
	{
		logger.debug("generating VermogenEnkelBewust");
		VermogenBewustEnLuchtverwarming bewustEnVerwarm = null;
		if(null == ventilationZoneFormEPW)
		{
			logger.info("Can not generate a VermogenEnkelBewust for a null form.");
			return null;
		}
		else if(!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW))
		{
			logger.debug("Skipping generation of VermogenEnkelBewust for ventilationZoneFormEPW "
					+ ventilationZoneFormEPW + " does not have a e-claim.");
			return null;
		}
		else
		{
			bewustEnVerwarm = new VermogenBewustEnLuchtverwarming();

			// The flag is stored on the record first and then read back through getMethode. The
			// branch below therefore follows the value held by the record, which comes from the
			// setIsCalculationMethodHeatDefault element.
			bewustEnVerwarm.setMethode(
					(Boolean)ventilationZoneFormEPW.getElement("setIsCalculationMethodHeatDefault"));

			if(bewustEnVerwarm.getMethode())
			{
				bewustEnVerwarm.setBewustEnLuchtverwarmingWbo(
						bewustEnLuchtverwarmingWboGenerator.generate(ventilationZoneFormEPW));
			}
			else
			{
				// Whatever the detail generator returns, including null, is stored without further
				// checks.
				bewustEnVerwarm.setBewustEnLuchtVerwarmingDetail(
						bewustEnLuchtVerwarmingDetailGenerator.generate(ventilationZoneFormEPW));
			}
		}

		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("bewustEnVerwarm: ", bewustEnVerwarm,
					VermogenBewustEnLuchtverwarming.class, logger);
		}
		return bewustEnVerwarm;
	}

	/**
	 * @param bewustEnLuchtverwarmingWboGenerator
	 *            the bewustEnLuchtverwarmingWboGenerator to set
	 */
	public void setBewustEnLuchtverwarmingWboGenerator(
			IBewustEnLuchtverwarmingWboGenerator bewustEnLuchtverwarmingWboGenerator)
	{
		this.bewustEnLuchtverwarmingWboGenerator = bewustEnLuchtverwarmingWboGenerator;
	}

	/**
	 * @param bewustEnLuchtVerwarmingDetailGenerator
	 *            the bewustEnLuchtVerwarmingDetailGenerator to set
	 */
	public void setBewustEnLuchtVerwarmingDetailGenerator(
			IBewustEnLuchtverwarmingDetailGenerator bewustEnLuchtVerwarmingDetailGenerator)
	{
		this.bewustEnLuchtVerwarmingDetailGenerator = bewustEnLuchtVerwarmingDetailGenerator;
	}
}
