/*
 * Converts an array of twelve monthly doubles into a MaandelijkseNuttigeEnergiebijdrage with one
 * field per month. Each value passes through convertAndRound with 2 as its second argument. Index
 * 0 fills jan and index 11 fills dec, so the array must be in calendar order starting in January.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class MaandelijkseNuttigeEnergiebijdrageGenerator implements IMaandelijkseNuttigeEnergiebijdrageGenerator {
	private static final Logger logger = Logger.getLogger(MaandelijkseNuttigeEnergiebijdrageGenerator.class);

	@Override
	public MaandelijkseNuttigeEnergiebijdrage generate(double[] months) {
		logger.debug("generating MaandelijkseNuttigeEnergiebijdrage");
		
		if(months == null){
			logger.info("Can not generate a MaandelijkseNuttigeEnergiebijdrage without months.");
			return null;
		}
		// Exactly twelve entries are needed; an array of 11 or 13 returns null rather than a
		// partial record, and ThermischeZonneEnergieGenerator then leaves the field unset.
		if(months.length!=12){
			logger.info("Can not generate a MaandelijkseNuttigeEnergiebijdrage without all the months.");
			return null;
		}

		MaandelijkseNuttigeEnergiebijdrage maandelijkseNuttigeEnergiebijdrage = new MaandelijkseNuttigeEnergiebijdrage();
		
		// Values are written by fixed index, so months[4] lands in mei and months[9] in okt; NaN
		// or infinite entries reach convertAndRound unchecked.
		maandelijkseNuttigeEnergiebijdrage.setJan(BigDecimalUtility.convertAndRound(months[0],2));
		maandelijkseNuttigeEnergiebijdrage.setFeb(BigDecimalUtility.convertAndRound(months[1],2));
		maandelijkseNuttigeEnergiebijdrage.setMaa(BigDecimalUtility.convertAndRound(months[2],2));
		maandelijkseNuttigeEnergiebijdrage.setApr(BigDecimalUtility.convertAndRound(months[3],2));
		maandelijkseNuttigeEnergiebijdrage.setMei(BigDecimalUtility.convertAndRound(months[4],2));
		maandelijkseNuttigeEnergiebijdrage.setJun(BigDecimalUtility.convertAndRound(months[5],2));
		maandelijkseNuttigeEnergiebijdrage.setJul(BigDecimalUtility.convertAndRound(months[6],2));
		maandelijkseNuttigeEnergiebijdrage.setAug(BigDecimalUtility.convertAndRound(months[7],2));
		maandelijkseNuttigeEnergiebijdrage.setSep(BigDecimalUtility.convertAndRound(months[8],2));
		maandelijkseNuttigeEnergiebijdrage.setOkt(BigDecimalUtility.convertAndRound(months[9],2));
		maandelijkseNuttigeEnergiebijdrage.setNov(BigDecimalUtility.convertAndRound(months[10],2));
		maandelijkseNuttigeEnergiebijdrage.setDec(BigDecimalUtility.convertAndRound(months[11],2));
		
		if(logger.isDebugEnabled()){XMLLoggerUtility.debug("maandelijkseNuttigeEnergiebijdrage: ", maandelijkseNuttigeEnergiebijdrage, MaandelijkseNuttigeEnergiebijdrage.class, logger);};
		
		return maandelijkseNuttigeEnergiebijdrage;
	}

}
