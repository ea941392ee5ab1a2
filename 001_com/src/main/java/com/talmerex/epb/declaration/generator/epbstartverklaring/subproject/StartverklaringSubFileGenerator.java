/*
 * Turns one sub file form and its position among its siblings into an
 * EPBStartverklaringSubProjectSubFile.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.EPBStartverklaringSubProjectSubFile;
import com.talmerex.epb.forms.project.SubFileForm;

public interface StartverklaringSubFileGenerator
{
    EPBStartverklaringSubProjectSubFile generate(final SubFileForm subFileForm, int index);
}
