package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.DetailVentilatorEnkelLucht;
import com.talmerex.epb.forms.Form;

/**
 * Unlike most generators here, this takes a dwelling unit index alongside the ventilation zone
 * form.
 */
public interface IDetailVentilatorEnkelLuchtGenerator {
    /**
     * Generates detail of ventilator only air option.
     *
     * @param ventilationZoneFormEPW
     *            form
     *
     * @return detail form
     */
    DetailVentilatorEnkelLucht generate(Form ventilationZoneFormEPW, Integer dwellingUnitIndex);
}
