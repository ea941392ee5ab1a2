/*
 * Contract for producing a BewustEnLuchtverwarmingWbo from a form given as a ventilation zone
 * form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustEnLuchtverwarmingWbo;
import com.talmerex.epb.forms.Form;

public interface IBewustEnLuchtverwarmingWboGenerator {
    BewustEnLuchtverwarmingWbo generate(Form ventilationZoneFormEPW);
}
