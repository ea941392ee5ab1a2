/*
 * Contract for building a whole EPeilFormulier from one volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulier;
import com.talmerex.epb.forms.Form;

public interface IEPeilFormulierGenerator {
    EPeilFormulier generate(final Form volumeForm);
}
