/*
 * Contract for producing the EPeilFormulierTypeBoete part from a volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulierTypeBoete;
import com.talmerex.epb.forms.Form;

public interface IBoeteGenerator {
    EPeilFormulierTypeBoete generate(final Form volumeForm);
}
