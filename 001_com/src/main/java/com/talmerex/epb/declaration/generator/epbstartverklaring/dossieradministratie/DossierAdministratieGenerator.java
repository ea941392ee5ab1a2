/*
 * Contract for turning a claim form into the DossierAdministratie section of a start declaration.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.dossieradministratie;

import com.talmerex.epb.declaration.document.DossierAdministratie;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Implementation interface for DossierAdministratie
 * @see DossierAdministratie
 */
public interface DossierAdministratieGenerator {

	/**
	 * The shown implementation returns null for a null claim.
	 */
	public DossierAdministratie generate(ClaimForm claim);

}
