/*
 * Converts the heating-system option of a form into a VerwarmingsType record, mapping CENTRAL,
 * COMMON, LOCAL and NONE one-to-one onto the declaration's heating types. Unlike the zone
 * generators, it accepts any non-null form without a type check and returns null only for null
 * input.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VerwarmingsType;
import com.talmerex.epb.declaration.document.types.TypeVerwarmingType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.HeatingSystemType;

import org.apache.log4j.Logger;

/**
 * Class used to generate a VerwarmingsType.
 */
public class VerwarmingsTypeGenerator implements IVerwarmingsTypeGenerator
{
	private static final Logger logger = Logger.getLogger(VerwarmingsTypeGenerator.class);

	/* (non-Javadoc)
	 * @see com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IVerwarmingsTypeGenerator#generate(com.talmerex.epb.forms.Form)
	 */
	@Override
	public VerwarmingsType generate(Form hncForm)
	{
		logger.debug("generating VerwarmingsType");
		VerwarmingsType verwarmingsType = null;
		if(null == hncForm)
		{
			logger.info("Can not generate a VerwarmingsType for a null hncForm.");
			return null;
		}
		else
		{
			verwarmingsType = new VerwarmingsType();
			// A missing option, or a value outside the four handled ones, still yields a record,
			// but its heating type is left unset.
			HeatingSystemType type = (HeatingSystemType)hncForm.getElement("heatingsystemtype");
			if(null != type)
			{
				if(type.equals(HeatingSystemType.CENTRAL))
				{
					verwarmingsType.setTypeVerwarming(TypeVerwarmingType.CENTRAAL);
				}
				else if(type.equals(HeatingSystemType.COMMON))
				{
					verwarmingsType.setTypeVerwarming(TypeVerwarmingType.GEMEENSCHAPPELIJK);
				}
				else if(type.equals(HeatingSystemType.LOCAL))
				{
					verwarmingsType.setTypeVerwarming(TypeVerwarmingType.PLAATSELIJK);
				}
				else if(type.equals(HeatingSystemType.NONE))
				{
					verwarmingsType.setTypeVerwarming(TypeVerwarmingType.GEEN);
				}
			}
		}

		if(logger.isDebugEnabled())
		{
			// The log label differs from the record's class name, so search the debug output for
			// this label.
			XMLLoggerUtility.debug("ruimteverwarming: ", verwarmingsType, VerwarmingsType.class,
					logger);
		}
		return verwarmingsType;
	}
}
