/*
 * Contract for building the Vensters section of a transmission form from a volume form; the shown
 * implementation may return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeVensters;
import com.talmerex.epb.forms.Form;

public interface IVenstersGenerator {
	TransmissieFormulierTypeVensters generate(Form volumeForm);
}
