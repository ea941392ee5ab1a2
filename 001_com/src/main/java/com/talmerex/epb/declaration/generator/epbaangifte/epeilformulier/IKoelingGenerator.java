/*
 * Contract for producing a Koeling part from an energy sector form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Koeling;
import com.talmerex.epb.forms.Form;

public interface IKoelingGenerator {
    Koeling generate(Form energySectorFormEPW);
}
