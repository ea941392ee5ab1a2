/*
 * Contract for finding the AOR forms that border a given volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.aorformulier;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;

public interface IBorderingAORExtractor {
    AORForm[] extract(Form volume);
}
