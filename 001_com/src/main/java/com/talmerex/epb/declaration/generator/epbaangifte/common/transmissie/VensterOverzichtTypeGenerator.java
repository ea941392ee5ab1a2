/*
 * Fills an existing VensterOverzichtType with window totals read from a volume Form. It writes the
 * average U, Ht, total area, fine, and free and non-free surfaces, and maps the exemption through
 * the injected vrijstellingMapper. Unlike the other generators here, bad input throws instead of
 * returning null. Null arguments raise IllegalArgumentException, and a volume without get_U_w_avg
 * raises InvalidInformationException, before anything is written to vensters.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.declaration.document.VensterOverzichtType;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.mapper.IVrijstellingMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class VensterOverzichtTypeGenerator implements
		IVensterOverzichtTypeGenerator {

	private static final Logger logger = Logger
			.getLogger(VensterOverzichtTypeGenerator.class);

	private IVrijstellingMapper vrijstellingMapper;

	@Override
	public void generateTo(VensterOverzichtType vensters, Form volume) {

		if (logger.isDebugEnabled()) {
			logger.debug("generating vensters");
		}

		if (vensters == null) {
			logger.info("Can not generate the venster overzicht to a null VensterOverzichtType.");
			throw new IllegalArgumentException(
					"Can not generate the venster overzicht to a null VensterOverzichtType.");
		}

		if (volume == null) {
			logger
					.info("Can not generate a VensterOverzichtType for a null Form.");
			throw new IllegalArgumentException(
					"Can not generate a VensterOverzichtType for a null Form.");
		}

		// Only the average is checked; the other totals go to convertAndRound as they come, even
		// when null.
		if (volume.getElement("get_U_w_avg") == null) {
			logger
					.info("Can not find an average of the windows in the volume Form.");
			throw new InvalidInformationException(
					"Can not find an average of the windows in the volume Form.");
		}

		vensters.setAvgUWindows(BigDecimalUtility.convertAndRound(
				volume.getElement("get_U_w_avg"), 2));

		// Ht keeps three fractional digits, while the other values keep two.
		vensters.setHtValueWindows(BigDecimalUtility.convertAndRound(
				volume.getElement("get_H_total_w"), 3));

		vensters.setATWindows(BigDecimalUtility.convertAndRound(
				volume.getElement("get_A_total_w"), 2));

		// The raw exemption setting is passed to vrijstellingMapper unchanged. That mapper must be
		// injected first, or this throws NullPointerException.
		Object exemptSetting = volume.getElement("getExempt");

		vensters.setExemptedFromFineWindow(vrijstellingMapper
				.map(exemptSetting));

		vensters.setFineW(BigDecimalUtility.convertAndRound(
				volume.getElement("get_Bt_w"), 2));

		// As with the Transparant U_g requirement, the U limit comes from the fixed
		// UMaxLabels.WINDOW_1_1 label, not from the volume.
		vensters.setUEis(BigDecimalUtility.convertAndRound(
				UMaxLabels.WINDOW_1_1.get_U_max(), 2));

		vensters.setFreeSurfaceWindows(BigDecimalUtility.convertAndRound(
				volume.getElement("get_A_Free_2percentage_claim"), 2));

		vensters.setNonFreeSurfaceWindows(BigDecimalUtility
				.convertAndRound(volume.getElement("get_A_T_non_free_2pc"),
						2));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("vensters: ", vensters, vensters.getClass(),
					logger);
		}

	}
	
	public void setVrijstellingMapper(IVrijstellingMapper vrijstellingMapper) {
		this.vrijstellingMapper = vrijstellingMapper;
	}
}
