package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeVensters;
import com.talmerex.epb.forms.Form;

/**
 * Builds the window overview of a form. Null means the overview generator rejected the form, and
 * GDTransmissie then stores null.
 */
public interface IVenstersGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDTransmissieTypeVensters</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDTransmissieTypeVensters</code> based on the
	 * given form or <code>null</code> if no vensters could be found for the
	 * <code>Form</code>.
	 * 
	 * @param volumeForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>GDTransmissieTypeVensters</code> based on
	 * @return a new <code>GDTransmissieTypeVensters</code> based on the given form or
	 *         <code>null</code> if no vensters could be determined
	 */
	GDTransmissieTypeVensters generate(Form volumeForm);

}
