/*
 * Produces the Vensters section of a transmission form by letting the injected venster overview
 * generator fill a fresh TransmissieFormulierTypeVensters from the volume form. An
 * IllegalArgumentException or InvalidInformationException from that generator yields null instead
 * of a partly filled object.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeVensters;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IVensterOverzichtTypeGenerator;
import com.talmerex.epb.forms.Form;

public class VenstersGenerator implements IVenstersGenerator {
	private IVensterOverzichtTypeGenerator vensterOverzichtTypeGenerator;

	@Override
	public TransmissieFormulierTypeVensters generate(Form volumeForm) {
		TransmissieFormulierTypeVensters vensters = new TransmissieFormulierTypeVensters();
		try {
			this.vensterOverzichtTypeGenerator.generateTo(vensters, volumeForm);
		} catch (IllegalArgumentException exc) {
			vensters = null;
		} catch (InvalidInformationException exc) {
			vensters = null;
		}

		return vensters;
	}

	/**
	 * The setter's name differs from the field, so wiring by property name must use
	 * vensterOverTypeGenerator.
	 */
	public void setVensterOverTypeGenerator(IVensterOverzichtTypeGenerator vensterOverzichtTypeGenerator) {
		this.vensterOverzichtTypeGenerator = vensterOverzichtTypeGenerator;
	}
}
