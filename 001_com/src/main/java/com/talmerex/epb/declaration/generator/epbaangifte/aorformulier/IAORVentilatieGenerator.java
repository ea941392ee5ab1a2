/*
 * Contract for mapping one AOR form to an AORVentilatie entry of the AOR-formulier.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.declaration.document.AORVentilatie;
import com.talmerex.epb.forms.construction.AORForm;

public interface IAORVentilatieGenerator {
    AORVentilatie generate(AORForm aorForm);
}
