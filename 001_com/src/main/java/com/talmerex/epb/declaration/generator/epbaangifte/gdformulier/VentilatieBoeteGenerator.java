/*
 * Reads the total rmr ventilation fine from a form into a new VentilatieBoete, rounded to two
 * decimals. Unlike the GD fine generators, it has no zero fallback and sets no fraction value.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.VentilatieBoete;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

public class VentilatieBoeteGenerator implements IVentilatieBoeteGenerator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IVentilatieBoeteGenerator
	 * #generate(com.talmerex.epb.forms.Form)
	 */
	public VentilatieBoete generate(Form commonPartForm) {
		VentilatieBoete boete = new VentilatieBoete();
		boete.setFine(BigDecimalUtility.convertAndRound(commonPartForm.getElement("get_Bt_vent_rmr_tot"), 2));
		return boete;
	}

}
