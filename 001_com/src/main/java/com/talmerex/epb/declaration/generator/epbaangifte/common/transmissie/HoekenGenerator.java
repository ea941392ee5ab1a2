/*
 * Builds a Hoeken element for a window's separation construction join. It copies four angle values
 * from the WindowForm and rounds each to two fractional digits. Input is screened first. A null
 * join returns null. A join whose enclosing volume is not a KVVolumeForm and that has neither an
 * opaque nor a glazing result also returns null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class HoekenGenerator implements IHoekenGenerator {

	private static final Logger logger = Logger
			.getLogger(HoekenGenerator.class);

	@Override
	public Hoeken generate(
			SeparationConstructionJoin separationConstructionJoin) {

		if (logger.isDebugEnabled()) {
			logger.debug("generating Hoeken");
		}

		if (separationConstructionJoin == null) {
			logger.info("Can not generate a Hoeken for a null SeparationConstructionForm.");
			return null;
		}

		VolumeForm volumeForm = (VolumeForm) FormUtility.getParentOfType(VolumeForm.class,
				separationConstructionJoin.getSeparationConstruction());

		// KV volumes skip the result check. Any other volume must have at least one of the two
		// results, and that includes a null ancestor, since null fails the instanceof test.
		if (!(volumeForm instanceof KVVolumeForm)) {
			logger.info("volumeForm is not a KVVolumeForm");

			if (separationConstructionJoin.hasOpaqueResult()
					|| separationConstructionJoin.hasGlazingResult()) {
				// There is a result generated.

			} else {
				logger.error("Can not generate a Hoeken without a result, either opaque or glazing.");

				return null;
			}
		}

		Hoeken hoeken = new Hoeken();

		// The cast assumes the construction is a WindowForm. Any other type throws
		// ClassCastException here, after the result checks have already passed.
		WindowForm windowForm = (WindowForm) separationConstructionJoin
				.getSeparationConstruction();

		hoeken.setHorizonHoek(BigDecimalUtility.convertAndRound(
				windowForm.getElement("set_alpha_h"), 2));

		hoeken.setLinkerOverstekHoek(BigDecimalUtility.convertAndRound(
				windowForm.getElement("set_alpha_l"), 2));

		hoeken.setRechterOverstekHoek(BigDecimalUtility.convertAndRound(
				windowForm.getElement("set_alpha_r"), 2));

		hoeken.setVertOverstekHoek(BigDecimalUtility.convertAndRound(
				windowForm.getElement("set_alpha_v"), 2));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("hoeken: ", hoeken, Hoeken.class, logger);
		}

		return hoeken;
	}
}
