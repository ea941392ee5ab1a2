/*
 * Contract for building the whole TransmissieFormulier of a volume form; the shown implementation
 * returns null for a null volume.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulier;
import com.talmerex.epb.forms.Form;

public interface ITransmissieFormulierGenerator {
	TransmissieFormulier generate(Form volumeForm);
}
