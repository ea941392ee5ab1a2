package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatie;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;

/**
 * Builds the ventilation part of one UKV common part. A null argument gives a null result.
 */
public interface IGDVentilatieGenerator {

	/**
	 * Method to generate a new <code>GDVentilatie</code> based on the given
	 * <code>UKVCommonPartForm</code>.
	 * 
	 * <p>
	 * This method will generate a new <code>GDVentilatie</code> if possible,
	 * otherwise it will return <code>null</code>.
	 * </p>
	 * 
	 * @param ukvCommonPartForm
	 *            the <code>UKVCommonPartForm</code> used to generate a new
	 *            <code>GDVentilatie</code> based on
	 * @return a new <code>GDVentilatie</code> based on the given
	 *         <code>UKVCommonPartForm</code> or <code>null</code>
	 */
	GDVentilatie generate(UKVCommonPartForm ukvCommonPartForm);

}
