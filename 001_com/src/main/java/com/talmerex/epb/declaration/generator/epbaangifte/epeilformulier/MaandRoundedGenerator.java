/*
 * Converts twelve monthly double values into a Maand element whose fields hold whole numbers.
 * Index 0 goes to January and index 11 to December, each value rounded with Math.round and
 * narrowed to int. Input that is null or not exactly twelve entries long yields null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Maand;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;

import org.apache.log4j.Logger;

public class MaandRoundedGenerator implements IMaandRoundedGenerator {

	private static final Logger LOGGER = Logger
			.getLogger(MaandRoundedGenerator.class);

	@Override
	public Maand generate(Double[] months) {
		LOGGER.debug("generating Maand");

		if (months == null) {
			LOGGER.info("Can not generate a Maand without months.");
			return null;
		}

		// Both shorter and longer arrays are rejected, so an array of 13 values returns null
		// rather than dropping the extra one.
		if (months.length != 12) {
			LOGGER.info("Can not generate a Maand without all the months.");
			return null;
		}

		Maand maand = new Maand();

		// Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2;
		// the long result is then cast to int.
		maand.setJan((int) Math.round(months[0]));
		maand.setFeb((int) Math.round(months[1]));
		maand.setMaa((int) Math.round(months[2]));
		maand.setApr((int) Math.round(months[3]));
		maand.setMei((int) Math.round(months[4]));
		maand.setJun((int) Math.round(months[5]));
		maand.setJul((int) Math.round(months[6]));
		maand.setAug((int) Math.round(months[7]));
		maand.setSep((int) Math.round(months[8]));
		maand.setOkt((int) Math.round(months[9]));
		maand.setNov((int) Math.round(months[10]));
		maand.setDec((int) Math.round(months[11]));

		if (LOGGER.isDebugEnabled()) {
			XMLLoggerUtility.debug("maand: ", maand, Maand.class, LOGGER);
		}

		return maand;
	}

}
