package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatieBoete;
import com.talmerex.epb.forms.Form;

/**
 * Supplies the GD ventilation fine for GDBoete. The implementation defaults a missing fine to 0.00
 * instead of returning null.
 */
public interface IGDVentilatieBoeteGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDVentilatieBoete</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDVentilatieBoete</code> based on the given
	 * form. 
	 * </p>
	 * 
	 * @param volumeForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>GDVentilatieBoete</code> based on
	 * @return a new <code>GDVentilatieBoete</code> based on the given form
	 */
	GDVentilatieBoete generate(Form volumeForm);

}
