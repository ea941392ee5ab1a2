/*
 * Converts an array of monthly Doubles into a Maand, mapping index 0 to January through index 11
 * to December. It returns null when the array is null or not exactly twelve entries long.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.Maand;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;

import org.apache.log4j.Logger;

public class MaandGenerator implements IMaandGenerator
{
	private final static Logger logger = Logger.getLogger(MaandGenerator.class);
	
	@Override
	public Maand generate(final Double[] months)
	{
		logger.debug("generating Maand");
		if (months == null)
		{
			logger.info("Can not generate a Maand without months.");
			return null;
		}
		if (months.length != 12)
		{
			logger.info("Can not generate a Maand without all the months.");
			return null;
		}

		final Maand maand = new Maand();
		// intValue truncates toward zero, so 31.9 becomes 31 and -0.7 becomes 0, unlike the
		// Math.round totals in the stream generators. Every entry must be non-null, or the call
		// throws a NullPointerException.
		maand.setJan(months[0].intValue());
		maand.setFeb(months[1].intValue());
		maand.setMaa(months[2].intValue());
		maand.setApr(months[3].intValue());
		maand.setMei(months[4].intValue());
		maand.setJun(months[5].intValue());
		maand.setJul(months[6].intValue());
		maand.setAug(months[7].intValue());
		maand.setSep(months[8].intValue());
		maand.setOkt(months[9].intValue());
		maand.setNov(months[10].intValue());
		maand.setDec(months[11].intValue());

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("maand: ", maand, Maand.class, logger);
		}
		
		return maand;
	}
}
