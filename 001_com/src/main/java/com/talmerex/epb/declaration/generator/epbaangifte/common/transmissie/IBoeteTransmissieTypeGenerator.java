package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.BoeteTransmissieType;
import com.talmerex.epb.forms.Form;

/**
 * Fills a caller-supplied BoeteTransmissieType in place rather than returning a new one, so the
 * caller creates and owns the target.
 */
public interface IBoeteTransmissieTypeGenerator {

	/**
	 * Generate a BoeteTransmissieType based on a Form.
	 * 
	 * @param boeteTransmissieType
	 *            The object that receives the generated information.
	 * @param form
	 *            The form that we take information from.
	 */
	void generateTo(BoeteTransmissieType boeteTransmissieType, Form form);

}
