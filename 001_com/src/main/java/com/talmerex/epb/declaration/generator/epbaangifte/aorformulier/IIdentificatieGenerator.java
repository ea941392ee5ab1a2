/*
 * Contract for producing the VentilatieTypeIdentificatie that names one AOR form in its ventilatie
 * entry.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.VentilatieTypeIdentificatie;
import com.talmerex.epb.forms.construction.AORForm;

public interface IIdentificatieGenerator {
    VentilatieTypeIdentificatie generate(AORForm aorForm);
}
