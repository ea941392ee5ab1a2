/*
 * Contract for turning one energy sector form into an Energiesector part.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Energiesector;
import com.talmerex.epb.forms.Form;

public interface IEnergieSectorGenerator {
    Energiesector generate(Form energySectorForm);
}
