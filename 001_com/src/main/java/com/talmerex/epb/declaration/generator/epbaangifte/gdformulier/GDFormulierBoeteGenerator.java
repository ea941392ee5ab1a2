/*
 * Produces the transmission fine block of a GD form by having the injected boete type generator
 * fill a fresh GDTransmissieTypeBoete from the given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeBoete;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IBoeteTransmissieTypeGenerator;
import com.talmerex.epb.forms.Form;

public class GDFormulierBoeteGenerator implements IGDFormulierBoeteGenerator {

	private IBoeteTransmissieTypeGenerator boeteTransmissieTypeGenerator;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDFormulierBoeteGenerator
	 * #generate(com.talmerex.epb.forms.Form)
	 */
	public GDTransmissieTypeBoete generate(Form volumeForm) {
		GDTransmissieTypeBoete boete = new GDTransmissieTypeBoete();

		try {
			// The filler writes straight into boete, so a failure midway would leave it half
			// built; that is why both handled exceptions drop the object.
			boeteTransmissieTypeGenerator.generateTo(boete, volumeForm);
		} catch (IllegalArgumentException exc) {
			// IllegalArgumentException and InvalidInformationException both map to null, meaning
			// no fine block; GDTransmissieGenerator passes that null straight to
			// setGDTransmissieTypeBoete.
			boete = null;
		} catch (InvalidInformationException exc) {
			boete = null;
		}

		return boete;
	}

	/**
	 * @param boeteTransmissieTypeGenerator
	 *            the boeteTransmissieTypeGenerator to set
	 */
	public void setBoeteTransmissieTypeGenerator(
			IBoeteTransmissieTypeGenerator boeteTransmissieTypeGenerator) {
		this.boeteTransmissieTypeGenerator = boeteTransmissieTypeGenerator;
	}

}
