package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissie;
import com.talmerex.epb.forms.cp.UKCommonPartForm;

/**
 * Builds the transmission part of one common part. Null means it has no constructions, and
 * GDFormulierGenerator then leaves it out.
 */
public interface IGDTransmissieGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDTransmissie</code> based on the given
	 * <code>UKCommonPartForm</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDTransmissie</code>. If one could not be
	 * generated, this method will return <code>null</code>.
	 * </p>
	 * 
	 * @param commonPartForm
	 *            the <code>UKCommonPartForm</code> used to generate a
	 *            <code>GDTransmissie</code> based on
	 * @return a new <code>GDTransmissie</code> based on the given
	 *         <code>UKCommonPartForm</code> or <code>null</code> if none could be
	 *         generated
	 */
	GDTransmissie generate(UKCommonPartForm commonPartForm);

}
