package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.VentilatieBoete;
import com.talmerex.epb.forms.Form;

/**
 * Supplies the ventilation fine of one common part. It differs from IGDVentilatieBoeteGenerator in
 * both its return type and source element.
 */
public interface IVentilatieBoeteGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>VentilatieBoete</code> based on the given
	 * <code>Form</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>VentilatieBoete</code>.
	 * </p>
	 * 
	 * @param commonPartForm
	 *            the <code>Form</code> used to generate a new
	 *            <code>VentilatieBoete</code> based on
	 * @return a new <code>VentilatieBoete</code> based on the given form
	 */
	VentilatieBoete generate(Form commonPartForm);
}
