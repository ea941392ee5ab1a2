package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieBoete;
import com.talmerex.epb.forms.Form;

/**
 * Supplies the transmission fine for GDBoete. The implementation defaults a missing fine to 0.00
 * instead of returning null.
 */
public interface IGDTransmissieBoeteGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDTransmissieBoete</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDTransmissieBoete</code> based on the given
	 * form.
	 * 
	 * @param volumeForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>GDTransmissieBoete</code> based on
	 * @return a new <code>GDTransmissieBoete</code> based on the given form
	 */
	GDTransmissieBoete generate(Form volumeForm);

}
