/*
 * Builds a slash- and dash-separated reference string for a subproject or subfile claim from its
 * parent project's identifiers and the claim's own codes. For example, niscode 11002, city
 * permission code 7, permission 3, reporting code R1 and project code P9 give "11002-7-3/R1/P9/"
 * followed by the subproject code. For a subfile, the generator then adds "/" and the subfile
 * code.
 */
package com.talmerex.epb.declaration.generator;

import com.talmerex.epb.declaration.generator.utils.CodeFormatUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import org.apache.log4j.Logger;

/**
 * This class provides code to generate a referte for
 * a certain claim.
 */
public class ReferteGenerator implements IReferteGenerator
{
    private static Logger logger = Logger.getLogger(ReferteGenerator.class);
    private static final String REFERTE_SEPARATOR = "/";
    private static final String EPBFILENR_SEPARATOR = "-";

    public String generate(ClaimForm claim)
    {
        logger.debug("generating referte");

        // A null claim yields null instead of a string, so callers must handle a null result.
        if (claim == null)
        {
            logger.info("Can not generate a Referte for null.");
            return null;
        }

        ProjectForm projectForm = FormUtility.getParentProjectForm(claim);

        StringBuffer referte = new StringBuffer(100);
        // StringBuffer.append(Object) writes "null" for a missing element, so absent project
        // fields show up as that text in the result.
        referte.append(projectForm.getElement("niscode"));
        referte.append(EPBFILENR_SEPARATOR);
        referte.append(projectForm.getElement("city_permission_code"));
        referte.append(EPBFILENR_SEPARATOR);
        referte.append(projectForm.getElement("permission"));
        referte.append(REFERTE_SEPARATOR);
        referte.append(claim.getElement("reportingcode"));
        referte.append(REFERTE_SEPARATOR);
        referte.append(projectForm.getElement("code"));
        referte.append(REFERTE_SEPARATOR);

        // Any claim that is not a SubProjectForm is cast to SubFileForm, and its parent supplies
        // the subproject part of the string.
        if (claim instanceof SubProjectForm)
            referte.append(CodeFormatUtility.getSubProjectCode((SubProjectForm) claim));
        else
        {
            referte.append(CodeFormatUtility.getSubProjectCode((SubProjectForm) claim.getElement("parent")));
            referte.append(REFERTE_SEPARATOR);
            referte.append(CodeFormatUtility.getSubFileCode((SubFileForm) claim));
        }

        // The guard avoids building the concatenated message when debug logging is off.
        if (logger.isDebugEnabled())
            logger.debug("referte: " + referte);

        return referte.toString();
    }
}
