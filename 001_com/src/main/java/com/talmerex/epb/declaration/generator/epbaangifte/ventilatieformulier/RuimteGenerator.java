/*
 * Builds one VentilatieFormulierTypeRuimte for a space by having the injected ventilatie type
 * generator fill a fresh instance from the space form. When that generator throws
 * IllegalArgumentException or InvalidInformationException, the method returns null instead of the
 * partly filled object.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieFormulierTypeRuimte;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.ventilatie.IVentilatieTypeGenerator;
import com.talmerex.epb.forms.construction.SpaceForm;

public class RuimteGenerator implements IRuimteGenerator {
    private IVentilatieTypeGenerator ventilatieTypeGenerator;

	@Override
    public VentilatieFormulierTypeRuimte generate(SpaceForm spaceForm) {
        VentilatieFormulierTypeRuimte ruimte = new VentilatieFormulierTypeRuimte();
	    try {
            this.ventilatieTypeGenerator.generateTo(ruimte, spaceForm);
        } catch (IllegalArgumentException exc) {
            ruimte = null;
        } catch (InvalidInformationException exc) {
            ruimte = null;
        }
        return ruimte;
    }

    /**
     * Must be called before generate, which otherwise fails with a NullPointerException that is
     * not caught.
     */
    public void setVentilatieTypeGenerator(IVentilatieTypeGenerator ventilatieTypeGenerator) {
        this.ventilatieTypeGenerator = ventilatieTypeGenerator;
    }
}
