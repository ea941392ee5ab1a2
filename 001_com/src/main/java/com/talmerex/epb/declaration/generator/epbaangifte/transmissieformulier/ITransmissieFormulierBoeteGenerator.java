/*
 * Contract for building the Boete section of a transmission form from a volume form; the shown
 * implementation may return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeBoete;
import com.talmerex.epb.forms.Form;

public interface ITransmissieFormulierBoeteGenerator {
    TransmissieFormulierTypeBoete generate(Form volume);
}
