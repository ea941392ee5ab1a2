/*
 * Builds a Formulieren document from a claim form, for sub files and subprojects alike.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.Formulieren;
import com.talmerex.epb.forms.project.ClaimForm;

public interface FormulierenGenerator
{
    Formulieren generate(final ClaimForm claim);
}
