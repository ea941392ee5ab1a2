/*
 * Maps the cooling system type chosen on an energy sector form onto the Koeling element of the
 * declaration document. It reads the "heatingandcoolingsystem" sub-form from the given form, takes
 * its "coolingsystemtype" value, and translates each known CoolingSystemType constant to the
 * matching TypeKoelingType. A null form or one that is not an EnergySectorForm yields null instead
 * of an element.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Koeling;
import com.talmerex.epb.declaration.document.types.TypeKoelingType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.options.CoolingSystemType;

import org.apache.log4j.Logger;

public class KoelingGenerator implements IKoelingGenerator {

	private static final Logger logger = Logger.getLogger(KoelingGenerator.class);

	@Override
	public Koeling generate(Form form) {
		logger.debug("generating Koeling");

		if (form == null) {
			logger.info("Can not generate a Koeling for a null form.");
			return null;
		}

		if (!(form instanceof EnergySectorForm)) {
			logger.debug("Skipping generation of Koeling for energySectorForm " + form
					+ " does not have a e-claim.");
			return null;
		}

		// Assumes every EnergySectorForm holds an HNC_Form under this key; the cast and the
		// following getElement call depend on it.
		HNC_Form hncForm = (HNC_Form) form.getElement("heatingandcoolingsystem");
		CoolingSystemType cst = (CoolingSystemType) hncForm
				.getElement("coolingsystemtype");

		// The element is created even when no type can be set, so callers get an empty Koeling
		// rather than null in that case.
		Koeling koeling = new Koeling();

		// A null type, or any constant outside the four handled below, leaves typeKoeling unset on
		// the returned element.
		if (cst != null) {

			if (cst.equals(CoolingSystemType.ACTIVE_COOLING)) {
				koeling.setTypeKoeling(TypeKoelingType.ACTIEVE_KOELING);
			}

			else if (cst.equals(CoolingSystemType.CENTRAL)) {
				koeling.setTypeKoeling(TypeKoelingType.CENTRALE_KOELING);
			}

			else if (cst.equals(CoolingSystemType.LOCAL)) {
				koeling.setTypeKoeling(TypeKoelingType.PLAATSELIJKE_KOELING);
			}

			else if (cst.equals(CoolingSystemType.NO_ACTIVE_COOLING)) {
				koeling.setTypeKoeling(TypeKoelingType.GEEN_ACTIEVE_KOELING);
			}

		}

		// The guard avoids building the XML debug dump when debug logging is off.
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("koeling: ", koeling, Koeling.class, logger);
		}

		return koeling;
	}

}
