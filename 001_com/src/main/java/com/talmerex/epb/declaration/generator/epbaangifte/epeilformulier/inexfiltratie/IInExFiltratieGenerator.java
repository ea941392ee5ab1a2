package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie;

import com.talmerex.epb.declaration.document.InEnExfiltratie;
import com.talmerex.epb.forms.Form;

/**
 * Builds the InEnExfiltratie part of a declaration; null means nothing applies.
 */
public interface IInExFiltratieGenerator {
    /**
     * Generates the InEnExfiltratie
     *
     * @param volumeForm
     * @return InEnExfiltratie or null
     */
    public abstract InEnExfiltratie generate(final Form volumeForm);
}
