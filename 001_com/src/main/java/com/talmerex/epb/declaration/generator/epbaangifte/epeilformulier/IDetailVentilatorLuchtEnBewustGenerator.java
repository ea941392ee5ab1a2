/*
 * Contract for producing a DetailVentilatorLuchtEnBewust from a ventilation zone form for one
 * dwelling unit index.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.DetailVentilatorLuchtEnBewust;
import com.talmerex.epb.forms.Form;

public interface IDetailVentilatorLuchtEnBewustGenerator {
    DetailVentilatorLuchtEnBewust generate(final Form ventilationZoneFormEPW, final Integer dwellingUnitIndex);
}
