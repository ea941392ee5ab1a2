/*
 * Reads the total GD ventilation fine and its fraction from a form and stores them, rounded to two
 * decimals, in a new GDVentilatieBoete.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatieBoete;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

public class GDVentilatieBoeteGenerator implements IGDVentilatieBoeteGenerator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDVentilatieBoeteGenerator
	 * #generate(com.talmerex.epb.forms.Form)
	 */
	public GDVentilatieBoete generate(Form volumeForm) {
		GDVentilatieBoete ventilatieBoete = new GDVentilatieBoete();
		ventilatieBoete.setFine(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_vent_gd_tot"), 2));
		ventilatieBoete.setFinePerSd(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_vent_gd_fraction"),
				2));
		// Only a null fine triggers the fallback, which sets both the fine and the fraction to
		// 0.00 whether or not a fraction was read.
		if (ventilatieBoete.getFine() == null) {
			ventilatieBoete.setFine(BigDecimalUtility.convertAndRound(0.0, 2));
			ventilatieBoete.setFinePerSd(BigDecimalUtility.convertAndRound(0.0, 2));
		}

		return ventilatieBoete;
	}

}
