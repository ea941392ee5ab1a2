package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeBoete;
import com.talmerex.epb.forms.Form;

/**
 * Builds the transmission fine entry for a single common part. A null result means the form could
 * not supply one.
 */
public interface IGDFormulierBoeteGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDTransmissieTypeBoete</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * @param volumeForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>GDTransmissieTypeBoete</code> based on
	 * @return a new <code>GDTransmissieTypeBoete</code> based on the given form or
	 *         <code>null</code> if no <code>GDTransmissieTypeBoete</code> could be generated
	 *         based on the given <code>Form</code>
	 * 
	 */
	GDTransmissieTypeBoete generate(Form volumeForm);

}
