/*
 * Contract for producing the HulpEnergieVentilatorenEpw part from a ventilation zone form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.HulpEnergieVentilatorenEpw;
import com.talmerex.epb.forms.Form;

public interface IHulpenergieVentilatorenEpwGenerator {
    HulpEnergieVentilatorenEpw generate(Form ventilationZoneFormEPW);
}
