/*
 * Maps the dedicated-fan settings of a VentilationZoneFormEPW onto an EnkelBewustWbo. The fan type
 * becomes the declaration's direct-current or alternating-current fan kind, and the exhaust-air
 * heat-source flag is copied as is. Null input or a form of another type returns null, and any
 * other form always gets a record back.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EnkelBewustWbo;
import com.talmerex.epb.declaration.document.types.BewustWboSoortVentilatorType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.options.DedicatedFanType;

import org.apache.log4j.Logger;

/**
 * Generator for EnkelBewustWbo
 */
public class VermogenEnkelBewustWboGenerator implements IVermogenEnkelBewustWboGenerator
{
	private static final Logger logger = Logger.getLogger(VermogenEnkelBewustWboGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVermogenEnkelBewustWboGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public EnkelBewustWbo generate(Form ventilationZoneFormEPW)
	{
		logger.debug("generating EnkelBewustWbo");
		EnkelBewustWbo enkelBewustWbo = null;
		if(null == ventilationZoneFormEPW)
		{
			logger.info("Can not generate a EnkelBewustWbo for a null form.");
			return null;
		}
		else if(!(ventilationZoneFormEPW instanceof VentilationZoneFormEPW))
		{
			logger.debug("Skipping generation of EnkelBewustWbo for ventilationZoneFormEPW "
					+ ventilationZoneFormEPW + " does not have a e-claim.");
			return null;
		}
		else
		{
			// A null fan type, or one that is neither DIRECT_CURRENT nor ALTERNATING_CURRENT,
			// leaves the fan kind unset rather than picking a default.
			DedicatedFanType dedicatedType = (DedicatedFanType)ventilationZoneFormEPW.getElement(
					"fantypededicated");

			enkelBewustWbo = new EnkelBewustWbo();

			if(null != dedicatedType)
			{
				if(dedicatedType.equals(DedicatedFanType.DIRECT_CURRENT))
				{
					enkelBewustWbo.setSoortVentilator(
							BewustWboSoortVentilatorType.GELIJKSTROOMVENTILATOR);
				}
				else if(dedicatedType.equals(DedicatedFanType.ALTERNATING_CURRENT))
				{
					enkelBewustWbo.setSoortVentilator(
							BewustWboSoortVentilatorType.WISSELSTROOMVENTILATOR);
				}
			}

			// The flag is copied whether or not a fan type was found, so a record can carry this
			// flag with no fan kind.
			enkelBewustWbo.setAfvoerLuchtbronWarmtePomp(
					(Boolean)ventilationZoneFormEPW.getElement("setExhaustAirIsHeatSourceForCogen"));
		}

		if(logger.isDebugEnabled())
		{
			XMLLoggerUtility.debug("EnkelBewustWbo: ", enkelBewustWbo, EnkelBewustWbo.class, logger);
		}
		return enkelBewustWbo;
	}

}
