/*
 * Contract for building one VentilatieFormulierTypeRuimte entry from a space form; the shown
 * implementation may return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieFormulierTypeRuimte;
import com.talmerex.epb.forms.construction.SpaceForm;

public interface IRuimteGenerator {
    VentilatieFormulierTypeRuimte generate(SpaceForm spaceForm);
}
