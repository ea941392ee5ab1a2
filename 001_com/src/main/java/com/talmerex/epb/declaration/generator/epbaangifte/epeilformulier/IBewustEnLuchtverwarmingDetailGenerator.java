/*
 * Contract for producing a BewustEnLuchtVerwarmingDetail from a form given as a ventilation zone
 * form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustEnLuchtVerwarmingDetail;
import com.talmerex.epb.forms.Form;

public interface IBewustEnLuchtverwarmingDetailGenerator {
    BewustEnLuchtVerwarmingDetail generate(Form ventilationZoneFormEPW);
}
