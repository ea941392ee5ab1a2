/*
 * Builds the GD transmission block for one common part and names it after the parent's
 * subfilename. Each separation construction join of the part is turned into a construction. Only
 * if at least one construction is built does it add the windows and fine blocks. The three
 * injected generators must be set before generate, and null is returned when no construction could
 * be built.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissie;
import com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionFormUtility;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.forms.cp.UKCommonPartForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class GDTransmissieGenerator implements IGDTransmissieGenerator {

	private static Logger logger = Logger.getLogger(GDTransmissieGenerator.class);
	private IConstructieGenerator constructieGenerator;
	private IVenstersGenerator venstersGenerator;
	private IGDFormulierBoeteGenerator boeteGenerator;

	public GDTransmissie generate(UKCommonPartForm commonPartForm) {
		logger.debug("generating gdTransmissie");
		GDTransmissie gdTransmissie = new GDTransmissie();

		// The cast requires the parent's subfilename element to be a String or null.
		gdTransmissie.setGDName((String) commonPartForm.getParent().getElement("subfilename"));

		Iterator<SeparationConstructionJoin> it = SeparationConstructionFormUtility
				.getResultsIterator(commonPartForm);
		while (it.hasNext()) {
			GDTransmissieTypeConstructie constructie = constructieGenerator.generate(it
					.next());

			// Joins for which the construction generator returns null are skipped, so the count
			// below counts only successful ones.
			if (constructie != null) {
				gdTransmissie.addGDTransmissieTypeConstructie(constructie);
			}
		}

		if (gdTransmissie.getGDTransmissieTypeConstructieCount() == 0) {
			if (logger.isDebugEnabled()) {
				logger.info("The common part " + commonPartForm + " has no constructies. No GDTransmissie will be generated.");
			}
			return null;
		}

		gdTransmissie.setGDTransmissieTypeVensters(venstersGenerator.generate(commonPartForm));
		// The common part itself is passed as the form for both the windows and the fine; either
		// may be null if its generator rejected the input.
		gdTransmissie.setGDTransmissieTypeBoete(boeteGenerator.generate(commonPartForm));

		return gdTransmissie;
	}

	/**
	 * @param constructieGenerator
	 *            the constructieGenerator to set
	 */
	public void setConstructieGenerator(IConstructieGenerator constructieGenerator) {
		this.constructieGenerator = constructieGenerator;
	}

	/**
	 * @param venstersGenerator
	 *            the venstersGenerator to set
	 */
	public void setVenstersGenerator(IVenstersGenerator venstersGenerator) {
		this.venstersGenerator = venstersGenerator;
	}

	/**
	 * @param boeteGenerator
	 *            the boeteGenerator to set
	 */
	public void setBoeteGenerator(IGDFormulierBoeteGenerator boeteGenerator) {
		this.boeteGenerator = boeteGenerator;
	}
}
