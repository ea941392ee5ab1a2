/*
 * Turns one space form into a GDVentilatieTypeRuimte by letting the injected ventilation type
 * generator fill a fresh instance in place.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie.IVentilatieTypeGenerator;
import com.talmerex.epb.forms.construction.SpaceForm;

public class RuimteGenerator implements IRuimteGenerator {

	/**
	 * Must be set through the setter before generate is called, or generateTo throws a
	 * NullPointerException.
	 */
	private IVentilatieTypeGenerator ventilatieTypeGenerator;

	public GDVentilatieTypeRuimte generate(SpaceForm spaceForm) {
		GDVentilatieTypeRuimte ruimte = new GDVentilatieTypeRuimte();

		try {
			ventilatieTypeGenerator.generateTo(ruimte, spaceForm);
		} catch (IllegalArgumentException exc) {
			// Either handled exception throws away the partly filled room and returns null; other
			// exceptions propagate to the caller.
			ruimte = null;
		} catch (InvalidInformationException exc) {
			ruimte = null;
		}

		return ruimte;
	}

	/**
	 * @param ventilatieTypeGenerator
	 *            the ventilatieTypeGenerator to set
	 */
	public void setVentilatieTypeGenerator(IVentilatieTypeGenerator ventilatieTypeGenerator) {
		this.ventilatieTypeGenerator = ventilatieTypeGenerator;
	}

}
