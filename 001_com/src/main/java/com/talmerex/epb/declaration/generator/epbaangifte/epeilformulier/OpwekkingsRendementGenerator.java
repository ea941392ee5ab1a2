/*
 * Builds the OpwekkingsRendement element for a heating and cooling form. The "get_n_gen_heat"
 * value always goes into the verwarming field. Only when the form is an HNC_FormEPW are the
 * generator device and heat pump parts added, each built by a generator injected through a setter.
 * Both generators must be set before generate is called with such a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.OpwekkingsRendement;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class OpwekkingsRendementGenerator implements IOpwekkingsRendementGenerator {

	private static final Logger logger = Logger
			.getLogger(OpwekkingsRendementGenerator.class);

	/**
	 * Injected through setOpwekkingsToestelGenerator; used only for HNC_FormEPW input.
	 */
	private IOpwekkingsToestelGenerator opwekkingsToestelGenerator;
	/**
	 * Injected through setWarmtePompGenerator; used only for HNC_FormEPW input.
	 */
	private IWarmtePompGenerator warmtePompGenerator;

	@Override
	public OpwekkingsRendement generate(Form hncForm) {
		logger.debug("generating OpwekkingsRendement");

		if (hncForm == null) {
			logger.info("Can not generate a OpwekkingsRendement for a null volume.");
			return null;
		}

		OpwekkingsRendement opwekkingsRendement = new OpwekkingsRendement();

		// The raw element value is handed to BigDecimalUtility.convertAndRound with 2 as its scale
		// argument.
		opwekkingsRendement.setVerwarming(BigDecimalUtility.convertAndRound(
				hncForm.getElement("get_n_gen_heat"), 2));

		// Non-EPW forms return here with only verwarming filled in, and skip the debug dump below.
		if (!(hncForm instanceof HNC_FormEPW)) {
			return opwekkingsRendement;
		}

		// Both sub-generators receive the same form that was passed in, not a sub-element of it.
		opwekkingsRendement.setOpwekkingsToestel(opwekkingsToestelGenerator
				.generate(hncForm));
		opwekkingsRendement.setWarmtePomp(warmtePompGenerator
				.generate(hncForm));

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("opwekkingsRendement: ", opwekkingsRendement,
					OpwekkingsRendement.class, logger);
		}

		return opwekkingsRendement;
	}

	public void setOpwekkingsToestelGenerator(
			IOpwekkingsToestelGenerator opwekkingsToestelGenerator) {
		this.opwekkingsToestelGenerator = opwekkingsToestelGenerator;
	}

	public void setWarmtePompGenerator(IWarmtePompGenerator warmtePompGenerator) {
		this.warmtePompGenerator = warmtePompGenerator;
	}

}
