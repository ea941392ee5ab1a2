/*
 * Builds a Schildeel element from a FacadeForm. The setName element is converted to a string, and
 * setSlopeInDegrees is rounded to one fractional digit. A null form is logged and yields null
 * rather than an exception.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.Schildeel;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.utilities.StringUtility;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class SchildeelGenerator implements ISchildeelGenerator {

	private static final Logger logger = Logger
			.getLogger(SchildeelGenerator.class);

	/**
	 * The slope keeps one fractional digit, while the window angles in HoekenGenerator keep two.
	 */
	private static final int SLOPE_NUMBER_OF_FRACTIONAL_DIGITS = 1;

	@Override
	public Schildeel generate(FacadeForm facadeForm) {

		if (logger.isDebugEnabled()) {
			logger.debug("generating schildeel");
		}

		if (facadeForm == null) {
			logger.info("Can not generate a Schildeel for a null FacadeForm.");
			return null;
		}

		Schildeel schildeel = new Schildeel();

		schildeel.setName(getName(facadeForm));
		schildeel.setSlope(BigDecimalUtility.convertAndRound(getSlope(facadeForm),
						SLOPE_NUMBER_OF_FRACTIONAL_DIGITS));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("schildeel: ", schildeel, Schildeel.class,
					logger);
		}

		return schildeel;

	}

	/**
	 * Returns the raw element value; conversion and rounding happen in generate.
	 */
	private Object getSlope(FacadeForm facadeForm) {
		return facadeForm.getElement("setSlopeInDegrees");
	}

	private String getName(FacadeForm facadeForm) {
		return StringUtility.toLongString(facadeForm.getElement("setName"));
	}
}
