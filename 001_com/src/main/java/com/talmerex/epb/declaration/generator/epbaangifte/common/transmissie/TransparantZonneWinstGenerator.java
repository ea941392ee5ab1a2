/*
 * Builds the ZonneWinst element for a window join. It reads the g value from the WindowForm and
 * gets the in-vlak, niet-in-vlak and beschaduwing sub-elements by passing the same join to three
 * injected generators. Screening mirrors HoekenGenerator: a null join returns null, and so does a
 * join outside a KVVolumeForm that has neither an opaque nor a glazing result. All three setters
 * must be called first, since generate uses each field without a null check.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinst;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class TransparantZonneWinstGenerator implements
		ITransparantZonneWinstGenerator {

	private static final Logger logger = Logger
			.getLogger(TransparantZonneWinstGenerator.class);

	/**
	 * Some attributes that need to be injected.
	 */
	private IZonneWinstInVlakGenerator zonneWinstInVlakGenerator;
	private IZonneWinstNietInVlakGenerator zonneWinstNietInVlakGenerator;
	private IZonneWinstBeschaduwingGenerator zonneWinstBeschaduwingGenerator;

	@Override
	public ZonneWinst generate(
			SeparationConstructionJoin separationConstructionJoin) {

		if (logger.isDebugEnabled()) {
			logger.debug("generating zonnewinst");
		}

		if (separationConstructionJoin == null) {
			logger.info("Can not generate a ZonneWinst for a null SeparationConstructionForm.");
			return null;
		}

		VolumeForm volumeForm = (VolumeForm) FormUtility.getParentOfType(VolumeForm.class,
				separationConstructionJoin.getSeparationConstruction());

		// A null ancestor also fails this instanceof test, so such joins need a result as well.
		if (!(volumeForm instanceof KVVolumeForm)) {
			logger.info("volumeForm is not a KVVolumeForm");

			if (separationConstructionJoin.hasOpaqueResult()
					|| separationConstructionJoin.hasGlazingResult()) {
				// There is a result generated.

			} else {
				logger.error("Can not generate a ZonneWinst without a result, either opaque or glazing");

				return null;
			}
		}

		// The cast assumes a WindowForm. TransparantGenerator calls this only after its own
		// WindowForm check, and any other caller must guarantee the same.
		WindowForm windowForm = (WindowForm) separationConstructionJoin
				.getSeparationConstruction();

		ZonneWinst zonneWinst = new ZonneWinst();

		zonneWinst
				.setGGlas(BigDecimalUtility.convertAndRound(windowForm
						.getElement("setPerpendicularSunEntryFactor"), 2));
		// Each result is stored unchanged with no null check, so whatever a sub-generator returns
		// becomes that sub-element.
		zonneWinst.setZonneWinstInVlak(zonneWinstInVlakGenerator
				.generate(separationConstructionJoin));

		zonneWinst.setZonneWinstNietInVlak(zonneWinstNietInVlakGenerator
				.generate(separationConstructionJoin));

		zonneWinst.setZonneWinstBeschaduwing(zonneWinstBeschaduwingGenerator
				.generate(separationConstructionJoin));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("zonneWinst: ", zonneWinst,
					ZonneWinst.class, logger);
		}

		return zonneWinst;

	}

	/**
	 * Each of these setters must run before generate.
	 */
	@Override
	public void setZonneWinstInVlakGenerator(
			IZonneWinstInVlakGenerator zonneWinstInVlakGenerator) {
		this.zonneWinstInVlakGenerator = zonneWinstInVlakGenerator;
	}

	@Override
	public void setZonneWinstNietInVlakGenerator(
			IZonneWinstNietInVlakGenerator zonneWinstNietInVlakGenerator) {
		this.zonneWinstNietInVlakGenerator = zonneWinstNietInVlakGenerator;
	}

	@Override
	public void setZonneWinstBeschaduwingGenerator(
			IZonneWinstBeschaduwingGenerator zonneWinstBeschaduwingGenerator) {
		this.zonneWinstBeschaduwingGenerator = zonneWinstBeschaduwingGenerator;
	}

}
