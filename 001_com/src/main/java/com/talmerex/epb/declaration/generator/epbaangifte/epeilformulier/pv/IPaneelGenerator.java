package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.pv;

import com.talmerex.epb.declaration.document.Paneel;
import com.talmerex.epb.forms.Form;

/**
 * Builds one Paneel; paneelNummer is its one-based position in the declaration.
 */
public interface IPaneelGenerator {
    /**
     * Generates a paneel.
     *
     * @param pvPanelForm
     * @param paneelNummer
     * @return Paneel or null
     */
    public abstract Paneel generate(final Form pvPanelForm, final Integer paneelNummer);
}
