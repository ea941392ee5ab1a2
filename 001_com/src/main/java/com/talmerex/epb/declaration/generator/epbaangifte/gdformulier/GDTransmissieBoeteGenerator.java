/*
 * Reads the transmission fine and its fraction from a volume form and stores them, rounded to two
 * decimals, in a new GDTransmissieBoete.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieBoete;
import com.talmerex.epb.forms.Form;
import com.talmerex.utilities.math.BigDecimalUtility;

public class GDTransmissieBoeteGenerator implements IGDTransmissieBoeteGenerator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDTransmissieBoeteGenerator
	 * #generate(com.talmerex.epb.forms.Form)
	 */
	public GDTransmissieBoete generate(Form volumeForm) {
		GDTransmissieBoete transmissieboete = new GDTransmissieBoete();
		transmissieboete.setFine(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_w_cp"), 2));
		transmissieboete.setFinePerSd(BigDecimalUtility
				.convertAndRound(volumeForm.getElement("get_Bt_w_cp_fraction"), 2));
		// Only the fine is tested: if it comes back null, both values become 0.00, so a fraction
		// that was read is overwritten; a null fraction with a present fine stays null.
		if (transmissieboete.getFine() == null) {
			transmissieboete.setFine(BigDecimalUtility.convertAndRound(0.0, 2));
			transmissieboete.setFinePerSd(BigDecimalUtility.convertAndRound(0.0, 2));
		}
		return transmissieboete;
	}

}
