/*
 * Builds an EPBStartverklaringSubProject from a claim form.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.EPBStartverklaringSubProject;
import com.talmerex.epb.forms.project.ClaimForm;

public interface StartverklaringSubProjectGenerator
{
    EPBStartverklaringSubProject generate(final ClaimForm subFileForm);
}
