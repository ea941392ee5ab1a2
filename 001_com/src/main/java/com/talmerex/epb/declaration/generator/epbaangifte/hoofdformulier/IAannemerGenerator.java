/*
 * Turns a claim into an Aannemer; the shown implementation returns null for a null claim.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Aannemer;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IAannemerGenerator {

    public abstract Aannemer generate(ClaimForm claim);

}
