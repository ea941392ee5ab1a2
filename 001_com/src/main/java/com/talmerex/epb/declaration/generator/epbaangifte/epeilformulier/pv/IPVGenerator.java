package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv;

import com.talmerex.epb.declaration.document.PV;
import com.talmerex.epb.forms.Form;

/**
 * Builds the PV part for a volume form; null when no panels exist.
 */
public interface IPVGenerator {
    /**
     * Generates the PV
     *
     * @param volumeForm
     * @return PV or null
     */
    public abstract PV generate(final Form volumeForm);
}
