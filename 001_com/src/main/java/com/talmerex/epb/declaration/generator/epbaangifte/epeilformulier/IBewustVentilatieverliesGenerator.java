/*
 * Contract for producing a BewustVentilatieVerlies from a form given as a ventilation zone form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustVentilatieVerlies;
import com.talmerex.epb.forms.Form;

public interface IBewustVentilatieverliesGenerator {
    BewustVentilatieVerlies generate(Form ventilationZoneFormEPW);
}
