package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDVentilatieTypeRuimte;
import com.talmerex.epb.forms.construction.SpaceForm;

/**
 * Turns one space into a ventilation room entry. A null result means the space could not be
 * processed, and the caller must handle it.
 */
public interface IRuimteGenerator {

	/**
	 * Method to generate a new <code>GDVentilatieTypeRuimte</code> based on the given
	 * <code>SpaceForm</code>.
	 * 
	 * <p>
	 * This method will generate a new <code>GDVentilatieTypeRuimte</code> if possible. If
	 * no ruimte could be generated, then this method will return <code>null</code>.
	 * </p>
	 * 
	 * @param spaceForm
	 *            the <code>SpaceForm</code> used to generate a new
	 *            <code>GDVentilatieTypeRuimte</code> based on
	 * @return a new <code>GDVentilatieTypeRuimte</code> based on the given
	 *         <code>SpaceForm</code> or <code>null</code> if no ruimte could be
	 *         generated
	 */
	GDVentilatieTypeRuimte generate(SpaceForm spaceForm);

}
