/*
 * Builds the out-of-plane solar-gain record for a window: the type of its third awning and three
 * overhang angles. generate returns null for a null join. Outside KV volumes it also returns null
 * for a join with neither an opaque nor a glazing result. Otherwise it reads elements from the
 * join's construction, which must be a WindowForm.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstNietInVlak;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.options.Awning;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Generator for the {@link ZonneWinstNietInVlak}.
 * 
 */
public class ZonneWinstNietInVlakGenerator implements
		IZonneWinstNietInVlakGenerator {

	private static final Logger logger = Logger
			.getLogger(ZonneWinstNietInVlakGenerator.class);
	/**
	 * Number of fractional digits kept for each of the three overhang angles.
	 */
	private static final int TWO_FRACTIONAL_DIGITS = 2;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ZonneWinstNietInVlak generate(
			SeparationConstructionJoin separationConstructionJoin) {
		if (logger.isDebugEnabled()) {
			logger.debug("generating ZonneWinstNietInVlak");
		}

		if (separationConstructionJoin == null) {
			logger.info("Can not generate a ZonneWinstNietInVlak for a null SeparationConstructionForm.");
			return null;
		}

		// A KVVolumeForm parent skips the result check, while any other parent, null included,
		// requires an opaque or glazing result.
		VolumeForm volumeFormImpl = (VolumeForm) FormUtility
				.getParentOfType(
						VolumeForm.class,
						separationConstructionJoin.getSeparationConstruction());
		if (volumeFormImpl instanceof KVVolumeForm) {
		} else {
			logger.info("volumeForm is not a KVVolumeForm");
			if (!separationConstructionJoin.hasOpaqueResult()
					&& !separationConstructionJoin.hasGlazingResult()) {
				logger.error("Can not generate a ZonneWinstNietInVlak without a result, either opaque or glazing.");
				return null;
			}
		}

		ZonneWinstNietInVlak zonneWinstNietInVlak = new ZonneWinstNietInVlak();
		WindowForm windowForm = (WindowForm) separationConstructionJoin
				.getSeparationConstruction();

		// Null and NO_AWNING both give "geen". Otherwise the awning's text is shortened, and an
		// empty or null short form also falls back to "geen".
		if (!Awning.NO_AWNING.equals(windowForm.getElement("awning3"))
				&& windowForm.getElement("awning3") != null) {
			zonneWinstNietInVlak.setTypeLuik(StringUtils.defaultIfEmpty(
					StringUtility.toShortString(windowForm
							.getElement("awning3").toString()), "geen"));
		} else {
			zonneWinstNietInVlak.setTypeLuik("geen");
		}

		// The left, right and vertical angles come from the set_alpha_l_aw, set_alpha_r_aw and
		// set_alpha_v_aw elements. Each is converted to a decimal held at TWO_FRACTIONAL_DIGITS.
		zonneWinstNietInVlak.setLinkerOverstekHoek(BigDecimalUtility
				.convertAndRound(windowForm.getElement("set_alpha_l_aw"),
						TWO_FRACTIONAL_DIGITS));
		zonneWinstNietInVlak.setRechterOverstekHoek(BigDecimalUtility
				.convertAndRound(windowForm.getElement("set_alpha_r_aw"),
						TWO_FRACTIONAL_DIGITS));
		zonneWinstNietInVlak.setVertOverstekHoek(BigDecimalUtility
				.convertAndRound(windowForm.getElement("set_alpha_v_aw"),
						TWO_FRACTIONAL_DIGITS));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("zonneWinstNietInVlak: ",
					zonneWinstNietInVlak, ZonneWinstNietInVlak.class, logger);
		}
		return zonneWinstNietInVlak;
	}
}
