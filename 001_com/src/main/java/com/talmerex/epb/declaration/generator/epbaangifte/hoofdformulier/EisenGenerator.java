/*
 * Builds the Eisen requirements element from a ClaimForm. Three flags are set from the claim, and
 * the K and E levels are mapped through the injected mappers. For an EPU volume with an office or
 * school public purpose, renewable energy and E level are then taken from the volume itself.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.project.EPU_TresholdDeterminatorImpl;
import com.talmerex.epb.declaration.document.Eisen;
import com.talmerex.epb.declaration.generator.mapper.IELevelMapper;
import com.talmerex.epb.declaration.generator.mapper.IKLevelMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class EisenGenerator implements IEisenGenerator {

	private static Logger logger = Logger.getLogger(EisenGenerator.class);

	private IKLevelMapper kLevelMapper;
	private IELevelMapper eLevelMapper;

	public Eisen generate(ClaimForm claim) {
		logger.debug("generating eisen");

		if (claim == null) {
			logger.info("Can not generate an Eisen for a null claim.");
			return null;
		}

		Eisen eisen = new Eisen();

		// Boolean.TRUE.equals gives true only for a Boolean true value; null or text such as
		// "true" gives false.
		eisen.setUMax(Boolean.TRUE.equals(claim.getElement("umax")));
		eisen.setOverheating(Boolean.TRUE.equals(claim.getElement("summercomfort")));
		eisen.setVentilation(Boolean.TRUE.equals(claim.getElement("ventilation")));

		// The mapper returns Integer.MAX_VALUE when there is no level, and in that case kLevel is
		// left unset.
		int kLevel = kLevelMapper.map(claim.getElement("klevel"));
		if (kLevel != Integer.MAX_VALUE)
			eisen.setKLevel(kLevel);

		int eLevel = eLevelMapper.map(claim.getElement("elevel"));
		if (eLevel != Integer.MAX_VALUE)
			eisen.setELevel(eLevel);

		// Only an EPUVolumeADTManager volume gets the public-purpose overrides below.
		if (claim.getElement("volume") instanceof EPUVolumeADTManager) {
			EPUVolumeADTManager volume = (EPUVolumeADTManager)claim.getElement("volume");

			if (volume.getADT().isOfficePublicPurpose() || volume.getADT().isSchoolPublicPurpose()) {
				// The minimum green energy is rounded to 2 decimals, and the E level is replaced
				// by the mapped threshold, whatever value was set from elevel above.
				eisen.setHernieuwbareEnergie(BigDecimalUtility.convertAndRound(volume.getADT().getResultsEPU().get_min_green_energy(), 2));
				eisen.setELevel(eLevelMapper.map((new EPU_TresholdDeterminatorImpl().determinate(volume.getADT()))));
			}
		}

		if (logger.isDebugEnabled()) XMLLoggerUtility.debug("eisen: ", eisen, Eisen.class, logger);

		return eisen;
	}

	public void setKLevelMapper(IKLevelMapper kLevelMapper) {
		this.kLevelMapper = kLevelMapper;
	}

	public void setELevelMapper(IELevelMapper eLevelMapper) {
		this.eLevelMapper = eLevelMapper;
	}
}
