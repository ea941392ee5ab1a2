/*
 * Contract for producing an E part from an energy sector form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.E;
import com.talmerex.epb.forms.Form;

public interface IEGenerator {
    E generate(final Form energySectorFormEPW);
}
