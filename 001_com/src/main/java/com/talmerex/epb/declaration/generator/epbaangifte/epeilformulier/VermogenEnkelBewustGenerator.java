/*
 * Produces the VermogenEnkelBewust record for a VentilationZoneFormEPW. The
 * default-vent-calculation flag is always stored. A part is added only when the form reports fans
 * for dedicated use, and then the flag selects the Wbo sub-generator when true or the detail
 * sub-generator when false. Null input or a form of another type returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VermogenEnkelBewust;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

import org.apache.log4j.Logger;

/**
 * Generator for VermogenEnkelBewust
 */
public class VermogenEnkelBewustGenerator implements IVermogenEnkelBewustGenerator
{
	private static final Logger logger = Logger.getLogger(VermogenEnkelBewustGenerator.class);

	/**
	 * Used for the default method. The detail generator below handles the other case, and each is
	 * called at most once per generate call.
	 */
	private IVermogenEnkelBewustWboGenerator enkelBewustWboGenerator;
	private IVermogenEnkelBewustDetailGenerator enkelBewustDetailGenerator;

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenEnkelBewustGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public VermogenEnkelBewust generate(Form ventilationZoneFormEPW)
	{
		logger.debug("generating VermogenEnkelBewust");
		VermogenEnkelBewust vermogenEnkelBewust = null;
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
			vermogenEnkelBewust = new VermogenEnkelBewust();

			vermogenEnkelBewust.setMethode(
					(Boolean)ventilationZoneFormEPW.getElement("setIsCalculationMethodVentDefault"));

			// Without dedicated fans the record carries only the method flag and neither
			// sub-generator is called. For example, a form with fans false and method true still
			// returns a record, but it has no Wbo part.
			if((Boolean)ventilationZoneFormEPW.getElement("setHasFansForDedicated"))
			{
				if(vermogenEnkelBewust.getMethode())
				{
					vermogenEnkelBewust.setEnkelBewustWbo(
							enkelBewustWboGenerator.generate(ventilationZoneFormEPW));
				}
				else
				{
					// The detail generator returns null when the zone lists no dedicated fans, in
					// which case the detail part stays null here.
					vermogenEnkelBewust.setEnkelBewustDetail(
							enkelBewustDetailGenerator.generate(ventilationZoneFormEPW));
				}
			}
		}

		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("vermogenEnkelBewust: ", vermogenEnkelBewust,
					VermogenEnkelBewust.class, logger);
		}
		return vermogenEnkelBewust;
	}

	/**
	 * @param enkelBewustWboGenerator
	 *            the enkelBewustWboGenerator to set
	 */
	public void setEnkelBewustWboGenerator(IVermogenEnkelBewustWboGenerator enkelBewustWboGenerator)
	{
		this.enkelBewustWboGenerator = enkelBewustWboGenerator;
	}

	/**
	 * @param enkelBewustDetailGenerator
	 *            the enkelBewustDetailGenerator to set
	 */
	public void setEnkelBewustDetailGenerator(
			IVermogenEnkelBewustDetailGenerator enkelBewustDetailGenerator)
	{
		this.enkelBewustDetailGenerator = enkelBewustDetailGenerator;
	}
}
