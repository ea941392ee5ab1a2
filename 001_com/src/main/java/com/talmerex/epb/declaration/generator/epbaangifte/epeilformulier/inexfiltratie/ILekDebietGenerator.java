package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.inexfiltratie;

import com.talmerex.epb.declaration.document.LekDebiet;
import com.talmerex.epb.forms.Form;

/**
 * Builds the LekDebiet for one volume form; null when nothing applies.
 */
public interface ILekDebietGenerator {
    /**
     * Generates the LekDebiet
     *
     * @param volumeForm
     * @return LekDebiet or null
     */
    public abstract LekDebiet generate(final Form volumeForm);
}
