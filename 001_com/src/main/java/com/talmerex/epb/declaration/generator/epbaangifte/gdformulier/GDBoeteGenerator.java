/*
 * Combines the transmission and ventilation fines of one volume form into a single GDBoete,
 * handing each half to its own injected generator. Both setters must run before generate, or the
 * calls below throw a NullPointerException.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDBoete;
import com.talmerex.epb.forms.Form;

public class GDBoeteGenerator implements IGDBoeteGenerator {

	private IGDTransmissieBoeteGenerator transmissieBoeteGenerator;
	private IGDVentilatieBoeteGenerator ventilatieBoeteGenerator;

	/**
	 * Always returns a new GDBoete; whatever each sub-generator returns, including null, is stored
	 * as it is, and both read the same form.
	 */
	public GDBoete generate(Form volumeForm) {
		GDBoete gdBoete = new GDBoete();
		gdBoete.setGDTransmissieBoete(transmissieBoeteGenerator.generate(volumeForm));
		gdBoete.setGDVentilatieBoete(ventilatieBoeteGenerator.generate(volumeForm));
		return gdBoete;
	}

	/**
	 * @param transmissieBoeteGenerator
	 *            the transmissieBoeteGenerator to set
	 */
	public void setTransmissieBoeteGenerator(IGDTransmissieBoeteGenerator transmissieBoeteGenerator) {
		this.transmissieBoeteGenerator = transmissieBoeteGenerator;
	}

	/**
	 * @param ventilatieBoeteGenerator
	 *            the ventilatieBoeteGenerator to set
	 */
	public void setVentilatieBoeteGenerator(IGDVentilatieBoeteGenerator ventilatieBoeteGenerator) {
		this.ventilatieBoeteGenerator = ventilatieBoeteGenerator;
	}

}
