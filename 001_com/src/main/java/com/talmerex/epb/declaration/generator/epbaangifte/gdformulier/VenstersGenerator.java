/*
 * Fills a new GDTransmissieTypeVensters with the window overview of a form through the injected
 * overview type generator. It returns null when that generator rejects the input.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeVensters;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IVensterOverzichtTypeGenerator;
import com.talmerex.epb.forms.Form;

public class VenstersGenerator implements IVenstersGenerator {

	private IVensterOverzichtTypeGenerator vensterOverzichtTypeGenerator;

	public GDTransmissieTypeVensters generate(Form volumeForm) {
		GDTransmissieTypeVensters vensters = new GDTransmissieTypeVensters();

		try {

			vensterOverzichtTypeGenerator.generateTo(vensters, volumeForm);
		} catch (IllegalArgumentException exc) {
			// IllegalArgumentException and InvalidInformationException are treated alike: the
			// half-built object is dropped and the transmission block gets a null windows entry.
			vensters = null;
		} catch (InvalidInformationException exc) {
			vensters = null;
		}

		return vensters;
	}

	/**
	 * @param vensterOverzichtTypeGenerator
	 *            the vensterOverzichtTypeGenerator to set
	 */
	public void setVensterOverTypeGenerator(IVensterOverzichtTypeGenerator vensterOverzichtTypeGenerator) {
		this.vensterOverzichtTypeGenerator = vensterOverzichtTypeGenerator;
	}

}
