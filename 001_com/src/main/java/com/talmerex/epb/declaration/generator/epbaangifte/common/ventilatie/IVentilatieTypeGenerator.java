package com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie;

import com.talmerex.epb.declaration.document.VentilatieType;
import com.talmerex.epb.forms.construction.SpaceForm;

/**
 * Interface for the {@link VentilatieType} generator
 * 
 */
public interface IVentilatieTypeGenerator {

	/**
	 * Generates the {@link VentilatieType} to the given {@link VentilatieType}
	 * based on the given {@link SpaceForm}
	 * 
	 * @param ruimte
	 *            - {@link VentilatieType}
	 * @param spaceForm
	 *            - {@link SpaceForm}
	 */
	void generateTo(VentilatieType ruimte, SpaceForm spaceForm);

}
