/*
 * Checks exhaust and supply transfer-opening forms by one rule: type and deltap are always
 * required, and set_A_opening as well when type is GAP_HIGHER_THEN_5MM.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.options.TransmissionOpening;

import java.util.Vector;

public class TransmissionOpeningCollector extends MissingInputChecker {
	/**
	 * Both arrays serve exhaust openings as well, despite the SupplyTO names.
	 */
	private static final String[] requiredInputFromSupplyTOMin = { "deltap" };
	private static final String[] requiredInputFromSupplyTOMax = { "set_A_opening" };
	
	public Vector check(Form input) {
		missingInputs.clear();
		input.accept(this);
		return missingInputs;
	}
	
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm is) {
		requireElement(is,"type");
		
		// Example: with type GAP_HIGHER_THEN_5MM the checks cover type, set_A_opening and deltap;
		// with null or any other type, only type and deltap.
		if (is.getElement("type") == TransmissionOpening.GAP_HIGHER_THEN_5MM)
			requireElements(is,requiredInputFromSupplyTOMax);
		
		requireElements(is,requiredInputFromSupplyTOMin);
	}
	
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm is) {
		requireElement(is,"type");
		
		if (is.getElement("type") == TransmissionOpening.GAP_HIGHER_THEN_5MM)
			requireElements(is,requiredInputFromSupplyTOMax);
		
		requireElements(is,requiredInputFromSupplyTOMin);
	}
}
