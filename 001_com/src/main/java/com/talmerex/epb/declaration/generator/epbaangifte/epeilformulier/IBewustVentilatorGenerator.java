/*
 * Contract for producing a BewustVentilator from a form given as a ventilation zone.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.BewustVentilator;
import com.talmerex.epb.forms.Form;

public interface IBewustVentilatorGenerator {
    BewustVentilator generate(Form ventilationZoneFormEPW);
}
