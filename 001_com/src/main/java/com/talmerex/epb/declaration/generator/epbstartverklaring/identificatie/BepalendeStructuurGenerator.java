/*
 * Contract for turning a claim form into the BepalendeStructuur part of a start declaration's
 * identification.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.BepalendeStructuur;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Implementation interface for BepalendeStructuur
 * @see BepalendeStructuur
 */
public interface BepalendeStructuurGenerator {

	/**
	 * The shown implementation returns null for a null claim.
	 */
	public BepalendeStructuur generate(ClaimForm claim);

}
