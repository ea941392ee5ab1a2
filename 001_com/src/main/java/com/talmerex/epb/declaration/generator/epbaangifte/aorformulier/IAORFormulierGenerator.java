/*
 * Contract for building an AORFormulier from a volume form; the implementation returns null when
 * none applies.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.AORFormulier;
import com.talmerex.epb.forms.Form;

public interface IAORFormulierGenerator {
    AORFormulier generate(Form form);
}
