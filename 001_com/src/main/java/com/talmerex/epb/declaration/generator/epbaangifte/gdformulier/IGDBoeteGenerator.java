package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDBoete;
import com.talmerex.epb.forms.Form;

/**
 * Builds the combined transmission and ventilation fine for one volume form. The result is never
 * null.
 */
public interface IGDBoeteGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDBoete</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDBoete</code> based on the given
	 * form.
	 * </p>
	 * 
	 * @param volumeForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>GDBoete</code> based on
	 * @return a new <code>GDBoete</code> based on the given form
	 */
	GDBoete generate(Form volumeForm);

}
